/*
 * Connects the activity's web view and back icon to its fields and later releases them. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be set. It then delegates to the two-argument form, which does the lookups, and unbind
 * nulls both fields and refuses to run twice.
 */
package com.miderex.c2.ui.rentcafe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class RentcafeActivity_ViewBinding implements Unbinder {
  private RentcafeActivity target;

  @UiThread
  public RentcafeActivity_ViewBinding(RentcafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentcafeActivity_ViewBinding(RentcafeActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes this throw, with the field named in the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentcafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ivBack = null;
  }
}
