/*
 * Binds AmenityFragment's annotated fields to views looked up by id in the inflated layout, and
 * wires the reserve button and mail icon to the fragment's click handlers. ButterKnife.bind in the
 * fragment creates it. unbind later clears every field and listener and can run only once. The two
 * clickable views are kept here so their listeners can be removed after the fragment's fields are
 * nulled.
 */
package com.miderex.c2.ui.facility.amenity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miderex.c2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AmenityFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AmenityFragment target;

  /**
   * Held only so unbind can detach its click listener.
   */
  private View reservationButtonView;

  /**
   * The mail icon has no fragment field, so this is its only stored reference.
   */
  private View mailIconView;

  @UiThread
  public AmenityFragment_ViewBinding(final AmenityFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.vpAmenityImages = Utils.findRequiredViewAsType(source, R.id.vp_amenity_images, "field 'vpAmenityImages'", ViewPager.class);
    target.vpAnnouncements = Utils.findRequiredViewAsType(source, R.id.announcement_view, "field 'vpAnnouncements'", ViewPager.class);
    target.tabDots = Utils.findRequiredViewAsType(source, R.id.tab_dots, "field 'tabDots'", TabLayout.class);
    target.tabDots2 = Utils.findRequiredViewAsType(source, R.id.tab_dots2, "field 'tabDots2'", TabLayout.class);
    target.tvDirectionsContent = Utils.findRequiredViewAsType(source, R.id.directions_content, "field 'tvDirectionsContent'", TextView.class);
    target.tvActivityHours = Utils.findRequiredViewAsType(source, R.id.activity_hours_content, "field 'tvActivityHours'", TextView.class);
    target.tvTimeLimitations = Utils.findRequiredViewAsType(source, R.id.time_limitations_content, "field 'tvTimeLimitations'", TextView.class);
    target.tvRulesContent = Utils.findRequiredViewAsType(source, R.id.rules_content, "field 'tvRulesContent'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'tvContactName'", TextView.class);
    target.civContactPhoto = Utils.findRequiredViewAsType(source, R.id.contactPhoto, "field 'civContactPhoto'", CircleImageView.class);
    // Looked up once as a plain View, so the same object serves both the field cast below and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.reservation_button, "field 'reservationButton' and method 'reservationOnClickListener'");
    target.reservationButton = Utils.castView(view, R.id.reservation_button, "field 'reservationButton'", Button.class);
    reservationButtonView = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a quick
    // double tap calls reservationOnClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reservationOnClickListener();
      }
    });
    // No type check: the field is a plain View, so any widget with this id fits.
    target.rulesView = Utils.findRequiredView(source, R.id.rules_view, "field 'rulesView'");
    target.rulesTitle = Utils.findRequiredViewAsType(source, R.id.rules_title, "field 'rulesTitle'", TextView.class);
    target.timeLimitationsView = Utils.findRequiredView(source, R.id.time_limitations_view, "field 'timeLimitationsView'");
    target.timeLimitationsTitle = Utils.findRequiredViewAsType(source, R.id.time_limitations_title, "field 'timeLimitationsTitle'", TextView.class);
    target.reservationRecyclerView = Utils.findRequiredViewAsType(source, R.id.reservation_recycler_view, "field 'reservationRecyclerView'", RecyclerView.class);
    target.reservationView = Utils.findRequiredView(source, R.id.reservation_view, "field 'reservationView'");
    target.tvReservationTitle = Utils.findRequiredViewAsType(source, R.id.reservation_title, "field 'tvReservationTitle'", TextView.class);
    target.directionsView = Utils.findRequiredView(source, R.id.directions_view, "field 'directionsView'");
    // Bound for its click only; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.mail_icon, "method 'mailOnClickListener'");
    mailIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mailOnClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AmenityFragment target = this.target;
    // A second unbind fails fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the instance can no longer be used to reach the fragment.
    this.target = null;

    target.vpAmenityImages = null;
    target.vpAnnouncements = null;
    target.tabDots = null;
    target.tabDots2 = null;
    target.tvDirectionsContent = null;
    target.tvActivityHours = null;
    target.tvTimeLimitations = null;
    target.tvRulesContent = null;
    target.tvContactName = null;
    target.civContactPhoto = null;
    target.reservationButton = null;
    target.rulesView = null;
    target.rulesTitle = null;
    target.timeLimitationsView = null;
    target.timeLimitationsTitle = null;
    target.reservationRecyclerView = null;
    target.reservationView = null;
    target.tvReservationTitle = null;
    target.directionsView = null;

    // Removing the listeners drops the views' references to the listener objects, which hold the
    // fragment.
    reservationButtonView.setOnClickListener(null);
    reservationButtonView = null;
    mailIconView.setOnClickListener(null);
    mailIconView = null;
  }
}
