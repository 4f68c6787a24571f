/*
 * Process-wide presenter, created lazily by getInstance, whose Context argument is not used.
 * sendLoginRequest stores a login body through saveLoginResponse and then tells the view to open
 * the main screen.
 */
package com.miderex.c2.ui.login;

import android.content.Context;

import com.miderex.c2.core.Prefs;
import com.miderex.c2.database.helper.MyUserHelper;
import com.miderex.c2.network.models.LoginNewAccount;

public class LoginPresenter implements LoginContracts.LoginPresenter{
    private static final String TAG = "200a.LP";

    private static LoginPresenter instance;
    public static LoginPresenter getInstance(Context context) {
        if (instance == null){
            instance = new LoginPresenter();
        }
        return instance;
    }

    @SuppressWarnings("ConstantConditions")
    public void sendLoginRequest(LoginNewAccount lease, LoginContracts.LoginActivity view, Context context){
        saveLoginResponse(lease, context);
        view.startMainActivity();
    }

    public void submitForgotPassword(String email, LoginContracts.ForgotPasswordActivity view){
    }

    /**
     * Request code that LoginActivity passes to startActivityForResult when it launches a screen
     * by class.
     */
    public static final int LOGIN_CHAIN_REQUEST_CODE = 987;

    public void saveLoginResponse(LoginNewAccount lease, Context myContext) {
        MyUserHelper.saveUserToken(lease.getToken());
        MyUserHelper.saveEmail(lease.getEmail());
        MyUserHelper.saveFullTenant(lease);
        // The Stripe customer id comes from the first tenant and is saved only when non-null. An
        // empty tenants list throws NoSuchElementException here.
        if (lease.getTenants().iterator().next().getStripeCustomerId() !=  null) {
            MyUserHelper.saveUserStripeCardToken(lease.getTenants().iterator().next().getStripeCustomerId());
        }
        Prefs.get(myContext).saveTenantCompletedLogin(true);
    }
}
