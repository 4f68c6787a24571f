/*
 * RecyclerView adapter that shows a list of TicketCreation objects as TicketViewHolder rows. The
 * adapter owns its backing list. updateList replaces that list's contents instead of swapping the
 * reference, so a list returned by getObjects stays the live backing list. Each bind passes the
 * row's ticket and position to the holder.
 */
package com.miderex.c2.ui.maintenance.create.step01;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miderex.c2.R;
import com.miderex.c2.ui.maintenance.create.TicketCreation;

import hugo.weaving.DebugLog;

import java.util.List;

public class TicketsAdapter extends RecyclerView.Adapter<TicketViewHolder> {

    /**
     * Mutated in place by updateList; the list given to the constructor must therefore support
     * clear and addAll.
     */
    private List<TicketCreation> objects;

    public TicketsAdapter(List<TicketCreation> objects) {
        this.objects = objects;
    }

    @Override
    @DebugLog
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still applying the parent's layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maintenance_ticket, parent, false);

        return new TicketViewHolder(view);
    }

    @Override
    @DebugLog
    public void onBindViewHolder(TicketViewHolder holder, int position) {
        holder.setData(objects.get(position), position);
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    public List<TicketCreation> getObjects() {
        return objects;
    }

    /**
     * Copies the given items into the existing list and redraws every row; for example, passing 3
     * tickets after 5 leaves getItemCount at 3.
     */
    public void updateList(List<TicketCreation> objects) {
        this.objects.clear();
        this.objects.addAll(objects);
        notifyDataSetChanged();
    }

}
