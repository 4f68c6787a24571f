/*
 * Binds a PaymentComponentAdapter.ViewHolder in two steps: the parent binding fills
 * amountTextView, then this one fills the title and month views, and unbind() undoes them in
 * reverse order.
 */
package com.miderex.c2.ui.payments.upnext.rv;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.miderex.c2.R;

public class PaymentComponentAdapter$ViewHolder_ViewBinding extends PaymentComponentAdapter$TotalViewHolder_ViewBinding {
  private PaymentComponentAdapter.ViewHolder target;

  @UiThread
  public PaymentComponentAdapter$ViewHolder_ViewBinding(PaymentComponentAdapter.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.monthTextView = Utils.findRequiredViewAsType(source, R.id.month_text_view, "field 'monthTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentComponentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.monthTextView = null;

    // Clears amountTextView through the parent, which keeps its own target and so makes its own
    // already-cleared check.
    super.unbind();
  }
}
