package com.miderex.c2.network.models;

/**
 * Request and reply of the password-recovery call. The reply only carries a message.
 */
public class UserPasswordRecovery {

    private String email;
    private String type;

    private String message;

    public UserPasswordRecovery(String email, String type) {
        this.email = email;
        this.type = type;
    }

    public String getMessage() {
        return message;
    }
}
