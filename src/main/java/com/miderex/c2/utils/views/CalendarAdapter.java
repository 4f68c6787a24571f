/*
 * Grid adapter that draws one cell per date in a supplied list. It fills cells from a reference
 * month and marks those whose day matches any event. The date list drives count, item and position
 * lookups, while the reference calendar and the event list are read only when a cell is drawn.
 * Cells are inflated once and then recycled through convertView.
 */
package com.miderex.c2.utils.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.miderex.c2.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarAdapter extends ArrayAdapter {

    private static final String TAG = "CalendarAdapter";

    /**
     * Backing dates, whose order is the grid's cell order; getCount, getItem and getPosition all
     * read this list.
     */
    private List<Date> monthlyDates;
    private Calendar currentDate;
    private List<EventObjects> allEvents;
    private LayoutInflater mInflater;

    public CalendarAdapter(Context context, List<Date> monthlyDates, Calendar currentDate, List<EventObjects> allEvents) {
        super(context, R.layout.single_cell_layout);
        this.monthlyDates = monthlyDates;
        this.currentDate = currentDate;
        this.allEvents = allEvents;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //get day number
        Date mDate = monthlyDates.get(position);
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(mDate);
        int dayValue = dateCal.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based, hence the +1. Comparing the year as well keeps the same
        // month of a neighbouring year grey. Example: a cell for 31 January with currentDate in
        // February gives displayMonth 1 against currentMonth 2, so it gets the grey colour.
        int displayMonth = dateCal.get(Calendar.MONTH) + 1;
        int displayYear = dateCal.get(Calendar.YEAR) ;
        int currentMonth = currentDate.get(Calendar.MONTH) + 1;
        int currentYear = currentDate.get(Calendar.YEAR);

        // A recycled cell keeps its old colour and marker, so both background branches and the
        // marker reset below must always run.
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.single_cell_layout, parent, false);
        }

        // color grey for those that are not in the current month
        if (displayMonth == currentMonth && displayYear == currentYear){
            convertView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorOrangeFF));
        } else {
            convertView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorCC));
        }

        TextView dayOfWeek = convertView.findViewById(R.id.date_text);
        dayOfWeek.setText(String.valueOf(dayValue));

        View eventView = convertView.findViewById(R.id.event_id);
        eventView.setBackgroundResource(0);
        Calendar eventCal = Calendar.getInstance();
        // Events match on day, month and year and ignore time of day; several matches on one cell
        // just paint the same colour again.
        for (int i = 0; i < allEvents.size(); i++) {
            eventCal.setTime(allEvents.get(i).getDate());
            if(dayValue == eventCal.get(Calendar.DAY_OF_MONTH) && displayMonth == eventCal.get(Calendar.MONTH)+1
                    && displayYear == eventCal.get(Calendar.YEAR)){
                eventView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPinkFF));
            }
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return monthlyDates.size();
    }

    @Override
    public int getPosition(Object item) {
        return monthlyDates.indexOf(item);
    }

    @Nullable
    @Override
    public Object getItem(int position) {
        return monthlyDates.get(position);
    }
}
