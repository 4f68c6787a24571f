/*
 * Base activity that keeps a container for the activity's Rx subscriptions and can show a blocking
 * update dialog. The container is created in onCreate and cleared in onStop, so subclasses add
 * subscriptions between those calls. The dialog's only button calls navigateStore. That method
 * tries two store-listing intents in turn and shows a toast when no app can open either.
 */
package com.miderex.c2.base;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.BindString;

import com.miderex.c2.R;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Filled from resources by the generated binding class, which is why it is package-private
     * rather than private.
     */
    @BindString(R.string.no_app_for_action)
    String noActivityFoundErrorString;

    private boolean versionUpdateDialogShown;
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onStart() {
        super.onStart();
    }

    protected void onVersionCheckError() {
        // Override method to update UI on error
    }

    protected void showUpdateRequiredDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getResources().getString(R.string.update_available));
        builder.setMessage(this.getResources().getString(R.string.app_update_required));
        builder.setPositiveButton(this.getResources().getString(R.string.update_now), null);
        builder.setCancelable(false);

        AlertDialog dialog = builder.create();
        final BaseActivity activity = this;
        // The button listener is attached in the show listener because getButton returns null
        // until the dialog is shown. The dialog cannot be cancelled and ignores outside touches,
        // so this button is the only way to close it.
        dialog.setOnShowListener(dialogInterface -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            activity.navigateStore();
            dialog.dismiss();
        }));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Tries the listing for the fixed tenant package first, then the listing for this app's own
     * package name, and shows a short toast if no activity handles either intent.
     */
    private void navigateStore() {
        try {
            openMarketActivity();
        } catch (ActivityNotFoundException e) {
            try {
                openPlayStoreActivity();
            } catch (ActivityNotFoundException e1) {
                Toast.makeText(this, noActivityFoundErrorString, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void openPlayStoreActivity() throws ActivityNotFoundException {
        Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        startActivity(i);
    }

    private void openMarketActivity() throws ActivityNotFoundException {
        Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + "com.miderex.c2.tenant"));
        startActivity(i);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear disposes every pending subscription but leaves the container usable, so
        // subscriptions added after a later onStart, which runs without a new onCreate, still
        // work.
        compositeDisposable.clear();
    }
}
