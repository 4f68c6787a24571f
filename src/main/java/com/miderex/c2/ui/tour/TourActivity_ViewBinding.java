/*
 * Connects the tour activity's start and end buttons to its click handlers, and leaves the
 * remaining bindings to the base activity binding. The one-argument constructor binds against the
 * window's decor view. Both button views are kept in fields so unbind can remove their listeners
 * before handing over to the base unbind.
 */
package com.miderex.c2.ui.tour;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miderex.c2.R;
import com.miderex.c2.base.BaseActivity_ViewBinding;

public class TourActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TourActivity target;

  private View view2131362525;

  private View view2131362065;

  @UiThread
  public TourActivity_ViewBinding(TourActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TourActivity_ViewBinding(final TourActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.start_tour_button, "method 'onTourClick'");
    view2131362525 = view;
    // Debounced so rapid repeat taps on start call the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTourClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_tour_button, "method 'onEndTourClick'");
    view2131362065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTourClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This class releases its own button listeners before super.unbind runs; a repeated call
    // throws because target is already null.
    target = null;

    view2131362525.setOnClickListener(null);
    view2131362525 = null;
    view2131362065.setOnClickListener(null);
    view2131362065 = null;

    super.unbind();
  }
}
