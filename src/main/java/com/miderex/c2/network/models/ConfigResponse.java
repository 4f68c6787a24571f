package com.miderex.c2.network.models;

/**
 * Reply of Config/residents/android: the newest app version, "x.y.z".
 */
public class ConfigResponse {

    private String version;

    public String getVersion() {
        return version;
    }
}
