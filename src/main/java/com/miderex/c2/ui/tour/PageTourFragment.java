/*
 * Displays one page of the app tour: a screenshot, a title and a subtitle passed in through the
 * fragment's arguments. newInstance stores the values in a Bundle, and onCreate reads them back
 * into fields. onCreateView then binds the views and fills them, so the arguments must be set
 * before the fragment is created. Closing the page, by its close button or by back, pops the
 * activity's back stack and posts a home event on the shared bus.
 */
package com.miderex.c2.ui.tour;

import android.os.Bundle;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.SideMenuFragment;
import com.miderex.c2.events.HomeEvent;

public class PageTourFragment extends SideMenuFragment {

    private static final String TAG = "tag";
    static final String ARG_IMG_SRC = "src";
    static final String ARG_TITLE = "title";
    static final String ARG_SUBTITLE = "subtitle";

    private int tourImgSrc;
    private String tourTitle;
    private String tourSubtitle;

    private ActionBarDrawerToggle drawerToggle;
    private static final int TAKE_TOUR_IDX = 3;

    @BindView(R.id.screenshot_image) ImageView screenshotView;
    @BindView(R.id.title_tour_page) TextView titleView;
    @BindView(R.id.subtitle_page_tour) TextView subtitleView;

    /**
     * Data goes through arguments rather than a constructor so it survives the system recreating
     * the fragment.
     */
    public static PageTourFragment newInstance(String title, String subtitle, int resId) {
        PageTourFragment fragment = new PageTourFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_IMG_SRC, resId);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_SUBTITLE, subtitle);
        fragment.setArguments(args);

        return fragment;
    }

    @OnClick(R.id.close_tour)
    public void onCloseTourClick(View view) {
        onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tour_page, container, false);
        ButterKnife.bind(this, view);
        setPageData();

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the fields keep their defaults, so the page shows resource id 0 and
        // null texts.
        if (getArguments() != null) {
            tourImgSrc = getArguments().getInt(ARG_IMG_SRC);
            tourTitle = getArguments().getString(ARG_TITLE);
            tourSubtitle = getArguments().getString(ARG_SUBTITLE);
        }
    }

    private void setPageData() {
        screenshotView.setImageResource(tourImgSrc);
        titleView.setText(tourTitle);
        subtitleView.setText(tourSubtitle);
    }

    @Override
    public boolean onBackPressed() {
        // The back stack is popped first, and listeners are then told to show home; returning true
        // marks the back press as handled.
        getActivity().getSupportFragmentManager().popBackStack();
        BusProvider.getInstance().post(new HomeEvent(true));
        return true;
    }
}
