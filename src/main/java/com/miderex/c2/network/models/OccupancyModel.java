package com.miderex.c2.network.models;

/**
 * A busy period of an amenity; both dates are epoch milliseconds.
 */
public class OccupancyModel {

    private long startDate;
    private long endDate;

    public OccupancyModel(long startDate, long endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }
}
