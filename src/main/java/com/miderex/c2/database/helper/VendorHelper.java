/*
 * An empty class with no fields or methods.
 */
package com.miderex.c2.database.helper;

public class VendorHelper {
}
