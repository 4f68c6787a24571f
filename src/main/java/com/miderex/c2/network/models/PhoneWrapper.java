/*
 * Wraps one phone string; the empty constructor leaves it null until setPhone is called.
 */
package com.miderex.c2.network.models;

public class PhoneWrapper {

    private String phone;

    public PhoneWrapper(String phone) {
        this.phone = phone;
    }

    public PhoneWrapper() {}

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
