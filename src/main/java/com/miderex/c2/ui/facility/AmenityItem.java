/*
 * Turns an amenity type string into the title string resource and icon drawable shown for it,
 * alongside the key and name supplied by the caller. The constructor resolves both resources once,
 * picking the white or black icon set from a flag, and stores -1 as the title for a type with no
 * known title. Static helpers expose the icon lookup and a check for exactly white, which callers
 * use to pick that flag.
 */
package com.miderex.c2.ui.facility;

import android.graphics.Color;
import android.support.annotation.StringDef;

import com.miderex.c2.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AmenityItem {

    /**
     * These strings are matched exactly and case-sensitively by the switches below; any other
     * value falls to their default branch.
     */
    public static final String DEFAULT = "default";
    static final String SWIMMING_POOL = "pool";
    static final String FITNESS_CENTER = "fitnessCenter";
    static final String ALL_DAY_MAINTENANCE = "24hourMaintenance";
    static final String ONLINE_RENT_PAYMENT = "onlineRentPayment";
    static final String BBQ_PICNIC_AREA = "BBQ";
    static final String BUSINESS_CENTER = "businessCenter";
    static final String CONCIERGE = "concierge";
    static final String ON_SITE_MAINTENANCE = "onSiteMaintenance";
    static final String CONTROLLED_ACCESS_GATED = "controlledAccessGated";
    static final String PET_FRIENDLY = "petFriendly";
    static final String HIGH_SPEED_WIFI = "highSpeedWifiInCommonAreas";
    static final String COVERED_PARKING = "coveredParking";
    static final String GARAGE = "garage";

    private int titleRes;
    private int iconRes;
    private String name;
    private final String key;

    /**
     * Source retention means this only guides lint checks on String arguments. At runtime any
     * string is accepted, unknown ones included.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({SWIMMING_POOL, FITNESS_CENTER, ALL_DAY_MAINTENANCE, ONLINE_RENT_PAYMENT, GARAGE,
            BBQ_PICNIC_AREA, BUSINESS_CENTER, CONCIERGE, ON_SITE_MAINTENANCE,
            CONTROLLED_ACCESS_GATED, PET_FRIENDLY, HIGH_SPEED_WIFI, COVERED_PARKING, DEFAULT})
    @interface AmenityType {
    }

    AmenityItem(@AmenityType String type, String key, boolean isBackgroundLight, String name) {
        // A null type throws NullPointerException here, because switching on a null String throws.
        int stringRes = getStringRes(type);
        // Only the literal "default" keeps amenity_default; a type such as "spa" also reaches that
        // default branch but is stored as -1.
        this.titleRes = stringRes == R.string.amenity_default && !DEFAULT.equals(type) ? -1 : stringRes;
        this.key = key;
        this.iconRes = getIconRes(type, isBackgroundLight);
        this.name = name;
    }

    /**
     * A true flag selects the _white drawables and false the _black ones. Types outside the list
     * get other_white or other_black.
     */
    static public int getIconRes(@AmenityType String type, boolean isBackgroundLight) {
        return isBackgroundLight ? getLightIconRes(type) : getDarkIconRes(type);
    }

    static boolean isLight(int backgroundColor) {
        // Only an exact match with opaque white (0xFFFFFFFF) counts. A near-white such as
        // 0xFFFEFEFE, or a translucent white, returns false.
        return backgroundColor == Color.WHITE;
    }

    private static int getLightIconRes(@AmenityType String type) {
        switch (type) {
            case SWIMMING_POOL:
                return R.drawable.pool_white;
            case FITNESS_CENTER:
                return R.drawable.fitness_center_white;
            case ALL_DAY_MAINTENANCE:
                return R.drawable.all_day_maintenance_white;
            case ONLINE_RENT_PAYMENT:
                return R.drawable.rent_payments_white;
            case GARAGE:
                return R.drawable.garage_white;
            case BBQ_PICNIC_AREA:
                return R.drawable.bbq_white;
            case BUSINESS_CENTER:
                return R.drawable.business_center_white;
            case CONCIERGE:
                return R.drawable.concierge_white;
            case ON_SITE_MAINTENANCE:
                return R.drawable.on_site_maintenance_white;
            case CONTROLLED_ACCESS_GATED:
                return R.drawable.controlled_access_white;
            case PET_FRIENDLY:
                return R.drawable.pet_friendly_white;
            case HIGH_SPEED_WIFI:
                return R.drawable.high_speed_wifi_white;
            case COVERED_PARKING:
                return R.drawable.coverd_parking_white;
            default:
                return R.drawable.other_white;
        }
    }

    private static int getDarkIconRes(@AmenityType String type) {
        switch (type) {
            case SWIMMING_POOL:
                return R.drawable.pool_black;
            case FITNESS_CENTER:
                return R.drawable.fitness_center_black;
            case ALL_DAY_MAINTENANCE:
                return R.drawable.all_day_maintenance_black;
            case ONLINE_RENT_PAYMENT:
                return R.drawable.rent_payments_black;
            case GARAGE:
                return R.drawable.garage_black;
            case BBQ_PICNIC_AREA:
                return R.drawable.bbq_black;
            case BUSINESS_CENTER:
                return R.drawable.business_center_black;
            case CONCIERGE:
                return R.drawable.concierge_black;
            case ON_SITE_MAINTENANCE:
                return R.drawable.on_site_maintenance_black;
            case CONTROLLED_ACCESS_GATED:
                return R.drawable.controlled_access_black;
            case PET_FRIENDLY:
                return R.drawable.pet_friendly_black;
            case HIGH_SPEED_WIFI:
                return R.drawable.high_speed_wifi_black;
            case COVERED_PARKING:
                return R.drawable.coverd_parking_black;
            default:
                return R.drawable.other_black;
        }
    }

    /**
     * DEFAULT and unknown keys both map to amenity_default. The constructor tells them apart.
     */
    private static int getStringRes(@AmenityType String type) {
        switch (type) {
            case SWIMMING_POOL:
                return R.string.amenity_swimming_pool;
            case FITNESS_CENTER:
                return R.string.amenity_fitness_center;
            case ALL_DAY_MAINTENANCE:
                return R.string.amenity_24_hour_maintenance;
            case ONLINE_RENT_PAYMENT:
                return R.string.amenity_online_rent_payment;
            case BBQ_PICNIC_AREA:
                return R.string.amenity_bbq_picnic_area;
            case BUSINESS_CENTER:
                return R.string.amenity_business_center;
            case CONCIERGE:
                return R.string.amenity_concierge;
            case CONTROLLED_ACCESS_GATED:
                return R.string.amenity_controlled_access_gated;
            case GARAGE:
                return R.string.amenity_garage;
            case ON_SITE_MAINTENANCE:
                return R.string.amenity_on_site_maintenance;
            case PET_FRIENDLY:
                return R.string.amenity_pet_friendly;
            case HIGH_SPEED_WIFI:
                return R.string.amenity_high_speed_wifi;
            case COVERED_PARKING:
                return R.string.amenity_covered_parking;
            default:
                return R.string.amenity_default;
        }
    }

    /**
     * Stored as given and independent of type, so it can differ from the text behind titleRes.
     */
    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    /**
     * Fixed from type in the constructor. For example, "pool" gives amenity_swimming_pool,
     * "default" gives amenity_default and "sauna" gives -1.
     */
    int getTitleRes() {
        return titleRes;
    }

    /**
     * Resolved once in the constructor from the type and the light flag, so it never follows later
     * color changes.
     */
    int getIconRes() {
        return iconRes;
    }
}
