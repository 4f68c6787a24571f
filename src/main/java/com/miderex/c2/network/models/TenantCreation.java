package com.miderex.c2.network.models;

/**
 * A tenant inside LeaseCreation (mainTenant, additionalTenants). Only LeaseCreation refers to it and no code reads any of its members, so it declares none.
 */
public class TenantCreation {
}
