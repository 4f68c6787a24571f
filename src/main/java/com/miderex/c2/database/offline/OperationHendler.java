/*
 * A public class with no fields and no methods.
 */
package com.miderex.c2.database.offline;

public class OperationHendler {
}
