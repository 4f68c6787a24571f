package com.miderex.c2.network.models;

import java.util.List;

/**
 * There is no no-arg constructor. items is exactly the list passed in and may be null.
 */
public class NeighborWrapper {
    private List<Neighbor> items;

    public NeighborWrapper(List<Neighbor> items) {
        this.items = items;
    }

    public List<Neighbor> getItems() {
        return items;
    }

    public void setItems(List<Neighbor> items) {
        this.items = items;
    }
}
