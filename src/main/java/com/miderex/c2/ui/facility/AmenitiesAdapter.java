/*
 * Binds amenity items to tiles whose background and text colors cycle through two color arrays by
 * position. A tile's title comes from a string resource, or from the item's name when that
 * resource is -1. Unless viewAll is set, getItemCount shows at most DEFAULT_AMENITIES_COUNT tiles.
 * Tapping a tile asks the repo to show that amenity by its key.
 */
package com.miderex.c2.ui.facility;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.miderex.c2.R;

import java.util.List;

/**
 * The amenity tiles. Collapsed it shows the first DEFAULT_AMENITIES_COUNT; colors repeat by
 * position; a tile opens its amenity.
 */
public class AmenitiesAdapter extends RecyclerView.Adapter<AmenitiesAdapter.ViewHolder> {

    /**
     * With 12 items and viewAll false, getItemCount returns min(12, 9) = 9 tiles.
     */
    private static final int DEFAULT_AMENITIES_COUNT = 9;

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.amenity_icon);
            title = itemView.findViewById(R.id.amenity_title);
        }
    }

    private final List<AmenityItem> items;
    private final int[] bgColors;
    private final int[] textColors;
    private final FacilityContract.Repo repo;
    private boolean viewAll = false;

    AmenitiesAdapter(List<AmenityItem> items, int[] bgColors, int[] textColors, FacilityContract.Repo repo) {
        this.items = items;
        this.bgColors = bgColors;
        this.textColors = textColors;
        this.repo = repo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_amenity, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AmenityItem item = items.get(position);
        // Colors repeat by index: with three colors, position 4 uses bgColors[4 % 3] =
        // bgColors[1]. An empty array would throw ArithmeticException on the modulo.
        holder.itemView.setBackgroundColor(bgColors[position % bgColors.length]);
        holder.title.setTextColor(textColors[position % textColors.length]);
        // -1 marks an item with no title resource, so its name text is shown instead.
        if (item.getTitleRes() == -1) {
            holder.title.setText(item.getName());
        } else {
            holder.title.setText(item.getTitleRes());
        }
        holder.icon.setImageResource(item.getIconRes());
        holder.itemView.setOnClickListener(v -> repo.displayAmenityFragment(item.getKey()));
    }

    @Override
    public int getItemCount() {
        return viewAll ? items.size() : Math.min(items.size(), DEFAULT_AMENITIES_COUNT);
    }

    boolean isViewAll() {
        return viewAll;
    }

    /**
     * This only stores the flag. The caller must notify the adapter afterwards, or the list keeps
     * its old item count.
     */
    void setViewAll(boolean viewAll) {
        this.viewAll = viewAll;
    }
}
