// Stand-in for com.tooltip.Tooltip (ViHtarb's Tooltip), which can't be had here: no version of it
// is served by the registries this build uses.
package com.tooltip;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A text popup beside its anchor view, on the side the gravity names (below by default). The
 * style resource is applied to the text view (text colour, background, padding...); no arrow is
 * drawn.
 */
public class Tooltip {
    private final PopupWindow popupWindow;
    private final View anchor;
    private final int gravity;

    private Tooltip(Builder builder) {
        anchor = builder.anchor;
        gravity = Gravity.getAbsoluteGravity(builder.gravity, anchor.getLayoutDirection());
        TextView textView = new TextView(anchor.getContext(), null, 0, builder.styleRes);
        textView.setText(builder.text);
        if (textView.getBackground() instanceof ColorDrawable) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(((ColorDrawable) textView.getBackground()).getColor());
            background.setCornerRadius(builder.cornerRadius);
            textView.setBackground(background);
        }
        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(builder.cancelable);
        popupWindow.setFocusable(builder.cancelable);
        if (builder.dismissOnClick) {
            textView.setOnClickListener(v -> dismiss());
        }
    }

    private void show() {
        View content = popupWindow.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        if (gravity == Gravity.LEFT) {
            popupWindow.showAsDropDown(anchor, -width, -(anchor.getHeight() + height) / 2);
        } else if (gravity == Gravity.RIGHT) {
            popupWindow.showAsDropDown(anchor, anchor.getWidth(), -(anchor.getHeight() + height) / 2);
        } else if (gravity == Gravity.TOP) {
            popupWindow.showAsDropDown(anchor, 0, -(anchor.getHeight() + height));
        } else {
            popupWindow.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class Builder {
        private final View anchor;
        private final int styleRes;
        private boolean cancelable;
        private boolean dismissOnClick;
        private float cornerRadius;
        private int gravity = Gravity.BOTTOM;
        private CharSequence text;

        public Builder(View anchor, int styleRes) {
            this.anchor = anchor;
            this.styleRes = styleRes;
        }

        /**
         * Whether a touch outside the tooltip dismisses it.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        /**
         * In pixels.
         */
        public Builder setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        /**
         * The side of the anchor the tooltip appears on: START, END, TOP or BOTTOM.
         */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Takes a dimension resource; no arrow is drawn.
         */
        public Builder setArrowHeight(int resId) {
            return this;
        }

        /**
         * Takes a dimension resource; no arrow is drawn.
         */
        public Builder setArrowWidth(int resId) {
            return this;
        }

        public Builder setText(int resId) {
            text = anchor.getContext().getString(resId);
            return this;
        }

        public Tooltip show() {
            Tooltip tooltip = new Tooltip(this);
            tooltip.show();
            return tooltip;
        }
    }
}
