/*
 * ButterKnife binding for CustomRatingStarLayout: construction finds the rating label and five
 * star views by id in the source view and stores them in the target's fields, and unbind nulls
 * them again. Each binding can be unbound only once.
 */
package com.miderex.c2.utils.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class CustomRatingStarLayout_ViewBinding implements Unbinder {
  private CustomRatingStarLayout target;

  @UiThread
  public CustomRatingStarLayout_ViewBinding(CustomRatingStarLayout target) {
    // Without a separate source, the target layout is searched for its own children.
    this(target, target);
  }

  @UiThread
  public CustomRatingStarLayout_ViewBinding(CustomRatingStarLayout target, View source) {
    this.target = target;

    target.numbered_rate = Utils.findRequiredViewAsType(source, R.id.numbered_rate, "field 'numbered_rate'", TextView.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", TextView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'star2'", TextView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'star3'", TextView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star4, "field 'star4'", TextView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star5, "field 'star5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomRatingStarLayout target = this.target;
    // Nulling target before clearing the fields makes any later unbind throw rather than touch
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numbered_rate = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
  }
}
