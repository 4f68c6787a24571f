/*
 * Migrates the stored Realm schema step by step up to SCHEMA_VERSION. migrate passes the running
 * version from the first step into the second, so a database at version 0 gets both fields added
 * in one call. Each step adds a field and fills it with a default on existing rows.
 */
package com.miderex.c2.data;

import com.miderex.c2.database.model.DBTicket;
import com.miderex.c2.database.model.RealmPayment;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class RealmMigrationSchema implements RealmMigration {
    /**
     * The Realm configuration compares this against the on-disk version to decide whether migrate
     * runs, so it must equal the last step handled below.
     */
    public static final long SCHEMA_VERSION = 2;

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        // The result is reassigned so the next step sees the upgraded version. For example, with
        // old 0 and new 2, this step adds totalAmount and returns 1, and then the version 2 step
        // also runs.
        oldVersion = migrateToVersion1(oldVersion, newVersion, schema);

        migrateToVersion2(oldVersion, newVersion, schema);
    }

    private long migrateToVersion2(long oldVersion, long newVersion, RealmSchema schema) {
        // The version is bumped only when the ticket class exists in the schema. Without it, the
        // returned version stays at 1.
        if (oldVersion == 1 && newVersion > 1) {
            RealmObjectSchema ticketSchema = schema.get(DBTicket.class.getSimpleName());
            if (ticketSchema != null) {
                addBooleanField(ticketSchema, "petOwner", false);
                oldVersion++;
            }
        }

        return oldVersion;
    }

    private long migrateToVersion1(long oldVersion, long newVersion, RealmSchema schema) {
        // "<= 0" lets a database reported at version 0 or below take this step. The version is
        // raised only if the payment class is present.
        if (oldVersion <= 0 && newVersion > 0) {
            RealmObjectSchema paymentObjectSchema = schema.get(RealmPayment.class.getSimpleName());

            if (paymentObjectSchema != null) {
                addLongField(paymentObjectSchema, "totalAmount", 0);
                oldVersion++;
            }
        }

        return oldVersion;
    }

    private void addLongField(RealmObjectSchema schema, String fieldName, long defaultValue) {
        // transform visits every existing row of the class and writes the default, so old records
        // hold a defined value in the new column.
        schema.addField(fieldName, long.class)
                .transform(object -> object.setLong(fieldName, defaultValue));
    }

    private void addBooleanField(RealmObjectSchema schema, String fieldName, boolean defaultValue) {
        schema.addField(fieldName, boolean.class)
                .transform(object -> object.setBoolean(fieldName, defaultValue));
    }

}
