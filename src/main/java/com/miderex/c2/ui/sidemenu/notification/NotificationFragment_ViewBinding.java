/*
 * Binds the six notification switches to the fragment and routes their checked changes to the
 * fragment's handlers. For each id the constructor finds the view, casts it to Switch for the
 * field, keeps the raw view and installs a listener that passes the new state on. unbind clears
 * the fields and then detaches each listener through the kept views, so the switches stop calling
 * into the fragment. Calling unbind twice throws.
 */
package com.miderex.c2.ui.sidemenu.notification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private NotificationFragment target;

  /**
   * The raw views are kept so that unbind can remove their listeners after the fragment's fields
   * are nulled.
   */
  private View pushNotificationsView;
  private View messagesView;
  private View maintenanceView;
  private View nextPaymentDueView;
  private View paymentSubmittedView;
  private View roommatePaymentView;

  @UiThread
  public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not a
    // Switch. The description names both the field and the handler method for that error.
    view = Utils.findRequiredView(source, R.id.push_notifications_switch, "field 'pushNotificationsSwitch' and method 'onPushNotificationClick'");
    target.pushNotificationsSwitch = Utils.castView(view, R.id.push_notifications_switch, "field 'pushNotificationsSwitch'", Switch.class);
    pushNotificationsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onPushNotificationClick(isChecked);
      }
    });
    // Same pattern: the messages switch reports to onRcvMsgNotificationClick.
    view = Utils.findRequiredView(source, R.id.messages_switch, "field 'messagesSwitch' and method 'onRcvMsgNotificationClick'");
    target.messagesSwitch = Utils.castView(view, R.id.messages_switch, "field 'messagesSwitch'", Switch.class);
    messagesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onRcvMsgNotificationClick(isChecked);
      }
    });
    // Same pattern: the maintenance switch reports to onMaintenanceNotificationClick.
    view = Utils.findRequiredView(source, R.id.maintenance_switch, "field 'maintenanceSwitch' and method 'onMaintenanceNotificationClick'");
    target.maintenanceSwitch = Utils.castView(view, R.id.maintenance_switch, "field 'maintenanceSwitch'", Switch.class);
    maintenanceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onMaintenanceNotificationClick(isChecked);
      }
    });
    // The field is nextPaymentDue, and its handler reports a payment-due change.
    view = Utils.findRequiredView(source, R.id.next_payment_due, "field 'nextPaymentDue' and method 'onPaymentIsDueNotificationClick'");
    target.nextPaymentDue = Utils.castView(view, R.id.next_payment_due, "field 'nextPaymentDue'", Switch.class);
    nextPaymentDueView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onPaymentIsDueNotificationClick(isChecked);
      }
    });
    // Same pattern: the payment-submitted switch reports to onPaymentSubmittedNotificationClick.
    view = Utils.findRequiredView(source, R.id.payment_submitted, "field 'paymentSubmitted' and method 'onPaymentSubmittedNotificationClick'");
    target.paymentSubmitted = Utils.castView(view, R.id.payment_submitted, "field 'paymentSubmitted'", Switch.class);
    paymentSubmittedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onPaymentSubmittedNotificationClick(isChecked);
      }
    });
    // Last of the six; the id keeps the spelling roomate_payment while the field is
    // roommatePayment.
    view = Utils.findRequiredView(source, R.id.roomate_payment, "field 'roommatePayment' and method 'onRoommatePaymentNotificationClick'");
    target.roommatePayment = Utils.castView(view, R.id.roomate_payment, "field 'roommatePayment'", Switch.class);
    roommatePaymentView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onRoommatePaymentNotificationClick(isChecked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment target = this.target;
    // Throws on the second call, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled first. The listeners are then removed through the kept views, which
    // unbind can still reach after the fragment's fields are gone.
    target.pushNotificationsSwitch = null;
    target.messagesSwitch = null;
    target.maintenanceSwitch = null;
    target.nextPaymentDue = null;
    target.paymentSubmitted = null;
    target.roommatePayment = null;

    ((CompoundButton) pushNotificationsView).setOnCheckedChangeListener(null);
    pushNotificationsView = null;
    ((CompoundButton) messagesView).setOnCheckedChangeListener(null);
    messagesView = null;
    ((CompoundButton) maintenanceView).setOnCheckedChangeListener(null);
    maintenanceView = null;
    ((CompoundButton) nextPaymentDueView).setOnCheckedChangeListener(null);
    nextPaymentDueView = null;
    ((CompoundButton) paymentSubmittedView).setOnCheckedChangeListener(null);
    paymentSubmittedView = null;
    ((CompoundButton) roommatePaymentView).setOnCheckedChangeListener(null);
    roommatePaymentView = null;
  }
}
