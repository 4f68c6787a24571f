/*
 * Assigns a tenant row holder's text, image and check views from its inflated layout, and throws
 * if any of them is missing. Unbind clears the same three fields, so the holder must not use them
 * afterwards.
 */
package com.miderex.c2.ui.tenants.rv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class TenantsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TenantsAdapter.ViewHolder target;

  @UiThread
  public TenantsAdapter$ViewHolder_ViewBinding(TenantsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.checkedView = Utils.findRequiredView(source, R.id.checked_view, "field 'checkedView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TenantsAdapter.ViewHolder target = this.target;
    // Target is nulled on the first call, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageView = null;
    target.checkedView = null;
  }
}
