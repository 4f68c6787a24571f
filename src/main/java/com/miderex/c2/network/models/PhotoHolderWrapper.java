/*
 * Wraps a list of PhotoWrapper items. With the no-argument constructor the list stays null until
 * setItems is called, so callers should check before iterating.
 */
package com.miderex.c2.network.models;

import java.util.List;

public class PhotoHolderWrapper {

    private List<PhotoWrapper> items;

    public PhotoHolderWrapper() {}

    public PhotoHolderWrapper(List<PhotoWrapper> items) {
        this.items = items;
    }

    public List<PhotoWrapper> getItems() {
        return items;
    }

    public void setItems(List<PhotoWrapper> items) {
        this.items = items;
    }
}
