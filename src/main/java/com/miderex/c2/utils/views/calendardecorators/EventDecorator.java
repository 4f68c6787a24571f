/*
 * Acts as a MaterialCalendarView day decorator. The calendar calls shouldDecorate for each day,
 * and for matching days calls decorate, which adds one DotSpan with the fixed radius and colour.
 */
package com.miderex.c2.utils.views.calendardecorators;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

/**
 * Puts a dot of the given radius and color under each of the given days.
 */
public class EventDecorator implements DayViewDecorator {

    private final float radius;
    private final int color;
    private final HashSet<CalendarDay> dates;

    public EventDecorator(float radius, int color, Collection<CalendarDay> dates) {
        this.radius = radius;
        this.color = color;
        // The days are copied into a HashSet, so each lookup is a hash check, duplicates collapse,
        // and later changes to the caller's collection do not alter which days are marked.
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(radius, color));
    }
}
