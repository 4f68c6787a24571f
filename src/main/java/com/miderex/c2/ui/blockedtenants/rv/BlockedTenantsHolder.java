/*
 * Row holder for one blocked tenant. setData fills in the name, apartment and image and applies
 * the adapter's edit-state visibility to the delete icon. design then shows the row in its normal
 * look or its undo look, depending on whether the adapter lists the tenant as pending removal. In
 * the undo look the unblock button cancels the scheduled removal and rebinds the row.
 */
package com.miderex.c2.ui.blockedtenants.rv;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.miderex.c2.R;
import com.miderex.c2.model.tenant.Tenant;

import de.hdodenhof.circleimageview.CircleImageView;

public class BlockedTenantsHolder extends BlockedTenantsAdapter.ViewHolder {

    private static final String TAG = "BlockedTenantsHolder";

    @BindView(R.id.remove_blocked_tenant_icon)
    ImageView deleteIcon;

    @BindView(R.id.blocked_tenant_image)
    CircleImageView tenantImg;

    @BindView(R.id.blocked_tenant_name)
    TextView tenantName;

    @BindView(R.id.apt_name)
    TextView aptName;

    @BindView(R.id.separator)
    TextView separator;

    @BindView(R.id.apt_text)
    TextView apt_text;

    @BindView(R.id.unblock_button)
    TextView unblockButton;

    Context context;

    public BlockedTenantsHolder(View itemView, Context context, BlockedTenantsAdapter.OnRemoveClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        deleteIcon.setOnClickListener(view -> {
            // The position is read at tap time, not at bind time, so it follows rows that moved
            // after earlier removals.
            int position = getAdapterPosition();
            listener.removeClicked(position);
        });
        this.context = context;
    }

    @Override
    public void design(BlockedTenantsAdapter adapter, Tenant tenant) {
        if (adapter.itemsPendingRemoval.contains(tenant)) {
            itemView.setBackgroundColor(Color.parseColor("#99b3b5"));
            deleteIcon.setVisibility(View.GONE);
            tenantImg.setVisibility(View.INVISIBLE);
            tenantName.setVisibility(View.INVISIBLE);
            aptName.setVisibility(View.INVISIBLE);
            separator.setVisibility(View.INVISIBLE);
            apt_text.setVisibility(View.INVISIBLE);
            unblockButton.setVisibility(View.VISIBLE);
            // The listener holds the tenant from this bind. The normal branch clears it so that a
            // recycled row cannot cancel a removal for a tenant it no longer shows.
            unblockButton.setOnClickListener(view -> {
                 // Undo order: take the runnable out of the map, cancel it on the handler, drop
                 // the pending mark, then rebind the row so design draws its normal look.
                 Runnable pendingRemovalRunnable = adapter.pendingRunnables.get(tenant);
                 adapter.pendingRunnables.remove(tenant);
                 if (pendingRemovalRunnable != null)
                     adapter.handler.removeCallbacks(pendingRemovalRunnable);
                 adapter.itemsPendingRemoval.remove(tenant);
                 // this will rebind the row in "normal" state
                 adapter.notifyItemChanged(adapter.blockedTenantsList.indexOf(tenant));
            });
        } else {
            itemView.setBackgroundColor(-1);
            tenantImg.setVisibility(View.VISIBLE);
            tenantName.setVisibility(View.VISIBLE);
            aptName.setVisibility(View.VISIBLE);
            separator.setVisibility(View.VISIBLE);
            apt_text.setVisibility(View.VISIBLE);
            unblockButton.setVisibility(View.GONE);
            unblockButton.setOnClickListener(null);
        }
    }

    @Override
    public void setData(Tenant tenant, int visibility) {
        tenantName.setText(tenant.getName());
        aptName.setText(tenant.getApartmentName());
        deleteIcon.setVisibility(visibility);
        // Glide loads the image asynchronously into the circular view, using the context stored
        // when the holder was built.
        Glide.with(context).load(tenant.getImageUrl()).into(tenantImg);
    }
}
