/*
 * Screen that asks the server to send a password-reset email for the address in its single field.
 * onCreate pre-fills that field from the launching intent's EXTRA_EMAIL. submit builds a Retrofit
 * client and posts a recovery request; on success it shows the server's message and calls
 * onEmailSent, which swaps the before/after layouts and relabels the send button. onSendClick then
 * reads that label to choose between going back, handing the email to LoginPresenter, or
 * finishing. onBackPressed recreates LoginActivity when the intent asked for it.
 */
package com.miderex.c2.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import butterknife.BindView;

import com.miderex.c2.R;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.network.api.RetrofitApi;
import com.miderex.c2.network.models.UserPasswordRecovery;
import com.miderex.c2.utils.Utils;
import com.miderex.c2.network.RetrofitServiceClient;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ForgotPasswordActivity extends BaseLoginActivity implements LoginContracts.ForgotPasswordActivity {
    /**
     * Set only by onEmailSent; onSendClick uses it to finish when the button label matches neither
     * known resource.
     */
    private boolean wasSent;
    /**
     * Intent extra read by onBackPressed; when it is true, leaving this screen starts
     * LoginActivity again.
     */
    public static final String EXTRA_BACK_TO_LOGIN = "extra_back_to_login";

    /**
     * Authorization header value. It stays empty unless submit finds a tenant id in Prefs, and
     * then it becomes "Bearer " followed by the stored token.
     */
    private String token = "";
    @BindView(R.id.send_button) Button sendButton;
    /**
     * A new client and service are built on every submit call; nothing reuses this field between
     * calls.
     */
    RetrofitApi retroRequests;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        viewResource = R.layout.activity_forgot_password;
        super.onCreate(savedInstanceState);
        initToolbar(R.string.forgot_password, true);
        addEmailAddress();
    }

    private void addEmailAddress() {
        // A missing extra gives null, which setText shows as an empty field.
        String emailAddress = getIntent().getStringExtra(Intent.EXTRA_EMAIL);
        if (emailEditText != null) {
            emailEditText.setText(emailAddress);
        }
    }

    @Override
    protected void cancelError() {
        super.cancelError();
        resetEmailEditText();
    }

    @Override
    protected boolean isValidFields() {
        // Overrides the base validation hook: when Utils rejects the address it flags the email
        // field and returns false.
        if (!Utils.isValidEmailAddress(emailEditText.getText().toString())) {
            onEmailFieldError(R.string.bad_email_address_error);
            return false;
        }
        return true;
    }

    public void displayToast(String message) {
        Snackbar mySnackbar = Snackbar.make(this.findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);
        // The bar has indefinite duration, so it stays until its Dismiss action is tapped.
        mySnackbar.setAction("Dismiss", v -> mySnackbar.dismiss());
        mySnackbar.show();
    }

    @Override
    protected void submit(){
        // Only a user with a stored tenant id gets a bearer header; otherwise the empty token
        // string is sent.
        if (Prefs.get(this).isContainsTenantId()) {
            token = "Bearer " + Prefs.get(this).getToken();
        }

        String emailAddress = emailEditText.getText().toString();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE means the interceptor logs no request or response data.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(interceptor).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitServiceClient.baseUrl("https://backend.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        retroRequests = retrofit.create(RetrofitApi.class);

        UserPasswordRecovery tempRecovery = new UserPasswordRecovery(emailAddress, "Rest Password");

        Call<UserPasswordRecovery> call = retroRequests.resetPassword(token, tempRecovery);
        call.enqueue(new Callback<UserPasswordRecovery>() {
            @Override
            public void onResponse(Call<UserPasswordRecovery> call, Response<UserPasswordRecovery> response) {
                // A non-2xx reply shows a generic message and leaves the form as it was, so the
                // user can send again.
                if (!response.isSuccessful()) {
                    displayToast("Password recovery failed please try again");
                    return;
                }

                // The keyboard is closed only on success, before the message is shown and the
                // layouts are swapped.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(emailEditText.getWindowToken(), 0);

                UserPasswordRecovery lease = response.body();
                String message = lease.getMessage();
                displayToast(message);
                onEmailSent();
            }

            @Override
            public void onFailure(Call<UserPasswordRecovery> call, Throwable t) {
                // Network or conversion errors show the throwable's own message and leave the form
                // unchanged.
                displayToast(t.getMessage());
                Log.d("Failure:", String.valueOf(t.getMessage()));
            }
        });
    }

    @Override
    public void onEmailSent() {
        // Relabelling the button is what moves onSendClick into its back-to-login branch on the
        // next tap.
        sendButton.setText(R.string.back_to_login);
        findViewById(R.id.before_sending_layout).setVisibility(View.INVISIBLE);
        findViewById(R.id.after_sending_layout).setVisibility(View.VISIBLE);
        wasSent = true;
    }

    @Override
    public void startActivityFromIntent(Intent intent) {
        startActivity(intent);
    }

    public void onSendClick(View view){
        // Dispatch compares the button's current text with string resources, so the two labels
        // must stay distinct. Example: after onEmailSent the label is back_to_login, so a tap
        // calls onBackPressed and returns.
        if (sendButton.getText().toString().equals(getResources().getString(R.string.back_to_login))) {
            this.onBackPressed();
            return;
        } else if (sendButton.getText().toString().equals(getResources().getString(R.string.submit))) {
            String email = emailEditText.getText().toString();
            // This branch doesn't return, so onFieldsEntered below also runs after the presenter
            // call.
            LoginPresenter.getInstance(ForgotPasswordActivity.this).submitForgotPassword(email, ForgotPasswordActivity.this);
        } else if (wasSent) {
            finish();
            return;
        }
        onFieldsEntered();
    }

    @Override
    public void onBackPressed() {
        // LoginActivity finishes itself when it opens this screen. So when the extra is true, a
        // new LoginActivity is started before this one finishes; without the extra the user simply
        // leaves.
        if (getIntent() != null && getIntent().hasExtra(EXTRA_BACK_TO_LOGIN)){
            boolean shouldBack = getIntent().getBooleanExtra(EXTRA_BACK_TO_LOGIN, false);
            if (shouldBack){
                startActivity(new Intent(this, LoginActivity.class));
            }
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow takes the same path as the system back key.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
