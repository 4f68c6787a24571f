/*
 * Holds a list of OccupancyModel entries, given through the only constructor and replaceable
 * through setOccupancyList. There is no empty constructor, so each instance starts from a
 * caller-given reference, which may be null.
 */
package com.miderex.c2.network.models;

import java.util.List;

public class MonthlyOccupancyModel {
    private List<OccupancyModel> occupancyList;
    public MonthlyOccupancyModel(List<OccupancyModel> occupancyList) {
        this.occupancyList = occupancyList;
    }

    public List<OccupancyModel> getOccupancyList() {
        return occupancyList;
    }

    public void setOccupancyList(List<OccupancyModel> occupancyList) {
        this.occupancyList = occupancyList;
    }
}
