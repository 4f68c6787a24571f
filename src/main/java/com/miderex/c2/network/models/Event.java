package com.miderex.c2.network.models;

/**
 * An event of Complexoverviewwrapper.events. Only Complexoverviewwrapper refers to it and no code reads any of its members, so it declares none.
 */
public class Event {
}
