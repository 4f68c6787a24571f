/*
 * Declares three private no-argument methods, loadAll, save and delete, with empty bodies.
 */
package com.miderex.c2.database.offline;

public class OfflineTabelMgr {

    private void loadAll(){

    }
    private void save(){

    }
    private void delete(){

    }
}
