/*
 * Builds a custom tab bar on the inherited tabLayout. It loads tab titles and icon ids from array
 * resources and gives each tab a text view wrapped in a RelativeLayout. It then widens every tab
 * by an equal share of the spare screen width and marks tab 0 selected. setTabSelected can be
 * called again later to move the highlight.
 */
package com.miderex.c2.ui.main;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miderex.c2.R;
import com.miderex.c2.utils.Utils;

/**
 * Activity that has a tab navigation bar
 */
public abstract class TabsBaseMainActivity extends BaseMainActivity {

    protected static int[] TABS_ICONS;
    protected static String[] TABS_TITLES;
    protected static int[] TABS_ICONS_SELECTED;
    protected TextView[] tabsTextViews;

    @Override
    protected void initTabLayout() {
        // Must run first, since it allocates tabsTextViews, which getTabView fills and the width
        // pass then reads.
        initResources();
        int[] txtWidths = new int[TABS_TITLES.length];
        int sumWidths = 0;
        for (int i = 0; i < TABS_TITLES.length; i++) {
            tabLayout.getTabAt(i).setCustomView(getTabView(i));
            txtWidths[i] = Utils.getStringWidth(tabsTextViews[i]);
            sumWidths += txtWidths[i];
        }
        changeTabsWidths(sumWidths, txtWidths);
        setTabSelected(0);
    }


    protected void initResources() {
        TABS_TITLES = getResources().getStringArray(R.array.tabs_titles);
        TABS_ICONS = Utils.getResourceIdsList(this, R.array.tabs_icons);
        TABS_ICONS_SELECTED = Utils.getResourceIdsList(this, R.array.tabs_icons_selected);
        tabsTextViews = new TextView[TABS_TITLES.length];
    }

    private View getTabView(int position) {
        tabsTextViews[position] = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabsTextViews[position].setText(TABS_TITLES[position]);
        tabsTextViews[position].setCompoundDrawablesWithIntrinsicBounds(0, TABS_ICONS[position], 0, 0);

        RelativeLayout rl = new RelativeLayout(this);
        rl.addView(tabsTextViews[position]);

        return rl;
    }

    private void changeTabsWidths(int sumWidths, int[] txtWidths) {
        // Spare width is split evenly and truncated toward zero: a screen of 1080 with text widths
        // 100, 200 and 300 gives (1080 - 600) / 3 = 160, so the tabs become 260, 360 and 460. If
        // the texts are wider than the screen, the share is negative and every tab shrinks.
        int resetVal = (int) ((float) (Utils.getScreenWidth(this) - sumWidths) / TABS_TITLES.length);

        for (int i = 0; i < TABS_TITLES.length; i++) {
            tabsTextViews[i].getLayoutParams().width = txtWidths[i] + resetVal;
        }
    }

    protected void setTabSelected(int position) {
        // Every tab is reset to its plain icon and grey text before the chosen one is highlighted,
        // so only one tab stays marked.
        for (int i = 0; i < TABS_TITLES.length; i++) {
            tabsTextViews[i].setCompoundDrawablesWithIntrinsicBounds(0, TABS_ICONS[i], 0, 0);
            tabsTextViews[i].setTextColor(ContextCompat.getColor(this, R.color.grey));
        }
        tabsTextViews[position].setCompoundDrawablesWithIntrinsicBounds(0, TABS_ICONS_SELECTED[position], 0, 0);
        tabsTextViews[position].setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
    }
}
