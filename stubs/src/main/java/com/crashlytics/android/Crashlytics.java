// Stand-in for com.crashlytics.android.Crashlytics (Fabric Crashlytics), which can't be had here:
// no version of it is served by the registries this build uses, and nothing may report out.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Records the custom keys in memory; nothing is sent.
 */
public class Crashlytics extends Kit {
    private static final Map<String, Object> KEYS = new ConcurrentHashMap<>();

    public static void setString(String key, String value) {
        put(key, value);
    }

    public static void setBool(String key, boolean value) {
        put(key, value);
    }

    public static void setDouble(String key, double value) {
        put(key, value);
    }

    public static void setFloat(String key, float value) {
        put(key, value);
    }

    public static void setInt(String key, int value) {
        put(key, value);
    }

    private static void put(String key, Object value) {
        if (key != null && value != null) {
            KEYS.put(key, value);
        }
    }
}
