/*
 * Binds the reservation fragment's layout views to its fields and routes clicks on five views to
 * its handler methods, then undoes all of it in unbind. The constructor looks up each id under the
 * source view. A missing view, or one of the wrong type, makes the lookup throw, and the quoted
 * text names the field or method involved. The five clickable views are kept in this object's own
 * fields so unbind can detach their listeners later. unbind may run once only; a second call
 * throws.
 */
package com.miderex.c2.ui.facility.reservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miderex.c2.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Its lifetime runs from the constructor to unbind, and it holds the fragment only in between.
 */
public class Reservation2ndScreenFragment_ViewBinding implements Unbinder {
  private Reservation2ndScreenFragment target;

  /**
   * These five views got click listeners and are remembered here, not on the fragment, so unbind
   * can remove the listeners even after the fragment's fields are nulled.
   */
  private View deleteReservationView;
  private View submitReservationView;
  private View startsAtView;
  private View inviteTenantsView;
  private View exportView;

  /**
   * Must run on the UI thread, and source must be the root that contains every id used below.
   */
  @UiThread
  public Reservation2ndScreenFragment_ViewBinding(final Reservation2ndScreenFragment target, View source) {
    this.target = target;

    target.tvStartsAt = Utils.findRequiredViewAsType(source, R.id.starts_at_text_view, "field 'tvStartsAt'", TextView.class);
    target.civTenant1 = Utils.findRequiredViewAsType(source, R.id.tenant_circle_1, "field 'civTenant1'", CircleImageView.class);
    target.civTenant2 = Utils.findRequiredViewAsType(source, R.id.tenant_circle_2, "field 'civTenant2'", CircleImageView.class);
    target.civTenant3 = Utils.findRequiredViewAsType(source, R.id.tenant_circle_3, "field 'civTenant3'", CircleImageView.class);
    target.tvPlusTenants = Utils.findRequiredViewAsType(source, R.id.plus_more_tenants, "field 'tvPlusTenants'", TextView.class);
    target.ivInviteTenantsArrow = Utils.findRequiredViewAsType(source, R.id.invite_tenants_arrow, "field 'ivInviteTenantsArrow'", ImageView.class);
    View view;
    // The delete view is both a fragment field and a click target, so it is found once, cast to
    // TextView for the field, and stored again for unbinding.
    view = Utils.findRequiredView(source, R.id.delete_reservation_view, "field 'tvDeleteReservation' and method 'deleteBtnClicked'");
    target.tvDeleteReservation = Utils.castView(view, R.id.delete_reservation_view, "field 'tvDeleteReservation'", TextView.class);
    deleteReservationView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before it calls
    // doClick, so a double tap starts one delete rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_reservation_button, "field 'submitReservationBtn' and method 'submitBtnClickedListener'");
    target.submitReservationBtn = Utils.castView(view, R.id.submit_reservation_button, "field 'submitReservationBtn'", Button.class);
    submitReservationView = view;
    // Submit is debounced the same way, which keeps a quick double tap from sending two create or
    // edit requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitBtnClickedListener();
      }
    });
    target.exportSwitch = Utils.findRequiredViewAsType(source, R.id.export_switch, "field 'exportSwitch'", Switch.class);
    target.tvNoTenants = Utils.findRequiredViewAsType(source, R.id.no_tenants_to_show, "field 'tvNoTenants'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The starts-at, invite and export views have click handlers but no fragment field, so they
    // are found without a type cast.
    view = Utils.findRequiredView(source, R.id.starts_at_view, "method 'onStartsAtClicked'");
    startsAtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartsAtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_tenants_view, "method 'onInviteTenantsClicked'");
    inviteTenantsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteTenantsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.export_view, "method 'exportToCalenderClicked'");
    exportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exportToCalenderClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Reservation2ndScreenFragment target = this.target;
    // The null target marks an earlier unbind; throwing here stops a second call from working on
    // listeners that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this object no longer keeps the fragment
    // reachable.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be freed while the fragment
    // itself lives on.
    target.tvStartsAt = null;
    target.civTenant1 = null;
    target.civTenant2 = null;
    target.civTenant3 = null;
    target.tvPlusTenants = null;
    target.ivInviteTenantsArrow = null;
    target.tvDeleteReservation = null;
    target.submitReservationBtn = null;
    target.exportSwitch = null;
    target.tvNoTenants = null;
    target.progressBar = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // callbacks into the fragment.
    deleteReservationView.setOnClickListener(null);
    deleteReservationView = null;
    submitReservationView.setOnClickListener(null);
    submitReservationView = null;
    startsAtView.setOnClickListener(null);
    startsAtView = null;
    inviteTenantsView.setOnClickListener(null);
    inviteTenantsView = null;
    exportView.setOnClickListener(null);
    exportView = null;
  }
}
