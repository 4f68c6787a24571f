/*
 * Feeds a ViewPager one tour page fragment per entry in the given list, built from that entry's
 * title, subtitle and screenshot resource.
 */
package com.miderex.c2.ui.tour;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class TakeTourAdapter extends FragmentStatePagerAdapter {

    private final List<PageTourProperties> tourFlow;

    public TakeTourAdapter(FragmentManager fm, List<PageTourProperties> screens) {
        super(fm);
        tourFlow = screens;
    }

    @Override
    public Fragment getItem(int i) {
        return PageTourFragment.newInstance(tourFlow.get(i).getTitle(),
                tourFlow.get(i).getSubtitle(), tourFlow.get(i).getScreenshotImgSrc());
    }

    @Override
    public int getCount() {
        // The page count follows the list, so an empty list shows no pages.
        return tourFlow.size();
    }
}
