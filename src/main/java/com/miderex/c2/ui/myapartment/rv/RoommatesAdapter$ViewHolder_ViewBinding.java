/*
 * Attaches the roommate row's name label and profile image, found by id in the inflated item view,
 * to a RoommatesAdapter.ViewHolder, and detaches them again on unbind.
 */
package com.miderex.c2.ui.myapartment.rv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class RoommatesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private RoommatesAdapter.ViewHolder target;

  @UiThread
  public RoommatesAdapter$ViewHolder_ViewBinding(RoommatesAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not the
    // given type, and the quoted field name appears in that error message.
    target.textView = Utils.findRequiredViewAsType(source, R.id.roommate_name, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.profile_image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoommatesAdapter.ViewHolder target = this.target;
    // Unbinding works only once; calling it again throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageView = null;
  }
}
