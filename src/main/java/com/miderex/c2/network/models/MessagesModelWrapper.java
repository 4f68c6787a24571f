/*
 * Holds a list of MessageModel under one field named items, set through the constructor or
 * setItems; the no-argument constructor leaves it null.
 */
package com.miderex.c2.network.models;

import java.util.List;

public class MessagesModelWrapper {
    private List<MessageModel> items;

    public MessagesModelWrapper() {
    }

    public MessagesModelWrapper(List<MessageModel> items) {
        this.items = items;
    }

    public List<MessageModel> getItems() {
        return items;
    }

    public void setItems(List<MessageModel> items) {
        this.items = items;
    }
}
