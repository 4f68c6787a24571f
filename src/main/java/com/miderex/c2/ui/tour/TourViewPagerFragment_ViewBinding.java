/*
 * Finds a tour pager fragment's pager and page indicator in its layout and assigns them, failing
 * if either is missing; unbind clears both. Unbind is allowed once, and a second call throws
 * because the target is already gone.
 */
package com.miderex.c2.ui.tour;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;
import com.viewpagerindicator.CirclePageIndicator;

public class TourViewPagerFragment_ViewBinding implements Unbinder {
  private TourViewPagerFragment target;

  @UiThread
  public TourViewPagerFragment_ViewBinding(TourViewPagerFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tour_view_pager, "field 'viewPager'", ViewPager.class);
    // A view of the wrong type under this id throws as well.
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.tour_view_pager_indicator, "field 'pageIndicator'", CirclePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TourViewPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pageIndicator = null;
  }
}
