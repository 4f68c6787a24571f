/*
 * Connects the reservation row holder's four fields to their views by id when the holder is
 * created. unbind clears those fields again. The lookup fails at bind time if a required view is
 * missing or has the wrong type.
 */
package com.miderex.c2.ui.facility.amenity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class ReservationRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReservationRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public ReservationRecyclerViewAdapter$ViewHolder_ViewBinding(ReservationRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvReservationTime = Utils.findRequiredViewAsType(source, R.id.reservation_time, "field 'tvReservationTime'", TextView.class);
    target.tvNumOfTenants = Utils.findRequiredViewAsType(source, R.id.more_tenants_info, "field 'tvNumOfTenants'", TextView.class);
    target.reservationTypeView = Utils.findRequiredView(source, R.id.reservation_type_view, "field 'reservationTypeView'");
    target.moreIcon = Utils.findRequiredView(source, R.id.more_icon, "field 'moreIcon'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReservationTime = null;
    target.tvNumOfTenants = null;
    target.reservationTypeView = null;
    target.moreIcon = null;
  }
}
