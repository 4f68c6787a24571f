/*
 * Keeps the notification switches in step with the saved user settings and the server.
 * initNotificationsMap maps each setting key to its switch and checks it from the stored value,
 * starting with the master push switch. Changes from the user are saved through MyUserHelper. Two
 * flags stop this class's own setChecked calls, which fire the same listeners, from being saved
 * back: updatingSwitch covers init and server updates, and pushNotificationPressed covers the
 * master switch spreading its state to the others.
 */
package com.miderex.c2.ui.sidemenu.notification;

import android.widget.Switch;

import com.miderex.c2.R;
import com.miderex.c2.database.helper.MyUserHelper;
import com.miderex.c2.network.models.PushNotifications;
import com.miderex.c2.network.models.PushNotificationsWrapper;

import java.util.HashMap;

class NotificationPresenter implements NotificationContract.Presenter {
    /**
     * These keys serve both as map keys and as MyUserHelper setting names. The last five must
     * equal the string form of a PushMethodKeyEnum value to get a switch.
     */
    private static final String NOTIF_KEY_PUSH_NOTIFICATIONS = "pushNotifications";
    private static final String NOTIF_KEY_RECEIVE_MESSAGES = "receiveMessages";
    private static final String NOTIF_KEY_OPEN_TICKET_STATUS_CHANGED = "openTicketStatusChanged";
    private static final String NOTIF_KEY_PAYMENT_IS_DUE = "paymentIsDue";
    private static final String NOTIF_KEY_PAYMENT_SUBMITTED = "paymentSubmitted";
    private static final String NOTIF_KEY_ROOMMATE_PAYMENT_OVERDUE = "roommatePaymentOverdue";

    private final NotificationContract.View view;
    /**
     * True only while pushNotificationClicked sets a child switch, so the listener fired by
     * setChecked does not save that child's setting.
     */
    private boolean pushNotificationPressed = false;
    /**
     * True while this class sets switches itself; init sets it, and initNotificationsMap clears it
     * at the end.
     */
    private boolean updatingSwitch = false;
    private HashMap<String, Switch> notificationMap = new HashMap<>();

    NotificationPresenter(NotificationContract.View view) {
        this.view = view;
    }

    @Override
    public void init() {
        // Raised before initNotificationsMap so that its setChecked calls are not treated as user
        // changes.
        updatingSwitch = true;
        view.setToolbarTitle(R.string.notification_fragment_title);
        view.setMenuItemChecked(true);
        initNotificationsMap();
    }

    @Override
    public void pushNotificationClicked(boolean isChecked) {
        // Ignores changes this class made to the master switch itself.
        if (updatingSwitch) {
            return;
        }
        MyUserHelper.updateUserSetting(NOTIF_KEY_PUSH_NOTIFICATIONS, isChecked);
        // Example: turning the master off saves pushNotifications as false, then unchecks and
        // disables each other switch. Their listeners reach sendDataToServer, which returns
        // because pushNotificationPressed is set, so their saved values stay as they were. Turning
        // the master back on re-enables and checks every one of them.
        for (String key : notificationMap.keySet()) {
            if (key.equals(NOTIF_KEY_PUSH_NOTIFICATIONS)) {
                continue;
            }
            pushNotificationPressed = true;
            notificationMap.get(key).setEnabled(isChecked);
            notificationMap.get(key).setChecked(isChecked);
            pushNotificationPressed = false;
        }
    }

    @Override
    public void receiveMessageNotificationClicked(boolean isChecked) {
        sendDataToServer(NOTIF_KEY_RECEIVE_MESSAGES, isChecked);
    }

    @Override
    public void maintenanceNotificationClicked(boolean isChecked) {
        sendDataToServer(NOTIF_KEY_OPEN_TICKET_STATUS_CHANGED, isChecked);
    }

    @Override
    public void paymentNotificationClicked(boolean isChecked) {
        sendDataToServer(NOTIF_KEY_PAYMENT_IS_DUE, isChecked);
    }

    @Override
    public void paymentSubmittedNotificationClicked(boolean isChecked) {
        sendDataToServer(NOTIF_KEY_PAYMENT_SUBMITTED, isChecked);
    }

    @Override
    public void roommatePaymentNotificationClicked(boolean isChecked) {
        sendDataToServer(NOTIF_KEY_ROOMMATE_PAYMENT_OVERDUE, isChecked);
    }

    @Override
    public void handleGetNotificationsFromServer(PushNotifications pushNotifications) {
        updatingSwitch = true;
        // The key must be in notificationMap. The server value is applied directly: true checks
        // the switch.
        String key = pushNotifications.getPushMethodKey().toString();
        notificationMap.get(key).setChecked(
                pushNotifications.getPushMethodValue());
        updatingSwitch = false;
    }

    @Override
    public void handleGetNotificationsFromServer(PushNotificationsWrapper pushNotificationsWrapper) {
        // The master switch is taken from the stored setting, not from the list.
        updatingSwitch = true;
        notificationMap.get(NOTIF_KEY_PUSH_NOTIFICATIONS).setChecked(
                MyUserHelper.getNotificationSetting(NOTIF_KEY_PUSH_NOTIFICATIONS));
        for (PushNotifications pushNotifications : pushNotificationsWrapper.getItems()) {
            String key;
            boolean value;
            key = pushNotifications.getPushMethodKey().toString();
            value = pushNotifications.getPushMethodValue();
            // The master's state is read for every item, so an item for the master key itself
            // changes how later items in the list are applied. Example: with the master off, a
            // receiveMessages item set to true still leaves that switch unchecked and disabled.
            if (!view.getPushNotificationsSwitch().isChecked() && !key.equals(NOTIF_KEY_PUSH_NOTIFICATIONS)) {
                notificationMap.get(key).setChecked(false);
                notificationMap.get(key).setEnabled(false);
                continue;
            }
            notificationMap.get(key).setChecked(value);
        }
        updatingSwitch = false;
    }

    /**
     * Skips calls caused by this class's own setChecked calls; otherwise the single setting is
     * saved.
     */
    private void sendDataToServer(String key, boolean isChecked) {
        if (updatingSwitch || pushNotificationPressed) {
            return;
        }
        MyUserHelper.updateUserSetting(key, isChecked);
    }

    private void initNotificationsMap() {
        PushNotifications.PushMethodKeyEnum pmkes[] = PushNotifications.PushMethodKeyEnum.values();
        String key;
        // The master switch is added and checked first, because initializeSwitch reads its state
        // to decide whether to disable each child.
        notificationMap.put(NOTIF_KEY_PUSH_NOTIFICATIONS, view.getPushNotificationsSwitch());
        notificationMap.get(NOTIF_KEY_PUSH_NOTIFICATIONS).
                setChecked(MyUserHelper.getNotificationSetting(NOTIF_KEY_PUSH_NOTIFICATIONS));
        for (PushNotifications.PushMethodKeyEnum pmke : pmkes) {
            key = pmke.toString();
            // Enum values without a matching case get no switch and no map entry.
            switch (key) {
                case NOTIF_KEY_RECEIVE_MESSAGES:
                    initializeSwitch(key, view.getMessagesSwitch());
                    break;
                case NOTIF_KEY_OPEN_TICKET_STATUS_CHANGED:
                    initializeSwitch(key, view.getMaintenanceSwitch());
                    break;
                case NOTIF_KEY_PAYMENT_IS_DUE:
                    initializeSwitch(key, view.getNextPaymentSwitch());
                    break;
                case NOTIF_KEY_PAYMENT_SUBMITTED:
                    initializeSwitch(key, view.getPaymentSubmittedSwitch());
                    break;
                case NOTIF_KEY_ROOMMATE_PAYMENT_OVERDUE:
                    initializeSwitch(key, view.getRommatePaymentSwitch());
                    break;
            }
        }
        updatingSwitch = false;
    }

    private void initializeSwitch(String key, Switch switchI) {
        notificationMap.put(key, switchI);
        notificationMap.get(key).setChecked(MyUserHelper.getNotificationSetting(key));
        // With the master off, each child is disabled but still shows its stored value.
        if (!view.getPushNotificationsSwitch().isChecked()) {
            notificationMap.get(key).setEnabled(false);
        }
    }
}
