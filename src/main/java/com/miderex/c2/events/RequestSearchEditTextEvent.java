package com.miderex.c2.events;

/**
 * This class represents an event of the action whenever user wants to open the search menu
 */

public class RequestSearchEditTextEvent {
}
