/*
 * Wires the five click targets of MaintenanceFragment to its handler methods and removes the
 * listeners on unbind. Each view is looked up as required, so a layout lacking one fails when
 * binding rather than on click. DebouncingOnClickListener drops a second click that arrives before
 * the first has been handled, so a double tap opens a screen only once.
 */
package com.miderex.c2.ui.maintenance.overview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class MaintenanceFragment_ViewBinding implements Unbinder {
  private MaintenanceFragment target;

  /**
   * Views kept so unbind can clear their listeners.
   */
  private View messageManagementButton;

  private View emergencyButton;

  private View publicTicketsView;

  private View privateTicketsView;

  private View openTicketButton;

  @UiThread
  public MaintenanceFragment_ViewBinding(final MaintenanceFragment target, View source) {
    this.target = target;

    View view;
    // The description names the handler in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.message_management_button, "method 'messageManagement'");
    messageManagementButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.messageManagement(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.emergency_button, "method 'emergency_call_click'");
    emergencyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emergency_call_click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_x_public_tickets, "method 'OnPublicClick'");
    publicTicketsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnPublicClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_x_private_tickets, "method 'OnPrivateClick'");
    privateTicketsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnPrivateClick(v);
      }
    });
    // open_ticket_button maps to the generic onClick, which starts NewRequestActivity.
    view = Utils.findRequiredView(source, R.id.open_ticket_button, "method 'onClick'");
    openTicketButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Single use: a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the inner class that holds the fragment, so the views no longer
    // reach the fragment.
    messageManagementButton.setOnClickListener(null);
    messageManagementButton = null;
    emergencyButton.setOnClickListener(null);
    emergencyButton = null;
    publicTicketsView.setOnClickListener(null);
    publicTicketsView = null;
    privateTicketsView.setOnClickListener(null);
    privateTicketsView = null;
    openTicketButton.setOnClickListener(null);
    openTicketButton = null;
  }
}
