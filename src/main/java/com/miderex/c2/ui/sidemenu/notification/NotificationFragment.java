/*
 * Settings screen with six switches for kinds of push notification. onCreateView binds the
 * switches, so each checked change is forwarded to a presenter created there, and the presenter's
 * init loads the saved states. While the fragment is started it is registered on the event bus,
 * and it passes server results (single settings or wrapped lists) to the presenter on the main
 * thread. The View methods let the presenter set the toolbar title, check the side-menu item and
 * reach each switch.
 */
package com.miderex.c2.ui.sidemenu.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.SideMenuFragment;
import com.miderex.c2.network.models.PushNotifications;
import com.miderex.c2.network.models.PushNotificationsWrapper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationFragment extends SideMenuFragment implements NotificationContract.View {

    @BindView(R.id.push_notifications_switch)
    Switch pushNotificationsSwitch;

    @BindView(R.id.messages_switch)
    Switch messagesSwitch;

    @BindView(R.id.maintenance_switch)
    Switch maintenanceSwitch;

    @BindView(R.id.next_payment_due)
    Switch nextPaymentDue;

    @BindView(R.id.payment_submitted)
    Switch paymentSubmitted;

    @BindView(R.id.roomate_payment)
    Switch roommatePayment;

    private NotificationContract.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        // Binding must come before the presenter, because init reads and sets the bound switches.
        // Those setChecked calls reach the listeners attached here, and the presenter ignores them
        // while its updating flag is set.
        ButterKnife.bind(this, view);
        // A new presenter is made each time the view is created, so its map holds the switches of
        // the current view.
        presenter = new NotificationPresenter(this);
        presenter.init();
        return view;
    }

    /**
     * Fires for user taps and also for setChecked calls in code that change the state, which is
     * why the presenter filters these calls.
     */
    @OnCheckedChanged(R.id.push_notifications_switch)
    public void onPushNotificationClick(boolean value) {
        presenter.pushNotificationClicked(value);
    }

    @OnCheckedChanged(R.id.messages_switch)
    public void onRcvMsgNotificationClick(boolean value) {
        presenter.receiveMessageNotificationClicked(value);
    }

    @OnCheckedChanged(R.id.maintenance_switch)
    public void onMaintenanceNotificationClick(boolean value) {
        presenter.maintenanceNotificationClicked(value);
    }

    @OnCheckedChanged(R.id.next_payment_due)
    public void onPaymentIsDueNotificationClick(boolean value) {
        presenter.paymentNotificationClicked(value);
    }

    @OnCheckedChanged(R.id.payment_submitted)
    public void onPaymentSubmittedNotificationClick(boolean value) {
        presenter.paymentSubmittedNotificationClicked(value);
    }

    @OnCheckedChanged(R.id.roomate_payment)
    public void onRoommatePaymentNotificationClick(boolean value) {
        presenter.roommatePaymentNotificationClicked(value);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so server results posted while the fragment
        // is stopped do not reach it.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Delivered on the main thread because the presenter changes switches. Events that arrive
     * before onCreateView, while presenter is still null, are dropped. EventBus only finds public
     * subscriber methods.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNotificationsFromServer(PushNotificationsWrapper pushNotificationsWrapper) {
        if (presenter != null) {
            presenter.handleGetNotificationsFromServer(pushNotificationsWrapper);
        }
    }

    /**
     * Same main-thread delivery and null check as the wrapper handler above, for a single setting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNotificationsFromServer(PushNotifications pushNotifications) {
        if (presenter != null) {
            presenter.handleGetNotificationsFromServer(pushNotifications);
        }
    }

    @Override
    public void setToolbarTitle(int textId) {
        setTitle(getString(textId));
    }

    /**
     * Marks this screen's entry in the side menu as checked; the presenter calls it from init.
     */
    @Override
    public void setMenuItemChecked(boolean isChecked) {
        getMenuItem().setChecked(isChecked);
    }

    @Override
    public Switch getPushNotificationsSwitch() {
        return pushNotificationsSwitch;
    }

    @Override
    public Switch getMessagesSwitch() {
        return messagesSwitch;
    }

    @Override
    public Switch getMaintenanceSwitch() {
        return maintenanceSwitch;
    }

    @Override
    public Switch getNextPaymentSwitch() {
        return nextPaymentDue;
    }

    @Override
    public Switch getPaymentSubmittedSwitch() {
        return paymentSubmitted;
    }

    @Override
    public Switch getRommatePaymentSwitch() {
        return roommatePayment;
    }
}
