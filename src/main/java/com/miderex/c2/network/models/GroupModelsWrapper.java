/*
 * Carries a list of GroupModel items; the no-argument constructor leaves items null until setItems
 * or the list constructor supplies one.
 */
package com.miderex.c2.network.models;

import java.util.List;

public class GroupModelsWrapper {
    public GroupModelsWrapper() {

    }

    List<GroupModel> items;

    public GroupModelsWrapper(List<GroupModel> items) {
        this.items = items;
    }

    public List<GroupModel> getItems() {
        return items;
    }

    public void setItems(List<GroupModel> items) {
        this.items = items;
    }
}
