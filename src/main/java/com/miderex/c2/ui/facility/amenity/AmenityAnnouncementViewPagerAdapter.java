/*
 * Pages through announcements in a ViewPager, building one inflated card per position. Each card
 * shows the announcement's formatted date, or hides it when the publish date is the "default"
 * marker. It also shows the message, shortened to a fixed length. The inflated view itself serves
 * as the page key that isViewFromObject and destroyItem receive back.
 */
package com.miderex.c2.ui.facility.amenity;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miderex.c2.R;
import com.miderex.c2.network.models.AnnouncementModel;

import java.util.List;

public class AmenityAnnouncementViewPagerAdapter extends PagerAdapter {
    private List<AnnouncementModel> announcements;
    private LayoutInflater layoutInflater;
    /**
     * A 75-character message becomes its first 60 characters plus "...", 63 characters shown; a
     * message of exactly 60 stays whole.
     */
    private static final int MAX_CONTENT_LENGTH = 60;
    private static final String THREE_DOTS_STRING = "...";
    private static final String DEFAULT = "default";

    AmenityAnnouncementViewPagerAdapter(Context context, List<AnnouncementModel> announcements) {
        this.announcements = announcements;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return announcements.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = layoutInflater.inflate(R.layout.announcement_item, container, false);
        TextView tvDate = view.findViewById(R.id.tv_announcement_date);
        TextView tvContent = view.findViewById(R.id.announcement_content);
        // The "default" marker means no real date, so the date view is removed from layout instead
        // of showing text.
        if (announcements.get(position).getPublishDate().equals(DEFAULT)) {
            tvDate.setVisibility(View.GONE);
        } else {
            tvDate.setText(announcements.get(position).getDateAsString(container.getContext()));
        }
        String message = announcements.get(position).getMessage();
        if(message.length()>MAX_CONTENT_LENGTH){
            message = message.substring(0,MAX_CONTENT_LENGTH) + THREE_DOTS_STRING;
        }
        tvContent.setText(message);
        // The PagerAdapter must attach the page to the container itself; inflate was called with
        // attachToRoot false.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of announcement_item to be a ConstraintLayout; any other root
        // throws ClassCastException here.
        container.removeView((ConstraintLayout) object);
    }
}
