/*
 * ButterKnife binding for InviteTenantsFragment: the superclass binding handles the
 * SelectableUsersFragment views first, then the constructor looks up the four annotated views,
 * failing if a required one is missing, and wires the group photo click to onGroupPhotoClick.
 * unbind clears those fields and the click listener before the superclass unbind, and a second
 * call throws because target is already null.
 */
package com.miderex.c2.ui.facility.reservation;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miderex.c2.R;
import com.miderex.c2.core.SelectableUsersFragment_ViewBinding;

public class InviteTenantsFragment_ViewBinding extends SelectableUsersFragment_ViewBinding {
  private InviteTenantsFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View view2131362135;

  @UiThread
  public InviteTenantsFragment_ViewBinding(final InviteTenantsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toView = Utils.findRequiredViewAsType(source, R.id.to_text_view, "field 'toView'", TextView.class);
    target.groupLayout = Utils.findRequiredView(source, R.id.group_details_layout, "field 'groupLayout'");
    view = Utils.findRequiredView(source, R.id.group_photo, "field 'groupImageView' and method 'onGroupPhotoClick'");
    target.groupImageView = Utils.castView(view, R.id.group_photo, "field 'groupImageView'", ImageView.class);
    view2131362135 = view;
    // The debouncing listener ignores a click that closely follows another, so quick repeated taps
    // open one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupPhotoClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    InviteTenantsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toView = null;
    target.groupLayout = null;
    target.groupImageView = null;
    target.progressBar = null;

    view2131362135.setOnClickListener(null);
    view2131362135 = null;

    super.unbind();
  }
}
