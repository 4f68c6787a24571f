/*
 * Pairs the hazard-choice screen with its presenter: the presenter loads categories and records a
 * chosen hazard, and the view shows the results and moves on.
 */
package com.miderex.c2.ui.maintenance.create.step03;

import com.miderex.c2.network.models.CategoriesResponse;

public interface ChooseHazardContract {

    interface View {
        void setScopeTextView(int stringRes);
        void onClickProceeded();
        void onCategoriesError();
        void onCategoriesReady(CategoriesResponse categories);
    }

    interface Presenter {
        void init();
        void hazardClicked(String hazard);
        void loadCategories(String token);

    }
}
