// Stand-in for io.realm.RealmConfiguration (Realm Java), which can't be had here: Realm's library
// is Android-native code that does not load on a desktop JVM.
package io.realm;

/**
 * Accepted and kept by Realm.setDefaultConfiguration; the store is in memory, so there is no
 * older schema to migrate.
 */
public class RealmConfiguration {

    private RealmConfiguration() {
    }

    public static class Builder {

        public Builder() {
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
