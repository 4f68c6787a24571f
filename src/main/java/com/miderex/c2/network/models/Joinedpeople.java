package com.miderex.c2.network.models;

/**
 * A person who joined a MaintenanceTicket (joinedPeople). Only MaintenanceTicket refers to it and no code reads any of its members, so it declares none.
 */
public class Joinedpeople {
}
