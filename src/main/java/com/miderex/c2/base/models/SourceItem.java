package com.miderex.c2.base.models;

/**
 * A payment source of the tenant (card or bank account). status "new" means the bank account is
 * not verified yet. type is "Card" or "BankAccount", the values Prefs' source settings use.
 */
public class SourceItem {

    private String id;
    private String type;
    private String typeName;
    private String funding;
    private String last4;
    private String status;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getFunding() {
        return funding;
    }

    public String getLast4() {
        return last4;
    }

    public String getStatus() {
        return status;
    }
}
