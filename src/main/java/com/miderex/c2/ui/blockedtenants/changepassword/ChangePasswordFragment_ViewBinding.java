/*
 * Wires ChangePasswordFragment to its layout. It finds the three password fields and the progress
 * bar by id and assigns them, and it sends clicks on the forgot-password text to
 * onForgotPasswordClick through a debouncing listener. unbind reverses this by clearing the four
 * fields and removing that click listener.
 */
package com.miderex.c2.ui.blockedtenants.changepassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View view2131362118;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, if the id is missing or the view has
    // another type.
    target.existingPassword = Utils.findRequiredViewAsType(source, R.id.existing_password, "field 'existingPassword'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
    target.reEnterNewPassword = Utils.findRequiredViewAsType(source, R.id.renter_new_password, "field 'reEnterNewPassword'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.forgotPasswordTextView, "method 'onForgotPasswordClick'");
    view2131362118 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap opens the forgot-password
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.existingPassword = null;
    target.newPassword = null;
    target.reEnterNewPassword = null;
    target.progressBar = null;

    // Removing the listener breaks the view's link to this fragment through the anonymous click
    // handler.
    view2131362118.setOnClickListener(null);
    view2131362118 = null;
  }
}
