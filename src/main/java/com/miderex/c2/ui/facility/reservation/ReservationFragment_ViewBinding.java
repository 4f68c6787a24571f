/*
 * Connects ReservationFragment's annotated fields to the views of an inflated layout and routes
 * the start and end time buttons to its click methods; unbind undoes all of it. The constructor
 * finds each required view by id and casts it, failing with the quoted field description if the
 * view is absent or of another type. The two click targets are kept in view2131361913 and
 * view2131362064 so unbind can remove their listeners. unbind works once, and a second call
 * throws.
 */
package com.miderex.c2.ui.facility.reservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miderex.c2.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class ReservationFragment_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, which is how it detects a second call.
   */
  private ReservationFragment target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View view2131361913;

  private View view2131362064;

  @UiThread
  public ReservationFragment_ViewBinding(final ReservationFragment target, View source) {
    this.target = target;

    View view;
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendar'", MaterialCalendarView.class);
    view = Utils.findRequiredView(source, R.id.beginning_time_button, "field 'beginningTimeBtn' and method 'onBeginningClicked'");
    target.beginningTimeBtn = Utils.castView(view, R.id.beginning_time_button, "field 'beginningTimeBtn'", TextView.class);
    view2131361913 = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // released, so a quick double tap calls onBeginningClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBeginningClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_button, "field 'endTimeBtn' and method 'onEndClicked'");
    target.endTimeBtn = Utils.castView(view, R.id.end_time_button, "field 'endTimeBtn'", TextView.class);
    view2131362064 = view;
    // The same debouncing wiring, here sending taps to onEndClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndClicked();
      }
    });
    target.hoursRecyclerView = Utils.findRequiredViewAsType(source, R.id.hours_recycler_view, "field 'hoursRecyclerView'", RecyclerView.class);
    target.explanation = Utils.findRequiredViewAsType(source, R.id.explanationView, "field 'explanation'", TextView.class);
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
    target.leftArrow = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'leftArrow'", ImageView.class);
    target.monthTextView = Utils.findRequiredViewAsType(source, R.id.month_text_view, "field 'monthTextView'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.reservation_scroll_view, "field 'scrollView'", NestedScrollView.class);
    // These fields are typed as plain View, so they are looked up without a cast.
    target.buttonsView = Utils.findRequiredView(source, R.id.buttons_view, "field 'buttonsView'");
    target.tapMessageView = Utils.findRequiredView(source, R.id.tap_message_view, "field 'tapMessageView'");
    target.allDayView = Utils.findRequiredView(source, R.id.all_day_view, "field 'allDayView'");
    target.allDaySecondView = Utils.findRequiredView(source, R.id.all_day_second_view, "field 'allDaySecondView'");
    target.allDayCheckBox = Utils.findRequiredViewAsType(source, R.id.all_day_checkbox, "field 'allDayCheckBox'", CheckBox.class);
    target.allDayTextView = Utils.findRequiredViewAsType(source, R.id.select_all_day_text_view, "field 'allDayTextView'", TextView.class);
    target.reservationInfo = Utils.findRequiredViewAsType(source, R.id.reservation_info, "field 'reservationInfo'", TextView.class);
    target.changeTextView = Utils.findRequiredViewAsType(source, R.id.change_text_view, "field 'changeTextView'", TextView.class);
    target.blackArrow = Utils.findRequiredViewAsType(source, R.id.black_right_arrow, "field 'blackArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationFragment target = this.target;
    // Refuses a repeated unbind instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding views of a layout it no longer
    // shows.
    target.calendar = null;
    target.beginningTimeBtn = null;
    target.endTimeBtn = null;
    target.hoursRecyclerView = null;
    target.explanation = null;
    target.rightArrow = null;
    target.leftArrow = null;
    target.monthTextView = null;
    target.scrollView = null;
    target.buttonsView = null;
    target.tapMessageView = null;
    target.allDayView = null;
    target.allDaySecondView = null;
    target.allDayCheckBox = null;
    target.allDayTextView = null;
    target.reservationInfo = null;
    target.changeTextView = null;
    target.blackArrow = null;

    // Removing the listeners drops the views' references to the anonymous listeners, and through
    // them to the fragment.
    view2131361913.setOnClickListener(null);
    view2131361913 = null;
    view2131362064.setOnClickListener(null);
    view2131362064 = null;
  }
}
