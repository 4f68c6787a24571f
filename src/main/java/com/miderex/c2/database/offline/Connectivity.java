/*
 * Declares two no-argument callbacks, onConnect and onDisconnect, for implementers.
 */
package com.miderex.c2.database.offline;

public interface Connectivity {
    void onConnect();
    void onDisconnect();
}
