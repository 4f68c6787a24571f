package com.miderex.c2.network.models;

/**
 * One tenant of a lease (TenantLeaseModel.tenants, LoginNewAccount.tenants). The "me" flag is set
 * on the client only and is not part of the JSON.
 */
public class TenantLeaseItem {

    private String id;
    private String email;
    private String firstName;
    private String lastName;
    private String apiCustomerId;
    private String customerId;
    private String stripeCustomerId;
    private String photoUrl;
    /**
     * What the tenant owes, as in the balance reply: "-" marks a credit. Sent in lease replies.
     */
    private String totalBalance;

    private transient boolean me;

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getApiCustomerId() {
        return apiCustomerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getStripeCustomerId() {
        return stripeCustomerId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public boolean isMe() {
        return me;
    }

    public void setMe(boolean me) {
        this.me = me;
    }
}
