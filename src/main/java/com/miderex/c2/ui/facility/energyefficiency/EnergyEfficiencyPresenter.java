/*
 * Sets the screen title, then loads two color arrays and the tip strings through the View and
 * hands them back to build the list.
 */
package com.miderex.c2.ui.facility.energyefficiency;

import com.miderex.c2.R;

public class EnergyEfficiencyPresenter implements EnergyEfficiencyContract.Presenter {

    private final EnergyEfficiencyContract.View view;

    EnergyEfficiencyPresenter(EnergyEfficiencyContract.View view) {
        this.view = view;
    }

    @Override
    public void init() {
        view.setToolbarTitle(R.string.energy_efficiency);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Loading goes through the View, so this class needs no Context.
        int[] bgColors = view.getColors(R.array.energy_efficiency_bg);
        int[] textsColors = view.getColors(R.array.energy_efficiency_text_colors);
        String[] tips = view.getStringArray(R.array.energy_efficiency_tips);

        view.initRecyclerView(bgColors,textsColors,tips);
    }
}
