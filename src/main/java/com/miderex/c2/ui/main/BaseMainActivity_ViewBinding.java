/*
 * Binds the BaseMainActivity's required toolbar view to its field and clears it again on unbind.
 * The one-argument constructor searches the window's decor view, and the other searches the given
 * view.
 */
package com.miderex.c2.ui.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.miderex.c2.R;
import com.miderex.c2.base.BaseActivity_ViewBinding;

/**
 * Binds BaseMainActivity's toolbar, after the base class fills its string.
 */
public class BaseMainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseMainActivity target;

  @UiThread
  public BaseMainActivity_ViewBinding(BaseMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseMainActivity_ViewBinding(BaseMainActivity target, View source) {
    // The parent binding is built from the source's context before the toolbar lookup.
    super(target, source.getContext());

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BaseMainActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // This class clears its own field first, then the parent clears its bindings.
    super.unbind();
  }
}
