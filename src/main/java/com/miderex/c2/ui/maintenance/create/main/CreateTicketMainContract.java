/*
 * Splits the ticket-creation host screen into a presenter that decides titles, back handling and
 * navigation, and a view that carries these out on its fragment back stack.
 */
package com.miderex.c2.ui.maintenance.create.main;

import android.support.annotation.StringRes;

public interface CreateTicketMainContract {

    interface Presenter {

        void init();

        void detach();

        boolean handleBackPressed(int backStackCount);
    }

    interface View {
        void setToolbarTitle(@StringRes int res);

        void popBackStack();

        void navigateToFirstPage();

        void navigate(CreateTicketNavigationEvent event);

        boolean onBackPressed();
    }
}
