/*
 * Wraps a list of participants in an object whose items field holds the list given to setItems.
 */
package com.miderex.c2.network.models;

import java.util.List;

public class ParticipantModelWrapper {

    List<ParticipantModel> items;

    public List<ParticipantModel> getItems() {
        return items;
    }

    public void setItems(List<ParticipantModel> items) {
        this.items = items;
    }
}
