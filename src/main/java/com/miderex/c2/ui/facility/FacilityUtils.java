/*
 * Holds fixed lookup tables that turn numeric days, numeric months and amenity key strings into
 * Android string resource ids. Each table is filled once in a static block and then wrapped
 * read-only. Callers can read the public static fields directly or go through the lazily created
 * singleton, whose two getters return the same map objects. The instance keeps no state of its
 * own.
 */
package com.miderex.c2.ui.facility;

import com.miderex.c2.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Only two of the five maps have instance getters; the others are reached through their static
 * fields.
 */
public class FacilityUtils {
    /**
     * Stays null until the first getInstance call.
     */
    private static FacilityUtils instance;

    private FacilityUtils() {
    }


    /**
     * One-based day numbers, 1 = Sunday through 7 = Saturday, matching the numbering of
     * Calendar.DAY_OF_WEEK; any other key, 0 included, returns null.
     */
    public static final Map<Integer, Integer> daysMap;
    static {
        Map<Integer, Integer> aMap = new HashMap<Integer, Integer>();
        aMap.put(1, R.string.sunday);
        aMap.put(2, R.string.monday);
        aMap.put(3, R.string.tuesday);
        aMap.put(4, R.string.wednesday);
        aMap.put(5, R.string.thursday);
        aMap.put(6, R.string.friday);
        aMap.put(7, R.string.saturday);
        // The wrapper makes put or remove from callers throw UnsupportedOperationException, and
        // the backing HashMap stays local to this block, so nothing else can change it.
        daysMap = Collections.unmodifiableMap(aMap);
    }

    /**
     * Zero-based day numbers, 0 = Sunday through 6 = Saturday, so the same day has a different key
     * here than in daysMap: Monday is 1 here but 2 there, and 7 returns null here.
     */
    public static final Map<Integer, Integer> contactDaysMap;
    static {
        Map<Integer, Integer> aMap = new HashMap<Integer, Integer>();
        aMap.put(0, R.string.sunday);
        aMap.put(1, R.string.monday);
        aMap.put(2, R.string.tuesday);
        aMap.put(3, R.string.wednesday);
        aMap.put(4, R.string.thursday);
        aMap.put(5, R.string.friday);
        aMap.put(6, R.string.saturday);
        contactDaysMap = Collections.unmodifiableMap(aMap);
    }

    /**
     * Keys are exact, case-sensitive server strings in mixed styles, such as "BBQ",
     * "laundry_service" and "petFriendly"; an unknown key returns null, while the explicit
     * "default" entry gives a fallback resource that a caller can request itself.
     */
    public static final Map<String, Integer> amenitiesMap;
    static {
        Map<String, Integer> aMap = new HashMap<String, Integer>();
        aMap.put("pool", R.string.amenity_swimming_pool);
        aMap.put("24hourMaintenance", R.string.amenity_24_hour_maintenance);
        aMap.put("onlineRentPayment", R.string.amenity_online_rent_payment);
        aMap.put("BBQ", R.string.amenity_bbq_picnic_area);
        aMap.put("businessCenter", R.string.amenity_business_center);
        aMap.put("concierge", R.string.amenity_concierge);
        aMap.put("controlledAccessGated", R.string.amenity_controlled_access_gated);
        aMap.put("onSiteMaintenance", R.string.amenity_on_site_maintenance);
        aMap.put("petFriendly", R.string.amenity_pet_friendly);
        aMap.put("garage", R.string.amenity_garage);
        aMap.put("highSpeedWifiInCommonAreas", R.string.amenity_high_speed_wifi);
        aMap.put("coveredParking", R.string.amenity_covered_parking);
        aMap.put("laundry_service", R.string.amenity_laundry_service);
        aMap.put("tennis", R.string.amenity_tennis_court);
        aMap.put("guest_parking", R.string.amenity_guest_parking);
        aMap.put("meeting_room", R.string.amenity_meeting_room);
        aMap.put("cleaning", R.string.amenity_cleaning_service);
        aMap.put("fitnessCenter", R.string.amenity_fitness_center);
        aMap.put("lobbyService", R.string.amenity_lobby_service);
        aMap.put("security", R.string.amenity_secured_entrance);
        aMap.put("parkingLot", R.string.amenity_parking_lot);
        aMap.put("elevator", R.string.amenity_elevator);
        aMap.put("sauna", R.string.amenity_sauna);
        aMap.put("gardening", R.string.amenity_gardening_service);
        aMap.put("default", R.string.amenity_default);
        amenitiesMap = Collections.unmodifiableMap(aMap);
    }

    /**
     * One-based months, 1 = January through 12 = December; a zero-based month such as
     * Calendar.MONTH must be incremented first, since 0 returns null and 11 would give November.
     */
    public static final Map<Integer, Integer> monthsMap;
    static {
        Map<Integer, Integer> aMap = new HashMap<Integer, Integer>();
        aMap.put(1, R.string.january);
        aMap.put(2, R.string.february);
        aMap.put(3, R.string.march);
        aMap.put(4, R.string.april);
        aMap.put(5, R.string.may);
        aMap.put(6, R.string.june);
        aMap.put(7, R.string.july);
        aMap.put(8, R.string.august);
        aMap.put(9, R.string.september);
        aMap.put(10, R.string.october);
        aMap.put(11, R.string.november);
        aMap.put(12, R.string.december);
        monthsMap = Collections.unmodifiableMap(aMap);
    }

    /**
     * Same 1..12 keys as monthsMap but points to the full-name strings instead.
     */
    public static final Map<Integer, Integer> monthsFullNameMap;
    static {
        Map<Integer, Integer> aMap = new HashMap<Integer, Integer>();
        aMap.put(1, R.string.january_full);
        aMap.put(2, R.string.february_full);
        aMap.put(3, R.string.march_full);
        aMap.put(4, R.string.april_full);
        aMap.put(5, R.string.may_full);
        aMap.put(6, R.string.june_full);
        aMap.put(7, R.string.july_full);
        aMap.put(8, R.string.august_full);
        aMap.put(9, R.string.september_full);
        aMap.put(10, R.string.october_full);
        aMap.put(11, R.string.november_full);
        aMap.put(12, R.string.december_full);
        monthsFullNameMap = Collections.unmodifiableMap(aMap);
    }

    /**
     * Lazy creation with no synchronization; the object is stateless, so any instance returns the
     * same static maps.
     */
    public static FacilityUtils getInstance() {
        if (instance == null) {
            instance = new FacilityUtils();
        }
        return instance;
    }

    /**
     * Returns the shared unmodifiable map itself, not a copy.
     */
    public Map<String, Integer> getAmenitiesMap() {
        return amenitiesMap;
    }

    public Map<Integer, Integer> getMonthsMap() {
        return monthsMap;
    }

}
