/*
 * Declares the two sides of the sub-hazard picker: the presenter takes the subcategory pairs,
 * selections and teardown, and the view shows the list, marks "Other" and fills its text field.
 */
package com.miderex.c2.ui.maintenance.create.step05;

import android.util.Pair;

import com.miderex.c2.data.SubHazard;

import java.util.List;

public interface ChooseSubHazardContract {

    interface Presenter {
        void init(List<Pair<String, String>> subcategories);

        void handleSelectedSubHazard(SubHazard subHazard);

        void detach();
    }

    interface View {
        /**
         * subHazard is the current choice's display string, used to mark the matching row.
         */
        void initRecyclerView(List<SubHazard> subHazards, String subHazard);

        void markOtherAsSelected(boolean isChecked);

        void initOtherEditText();

        void onSubHazardSelected();

        String getStringFromRes(Integer resId);

        void setEditText(String replace);
    }
}
