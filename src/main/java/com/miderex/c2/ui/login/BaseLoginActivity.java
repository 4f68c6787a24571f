/*
 * Shared base for credential screens: a subclass sets viewResource before calling onCreate, which
 * inflates that layout, binds whichever of the email, password and confirm fields it contains, and
 * records the normal text color. Error methods show a message, hide the keyboard and paint a field
 * red; reset methods restore the normal frame, color and icon. Any text change in a bound field
 * hides the message through cancelError. onFieldsEntered runs the subclass's isValidFields and
 * calls submit only when it returns true.
 */
package com.miderex.c2.ui.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Optional;

import com.miderex.c2.R;
import com.miderex.c2.core.SimpleToolbarActivity;
import com.miderex.c2.utils.Utils;

public abstract class BaseLoginActivity extends SimpleToolbarActivity {

    private static final String TAG = "200a.BaseLoginActivity";

    /**
     * Null when the layout has no email field; the reset and getter methods allow for that, while
     * onEmailFieldError requires the field.
     */
    @Nullable
    @BindView(R.id.email_edit_text)
    public EditText emailEditText;

    @Nullable
    @BindView(R.id.password_edit_text)
    public EditText passwordEditText;

    @Nullable
    @BindView(R.id.confirm_password_edit_text)
    public EditText confirmPasswordEditText;

    /**
     * Not optional, so every subclass layout must contain this view.
     */
    @BindView(R.id.error_text_view)
    public TextView errorTextView;

    /**
     * Layout resource id that a subclass must assign before calling super.onCreate, since onCreate
     * passes it straight to setContentView.
     */
    protected int viewResource;

    /**
     * Captured once in onCreate so the reset methods can undo the red error color.
     */
    protected int defaultTextColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(viewResource);
        ButterKnife.bind(this);
        // Reads the color from the email field, or from the password field when the layout has no
        // email field, so a layout needs at least one of them.
        defaultTextColor = emailEditText == null ? passwordEditText.getTextColors().getDefaultColor() : emailEditText.getTextColors().getDefaultColor();
    }

    @SuppressWarnings("deprecation")
    private void onEmailFieldError(int error, boolean resetPasswords) {
        onError(error);

        if (resetPasswords) {
            resetPasswordEditText();
        }
        emailEditText.setTextColor(ContextCompat.getColor(this, R.color.negative));
        emailEditText.setBackgroundResource(R.drawable.edit_text_frame_error);
        emailEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.envelope_icon_red, 0, 0, 0);
    }

    public void onEmailFieldError(int error) {
        onEmailFieldError(error, true);
    }

    /**
     * Order matters: onPasswordFieldError resets the email field, so the email field is painted
     * red second and passes false to avoid undoing the password error.
     */
    public void onEmailPasswordError(int errorResId) {
        onPasswordFieldError(errorResId);
        onEmailFieldError(errorResId, false);
    }

    /**
     * error must be a string resource id, since TextView.setText(int) looks the number up as a
     * resource.
     */
    public void onError(int error) {
        // Passes the email field, or the password field when there is no email field, to
        // Utils.hideKeyboard.
        Utils.hideKeyboard(this, (emailEditText == null) ? passwordEditText : emailEditText);

        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(error);
    }

    abstract protected void submit();

    @SuppressWarnings("deprecation")
    protected void resetPasswordEditText() {

        // Returns without change on layouts with no password field, so callers can reset
        // unconditionally.
        if (passwordEditText == null) {
            return;
        }

        passwordEditText.setBackgroundResource(R.drawable.edit_text_frame);
        passwordEditText.setTextColor(defaultTextColor);
        passwordEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lock_icon, 0, 0, 0);
    }

    @SuppressWarnings("deprecation")
    public void onPasswordFieldError(int error) {
        onError(error);
        // Clears any red email state so only the password field shows the error.
        resetEmailEditText();
        // Any exception while painting the password field is ignored, and the message stays shown.
        try {
            passwordEditText.setTextColor(ContextCompat.getColor(this, R.color.negative));
            passwordEditText.setBackgroundResource(R.drawable.edit_text_frame_error);
            passwordEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lock_icon_red, 0, 0, 0);
        } catch (Exception e) {
        }
    }

    @SuppressWarnings("deprecation")
    protected void resetEmailEditText() {

        if (emailEditText == null) {
            return;
        }

        emailEditText.setBackgroundResource(R.drawable.edit_text_frame);
        emailEditText.setTextColor(defaultTextColor);
        emailEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.envelope_icon, 0, 0, 0);
    }

    @SuppressWarnings("deprecation")
    protected void onConfirmPasswordFieldError(int error) {
        // Requires a confirm field in the layout; only screens that bind one may call this.
        onError(error);

        confirmPasswordEditText.setTextColor(ContextCompat.getColor(this, R.color.negative));
        confirmPasswordEditText.setBackgroundResource(R.drawable.edit_text_frame_error);
        confirmPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lock_icon_red, 0, 0, 0);
    }

    @SuppressWarnings("deprecation")
    protected void resetConfirmPasswordEditText() {

        if (confirmPasswordEditText == null) {
            return;
        }

        confirmPasswordEditText.setBackgroundResource(R.drawable.edit_text_frame);
        confirmPasswordEditText.setTextColor(defaultTextColor);
        confirmPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lock_icon, 0, 0, 0);
    }

    @OnTextChanged({R.id.confirm_password_edit_text, R.id.email_edit_text, R.id.password_edit_text})
    @Optional
    public void onTextChanged() {
        cancelError();
    }

    protected void cancelError() {
        // GONE rather than INVISIBLE, so the message takes no space until the next error.
        findViewById(R.id.error_text_view).setVisibility(View.GONE);
    }

    protected void onFieldsEntered() {
        // isValidFields reports its own errors; submit runs only when it returns true.
        if (isValidFields()) {
            submit();
        }
    }

    public String getPassword() {
        // Returns an empty string rather than null when the field is absent or has no text, so
        // callers can use string methods directly.
        if (passwordEditText == null || passwordEditText.getText() == null) {
            return "";
        }
        return passwordEditText.getText().toString();
    }

    public String getEmail() {
        if (emailEditText == null || emailEditText.getText() == null) {
            return "";
        }
        return emailEditText.getText().toString();
    }

    abstract protected boolean isValidFields();
}
