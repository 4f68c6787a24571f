package com.miderex.c2.events;

/**
 * Fired when FrontApartmentFragment has been refreshed and the
 * RecyclerView needs to show the first element at the top.
 */
public class ScrollUpEvent {
}
