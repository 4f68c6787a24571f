/*
 * Forwards each key/value pair to Crashlytics as a custom key, with one overload per value type,
 * so the value is attached to later crash reports rather than sent as an error by itself.
 */
package com.miderex.c2.crashlytics;

import com.crashlytics.android.Crashlytics;

public class CrashlyticsReporter {

    public static void reportError(String key, String value) {
        Crashlytics.setString(key, value);
    }

    public static void reportError(String key, boolean value) {
        Crashlytics.setBool(key, value);
    }

    public static void reportError(String key, double value) {
        Crashlytics.setDouble(key, value);
    }

    public static void reportError(String key, float value) {
        Crashlytics.setFloat(key, value);

    }

    public static void reportError(String key, int value) {
        Crashlytics.setInt(key, value);
    }

}
