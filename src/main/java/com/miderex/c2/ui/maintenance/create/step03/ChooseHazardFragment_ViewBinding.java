/*
 * Binds the fragment's three layout views to its fields and clears them again. The constructor
 * fails through findRequiredViewAsType if a view is missing or has the wrong type, and unbind
 * nulls the fields.
 */
package com.miderex.c2.ui.maintenance.create.step03;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class ChooseHazardFragment_ViewBinding implements Unbinder {
  private ChooseHazardFragment target;

  @UiThread
  public ChooseHazardFragment_ViewBinding(ChooseHazardFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.hazards_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadingbg = Utils.findRequiredViewAsType(source, R.id.loadingbg, "field 'loadingbg'", RelativeLayout.class);
    target.scopeTextView = Utils.findRequiredViewAsType(source, R.id.scope_text_view, "field 'scopeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseHazardFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingbg = null;
    target.scopeTextView = null;
  }
}
