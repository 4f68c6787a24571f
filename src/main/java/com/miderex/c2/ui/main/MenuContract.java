/*
 * Pairs the main screen with its side-menu presenter: the presenter handles drawer selections,
 * logout and balance fetches, and the view receives results and navigation requests back.
 */
package com.miderex.c2.ui.main;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.util.Pair;
import android.view.MenuItem;

import com.miderex.c2.core.SideMenuFragment;
import com.miderex.c2.network.models.TenantBalanceMoel;
import com.miderex.c2.network.models.TenantLeaseModel;

public interface MenuContract {
    interface View {
        void finish();

        void closeDrawer();

        void startActivity(Intent intent);

        void startEmailActivity(Intent emailIntent);

        void startLoginActivity();

        void startHelpActivity();

        void startTermsAndConditionsActivity();

        void startPrivacyPolicyActivity();

        void startOnboardingActivity();

        void startActivityForResult(Intent intent, int i);

        String getPropertyEmail();

        void setNewSideMenuFragment(SideMenuFragment sideMenuFragment, MenuItem menuItem);

        void startTourActivity();

        /**
         * Receives the balance and the lease together, balance first, once both requests succeed.
         */
        void onBalanceAndLeaseReady(Pair<TenantBalanceMoel, TenantLeaseModel> pair);

        void onErrorPayment(String error);
    }

    /**
     * Extending the navigation listener lets a presenter be installed directly as the drawer's
     * item listener.
     */
    interface Presenter extends NavigationView.OnNavigationItemSelectedListener {
        void bind(View view);

        /**
         * Drops pending fetches and the view; bind must be called again before results can be
         * delivered.
         */
        void unbind();

        void logout();

        void getTenantBalance(String token, String id, String complexId);

        void getTenantBalanceWithParams(String token, String id, String key, String complexId);
    }

}
