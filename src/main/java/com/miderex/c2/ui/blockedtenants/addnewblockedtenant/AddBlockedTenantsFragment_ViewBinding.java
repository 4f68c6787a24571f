/*
 * Looks up the save text and the back frame in the inflated layout and assigns them to the
 * fragment, after the base binding has filled its own fields. unbind clears these two fields first
 * and then lets the base clear its fields.
 */
package com.miderex.c2.ui.blockedtenants.addnewblockedtenant;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.miderex.c2.R;
import com.miderex.c2.core.SelectableUsersFragment_ViewBinding;

public class AddBlockedTenantsFragment_ViewBinding extends SelectableUsersFragment_ViewBinding {
  private AddBlockedTenantsFragment target;

  @UiThread
  public AddBlockedTenantsFragment_ViewBinding(AddBlockedTenantsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AddBlockedTenantsFragment target = this.target;
    // A second unbind call throws, since target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSave = null;
    target.flBack = null;

    super.unbind();
  }
}
