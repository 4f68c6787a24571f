/*
 * Declares three string constants and a source-retained annotation that lets lint restrict String
 * parameters to exactly those values; the class holds no runtime logic.
 */
package com.miderex.c2.ui.facility;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AmenityType {

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({LAYOUT_INFLATER_SERVICE, POWER_SERVICE, WINDOW_SERVICE})
    @interface ServiceName {
    }

    static final String LAYOUT_INFLATER_SERVICE = "layout_inflater";
    static final String POWER_SERVICE = "power";
    static final String WINDOW_SERVICE = "window";
}
