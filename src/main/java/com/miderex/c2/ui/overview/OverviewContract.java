/*
 * Defines how the overview screen's presenter and view cooperate. The presenter gathers payments,
 * maintenance tickets, announcements and amenity reservations, and pushes them into the view
 * through its set, show and hide calls. The view in turn exposes its child fragment manager,
 * context, view pager and page indicator, letting the presenter build announcement pages and list
 * adapters. It also offers string lookups so the presenter can produce localized text without
 * holding resources itself.
 */
package com.miderex.c2.ui.overview;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.miderex.c2.database.model.DBTicket;
import com.miderex.c2.events.AnnouncementsReceivedWrapper;
import com.miderex.c2.events.ShowReservationDialogEvent;
import com.miderex.c2.events.network.MaintenanceTicketDownloadedEvent;
import com.miderex.c2.events.network.PaymentsDownloadedEvent;
import com.miderex.c2.ui.maintenance.ticket.Ticket;
import com.miderex.c2.ui.overview.rv.AmenityReservationsAdapter;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public interface OverviewContract {
    interface View {


        /**
         * EventBus delivers PaymentsDownloadedEvent to this method on the main thread, so the
         * implementation can update widgets directly.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        void setPaymentData(PaymentsDownloadedEvent event);

        void showPayment();

        void setTitleByUserName(String title);

        void setTicketsRecyclerView();

        void setTicketAdapter(List<Ticket> ticketList);

        void hideOpenTicket();

        FragmentManager getViewChildFragmentManager();

        boolean isAttached();

        boolean isFragmentAdded();

        Context getContextFromView();

        /**
         * Expects an android.view.View visibility constant such as VISIBLE or GONE. The inner View
         * interface here does not define them.
         */
        void setAnnouncementProgressBarVisibility(int visibility);

        String getTicketProblemAreaString(DBTicket dbTicket);

        /**
         * Formats the string resource resId with s as its argument.
         */
        String getStringFromView(int resId, String s);

        ViewPager getViewPager();

        CirclePageIndicator getPageIndicator();

        String getStringFromRes(int resourceIdInt);

        void setReservationRecyclerViewLayoutManager();

        void setReservationRecyclerViewAdapter(AmenityReservationsAdapter amenityReservationsAdapter);

        void setReservationTitle(String string);

        void hideReservationRecyclerView();

        void hideNoReservationsTextView();

        void showReservationRecyclerView();

        void showNoReservationsTextView();

        void showTicketsRecyclerView();

        void showViewTicket();
    }

    interface Presenter {
        void attach();

        void getData();

        void repopulateTickets(MaintenanceTicketDownloadedEvent event);

        void initViewPager(AnnouncementsReceivedWrapper event);

        /**
         * Shows the reservation's dialog: amenity, time and, for one's own reservation, edit.
         */
        void handleReservationDialog(Dialog dialog, ShowReservationDialogEvent event);
    }
}
