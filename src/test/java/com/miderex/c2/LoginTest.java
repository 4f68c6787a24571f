/*
 * Robolectric tests of LoginActivity and ForgotPasswordActivity: field checks, a successful login,
 * a refused login, a failed request, the two legal links and password recovery. Each test resets
 * through AppFlow and starts a fresh LoginActivity, except the tests that log in through AppFlow
 * or open the recovery screen directly. submit fills both fields and presses login without idling,
 * and error reads the error text only while it is visible. Asynchronous results are awaited by
 * polling the login button's enabled state or the texts on screen.
 */
package com.miderex.c2;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.miderex.c2.core.Prefs;
import com.miderex.c2.database.helper.MyUserHelper;
import com.miderex.c2.ui.login.ForgotPasswordActivity;
import com.miderex.c2.ui.login.LoginActivity;
import com.miderex.c2.ui.main.MainActivity;
import com.miderex.c2.ui.sidemenu.privacyPolicy.PrivacyPolicyActivity;
import com.miderex.c2.ui.sidemenu.termsOfUse.TermsOfUseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login against the backend stand-in, the legal links and the forgot-password screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        AppFlow.reset();
        // A fresh login screen for each test; the tests that log in through AppFlow or open the
        // recovery screen directly do not use it.
        login = AppFlow.start(LoginActivity.class);
    }

    private void submit(String email, String password) {
        ((EditText) login.findViewById(R.id.email_edit_text)).setText(email);
        ((EditText) login.findViewById(R.id.password_edit_text)).setText(password);
        // Nothing idles after the click, so answers from the network arrive later and the tests
        // poll for them.
        login.findViewById(R.id.login_button).performClick();
    }

    private String error() {
        TextView error = login.findViewById(R.id.error_text_view);
        // A hidden error yields an empty string, so a message left from an earlier submit is not
        // read as current.
        return error.getVisibility() == View.VISIBLE ? error.getText().toString() : "";
    }

    @Test
    public void loginStoresTheTenantAndOpensMain() {
        // A successful login must leave the user signed in with the email and a non-empty token in
        // Prefs, and the stored user's complex key must be the seeded tenant's.
        MainActivity main = AppFlow.login("dana@example.com", "secret1");
        Prefs prefs = Prefs.get(main);
        assertTrue(prefs.isSignedIn());
        assertEquals("dana@example.com", prefs.getEmail());
        assertEquals("12B", MyUserHelper.getMyUser().getComplexKey());
        assertTrue(prefs.getToken().length() > 0);
    }

    @Test
    public void fieldErrorsStopTheRequest() {
        // Both field errors appear right after the click, and because the button stays enabled and
        // no activity is started, the tests conclude that no request was sent.
        submit("not-an-email", "secret1");
        assertEquals(login.getString(R.string.bad_email_address_error), error());
        submit("dana@example.com", "ab");
        assertEquals(login.getString(R.string.short_password_error), error());
        assertTrue(login.findViewById(R.id.login_button).isEnabled());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void refusalShowsTheServerMessageAndGivesTheButtonBack() {
        submit("dana@example.com", "wrong-password");
        // The button is enabled again once the refused request has finished, which is when the
        // message is on screen.
        AppFlow.waitFor(() -> login.findViewById(R.id.login_button).isEnabled());
        List<String> texts = AppFlow.texts(login.getWindow().getDecorView());
        // Matches any shown text that mentions password in any case, since the wording is the
        // server's.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.toLowerCase().contains("password")));
        assertFalse(Prefs.get(login).isSignedIn());
    }

    @Test
    public void failedRequestGivesTheButtonBack() {
        // Points the app's API base URL at a port on the local host so the login request fails.
        System.setProperty("c2.api.url", "http://127.0.0.1:1/api/");
        submit("dana@example.com", "secret1");
        AppFlow.waitFor(() -> login.findViewById(R.id.login_button).isEnabled());
        // After the failure the progress bar is gone as well as the button enabled.
        assertEquals(View.GONE, login.findViewById(R.id.login_progress_bar).getVisibility());
    }

    @Test
    public void legalLinksOpenTermsAndPrivacyPolicy() {
        TextView legal = login.findViewById(R.id.terms_and_conditions_text_view);
        ClickableSpan[] links = ((Spanned) legal.getText()).getSpans(0, legal.getText().length(), ClickableSpan.class);
        // The terms text holds exactly two links; the test expects the first to open the terms of
        // use and the second the privacy policy.
        assertEquals(2, links.length);
        links[0].onClick(legal);
        assertEquals(TermsOfUseActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        links[1].onClick(legal);
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordSendsShowsSentStateAndGoesBackToLogin() {
        ((EditText) login.findViewById(R.id.email_edit_text)).setText("sam@example.com");
        // The email typed on the login screen has to be carried over into the recovery form.
        login.onForgotClick(null);
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) AppFlow.follow(login);
        assertEquals("sam@example.com", ((EditText) forgot.findViewById(R.id.email_edit_text)).getText().toString());

        // The first press sends the request; when it succeeds the after-sending layout appears and
        // the same button turns into back to login.
        forgot.findViewById(R.id.send_button).performClick();
        AppFlow.waitFor(() -> forgot.findViewById(R.id.after_sending_layout).getVisibility() == View.VISIBLE);
        assertEquals(forgot.getString(R.string.back_to_login), ((TextView) forgot.findViewById(R.id.send_button)).getText().toString());

        // The second press starts the login screen and finishes the recovery screen.
        forgot.findViewById(R.id.send_button).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(forgot).getNextStartedActivity().getComponent().getClassName());
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void forgotPasswordForAnUnknownEmailStaysOnTheForm() {
        ForgotPasswordActivity forgot = AppFlow.start(ForgotPasswordActivity.class);
        ((EditText) forgot.findViewById(R.id.email_edit_text)).setText("nobody@example.com");
        forgot.findViewById(R.id.send_button).performClick();
        // A failed recovery shows its message and keeps the form visible for another try.
        AppFlow.waitFor(() -> AppFlow.texts(forgot.getWindow().getDecorView()).contains("Password recovery failed please try again"));
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.before_sending_layout).getVisibility());
    }
}
