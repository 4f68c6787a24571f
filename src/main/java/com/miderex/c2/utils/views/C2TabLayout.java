/*
 * TabLayout subclass that exposes the three standard view constructors and overrides measurement
 * only to defer to the superclass, so it measures and lays out as a plain TabLayout does.
 */
package com.miderex.c2.utils.views;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

public class C2TabLayout extends TabLayout {

    private static final String SCROLLABLE_TAB_MIN_WIDTH = "mScrollableTabMinWidth";

    public C2TabLayout(Context context) {
        super(context);
    }

    public C2TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public C2TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
