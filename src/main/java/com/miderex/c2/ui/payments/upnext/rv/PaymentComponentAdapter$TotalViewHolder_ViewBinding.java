/*
 * Fills the amount TextView of a PaymentComponentAdapter.TotalViewHolder from a row's view and, on
 * unbind(), sets it back to null so the holder stops referring to the view.
 */
package com.miderex.c2.ui.payments.upnext.rv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class PaymentComponentAdapter$TotalViewHolder_ViewBinding implements Unbinder {
  private PaymentComponentAdapter.TotalViewHolder target;

  @UiThread
  public PaymentComponentAdapter$TotalViewHolder_ViewBinding(PaymentComponentAdapter.TotalViewHolder target,
      View source) {
    this.target = target;

    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amount_text_view, "field 'amountTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentComponentAdapter.TotalViewHolder target = this.target;
    // A second unbind() throws here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTextView = null;
  }
}
