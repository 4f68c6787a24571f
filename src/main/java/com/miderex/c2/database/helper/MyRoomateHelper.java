/*
 * Holds a single static method that takes a list of child names.
 */
package com.miderex.c2.database.helper;

import java.util.List;

public class MyRoomateHelper {

    public static void updateAsChildren(List<String> childrenNames) {
    }
}
