/*
 * A Butter Knife binder that sets the fragment's recyclerView from the view with id recycler_view
 * and clears it again on unbind.
 */
package com.miderex.c2.ui.facility.energyefficiency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class EnergyEfficiencyFragment_ViewBinding implements Unbinder {
  private EnergyEfficiencyFragment target;

  @UiThread
  public EnergyEfficiencyFragment_ViewBinding(EnergyEfficiencyFragment target, View source) {
    this.target = target;

    // Throws if no view with that id exists or if it is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnergyEfficiencyFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
