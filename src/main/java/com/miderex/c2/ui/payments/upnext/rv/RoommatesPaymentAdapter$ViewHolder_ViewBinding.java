/*
 * Fills the five view fields of a RoommatesPaymentAdapter.ViewHolder (the name, subtitle and
 * amount text, the profile image and the status CircleView) from a row's view. unbind() sets all
 * five back to null so the holder no longer refers to them.
 */
package com.miderex.c2.ui.payments.upnext.rv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;
import com.miderex.c2.utils.views.CircleView;

public class RoommatesPaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoommatesPaymentAdapter.ViewHolder target;

  @UiThread
  public RoommatesPaymentAdapter$ViewHolder_ViewBinding(RoommatesPaymentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view has another type, so the row layout must
    // supply all five views.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitle_text_view, "field 'subtitleTextView'", TextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amount_text_view, "field 'amountTextView'", TextView.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_image_view, "field 'profileImageView'", ImageView.class);
    target.statusCircleView = Utils.findRequiredViewAsType(source, R.id.status_circle_view, "field 'statusCircleView'", CircleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoommatesPaymentAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind() throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.subtitleTextView = null;
    target.amountTextView = null;
    target.profileImageView = null;
    target.statusCircleView = null;
  }
}
