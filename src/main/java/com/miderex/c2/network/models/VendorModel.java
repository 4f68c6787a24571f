package com.miderex.c2.network.models;

/**
 * The vendor of a MaintenanceTicket. Only MaintenanceTicket refers to it and no code reads any of its members, so it declares none.
 */
public class VendorModel {
}
