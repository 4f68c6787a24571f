/*
 * Feeds blocked tenants into a RecyclerView with an unblock step that can be undone. The
 * constructor turns each database tenant into a Tenant row and appends one extra add-new row,
 * which AddNewHolder draws. A tap on a row's delete icon calls pendingRemoval, which marks the
 * tenant, redraws the row in its undo look and schedules remove after three seconds. Until then
 * the holder's unblock button can cancel that runnable. remove drops the row and sets the tenant's
 * blocked flag to false in the database.
 */
package com.miderex.c2.ui.blockedtenants.rv;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.miderex.c2.R;
import com.miderex.c2.database.helper.DBComplexTenantHelper;
import com.miderex.c2.database.model.DBComplexTenant;
import com.miderex.c2.model.tenant.Tenant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BlockedTenantsAdapter extends RecyclerView.Adapter<BlockedTenantsAdapter.ViewHolder> {
    /**
     * pendingRemoval implements this through a method reference handed to each
     * BlockedTenantsHolder.
     */
    interface OnRemoveClickListener {
        void removeClicked(int position);
    }

    View viewBT;
    Context context;
    /**
     * Created with no looper, the handler is bound to the thread that builds the adapter, and the
     * delayed removals run there.
     */
    Handler handler = new Handler();
    /**
     * Maps each tenant awaiting removal to its scheduled runnable, so the undo button can cancel
     * it. Lookups depend on Tenant's equals and hashCode.
     */
    HashMap<Tenant, Runnable> pendingRunnables = new HashMap<>();
    /**
     * setData applies this value to each row's delete icon, so a change takes effect only for rows
     * bound after it.
     */
    private int editStateVisibility = View.GONE;
    List<Tenant> blockedTenantsList = new ArrayList<>();
    List<Tenant> itemsPendingRemoval;
    /**
     * Delay in milliseconds before a pending removal runs.
     */
    private final static int PENDING_REMOVAL_TIMEOUT = 3000;

    public BlockedTenantsAdapter(List<DBComplexTenant> dbTenantList, Context context) {

        for (int i = 0; i < dbTenantList.size(); i++) {
            // Example: first name "Ann" and last name "Lee" give the row name "Ann Lee".
            String name = dbTenantList.get(i).getFirstName() + " " + dbTenantList.get(i).getLastName();
            String imgUrl = dbTenantList.get(i).getImageUrl();
            String aptName = dbTenantList.get(i).getApartmentName();
            String blockedTenantKey = dbTenantList.get(i).getTenantKey();
            blockedTenantsList.add(new Tenant(imgUrl, name, aptName, blockedTenantKey));
        }
        // The extra row has empty image, apartment and key strings and the add-new label as its
        // name. getItemViewType recognises it by its last position alone.
        blockedTenantsList.add(new Tenant("", context.getString(R.string.add_new_blocked_tenant), "", ""));
        this.context = context;
        itemsPendingRemoval = new ArrayList<>();
    }


    public List<Tenant> getBlockedTenantsList() {
        return blockedTenantsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Type 0 rows get the blocked-tenant layout with pendingRemoval as their delete listener;
        // any other type gets the add-new layout.
        if (viewType == 0) {
            // BLOCKED TENANT VIEW HOLDER
            viewBT = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.blocked_tenant_row, viewGroup, false);
            return new BlockedTenantsHolder(viewBT, context, this::pendingRemoval);
        } else {
            // ADD NEW VIEW HOLDER
            viewBT = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_new_blocked_tenant_menubutton, viewGroup, false);
            return new AddNewHolder(viewBT);
        }

    }

    @Override
    public void onBindViewHolder(BlockedTenantsAdapter.ViewHolder viewHolder, final int i) {
        //BINDS OUR TENANTS TO THE BLOCKED TENANT LIST

        viewHolder.setData(blockedTenantsList.get(i), editStateVisibility);
        // design runs after setData so that the undo look can hide the delete icon that setData
        // just made visible.
        viewHolder.design(this,blockedTenantsList.get(i));
    }

    @Override
    public int getItemCount() {
        return blockedTenantsList.size();
    }

    public void setEditStateVisibility(int visibility) {
        this.editStateVisibility = visibility;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with two blocked tenants the list holds three rows, so positions 0 and 1 give
        // type 0 and position 2 gives type 1.
        if (position == (blockedTenantsList.size() - 1))
            return 1; // add new view holder
        else
            return 0;
    }

    abstract static class ViewHolder extends RecyclerView.ViewHolder {

        Button unblockButton;

        ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Does nothing by default; AddNewHolder keeps this empty version.
         */
        public void design(BlockedTenantsAdapter adapter,Tenant tenant) {

        }

        public abstract void setData(Tenant tenant, int visibility);
    }

    public void pendingRemoval(int position) {
        final Tenant tenant = blockedTenantsList.get(position);
        // Tapping a tenant that is already pending does nothing, so one tenant never gets two
        // scheduled runnables.
        if (!itemsPendingRemoval.contains(tenant)) {
            itemsPendingRemoval.add(tenant);
            // this will redraw row in "undo" state
            notifyItemChanged(position);
            // lets wait 3 seconds pending for the item to be removed
             final Runnable pendingRemovalRunnable =
                (() -> remove(blockedTenantsList.indexOf(tenant)));

            handler.postDelayed(pendingRemovalRunnable,PENDING_REMOVAL_TIMEOUT);
            pendingRunnables.put(tenant,pendingRemovalRunnable);
        }
    }
    public void remove(int position) {
        Tenant tenant = blockedTenantsList.get(position);
        if (itemsPendingRemoval.contains(tenant)) {
            itemsPendingRemoval.remove(tenant);
        }
        // The list change and notifyItemRemoved happen only when the tenant is still present.
        if (blockedTenantsList.contains(tenant)) {
            blockedTenantsList.remove(position);
            notifyItemRemoved(position);
        }
        // The database flag is cleared even when the row was not in the list.
        DBComplexTenantHelper.setTenantBlockedState(tenant.getTenantKey(),false);

    }

    public boolean isPendingRemoval(int position) {
        Tenant tenant = blockedTenantsList.get(position);
        // Tells whether the row at this position is showing its undo look.
        return itemsPendingRemoval.contains(tenant);
    }
}
