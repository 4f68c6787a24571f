package com.miderex.c2.events;

/**
 * This event is fired every time the tablayout is measured
 */

public class OnTabLayoutMeasureEvent {
}
