package com.miderex.c2.core;

import android.support.v4.app.FragmentActivity;

import com.miderex.c2.utils.KeyboardUtils;

/**
 * Base of the fragments that show the balance and take payments.
 */
public abstract class PaymentFunctionsFragment extends C2Fragment {

    protected void hideKeyboard() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            KeyboardUtils.hideKeyboard(activity);
        }
    }
}
