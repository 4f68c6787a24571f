/*
 * Holds a first and last name from the constructor; status and message have no setter and stay
 * false and null unless filled reflectively, such as by a JSON deserializer.
 */
package com.miderex.c2.network.models;

public class TProfile {

    private String firstName;
    private String lastName;

    public TProfile(String firstName, String lastName){
        this.firstName = firstName;
        this.lastName = lastName;
    }

    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getFirstName() {
        return firstName;
    }
}
