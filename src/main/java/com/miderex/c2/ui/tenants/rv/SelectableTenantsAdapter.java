/*
 * Extends the tenant list adapter so each bound row also shows or hides its check mark from the
 * tenant's own visibility value.
 */
package com.miderex.c2.ui.tenants.rv;

import com.miderex.c2.ui.notifications.SelectableTenant;

import java.util.List;

public class SelectableTenantsAdapter extends TenantsAdapter {


    public SelectableTenantsAdapter(List<SelectableTenant> tenantsList) {
        super(tenantsList);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Set on every bind, so a recycled holder never keeps the previous row's check mark.
        holder.checkedView.setVisibility(tenants.get(position).getVisibility());
    }
}
