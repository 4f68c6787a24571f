/*
 * A Tenant with a selection flag and a matching visibility value, so list rows can show or hide a
 * selection marker.
 */
package com.miderex.c2.ui.notifications;

import android.view.View;

import com.miderex.c2.model.tenant.Tenant;

public class SelectableTenant extends Tenant {

  private boolean isSelected;
  /**
   * Holds either View.VISIBLE or View.GONE and changes only through setSelected, so it always
   * matches isSelected.
   */
  private int visibility;

  public SelectableTenant(String imageUrl, String name, String apartmentName, String tenantKey) {
    super(imageUrl, name, apartmentName, tenantKey);
    // This call is needed because View.VISIBLE is 0, so an unset int field would read as visible.
    setSelected(false);
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
    visibility = isSelected ? View.VISIBLE : View.GONE;
  }

  public String getDisplayName() {
    return getName() + " - " + getApartmentName();
  }

  public int getVisibility() {
    return visibility;
  }

  public Tenant toTenant() {
    // The display name replaces the plain name: name "Dana" with apartment "4B" gives a Tenant
    // named "Dana - 4B".
    return new Tenant(getImageUrl(), getDisplayName(), getApartmentName(), getTenantKey());
  }
}
