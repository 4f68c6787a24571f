/*
 * Holds the private tickets response: a list of NewTicket items plus a count kept as a String and
 * not derived from the list.
 */
package com.miderex.c2.network.models;

import java.util.List;

public class AllTickets {

    private List<NewTicket> tickets;
    private String count;

    public List<NewTicket> getTickets() {
        return tickets;
    }

    public void setTickets(List<NewTicket> tickets) {
        this.tickets = tickets;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

}
