/*
 * Connects ChooseSubHazardFragment's annotated fields and its "Other" click handler to views of an
 * inflated layout, and later disconnects them. The constructor looks up each required view by id
 * and fails if one is missing or has the wrong type. unbind nulls those fields and removes the
 * click listener; a second call throws because the target is already cleared.
 */
package com.miderex.c2.ui.maintenance.create.step05;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class ChooseSubHazardFragment_ViewBinding implements Unbinder {
  private ChooseSubHazardFragment target;

  /**
   * Kept so that unbind can remove the click listener set below.
   */
  private View otherItemView;

  @UiThread
  public ChooseSubHazardFragment_ViewBinding(final ChooseSubHazardFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.select_hazard_recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.other_item, "field 'otherItem' and method 'onOtherItemClicked'");
    target.otherItem = Utils.castView(view, R.id.other_item, "field 'otherItem'", ConstraintLayout.class);
    otherItemView = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap triggers one
    // selection instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherItemClicked();
      }
    });
    target.otherEditText = Utils.findRequiredViewAsType(source, R.id.hazard_custom_input_edit_text, "field 'otherEditText'", EditText.class);
    target.otherSelectedView = Utils.findRequiredViewAsType(source, R.id.checkbox_selected_combo, "field 'otherSelectedView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseSubHazardFragment target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.otherItem = null;
    target.otherEditText = null;
    target.otherSelectedView = null;

    // Removing the listener ends the reference from the view back to the fragment.
    otherItemView.setOnClickListener(null);
    otherItemView = null;
  }
}
