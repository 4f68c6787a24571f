/*
 * Shows a list of text tips in a RecyclerView, each row a single TextView whose background and
 * text colors cycle through the given color arrays and whose left icon is a white or black tree
 * chosen from that row's text color. The icon choices are computed once in the constructor, so
 * binding only looks them up by position.
 */
package com.miderex.c2.ui.facility.energyefficiency;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miderex.c2.R;

public class EnergyEfficiencyAdapter extends RecyclerView.Adapter<EnergyEfficiencyAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }

    private final String[] tips;
    private final int[] bgColors;
    private final int[] textsColors;
    private final int[] treeIcons;

    EnergyEfficiencyAdapter(String[] tips, int[] bgColors, int[] textsColors) {
        this.tips = tips;
        this.bgColors = bgColors;
        this.textsColors = textsColors;
        // Must run after tips is assigned, because getTreeIcons sizes its result by tips.length.
        treeIcons = getTreeIcons(textsColors);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_energy_efficiency, parent, false);
        return new ViewHolder((TextView) view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The color arrays may be shorter than tips; with 3 background colors, row 4 uses index 4
        // % 3 = 1.
        holder.textView.setBackgroundColor(bgColors[position % bgColors.length]);
        holder.textView.setText(tips[position]);
        holder.textView.setTextColor(textsColors[position % textsColors.length]);
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(
                treeIcons[position], 0, 0, 0);
    }

    @Override
    public int getItemCount() {
        return tips.length;
    }

    private int[] getTreeIcons(int[] colors) {
        int[] icons = new int[tips.length];
        for (int i = 0; i < tips.length; i++) {
            icons[i] = isLight(colors[i % colors.length]) ? R.drawable.tree_white : R.drawable.tree_black;
        }
        return icons;
    }

    private static boolean isLight(int color) {
        // Only exact opaque white counts as light; any other color gets the black tree.
        return color == Color.WHITE;
    }
}
