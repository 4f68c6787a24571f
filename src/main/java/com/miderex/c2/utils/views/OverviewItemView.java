/*
 * Card with a title, amount, note and an action shown either as a button or as a plain text link,
 * inflated into itself and bound with ButterKnife. setData fills it. A tap on either form of the
 * action is posted to the shared event bus with this view as the source.
 */
package com.miderex.c2.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.events.OnClickEvent;

public class OverviewItemView extends FrameLayout {
    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.subtitle_text_view)
    TextView subtitleTextView;
    @BindView(R.id.note_text_view)
    TextView noteTextView;
    @BindView(R.id.action_button)
    Button actionButton;
    @BindView(R.id.action_text_view)
    TextView actionTextVIew;
    @BindView(R.id.note_text_view2)
    TextView note_text_view2;
    @BindView(R.id.balance_progress_bar)
    ProgressBar balance_progress_bar;

    public OverviewItemView(Context context) {
        super(context);
        inflate();
    }

    public OverviewItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public OverviewItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    private void inflate() {
        inflate(getContext(), R.layout.item_overview, this);
        ButterKnife.bind(this, this);
    }

    /**
     * A subtitle of exactly "0.00" hides the amount and shows the note in the alternate note view.
     * Any other subtitle shows both in the regular views. The subtitle must be non-null, since
     * equals is called on it.
     */
    public void setData(String title, String subtitle, String note, String actionText, boolean isButton) {
        balance_progress_bar.setVisibility(VISIBLE);
        if(subtitle.equals("0.00")){
            subtitleTextView.setVisibility(GONE);
            note_text_view2.setVisibility(VISIBLE);
            noteTextView.setVisibility(GONE);
            note_text_view2.setText(note);
        } else {
            subtitleTextView.setVisibility(VISIBLE);
            note_text_view2.setVisibility(GONE);
            noteTextView.setVisibility(VISIBLE);
            noteTextView.setText(note);
            subtitleTextView.setText(subtitle);
        }

        titleTextView.setText(title);
        actionButton.setText(actionText);
        actionTextVIew.setText(actionText);
        // Both action views get the same text. INVISIBLE rather than GONE keeps the hidden view's
        // space, so the layout does not shift between the two forms.
        actionButton.setVisibility(isButton ? VISIBLE : INVISIBLE);
        actionTextVIew.setVisibility(!isButton ? VISIBLE : INVISIBLE);
        balance_progress_bar.setVisibility(GONE);
    }

    @OnClick({R.id.action_text_view, R.id.action_button})
    public void onClick() {
        BusProvider.getInstance().post(new OnClickEvent(this));
    }


}
