/*
 * Connects a TicketViewHolder's fields to the views in its row and wires the menu button's clicks
 * to menuButtonClick. The constructor looks up each view by id and stores it in the target. unbind
 * clears those fields and the button's listener, and may run only once per binding.
 */
package com.miderex.c2.ui.maintenance.ticket;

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
   * Keeps the menu button so unbind can remove the listener set on it.
   */
  private View view7f0a00cd;

  @UiThread
  public TicketViewHolder_ViewBinding(TicketViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing from the layout, so the layout must
    // contain all six views.
    target.statusColorView = Utils.findRequiredView(source, R.id.status_color_view, "field 'statusColorView'");
    view = Utils.findRequiredView(source, R.id.context_menu_button, "field 'contextMenuButton' and method 'menuButtonClick'");
    target.contextMenuButton = view;
    view7f0a00cd = view;
    // The debouncing listener filters rapid repeat clicks before calling menuButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuButtonClick(p0);
      }
    });
    // findRequiredViewAsType also requires the found view to be a TextView.
    target.ticketTitle = Utils.findRequiredViewAsType(source, R.id.ticket_title, "field 'ticketTitle'", TextView.class);
    target.ticketNumber = Utils.findRequiredViewAsType(source, R.id.ticket_number, "field 'ticketNumber'", TextView.class);
    target.ticketStatus = Utils.findRequiredViewAsType(source, R.id.ticket_status, "field 'ticketStatus'", TextView.class);
    target.ticketTiming = Utils.findRequiredViewAsType(source, R.id.ticket_timing, "field 'ticketTiming'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusColorView = null;
    target.contextMenuButton = null;
    target.ticketTitle = null;
    target.ticketNumber = null;
    target.ticketStatus = null;
    target.ticketTiming = null;

    view7f0a00cd.setOnClickListener(null);
    view7f0a00cd = null;
  }
}
