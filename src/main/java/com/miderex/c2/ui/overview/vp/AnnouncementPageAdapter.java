/*
 * Supplies a ViewPager with one AnnouncementFragment per announcement, built from its title,
 * content and date. As a state pager adapter, it can destroy the fragments of pages out of view
 * and make them again through getItem. setAnnouncements only swaps the list, so the caller must
 * still call notifyDataSetChanged for the pages to change.
 */
package com.miderex.c2.ui.overview.vp;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.miderex.c2.ui.overview.AnnouncementFragment;
import com.miderex.c2.ui.overview.rv.Announcement;

import java.util.List;

public class AnnouncementPageAdapter extends FragmentStatePagerAdapter {

    private List<Announcement> announcements;



    public AnnouncementPageAdapter(FragmentManager fm, List<Announcement> announcements) {
        super(fm);
        this.announcements = announcements;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call creates a new fragment, even for a position that was built before.
        return AnnouncementFragment.newInstance(announcements.get(position).getTitle(),
                announcements.get(position).getContent(), announcements.get(position).getDate());
    }

    @Override
    public int getCount() {
        return announcements.size();
    }

    /**
     * Every page is built again on notifyDataSetChanged, so the pages shown follow a new list.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setAnnouncements(List<Announcement> announcements) {
        this.announcements = announcements;
    }
}
