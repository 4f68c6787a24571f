/*
 * Lets a presenter read the tip screen's resources through View and hand back the data that fills
 * its list.
 */
package com.miderex.c2.ui.facility.energyefficiency;

public interface EnergyEfficiencyContract {

    interface View {
        void setToolbarTitle(int title);
        int[] getColors(int id);
        String[] getStringArray(int id);
        void initRecyclerView(int[] bgColors, int[] textsColors, String[] tips);
    }

    interface Presenter {
        void init();
    }
}
