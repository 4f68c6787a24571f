/*
 * Carries client-side payment data (customer and source tokens, email, client error and status,
 * type, type name and funding) set once in the constructor. No setters exist. message and status
 * are never assigned in this class, so they are null for any instance built with the constructor.
 */
package com.miderex.c2.network.models;

public class PaymentNewModel {


    /**
     * Eight String parameters in a fixed order; the compiler cannot catch two of them being
     * swapped.
     */
    public PaymentNewModel(String customerToken, String sourceToken, String email, String clientPaymentError,String clientStatus,String type
    ,String typeName,String funding)
    {
        this.customerToken = customerToken;
        this.sourceToken = sourceToken;
        this.email = email;
        this.clientPaymentError=clientPaymentError;
        this.clientStatus = clientStatus;
        this.type=type;
        this.typeName=typeName;
        this.funding=funding;
    }
    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    private String message;
    private String status;

    private String customerToken;
    private String sourceToken;
    private String email;
    private String clientPaymentError;
    private String clientStatus;
    private String type;
    private String typeName;
    private String funding;
}
