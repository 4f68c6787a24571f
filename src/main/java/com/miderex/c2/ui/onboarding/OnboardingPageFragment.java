/*
 * Shows one onboarding page. newInstance packs the page index and the three resource arrays into
 * the fragment's arguments, and onCreate unpacks them. onCreateView binds the views and shows the
 * image, title and subtitle at that index. The first page, index 0, also gets bottom padding under
 * the logo.
 */
package com.miderex.c2.ui.onboarding;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;

public class OnboardingPageFragment extends Fragment {

  public static final String TITLES_KEY = "TITLES";
  public static final String SUB_TITLES_KEY = "SUB_TITLES";
  public static final String DRAWABLES_KEY = "DRAWABLES";
  static final String ARG_POSITION = "position";
  private static final int POSITION_LOGO = 0;
  /**
   * These arrays are static, so every instance shares them; each onCreate that has arguments
   * overwrites them, and all pages then read the most recently stored arrays.
   */
  private static int[] TITLES;
  private static int[] DRAWABLES;
  private static int[] SUB_TITLES;
  @BindView(R.id.image) ImageView imageView;
  @BindView(R.id.title) TextView titleTextView;
  @BindView(R.id.subtitle) TextView subtitleTextView;
  private int position;

  public static OnboardingPageFragment newInstance(int position, int[] drawables, int[] titles,
      int[] subTitles) {
    OnboardingPageFragment onboardingPageFragment = new OnboardingPageFragment();
    Bundle args = new Bundle();

    args.putInt(ARG_POSITION, position);
    args.putIntArray(DRAWABLES_KEY, drawables);
    args.putIntArray(TITLES_KEY, titles);
    args.putIntArray(SUB_TITLES_KEY, subTitles);
    // The page count is taken from the length of the titles array.
    args.putInt("PAGES", titles.length);
    onboardingPageFragment.setArguments(args);

    return onboardingPageFragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments, position stays 0 and the static arrays keep their earlier values.
    if (getArguments() != null) {
      position = getArguments().getInt(ARG_POSITION);
      DRAWABLES = getArguments().getIntArray(DRAWABLES_KEY);
      TITLES = getArguments().getIntArray(TITLES_KEY);
      SUB_TITLES = getArguments().getIntArray(SUB_TITLES_KEY);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_onboarding_page, container, false);
    ButterKnife.bind(this, view);

    setPageData();
    return view;
  }

  private void setPageData() {

    // position must be a valid index in all three arrays, otherwise an
    // ArrayIndexOutOfBoundsException is thrown.
    imageView.setImageResource(DRAWABLES[position]);

    titleTextView.setText(TITLES[position]);
    subtitleTextView.setText(SUB_TITLES[position]);

    if (position == POSITION_LOGO) {
      // The dimension resource is converted to pixels because setPadding takes pixel values.
      int padding = getResources().getDimensionPixelSize(R.dimen.logo_bottom_margin);
      imageView.setPadding(0, 0, 0, padding);
    }
  }
}
