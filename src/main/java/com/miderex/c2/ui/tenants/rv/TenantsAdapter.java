/*
 * Shows a list of selectable tenants in a RecyclerView, one inflated row per tenant with name,
 * apartment and photo. The adapter keeps the caller's list rather than a copy, so binding,
 * counting, selection and key lookup all read that same list. Each holder stores the key of the
 * tenant last bound to it. A tap on the row posts a click event with that key and the holder's
 * adapter position on the shared bus.
 */
package com.miderex.c2.ui.tenants.rv;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.events.OnTenantClickEvent;
import com.miderex.c2.ui.notifications.SelectableTenant;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TenantsAdapter extends RecyclerView.Adapter<TenantsAdapter.ViewHolder> {

    protected List<SelectableTenant> tenants;

    public TenantsAdapter(List<SelectableTenant> tenantList) {
        tenants = tenantList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // parent's layout parameters still apply.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tenant, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(tenants.get(position).getName() + " - " +
                tenants.get(position).getApartmentName());
        // Picasso refuses an empty path; a tenant without a photo gets the placeholder.
        String imageUrl = tenants.get(position).getImageUrl();
        Picasso.with(holder.imageView.getContext())
                .load(imageUrl == null || imageUrl.isEmpty() ? null : imageUrl)
                .placeholder(R.drawable.profile_pic)
                .into(holder.imageView);
        // Stored on every bind so a click reports the tenant now shown, not the one the holder
        // first displayed.
        holder.tenantKey = tenants.get(position).getTenantKey();
    }

    @Override
    public int getItemCount() {
        return this.tenants.size();
    }

    /**
     * Collects the keys of selected tenants in list order, giving an empty list when none are
     * selected.
     */
    public List<String> getSelectedTenantKeys() {
        List<String> tenantKeyList = new ArrayList<>();
        for (SelectableTenant tenant : tenants) {
            if (tenant.isSelected()) {
                tenantKeyList.add(tenant.getTenantKey());
            }
        }
        return tenantKeyList;
    }

    /**
     * Linear scan for the first tenant whose key equals the argument; with a matching third tenant
     * this returns 2, and with no match it returns -1.
     */
    public int getTenantPositionAtKey(String key) {
        for (int index = 0; index < tenants.size(); index++) {
            if (tenants.get(index).getTenantKey().equals(key)) {
                return index;
            }
        }

        return -1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view) TextView textView;
        @BindView(R.id.image_view) ImageView imageView;
        @BindView(R.id.checked_view) View checkedView;
        String tenantKey;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener((view) -> {
                // The position is read at click time, so it reflects moves since binding and can
                // be NO_POSITION during a layout change.
                BusProvider.getInstance().post(new OnTenantClickEvent(getAdapterPosition(), tenantKey));
            });
        }

        /**
         * Posts the same event as a row tap, so code can trigger a click without touching the
         * view.
         */
        public void clickViewHolder() {
            BusProvider.getInstance().post(new OnTenantClickEvent(getAdapterPosition(), tenantKey));
        }
    }
}
