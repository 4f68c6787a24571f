/*
 * Intro pager shown before login, made of five pages. Each page uses the drawable, title and
 * subtitle at the same index of three parallel arrays. onCreate binds the views, sets a white
 * status bar, and hands the arrays to an OnboardingPageAdapter attached to the pager and its
 * circle indicator. The join action leaves for LoginActivity. Subclasses can override the
 * protected getters to supply other pages.
 */
package com.miderex.c2.ui.onboarding;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;
import com.miderex.c2.base.BaseActivity;
import com.miderex.c2.ui.login.LoginActivity;
import com.miderex.c2.ui.onboarding.vp.OnboardingPageAdapter;
import com.viewpagerindicator.CirclePageIndicator;

public class OnBoardingActivity extends BaseActivity {

  @BindView(R.id.onboarding_view_pager) ViewPager viewPager;
  @BindView(R.id.onboarding_view_pager_indicator) CirclePageIndicator pageIndicator;

  /**
   * The three arrays are read together by index, so they must keep the same length and order;
   * index 0 is the logo page.
   */
  private int[] drawables = new int[]{R.drawable.c2_logo_copy, R.drawable.my_apartment,
      R.drawable.community, R.drawable.the_facility, R.drawable.maintenance};
  private int[] titles = new int[]{R.string.welcome, R.string.my_apartment, R.string.community,
      R.string.the_facility, R.string.maintenance};
  private int[] sub_titles = new int[]{R.string.welcome_sub_title, R.string.my_apartment_sub_title,
      R.string.community_sub_title, R.string.the_facility_sub_title, R.string.maintenance_sub_title};

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_onboarding);

    // Binding must happen before initViewPager, which uses the bound pageIndicator field.
    ButterKnife.bind(this);
    initStatusBarColor();
    initViewPager();
  }

  private void initStatusBarColor() {

    // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = this.getWindow();
      window.setStatusBarColor(Color.WHITE);
    }
		
  }

  protected void initViewPager() {
    final OnboardingPageAdapter pageAdapter;
    // This local lookup hides the bound field, and the null check skips the pager setup if the
    // layout has no pager.
    final ViewPager viewPager = (ViewPager) findViewById(R.id.onboarding_view_pager);

    if (viewPager != null) {
      pageAdapter = new OnboardingPageAdapter(getSupportFragmentManager(), getDrawables(), getTitles(), getSub_titles());
      viewPager.setAdapter(pageAdapter);
      pageIndicator.setViewPager(viewPager);
    }
  }

  protected int[] getSub_titles() {
    return sub_titles;
  }

  protected int[] getTitles() {
    return titles;
  }

  protected int[] getDrawables() {
    return drawables;
  }

  public void onJoinClick(View view) {
    startActivity(new Intent(OnBoardingActivity.this, LoginActivity.class));

    // Finishing removes onboarding from the back stack, so pressing back in login does not return
    // here.
    finish();
  }
}
