/*
 * Hosts the change-password fragment under a toolbar with its title hidden. The fragment is added
 * only on first creation. After recreation the fragment manager restores it, so it is not added
 * twice. navigateToMainActivity marks the login as completed in Prefs, opens the main screen and
 * closes this one.
 */
package com.miderex.c2.ui.password;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;
import com.miderex.c2.base.BaseActivity;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.ui.blockedtenants.changepassword.ChangePasswordFragment;
import com.miderex.c2.ui.main.MainActivity;

public class PasswordChangeActivity extends BaseActivity {

    @BindView(R.id.mainAppToolbar)
    Toolbar toolbar;

    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_change);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // When savedInstanceState is not null, the restored fragment is already in the container.
        if (savedInstanceState == null) {
            addFragment(ChangePasswordFragment.newInstance(true));
        }
    }

    protected void addFragment(C2Fragment fragment) {
        addFragment(fragment, false);
    }

    /**
     * The tag is the fragment's class name, so it can be found again by tag. replace removes the
     * fragments already in the container, while add places the new one over them.
     */
    protected void addFragment(C2Fragment fragment, boolean replace) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (replace) {
            transaction.replace(R.id.container, fragment, fragment.getClass().getName());
        } else {
            transaction.add(R.id.container, fragment, fragment.getClass().getName());
        }

        // No back stack entry is added, so the back key does not undo the transaction. The commit
        // runs asynchronously.
        transaction.commit();
    }

    public void navigateToMainActivity() {
        // The flag is saved before the main screen starts. finish then removes this screen, so
        // back does not return to it.
        Prefs.get(this).saveTenantCompletedLogin(true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
