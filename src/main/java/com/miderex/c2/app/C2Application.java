package com.miderex.c2.app;

import android.app.Application;
import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.miderex.c2.data.RealmMigrationSchema;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Sets up Crashlytics and the default Realm at start, clears the user's stored data on sign-out,
 * and keeps the zone, hazard and sub-hazard chosen in the new maintenance ticket wizard until the
 * ticket is sent.
 */
public class C2Application extends Application {

    /**
     * Set in onCreate, so that clearApplicationData can run without an instance at hand.
     */
    private static C2Application instance;

    private String zone;
    private String hazzard;
    private String subHazzard;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // CrashlyticsReporter's Crashlytics.set* calls need Fabric started first.
        Fabric.with(this, new Crashlytics());
        Realm.init(this);
        RealmConfiguration config = new RealmConfiguration.Builder()
                .schemaVersion(RealmMigrationSchema.SCHEMA_VERSION)
                .migration(new RealmMigrationSchema())
                .build();
        Realm.setDefaultConfiguration(config);
    }

    /**
     * The rest of sign-out after Prefs.signOut has cleared "c2_prefs": empties the tenant and
     * payment-source preference files and deletes everything stored in Realm.
     */
    public static void clearApplicationData() {
        instance.getSharedPreferences("TenantData", Context.MODE_PRIVATE).edit().clear().commit();
        instance.getSharedPreferences("source_setting", Context.MODE_PRIVATE).edit().clear().commit();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.deleteAll());
        realm.close();
    }

    /**
     * "Apartment" or "Complex".
     */
    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getZone() {
        return zone;
    }

    public void setHazzard(String hazzard) {
        this.hazzard = hazzard;
    }

    public String getHazzard() {
        return hazzard;
    }

    public void setSubHazzard(String subHazzard) {
        this.subHazzard = subHazzard;
    }

    public String getSubHazzard() {
        return subHazzard;
    }
}
