/*
 * Wraps a total balance string, which can be set, and a list of TenantBalanceItem charges, which
 * has only a getter and stays null unless filled reflectively.
 */
package com.miderex.c2.network.models;

import java.util.List;

public class TenantBalanceMoel {

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    private String totalBalance;
    public String getTotalBalance() {
        return totalBalance;
    }

    private List<TenantBalanceItem> charges;

    public List<TenantBalanceItem> getCharges() {
        return charges;
    }
}
