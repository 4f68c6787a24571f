/*
 * A RecyclerView adapter that shows each media Uri as a square ImageView, cellSize by cellSize,
 * loaded and center-cropped by Picasso. The list, cell size and event builder are fixed at
 * construction. The list is kept by reference, not copied, so a caller that changes it must also
 * call the adapter's notify methods. Tapping a cell posts the builder's event for that cell's Uri
 * on the app's bus.
 */
package com.miderex.c2.ui.conversations;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.miderex.c2.core.BusProvider;
import com.miderex.c2.events.EventBuilder;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Square cells of the picker grid, one per image or video Uri. A tap posts the event the builder
 * makes for the cell's Uri, asking the picker to hide.
 */
public class PhotosAdapter<T extends EventBuilder> extends RecyclerView.Adapter<PhotosAdapter.ViewHolder> {

    private final List<Uri> items;
    private final int cellSize;
    private final T eventBuilder;

    public PhotosAdapter(List<Uri> items, int cellSize, T eventBuilder) {
        this.items = items;
        this.cellSize = cellSize;
        this.eventBuilder = eventBuilder;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Cells are built in code with fixed square layout params, so every cell is cellSize wide
        // and high whatever the layout manager offers.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(cellSize, cellSize));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Uri uri = items.get(position);
        // Resizing to the cell size before cropping keeps Picasso from decoding full-size images
        // for small cells.
        Picasso.with(holder.imageView.getContext())
                .load(uri)
                .resize(cellSize, cellSize)
                .centerCrop()
                .into(holder.imageView);
        // Each bind sets a new listener that captures this position's uri, replacing the one a
        // recycled holder still had from its previous item.
        holder.imageView.setOnClickListener(v -> BusProvider.getInstance().post(
                eventBuilder.buildPhotoPickedEvent(uri, 0, v, true)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView imageView;

        ViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
