package com.miderex.c2.ui.main;

/**
 * Implemented by the activities that host C2Fragments; the fragments reach their host's back and
 * menu actions through it.
 */
public interface FragmentInterationInterface {

    void onBackClick();

    void onMenuClick();
}
