package com.miderex.c2.events;

/**
 * Fired when user clicks the edit icon of password
 */

public class OpenConfigureScreenEvent {
}
