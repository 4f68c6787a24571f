package com.miderex.c2.utils.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miderex.c2.R;

/**
 * Binds the views that OverviewItemView inflates from item_overview, and sends taps on the action
 * button or action text to its onClick.
 */
public class OverviewItemView_ViewBinding implements Unbinder {
  private OverviewItemView target;

  private View viewActionTextView;

  private View viewActionButton;

  @UiThread
  public OverviewItemView_ViewBinding(OverviewItemView target) {
    this(target, target);
  }

  @UiThread
  public OverviewItemView_ViewBinding(final OverviewItemView target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitle_text_view, "field 'subtitleTextView'", TextView.class);
    target.noteTextView = Utils.findRequiredViewAsType(source, R.id.note_text_view, "field 'noteTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_button, "field 'actionButton' and method 'onClick'");
    target.actionButton = Utils.castView(view, R.id.action_button, "field 'actionButton'", Button.class);
    viewActionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_text_view, "field 'actionTextVIew' and method 'onClick'");
    target.actionTextVIew = Utils.castView(view, R.id.action_text_view, "field 'actionTextVIew'", TextView.class);
    viewActionTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.note_text_view2 = Utils.findRequiredViewAsType(source, R.id.note_text_view2, "field 'note_text_view2'", TextView.class);
    target.balance_progress_bar = Utils.findRequiredViewAsType(source, R.id.balance_progress_bar, "field 'balance_progress_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverviewItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.subtitleTextView = null;
    target.noteTextView = null;
    target.actionButton = null;
    target.actionTextVIew = null;
    target.note_text_view2 = null;
    target.balance_progress_bar = null;

    viewActionButton.setOnClickListener(null);
    viewActionButton = null;
    viewActionTextView.setOnClickListener(null);
    viewActionTextView = null;
  }
}
