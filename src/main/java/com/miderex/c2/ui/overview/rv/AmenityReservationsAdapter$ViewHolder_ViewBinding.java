/*
 * Binds the five view fields of a reservation row holder to views found by id inside the row, and
 * clears them again. The constructor looks up each view in the given source view and stores it on
 * the target holder. unbind nulls the same fields and drops the target, so each binding can be
 * unbound only once.
 */
package com.miderex.c2.ui.overview.rv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class AmenityReservationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AmenityReservationsAdapter.ViewHolder target;

  @UiThread
  public AmenityReservationsAdapter$ViewHolder_ViewBinding(AmenityReservationsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type. The quoted description names the field in that error.
    target.amenityNameView = Utils.findRequiredViewAsType(source, R.id.amenity_name, "field 'amenityNameView'", TextView.class);
    target.numOfTenantsInfo = Utils.findRequiredViewAsType(source, R.id.more_tenants_info, "field 'numOfTenantsInfo'", TextView.class);
    target.reservationTime = Utils.findRequiredViewAsType(source, R.id.reservation_time, "field 'reservationTime'", TextView.class);
    // These two fields are declared as plain View, so they are looked up without a type check.
    target.reservationTypeView = Utils.findRequiredView(source, R.id.reservation_type_view_1, "field 'reservationTypeView'");
    target.moreIconView = Utils.findRequiredView(source, R.id.more_icon, "field 'moreIconView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AmenityReservationsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amenityNameView = null;
    target.numOfTenantsInfo = null;
    target.reservationTime = null;
    target.reservationTypeView = null;
    target.moreIconView = null;
  }
}
