package com.miderex.c2.ui.tour;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.miderex.c2.R;
import com.miderex.c2.base.BaseActivity;

/**
 * Offers the tour. Starting it shows the tour pager over this screen (back or a page's close
 * takes it off again); ending it returns RESULT_OK to the caller.
 */
public class TourActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour);
        ButterKnife.bind(this);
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
