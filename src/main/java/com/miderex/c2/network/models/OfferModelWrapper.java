/*
 * Wraps a list of offers in an object whose items field holds the list passed in, without copying
 * it.
 */
package com.miderex.c2.network.models;

import java.util.List;

public class OfferModelWrapper {
    public OfferModelWrapper(){}
    public OfferModelWrapper(List<OfferModel> items)
    {
        this.items=items;
    }
    public List<OfferModel> getItems() {
        return items;
    }

    public void setItems(List<OfferModel> items) {
        this.items = items;
    }

    List<OfferModel> items;
}
