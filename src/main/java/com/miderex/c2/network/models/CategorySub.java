/*
 * A sub-category of a Category, which carries only its name.
 */
package com.miderex.c2.network.models;

public class CategorySub {

    private String categorySubName;

    public String getCategorySubName() {
        return categorySubName;
    }
}
