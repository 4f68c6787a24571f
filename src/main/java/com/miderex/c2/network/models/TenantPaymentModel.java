package com.miderex.c2.network.models;

/**
 * A tenant of ApartmentMonthlyPaymentModel.tenants. Only ApartmentMonthlyPaymentModel refers to it and no code reads any of its members, so it declares none.
 */
public class TenantPaymentModel {
}
