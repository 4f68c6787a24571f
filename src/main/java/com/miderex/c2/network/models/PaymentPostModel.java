/*
 * Holds a payment request as plain strings: customer and source tokens, email, client-side error
 * and status, type, type name, funding and prepayment amount. It also has status and message
 * fields that are exposed only through getters.
 */
package com.miderex.c2.network.models;

public class PaymentPostModel {

    private String customerToken;
    private String sourceToken;
    private String email;
    private String clientPaymentError;
    private String clientStatus;
    private String type;
    private String status;
    private String message;
    private String typeName;
    private String funding;
    private String prePaymentAmount;


    public PaymentPostModel(String customerToken, String sourceToken, String email, String clientPaymentError, String clientStatus
            , String type, String typeName, String funding, String prePaymentAmount) {
        this.customerToken = customerToken;
        this.sourceToken = sourceToken;
        this.email = email;
        this.clientPaymentError = clientPaymentError;
        this.clientStatus = clientStatus;
        this.type = type;
        this.typeName = typeName;
        this.funding = funding;
        this.prePaymentAmount = prePaymentAmount;

    }


    /**
     * The constructor never assigns status or message, so an instance built with it returns null
     * here and from getMessage until something else fills these fields.
     */
    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
