/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.miderex.c2.database.helper;

public class OffersHelper {
}
