/*
 * Holds a customer id, email and source token set by the constructor; status and message have no
 * setter, so they stay null unless filled reflectively, as by a JSON deserializer.
 */
package com.miderex.c2.network.models;

public class SourceCreateModel {

    private String apiCustomerId;
    private String email;
    private String sourceToken;

    private String status;
    private String message;

    public SourceCreateModel(String apiCustomerId, String email, String sourceToken) {
        this.apiCustomerId = apiCustomerId;
        this.email = email;
        this.sourceToken = sourceToken;
    }

    public String getStatus() {
        return status;
    }


    public String getMessage() {
        return message;
    }
}
