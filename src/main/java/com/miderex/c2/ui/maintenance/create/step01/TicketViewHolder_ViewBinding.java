/*
 * Connects TicketViewHolder's annotated fields and its menu-button click handler to views in a
 * ticket row layout. The constructor finds each required view and throws if one is missing. The
 * menu button is both stored in a field and given a listener. unbind clears every field and that
 * listener, and it can be called only once.
 */
package com.miderex.c2.ui.maintenance.create.step01;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class TicketViewHolder_ViewBinding implements Unbinder {
  private TicketViewHolder target;

  /**
   * Keeps the menu button so unbind can detach its listener.
   */
  private View view2131361997;

  @UiThread
  public TicketViewHolder_ViewBinding(final TicketViewHolder target, View source) {
    this.target = target;

    View view;
    target.statusColorView = Utils.findRequiredView(source, R.id.status_color_view, "field 'statusColorView'");
    // The same view lookup fills contextMenuButton and receives the click listener, so the error
    // text names both uses.
    view = Utils.findRequiredView(source, R.id.context_menu_button, "field 'contextMenuButton' and method 'menuButtonClick'");
    target.contextMenuButton = view;
    view2131361997 = view;
    // The clicked view is passed to menuButtonClick as its argument; debouncing drops a repeated
    // tap that arrives before the first click is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuButtonClick(p0);
      }
    });
    target.ticketTitle = Utils.findRequiredViewAsType(source, R.id.ticket_title, "field 'ticketTitle'", TextView.class);
    target.ticketNumber = Utils.findRequiredViewAsType(source, R.id.ticket_number, "field 'ticketNumber'", TextView.class);
    target.ticketStatus = Utils.findRequiredViewAsType(source, R.id.ticket_status, "field 'ticketStatus'", TextView.class);
    target.ticketTiming = Utils.findRequiredViewAsType(source, R.id.ticket_timing, "field 'ticketTiming'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketViewHolder target = this.target;
    // target becomes null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusColorView = null;
    target.contextMenuButton = null;
    target.ticketTitle = null;
    target.ticketNumber = null;
    target.ticketStatus = null;
    target.ticketTiming = null;

    view2131361997.setOnClickListener(null);
    view2131361997 = null;
  }
}
