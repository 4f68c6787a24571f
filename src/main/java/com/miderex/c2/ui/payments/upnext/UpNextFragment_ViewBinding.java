/*
 * Binds UpNextFragment to its layout: the constructor looks up every required view by id, casts
 * those the fragment declares with a concrete type, and attaches debounced click handlers that
 * call the fragment's click methods. The clickable views are also kept in private fields so unbind
 * can detach their listeners after clearing every fragment field. Any missing id throws during
 * construction with a message naming the field and method, and unbind may run only once.
 */
package com.miderex.c2.ui.payments.upnext;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class UpNextFragment_ViewBinding implements Unbinder {
  private UpNextFragment target;

  /**
   * These references exist only for unbind; the fragment's own fields are nulled first, so the
   * listeners could not be removed through them.
   */
  private View subtitleTarget;

  private View paymentMethodTarget;

  private View configureTarget;

  private View payTarget;

  private View prepayTarget;

  private View detailsTarget;

  @UiThread
  public UpNextFragment_ViewBinding(final UpNextFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the view up and casts it in one step, so a wrong view class in
    // the layout fails here rather than at first use.
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amount_text_view, "field 'amountTextView'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.amount_relative_layout = Utils.findRequiredViewAsType(source, R.id.amount_relative_layout, "field 'amount_relative_layout'", RelativeLayout.class);
    // When one id backs both a field and a click method, the view is looked up once as a plain
    // View, then cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.subtitle_text_view, "field 'subtitleTextView' and method 'feeInfoClick'");
    target.subtitleTextView = Utils.castView(view, R.id.subtitle_text_view, "field 'subtitleTextView'", TextView.class);
    subtitleTarget = view;
    // The debouncing listener ignores a tap that comes before the main thread has finished with
    // the previous debounced click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feeInfoClick();
      }
    });
    target.recurringChargeTextView = Utils.findRequiredViewAsType(source, R.id.recurring_charge_text_view, "field 'recurringChargeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_method_layout, "field 'paymentMethodLayout' and method 'onConfigurePaymentClick'");
    // Assigned as a plain View with no cast, so the layout may use any view class for this id.
    target.paymentMethodLayout = view;
    paymentMethodTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfigurePaymentClick();
      }
    });
    target.paymentMethodTextView = Utils.findRequiredViewAsType(source, R.id.payment_method_text_view, "field 'paymentMethodTextView'", TextView.class);
    target.editImageView = Utils.findRequiredView(source, R.id.edit_image_view, "field 'editImageView'");
    // A second view routes to the same onConfigurePaymentClick, so the payment method row and this
    // view both trigger one handler, and changing that method affects both.
    view = Utils.findRequiredView(source, R.id.configure_payment_method_text_view, "field 'configurePaymentView' and method 'onConfigurePaymentClick'");
    target.configurePaymentView = view;
    configureTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfigurePaymentClick();
      }
    });
    target.detailsTextView = Utils.findRequiredViewAsType(source, R.id.details_text_view, "field 'detailsTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pay_button, "field 'payButton' and method 'onPayClick'");
    target.payButton = Utils.castView(view, R.id.pay_button, "field 'payButton'", Button.class);
    payTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.prepay_button, "field 'prepayButton' and method 'onPrepayClick'");
    target.prepayButton = Utils.castView(view, R.id.prepay_button, "field 'prepayButton'", Button.class);
    prepayTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrepayClick();
      }
    });
    target.roommatesRecyclerView = Utils.findRequiredViewAsType(source, R.id.roommates_recycler_view, "field 'roommatesRecyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.amountbox = Utils.findRequiredViewAsType(source, R.id.amount_box, "field 'amountbox'", LinearLayout.class);
    target.amount_et = Utils.findRequiredViewAsType(source, R.id.amount_edittext, "field 'amount_et'", AppCompatEditText.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.payment_container = Utils.findRequiredViewAsType(source, R.id.payment_container, "field 'payment_container'", RelativeLayout.class);
    // The details container is itself clickable and is cast to LinearLayout, so its layout element
    // must be that class or a subclass.
    view = Utils.findRequiredView(source, R.id.details_layout, "field 'details' and method 'onDetailsClick'");
    target.details = Utils.castView(view, R.id.details_layout, "field 'details'", LinearLayout.class);
    detailsTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailsClick();
      }
    });
    // Bound without a cast and without a click handler.
    target.fakeView = Utils.findRequiredView(source, R.id.fakeView, "field 'fakeView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UpNextFragment target = this.target;
    // A null target means bindings were already cleared, so a second unbind throws instead of
    // running on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the inflated view tree be released after the fragment's
    // view is destroyed, even if the fragment object lives on.
    target.amountTextView = null;
    target.tvError = null;
    target.titleTextView = null;
    target.amount_relative_layout = null;
    target.subtitleTextView = null;
    target.recurringChargeTextView = null;
    target.paymentMethodLayout = null;
    target.paymentMethodTextView = null;
    target.editImageView = null;
    target.configurePaymentView = null;
    target.detailsTextView = null;
    target.recyclerView = null;
    target.payButton = null;
    target.prepayButton = null;
    target.roommatesRecyclerView = null;
    target.scrollView = null;
    target.amountbox = null;
    target.amount_et = null;
    target.progressBar1 = null;
    target.payment_container = null;
    target.details = null;
    target.fakeView = null;

    // Each listener reaches the fragment through target, so it is detached from its view before
    // that view reference is dropped.
    subtitleTarget.setOnClickListener(null);
    subtitleTarget = null;
    paymentMethodTarget.setOnClickListener(null);
    paymentMethodTarget = null;
    configureTarget.setOnClickListener(null);
    configureTarget = null;
    payTarget.setOnClickListener(null);
    payTarget = null;
    prepayTarget.setOnClickListener(null);
    prepayTarget = null;
    detailsTarget.setOnClickListener(null);
    detailsTarget = null;
  }
}
