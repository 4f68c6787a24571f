/*
 * Connects FillTicketDataFragment to its inflated layout: the constructor finds each required view
 * by id, casts it and stores it in the fragment's fields, attaches click and text listeners that
 * forward to the fragment's handler methods, and reads one string resource. Views carrying a
 * listener are also kept in this object's own fields so unbind can detach them. unbind nulls the
 * fragment's view fields and removes every listener added here; a second call throws.
 */
package com.miderex.c2.ui.maintenance.create.step04;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class FillTicketDataFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also marks this binding as already cleared.
   */
  private FillTicketDataFragment target;

  private View view2131361967;

  private View view2131361962;

  private View view2131361843;

  private TextWatcher view2131361843TextWatcher;

  private View view2131361963;

  private View view2131362543;

  @UiThread
  public FillTicketDataFragment_ViewBinding(final FillTicketDataFragment target, View source) {
    this.target = target;

    View view;
    target.ticket_can_be_seen_text_view = Utils.findRequiredViewAsType(source, R.id.ticket_can_be_seen_text_view, "field 'ticket_can_be_seen_text_view'", TextView.class);
    target.scopeAndHazardTextView = Utils.findRequiredViewAsType(source, R.id.area_title_text_view, "field 'scopeAndHazardTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.add_images_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The description string names the field and handler that depend on this view; castView then
    // checks it is a TextView.
    view = Utils.findRequiredView(source, R.id.choose_hazard_text_view, "field 'subHazardTextView' and method 'chooseHazardClicked'");
    target.subHazardTextView = Utils.castView(view, R.id.choose_hazard_text_view, "field 'subHazardTextView'", TextView.class);
    view2131361967 = view;
    // The anonymous listener captures the fragment, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseHazardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_ticket_button, "field 'submitButton' and method 'onSubmitClicked'");
    target.submitButton = Utils.castView(view, R.id.submit_ticket_button, "field 'submitButton'", Button.class);
    view2131362543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    target.publicRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_button_publicly_known, "field 'publicRadioButton'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.add_info_text_view, "field 'add_info_text_view' and method 'onMoreInfoChanged'");
    target.add_info_text_view = Utils.castView(view, R.id.add_info_text_view, "field 'add_info_text_view'", EditText.class);
    view2131361843 = view;
    // Only onTextChanged forwards; the other two callbacks are empty. The watcher is kept in a
    // field because removal needs the same instance.
    view2131361843TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMoreInfoChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131361843TextWatcher);
    target.anonymousRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_button_anonymous, "field 'anonymousRadioButton'", RadioButton.class);
    // A click listener, not a checked-change listener, so the fragment is told about user taps and
    // not about setChecked calls from code.
    view = Utils.findRequiredView(source, R.id.checkbox_approve_enter_apartment, "field 'approveEnterCheckbox' and method 'onApproveEnterClicked'");
    target.approveEnterCheckbox = Utils.castView(view, R.id.checkbox_approve_enter_apartment, "field 'approveEnterCheckbox'", CheckBox.class);
    view2131361962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApproveEnterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_have_pets, "field 'hasPetsCheckbox' and method 'onHasPetsChecked'");
    target.hasPetsCheckbox = Utils.castView(view, R.id.checkbox_have_pets, "field 'hasPetsCheckbox'", CheckBox.class);
    view2131361963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHasPetsChecked();
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    // These lists hold the same view objects as the single fields above, e.g. both checkboxes
    // appear in both.
    target.apartmentScopeViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.may_we_enter_text_view, "field 'apartmentScopeViews'"), 
        Utils.findRequiredView(source, R.id.checkbox_approve_enter_apartment, "field 'apartmentScopeViews'"), 
        Utils.findRequiredView(source, R.id.checkbox_have_pets, "field 'apartmentScopeViews'"));
    target.complexScopeViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.ticket_can_be_seen_text_view, "field 'complexScopeViews'"), 
        Utils.findRequiredView(source, R.id.radio_button_publicly_known, "field 'complexScopeViews'"), 
        Utils.findRequiredView(source, R.id.radio_button_anonymous, "field 'complexScopeViews'"));
    // Read once at bind time from the layout's context.
    target.ticketCreatedMessageString = source.getContext().getResources().getString(R.string.maintenance_ticket_created);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillTicketDataFragment target = this.target;
    // Guards against a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticket_can_be_seen_text_view = null;
    target.scopeAndHazardTextView = null;
    target.recyclerView = null;
    target.subHazardTextView = null;
    target.submitButton = null;
    target.publicRadioButton = null;
    target.add_info_text_view = null;
    target.anonymousRadioButton = null;
    target.approveEnterCheckbox = null;
    target.hasPetsCheckbox = null;
    target.radioGroup = null;
    target.progressBar = null;
    target.apartmentScopeViews = null;
    target.complexScopeViews = null;

    // Detaching listeners lets the views stop holding the fragment through the captured target.
    view2131361967.setOnClickListener(null);
    view2131361967 = null;
    view2131362543.setOnClickListener(null);
    view2131362543 = null;
    ((TextView) view2131361843).removeTextChangedListener(view2131361843TextWatcher);
    view2131361843TextWatcher = null;
    view2131361843 = null;
    view2131361962.setOnClickListener(null);
    view2131361962 = null;
    view2131361963.setOnClickListener(null);
    view2131361963 = null;
  }
}
