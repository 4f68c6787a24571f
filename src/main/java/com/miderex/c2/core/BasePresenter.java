package com.miderex.c2.core;

/**
 * Common superclass of the facility presenters. It has no members of its own.
 */
public abstract class BasePresenter {
}
