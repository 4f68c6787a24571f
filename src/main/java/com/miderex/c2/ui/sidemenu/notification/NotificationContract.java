/*
 * Contract between the notification settings screen and its presenter. The view hands out its
 * switches so the presenter can read and set them directly. The presenter receives each switch's
 * checked changes and the server data, which is either a single setting or a wrapper holding a
 * list.
 */
package com.miderex.c2.ui.sidemenu.notification;

import android.widget.Switch;

import com.miderex.c2.network.models.PushNotifications;
import com.miderex.c2.network.models.PushNotificationsWrapper;

public interface NotificationContract {
    interface View {
        void setToolbarTitle(int textId);

        void setMenuItemChecked(boolean isChecked);

        Switch getPushNotificationsSwitch();

        Switch getMessagesSwitch();

        Switch getMaintenanceSwitch();

        Switch getNextPaymentSwitch();

        Switch getPaymentSubmittedSwitch();

        /**
         * Spelled as it stands; NotificationFragment and NotificationPresenter both use this exact
         * name.
         */
        Switch getRommatePaymentSwitch();
    }

    interface Presenter {
        void init();

        void pushNotificationClicked(boolean isChecked);

        void receiveMessageNotificationClicked(boolean isChecked);

        void maintenanceNotificationClicked(boolean isChecked);

        void paymentNotificationClicked(boolean isChecked);

        void paymentSubmittedNotificationClicked(boolean isChecked);

        void roommatePaymentNotificationClicked(boolean isChecked);

        void handleGetNotificationsFromServer(PushNotifications pushNotifications);

        void handleGetNotificationsFromServer(PushNotificationsWrapper pushNotificationsWrapper);
    }
}
