/*
 * Compound calendar view that inflates its layout into itself and binds a month-and-year label,
 * two further text views and a day grid through ButterKnife. Both constructors run the same
 * inflate-then-bind step, so the bound fields are set once construction returns.
 */
package com.miderex.c2.utils.views;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class C2Calendar extends ConstraintLayout {

    private static final int DAYS_COUNT = 42;

    @BindView(R.id.month_year_text_view)
    TextView txtDate;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.cal_grid)
    GridView grid;

    public C2Calendar(Context context) {
        super(context);
        initControl(context);
    }

    public C2Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context);
    }

    /**
     * Inflation has to come before binding, because the bound views are children of the inflated
     * layout and required lookups in an empty container would not find them.
     */
    private void initControl(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.c2_calendar_layout, this);
        ButterKnife.bind(this, this);
    }

    private void updateCalendar() {
        List<Date> cells = new ArrayList<>();
    }

}
