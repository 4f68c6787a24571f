/*
 * ButterKnife binding for C2Calendar: construction looks up four required child views by id in the
 * source view and assigns them to the target's fields, and unbind clears those fields again. Each
 * instance can be unbound once, and a second call throws.
 */
package com.miderex.c2.utils.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class C2Calendar_ViewBinding implements Unbinder {
  private C2Calendar target;

  @UiThread
  public C2Calendar_ViewBinding(C2Calendar target) {
    // With no separate source, the target view is the tree that is searched.
    this(target, target);
  }

  @UiThread
  public C2Calendar_ViewBinding(C2Calendar target, View source) {
    this.target = target;

    target.txtDate = Utils.findRequiredViewAsType(source, R.id.month_year_text_view, "field 'txtDate'", TextView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.grid = Utils.findRequiredViewAsType(source, R.id.cal_grid, "field 'grid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C2Calendar target = this.target;
    // Nulling target first marks this binding as spent, so a repeated unbind is reported instead
    // of silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.textView11 = null;
    target.textView12 = null;
    target.grid = null;
  }
}
