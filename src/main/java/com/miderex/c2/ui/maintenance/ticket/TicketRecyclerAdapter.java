/*
 * Feeds a list of Ticket objects to a RecyclerView: each row is inflated from
 * item_maintenance_ticket into a TicketViewHolder and bound with its ticket and position. The list
 * is held by reference, so changes made through getObjects show only after the adapter is
 * notified.
 */
package com.miderex.c2.ui.maintenance.ticket;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miderex.c2.R;

import hugo.weaving.DebugLog;

import java.util.List;

public class TicketRecyclerAdapter extends RecyclerView.Adapter<TicketViewHolder> {
    private List<Ticket> objects;

    public TicketRecyclerAdapter(List<Ticket> objects) {
        this.objects = objects;
    }

    @Override
    @DebugLog
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maintenance_ticket, parent, false);
        return new TicketViewHolder(view);
    }

    @Override
    @DebugLog
    public void onBindViewHolder(TicketViewHolder holder, int position) {
        // The position goes along so the holder can tag its row view with it.
        holder.setData(objects.get(position), position);
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    public List<Ticket> getObjects() {
        return objects;
    }

}
