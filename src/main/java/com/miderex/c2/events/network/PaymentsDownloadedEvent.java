package com.miderex.c2.events.network;

/**
 * Posted once the tenant's payments have been downloaded and stored locally.
 */
public class PaymentsDownloadedEvent {
}
