/*
 * Carries no data; its type alone is the signal.
 */
package com.miderex.c2.ui.maintenance.create.main;

public class CreateTicketFinishedEvent {
}
