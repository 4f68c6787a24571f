/*
 * Copies views from an inflated layout into the fields of an OverviewFragment and sends taps on
 * three buttons to the fragment's click methods. The constructor finds each view by id through
 * ButterKnife's Utils. That lookup fails with an exception if a required view is missing or has
 * the wrong type. The three clickable views are also kept here so their listeners can be removed
 * later. unbind undoes all of this once: it nulls every bound field and listener, and a second
 * call throws.
 */
package com.miderex.c2.ui.overview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miderex.c2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OverviewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private OverviewFragment target;

  /**
   * Kept only so unbind can remove the click listener from the open-ticket button; view2131362688
   * and view2131362341 do the same for the view-ticket and pay-now buttons.
   */
  private View view2131362324;

  private View view2131362688;

  private View view2131362341;

  @UiThread
  public OverviewFragment_ViewBinding(final OverviewFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so one lookup can both fill the fragment field and be stored
    // for listener removal.
    View view;
    // The description string goes into the exception message if the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.open_maintenance_ticket_button, "field 'openTicket' and method 'onOpenTicketClick'");
    target.openTicket = Utils.castView(view, R.id.open_maintenance_ticket_button, "field 'openTicket'", Button.class);
    view2131362324 = view;
    // A DebouncingOnClickListener filters rapid repeated taps before it calls doClick, which then
    // calls the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenTicketClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_maintenance_ticket_button, "field 'viewTicket' and method 'onViewTicketClick'");
    target.viewTicket = Utils.castView(view, R.id.view_maintenance_ticket_button, "field 'viewTicket'", Button.class);
    view2131362688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewTicketClick();
      }
    });
    // Views without click handlers are looked up and cast in one step and not stored here, because
    // unbind only has to null their fragment fields.
    target.reservationsLayout = Utils.findRequiredViewAsType(source, R.id.reservations_overview_layout, "field 'reservationsLayout'", ConstraintLayout.class);
    target.reservationRecyclerView = Utils.findRequiredViewAsType(source, R.id.amenity_reservations_recycler_view, "field 'reservationRecyclerView'", RecyclerView.class);
    target.reservationTitle = Utils.findRequiredViewAsType(source, R.id.reservation_title, "field 'reservationTitle'", TextView.class);
    target.paymentView = Utils.findRequiredViewAsType(source, R.id.payment_view, "field 'paymentView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.payNowButton, "field 'payNowButton' and method 'onpayNowClick'");
    target.payNowButton = Utils.castView(view, R.id.payNowButton, "field 'payNowButton'", Button.class);
    view2131362341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onpayNowClick();
      }
    });
    target.balance_progress_bar = Utils.findRequiredViewAsType(source, R.id.balance_progress_bar, "field 'balance_progress_bar'", ProgressBar.class);
    target.paymentPrice = Utils.findRequiredViewAsType(source, R.id.paymentPrice, "field 'paymentPrice'", TextView.class);
    target.paymentText = Utils.findRequiredViewAsType(source, R.id.paymentText, "field 'paymentText'", TextView.class);
    target.paymentDate = Utils.findRequiredViewAsType(source, R.id.paymentDate, "field 'paymentDate'", TextView.class);
    target.paymentDate2 = Utils.findRequiredViewAsType(source, R.id.paymentDate2, "field 'paymentDate2'", TextView.class);
    target.profile_image_view = Utils.findRequiredViewAsType(source, R.id.profile_image_view, "field 'profile_image_view'", CircleImageView.class);
    target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tvPropertyName, "field 'tvPropertyName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", AppCompatImageView.class);
    target.noReservationsTextView = Utils.findRequiredViewAsType(source, R.id.no_reservations_text_view, "field 'noReservationsTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverviewFragment target = this.target;
    // Makes unbind one-shot: a second call finds target null and throws IllegalStateException
    // instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the bindings already count as released while the
    // rest of unbind runs.
    this.target = null;

    target.openTicket = null;
    target.viewTicket = null;
    target.reservationsLayout = null;
    target.reservationRecyclerView = null;
    target.reservationTitle = null;
    target.paymentView = null;
    target.payNowButton = null;
    target.balance_progress_bar = null;
    target.paymentPrice = null;
    target.paymentText = null;
    target.paymentDate = null;
    target.paymentDate2 = null;
    target.profile_image_view = null;
    target.tvPropertyName = null;
    target.tvName = null;
    target.ivBackground = null;
    target.noReservationsTextView = null;

    // Each listener captures target, so clearing them keeps the button views from holding the
    // fragment after unbind.
    view2131362324.setOnClickListener(null);
    view2131362324 = null;
    view2131362688.setOnClickListener(null);
    view2131362688 = null;
    view2131362341.setOnClickListener(null);
    view2131362341 = null;
  }
}
