/*
 * Fills OnBoardingActivity's pager and indicator fields from the given view on top of the base
 * activity binding, and on unbind clears them before handing off to the base.
 */
package com.miderex.c2.ui.onboarding;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.miderex.c2.R;
import com.miderex.c2.base.BaseActivity_ViewBinding;
import com.viewpagerindicator.CirclePageIndicator;

public class OnBoardingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OnBoardingActivity target;

  @UiThread
  public OnBoardingActivity_ViewBinding(OnBoardingActivity target) {
    // With no view given, the lookup searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnBoardingActivity_ViewBinding(OnBoardingActivity target, View source) {
    // The base binding receives only the context, not the view.
    super(target, source.getContext());

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.onboarding_view_pager, "field 'viewPager'", ViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.onboarding_view_pager_indicator, "field 'pageIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    OnBoardingActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pageIndicator = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
