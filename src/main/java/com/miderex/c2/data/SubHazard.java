/*
 * Pairs a hazard subtype's user-facing text with the value sent to the server; only code in this
 * package can read the server value.
 */
package com.miderex.c2.data;

public class SubHazard {
    private String displayString;
    private String serverString;

    public SubHazard(String displayString, String serverString) {
        this.displayString = displayString;
        this.serverString = serverString;
    }

    public String getDisplayString() {
        return displayString;
    }

    String getServerString() {
        return serverString;
    }

}
