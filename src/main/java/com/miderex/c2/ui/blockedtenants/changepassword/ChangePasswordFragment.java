/*
 * Screen for changing the signed-in tenant's password. The save menu item checks the new-password
 * fields locally, then sends the current and new password with the stored bearer token on an io
 * thread. On success the token in the reply replaces the stored one in MyUserHelper and Prefs, and
 * a dialog confirms the change. The dialog's OK button moves on to the main screen only for an
 * initial change hosted by PasswordChangeActivity. The request subscription is kept so
 * onDestroyView can cancel it.
 */
package com.miderex.c2.ui.blockedtenants.changepassword;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miderex.c2.R;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.database.helper.MyUserHelper;
import com.miderex.c2.network.RetrofitServiceClient;
import com.miderex.c2.network.models.PasswordWrapper;
import com.miderex.c2.ui.login.ForgotPasswordActivity;
import com.miderex.c2.ui.password.PasswordChangeActivity;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePasswordFragment extends C2Fragment {

    /**
     * Argument key read by displayPopupMessage; within this class only newInstance writes it.
     */
    public static final String IS_INITIAL_PASSWORD_CHANGE_KEY = "is_initial_password_change";
    @BindView(R.id.existing_password)
    EditText existingPassword;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.renter_new_password)
    EditText reEnterNewPassword;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Kept so onDestroyView can unsubscribe a request still in flight, which stops its callbacks
     * from touching views that are gone.
     */
    private Subscription resetSubscription;

    /**
     * Putting the flag in the arguments lets it survive fragment recreation. A fragment made with
     * the bare constructor has no arguments, and its OK button then never navigates.
     */
    public static ChangePasswordFragment newInstance(boolean isInitialPasswordChange) {
        Bundle args = new Bundle();
        args.putBoolean(IS_INITIAL_PASSWORD_CHANGE_KEY, isInitialPasswordChange);
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        setTitle(getString(R.string.change_password_fragment_title));
        ButterKnife.bind(this, view);
        // The spinner starts hidden and is shown only while a save request runs.
        progressBar.setVisibility(View.GONE);
        // Without this call onCreateOptionsMenu is not called, and the save item would not appear.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stays null when no save request was ever sent.
        if (resetSubscription != null) {
            resetSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_save, menu);
        menu.findItem(R.id.save_action).setVisible(true);
        super.onCreateOptionsMenu(menu,inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The super call still runs for every item, so items other than save get the default
        // handling.
        if (item.getItemId() == R.id.save_action)
            onSaveClicked();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Validates the entered passwords and shows a message when they are missing,
     * do not match or are too short; otherwise sends the new password.
     */
    private void onSaveClicked() {
        final String passwordText = existingPassword.getText().toString();
        final String passwordValidationText = newPassword.getText().toString();
        final String passwordValidationEnter = reEnterNewPassword.getText().toString();

        // Only the two new-password fields are checked for emptiness; the current password is sent
        // as typed.
        if(passwordValidationText.equals("") || passwordValidationEnter.equals("")) {
            displayToast("Please enter password");
        }
        else if(!(passwordValidationText.equals(passwordValidationEnter))) {
            String msg = getResources().getString(R.string.reenter_password);
            displayToast(msg);
        }
        else if(passwordValidationText.length() < 6) {
            String msg = getResources().getString(R.string.password_too_short_msg);
            displayToast(msg);
        }
        else {
            // Either callback in sendNewPassword hides the spinner again.
            progressBar.setVisibility(View.VISIBLE);
            sendNewPassword(passwordText, passwordValidationText);
        }
    }

    /**
     * The server checks the current password, revokes the token the request carries and replies
     * with a new one, which every later call must use.
     */
    private void sendNewPassword(String currentPassword, String password) {
        // The header value is the word Bearer and a space, followed by the token stored in Prefs.
        String token = "Bearer " + Prefs.get(getContext()).getToken();
        // The request runs on an io thread and its results arrive on the main thread, which the
        // view updates in both callbacks require.
        resetSubscription = RetrofitServiceClient.getAuthenticationApi().pOSTAuthResetTenant(new PasswordWrapper(currentPassword, password), token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenWrapper -> {
                    progressBar.setVisibility(View.GONE);
                    // The new token is saved before the dialog appears, so any navigation from its
                    // OK button already finds it stored.
                    saveNewToken(tokenWrapper.getToken());
                    displayPopupMessage(getString(R.string.password_changed));
                }, error -> {
                    progressBar.setVisibility(View.GONE);
                    // The error's own message is shown as is.
                    displayToast(error.getMessage());
                });
    }

    /**
     * Shows a message in an indefinite snackbar with a dismiss action.
     * @param message What message we want to display.
     */
    public void displayToast(String message) {
        final String textToDisplay = message;
        // Needs the fragment to be attached, since the snackbar anchors to the activity's content
        // view.
        Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content),textToDisplay,Snackbar.LENGTH_INDEFINITE);
        // An indefinite snackbar has no timeout, so this action is how the user closes it.
        snackbar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    /**
     * Both stores are updated, because sendNewPassword reads the header token from Prefs.
     */
    private void saveNewToken(String newToken) {
        MyUserHelper.setBearerToken(newToken);
        Prefs.get(getContext()).setToken(newToken);
    }

    private void displayPopupMessage(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                (dialog, which) -> {
                    dialog.dismiss();

                    final Bundle args = getArguments();
                    // Navigation needs all three conditions: the arguments are present, the flag
                    // is true, and the host activity is PasswordChangeActivity. Otherwise OK only
                    // closes the dialog.
                    if (args != null && args.containsKey(IS_INITIAL_PASSWORD_CHANGE_KEY) && args.getBoolean(IS_INITIAL_PASSWORD_CHANGE_KEY) && getActivity() instanceof PasswordChangeActivity) {
                        ((PasswordChangeActivity) getActivity()).navigateToMainActivity();
                    }
                }
        );
        alertDialog.show();
    }

    @OnClick(R.id.forgotPasswordTextView)
    public void onForgotPasswordClick() {
        Intent intent = new Intent(getContext(), ForgotPasswordActivity.class);
        // The cast makes the call use the String overload of putExtra, so no email is prefilled.
        intent.putExtra(Intent.EXTRA_EMAIL, (String) null);
        // This extra is passed as false, so the forgot-password screen is opened without a return
        // to login.
        intent.putExtra("extra_back_to_login", false);
        startActivity(intent);
    }
}
