/*
 * Carries a roommate click: the tenant key, its list position and the RoommatesAdapter.ViewHolder
 * passed in. The holder is final with no setter, while key and position can still be changed
 * through their setters after construction.
 */
package com.miderex.c2.events;

import com.miderex.c2.ui.myapartment.rv.RoommatesAdapter;

public class OnRoommateClickEvent {

    private int position;
    private String tenantKey;
    private final RoommatesAdapter.ViewHolder viewHolder;

    public OnRoommateClickEvent(String tenantKey, int position, RoommatesAdapter.ViewHolder viewHolder){
        this.tenantKey = tenantKey;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    public RoommatesAdapter.ViewHolder getViewHolder() {
        return viewHolder;
    }
}
