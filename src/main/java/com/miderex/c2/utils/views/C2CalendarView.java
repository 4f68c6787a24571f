/*
 * Platform CalendarView subclass that only forwards the XML inflation constructor and adds no
 * behaviour of its own.
 */
package com.miderex.c2.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

public class C2CalendarView extends CalendarView {

    public C2CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
