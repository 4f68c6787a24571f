/*
 * Binder for LoginActivity. On top of the base bindings it finds the progress bar and the legal
 * text view, and attaches an editor-action listener to the password field that forwards to
 * onDonePressed. unbind nulls those fields and detaches the listener, and it throws if called a
 * second time.
 */
package com.miderex.c2.ui.login;

import android.support.annotation.UiThread;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.miderex.c2.R;

public class LoginActivity_ViewBinding extends BaseLoginActivity_ViewBinding {
  private LoginActivity target;

  /**
   * Holds the password field so unbind can remove the listener set on it.
   */
  private View view2131362340;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredView(source, R.id.login_progress_bar, "field 'progressBar'");
    target.termsAndConditionsTextView = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_text_view, "field 'termsAndConditionsTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.password_edit_text, "method 'onDonePressed'");
    view2131362340 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The action id and key event are ignored; the result is whatever onDonePressed returns.
        return target.onDonePressed();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.termsAndConditionsTextView = null;

    ((TextView) view2131362340).setOnEditorActionListener(null);
    view2131362340 = null;

    super.unbind();
  }
}
