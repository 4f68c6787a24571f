/*
 * Connects ChooseTicketScopeFragment's annotated fields and click methods to views in its inflated
 * layout. The constructor finds the empty-state text, the recycler view and the two scope buttons,
 * and it routes each button's clicks to the matching fragment method. unbind reverses this by
 * clearing the fragment's fields and the buttons' listeners. The object can be unbound only once.
 */
package com.miderex.c2.ui.maintenance.create.step01;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class ChooseTicketScopeFragment_ViewBinding implements Unbinder {
  private ChooseTicketScopeFragment target;

  /**
   * Keeps the button views so that unbind can remove their listeners after the fragment's fields
   * have been cleared.
   */
  private View view2131362280;

  private View view2131362283;

  @UiThread
  public ChooseTicketScopeFragment_ViewBinding(final ChooseTicketScopeFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted name appears in that error message.
    target.noTicketsTextView = Utils.findRequiredViewAsType(source, R.id.no_tickets_text_view, "field 'noTicketsTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.todays_tickets_recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.my_apartment_button, "method 'onMyApartmentClicked'");
    view2131362280 = view;
    // DebouncingOnClickListener ignores a repeated tap that arrives before the earlier click has
    // been handled, so the scope step does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyApartmentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_complex_button, "method 'onComplexAreaClicked'");
    view2131362283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComplexAreaClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTicketScopeFragment target = this.target;
    // A second unbind call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noTicketsTextView = null;
    target.recyclerView = null;

    view2131362280.setOnClickListener(null);
    view2131362280 = null;
    view2131362283.setOnClickListener(null);
    view2131362283 = null;
  }
}
