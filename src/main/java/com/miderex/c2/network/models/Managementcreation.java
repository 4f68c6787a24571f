package com.miderex.c2.network.models;

/**
 * An item of Managementcreationwrapper.managementCreations. Only Managementcreationwrapper refers to it and no code reads any of its members, so it declares none.
 */
public class Managementcreation {
}
