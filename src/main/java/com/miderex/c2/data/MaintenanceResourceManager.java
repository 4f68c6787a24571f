/*
 * Maps maintenance status codes to display colors and localized labels, reading both from the
 * resources of the Context given at construction. The two lookups accept the same four status
 * codes and differ only in how they treat a code outside that set.
 */
package com.miderex.c2.data;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.miderex.c2.R;

public class MaintenanceResourceManager {
    private Context context;

    private static final String STATUS_TYPE_NEW = "New";
    private static final String STATUS_TYPE_IN_PROGRESS = "In_Progress";
    private static final String STATUS_TYPE_DONE = "Done";
    private static final String STATUS_TYPE_VENDOR = "Vendor";

    public MaintenanceResourceManager(Context context) {
        this.context = context;
    }

    /**
     * Unknown codes skip every case and reach the 0 return below. A null status throws
     * NullPointerException, because a switch on a String dereferences it.
     */
    int getStatusColor(String status) {
        switch (status) {
            case STATUS_TYPE_IN_PROGRESS:
                return ContextCompat.getColor(context, R.color.in_progress_status);
            case STATUS_TYPE_DONE:
                return ContextCompat.getColor(context, R.color.done_status);
            case STATUS_TYPE_NEW:
                return ContextCompat.getColor(context, R.color.new_status);
            case STATUS_TYPE_VENDOR:
                return ContextCompat.getColor(context, R.color.vendor_color);
        }

        // The value 0 is the fully transparent color int, so a row with an unrecognised status
        // gets no visible tint.
        return 0;
    }

    /**
     * Any code other than the first three, including an unknown one, yields the vendor label. For
     * example, "Closed" comes back as the same text as "Vendor".
     */
    String getStatusByType(String type) {
        switch (type) {
            case STATUS_TYPE_NEW:
                return context.getResources().getString(R.string.type_new);
            case STATUS_TYPE_IN_PROGRESS:
                return context.getResources().getString(R.string.type_in_progress);
            case STATUS_TYPE_DONE:
                return context.getResources().getString(R.string.type_done);
            case STATUS_TYPE_VENDOR:
                return context.getResources().getString(R.string.type_vendor);
            default:
                return context.getResources().getString(R.string.type_vendor);
        }
    }

}
