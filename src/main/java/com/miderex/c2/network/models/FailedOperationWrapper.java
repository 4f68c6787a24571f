package com.miderex.c2.network.models;

/**
 * An item of PostSetApartmentsToUnitResponse.failedKeys. Only PostSetApartmentsToUnitResponse refers to it and no code reads any of its members, so it declares none.
 */
public class FailedOperationWrapper {
}
