/*
 * Read-only holder of a fixed fee amount and a percentage fee amount, both kept as strings.
 */
package com.miderex.c2.network.models;

public class Fee {
    private String fixedAmount;
    private String percentageAmount;

    public String getPercentageAmount() {
        return percentageAmount;
    }

    public String getFixedAmount() {
        return fixedAmount;
    }
}
