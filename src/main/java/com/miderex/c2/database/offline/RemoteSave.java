/*
 * Holds two package-private strings, remoteOperation and id; it has no methods.
 */
package com.miderex.c2.database.offline;

public class RemoteSave {
    String remoteOperation;
    String id;
}
