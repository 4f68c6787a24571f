/*
 * Lists sub-hazards and marks the row whose display string equals the chosen string given at
 * construction. A row tap posts a SubHazardChosenEvent with that row's SubHazard on the shared
 * event bus, where the fragment receives it. The list and the chosen string stay fixed for the
 * adapter's lifetime, and the fragment builds a new adapter whenever the choice changes.
 */
package com.miderex.c2.ui.maintenance.create.step05;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.data.SubHazard;

import java.util.List;

public class SubHazardsRecyclerViewAdapter extends RecyclerView.Adapter<SubHazardsRecyclerViewAdapter.ViewHolder> {

    private final List<SubHazard> subHazards;
    private String chosenHazard;

    SubHazardsRecyclerViewAdapter(List<SubHazard> subHazards, String chosenHazard) {
        this.subHazards = subHazards;
        this.chosenHazard = chosenHazard;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_hazard_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The match is exact string equality: a chosen "Leak" marks only the row showing "Leak". A
        // chosen "Other: x" marks no row here, because that state is shown on the separate Other
        // item.
        holder.setData(subHazards.get(position).getDisplayString().equals(chosenHazard), subHazards.get(position).getDisplayString(), position);
    }

    @Override
    public int getItemCount() {
        return subHazards.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.select_hazard_text_view)
        TextView hazardNameTextView;
        @BindView(R.id.checkbox_selected_combo)
        ImageView selectedImage;

        private boolean isChecked;
        private String displayName;
        /**
         * position is updated in setData at each bind, and handleClick uses it to pick the
         * SubHazard, so a tap reports the item last bound to this holder.
         */
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder and reused across rebinds; it reads the
            // current position field when clicked.
            itemView.setOnClickListener(v -> handleClick());

        }

        private void handleClick() {

            BusProvider.getInstance().post(new SubHazardChosenEvent(subHazards.get(position)));

        }

        public void setData(boolean isChecked, String displayName, int position) {
            this.isChecked = isChecked;
            this.displayName = displayName;
            this.position = position;
            setViews();
        }

        private void setViews() {
            hazardNameTextView.setText(displayName);
            selectedImage.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
