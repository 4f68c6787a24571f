/*
 * Binds MainActivity's drawer layout, dim background and bottom bar to views found in the layout,
 * on top of the base class bindings, and clears those fields again on unbind.
 */
package com.miderex.c2.ui.main;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.miderex.c2.R;
import com.miderex.c2.utils.views.BottomBarView;

public class MainActivity_ViewBinding extends BaseMainActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.dimBackground = Utils.findRequiredView(source, R.id.vDimBack, "field 'dimBackground'");
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", BottomBarView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.dimBackground = null;
    target.bottomBar = null;

    super.unbind();
  }
}
