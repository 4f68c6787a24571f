/*
 * Binds the AmenityRealm model to a Realm table of 15 columns keyed by the string amenityKey, so
 * the proxy's getters and setters read and write the current row instead of Java fields.
 * createRealmObjectSchema and initTable declare the table. validateTable checks an existing file
 * and yields the column indices that AmenityRealmColumnInfo holds. The copy, insert and JSON
 * methods then move data in. A proxy takes its Realm, row and column indices from
 * BaseRealm.objectContext, so a caller that constructs one sets that context just before and
 * clears it after, as copyOrUpdate and createOrUpdateUsingJsonObject do.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.miderex.c2.data.AmenityRealm;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of AmenityRealm whose realmGet$ and realmSet$ overrides reach the table row through
 * proxyState. Instances wrap existing rows, for example in the update branches of copyOrUpdate and
 * createOrUpdateUsingJsonObject. Equality, hashing and toString come from that row rather than
 * from Java fields.
 */
public class AmenityRealmRealmProxy extends com.miderex.c2.data.AmenityRealm
    implements RealmObjectProxy, AmenityRealmRealmProxyInterface {

    /**
     * Maps each of the 15 persisted fields to its column index in the table it was built from.
     * Every proxy accessor indexes the row with these numbers, so they must match the layout of
     * the file that is actually open. The same name-to-index pairs are also published through
     * setIndicesMap for lookups by field name.
     */
    static final class AmenityRealmColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each long is the value getValidColumnIndex returned for the field of the same name. It
         * is passed straight to Row and Table accessors, so a value from a different table layout
         * would read or write the wrong column.
         */
        public long amenityKeyIndex;
        public long rulesIndex;
        public long nameIndex;
        public long directionsIndex;
        public long selectedManagersIndex;
        public long activityModeIndex;
        public long openingHoursIndex;
        public long reservableIndex;
        public long timeLimitOptionIndex;
        public long timeLimitIndex;
        public long timeLimitUnitIndex;
        public long complexKeyIndex;
        public long imagesIndex;
        public long announcementsIndex;
        public long reservationModelsIndex;

        /**
         * Looks up all 15 columns of the AmenityRealm class in the given table, in the same order
         * as FIELD_NAMES. Each index is stored both in its field and in a map sized for those 15
         * entries. path is only forwarded to getValidColumnIndex.
         */
        AmenityRealmColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);

            this.amenityKeyIndex = getValidColumnIndex(path, table, "AmenityRealm", "amenityKey");
            indicesMap.put("amenityKey", this.amenityKeyIndex);

            this.rulesIndex = getValidColumnIndex(path, table, "AmenityRealm", "rules");
            indicesMap.put("rules", this.rulesIndex);

            this.nameIndex = getValidColumnIndex(path, table, "AmenityRealm", "name");
            indicesMap.put("name", this.nameIndex);

            this.directionsIndex = getValidColumnIndex(path, table, "AmenityRealm", "directions");
            indicesMap.put("directions", this.directionsIndex);

            this.selectedManagersIndex = getValidColumnIndex(path, table, "AmenityRealm", "selectedManagers");
            indicesMap.put("selectedManagers", this.selectedManagersIndex);

            this.activityModeIndex = getValidColumnIndex(path, table, "AmenityRealm", "activityMode");
            indicesMap.put("activityMode", this.activityModeIndex);

            this.openingHoursIndex = getValidColumnIndex(path, table, "AmenityRealm", "openingHours");
            indicesMap.put("openingHours", this.openingHoursIndex);

            this.reservableIndex = getValidColumnIndex(path, table, "AmenityRealm", "reservable");
            indicesMap.put("reservable", this.reservableIndex);

            this.timeLimitOptionIndex = getValidColumnIndex(path, table, "AmenityRealm", "timeLimitOption");
            indicesMap.put("timeLimitOption", this.timeLimitOptionIndex);

            this.timeLimitIndex = getValidColumnIndex(path, table, "AmenityRealm", "timeLimit");
            indicesMap.put("timeLimit", this.timeLimitIndex);

            this.timeLimitUnitIndex = getValidColumnIndex(path, table, "AmenityRealm", "timeLimitUnit");
            indicesMap.put("timeLimitUnit", this.timeLimitUnitIndex);

            this.complexKeyIndex = getValidColumnIndex(path, table, "AmenityRealm", "complexKey");
            indicesMap.put("complexKey", this.complexKeyIndex);

            this.imagesIndex = getValidColumnIndex(path, table, "AmenityRealm", "images");
            indicesMap.put("images", this.imagesIndex);

            this.announcementsIndex = getValidColumnIndex(path, table, "AmenityRealm", "announcements");
            indicesMap.put("announcements", this.announcementsIndex);

            this.reservationModelsIndex = getValidColumnIndex(path, table, "AmenityRealm", "reservationModels");
            indicesMap.put("reservationModels", this.reservationModelsIndex);

            // The map is handed over only after all 15 lookups have run, so it never holds fewer
            // than the 15 names.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with another instance's values, so code already holding this
         * object sees the new layout without the object being replaced. The cast requires other to
         * be an AmenityRealmColumnInfo; any other ColumnInfo subtype fails with ClassCastException
         * before any field changes.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final AmenityRealmColumnInfo otherInfo = (AmenityRealmColumnInfo) other;
            this.amenityKeyIndex = otherInfo.amenityKeyIndex;
            this.rulesIndex = otherInfo.rulesIndex;
            this.nameIndex = otherInfo.nameIndex;
            this.directionsIndex = otherInfo.directionsIndex;
            this.selectedManagersIndex = otherInfo.selectedManagersIndex;
            this.activityModeIndex = otherInfo.activityModeIndex;
            this.openingHoursIndex = otherInfo.openingHoursIndex;
            this.reservableIndex = otherInfo.reservableIndex;
            this.timeLimitOptionIndex = otherInfo.timeLimitOptionIndex;
            this.timeLimitIndex = otherInfo.timeLimitIndex;
            this.timeLimitUnitIndex = otherInfo.timeLimitUnitIndex;
            this.complexKeyIndex = otherInfo.complexKeyIndex;
            this.imagesIndex = otherInfo.imagesIndex;
            this.announcementsIndex = otherInfo.announcementsIndex;
            this.reservationModelsIndex = otherInfo.reservationModelsIndex;

            // The name map is taken from the other instance as well, so the fields and map lookups
            // agree after the copy.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the inherited clone to this type so callers get the 15 index fields without a
         * cast; the class declares Cloneable for this purpose.
         */
        @Override
        public final AmenityRealmColumnInfo clone() {
            return (AmenityRealmColumnInfo) super.clone();
        }

    }
    /**
     * Column indices for this proxy's table, taken from the object context by injectObjectContext
     * and read by every accessor.
     */
    private AmenityRealmColumnInfo columnInfo;
    /**
     * Holds this object's Realm, row, default-value flag and excluded fields. It is null until
     * injectObjectContext runs. Each accessor tests it and injects on demand, so whichever call
     * comes first sets it.
     */
    private ProxyState proxyState;
    /**
     * Persisted field names in column declaration order. The list is built once in the static
     * block and wrapped unmodifiable, so the list that getFieldNames hands out cannot be altered
     * by callers.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("amenityKey");
        fieldNames.add("rules");
        fieldNames.add("name");
        fieldNames.add("directions");
        fieldNames.add("selectedManagers");
        fieldNames.add("activityMode");
        fieldNames.add("openingHours");
        fieldNames.add("reservable");
        fieldNames.add("timeLimitOption");
        fieldNames.add("timeLimit");
        fieldNames.add("timeLimitUnit");
        fieldNames.add("complexKey");
        fieldNames.add("images");
        fieldNames.add("announcements");
        fieldNames.add("reservationModels");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Injects the context only if an accessor has not already done so, then ends the construction
     * phase. After that, realmSet$ calls write directly to the row and realmSet$amenityKey throws.
     * During construction, the setters instead follow the acceptDefaultValue rule.
     */
    AmenityRealmRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from
     * BaseRealm.objectContext into a fresh ProxyState. The proxy has no values of its own to fall
     * back on. The context must therefore be filled by objectContext.set before construction, as
     * the update branches here do inside try/finally.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AmenityRealmColumnInfo) context.getColumnInfo();
        // The state is typed to AmenityRealm and refers back to this proxy, which is what
        // realmGet$proxyState later exposes.
        this.proxyState = new ProxyState<com.miderex.c2.data.AmenityRealm>(com.miderex.c2.data.AmenityRealm.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the amenityKey column after checkIfValid on the owning Realm. It
     * can return null because initTable creates the key column NULLABLE.
     */
    @SuppressWarnings("cast")
    public String realmGet$amenityKey() {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.amenityKeyIndex);
    }

    /**
     * While under construction the call does nothing, whatever acceptDefaultValue says, because
     * the key is already supplied when the row is created (createObjectInternal and
     * addEmptyRowWithPrimaryKey both receive it). Once construction has finished, every call
     * throws RealmException, even when the value equals the stored key.
     */
    public void realmSet$amenityKey(String value) {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        // The validity check runs before the throw, so on a Realm that fails checkIfValid that
        // failure is raised instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'amenityKey' cannot be changed after object was created.");
    }

    /**
     * Like the other String getters, returns the stored text or null for this nullable column; the
     * cast adds nothing to the String result.
     */
    @SuppressWarnings("cast")
    public String realmGet$rules() {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rulesIndex);
    }

    /**
     * Two write paths. While under construction, the value goes through the row's table with a
     * final true argument, and only if acceptDefaultValue is set. Otherwise the Realm is validated
     * and the Row setter is used. A null value clears the column in both paths. The other String
     * setters follow this pattern with their own column index.
     */
    public void realmSet$rules(String value) {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // When the context carries acceptDefaultValue false, as in the update branches and in
            // copy, values assigned during construction are dropped and the row keeps what it
            // already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rulesIndex, row.getIndex(), true);
                return;
            }
            // Passing the table and row index explicitly avoids the Row setter, which the other
            // branch reaches only after checkIfValid.
            row.getTable().setString(columnInfo.rulesIndex, row.getIndex(), value, true);
        } else {
            // Outside construction, every write is preceded by the validity check, so a write on a
            // Realm that fails checkIfValid never reaches the row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.rulesIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.rulesIndex, value);
        }
    }

    /**
     * Reads the name column; null means the column was cleared or never set.
     */
    @SuppressWarnings("cast")
    public String realmGet$name() {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Same two-path write as realmSet$rules, on the name column; null becomes a column null rather
     * than an empty string.
     */
    public void realmSet$name(String value) {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Reads the directions text as stored, with no transformation.
     */
    @SuppressWarnings("cast")
    public String realmGet$directions() {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.directionsIndex);
    }

    /**
     * Same pattern as the other String setters; callers copying from JSON pass null for an
     * explicit JSON null.
     */
    public void realmSet$directions(String value) {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.directionsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.directionsIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.directionsIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.directionsIndex, value);
        }
    }

    /**
     * The selectedManagers value is a single String column; any structure inside it is not
     * interpreted here.
     */
    @SuppressWarnings("cast")
    public String realmGet$selectedManagers() {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selectedManagersIndex);
    }

    /**
     * Writes selectedManagers as an opaque String, with the same construction and null handling as
     * realmSet$rules.
     */
    public void realmSet$selectedManagers(String value) {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.selectedManagersIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.selectedManagersIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.selectedManagersIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.selectedManagersIndex, value);
        }
    }

    /**
     * Returns activityMode exactly as stored; no set of allowed values is checked anywhere in this
     * class.
     */
    @SuppressWarnings("cast")
    public String realmGet$activityMode() {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.activityModeIndex);
    }

    /**
     * Any String, including null, is accepted for activityMode; the setter performs no validation
     * of its contents.
     */
    public void realmSet$activityMode(String value) {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activityModeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.activityModeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.activityModeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.activityModeIndex, value);
        }
    }

    /**
     * openingHours is one nullable String column; no time parsing happens on read.
     */
    @SuppressWarnings("cast")
    public String realmGet$openingHours() {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.openingHoursIndex);
    }

    /**
     * Stores openingHours as given; a null clears the column through setNull rather than writing
     * text.
     */
    public void realmSet$openingHours(String value) {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.openingHoursIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.openingHoursIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.openingHoursIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.openingHoursIndex, value);
        }
    }

    /**
     * Reads the non-nullable boolean column. There is no null case, because initTable declares it
     * NOT_NULLABLE and validateTable rejects a nullable column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$reservable() {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.reservableIndex);
    }

    /**
     * No null branch is needed because the parameter is a primitive; the construction and validity
     * paths otherwise match the String setters.
     */
    public void realmSet$reservable(boolean value) {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.reservableIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.reservableIndex, value);
        }
    }

    /**
     * Same non-nullable boolean rule as reservable, on the timeLimitOption column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$timeLimitOption() {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.timeLimitOptionIndex);
    }

    /**
     * Writes timeLimitOption through the same two paths as realmSet$reservable.
     */
    public void realmSet$timeLimitOption(boolean value) {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.timeLimitOptionIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.timeLimitOptionIndex, value);
        }
    }

    /**
     * The column holds a long, and the cast to int keeps only its low 32 bits. A stored 4294967297
     * reads back as 1, and 2147483648 as -2147483648.
     */
    @SuppressWarnings("cast")
    public int realmGet$timeLimit() {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.timeLimitIndex);
    }

    /**
     * The int widens to long for storage, so any int written here reads back unchanged through
     * realmGet$timeLimit.
     */
    public void realmSet$timeLimit(int value) {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeLimitIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.timeLimitIndex, value);
        }
    }

    /**
     * timeLimitUnit is a nullable String independent of timeLimit; nothing here ties the two
     * together.
     */
    @SuppressWarnings("cast")
    public String realmGet$timeLimitUnit() {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeLimitUnitIndex);
    }

    /**
     * Writes timeLimitUnit with the usual construction and null handling; it is not checked
     * against timeLimit or timeLimitOption.
     */
    public void realmSet$timeLimitUnit(String value) {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeLimitUnitIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeLimitUnitIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timeLimitUnitIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.timeLimitUnitIndex, value);
        }
    }

    /**
     * Despite its name this is an ordinary nullable String column. Unlike amenityKey, it has no
     * index or primary-key role.
     */
    @SuppressWarnings("cast")
    public String realmGet$complexKey() {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.complexKeyIndex);
    }

    /**
     * Unlike realmSet$amenityKey, this setter can change complexKey after construction.
     */
    public void realmSet$complexKey(String value) {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.complexKeyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.complexKeyIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.complexKeyIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.complexKeyIndex, value);
        }
    }

    /**
     * images is kept as a single String column; the getter returns it without splitting or
     * parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$images() {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imagesIndex);
    }

    /**
     * The value is written as given; any encoding of several images in one string is up to the
     * caller.
     */
    public void realmSet$images(String value) {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imagesIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.imagesIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imagesIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.imagesIndex, value);
        }
    }

    /**
     * announcements is read as one nullable String, like images.
     */
    @SuppressWarnings("cast")
    public String realmGet$announcements() {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.announcementsIndex);
    }

    /**
     * Stores announcements as one String, with the same two-path write and null clearing as
     * realmSet$rules.
     */
    public void realmSet$announcements(String value) {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.announcementsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.announcementsIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.announcementsIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.announcementsIndex, value);
        }
    }

    /**
     * reservationModels is read as one nullable String; no related objects are loaded.
     */
    @SuppressWarnings("cast")
    public String realmGet$reservationModels() {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reservationModelsIndex);
    }

    /**
     * Writes reservationModels as plain text through the same two paths as the other String
     * setters.
     */
    public void realmSet$reservationModels(String value) {
        if (proxyState == null) {
            // Called from realm-object-template constructor. Context not ready.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reservationModelsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.reservationModelsIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.reservationModelsIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.reservationModelsIndex, value);
        }
    }


    /**
     * Declares the class in a RealmSchema if it is absent and returns the result. When present,
     * the existing schema is returned unchanged, with no check that its fields match these 15. In
     * the Property flags, only amenityKey has the first two set. The last flag is set only for
     * reservable, timeLimitOption and timeLimit, the three columns initTable makes NOT_NULLABLE.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("AmenityRealm")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("AmenityRealm");
            realmObjectSchema.add(new Property("amenityKey", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("rules", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("directions", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("selectedManagers", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("activityMode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("openingHours", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("reservable", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("timeLimitOption", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("timeLimit", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("timeLimitUnit", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("complexKey", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("images", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("announcements", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("reservationModels", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("AmenityRealm");
    }

    /**
     * Creates class_AmenityRealm with all 15 columns when the file lacks it, in the same order as
     * FIELD_NAMES. An existing table is returned as is; checking its layout is left to
     * validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_AmenityRealm")) {
            Table table = sharedRealm.getTable("class_AmenityRealm");
            table.addColumn(RealmFieldType.STRING, "amenityKey", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "rules", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "name", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "directions", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "selectedManagers", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "activityMode", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "openingHours", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "reservable", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "timeLimitOption", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "timeLimit", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "timeLimitUnit", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "complexKey", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "images", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "announcements", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "reservationModels", Table.NULLABLE);
            // The search index is added before setPrimaryKey. validateTable requires both on
            // amenityKey, so leaving out either step would make a freshly created table fail
            // validation.
            table.addSearchIndex(table.getColumnIndex("amenityKey"));
            table.setPrimaryKey("amenityKey");
            return table;
        }
        return sharedRealm.getTable("class_AmenityRealm");
    }

    /**
     * Checks an existing table against the 15 expected fields and returns their column indices. It
     * throws RealmMigrationNeededException at the first mismatch. Fields are checked in
     * declaration order, each for presence, then type, then nullability, with the primary-key and
     * search-index checks added for amenityKey.
     */
    public static AmenityRealmColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_AmenityRealm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'AmenityRealm' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_AmenityRealm");
        final long columnCount = table.getColumnCount();
        // Fewer than 15 columns always fails. More than 15 fails unless allowExtraColumns is true,
        // in which case the count is only logged; with 16 columns and the flag set, validation
        // goes on to the per-field checks.
        if (columnCount != 15) {
            if (columnCount < 15) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 15 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 15 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 15 but was " + columnCount);
            }
        }
        // Records the type of every column by name, extra ones included, so each expected field is
        // found by name whatever its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The indices are fetched before the per-field presence checks below, and the nullability
        // checks query the table through them.
        final AmenityRealmColumnInfo columnInfo = new AmenityRealmColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("amenityKey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'amenityKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("amenityKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'amenityKey' in existing Realm file.");
        }
        // The key column must accept null, matching the NULLABLE column initTable creates and the
        // null-key lookups in the copy and insert methods.
        if (!table.isColumnNullable(columnInfo.amenityKeyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'amenityKey' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Compares the table's primary-key column index with amenityKey's index; a table keyed on
        // another column, or on none, is rejected.
        if (table.getPrimaryKey() != table.getColumnIndex("amenityKey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'amenityKey' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index must also be present on the key column, as initTable adds it.
        if (!table.hasSearchIndex(table.getColumnIndex("amenityKey"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'amenityKey' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("rules")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'rules' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rules") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'rules' in existing Realm file.");
        }
        // String fields are created NULLABLE, so a String column that refuses null is rejected
        // here. The same rule is applied to every String field that follows.
        if (!table.isColumnNullable(columnInfo.rulesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'rules' is required. Either set @Required to field 'rules' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("directions")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'directions' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("directions") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'directions' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.directionsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'directions' is required. Either set @Required to field 'directions' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("selectedManagers")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'selectedManagers' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("selectedManagers") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'selectedManagers' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.selectedManagersIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'selectedManagers' is required. Either set @Required to field 'selectedManagers' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("activityMode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'activityMode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("activityMode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'activityMode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.activityModeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'activityMode' is required. Either set @Required to field 'activityMode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("openingHours")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'openingHours' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("openingHours") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'openingHours' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.openingHoursIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'openingHours' is required. Either set @Required to field 'openingHours' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reservable")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'reservable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reservable") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'reservable' in existing Realm file.");
        }
        // The opposite rule for primitives: reservable, timeLimitOption and timeLimit are Java
        // boolean and int, which cannot hold null, so a nullable column is rejected.
        if (table.isColumnNullable(columnInfo.reservableIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'reservable' does support null values in the existing Realm file. Use corresponding boxed type for field 'reservable' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("timeLimitOption")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'timeLimitOption' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timeLimitOption") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'timeLimitOption' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.timeLimitOptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'timeLimitOption' does support null values in the existing Realm file. Use corresponding boxed type for field 'timeLimitOption' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("timeLimit")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'timeLimit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timeLimit") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'timeLimit' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.timeLimitIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'timeLimit' does support null values in the existing Realm file. Use corresponding boxed type for field 'timeLimit' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("timeLimitUnit")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'timeLimitUnit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timeLimitUnit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'timeLimitUnit' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.timeLimitUnitIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'timeLimitUnit' is required. Either set @Required to field 'timeLimitUnit' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("complexKey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'complexKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("complexKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'complexKey' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.complexKeyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'complexKey' is required. Either set @Required to field 'complexKey' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("images")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'images' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("images") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'images' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.imagesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'images' is required. Either set @Required to field 'images' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("announcements")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'announcements' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("announcements") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'announcements' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.announcementsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'announcements' is required. Either set @Required to field 'announcements' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reservationModels")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'reservationModels' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reservationModels") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'reservationModels' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.reservationModelsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'reservationModels' is required. Either set @Required to field 'reservationModels' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all 15 fields passed every check; the indices gathered earlier are
        // returned unchanged.
        return columnInfo;
    }

    /**
     * Same name that initTable and validateTable use, the model name with the class_ prefix.
     */
    public static String getTableName() {
        return "class_AmenityRealm";
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Finds or creates the row keyed by the JSON amenityKey, then copies each other field present
     * in the JSON through the proxy setters. Fields absent from the JSON keep their current values
     * in the row. An explicit null is accepted for String fields. For the three primitive fields
     * it raises IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static com.miderex.c2.data.AmenityRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        com.miderex.c2.data.AmenityRealm obj = null;
        if (update) {
            Table table = realm.getTable(com.miderex.c2.data.AmenityRealm.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so with update set, JSON
            // lacking amenityKey looks up the row whose key is null.
            if (json.isNull("amenityKey")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("amenityKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor takes its row and column info from this context, so it is
                // set just before construction and cleared in finally even if construction throws.
                // acceptDefaultValue false keeps constructor-time assignments from touching the
                // existing row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.miderex.c2.data.AmenityRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.AmenityRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing key is an error here, while an
        // explicit null key creates a row whose key is null. Creation passes acceptDefaultValue
        // true.
        if (obj == null) {
            if (json.has("amenityKey")) {
                if (json.isNull("amenityKey")) {
                    obj = (com.miderex.c2.data.AmenityRealm) realm.createObjectInternal(com.miderex.c2.data.AmenityRealm.class, null, true, excludeFields);
                } else {
                    obj = (com.miderex.c2.data.AmenityRealm) realm.createObjectInternal(com.miderex.c2.data.AmenityRealm.class, json.getString("amenityKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'amenityKey'.");
            }
        }

        // From here the same steps apply whether the row was found or created. obj has finished
        // construction, so each setter writes straight to the row.
        if (json.has("rules")) {
            if (json.isNull("rules")) {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$rules(null);
            } else {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$rules((String) json.getString("rules"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("directions")) {
            if (json.isNull("directions")) {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$directions(null);
            } else {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$directions((String) json.getString("directions"));
            }
        }
        if (json.has("selectedManagers")) {
            if (json.isNull("selectedManagers")) {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$selectedManagers(null);
            } else {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$selectedManagers((String) json.getString("selectedManagers"));
            }
        }
        if (json.has("activityMode")) {
            if (json.isNull("activityMode")) {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$activityMode(null);
            } else {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$activityMode((String) json.getString("activityMode"));
            }
        }
        if (json.has("openingHours")) {
            if (json.isNull("openingHours")) {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$openingHours(null);
            } else {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$openingHours((String) json.getString("openingHours"));
            }
        }
        // getBoolean accepts a JSON boolean or the strings true and false in any case; other
        // values raise JSONException.
        if (json.has("reservable")) {
            if (json.isNull("reservable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reservable' to null.");
            } else {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$reservable((boolean) json.getBoolean("reservable"));
            }
        }
        if (json.has("timeLimitOption")) {
            if (json.isNull("timeLimitOption")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeLimitOption' to null.");
            } else {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$timeLimitOption((boolean) json.getBoolean("timeLimitOption"));
            }
        }
        // getInt converts numbers and numeric strings and drops any fraction, so a JSON value 12.7
        // stores 12.
        if (json.has("timeLimit")) {
            if (json.isNull("timeLimit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeLimit' to null.");
            } else {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$timeLimit((int) json.getInt("timeLimit"));
            }
        }
        if (json.has("timeLimitUnit")) {
            if (json.isNull("timeLimitUnit")) {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$timeLimitUnit(null);
            } else {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$timeLimitUnit((String) json.getString("timeLimitUnit"));
            }
        }
        if (json.has("complexKey")) {
            if (json.isNull("complexKey")) {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$complexKey(null);
            } else {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$complexKey((String) json.getString("complexKey"));
            }
        }
        if (json.has("images")) {
            if (json.isNull("images")) {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$images(null);
            } else {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$images((String) json.getString("images"));
            }
        }
        if (json.has("announcements")) {
            if (json.isNull("announcements")) {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$announcements(null);
            } else {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$announcements((String) json.getString("announcements"));
            }
        }
        if (json.has("reservationModels")) {
            if (json.isNull("reservationModels")) {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$reservationModels(null);
            } else {
                ((AmenityRealmRealmProxyInterface) obj).realmSet$reservationModels((String) json.getString("reservationModels"));
            }
        }
        // The returned object is the managed proxy or created object, not a copy of the JSON.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged AmenityRealm, then persists it with
     * copyToRealm, so nothing is written until the whole object has been read. Names may come in
     * any order, including the key.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.miderex.c2.data.AmenityRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether the name amenityKey appeared at all; an explicit null value counts as
        // present.
        boolean jsonHasPrimaryKey = false;
        com.miderex.c2.data.AmenityRealm obj = new com.miderex.c2.data.AmenityRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("amenityKey")) {
                // A null token is consumed with skipValue before the setter runs, leaving the
                // reader positioned at the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$amenityKey(null);
                } else {
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$amenityKey((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("rules")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$rules(null);
                } else {
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$rules((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("directions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$directions(null);
                } else {
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$directions((String) reader.nextString());
                }
            } else if (name.equals("selectedManagers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$selectedManagers(null);
                } else {
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$selectedManagers((String) reader.nextString());
                }
            } else if (name.equals("activityMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$activityMode(null);
                } else {
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$activityMode((String) reader.nextString());
                }
            } else if (name.equals("openingHours")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$openingHours(null);
                } else {
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$openingHours((String) reader.nextString());
                }
            } else if (name.equals("reservable")) {
                // The null is consumed before the exception, and the reader is left inside the
                // unfinished object. Nothing has reached the Realm yet, because obj is still
                // unmanaged.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reservable' to null.");
                } else {
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$reservable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("timeLimitOption")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeLimitOption' to null.");
                } else {
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$timeLimitOption((boolean) reader.nextBoolean());
                }
            } else if (name.equals("timeLimit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeLimit' to null.");
                } else {
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$timeLimit((int) reader.nextInt());
                }
            } else if (name.equals("timeLimitUnit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$timeLimitUnit(null);
                } else {
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$timeLimitUnit((String) reader.nextString());
                }
            } else if (name.equals("complexKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$complexKey(null);
                } else {
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$complexKey((String) reader.nextString());
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$images(null);
                } else {
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$images((String) reader.nextString());
                }
            } else if (name.equals("announcements")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$announcements(null);
                } else {
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$announcements((String) reader.nextString());
                }
            } else if (name.equals("reservationModels")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$reservationModels(null);
                } else {
                    ((AmenityRealmRealmProxyInterface) obj).realmSet$reservationModels((String) reader.nextString());
                }
            } else {
                // Any name outside the 15 fields has its value skipped; skipValue consumes a
                // nested object or array whole.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check comes after endObject, so the full object has been consumed even when the
        // key was missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'amenityKey'.");
        }
        // The persistent write happens here in copyToRealm, which also decides what happens when
        // the key already exists.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed counterpart of object. That is the object itself if it already lives in
     * this Realm, or the cached result if this operation handled it before. Otherwise it is an
     * existing row updated in place, or a fresh copy. cache maps source objects to their managed
     * results so a source reached twice is processed once.
     */
    public static com.miderex.c2.data.AmenityRealm copyOrUpdate(Realm realm, com.miderex.c2.data.AmenityRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects managed by a Realm with a different thread id are refused before anything is
        // read from them.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching Realm file path means the object is already managed here, so it is returned
        // without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // Fetched up front, but only filled and cleared in the update branch below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.miderex.c2.data.AmenityRealm) cachedRealmObject;
        }

        com.miderex.c2.data.AmenityRealm realmObject = null;
        boolean canUpdate = update;
        // With update set, the row whose key equals the object's amenityKey, or the first null-key
        // row when that is null, is wrapped in a proxy. That proxy is cached before update writes
        // its fields.
        if (canUpdate) {
            Table table = realm.getTable(com.miderex.c2.data.AmenityRealm.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((AmenityRealmRealmProxyInterface) object).realmGet$amenityKey();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No matching row turns the request into a plain copy, which creates the row.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.miderex.c2.data.AmenityRealm.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.AmenityRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update handles only the existing-row case; copy receives the caller's original flag.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a row with the source's amenityKey and caches it, then copies the other 14 fields
     * through the new proxy's setters. The key is not set again, because realmSet$amenityKey
     * throws once construction has finished.
     */
    public static com.miderex.c2.data.AmenityRealm copy(Realm realm, com.miderex.c2.data.AmenityRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.miderex.c2.data.AmenityRealm) cachedRealmObject;
        }

        // rejecting default values
        com.miderex.c2.data.AmenityRealm realmObject = realm.createObjectInternal(com.miderex.c2.data.AmenityRealm.class, ((AmenityRealmRealmProxyInterface) newObject).realmGet$amenityKey(), false, Collections.<String>emptyList());
        // Caching before the field copies means a repeat of newObject in the same operation
        // returns this row instead of creating a second row with the same key.
        cache.put(newObject, (RealmObjectProxy) realmObject);


        AmenityRealmRealmProxyInterface realmObjectSource = (AmenityRealmRealmProxyInterface) newObject;
        AmenityRealmRealmProxyInterface realmObjectCopy = (AmenityRealmRealmProxyInterface) realmObject;


        // realmObject has finished construction, so these setters write directly to the row, nulls
        // included.
        realmObjectCopy.realmSet$rules(realmObjectSource.realmGet$rules());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$directions(realmObjectSource.realmGet$directions());
        realmObjectCopy.realmSet$selectedManagers(realmObjectSource.realmGet$selectedManagers());
        realmObjectCopy.realmSet$activityMode(realmObjectSource.realmGet$activityMode());
        realmObjectCopy.realmSet$openingHours(realmObjectSource.realmGet$openingHours());
        realmObjectCopy.realmSet$reservable(realmObjectSource.realmGet$reservable());
        realmObjectCopy.realmSet$timeLimitOption(realmObjectSource.realmGet$timeLimitOption());
        realmObjectCopy.realmSet$timeLimit(realmObjectSource.realmGet$timeLimit());
        realmObjectCopy.realmSet$timeLimitUnit(realmObjectSource.realmGet$timeLimitUnit());
        realmObjectCopy.realmSet$complexKey(realmObjectSource.realmGet$complexKey());
        realmObjectCopy.realmSet$images(realmObjectSource.realmGet$images());
        realmObjectCopy.realmSet$announcements(realmObjectSource.realmGet$announcements());
        realmObjectCopy.realmSet$reservationModels(realmObjectSource.realmGet$reservationModels());
        return realmObject;
    }

    /**
     * Writes one object through native table calls without creating a proxy, and returns its row
     * index. An object already managed by this Realm is not rewritten; its current row index is
     * returned instead.
     */
    public static long insert(Realm realm, com.miderex.c2.data.AmenityRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.miderex.c2.data.AmenityRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        AmenityRealmColumnInfo columnInfo = (AmenityRealmColumnInfo) realm.schema.getColumnInfo(com.miderex.c2.data.AmenityRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((AmenityRealmRealmProxyInterface) object).realmGet$amenityKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created with the key. A row that already has the same key, including a
            // second null key, makes throwDuplicatePrimaryKeyException raise instead.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source object is mapped to its new row index before the fields are written.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written, so on this new row those columns keep the
        // value the row was created with.
        String realmGet$rules = ((AmenityRealmRealmProxyInterface)object).realmGet$rules();
        if (realmGet$rules != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rulesIndex, rowIndex, realmGet$rules, false);
        }
        String realmGet$name = ((AmenityRealmRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$directions = ((AmenityRealmRealmProxyInterface)object).realmGet$directions();
        if (realmGet$directions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directionsIndex, rowIndex, realmGet$directions, false);
        }
        String realmGet$selectedManagers = ((AmenityRealmRealmProxyInterface)object).realmGet$selectedManagers();
        if (realmGet$selectedManagers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedManagersIndex, rowIndex, realmGet$selectedManagers, false);
        }
        String realmGet$activityMode = ((AmenityRealmRealmProxyInterface)object).realmGet$activityMode();
        if (realmGet$activityMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityModeIndex, rowIndex, realmGet$activityMode, false);
        }
        String realmGet$openingHours = ((AmenityRealmRealmProxyInterface)object).realmGet$openingHours();
        if (realmGet$openingHours != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.openingHoursIndex, rowIndex, realmGet$openingHours, false);
        }
        // Primitive fields have no null case and are written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.reservableIndex, rowIndex, ((AmenityRealmRealmProxyInterface)object).realmGet$reservable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.timeLimitOptionIndex, rowIndex, ((AmenityRealmRealmProxyInterface)object).realmGet$timeLimitOption(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeLimitIndex, rowIndex, ((AmenityRealmRealmProxyInterface)object).realmGet$timeLimit(), false);
        String realmGet$timeLimitUnit = ((AmenityRealmRealmProxyInterface)object).realmGet$timeLimitUnit();
        if (realmGet$timeLimitUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeLimitUnitIndex, rowIndex, realmGet$timeLimitUnit, false);
        }
        String realmGet$complexKey = ((AmenityRealmRealmProxyInterface)object).realmGet$complexKey();
        if (realmGet$complexKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.complexKeyIndex, rowIndex, realmGet$complexKey, false);
        }
        String realmGet$images = ((AmenityRealmRealmProxyInterface)object).realmGet$images();
        if (realmGet$images != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagesIndex, rowIndex, realmGet$images, false);
        }
        String realmGet$announcements = ((AmenityRealmRealmProxyInterface)object).realmGet$announcements();
        if (realmGet$announcements != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.announcementsIndex, rowIndex, realmGet$announcements, false);
        }
        String realmGet$reservationModels = ((AmenityRealmRealmProxyInterface)object).realmGet$reservationModels();
        if (realmGet$reservationModels != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reservationModelsIndex, rowIndex, realmGet$reservationModels, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object steps as the single-object insert, but the table pointer, column info and
     * key column are looked up once for the whole iterator. Objects already in cache are skipped,
     * and objects already managed by this Realm are only recorded with their row index. A
     * duplicate key, including one repeated within the iterator, raises partway through, after the
     * earlier objects were written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.miderex.c2.data.AmenityRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        AmenityRealmColumnInfo columnInfo = (AmenityRealmColumnInfo) realm.schema.getColumnInfo(com.miderex.c2.data.AmenityRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.miderex.c2.data.AmenityRealm object = null;
        while (objects.hasNext()) {
            object = (com.miderex.c2.data.AmenityRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    String primaryKeyValue = ((AmenityRealmRealmProxyInterface) object).realmGet$amenityKey();
                    long rowIndex = Table.NO_MATCH;
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                    } else {
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$rules = ((AmenityRealmRealmProxyInterface)object).realmGet$rules();
                    if (realmGet$rules != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.rulesIndex, rowIndex, realmGet$rules, false);
                    }
                    String realmGet$name = ((AmenityRealmRealmProxyInterface)object).realmGet$name();
                    if (realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                    }
                    String realmGet$directions = ((AmenityRealmRealmProxyInterface)object).realmGet$directions();
                    if (realmGet$directions != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.directionsIndex, rowIndex, realmGet$directions, false);
                    }
                    String realmGet$selectedManagers = ((AmenityRealmRealmProxyInterface)object).realmGet$selectedManagers();
                    if (realmGet$selectedManagers != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.selectedManagersIndex, rowIndex, realmGet$selectedManagers, false);
                    }
                    String realmGet$activityMode = ((AmenityRealmRealmProxyInterface)object).realmGet$activityMode();
                    if (realmGet$activityMode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.activityModeIndex, rowIndex, realmGet$activityMode, false);
                    }
                    String realmGet$openingHours = ((AmenityRealmRealmProxyInterface)object).realmGet$openingHours();
                    if (realmGet$openingHours != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.openingHoursIndex, rowIndex, realmGet$openingHours, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.reservableIndex, rowIndex, ((AmenityRealmRealmProxyInterface)object).realmGet$reservable(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.timeLimitOptionIndex, rowIndex, ((AmenityRealmRealmProxyInterface)object).realmGet$timeLimitOption(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.timeLimitIndex, rowIndex, ((AmenityRealmRealmProxyInterface)object).realmGet$timeLimit(), false);
                    String realmGet$timeLimitUnit = ((AmenityRealmRealmProxyInterface)object).realmGet$timeLimitUnit();
                    if (realmGet$timeLimitUnit != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.timeLimitUnitIndex, rowIndex, realmGet$timeLimitUnit, false);
                    }
                    String realmGet$complexKey = ((AmenityRealmRealmProxyInterface)object).realmGet$complexKey();
                    if (realmGet$complexKey != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.complexKeyIndex, rowIndex, realmGet$complexKey, false);
                    }
                    String realmGet$images = ((AmenityRealmRealmProxyInterface)object).realmGet$images();
                    if (realmGet$images != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.imagesIndex, rowIndex, realmGet$images, false);
                    }
                    String realmGet$announcements = ((AmenityRealmRealmProxyInterface)object).realmGet$announcements();
                    if (realmGet$announcements != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.announcementsIndex, rowIndex, realmGet$announcements, false);
                    }
                    String realmGet$reservationModels = ((AmenityRealmRealmProxyInterface)object).realmGet$reservationModels();
                    if (realmGet$reservationModels != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.reservationModelsIndex, rowIndex, realmGet$reservationModels, false);
                    }
                    }
                }
            }
        }

    /**
     * Like insert, except that a matching key reuses the existing row instead of raising, and
     * every field is written so that the row mirrors the object.
     */
    public static long insertOrUpdate(Realm realm, com.miderex.c2.data.AmenityRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.miderex.c2.data.AmenityRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        AmenityRealmColumnInfo columnInfo = (AmenityRealmColumnInfo) realm.schema.getColumnInfo(com.miderex.c2.data.AmenityRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((AmenityRealmRealmProxyInterface) object).realmGet$amenityKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$rules = ((AmenityRealmRealmProxyInterface)object).realmGet$rules();
        // Unlike insert, a null string is written as null, clearing the old value of a reused row:
        // a row whose name was X, updated from an object with a null name, ends with null.
        if (realmGet$rules != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rulesIndex, rowIndex, realmGet$rules, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rulesIndex, rowIndex, false);
        }
        String realmGet$name = ((AmenityRealmRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$directions = ((AmenityRealmRealmProxyInterface)object).realmGet$directions();
        if (realmGet$directions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directionsIndex, rowIndex, realmGet$directions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.directionsIndex, rowIndex, false);
        }
        String realmGet$selectedManagers = ((AmenityRealmRealmProxyInterface)object).realmGet$selectedManagers();
        if (realmGet$selectedManagers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedManagersIndex, rowIndex, realmGet$selectedManagers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedManagersIndex, rowIndex, false);
        }
        String realmGet$activityMode = ((AmenityRealmRealmProxyInterface)object).realmGet$activityMode();
        if (realmGet$activityMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityModeIndex, rowIndex, realmGet$activityMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activityModeIndex, rowIndex, false);
        }
        String realmGet$openingHours = ((AmenityRealmRealmProxyInterface)object).realmGet$openingHours();
        if (realmGet$openingHours != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.openingHoursIndex, rowIndex, realmGet$openingHours, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.openingHoursIndex, rowIndex, false);
        }
        // Primitive values overwrite the reused row unconditionally, so they always follow the
        // object.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.reservableIndex, rowIndex, ((AmenityRealmRealmProxyInterface)object).realmGet$reservable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.timeLimitOptionIndex, rowIndex, ((AmenityRealmRealmProxyInterface)object).realmGet$timeLimitOption(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeLimitIndex, rowIndex, ((AmenityRealmRealmProxyInterface)object).realmGet$timeLimit(), false);
        String realmGet$timeLimitUnit = ((AmenityRealmRealmProxyInterface)object).realmGet$timeLimitUnit();
        if (realmGet$timeLimitUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeLimitUnitIndex, rowIndex, realmGet$timeLimitUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeLimitUnitIndex, rowIndex, false);
        }
        String realmGet$complexKey = ((AmenityRealmRealmProxyInterface)object).realmGet$complexKey();
        if (realmGet$complexKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.complexKeyIndex, rowIndex, realmGet$complexKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.complexKeyIndex, rowIndex, false);
        }
        String realmGet$images = ((AmenityRealmRealmProxyInterface)object).realmGet$images();
        if (realmGet$images != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagesIndex, rowIndex, realmGet$images, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagesIndex, rowIndex, false);
        }
        String realmGet$announcements = ((AmenityRealmRealmProxyInterface)object).realmGet$announcements();
        if (realmGet$announcements != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.announcementsIndex, rowIndex, realmGet$announcements, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.announcementsIndex, rowIndex, false);
        }
        String realmGet$reservationModels = ((AmenityRealmRealmProxyInterface)object).realmGet$reservationModels();
        if (realmGet$reservationModels != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reservationModelsIndex, rowIndex, realmGet$reservationModels, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reservationModelsIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Objects already in cache are skipped, and objects already
     * managed by this Realm are only recorded with their row index. Two different objects with the
     * same key in one iterator update the same row in turn, so the later object's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.miderex.c2.data.AmenityRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        AmenityRealmColumnInfo columnInfo = (AmenityRealmColumnInfo) realm.schema.getColumnInfo(com.miderex.c2.data.AmenityRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.miderex.c2.data.AmenityRealm object = null;
        while (objects.hasNext()) {
            object = (com.miderex.c2.data.AmenityRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    String primaryKeyValue = ((AmenityRealmRealmProxyInterface) object).realmGet$amenityKey();
                    long rowIndex = Table.NO_MATCH;
                    // Same lookup as elsewhere with the branches swapped: a non-null key is
                    // matched as a string, and a null key matches the first null in the key
                    // column.
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    } else {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$rules = ((AmenityRealmRealmProxyInterface)object).realmGet$rules();
                    if (realmGet$rules != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.rulesIndex, rowIndex, realmGet$rules, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.rulesIndex, rowIndex, false);
                    }
                    String realmGet$name = ((AmenityRealmRealmProxyInterface)object).realmGet$name();
                    if (realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                    }
                    String realmGet$directions = ((AmenityRealmRealmProxyInterface)object).realmGet$directions();
                    if (realmGet$directions != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.directionsIndex, rowIndex, realmGet$directions, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.directionsIndex, rowIndex, false);
                    }
                    String realmGet$selectedManagers = ((AmenityRealmRealmProxyInterface)object).realmGet$selectedManagers();
                    if (realmGet$selectedManagers != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.selectedManagersIndex, rowIndex, realmGet$selectedManagers, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.selectedManagersIndex, rowIndex, false);
                    }
                    String realmGet$activityMode = ((AmenityRealmRealmProxyInterface)object).realmGet$activityMode();
                    if (realmGet$activityMode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.activityModeIndex, rowIndex, realmGet$activityMode, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.activityModeIndex, rowIndex, false);
                    }
                    String realmGet$openingHours = ((AmenityRealmRealmProxyInterface)object).realmGet$openingHours();
                    if (realmGet$openingHours != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.openingHoursIndex, rowIndex, realmGet$openingHours, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.openingHoursIndex, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.reservableIndex, rowIndex, ((AmenityRealmRealmProxyInterface)object).realmGet$reservable(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.timeLimitOptionIndex, rowIndex, ((AmenityRealmRealmProxyInterface)object).realmGet$timeLimitOption(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.timeLimitIndex, rowIndex, ((AmenityRealmRealmProxyInterface)object).realmGet$timeLimit(), false);
                    String realmGet$timeLimitUnit = ((AmenityRealmRealmProxyInterface)object).realmGet$timeLimitUnit();
                    if (realmGet$timeLimitUnit != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.timeLimitUnitIndex, rowIndex, realmGet$timeLimitUnit, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.timeLimitUnitIndex, rowIndex, false);
                    }
                    String realmGet$complexKey = ((AmenityRealmRealmProxyInterface)object).realmGet$complexKey();
                    if (realmGet$complexKey != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.complexKeyIndex, rowIndex, realmGet$complexKey, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.complexKeyIndex, rowIndex, false);
                    }
                    String realmGet$images = ((AmenityRealmRealmProxyInterface)object).realmGet$images();
                    if (realmGet$images != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.imagesIndex, rowIndex, realmGet$images, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.imagesIndex, rowIndex, false);
                    }
                    String realmGet$announcements = ((AmenityRealmRealmProxyInterface)object).realmGet$announcements();
                    if (realmGet$announcements != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.announcementsIndex, rowIndex, realmGet$announcements, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.announcementsIndex, rowIndex, false);
                    }
                    String realmGet$reservationModels = ((AmenityRealmRealmProxyInterface)object).realmGet$reservationModels();
                    if (realmGet$reservationModels != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.reservationModelsIndex, rowIndex, realmGet$reservationModels, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.reservationModelsIndex, rowIndex, false);
                    }
                    }
                }
            }
        }

    /**
     * Builds an unmanaged AmenityRealm holding the current values of realmObject. Null input, or a
     * depth beyond maxDepth, returns null. With maxDepth 0, for example, a call at depth 0 copies
     * and a call at depth 1 returns null.
     */
    public static com.miderex.c2.data.AmenityRealm createDetachedCopy(com.miderex.c2.data.AmenityRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.miderex.c2.data.AmenityRealm unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.miderex.c2.data.AmenityRealm)cachedObject.object;
            }
            // A cached copy first made at depth 2 and now requested at depth 1 is refilled and its
            // minDepth lowered to 1. A request at depth 2 or deeper returns the cached copy as it
            // is.
            unmanagedObject = (com.miderex.c2.data.AmenityRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.miderex.c2.data.AmenityRealm();
            // Cached under the managed source before its fields are filled, with the depth at
            // which it was made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        ((AmenityRealmRealmProxyInterface) unmanagedObject).realmSet$amenityKey(((AmenityRealmRealmProxyInterface) realmObject).realmGet$amenityKey());
        ((AmenityRealmRealmProxyInterface) unmanagedObject).realmSet$rules(((AmenityRealmRealmProxyInterface) realmObject).realmGet$rules());
        ((AmenityRealmRealmProxyInterface) unmanagedObject).realmSet$name(((AmenityRealmRealmProxyInterface) realmObject).realmGet$name());
        ((AmenityRealmRealmProxyInterface) unmanagedObject).realmSet$directions(((AmenityRealmRealmProxyInterface) realmObject).realmGet$directions());
        ((AmenityRealmRealmProxyInterface) unmanagedObject).realmSet$selectedManagers(((AmenityRealmRealmProxyInterface) realmObject).realmGet$selectedManagers());
        ((AmenityRealmRealmProxyInterface) unmanagedObject).realmSet$activityMode(((AmenityRealmRealmProxyInterface) realmObject).realmGet$activityMode());
        ((AmenityRealmRealmProxyInterface) unmanagedObject).realmSet$openingHours(((AmenityRealmRealmProxyInterface) realmObject).realmGet$openingHours());
        ((AmenityRealmRealmProxyInterface) unmanagedObject).realmSet$reservable(((AmenityRealmRealmProxyInterface) realmObject).realmGet$reservable());
        ((AmenityRealmRealmProxyInterface) unmanagedObject).realmSet$timeLimitOption(((AmenityRealmRealmProxyInterface) realmObject).realmGet$timeLimitOption());
        ((AmenityRealmRealmProxyInterface) unmanagedObject).realmSet$timeLimit(((AmenityRealmRealmProxyInterface) realmObject).realmGet$timeLimit());
        ((AmenityRealmRealmProxyInterface) unmanagedObject).realmSet$timeLimitUnit(((AmenityRealmRealmProxyInterface) realmObject).realmGet$timeLimitUnit());
        ((AmenityRealmRealmProxyInterface) unmanagedObject).realmSet$complexKey(((AmenityRealmRealmProxyInterface) realmObject).realmGet$complexKey());
        ((AmenityRealmRealmProxyInterface) unmanagedObject).realmSet$images(((AmenityRealmRealmProxyInterface) realmObject).realmGet$images());
        ((AmenityRealmRealmProxyInterface) unmanagedObject).realmSet$announcements(((AmenityRealmRealmProxyInterface) realmObject).realmGet$announcements());
        ((AmenityRealmRealmProxyInterface) unmanagedObject).realmSet$reservationModels(((AmenityRealmRealmProxyInterface) realmObject).realmGet$reservationModels());

        // The result holds copied values from the getters, all 15 fields including the key.
        return unmanagedObject;
    }

    /**
     * Overwrites the 14 non-key fields of an existing managed object with the source's values,
     * nulls included. The key is left alone because the two already share it. cache is not
     * consulted here.
     */
    static com.miderex.c2.data.AmenityRealm update(Realm realm, com.miderex.c2.data.AmenityRealm realmObject, com.miderex.c2.data.AmenityRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        AmenityRealmRealmProxyInterface realmObjectTarget = (AmenityRealmRealmProxyInterface) realmObject;
        AmenityRealmRealmProxyInterface realmObjectSource = (AmenityRealmRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$rules(realmObjectSource.realmGet$rules());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$directions(realmObjectSource.realmGet$directions());
        realmObjectTarget.realmSet$selectedManagers(realmObjectSource.realmGet$selectedManagers());
        realmObjectTarget.realmSet$activityMode(realmObjectSource.realmGet$activityMode());
        realmObjectTarget.realmSet$openingHours(realmObjectSource.realmGet$openingHours());
        realmObjectTarget.realmSet$reservable(realmObjectSource.realmGet$reservable());
        realmObjectTarget.realmSet$timeLimitOption(realmObjectSource.realmGet$timeLimitOption());
        realmObjectTarget.realmSet$timeLimit(realmObjectSource.realmGet$timeLimit());
        realmObjectTarget.realmSet$timeLimitUnit(realmObjectSource.realmGet$timeLimitUnit());
        realmObjectTarget.realmSet$complexKey(realmObjectSource.realmGet$complexKey());
        realmObjectTarget.realmSet$images(realmObjectSource.realmGet$images());
        realmObjectTarget.realmSet$announcements(realmObjectSource.realmGet$announcements());
        realmObjectTarget.realmSet$reservationModels(realmObjectSource.realmGet$reservationModels());
        return realmObject;
    }

    /**
     * Validity is checked first, so an invalid object yields the placeholder text instead of
     * reaching the getters' checkIfValid. Otherwise every field is listed as {name:value} in
     * column order, with null strings shown as null. A row with key a1 and no rules begins
     * AmenityRealm = [{amenityKey:a1},{rules:null},.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AmenityRealm = [");
        stringBuilder.append("{amenityKey:");
        stringBuilder.append(realmGet$amenityKey() != null ? realmGet$amenityKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rules:");
        stringBuilder.append(realmGet$rules() != null ? realmGet$rules() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{directions:");
        stringBuilder.append(realmGet$directions() != null ? realmGet$directions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedManagers:");
        stringBuilder.append(realmGet$selectedManagers() != null ? realmGet$selectedManagers() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityMode:");
        stringBuilder.append(realmGet$activityMode() != null ? realmGet$activityMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openingHours:");
        stringBuilder.append(realmGet$openingHours() != null ? realmGet$openingHours() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reservable:");
        stringBuilder.append(realmGet$reservable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeLimitOption:");
        stringBuilder.append(realmGet$timeLimitOption());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeLimit:");
        stringBuilder.append(realmGet$timeLimit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeLimitUnit:");
        stringBuilder.append(realmGet$timeLimitUnit() != null ? realmGet$timeLimitUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{complexKey:");
        stringBuilder.append(realmGet$complexKey() != null ? realmGet$complexKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        stringBuilder.append(realmGet$images() != null ? realmGet$images() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{announcements:");
        stringBuilder.append(realmGet$announcements() != null ? realmGet$announcements() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reservationModels:");
        stringBuilder.append(realmGet$reservationModels() != null ? realmGet$reservationModels() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that copyOrUpdate, insert and insertOrUpdate read the owning Realm and row
     * from. It is null until the constructor or an accessor injects it.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity in storage (Realm path, table name, row index) rather than field values,
     * matching equals. The row index is folded to 32 bits by xoring its halves. Index 5 gives 5,
     * and index 4294967297, which is 2^32 plus 1, xors to 2^32 and casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 before adding each part; a null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they refer to the same row index of the same named table in the
     * same Realm file; field values are not compared. Because of the getClass test, a plain
     * AmenityRealm or any other class never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AmenityRealmRealmProxy otherAmenityRealm = (AmenityRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherAmenityRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherAmenityRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // A row index only identifies a row within one table, so this comparison is meaningful
        // only after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != otherAmenityRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
