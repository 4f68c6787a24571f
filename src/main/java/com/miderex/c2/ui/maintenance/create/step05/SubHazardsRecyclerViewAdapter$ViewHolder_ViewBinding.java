/*
 * Finds a sub-hazard row's name text and selected-mark image by id and assigns them to the view
 * holder. It fails if either view is missing or has the wrong type. unbind clears both fields.
 */
package com.miderex.c2.ui.maintenance.create.step05;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class SubHazardsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubHazardsRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public SubHazardsRecyclerViewAdapter$ViewHolder_ViewBinding(
      SubHazardsRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.hazardNameTextView = Utils.findRequiredViewAsType(source, R.id.select_hazard_text_view, "field 'hazardNameTextView'", TextView.class);
    target.selectedImage = Utils.findRequiredViewAsType(source, R.id.checkbox_selected_combo, "field 'selectedImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubHazardsRecyclerViewAdapter.ViewHolder target = this.target;
    // A null target means the fields were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hazardNameTextView = null;
    target.selectedImage = null;
  }
}
