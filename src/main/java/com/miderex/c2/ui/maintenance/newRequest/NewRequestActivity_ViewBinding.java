/*
 * Binds NewRequestActivity's back frame to its view and clears the field on unbind.
 */
package com.miderex.c2.ui.maintenance.newRequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class NewRequestActivity_ViewBinding implements Unbinder {
  private NewRequestActivity target;

  @UiThread
  public NewRequestActivity_ViewBinding(NewRequestActivity target) {
    // Looks the view up from the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRequestActivity_ViewBinding(NewRequestActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no flBack of type FrameLayout.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRequestActivity target = this.target;
    // Unbinding is one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
  }
}
