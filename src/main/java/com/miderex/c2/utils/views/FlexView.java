/*
 * Vertical stack of horizontal rows that wraps text chips, with a plus button kept after the last
 * chip. Chips added before the view has a width are queued and placed after the first global
 * layout. Each placement measures the last row and opens a new row when the item would not fit.
 * Removing a chip rebuilds all rows from the remaining chips. Clicks on the plus button and on
 * close icons are posted on the shared bus.
 */
package com.miderex.c2.utils.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.events.ChipRemovedEvent;
import com.miderex.c2.events.PlusPressedEvent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class FlexView extends LinearLayout {
    private static final String TAG = "2apps.FlexView";

    /**
     * Widths are in dp and converted with dpToPx; the factor enlarges measured text width by 7%.
     */
    private static final double PLUS_IMAGE_WIDTH_DP = 18.5;
    private static final double CLOSE_IMAGE_WIDTH_DP = 7.25;
    private static final double TEXT_VIEW_SPACING_VECTOR = 1.07;
    private final int closeImageWidth;
    /**
     * Chips in display order, not counting the plus view; removeChipView rebuilds the rows from
     * this list.
     */
    private List<View> chipViews;

    /**
     * Summed horizontal padding of a chip's view tree, measured on the first chip created and
     * reused for every chip width.
     */
    private int paddings;
    private View plusView;
    private Queue<String> addingQueue;

    public FlexView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        closeImageWidth = dpToPx(getContext(), CLOSE_IMAGE_WIDTH_DP);
        chipViews = new ArrayList<>();
        addingQueue = new LinkedList<>();
        initPlusView();
        initOnDisplayListener();

    }

    /**
     * Adds the start and end padding of the view and, recursively, of every descendant. Example: a
     * root with 8+8 holding a text view with 4+4 and an icon with 2+2 gives 28.
     */
    private static int getPaddings(View view) {
        if (view instanceof ViewGroup &&
                ((ViewGroup) view).getChildCount() != 0) {
            int paddings = 0;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); ++i) {
                paddings += getPaddings(((ViewGroup) view).getChildAt(i));
            }
            return view.getPaddingStart() + view.getPaddingEnd() + paddings;
        }
        return view.getPaddingStart() + view.getPaddingEnd();
    }

    /**
     * Returns the pixel width of the text's bounding box as drawn by its paint; the height term
     * contributes nothing.
     */
    private static int getStringWidth(TextView textView) {
        Rect textBounds = new Rect();
        textView.getPaint().getTextBounds(textView.getText().toString(), 0, textView.getText().length(), textBounds);
        return textBounds.height() * 0 + textBounds.width() * 1;
    }

    /**
     * Scales by the horizontal physical dpi over the 160 dpi baseline and rounds. Example: xdpi
     * 320 turns 18.5 dp into 37 px.
     */
    public static int dpToPx(Context context, double dp) {
        double px = dp * (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT);
        int pixes = (int) Math.round(px);
        return pixes;
    }

    private void initOnDisplayListener() {
        getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Runs once, because the listener removes itself after the first layout
                        // pass, when the width used for fitting is known.
                        if (!addingQueue.isEmpty()) {
                            addQueuedItems();
                        }
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
    }

    private void addQueuedItems() {
        while (!addingQueue.isEmpty()) {
            addChipView(addingQueue.poll());
        }
    }

    private void initPlusView() {
        plusView = inflate(getContext(), R.layout.plus_image_view, null);
        plusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                BusProvider.getInstance().post(new PlusPressedEvent(true));
            }
        });
        ViewGroup parent = getLastViewGroup();
        parent.addView(plusView);
    }

    private void removePlusFromParent() {
        ViewGroup parent = getLastViewGroup();
        parent.removeView(plusView);
    }

    public void addChipView(String text) {
        // A width of zero means the view is not laid out yet and rows cannot be fitted, so the
        // text waits in the queue.
        if (getWidth() == 0) {
            addingQueue.add(text);
            return;
        }
        View view = createChipView(text);
        addChipView(view, true, false);
    }

    private ViewGroup getLastViewGroup() {
        if (getChildCount() == 0) {
            addChipsGroup();
        }
        return ((ViewGroup) getChildAt(getChildCount() - 1));
    }

    private void addPlusView() {
        addChipView(plusView, false, true);
    }

    /**
     * Appends a chip or the plus view to the last row, or to a new row when its estimated width
     * exceeds the room left. Example: width 300 with 250 px of chips and a 60 px chip gives 60 >
     * 50, so the chip starts a new row. validateGroup decides whether the chip is recorded, so
     * replayed chips are not recorded twice.
     */
    private void addChipView(View view, boolean validateGroup, boolean isPlusView) {
        if (!isPlusView) {
            // The plus view comes out first so it is not counted in the row width and can be
            // re-added after the chip.
            removePlusFromParent();
        }
        ViewGroup parent = getLastViewGroup();
        double currentChipsWidth = 0;
        for (int i = 0; i < parent.getChildCount(); ++i) {
            currentChipsWidth += getChipViewWidth(parent.getChildAt(i));
        }
        double plusWidth = isPlusView ? getPlusViewWidth() : getChipViewWidth(view);
        if (plusWidth > getWidth() - currentChipsWidth) {
            addChipsGroup();
            parent = getLastViewGroup();
        }
        parent.addView(view);
        if (validateGroup && !isPlusView) {
            chipViews.add(view);
        }
        if (!isPlusView) {
            addPlusView();
        }
    }

    private double getPlusViewWidth() {
        return dpToPx(getContext(), PLUS_IMAGE_WIDTH_DP) + plusView.getPaddingStart() + plusView.getPaddingEnd();
    }

    private double getChipViewWidth(View view) {
        return getTextViewWidth(view) + paddings + closeImageWidth;
    }

    private double getTextViewWidth(View view) {
        return getStringWidth(view.findViewById(R.id.text_view)) * TEXT_VIEW_SPACING_VECTOR;
    }

    private ViewGroup addChipsGroup() {
        LinearLayout view = getNewChipsGroupView();
        addView(view);
        return view;
    }

    private LinearLayout getNewChipsGroupView() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(HORIZONTAL);
        return linearLayout;
    }

    public void removeAll() {
        chipViews.clear();
        for (int i = 0; i < getChildCount(); ++i) {
            ((ViewGroup) getChildAt(i)).removeAllViews();
        }
        addingQueue = new LinkedList<>();
        removeAllViews();
    }

    /**
     * Rebuilds every row from scratch so later chips can move up into freed space.
     */
    private void removeChipView(View view) {
        chipViews.remove(view);
        for (int i = 0; i < getChildCount(); ++i) {
            ((ViewGroup) getChildAt(i)).removeAllViews();
        }
        removeAllViews();
        for (View view1 : chipViews) {
            addChipView(view1, false, false);
        }
        // With no chips left, no placement re-adds the plus view, so it is added here on its own.
        if (chipViews.isEmpty()) {
            addPlusView();
        }
    }

    private View createChipView(final String text) {
        final View layout = inflate(getContext(), R.layout.chip_text_view, null);
        TextView textView = (TextView) layout.findViewById(R.id.text_view);
        textView.setText(text);
        View closeImageView = layout.findViewById(R.id.image_view);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeChipView(layout);
                BusProvider.getInstance().post(new ChipRemovedEvent(text));
            }
        });
        if (paddings == 0) {
            paddings = getPaddings(layout);
        }
        return layout;
    }


}
