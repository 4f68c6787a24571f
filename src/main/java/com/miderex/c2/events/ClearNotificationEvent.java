package com.miderex.c2.events;

/**
 * Request from other screens to clear current notification dialog
 */
public class ClearNotificationEvent {
}
