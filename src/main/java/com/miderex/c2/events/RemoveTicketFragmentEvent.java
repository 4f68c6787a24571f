package com.miderex.c2.events;

/*
 * This class represents an event of the action of removing the TicketFragment
 */

public class RemoveTicketFragmentEvent {

    private int name;

    public RemoveTicketFragmentEvent(String name) {}

    /**
     * Stays 0 until setName is called.
     */
    public int getName() {
        return this.name;
    }

    public void setName(int name) {
        this.name = name;
    }
}
