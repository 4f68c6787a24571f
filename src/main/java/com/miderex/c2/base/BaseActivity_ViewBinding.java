/*
 * Copies the no_app_for_action string resource into the activity's noActivityFoundErrorString
 * field. Both shorter constructors reach the Context one, passing the view's context or the
 * activity itself.
 */
package com.miderex.c2.base;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.miderex.c2.R;

public class BaseActivity_ViewBinding implements Unbinder {

    @UiThread
    @Deprecated
    public BaseActivity_ViewBinding(BaseActivity activity, View view) {
        this(activity, view.getContext());
    }

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity activity) {
        this(activity, activity);
    }

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity activity, Context context) {
        activity.noActivityFoundErrorString = context.getResources().getString(R.string.no_app_for_action);
    }

    @CallSuper
    @Override
    public void unbind() {

    }
}
