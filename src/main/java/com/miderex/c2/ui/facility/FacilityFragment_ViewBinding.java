/*
 * Wires the facility fragment to its layout by storing the grid and the view-all view into the
 * fragment's fields. It also attaches click listeners that call onViewAllClick and onEnergyClick.
 * It keeps its own references to the two clickable views, so unbind can remove their listeners
 * after clearing the fragment's fields.
 */
package com.miderex.c2.ui.facility;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class FacilityFragment_ViewBinding implements Unbinder {
  private FacilityFragment target;

  private View viewAllTextView;

  private View energyTextView;

  @UiThread
  public FacilityFragment_ViewBinding(final FacilityFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_all_text_view, "field 'viewAllView' and method 'onViewAllClick'");
    target.viewAllView = view;
    viewAllTextView = view;
    // The debouncing listener ignores a click that arrives before the main thread has moved past
    // the previous one, so a double tap toggles only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to TextView, so the view with this id must be a TextView or the
        // click throws.
        target.onViewAllClick(Utils.castParam(p0, "doClick", 0, "onViewAllClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.energy_text_view, "method 'onEnergyClick'");
    energyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnergyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FacilityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running again.
    this.target = null;

    target.recyclerView = null;
    target.viewAllView = null;

    viewAllTextView.setOnClickListener(null);
    viewAllTextView = null;
    energyTextView.setOnClickListener(null);
    energyTextView = null;
  }
}
