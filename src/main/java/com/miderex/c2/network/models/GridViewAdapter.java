/*
 * An ArrayAdapter that reuses grid rows. For each item it has Glide load the item's image URL into
 * the row's grid_item_image, center-cropped.
 */
package com.miderex.c2.network.models;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.miderex.c2.R;

import java.util.ArrayList;

/**
 * Ticket photo grid: inflates the given layout per item and loads the item's image URL into its
 * grid_item_image.
 */
public class GridViewAdapter extends ArrayAdapter<GridItem> {

    /**
     * getView needs this to inflate new rows, so the constructor keeps it as well as passing it to
     * ArrayAdapter.
     */
    private final int layoutResourceId;

    public GridViewAdapter(Context context, int layoutResourceId, ArrayList<GridItem> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A new row is inflated only when no recycled row is offered. attachToRoot is false
        // because the grid attaches the row itself.
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
        }
        ImageView imageView = row.findViewById(R.id.grid_item_image);
        // Glide cancels any load still pending on the same ImageView before starting this one.
        Glide.with(getContext()).load(getItem(position).getImage()).centerCrop().into(imageView);
        return row;
    }
}
