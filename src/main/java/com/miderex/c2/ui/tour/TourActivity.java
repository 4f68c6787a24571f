package com.miderex.c2.ui.tour;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.miderex.c2.R;
import com.miderex.c2.base.BaseActivity;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.events.HomeEvent;

import org.greenrobot.eventbus.Subscribe;

/**
 * Offers the tour. Starting it shows the tour pager over this screen (back takes it off again);
 * a page's close (HomeEvent) or ending it returns RESULT_OK to the caller, the main screen.
 */
public class TourActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * The main screen is stopped behind this one, so going home means closing the tour.
     */
    @Subscribe
    public void onHomeEvent(HomeEvent event) {
        if (event.getIsHomePage()) {
            onEndTourClick(null);
        }
    }

    public void onTourClick(View view) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.tour_container, new TourViewPagerFragment())
                .addToBackStack(null)
                .commit();
    }

    public void onEndTourClick(View view) {
        setResult(RESULT_OK);
        finish();
    }
}
