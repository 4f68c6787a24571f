/*
 * Login screen: it checks email and password and posts them through a Retrofit client built in
 * submit. On success it stores the lease and the first tenant's details in Prefs and the local
 * user store, then routes to profile creation, password change or the main screen. A second call,
 * checkPaymentStatus, uses the same client to switch the in-app payment flag.
 * startActivityFromIntent finishes this activity after each launch, so every route out, including
 * the forgot-password link, removes the login screen from the back stack. The legal text under the
 * form carries two clickable spans that open the terms and privacy screens.
 */
package com.miderex.c2.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;

import com.miderex.c2.R;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.database.helper.MyUserHelper;
import com.miderex.c2.network.api.RetrofitApi;
import com.miderex.c2.network.models.LoginNewAccount;
import com.miderex.c2.network.models.TenantLeaseItem;
import com.miderex.c2.network.models.TenantStatusModel;
import com.miderex.c2.ui.main.MainActivity;
import com.miderex.c2.ui.onboarding.OnBoardingActivity;
import com.miderex.c2.ui.password.PasswordChangeActivity;
import com.miderex.c2.ui.sidemenu.privacyPolicy.PrivacyPolicyActivity;
import com.miderex.c2.ui.sidemenu.termsOfUse.TermsOfUseActivity;
import com.miderex.c2.network.RetrofitServiceClient;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginActivity extends BaseLoginActivity implements LoginContracts.LoginActivity {
    @BindView(R.id.login_progress_bar) View progressBar;
    @BindView(R.id.terms_and_conditions_text_view) TextView termsAndConditionsTextView;
    /**
     * Body of the last successful login reply; assigned in submit's callback.
     */
    LoginNewAccount lease;

    /**
     * Set in submit and reused by checkPaymentStatus, so that call can only follow a submit.
     */
    RetrofitApi retroRequests;


    // region Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        viewResource = R.layout.activity_login;
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initLegalDescription();
        findViewById(R.id.attach_image_layout);
        initToolbar(R.string.login_title, false);
    }

    private void initLegalDescription(){
        String part1 = getResources().getString(R.string.legal_description_part_1);
        String part2 = getResources().getString(R.string.legal_description_part_2);
        String part3 = getResources().getString(R.string.legal_description_part_3);
        String part4 = getResources().getString(R.string.legal_description_part_4);
        // Only the first three parts go into this string; part4 gets its own span and is appended
        // after it.
        SpannableString ss = new SpannableString(part1 + " " + part2 + " " + part3);
        // Underlined link that opens the terms of use screen.
        ClickableSpan cs1 = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent intent = new Intent(LoginActivity.this, TermsOfUseActivity.class);
                LoginActivity.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        SpannableString ss2 = new SpannableString(part4);
        // Underlined link that opens the privacy policy screen.
        ClickableSpan cs2 = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent intent = new Intent(LoginActivity.this, PrivacyPolicyActivity.class);
                LoginActivity.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        // The link sits at fixed offsets into the joined text, characters 28 up to 46, so changing
        // the length of part1 or part2 moves it. The joined text must be at least 46 characters
        // long or setSpan throws.
        ss.setSpan(cs1, 28, 46, 33);
        termsAndConditionsTextView.setText(ss);
        // A transparent highlight means tapping a link paints no selection background.
        termsAndConditionsTextView.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod is what routes taps on the text to the spans' onClick methods.
        termsAndConditionsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Only the first 14 characters of part4 are clickable; if part4 is shorter than that,
        // setSpan throws.
        ss2.setSpan(cs2, 0, 14, 33);
        termsAndConditionsTextView.append(" ");
        termsAndConditionsTextView.append(ss2);
    }

    private void checkIfLoggedIn() {
        // A user already marked as signed in goes straight to the main screen, and this screen
        // closes.
        if (Prefs.get(this).isSignedIn()){
            startMainActivity();
            finish();
        }
    }
    // endregion

    // region MVP
    @Override
    public void startMainActivity() {
        // Marks the login as completed before leaving; startActivityFromIntent then closes this
        // screen.
        Prefs.get(this).saveTenantCompletedLogin(true);
        startActivityFromIntent(new Intent(this, MainActivity.class));
    }

    /**
     * Turns the in-app payment screens on when the tenant's payment status is "active", off
     * otherwise (they then pay on the external portal).
     */
    private void checkPaymentStatus(String tenantId) {
        // Uses the retroRequests instance built in submit; this method is only called from the
        // login callback, after that assignment.
        retroRequests.getTenantStatus(tenantId).enqueue(new Callback<TenantStatusModel>() {
            @Override
            public void onResponse(Call<TenantStatusModel> call, Response<TenantStatusModel> response) {
                // A non-2xx reply counts as off, as does a network failure in onFailure. The
                // "active" comparison is case-sensitive.
                Prefs.get(LoginActivity.this).setInAppPaymentFeature(response.isSuccessful()
                        && "active".equals(response.body().getStatus()));
            }

            @Override
            public void onFailure(Call<TenantStatusModel> call, Throwable t) {
                Prefs.get(LoginActivity.this).setInAppPaymentFeature(false);
            }
        });
    }

    private static boolean isValidEmail(CharSequence email) {
        // Null or empty input fails before the pattern is tried; otherwise the whole string must
        // match Android's email pattern.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
    // endregion

    // region Errors
    @Override
    protected void cancelError() {
        super.cancelError();
        resetEmailEditText();
        // Clears the password error as well, since this screen validates both fields.
        resetPasswordEditText();
    }

    @Override
    protected boolean isValidFields() {
        String email = emailEditText.getText().toString();
        String password = passwordEditText.getText().toString();
        boolean isValid = isValidEmail(email);
        if (!isValid) {
            onEmailFieldError(R.string.bad_email_address_error);
            return false;
        }
        // Only the length is checked: "ab" gets the short-password error, "abc" passes.
        if (password.length() < 3) {
            onPasswordFieldError(R.string.short_password_error);
            return false;
        }
        return true;
    }

    public void displayToast(String message) {
        Snackbar mySnackbar = Snackbar.make(this.findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);
        // The snackbar is indefinite and stays until Dismiss is tapped.
        mySnackbar.setAction("Dismiss", v -> mySnackbar.dismiss());
        mySnackbar.show();
    }

    @Override
    protected void submit(){
        // The button stays disabled and the spinner visible while the call runs. Both are restored
        // in onError, on a refusal and on a failed call below.
        findViewById(R.id.login_button).setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        // bringToFront draws the spinner above its sibling views.
        progressBar.bringToFront();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE means nothing from the calls is logged.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(interceptor).build();

        // Setup the Retrofit Service
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitServiceClient.baseUrl("https://backend.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        retroRequests = retrofit.create(RetrofitApi.class);

        LoginNewAccount tempAcc = new LoginNewAccount(getEmail(), getPassword());

        Call<LoginNewAccount> call = retroRequests.login(tempAcc);
        call.enqueue(new Callback<LoginNewAccount>() {
            @Override
            public void onResponse(Call<LoginNewAccount> call, Response<LoginNewAccount> response) {
                // A non-2xx reply shows a message, re-enables the button and hides the spinner,
                // the same restore done on the other failure paths.
                if (!response.isSuccessful()) {
                    displayToast("Login failed please try again");
                    findViewById(R.id.login_button).setEnabled(true);
                    progressBar.setVisibility(View.GONE);
                    return;
                }

                lease = response.body();

                // A 2xx reply with no body or no lease id counts as a refusal. The server's
                // message is shown when a body exists, the generic text otherwise.
                if (lease == null || lease.getId() == null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(emailEditText.getWindowToken(), 0);
                    String myMessage = lease != null ? lease.getMessage() : "Login failed please try again";
                    displayToast(myMessage);
                    findViewById(R.id.login_button).setEnabled(true);
                    progressBar.setVisibility(View.GONE);
                } else {
                    String id = lease.getId();
                    String leaseFrom = lease.getLeaseFrom();
                    String leaseTo = lease.getLeaseTo();
                    String unitNumber = lease.getUnitNumber();
                    String propertyName = lease.getPropertyName();
                    String propertyCode = lease.getPropertyCode();
                    String token = lease.getToken();
                    String piadId = lease.getCommunityId();
                    String tenantsId = lease.getCompanyId();

                    // The empty list is replaced on the next line. The tenants list must hold at
                    // least one entry, since iterator().next() throws NoSuchElementException on an
                    // empty list.
                    List<TenantLeaseItem> tenantItems = new ArrayList<>();

                    tenantItems = lease.getTenants();
                    // Each tenant field below comes from the first tenant; a fresh iterator each
                    // time returns that same first element.
                    String email = tenantItems.iterator().next().getEmail();
                    String tenantId = tenantItems.iterator().next().getId();
                    String firstName = tenantItems.iterator().next().getFirstName();
                    String lastName = tenantItems.iterator().next().getLastName();
                    String apiCustomerId = tenantItems.iterator().next().getApiCustomerId();
                    String customerId = tenantItems.iterator().next().getCustomerId();
                    String stripeCustomerId = tenantItems.iterator().next().getStripeCustomerId();

                    // The values are passed in a different order from the one they were read in
                    // above: email comes after firstName.
                    Prefs.get(LoginActivity.this).saveLoginData(id, leaseFrom, leaseTo, unitNumber, propertyName,
                            propertyCode, tenantId, firstName, email, lastName, apiCustomerId, customerId, stripeCustomerId, token, piadId, tenantsId);

                    MyUserHelper.saveFullTenant(lease);
                    // The local store's token is what the amenity and reservation calls send.
                    MyUserHelper.saveUserToken(token);

                    // This runs asynchronously. Routing below doesn't wait for it, so the next
                    // screen may start before the payment flag is set.
                    checkPaymentStatus(tenantId);

                    // A missing property email is stored as the empty string.
                    if (lease.getPropertyEmail() != null) {
                        Prefs.get(LoginActivity.this).setPropertyEmail(lease.getPropertyEmail());
                    } else {
                        Prefs.get(LoginActivity.this).setPropertyEmail("");
                    }

                    // A temporary password must be changed before the app goes on to main. A new
                    // account, with no profile photo yet, creates its profile: password and photo.
                    if (lease.isPassTemp() && TextUtils.isEmpty(tenantItems.iterator().next().getPhotoUrl())) {
                        // Both temporary-password routes set the completed-login flag: here
                        // directly, and in the other route inside startChangePasswordActivity.
                        // Example: a temporary password with a photo goes to
                        // PasswordChangeActivity; a permanent password goes to main.
                        Prefs.get(LoginActivity.this).saveTenantCompletedLogin(true);
                        startActivityFromIntent(new Intent(LoginActivity.this, CreateProfileActivity.class));
                    } else if (lease.isPassTemp()) {
                        startChangePasswordActivity();
                    } else {
                        startMainActivity();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginNewAccount> call, Throwable t) {
                // A network or conversion failure gets the same restore as a refusal, with the
                // throwable's message shown.
                displayToast(t.getMessage());
                progressBar.setVisibility(View.GONE);
                findViewById(R.id.login_button).setEnabled(true);
                Log.d("Failure:", String.valueOf(t.getMessage()));
            }
        });
    }

    @Override
    public void startOnboardingActivity() {
        startActivityFromIntent(new Intent(this, OnBoardingActivity.class));
        finish();
    }

    public void onForgotClick(View view){
        Intent intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
        // Passes the typed email so the forgot screen starts pre-filled. It also sets the flag
        // that makes that screen's back action reopen login, since startActivityFromIntent
        // finishes this activity.
        intent.putExtra(Intent.EXTRA_EMAIL, emailEditText.getText().toString());
        intent.putExtra(ForgotPasswordActivity.EXTRA_BACK_TO_LOGIN, true);
        startActivityFromIntent(intent);
    }

    @OnEditorAction(R.id.password_edit_text)
    boolean onDonePressed() {
        onFieldsEntered();
        return true;
    }

    public void onLoginClick(View view){
        onFieldsEntered();
    }

    @Override
    public void onError(int messageId) {
        // This error path also restores the button and hides the spinner that submit showed.
        super.onError(messageId);
        progressBar.setVisibility(View.GONE);
        findViewById(R.id.login_button).setEnabled(true);
    }

    // endregion

    // region ActivityChain
    @Override
    public void startActivityFromActivityClass(Class activityClass) {
        // Starts the screen for a result with LoginPresenter.LOGIN_CHAIN_REQUEST_CODE; unlike
        // startActivityFromIntent, this keeps the login screen open.
        startActivityForResult(new Intent(this, activityClass), LoginPresenter.LOGIN_CHAIN_REQUEST_CODE);
    }

    @Override
    public void startActivityFromIntent(Intent intent) {
        // Finishing right after the launch means the new screen replaces login rather than
        // stacking above it.
        startActivity(intent);
        finish();
    }

    @Override
    public void startChangePasswordActivity() {
        // Sets the completed-login flag before the change-password screen opens.
        Prefs.get(this).saveTenantCompletedLogin(true);
        startActivityFromIntent(new Intent(this, PasswordChangeActivity.class));
    }
    // endregion
}
