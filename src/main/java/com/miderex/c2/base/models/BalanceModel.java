package com.miderex.c2.base.models;

/**
 * A tenant's balance. Same purpose as network.models.TenantBalanceMoel; ApartmentFragment only
 * declares a field of this type.
 */
public class BalanceModel {

    private String totalBalance;

    public String getTotalBalance() {
        return totalBalance;
    }
}
