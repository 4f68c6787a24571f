/*
 * Fields have getters only and are filled from the parsed reply. A field missing from the reply
 * stays null.
 */
package com.miderex.c2.network.models;

import java.util.List;

/**
 * Maintenance category: name, icon URL and its sub-categories.
 */
public class Category {

    private String categoryName;
    private String icon;
    private List<CategorySub> categorySubs;

    public String getCategoryName() {
        return categoryName;
    }

    public String getIcon() {
        return icon;
    }

    public List<CategorySub> getCategorySubs() {
        return categorySubs;
    }
}
