/*
 * Binds the toolbar and container fields of the password-change activity to views found by id, on
 * top of the base activity binding. The one-argument constructor uses the window's decor view as
 * the source. unbind nulls both fields and then runs the base binding's unbind. A second call
 * throws.
 */
package com.miderex.c2.ui.password;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.miderex.c2.R;
import com.miderex.c2.base.BaseActivity_ViewBinding;

public class PasswordChangeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PasswordChangeActivity target;

  @UiThread
  public PasswordChangeActivity_ViewBinding(PasswordChangeActivity target) {
    // The decor view is the window's root, so every view in the activity's layout is found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordChangeActivity_ViewBinding(PasswordChangeActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mainAppToolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PasswordChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.container = null;

    // The base class unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
