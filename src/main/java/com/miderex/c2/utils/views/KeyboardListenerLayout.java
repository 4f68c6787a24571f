/*
 * Layout that infers soft keyboard visibility from its own resizing and reports each change to a
 * single listener.
 */
package com.miderex.c2.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class KeyboardListenerLayout extends LinearLayout {

    private boolean isKeyboardOn = false;
    private OnKeyboardStateListener listener;

    public KeyboardListenerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Compares the offered height with the current one before measuring: a shrink reports the
        // keyboard as shown and growth reports it as hidden. The flag makes each state fire once
        // per change; for example, 1800 px shrinking to 1000 px fires visible once, and later
        // shrinks are ignored until the height grows.
        int proposedHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int actualHeight = getHeight();

        if (listener != null) {

            if (actualHeight > proposedHeight && !isKeyboardOn) {
                listener.onKeyboardVisible();
                isKeyboardOn = true;
            } else if (actualHeight < proposedHeight && isKeyboardOn) {
                listener.onKeyboardHidden();
                isKeyboardOn = false;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public OnKeyboardStateListener getListener() {
        return listener;
    }

    public void setListener(OnKeyboardStateListener listener) {
        this.listener = listener;
    }

    public interface OnKeyboardStateListener {
        void onKeyboardVisible();

        void onKeyboardHidden();
    }

}
