/*
 * Binds the tile's name text and icon views to the holder's fields, failing at construction if
 * either is missing or mistyped, and nulls them on unbind.
 */
package com.miderex.c2.ui.maintenance.create.step03;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class HazardHolderNew_ViewBinding implements Unbinder {
  private HazardHolderNew target;

  @UiThread
  public HazardHolderNew_ViewBinding(HazardHolderNew target, View source) {
    this.target = target;

    target.hazardName = Utils.findRequiredViewAsType(source, R.id.hazard_name, "field 'hazardName'", TextView.class);
    target.hazardImage = Utils.findRequiredViewAsType(source, R.id.hazard_image_view, "field 'hazardImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HazardHolderNew target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hazardName = null;
    target.hazardImage = null;
  }
}
