/*
 * Defines a fixed, in-memory catalogue of maintenance hazard categories. A static initializer
 * builds one HazardType per category, holding a serverName key, a drawable id, a display-name
 * string id and an ordered list of sub-hazards. Each sub-hazard is a pair of a string resource id
 * and a fixed English label. The categories go into a LinkedHashMap keyed by serverName, so
 * getList returns them in insertion order and getMap gives keyed lookup. Both accessors hand out
 * the same HazardType objects, so a setter call is seen by every later caller.
 */
package com.miderex.c2.ui.maintenance;

import android.util.Pair;

import com.miderex.c2.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The different hazard type list.
 */

public class HazardTypeList {
    /**
     * Category keys: each one is both the map key and the serverName of its HazardType, so the two
     * match for every entry built below. Only HVAC and OTHER are public, so other classes can look
     * up those two categories in getMap without repeating the literal.
     */
    private static final String PLUMBING = "plumbing";
    private static final String ELECTRICITY = "electricity";
    public static final String HVAC = "HVAC";
    private static final String GAS___APPLIANCES = "gas_and_appliances";
    private static final String SANITATION = "sanitation";
    private static final String WINDOWS___DOORS = "windows_and_doors";
    private static final String LIGHTING = "lighting";
    private static final String GENERAL = "general";
    public static final String OTHER = "other";

    /**
     * Sub-hazard labels, grouped by the category they are added to below; each label becomes the
     * second element of a pair whose first element is the matching string resource id.
     */
    private static final String NO_RUNNING_WATER = "No running water";
    private static final String NO_HOT___COLD_WATER = "No hot / cold water";
    private static final String NO_WATER_PRESSURE = "No water pressure";
    private static final String SLOW_DRAINING = "Slow draining";
    private static final String RUNNING_WATER_NON_STOP = "Running water non-stop";
    private static final String LEAK = "Leak";
    private static final String CLOG = "Clog";
    private static final String FLOOD = "Flood";
    private static final String FROZEN_PIPES = "Frozen Pipes";


    private static final String NO_POWER = "No power";
    private static final String OUTLETS_NOT_WORKING = "Outlets not working";
    private static final String BROKEN_DOOR_BELL = "Broken door bell";
    private static final String EXPOSED_WIRES = "Exposed wires";
    private static final String SMOKE_DETECTORS_NOT_WORKING = "Smoke detectors not working";
    private static final String COVER_PLATES_MISSING = "Cover plates missing";
    private static final String CEILING_FAN_NOT_WORKING = "Ceiling fan not working";
    private static final String EXHAUST_FAN_NOT_WORKING = "Exhaust fan not working";

    private static final String NO_HEATING = "No heating";
    private static final String NO_AC = "No AC";
    private static final String AC_LEAKING = "AC leaking";
    private static final String RADIATOR_LEAKING = "Radiator leaking";
    private static final String RADIATOR_FROZEN = "Radiator frozen";
    private static final String RADIATOR_CLOGGED = "Radiator clogged";

    private static final String OVEN_NOT_WORKING = "Oven not working";
    private static final String RANGE_BURNER_NOT_WORKING = "Range burner not working";
    private static final String FRIDGE_LEAKING = "Fridge leaking";
    private static final String FRIDGE_NOT_COOLING___FREEZING = "Fridge not cooling / freezing";
    private static final String FRIDGE_LIGHT_BULB_NOT_WORKING = "Fridge light bulb not working";
    private static final String MICROWAVE_NOT_WORKING = "Microwave not working";
    private static final String DISHWASHER_MALFUNCTION = "Dishwasher malfunction";
    private static final String SHORT_CIRCUIT = "Short circuit";
    private static final String RANGE_HOOD_MALFUNCTION = "Range hood malfunction";

    private static final String BROKEN_OR_BURNED_COUNTERTOP___BACKSPLASH = "Broken or burned countertop / backsplash";
    private static final String TILES_MAINTENANCE_NEEDED = "Tiles maintenance needed";
    private static final String BROKEN_TOWEL___SHOWER_BAR = "Broken towel / shower_bar";
    private static final String BATHTUB_PEELING = "Bathtub peeling";
    private static final String BROKEN_FAUCET___SHOWER_HEAD = "Broken faucet / shower head";

    private static final String BROKEN_WINDOW___DOOR = "Broken window / door";
    private static final String BROKEN_BLINDS = "Broken blinds";
    private static final String BROKEN_LOCK = "Broken lock";
    private static final String KEY_STUCK_INSIDE_LOCK = "Key stuck inside lock";
    private static final String WINDOW_LEAKING = "Window leaking";
    private static final String WINDOW_SCREEN_MAINTENANCE = "Window screen maintenance";

    private static final String LIGHTBULBS_REPLACEMENT_NEEDED = "Lightbulbs replacement needed";
    private static final String LIGHT_SWITCH_NOT_WORKING = "Light switch not working";
    private static final String BROKEN_LIGHT_FIXTURE = "Broken light fixture";
    private static final String EXTERIOR_LIGHT_NOT_WORKING = "Exterior light not working";

    private static final String BROKEN_CABINET___DRAWER = "Broken cabinet / drawer";
    private static final String PAINTING_NEEDED = "Painting needed";
    private static final String FLOORING_MAINTENANCE_NEEDED = "Flooring maintenance needed";
    private static final String HOLES_IN_THE_WALLS = "Holes in the walls";
    private static final String LOST___BROKEN_KEY = "Lost / broken key";
    private static final String PEST_CONTROL_TREATMENT_NEEDED = "Pest control treatment needed";
    private static final String CEILING_LEAKING = "Ceiling leaking";
    private static final String MOLD = "Mold";
    private static final String SOMETHING_MISSING = "Something missing";

    /**
     * Holds nine categories once the static block has run; the keys are distinct, so no put
     * replaces an earlier entry. LinkedHashMap keeps insertion order, so plumbing comes first and
     * other last in getList. This class never rebuilds the map, so changes made through getMap or
     * the setters last for the life of the process.
     */
    private static Map<String, HazardType> hazardList = new LinkedHashMap<>();

    static {

        // One local variable is reused for every category, but it is pointed at a fresh ArrayList
        // before each group rather than cleared. The HazardType constructor keeps the list
        // reference itself, so clearing it would empty the list already stored in the previous
        // category.
        List<Pair<Integer, String>> subHazards = new ArrayList<>();
        subHazards.add(new Pair<>(R.string.no_running_water, NO_RUNNING_WATER));
        subHazards.add(new Pair<>(R.string.no_hot___cold_water, NO_HOT___COLD_WATER));
        subHazards.add(new Pair<>(R.string.no_water_pressure, NO_WATER_PRESSURE));
        subHazards.add(new Pair<>(R.string.slow_draining, SLOW_DRAINING));
        subHazards.add(new Pair<>(R.string.running_water_non_stop, RUNNING_WATER_NON_STOP));
        subHazards.add(new Pair<>(R.string.leak, LEAK));
        subHazards.add(new Pair<>(R.string.clog, CLOG));
        subHazards.add(new Pair<>(R.string.flood, FLOOD));
        subHazards.add(new Pair<>(R.string.frozen_pipes, FROZEN_PIPES));
        // Plumbing ends up with nine sub-hazards, kept in the order added, which is the order
        // callers receive from getSubHazards.
        hazardList.put(PLUMBING, new HazardType(PLUMBING, R.drawable.plumbing, R.string.plumbing, subHazards));

        subHazards = new ArrayList<>();
        subHazards.add(new Pair<>(R.string.no_power, NO_POWER));
        subHazards.add(new Pair<>(R.string.outlets_not_working, OUTLETS_NOT_WORKING));
        subHazards.add(new Pair<>(R.string.broken_door_bell, BROKEN_DOOR_BELL));
        subHazards.add(new Pair<>(R.string.exposed_wires, EXPOSED_WIRES));
        subHazards.add(new Pair<>(R.string.smoke_detectors_not_working, SMOKE_DETECTORS_NOT_WORKING));
        subHazards.add(new Pair<>(R.string.cover_plates_missing, COVER_PLATES_MISSING));
        subHazards.add(new Pair<>(R.string.ceiling_fan_not_working, CEILING_FAN_NOT_WORKING));
        subHazards.add(new Pair<>(R.string.exhast_fan_not_working, EXHAUST_FAN_NOT_WORKING));
        hazardList.put(ELECTRICITY, new HazardType(ELECTRICITY, R.drawable.light, R.string.electricity, subHazards));

        subHazards = new ArrayList<>();
        subHazards.add(new Pair<>(R.string.no_heating, NO_HEATING));
        subHazards.add(new Pair<>(R.string.no_ac, NO_AC));
        subHazards.add(new Pair<>(R.string.ac_leaking, AC_LEAKING));
        subHazards.add(new Pair<>(R.string.radiator_leaking, RADIATOR_LEAKING));
        subHazards.add(new Pair<>(R.string.radiator_frozen, RADIATOR_FROZEN));
        subHazards.add(new Pair<>(R.string.radiator_clogged, RADIATOR_CLOGGED));
        // The HVAC category takes its icon and display name from the ac drawable and the ac
        // string, not from resources named after its key.
        hazardList.put(HVAC, new HazardType(HVAC, R.drawable.ac, R.string.ac, subHazards));

        subHazards = new ArrayList<>();
        subHazards.add(new Pair<>(R.string.oven_not_working, OVEN_NOT_WORKING));
        subHazards.add(new Pair<>(R.string.range_burner_not_woring, RANGE_BURNER_NOT_WORKING));
        subHazards.add(new Pair<>(R.string.fridge_leaking, FRIDGE_LEAKING));
        subHazards.add(new Pair<>(R.string.fridge_not_cooling___freezing, FRIDGE_NOT_COOLING___FREEZING));
        subHazards.add(new Pair<>(R.string.fridge_lightbulb_not_working, FRIDGE_LIGHT_BULB_NOT_WORKING));
        subHazards.add(new Pair<>(R.string.microwave_not_working, MICROWAVE_NOT_WORKING));
        subHazards.add(new Pair<>(R.string.dishwasher_malfunction, DISHWASHER_MALFUNCTION));
        subHazards.add(new Pair<>(R.string.short_circuit, SHORT_CIRCUIT));
        subHazards.add(new Pair<>(R.string.range_hood_malfunction, RANGE_HOOD_MALFUNCTION));
        hazardList.put(GAS___APPLIANCES, new HazardType(GAS___APPLIANCES, R.drawable.gas, R.string.gas___appliances, subHazards));

        subHazards = new ArrayList<>();
        subHazards.add(new Pair<>(R.string.broken_or_burned_countertop___backsplash, BROKEN_OR_BURNED_COUNTERTOP___BACKSPLASH));
        subHazards.add(new Pair<>(R.string.tiles_maintenance_needed, TILES_MAINTENANCE_NEEDED));
        subHazards.add(new Pair<>(R.string.broken_towel___shower_bar, BROKEN_TOWEL___SHOWER_BAR));
        subHazards.add(new Pair<>(R.string.bathtab_peeling, BATHTUB_PEELING));
        subHazards.add(new Pair<>(R.string.broken_faucet___shower_head, BROKEN_FAUCET___SHOWER_HEAD));
        hazardList.put(SANITATION, new HazardType(SANITATION, R.drawable.sanitation, R.string.sanitation, subHazards));

        subHazards = new ArrayList<>();
        subHazards.add(new Pair<>(R.string.broken_window___door, BROKEN_WINDOW___DOOR));
        subHazards.add(new Pair<>(R.string.broken_blinds, BROKEN_BLINDS));
        subHazards.add(new Pair<>(R.string.broken_lock, BROKEN_LOCK));
        subHazards.add(new Pair<>(R.string.key_stuck_inside_lock, KEY_STUCK_INSIDE_LOCK));
        subHazards.add(new Pair<>(R.string.window_leaking, WINDOW_LEAKING));
        subHazards.add(new Pair<>(R.string.window_screen_maintenance, WINDOW_SCREEN_MAINTENANCE));
        hazardList.put(WINDOWS___DOORS, new HazardType(WINDOWS___DOORS, R.drawable.windows, R.string.windows___doors, subHazards));

        subHazards = new ArrayList<>();
        subHazards.add(new Pair<>(R.string.lightbulbs_replacement_needed, LIGHTBULBS_REPLACEMENT_NEEDED));
        subHazards.add(new Pair<>(R.string.light_switch_not_working, LIGHT_SWITCH_NOT_WORKING));
        subHazards.add(new Pair<>(R.string.broken_light_fixture, BROKEN_LIGHT_FIXTURE));
        subHazards.add(new Pair<>(R.string.exterior_light_not_working, EXTERIOR_LIGHT_NOT_WORKING));
        hazardList.put(LIGHTING, new HazardType(LIGHTING, R.drawable.lighting, R.string.lighting, subHazards));

        subHazards = new ArrayList<>();
        // The general category's first sub-hazard reuses the category's own key and display
        // string, so the same text appears both as the category and as its first entry.
        subHazards.add(new Pair<>(R.string.general, GENERAL));
        subHazards.add(new Pair<>(R.string.broken_cabinet___drawer, BROKEN_CABINET___DRAWER));
        subHazards.add(new Pair<>(R.string.painting_needed, PAINTING_NEEDED));
        subHazards.add(new Pair<>(R.string.flooring_maintenance_needed, FLOORING_MAINTENANCE_NEEDED));
        subHazards.add(new Pair<>(R.string.holes_in_the_walls, HOLES_IN_THE_WALLS));
        subHazards.add(new Pair<>(R.string.lost___broken_key, LOST___BROKEN_KEY));
        subHazards.add(new Pair<>(R.string.pest_control_treatment_needed, PEST_CONTROL_TREATMENT_NEEDED));
        subHazards.add(new Pair<>(R.string.ceiling_leaking, CEILING_LEAKING));
        subHazards.add(new Pair<>(R.string.mold, MOLD));
        subHazards.add(new Pair<>(R.string.something_missing, SOMETHING_MISSING));
        hazardList.put(GENERAL, new HazardType(GENERAL, R.drawable.general, R.string.general, subHazards));

        // Other gets an empty, non-null list: code iterating its sub-hazards simply sees nothing,
        // and no null check is needed for this entry.
        subHazards = new ArrayList<>();
        hazardList.put(OTHER, new HazardType(OTHER, R.drawable.other, R.string.other, subHazards));
    }

    /**
     * One hazard category. Its fields are package-private, so classes in this package can also
     * change them directly, bypassing the setters.
     */
    public static class HazardType {
        String serverName;
        int imageResource;
        int displayNameResource;
        /**
         * This initial list is replaced by whatever the constructor receives, so a null argument
         * leaves subHazards null.
         */
        List<Pair<Integer, String>> subHazards = new ArrayList<>();

        /**
         * Stores the given list by reference without copying it, so later changes the caller makes
         * to that list show up in this category.
         */
        public HazardType(String serverName, int imageResource, int displayNameResource, List<Pair<Integer, String>> subHazards) {
            this.serverName = serverName;
            this.imageResource = imageResource;
            this.displayNameResource = displayNameResource;
            this.subHazards = subHazards;
        }

        public String getServerName() {
            return serverName;
        }

        /**
         * The setters change the shared instance held in hazardList; because getList and getMap
         * return these same objects, an edit here is visible to every other user of the catalogue.
         */
        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        public int getImageResource() {
            return imageResource;
        }

        public void setImageResource(int imageResource) {
            this.imageResource = imageResource;
        }

        public int getDisplayNameResource() {
            return displayNameResource;
        }

        public void setDisplayNameResource(int displayNameResource) {
            this.displayNameResource = displayNameResource;
        }

        /**
         * Returns the stored list itself, so adding to or removing from it changes this category
         * for all callers.
         */
        public List<Pair<Integer, String>> getSubHazards() {
            return subHazards;
        }

        public void setSubHazards(List<Pair<Integer, String>> subHazards) {
            this.subHazards = subHazards;
        }
    }

    /**
     * Copies the map's values into a new ArrayList on each call, in insertion order (plumbing
     * first, other last). Adding or removing items in the result leaves the map untouched, though
     * the HazardType objects inside are shared.
     */
    public static List<HazardType> getList() {
        return new ArrayList<HazardType>(hazardList.values());
    }

    /**
     * Returns the live map, not a copy: a put or remove here changes what later getList calls
     * return, and a lookup by HVAC or OTHER yields the same object found in getList.
     */
    public static Map<String, HazardType> getMap() {
        return hazardList;
    }

}
