/*
 * Shows a lease's tenants in a RecyclerView, with the current user moved to the top and marked by
 * a visible green stroke. The constructor flags the current user and reorders the list.
 * getItemViewType reads that flag to choose TYPE_ME or TYPE_ROOMMATE, and onCreateViewHolder
 * inflates the row to match. onBindViewHolder fills in the name, tenant key and photo, and tapping
 * a row posts an OnRoommateClickEvent on the shared bus.
 */
package com.miderex.c2.ui.myapartment.rv;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cloudinary.utils.StringUtils;
import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.events.OnRoommateClickEvent;
import com.miderex.c2.network.models.TenantLeaseItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RoommatesAdapter extends RecyclerView.Adapter<RoommatesAdapter.ViewHolder> {
  private static final int TYPE_ME = 1;
  private static final int TYPE_ROOMMATE = 2;

  /**
   * This is the same list object the caller passed in, so the constructor's reordering also
   * changes the caller's list.
   */
  private final List<TenantLeaseItem> roommates;

  public RoommatesAdapter(List<TenantLeaseItem> roommates, String currentUserKey) {
    TenantLeaseItem me=null;
    // The loop does not break on a match, so if several tenants share the key, the last one is
    // chosen.
    for (TenantLeaseItem tenant : roommates) {
      if(tenant.getApiCustomerId().equals(currentUserKey)) {
        me = tenant;
      }
    }
    if(me != null) {
      // Removing and then inserting at index 0 moves the user to the front: for example, [A, B,
      // Me, C] becomes [Me, A, B, C].
      roommates.remove(me);
      roommates.add(0,me);
      // getItemViewType reads this flag to give the row the TYPE_ME layout.
      me.setMe(true);
    }
    this.roommates = roommates;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View layout;
      layout = inflater.inflate(R.layout.item_rommate, parent, false);

      //Change green stroke to visible - if Me

      if (viewType == TYPE_ME) {
        layout.findViewById(R.id.green_stroke).setVisibility(View.VISIBLE);

      }
    return new ViewHolder(layout);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
     holder.textView.setText(roommates.get(position).getFirstName()+" "+roommates.get(position).getLastName());
    // The key is stored on the holder so that the click listener reports the tenant currently
    // bound to this row.
    holder.setTenantKey(roommates.get(position).getApiCustomerId());
    String imageUrl = roommates.get(position).getPhotoUrl();

    // Picasso is called only when a photo URL is present; otherwise any pending load is
    // cancelled and the default picture is shown.
    if (!StringUtils.isEmpty(imageUrl) && !imageUrl.equals(""))
      Picasso.with(holder.imageView.getContext()).load(imageUrl)
          .placeholder(R.drawable.profile_pic)
          .into(holder.imageView);
    else {
      // Cancelling stops an earlier load on this recycled holder from finishing after the default
      // picture is set and replacing it.
      Picasso.with(holder.imageView.getContext()).cancelRequest(holder.imageView);
      holder.imageView.setImageResource(R.drawable.profile_pic);
    }

  }

  @Override
  public int getItemViewType(int position) {
    if(roommates.get(position).isMe()) return TYPE_ME;
    else return TYPE_ROOMMATE;

  }

  @Override
  public int getItemCount() {
    return roommates.size();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.roommate_name) public TextView textView;
    /**
     * This field is package-private so the binding class in the same package can assign it.
     */
    @BindView(R.id.profile_image_view) ImageView imageView;
    private String tenantKey;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // tenantKey and getAdapterPosition are read when the click happens, so they reflect the
      // latest bind; the position can be RecyclerView.NO_POSITION while the row is being removed.
      itemView.setOnClickListener(v -> BusProvider.getInstance().post(
          new OnRoommateClickEvent(tenantKey, getAdapterPosition(), this)));

    }

    public String getTenantKey() {
      return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
      this.tenantKey = tenantKey;
    }

  }
}
