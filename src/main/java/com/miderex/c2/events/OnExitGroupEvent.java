package com.miderex.c2.events;

/**
 * This event is fired whenever
 * the user exits a neighborhood group
 */
public class OnExitGroupEvent {
}
