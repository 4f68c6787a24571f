/*
 * Attaches the ticket fragment's annotated fields to views in its inflated layout, and wires two
 * click targets to onViewAllMessagesClick; unbind undoes this. The constructor looks up each view
 * by id and writes it into the fragment. A view that is missing or of the wrong type makes the
 * lookup fail with the field name in the message. The two clickable views are kept in fields so
 * unbind can remove their listeners. unbind clears its target first, so a second call throws
 * instead of running twice.
 */
package com.miderex.c2.ui.maintenance.display;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class DisplayMaintenanceTicketFragment_ViewBinding implements Unbinder {
  private DisplayMaintenanceTicketFragment target;

  /**
   * Keeps the view-all text view so unbind can remove its click listener.
   */
  private View view2131362686;

  /**
   * Keeps the reply button for the same reason.
   */
  private View view2131362413;

  @UiThread
  public DisplayMaintenanceTicketFragment_ViewBinding(
      final DisplayMaintenanceTicketFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when source lacks the id. No cast is needed because the field is a
    // plain View.
    target.statusColorView = Utils.findRequiredView(source, R.id.status_color_view, "field 'statusColorView'");
    // findRequiredViewAsType also checks that the found view is a TextView and names the field if
    // it is not.
    target.ticketTitle = Utils.findRequiredViewAsType(source, R.id.ticket_title, "field 'ticketTitle'", TextView.class);
    target.ticketTiming = Utils.findRequiredViewAsType(source, R.id.ticket_timing, "field 'ticketTiming'", TextView.class);
    target.ticketStatus = Utils.findRequiredViewAsType(source, R.id.ticket_status, "field 'ticketStatus'", TextView.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text_view, "field 'locationText'", TextView.class);
    target.c2LogoImageView = Utils.findRequiredViewAsType(source, R.id.c2_logo_image_view, "field 'c2LogoImageView'", ImageView.class);
    target.messageToTenantTextView = Utils.findRequiredViewAsType(source, R.id.messege_to_tenant_text_view, "field 'messageToTenantTextView'", TextView.class);
    target.messageHourTextView = Utils.findRequiredViewAsType(source, R.id.messege_hour_text_view, "field 'messageHourTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
    target.moreInfoTextView = Utils.findRequiredViewAsType(source, R.id.more_info, "field 'moreInfoTextView'", TextView.class);
    target.imagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.show_images_recycler_view, "field 'imagesRecyclerView'", RecyclerView.class);
    // The description names the method, so a missing view reports which click binding failed.
    view = Utils.findRequiredView(source, R.id.view_all_text_view, "method 'onViewAllMessagesClick'");
    view2131362686 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAllMessagesClick();
      }
    });
    // The reply button reuses the same fragment method, so both views end in one presenter call.
    view = Utils.findRequiredView(source, R.id.reply_button, "method 'onViewAllMessagesClick'");
    view2131362413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAllMessagesClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayMaintenanceTicketFragment target = this.target;
    // The first call nulls target, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusColorView = null;
    target.ticketTitle = null;
    target.ticketTiming = null;
    target.ticketStatus = null;
    target.locationText = null;
    target.c2LogoImageView = null;
    target.messageToTenantTextView = null;
    target.messageHourTextView = null;
    target.descriptionTextView = null;
    target.moreInfoTextView = null;
    target.imagesRecyclerView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which in turn
    // reference the fragment.
    view2131362686.setOnClickListener(null);
    view2131362686 = null;
    view2131362413.setOnClickListener(null);
    view2131362413 = null;
  }
}
