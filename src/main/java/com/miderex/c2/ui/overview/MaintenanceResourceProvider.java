/*
 * Turns raw maintenance ticket keys into display labels and colors, and resolves string resources,
 * all through the application context. The constructor fills three lookup tables once, and the
 * getters only read them. A status key ("New", "In_Progress", "Done", "Vendor") selects both a
 * label and a color, while a problem area key ("complexArea" or "myApartment") selects a label.
 */
package com.miderex.c2.ui.overview;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

import com.miderex.c2.R;

import java.util.HashMap;
import java.util.Map;

public class MaintenanceResourceProvider {

    private final Context applicationContext;
    private Map<String, String> statusMap;

    private static final String COMPLEX_AREA = "complexArea";
    private static final String MY_APARTMENT = "myApartment";
    private Map<String, String> problemAreaMap;
    private Map<String, Integer> colorMap;


    public MaintenanceResourceProvider(Context applicationContext) {
        statusMap = new HashMap<>();
        colorMap = new HashMap<>();
        problemAreaMap = new HashMap<>();
        // Keeps the application-wide context rather than the caller's, so the provider keeps no
        // reference to the passed context after construction.
        this.applicationContext = applicationContext.getApplicationContext();
        // The maps must already exist here, because init writes into them.
        init(this.applicationContext);

    }

    /**
     * Fills the status, color and problem area maps
     */
    private void init(Context applicationContext) {
        statusMap.put("New", applicationContext.getString(R.string.type_new));
        statusMap.put("In_Progress", applicationContext.getString(R.string.type_in_progress));
        statusMap.put("Done", applicationContext.getString(R.string.type_done));
        statusMap.put("Vendor", applicationContext.getString(R.string.type_vendor));
        colorMap.put("New", ContextCompat.getColor(applicationContext, R.color.new_status));
        colorMap.put("In_Progress", ContextCompat.getColor(applicationContext, R.color.in_progress_status));
        colorMap.put("Done", ContextCompat.getColor(applicationContext, R.color.done_status));
        colorMap.put("Vendor", ContextCompat.getColor(applicationContext, R.color.vendor_color));
        problemAreaMap.put(COMPLEX_AREA, applicationContext.getString(R.string.complex_area));
        problemAreaMap.put(MY_APARTMENT, applicationContext.getString(R.string.my_apartment));
    }

    public String getStatus(String status) {
        // Keys match exactly and case-sensitively, so "done" or any unlisted status returns null.
        return statusMap.get(status);
    }

    public int getStatusColor(String status) {
        // Returning int unboxes the stored Integer, so a status absent from colorMap raises
        // NullPointerException.
        return colorMap.get(status);
    }

    public String getProblemAreaString(String problemArea) {
        return problemAreaMap.get(problemArea);
    }

    public String getStringByResourceId(@StringRes int resourceIdInt) {
       String text = applicationContext.getResources().getString(resourceIdInt);
        return text;
    }
    String getStringWithFormat(@StringRes int resId,String text) {
        // Substitutes text into the resource's format argument; for example, a resource "Unit
        // %1$s" with "4B" yields "Unit 4B".
        String stringText = applicationContext.getResources().getString(resId,text);
        return stringText;
    }
}
