package com.miderex.c2.events;

/**
 * This event is fired whenever
 * the user wants to refresh and load the neighborhood groups again
 */
public class RefreshGroupsEvent {
}
