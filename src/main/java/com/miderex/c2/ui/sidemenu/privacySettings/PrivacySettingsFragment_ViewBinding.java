/*
 * Connects a PrivacySettingsFragment to its inflated layout. The constructor finds the back
 * FrameLayout and stores it in the fragment's field. It also finds the two buttons and attaches
 * click listeners that call the fragment's handler methods. unbind undoes every one of these
 * steps. The two View fields hold the buttons only so that unbind can detach exactly the listeners
 * added here.
 */
package com.miderex.c2.ui.sidemenu.privacySettings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class PrivacySettingsFragment_ViewBinding implements Unbinder {
  private PrivacySettingsFragment target;

  private View view2131361918;

  private View view2131361958;

  @UiThread
  public PrivacySettingsFragment_ViewBinding(final PrivacySettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.block_tenants_button, "method 'onBlockTenantsClick'");
    view2131361918 = view;
    // ButterKnife's DebouncingOnClickListener keeps rapid repeated taps from each firing the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlockTenantsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password_button, "method 'onChangePasswordClick'");
    view2131361958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacySettingsFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment, so the
    // buttons no longer keep it reachable.
    view2131361918.setOnClickListener(null);
    view2131361918 = null;
    view2131361958.setOnClickListener(null);
    view2131361958 = null;
  }
}
