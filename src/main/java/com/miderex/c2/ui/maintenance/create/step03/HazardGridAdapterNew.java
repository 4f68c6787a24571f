/*
 * Feeds a list of categories into a RecyclerView, inflating one tile per category and handing each
 * tile the same click listener. The list is held as given and not copied, so its size and order
 * decide the grid.
 */
package com.miderex.c2.ui.maintenance.create.step03;

import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miderex.c2.R;
import com.miderex.c2.network.models.Category;

import java.util.List;

public class HazardGridAdapterNew extends RecyclerView.Adapter<HazardHolderNew> {

    private List<Category> items;
    private final HazardClickListenerNew listener;

    /**
     * Receives the clicked category name and its subcategory pairs, each pair holding the category
     * name and a subcategory name.
     */
    interface HazardClickListenerNew {
        void hazardClicked(String hazard, List<Pair<String, String>> subcategory);
    }

    HazardGridAdapterNew(HazardClickListenerNew listener, List<Category> categories) {
        items = categories;
        this.listener = listener;
    }

    @Override
    public HazardHolderNew onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hazad_category, parent, false);
        return new HazardHolderNew(itemView, listener);
    }

    @Override
    public void onBindViewHolder(HazardHolderNew holder, int position) {
        holder.setData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
