// Stand-in for com.doodle.android.chips.ChipsView (Android Material Chips, DoodleScheduling),
// which can't be had here: no version of it is served by the registries this build uses.
package com.doodle.android.chips;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.doodle.android.chips.model.Contact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows of chips (one rounded label each, wrapped onto further lines) above a text field. Tapping a chip selects it, tapping it again
 * deletes it and reports onChipDeleted; adding a chip reports onChipAdded and clears the text;
 * every text change reports onTextChanged.
 */
public class ChipsView extends LinearLayout {
    private final List<Chip> chips = new ArrayList<>();
    /** A chip's colours: selected (to be deleted on the next tap) and not. */
    private static final int[][] STATES = {{android.R.attr.state_selected}, {}};
    private final ChipRows chipsLayout;
    private final EditText editText;
    private ChipsListener chipsListener;

    public ChipsView(Context context) {
        this(context, null);
    }

    public ChipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        chipsLayout = new ChipRows(context, dp(4));
        addView(chipsLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (chipsListener != null) {
                    chipsListener.onTextChanged(s);
                }
            }
        });
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setChipsListener(ChipsListener chipsListener) {
        this.chipsListener = chipsListener;
    }

    public void addChip(String displayName, String avatarUrl, Contact contact) {
        addChip(displayName, Uri.parse(avatarUrl), contact);
    }

    public void addChip(String displayName, Uri avatarUri, Contact contact) {
        Chip chip = new Chip(displayName, contact);
        chips.add(chip);
        chipsLayout.addView(chip.view);
        if (chipsListener != null) {
            chipsListener.onChipAdded(chip);
        }
        editText.setText("");
    }

    /**
     * Removes the first chip whose contact equals contact, without calling the listener.
     */
    public boolean removeChipBy(Contact contact) {
        for (Chip chip : chips) {
            if (chip.contact != null && chip.contact.equals(contact)) {
                chips.remove(chip);
                chipsLayout.removeView(chip.view);
                return true;
            }
        }
        return false;
    }

    public List<Chip> getChips() {
        return Collections.unmodifiableList(chips);
    }

    private void onChipClick(Chip clicked) {
        for (Chip chip : chips) {
            if (chip != clicked) {
                chip.setSelected(false);
            }
        }
        if (clicked.selected) {
            chips.remove(clicked);
            chipsLayout.removeView(clicked.view);
            if (chipsListener != null) {
                chipsListener.onChipDeleted(clicked);
            }
        } else {
            clicked.setSelected(true);
        }
    }

    public class Chip {
        private final Contact contact;
        private final TextView view;
        private boolean selected;

        Chip(String label, Contact contact) {
            this.contact = contact;
            view = new TextView(getContext());
            view.setText(label);
            view.setPadding(dp(10), dp(4), dp(10), dp(4));
            view.setTextColor(new ColorStateList(STATES, new int[]{Color.WHITE, 0xFF263238}));
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(dp(12));
            shape.setColor(new ColorStateList(STATES, new int[]{0xFF00796B, 0xFFD7E3E8}));
            view.setBackground(shape);
            view.setOnClickListener(v -> onChipClick(this));
        }

        public Contact getContact() {
            return contact;
        }

        private void setSelected(boolean selected) {
            this.selected = selected;
            view.setSelected(selected);
        }
    }

    /** Lays the chips out left to right, with a gap, and starts a new line where the next one does not fit. */
    private static class ChipRows extends ViewGroup {
        private final int gap;

        ChipRows(Context context, int gap) {
            super(context);
            this.gap = gap;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            measureChildren(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, place(width, false));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            place(r - l, true);
        }

        /** Returns the height of the lines; lays each chip out where it goes if layout is set. */
        private int place(int width, boolean layout) {
            int x = 0;
            int y = 0;
            int line = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View chip = getChildAt(i);
                if (x > 0 && x + chip.getMeasuredWidth() > width) {
                    x = 0;
                    y += line + gap;
                    line = 0;
                }
                if (layout) {
                    chip.layout(x, y, x + chip.getMeasuredWidth(), y + chip.getMeasuredHeight());
                }
                x += chip.getMeasuredWidth() + gap;
                line = Math.max(line, chip.getMeasuredHeight());
            }
            return y + line;
        }
    }

    public interface ChipsListener {
        void onChipAdded(Chip chip);

        void onChipDeleted(Chip chip);

        void onTextChanged(CharSequence text);
    }
}
