package com.miderex.c2.events.network;

/**
 * Posted once the tenant's tickets have been downloaded and stored locally.
 */
public class MaintenanceTicketDownloadedEvent {
}
