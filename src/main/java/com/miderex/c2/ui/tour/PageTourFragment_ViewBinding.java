/*
 * Connects a tour page fragment to its layout: it finds the screenshot, title and subtitle views
 * and routes close button clicks to the fragment's close handler. The close button is kept in a
 * field so unbind can detach its listener. Unbind then drops every reference, after which the
 * binding cannot be used again.
 */
package com.miderex.c2.ui.tour;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class PageTourFragment_ViewBinding implements Unbinder {
  private PageTourFragment target;

  private View view2131361976;

  @UiThread
  public PageTourFragment_ViewBinding(final PageTourFragment target, View source) {
    this.target = target;

    View view;
    target.screenshotView = Utils.findRequiredViewAsType(source, R.id.screenshot_image, "field 'screenshotView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_tour_page, "field 'titleView'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle_page_tour, "field 'subtitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_tour, "method 'onCloseTourClick'");
    view2131361976 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap on close triggers
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseTourClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PageTourFragment target = this.target;
    // Target is nulled on the first call, so a repeated unbind throws before touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenshotView = null;
    target.titleView = null;
    target.subtitleView = null;

    view2131361976.setOnClickListener(null);
    view2131361976 = null;
  }
}
