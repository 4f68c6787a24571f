/*
 * Groups the interfaces through which the login screens and LoginPresenter call each other.
 * LoginActivity and ForgotPasswordActivity implement their view contracts. LoginPresenter
 * implements the presenter contract and receives a view to call back. Contracts for
 * CreateProfileActivity and ResetPasswordActivity are declared here as well.
 */
package com.miderex.c2.ui.login;

import android.content.Context;
import android.content.Intent;

import com.miderex.c2.network.models.LoginNewAccount;

public interface LoginContracts {

    interface LoginPresenter {
        void sendLoginRequest(LoginNewAccount lease, LoginContracts.LoginActivity view, Context context);
        void submitForgotPassword(String email, ForgotPasswordActivity view);
    }

    interface LoginActivity {
        void startMainActivity();
        void startOnboardingActivity();
        void startActivityFromActivityClass(Class activityClass);
        void startActivityFromIntent(Intent intent);
        void startChangePasswordActivity();
        void onError(int messageId);
    }

    interface ForgotPasswordActivity {
        void onEmailSent();
        void onEmailFieldError(int messageId);
        void onPasswordFieldError(int messageId);
        void onError(int messageId);

        // Base
        void finish();
        void startActivityFromIntent(Intent intent);
    }

    interface CreateProfileActivity {
    }

    interface ResetPasswordActivity {

        void goBackToLoginActivity();
        void onError(int messageId);

    }

}
