/*
 * Holds one date that the calendar adapter matches against grid cells by day.
 */
package com.miderex.c2.utils.views;

import java.util.Date;

class EventObjects {

    private Date date;

    public Date getDate() {
        return date;
    }

}
