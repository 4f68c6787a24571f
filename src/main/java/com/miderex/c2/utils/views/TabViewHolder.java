/*
 * Looks up the tab's title view once and sets its text. Later calls recolour that same view: the
 * accent colour when selected, grey otherwise.
 */
package com.miderex.c2.utils.views;

import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.miderex.c2.R;

/**
 * The custom view of one tab (layout custom_tab_3): its title, coloured by selection.
 */
public class TabViewHolder {

    private final TextView title;
    public TabViewHolder(View tab, int index, @StringRes int titleRes) {
        // The tab view must contain R.id.tab_title, or setText fails on a null view.
        title = (TextView) tab.findViewById(R.id.tab_title);
        title.setText(titleRes);
    }

    public void setSelected() {
        // The colour is resolved from the title's own context on every call.
        title.setTextColor(ContextCompat.getColor(title.getContext(), R.color.colorAccent));
    }

    public void setUnSelected() {
        title.setTextColor(ContextCompat.getColor(title.getContext(), R.color.grey));
    }
}
