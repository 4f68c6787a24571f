/*
 * Connects ApartmentFragment's ivBackground field to the view with that id when constructed and
 * throws if the view is missing or of another type; unbind clears that field and drops the target.
 */
package com.miderex.c2.ui.myapartment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class ApartmentFragment_ViewBinding implements Unbinder {
    private ApartmentFragment target;

    @UiThread
    public ApartmentFragment_ViewBinding(ApartmentFragment target, View source) {
        this.target = target;

        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApartmentFragment target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackground = null;
    }
}
