/*
 * ButterKnife binder that looks up five views by resource id in the given root view and assigns
 * them to the fragment's fields. The constructor does the binding, and unbind sets the same fields
 * back to null. A required view that is missing or has the wrong type fails the binding at
 * construction time.
 */
package com.miderex.c2.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.doodle.android.chips.ChipsView;
import com.miderex.c2.R;

public class SelectableUsersFragment_ViewBinding implements Unbinder {
  private SelectableUsersFragment target;

  @UiThread
  public SelectableUsersFragment_ViewBinding(SelectableUsersFragment target, View source) {
    this.target = target;

    target.contactsChipsView = Utils.findRequiredViewAsType(source, R.id.cv_contacts, "field 'contactsChipsView'", ChipsView.class);
    target.hintView = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hintView'", TextView.class);
    target.toView = Utils.findRequiredViewAsType(source, R.id.to_text_view, "field 'toView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectableUsersFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactsChipsView = null;
    target.hintView = null;
    target.toView = null;
    target.recyclerView = null;
    target.relativeLayout = null;
  }
}
