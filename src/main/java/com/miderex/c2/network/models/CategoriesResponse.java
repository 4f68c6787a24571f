package com.miderex.c2.network.models;

import java.util.List;

/**
 * Reply of manager/GetCategories/: the maintenance categories.
 */
public class CategoriesResponse {

    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }
}
