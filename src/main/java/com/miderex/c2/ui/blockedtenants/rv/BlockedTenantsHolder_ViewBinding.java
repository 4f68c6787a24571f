/*
 * Finds the seven views of a blocked-tenant row by id, checks each against its expected type and
 * assigns it to the holder; unbind sets the same seven fields to null. unblockButton is typed as
 * TextView here to match the holder's field, which hides the Button field of the same name in the
 * base holder.
 */
package com.miderex.c2.ui.blockedtenants.rv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BlockedTenantsHolder_ViewBinding implements Unbinder {
  private BlockedTenantsHolder target;

  @UiThread
  public BlockedTenantsHolder_ViewBinding(BlockedTenantsHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing or the view has
    // another type.
    target.deleteIcon = Utils.findRequiredViewAsType(source, R.id.remove_blocked_tenant_icon, "field 'deleteIcon'", ImageView.class);
    target.tenantImg = Utils.findRequiredViewAsType(source, R.id.blocked_tenant_image, "field 'tenantImg'", CircleImageView.class);
    target.tenantName = Utils.findRequiredViewAsType(source, R.id.blocked_tenant_name, "field 'tenantName'", TextView.class);
    target.aptName = Utils.findRequiredViewAsType(source, R.id.apt_name, "field 'aptName'", TextView.class);
    target.separator = Utils.findRequiredViewAsType(source, R.id.separator, "field 'separator'", TextView.class);
    target.apt_text = Utils.findRequiredViewAsType(source, R.id.apt_text, "field 'apt_text'", TextView.class);
    target.unblockButton = Utils.findRequiredViewAsType(source, R.id.unblock_button, "field 'unblockButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockedTenantsHolder target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteIcon = null;
    target.tenantImg = null;
    target.tenantName = null;
    target.aptName = null;
    target.separator = null;
    target.apt_text = null;
    target.unblockButton = null;
  }
}
