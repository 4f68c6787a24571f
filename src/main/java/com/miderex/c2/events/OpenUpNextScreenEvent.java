/*
 * Empty marker event; its type alone carries the signal.
 */
package com.miderex.c2.events;

public class OpenUpNextScreenEvent {
}
