/*
 * Connects a BaseLoginActivity to its views: the constructor looks up each of the three input
 * fields by id and stores it on the activity, null when absent. For each field it finds, it
 * attaches a TextWatcher whose onTextChanged calls the activity's onTextChanged. The error view is
 * required, and binding fails if it is missing. unbind may run once; it nulls the activity's
 * fields, removes the same watcher instances from the views it kept, then hands off to the
 * superclass.
 */
package com.miderex.c2.ui.login;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.miderex.c2.R;
import com.miderex.c2.base.BaseActivity_ViewBinding;

public class BaseLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private BaseLoginActivity target;

  /**
   * Each view and watcher pair is kept so unbind can remove exactly the listener that was added.
   */
  private View emailEditTextView;
  private TextWatcher emailEditTextWatcher;
  private View passwordEditTextView;
  private TextWatcher passwordEditTextWatcher;
  private View confirmPasswordEditTextView;
  private TextWatcher confirmPasswordEditTextWatcher;

  @UiThread
  public BaseLoginActivity_ViewBinding(BaseLoginActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseLoginActivity_ViewBinding(final BaseLoginActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    view = source.findViewById(R.id.email_edit_text);
    // Assigns the result even when the view is missing; the null check below then skips listener
    // setup.
    target.emailEditText = Utils.castView(view, R.id.email_edit_text, "field 'emailEditText'", EditText.class);
    if (view != null) {
      emailEditTextView = view;
      emailEditTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          // Only onTextChanged forwards to the activity; the other two callbacks are required by
          // TextWatcher and do nothing.
          target.onTextChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(emailEditTextWatcher);
    }
    view = source.findViewById(R.id.password_edit_text);
    target.passwordEditText = Utils.castView(view, R.id.password_edit_text, "field 'passwordEditText'", EditText.class);
    if (view != null) {
      passwordEditTextView = view;
      passwordEditTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onTextChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(passwordEditTextWatcher);
    }
    view = source.findViewById(R.id.confirm_password_edit_text);
    target.confirmPasswordEditText = Utils.castView(view, R.id.confirm_password_edit_text, "field 'confirmPasswordEditText'", EditText.class);
    if (view != null) {
      confirmPasswordEditTextView = view;
      confirmPasswordEditTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onTextChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(confirmPasswordEditTextWatcher);
    }
    // Unlike the inputs, this lookup requires the view and fails binding when the layout lacks it.
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_text_view, "field 'errorTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseLoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
    target.passwordEditText = null;
    target.confirmPasswordEditText = null;
    target.errorTextView = null;

    // Only fields that were found had a watcher attached, so absent ones are skipped.
    if (emailEditTextView != null) {
      ((TextView) emailEditTextView).removeTextChangedListener(emailEditTextWatcher);
      emailEditTextWatcher = null;
      emailEditTextView = null;
    }
    if (passwordEditTextView != null) {
      ((TextView) passwordEditTextView).removeTextChangedListener(passwordEditTextWatcher);
      passwordEditTextWatcher = null;
      passwordEditTextView = null;
    }
    if (confirmPasswordEditTextView != null) {
      ((TextView) confirmPasswordEditTextView).removeTextChangedListener(confirmPasswordEditTextWatcher);
      confirmPasswordEditTextWatcher = null;
      confirmPasswordEditTextView = null;
    }

    // Runs last, so the superclass releases its own bindings after this class's.
    super.unbind();
  }
}
