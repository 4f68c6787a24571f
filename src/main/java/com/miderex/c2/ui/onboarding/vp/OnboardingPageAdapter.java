/*
 * Supplies onboarding pages to a view pager, creating a new OnboardingPageFragment for each
 * position from the position and the same three arrays. The page count is set once at construction
 * from the titles array alone, and the other two arrays are passed through unchanged.
 */
package com.miderex.c2.ui.onboarding.vp;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.miderex.c2.ui.onboarding.OnboardingPageFragment;

public class OnboardingPageAdapter extends FragmentStatePagerAdapter {
    private final int[] drawables;
    private final int[] titles;
    private final int[] subTitles;
    private int length;

    public OnboardingPageAdapter(FragmentManager fm, int drawables[], int[] titles, int[] subTitles) {
        super(fm);
        this.drawables = drawables;
        this.titles = titles;
        this.subTitles = subTitles;
        length = titles.length;
    }


    @Override
    public Fragment getItem(int position) {
        return OnboardingPageFragment.newInstance(position, drawables, titles, subTitles);
    }

    @Override
    public int getCount() {
        return length;
    }


}
