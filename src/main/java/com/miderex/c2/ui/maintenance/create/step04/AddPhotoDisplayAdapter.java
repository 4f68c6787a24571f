/*
 * Shows the ticket's photos in a RecyclerView that starts with an add button, followed by one
 * thumbnail per photo. Two parallel lists keep photos and view types in step: slot 0 holds a
 * placeholder with type 0, and each photo gets type 1. The adapter registers on the event bus at
 * construction and adds a photo when an activity-result event arrives, so unregister must be
 * called when its owner is done. Tapping the add item starts AddPhoto; tapping a thumbnail's
 * delete control removes that photo.
 */
package com.miderex.c2.ui.maintenance.create.step04;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miderex.c2.R;
import com.miderex.c2.events.ActivityResultEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddPhotoDisplayAdapter extends RecyclerView.Adapter<AddPhotoDisplayAdapter.ViewHolder> implements AddPhotoListener {

    private Activity activity;
    private Context context;
    private List<TicketPhoto> objects = new ArrayList<>();
    private final EventBus eventBus;
    /**
     * Holds one view type per entry of objects, indexed by adapter position.
     */
    private List<Integer> listyList = new ArrayList<>();

    AddPhotoDisplayAdapter(Activity activity, List<TicketPhoto> list, EventBus eventBus) {
        this.activity = activity;
        this.context = activity.getBaseContext();
        this.eventBus = eventBus;
        eventBus.register(this);
        updatePhotos(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_add_photo, parent, false);
        if (viewType == 0) {
            return new ViewHolder(itemView, view -> new AddPhoto(activity, this).addPhotoClick());
        } else {
            return new AddPhotoViewHolder(itemView, context, view -> {
                // The position comes from the tag set in AddPhotoViewHolder.setData, so removal
                // uses the index from the holder's last bind.
                int adapterPosition = Integer.parseInt(view.getTag().toString());
                objects.remove(adapterPosition);
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(objects.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        return listyList.get(position);
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    private void updatePhotos(List<TicketPhoto> list) {
        objects.clear();
        // The placeholder with a null Uri sits at index 0 so that position 0 renders as the add
        // button.
        objects.add(new TicketPhoto(null, null, false));
        listyList.clear();
        listyList.add(0);

        objects.addAll(list);
        for (TicketPhoto ticketPhoto : list) {
            listyList.add(1);
        }
        notifyDataSetChanged();
    }

    public List<TicketPhoto> getObjects() {
        return objects;
    }

    @Override
    public void photoAdded(Uri photo) {
        // A null Uri, such as from a result intent without data, is ignored.
        if (photo != null) {
            TicketPhoto ticketPhoto = new TicketPhoto(photo, "", false);
            objects.add(ticketPhoto);
            listyList.add(1);
            notifyDataSetChanged();
        }
    }


    @Subscribe
    public void addPhotoView(ActivityResultEvent event) {
        // Gallery results carry their Uri in the result intent, while camera results use the Uri
        // AddPhoto stored before launching the camera.
        if (!event.isTakePhoto()) {
            photoAdded(event.getData().getData());
        } else if (event.isTakePhoto()) {
            photoAdded(AddPhoto.getImageUri());
        }
    }

    public void unregister() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ViewHolder(View itemView, View.OnClickListener seeAllListener) {
            super(itemView);
            itemView.setOnClickListener(seeAllListener);
        }

        public void setData(TicketPhoto object, int position) {
            //See subclasses for details
        }
    }
}
