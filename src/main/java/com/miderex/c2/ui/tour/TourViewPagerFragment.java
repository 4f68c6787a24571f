/*
 * Hosts the app tour as a swipeable pager with a circle indicator under it. When the view is
 * created, the fragment binds its views and builds four page descriptions from string and drawable
 * resources. It hands them to a pager adapter that turns each one into a page fragment, and the
 * indicator then follows the pager. When the fragment stops, the status bar turns white on devices
 * that allow changing its color.
 */
package com.miderex.c2.ui.tour;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;
import com.miderex.c2.core.C2Fragment;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class TourViewPagerFragment extends C2Fragment {

    @BindView(R.id.tour_view_pager) ViewPager viewPager;
    @BindView(R.id.tour_view_pager_indicator) CirclePageIndicator pageIndicator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tour_view_pager, container, false);
        ButterKnife.bind(this, view);
        initViewPager();
        return view;
    }

    private void initViewPager() {
        // The child fragment manager is used because the page fragments live inside this fragment
        // and follow its lifecycle.
        TakeTourAdapter tourAdapter = new TakeTourAdapter(getChildFragmentManager(),
                createPageTourFlow());
        viewPager.setAdapter(tourAdapter);
        // Must run after setAdapter, since the indicator reads its page count from the pager's
        // adapter.
        pageIndicator.setViewPager(viewPager);
    }

    public List<PageTourProperties> createPageTourFlow() {
        PageTourProperties dailyHighlightsPage = new PageTourProperties
                (getString(R.string.daily_highlights_title),
                        getString(R.string.daily_highlights_subtitle), R.drawable.android_overview);

        PageTourProperties serviceTicketPage = new PageTourProperties
                (getString(R.string.service_ticket_title),
                        getString(R.string.service_ticket_subtitle), R.drawable.android_overview);

        PageTourProperties paymentTrackingPage = new PageTourProperties
                (getString(R.string.payments_tracking_title),
                        getString(R.string.payments_tracking_subtitle), R.drawable.android_my_apt);

        PageTourProperties communityPage = new PageTourProperties
                (getString(R.string.community_title),
                        getString(R.string.community_subtitle), R.drawable.android_community);

        // List order is the swipe order: highlights, service tickets, payment tracking, community.
        List<PageTourProperties> tourPages = new ArrayList<>();
        tourPages.add(dailyHighlightsPage);
        tourPages.add(serviceTicketPage);
        tourPages.add(paymentTrackingPage);
        tourPages.add(communityPage);
        return tourPages;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Window.setStatusBarColor exists only from API 21, so older devices keep their current
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(Color.WHITE);
        }
    }
}
