/*
 * Connects the three views of the tenant profile layout to the fragment's fields and later
 * disconnects them. The constructor looks up each id under the given root view and casts it, and
 * unbind nulls the same fields. A second unbind throws, because the first clears the target
 * reference.
 */
package com.miderex.c2.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class TenantProfileFragment_ViewBinding implements Unbinder {
  private TenantProfileFragment target;

  @UiThread
  public TenantProfileFragment_ViewBinding(TenantProfileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the
    // description string names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.profile_image_view, "field 'imageView'", ImageView.class);
    target.roommateDetailsTextView = Utils.findRequiredViewAsType(source, R.id.profile_details_text_view, "field 'roommateDetailsTextView'", TextView.class);
    target.blockedTextView = Utils.findRequiredViewAsType(source, R.id.blocked_text_view, "field 'blockedTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenantProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.roommateDetailsTextView = null;
    target.blockedTextView = null;
  }
}
