/*
 * Connects the DBTicket model to a row of the class_DBTicket table. Each accessor reads or writes
 * that row's column through an index that DBTicketColumnInfo resolves once. The static methods
 * create, check and describe the table, and move tickets between plain objects, JSON and the
 * database. A proxy takes its Realm, row, column info and default-value flag from the BaseRealm
 * object context, which callers set before building a proxy and clear in a finally block. The
 * update and insert paths look rows up by ticketKey before writing, and that key can only be
 * assigned while the object is still being built.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class, so a proxy can be handed out wherever a DBTicket is expected. Every
 * realmGet$ and realmSet$ call then reaches the row instead of the model's own fields. It also
 * implements RealmObjectProxy, through which the copy and insert methods below recognise an
 * already managed object.
 */
@SuppressWarnings("all")
public class DBTicketRealmProxy extends com.miderex.c2.database.model.DBTicket
    implements RealmObjectProxy, DBTicketRealmProxyInterface {

    /**
     * Holds the position of every DBTicket column as a plain long. Accessors can then index the
     * row directly instead of looking up a column name on each call. The same positions are also
     * registered by field name through setIndicesMap, for code that only knows the name.
     */
    static final class DBTicketColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each of these 26 longs is a column position in class_DBTicket found by name lookup. It
         * stays right even if the file's column order differs from the order declared here or used
         * in initTable.
         */
        public long ticketKeyIndex;
        public long approvedEnteringTheApartmentIndex;
        public long anonymousIndex;
        public long privateTicketIndex;
        public long petOwnerIndex;
        public long uploadedIndex;
        public long ticketNumberIndex;
        public long closedTimeIndex;
        public long dateCreatedIndex;
        public long estimatedWorkTimeIndex;
        public long openedByKeyIndex;
        public long problemAreaIndex;
        public long problemCategoryIndex;
        public long statusIndex;
        public long problemDescriptionIndex;
        public long lastMessageIndex;
        public long lastMessageUrlIndex;
        public long lastMessageTimeIndex;
        public long conversationGroupKeyIndex;
        public long vendorKeyIndex;
        public long offerResponsesIndex;
        public long ticketLocationIndex;
        public long moreInfoIndex;
        public long fullMoreInfoIndex;
        public long apartmentsIndex;
        public long photoUrlIndex;

        /**
         * Resolves all 26 columns of the table named DBTicket, one getValidColumnIndex call per
         * field. It records each result twice: in the matching field for the accessors, and in a
         * name-keyed map. The path argument is passed through to every lookup unchanged.
         */
        DBTicketColumnInfo(String path, Table table) {
            // The 26 is an initial capacity, which HashMap rounds up to 32. At the default 0.75
            // load factor the resize threshold is 24, so the 25th of the 26 puts below triggers
            // one resize to 64 buckets.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(26);
            this.ticketKeyIndex = getValidColumnIndex(path, table, "DBTicket", "ticketKey");
            indicesMap.put("ticketKey", this.ticketKeyIndex);
            this.approvedEnteringTheApartmentIndex = getValidColumnIndex(path, table, "DBTicket", "approvedEnteringTheApartment");
            indicesMap.put("approvedEnteringTheApartment", this.approvedEnteringTheApartmentIndex);
            this.anonymousIndex = getValidColumnIndex(path, table, "DBTicket", "anonymous");
            indicesMap.put("anonymous", this.anonymousIndex);
            this.privateTicketIndex = getValidColumnIndex(path, table, "DBTicket", "privateTicket");
            indicesMap.put("privateTicket", this.privateTicketIndex);
            this.petOwnerIndex = getValidColumnIndex(path, table, "DBTicket", "petOwner");
            indicesMap.put("petOwner", this.petOwnerIndex);
            this.uploadedIndex = getValidColumnIndex(path, table, "DBTicket", "uploaded");
            indicesMap.put("uploaded", this.uploadedIndex);
            this.ticketNumberIndex = getValidColumnIndex(path, table, "DBTicket", "ticketNumber");
            indicesMap.put("ticketNumber", this.ticketNumberIndex);
            this.closedTimeIndex = getValidColumnIndex(path, table, "DBTicket", "closedTime");
            indicesMap.put("closedTime", this.closedTimeIndex);
            this.dateCreatedIndex = getValidColumnIndex(path, table, "DBTicket", "dateCreated");
            indicesMap.put("dateCreated", this.dateCreatedIndex);
            this.estimatedWorkTimeIndex = getValidColumnIndex(path, table, "DBTicket", "estimatedWorkTime");
            indicesMap.put("estimatedWorkTime", this.estimatedWorkTimeIndex);
            this.openedByKeyIndex = getValidColumnIndex(path, table, "DBTicket", "openedByKey");
            indicesMap.put("openedByKey", this.openedByKeyIndex);
            this.problemAreaIndex = getValidColumnIndex(path, table, "DBTicket", "problemArea");
            indicesMap.put("problemArea", this.problemAreaIndex);
            this.problemCategoryIndex = getValidColumnIndex(path, table, "DBTicket", "problemCategory");
            indicesMap.put("problemCategory", this.problemCategoryIndex);
            this.statusIndex = getValidColumnIndex(path, table, "DBTicket", "status");
            indicesMap.put("status", this.statusIndex);
            this.problemDescriptionIndex = getValidColumnIndex(path, table, "DBTicket", "problemDescription");
            indicesMap.put("problemDescription", this.problemDescriptionIndex);
            this.lastMessageIndex = getValidColumnIndex(path, table, "DBTicket", "lastMessage");
            indicesMap.put("lastMessage", this.lastMessageIndex);
            this.lastMessageUrlIndex = getValidColumnIndex(path, table, "DBTicket", "lastMessageUrl");
            indicesMap.put("lastMessageUrl", this.lastMessageUrlIndex);
            this.lastMessageTimeIndex = getValidColumnIndex(path, table, "DBTicket", "lastMessageTime");
            indicesMap.put("lastMessageTime", this.lastMessageTimeIndex);
            this.conversationGroupKeyIndex = getValidColumnIndex(path, table, "DBTicket", "conversationGroupKey");
            indicesMap.put("conversationGroupKey", this.conversationGroupKeyIndex);
            this.vendorKeyIndex = getValidColumnIndex(path, table, "DBTicket", "vendorKey");
            indicesMap.put("vendorKey", this.vendorKeyIndex);
            this.offerResponsesIndex = getValidColumnIndex(path, table, "DBTicket", "offerResponses");
            indicesMap.put("offerResponses", this.offerResponsesIndex);
            this.ticketLocationIndex = getValidColumnIndex(path, table, "DBTicket", "ticketLocation");
            indicesMap.put("ticketLocation", this.ticketLocationIndex);
            this.moreInfoIndex = getValidColumnIndex(path, table, "DBTicket", "moreInfo");
            indicesMap.put("moreInfo", this.moreInfoIndex);
            this.fullMoreInfoIndex = getValidColumnIndex(path, table, "DBTicket", "fullMoreInfo");
            indicesMap.put("fullMoreInfo", this.fullMoreInfoIndex);
            this.apartmentsIndex = getValidColumnIndex(path, table, "DBTicket", "apartments");
            indicesMap.put("apartments", this.apartmentsIndex);
            this.photoUrlIndex = getValidColumnIndex(path, table, "DBTicket", "photoUrl");
            indicesMap.put("photoUrl", this.photoUrlIndex);

            // The map is handed to the base class only after all 26 entries are in it, so the base
            // class never sees a partly filled name table.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index in place with the values of another info object. Code that
         * already holds this same instance sees the new positions without being given a new
         * object. The cast throws ClassCastException if any other ColumnInfo subtype is passed.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final DBTicketColumnInfo otherInfo = (DBTicketColumnInfo) other;
            this.ticketKeyIndex = otherInfo.ticketKeyIndex;
            this.approvedEnteringTheApartmentIndex = otherInfo.approvedEnteringTheApartmentIndex;
            this.anonymousIndex = otherInfo.anonymousIndex;
            this.privateTicketIndex = otherInfo.privateTicketIndex;
            this.petOwnerIndex = otherInfo.petOwnerIndex;
            this.uploadedIndex = otherInfo.uploadedIndex;
            this.ticketNumberIndex = otherInfo.ticketNumberIndex;
            this.closedTimeIndex = otherInfo.closedTimeIndex;
            this.dateCreatedIndex = otherInfo.dateCreatedIndex;
            this.estimatedWorkTimeIndex = otherInfo.estimatedWorkTimeIndex;
            this.openedByKeyIndex = otherInfo.openedByKeyIndex;
            this.problemAreaIndex = otherInfo.problemAreaIndex;
            this.problemCategoryIndex = otherInfo.problemCategoryIndex;
            this.statusIndex = otherInfo.statusIndex;
            this.problemDescriptionIndex = otherInfo.problemDescriptionIndex;
            this.lastMessageIndex = otherInfo.lastMessageIndex;
            this.lastMessageUrlIndex = otherInfo.lastMessageUrlIndex;
            this.lastMessageTimeIndex = otherInfo.lastMessageTimeIndex;
            this.conversationGroupKeyIndex = otherInfo.conversationGroupKeyIndex;
            this.vendorKeyIndex = otherInfo.vendorKeyIndex;
            this.offerResponsesIndex = otherInfo.offerResponsesIndex;
            this.ticketLocationIndex = otherInfo.ticketLocationIndex;
            this.moreInfoIndex = otherInfo.moreInfoIndex;
            this.fullMoreInfoIndex = otherInfo.fullMoreInfoIndex;
            this.apartmentsIndex = otherInfo.apartmentsIndex;
            this.photoUrlIndex = otherInfo.photoUrlIndex;

            // The name map is taken from the same source as the fields, so lookups by name and by
            // field keep agreeing after the copy.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Delegates to ColumnInfo.clone and narrows the result, so callers get a
         * DBTicketColumnInfo without a cast of their own.
         */
        @Override
        public final DBTicketColumnInfo clone() {
            return (DBTicketColumnInfo) super.clone();
        }

    }
    /**
     * Null until injectObjectContext runs. Every accessor reads its column position from here, so
     * none may run before the context has been injected.
     */
    private DBTicketColumnInfo columnInfo;
    /**
     * Holds the Realm, row, construction flag, default-value flag and excluded fields for this
     * object. It is created lazily by injectObjectContext, not by a field initializer.
     */
    private ProxyState<com.miderex.c2.database.model.DBTicket> proxyState;
    /**
     * The 26 persisted field names in the same order as the column declarations. They are exposed
     * through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("ticketKey");
        fieldNames.add("approvedEnteringTheApartment");
        fieldNames.add("anonymous");
        fieldNames.add("privateTicket");
        fieldNames.add("petOwner");
        fieldNames.add("uploaded");
        fieldNames.add("ticketNumber");
        fieldNames.add("closedTime");
        fieldNames.add("dateCreated");
        fieldNames.add("estimatedWorkTime");
        fieldNames.add("openedByKey");
        fieldNames.add("problemArea");
        fieldNames.add("problemCategory");
        fieldNames.add("status");
        fieldNames.add("problemDescription");
        fieldNames.add("lastMessage");
        fieldNames.add("lastMessageUrl");
        fieldNames.add("lastMessageTime");
        fieldNames.add("conversationGroupKey");
        fieldNames.add("vendorKey");
        fieldNames.add("offerResponses");
        fieldNames.add("ticketLocation");
        fieldNames.add("moreInfo");
        fieldNames.add("fullMoreInfo");
        fieldNames.add("apartments");
        fieldNames.add("photoUrl");
        // Wrapping the list makes add or remove calls from callers throw
        // UnsupportedOperationException. The static list therefore stays identical for every
        // caller.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The model's constructor runs before this body and may already call an overridden setter,
     * which injects the context first. proxyState has no field initializer, so Java does not reset
     * that early value, and the null test here prevents injecting twice.
     */
    DBTicketRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction phase. From here on setters skip the default-value branch and
        // write through the row normally. realmSet$ticketKey starts throwing at this point.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies everything the proxy needs out of the shared object context. It must run while a
     * caller has that context set, as copyOrUpdate and createOrUpdateUsingJsonObject do around new
     * DBTicketRealmProxy(). Once those callers clear the context, a proxy built afterwards would
     * read whatever the context then holds.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context carries the base ColumnInfo type; the cast assumes it was filled with column
        // info for DBTicket, as the context.set calls in this class do.
        this.columnInfo = (DBTicketColumnInfo) context.getColumnInfo();
        // A fresh ProxyState per proxy; only the references set below are taken from the context,
        // not the state object itself.
        this.proxyState = new ProxyState<com.miderex.c2.database.model.DBTicket>(com.miderex.c2.database.model.DBTicket.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Stores the flag that the setters' construction branch consults. With false, any values
        // assigned during the model's constructor are discarded instead of written to the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from its string column. The column is created nullable and
     * must stay so, which initTable and validateTable both enforce. So a null key is a legal
     * stored value.
     */
    @SuppressWarnings("cast")
    public String realmGet$ticketKey() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        // Checks that the owning Realm instance is still usable before the row is touched. Reading
        // a closed or invalid Realm fails here instead of inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ticketKeyIndex);
    }

    /**
     * The primary key is write-once. The only accepted call is one made while the object is under
     * construction, and even then nothing is written here.
     */
    public void realmSet$ticketKey(String value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        // During construction the row already carries its key, because copy and
        // createOrUpdateUsingJsonObject pass the key to createObjectInternal. A model constructor
        // that assigns a default key is therefore silently ignored.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field if any was already set when model was created.
            return;
        }

        // Primary key can only be changed if it is set during construction or when creating a standalone instance.
        proxyState.getRealm$realm().checkIfValid();
        // Reached on every call after construction, even when the new value equals the stored key.
        // Because the validity check comes first, a closed Realm reports that error instead of
        // this one.
        throw new RealmException("Primary key field 'ticketKey' cannot be changed after object was created.");
    }

    /**
     * A primitive column that validateTable requires to be non-nullable, so the read needs no null
     * test and always yields true or false.
     */
    public boolean realmGet$approvedEnteringTheApartment() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.approvedEnteringTheApartmentIndex);
    }

    /**
     * The setter has two paths. While constructing, it writes only if the context allowed default
     * values. Otherwise it checks Realm validity and writes through the row. The same shape
     * repeats for every non-key field below.
     */
    public void realmSet$approvedEnteringTheApartment(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // copyOrUpdate and createOrUpdateUsingJsonObject set this flag to false when they wrap
            // an existing row. A model constructor that assigns approvedEnteringTheApartment =
            // false therefore cannot overwrite the stored true of a ticket being updated.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the write goes through the Table with an explicit row index. The
            // trailing true marks it as a default-value write, unlike the false passed by the
            // native insert paths.
            row.getTable().setBoolean(columnInfo.approvedEnteringTheApartmentIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.approvedEnteringTheApartmentIndex, value);
    }

    /**
     * Returns the stored anonymous flag. The JSON readers reject a null for this key with
     * IllegalArgumentException, so a null never reaches this column through them.
     */
    public boolean realmGet$anonymous() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.anonymousIndex);
    }

    /**
     * Follows the same construction and normal write paths as the other primitive setters. The
     * normal path runs the validity check before writing, so a closed Realm leaves the stored flag
     * untouched.
     */
    public void realmSet$anonymous(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.anonymousIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.anonymousIndex, value);
    }

    /**
     * Returns the privateTicket flag. insert and insertOrUpdate copy it unconditionally because a
     * primitive has no null to skip.
     */
    public boolean realmGet$privateTicket() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.privateTicketIndex);
    }

    /**
     * During construction with default values accepted, the value lands in the row at once. A
     * later plain call overwrites it again through the normal path.
     */
    public void realmSet$privateTicket(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.privateTicketIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.privateTicketIndex, value);
    }

    /**
     * Returns the petOwner flag. toString prints it with StringBuilder's boolean form, giving
     * "{petOwner:true}" or "{petOwner:false}".
     */
    public boolean realmGet$petOwner() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.petOwnerIndex);
    }

    /**
     * If construction rejects defaults, the call returns without touching the row. The row then
     * keeps whatever it already held, for example the existing value of a ticket being updated.
     */
    public void realmSet$petOwner(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.petOwnerIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.petOwnerIndex, value);
    }

    /**
     * The uploaded column is nullable, so the getter tests isNull first. A null cell yields a null
     * Boolean instead of whatever getBoolean would report for it.
     */
    public Boolean realmGet$uploaded() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.uploadedIndex)) {
            return null;
        }
        // Only reached for a non-null cell. The primitive from getBoolean is boxed into the
        // Boolean return value.
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.uploadedIndex);
    }

    /**
     * Both the construction and normal paths branch on null. Passing null clears the cell, so a
     * later getter call returns null. Any Boolean is stored as the matching true or false.
     */
    public void realmSet$uploaded(Boolean value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null default is written as an explicit null through the Table, keeping the
            // nullable column consistent with what insertOrUpdate writes for a null uploaded.
            if (value == null) {
                row.getTable().setNull(columnInfo.uploadedIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.uploadedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uploadedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.uploadedIndex, value);
        }
    }

    /**
     * Returns the ticketNumber integer column. It is declared non-nullable, so the JSON readers
     * refuse a null for it with IllegalArgumentException.
     */
    public long realmGet$ticketNumber() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.ticketNumberIndex);
    }

    /**
     * Stores the full 64-bit value. Unlike offerResponses, nothing narrows it: a value such as
     * 4294967297 is written and read back unchanged.
     */
    public void realmSet$ticketNumber(long value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ticketNumberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ticketNumberIndex, value);
    }

    /**
     * Dates use the same null test as the other nullable columns; a null cell comes back as a null
     * Date.
     */
    public Date realmGet$closedTime() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.closedTimeIndex)) {
            return null;
        }
        // The cell is read as a java.util.Date. insert and insertOrUpdate write this column as
        // epoch milliseconds taken from Date.getTime.
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.closedTimeIndex);
    }

    /**
     * A null value clears the cell and any other Date is stored as given. The JSON readers feed
     * this setter either a parsed string or a number of milliseconds, for example new Date(1000).
     */
    public void realmSet$closedTime(Date value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.closedTimeIndex, row.getIndex(), true);
            } else {
                // During construction the date goes through the Table with the default flag. A
                // model constructor that initialises closedTime therefore only affects the row
                // when defaults are accepted.
                row.getTable().setDate(columnInfo.closedTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.closedTimeIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.closedTimeIndex, value);
        }
    }

    /**
     * Returns dateCreated or null. validateTable requires the column to be nullable, which is what
     * lets this getter return null.
     */
    public Date realmGet$dateCreated() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateCreatedIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateCreatedIndex);
    }

    /**
     * Stores or clears dateCreated. The JSON stream reader never calls it for a negative numeric
     * timestamp, so such input leaves the model's own value in place.
     */
    public void realmSet$dateCreated(Date value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateCreatedIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.dateCreatedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateCreatedIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dateCreatedIndex, value);
        }
    }

    /**
     * Returns estimatedWorkTime as a Date or null. The column shares the DATE type and nullability
     * of closedTime and dateCreated.
     */
    public Date realmGet$estimatedWorkTime() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.estimatedWorkTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.estimatedWorkTimeIndex);
    }

    /**
     * Stores or clears estimatedWorkTime, branching on null the same way in both the construction
     * and normal paths.
     */
    public void realmSet$estimatedWorkTime(Date value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.estimatedWorkTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.estimatedWorkTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.estimatedWorkTimeIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.estimatedWorkTimeIndex, value);
        }
    }

    /**
     * Returns openedByKey from a nullable string column. Unlike the Date getters, no isNull test
     * comes first: whatever getString returns for the cell is passed through.
     */
    @SuppressWarnings("cast")
    public String realmGet$openedByKey() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.openedByKeyIndex);
    }

    /**
     * String setters still branch on null, because a null value needs setNull rather than
     * setString to clear the cell.
     */
    public void realmSet$openedByKey(String value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.openedByKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.openedByKeyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.openedByKeyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.openedByKeyIndex, value);
        }
    }

    /**
     * Returns problemArea. toString prints the literal "null" for a null value, so a blank area
     * shows as {problemArea:null}.
     */
    @SuppressWarnings("cast")
    public String realmGet$problemArea() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.problemAreaIndex);
    }

    /**
     * Stores or clears problemArea. JSON input with "problemArea": null reaches this setter with
     * null and clears the cell, while an absent key never calls it.
     */
    public void realmSet$problemArea(String value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.problemAreaIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.problemAreaIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.problemAreaIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.problemAreaIndex, value);
        }
    }

    /**
     * Returns problemCategory from its nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$problemCategory() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.problemCategoryIndex);
    }

    /**
     * Stores or clears problemCategory. update copies it unconditionally from the source object,
     * so a null in the source clears the managed value.
     */
    public void realmSet$problemCategory(String value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.problemCategoryIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.problemCategoryIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.problemCategoryIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.problemCategoryIndex, value);
        }
    }

    /**
     * Returns status from its nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$status() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Stores or clears status. In insertOrUpdate the same field is cleared with nativeSetNull when
     * null, so both paths leave null, not an empty string.
     */
    public void realmSet$status(String value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
        }
    }

    /**
     * Returns problemDescription from its nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$problemDescription() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.problemDescriptionIndex);
    }

    /**
     * Stores or clears problemDescription. JSON values arrive through getString or nextString, so
     * a JSON number would have to be accepted as text by the reader before it could land here.
     */
    public void realmSet$problemDescription(String value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.problemDescriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.problemDescriptionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.problemDescriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.problemDescriptionIndex, value);
        }
    }

    /**
     * Returns lastMessage from its nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastMessage() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastMessageIndex);
    }

    /**
     * Stores or clears lastMessage, using setNull for null and setString for everything else.
     */
    public void realmSet$lastMessage(String value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastMessageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastMessageIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastMessageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastMessageIndex, value);
        }
    }

    /**
     * Returns lastMessageUrl as stored text. Nothing here parses or checks it.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastMessageUrl() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastMessageUrlIndex);
    }

    /**
     * Stores or clears lastMessageUrl. The value is written as given, without normalisation.
     */
    public void realmSet$lastMessageUrl(String value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastMessageUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastMessageUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastMessageUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastMessageUrlIndex, value);
        }
    }

    /**
     * Despite its name this is a STRING column, not DATE. The JSON readers take it with getString
     * or nextString and never convert it to a Date.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastMessageTime() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastMessageTimeIndex);
    }

    /**
     * Stores or clears lastMessageTime as text. A caller holding a Date must format it first,
     * since this setter accepts only a String.
     */
    public void realmSet$lastMessageTime(String value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastMessageTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastMessageTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastMessageTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastMessageTimeIndex, value);
        }
    }

    /**
     * Returns conversationGroupKey from its nullable string column. It is not indexed; only
     * ticketKey receives a search index in initTable.
     */
    @SuppressWarnings("cast")
    public String realmGet$conversationGroupKey() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conversationGroupKeyIndex);
    }

    /**
     * Stores or clears conversationGroupKey, with the same null branch as the other string
     * setters.
     */
    public void realmSet$conversationGroupKey(String value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conversationGroupKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.conversationGroupKeyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conversationGroupKeyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.conversationGroupKeyIndex, value);
        }
    }

    /**
     * Returns vendorKey from its nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$vendorKey() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vendorKeyIndex);
    }

    /**
     * Stores or clears vendorKey. The construction path writes it only when the context accepts
     * default values.
     */
    public void realmSet$vendorKey(String value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vendorKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vendorKeyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vendorKeyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vendorKeyIndex, value);
        }
    }

    /**
     * The column is a nullable INTEGER holding 64-bit values. The getter tests isNull so that a
     * cleared cell yields a null Integer.
     */
    public Integer realmGet$offerResponses() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.offerResponsesIndex)) {
            return null;
        }
        // getLong's result is narrowed to int. Values written by this class always come from an
        // Integer and fit; a 64-bit value stored by other means would lose its high bits, so
        // 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.offerResponsesIndex);
    }

    /**
     * A null value clears the cell. Any Integer is widened to a long for storage: 3 is stored as
     * 3L and reads back as 3.
     */
    public void realmSet$offerResponses(Integer value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offerResponsesIndex, row.getIndex(), true);
            } else {
                // intValue unboxes the Integer before it is widened to long. The null branch above
                // must come first, because unboxing a null would throw NullPointerException.
                row.getTable().setLong(columnInfo.offerResponsesIndex, row.getIndex(), value.intValue(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offerResponsesIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.offerResponsesIndex, value.intValue());
        }
    }

    /**
     * Returns ticketLocation from its nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$ticketLocation() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ticketLocationIndex);
    }

    /**
     * Stores or clears ticketLocation, with the same null branch as the other string setters.
     */
    public void realmSet$ticketLocation(String value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ticketLocationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ticketLocationIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ticketLocationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ticketLocationIndex, value);
        }
    }

    /**
     * Returns moreInfo from its nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$moreInfo() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.moreInfoIndex);
    }

    /**
     * Stores or clears moreInfo. It is independent of fullMoreInfo; neither setter touches the
     * other's column.
     */
    public void realmSet$moreInfo(String value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.moreInfoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.moreInfoIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.moreInfoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.moreInfoIndex, value);
        }
    }

    /**
     * Returns fullMoreInfo from its nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$fullMoreInfo() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fullMoreInfoIndex);
    }

    /**
     * Stores or clears fullMoreInfo, with the same two-path shape as every other string setter.
     */
    public void realmSet$fullMoreInfo(String value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fullMoreInfoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fullMoreInfoIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fullMoreInfoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fullMoreInfoIndex, value);
        }
    }

    /**
     * Returns apartments as one string, not as a list. Any internal format is left to the caller.
     */
    @SuppressWarnings("cast")
    public String realmGet$apartments() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.apartmentsIndex);
    }

    /**
     * Stores or clears the apartments string as given.
     */
    public void realmSet$apartments(String value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.apartmentsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.apartmentsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.apartmentsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.apartmentsIndex, value);
        }
    }

    /**
     * Returns photoUrl from its nullable string column. It is the last of the 26 columns in every
     * list in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$photoUrl() {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.photoUrlIndex);
    }

    /**
     * Stores or clears photoUrl. It is the final setter called by copy, update and
     * createDetachedCopy.
     */
    public void realmSet$photoUrl(String value) {
        if (proxyState == null) {
            // Called from model's constructor. realm$injectObjectContext() has not finished executing yet. No need to check the context.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.photoUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.photoUrlIndex, value);
        }
    }

    /**
     * Describes DBTicket in a RealmSchema. It creates the 26 properties only when the class is
     * absent and otherwise returns the existing entry. An existing entry is not compared with
     * these definitions here; that check belongs to validateTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("DBTicket")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("DBTicket");
            // The three flags are primary key, indexed and required. ticketKey is primary and
            // indexed but not required, so a null key is allowed. This matches the nullable,
            // indexed primary key that initTable creates.
            realmObjectSchema.add(new Property("ticketKey", RealmFieldType.STRING, true, true, false));
            // Required is true only for the four primitive booleans and ticketNumber. These are
            // exactly the columns initTable adds as non-nullable and validateTable rejects when
            // nullable.
            realmObjectSchema.add(new Property("approvedEnteringTheApartment", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("anonymous", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("privateTicket", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("petOwner", RealmFieldType.BOOLEAN, false, false, true));
            // uploaded is a boxed Boolean, so it is not required, in line with the null handling
            // in its accessors.
            realmObjectSchema.add(new Property("uploaded", RealmFieldType.BOOLEAN, false, false, false));
            realmObjectSchema.add(new Property("ticketNumber", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("closedTime", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("dateCreated", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("estimatedWorkTime", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("openedByKey", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("problemArea", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("problemCategory", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("status", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("problemDescription", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lastMessage", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lastMessageUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lastMessageTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("conversationGroupKey", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("vendorKey", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("offerResponses", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("ticketLocation", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("moreInfo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("fullMoreInfo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("apartments", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("photoUrl", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        // Reached when DBTicket already exists in the schema; nothing is added or changed.
        return realmSchema.get("DBTicket");
    }

    /**
     * Creates class_DBTicket with its columns, search index and primary key only if the table does
     * not exist yet. An existing table is returned untouched, whatever columns it has.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_DBTicket")) {
            // With the table absent, getTable yields a fresh table that the following addColumn
            // calls fill. Column order does not matter to accessors, which resolve positions by
            // name.
            Table table = sharedRealm.getTable("class_DBTicket");
            // The third argument is nullability. Here it is true for the key and for every boxed
            // or reference field, and false for the five primitive fields.
            table.addColumn(RealmFieldType.STRING, "ticketKey", true);
            table.addColumn(RealmFieldType.BOOLEAN, "approvedEnteringTheApartment", false);
            table.addColumn(RealmFieldType.BOOLEAN, "anonymous", false);
            table.addColumn(RealmFieldType.BOOLEAN, "privateTicket", false);
            table.addColumn(RealmFieldType.BOOLEAN, "petOwner", false);
            table.addColumn(RealmFieldType.BOOLEAN, "uploaded", true);
            table.addColumn(RealmFieldType.INTEGER, "ticketNumber", false);
            table.addColumn(RealmFieldType.DATE, "closedTime", true);
            table.addColumn(RealmFieldType.DATE, "dateCreated", true);
            table.addColumn(RealmFieldType.DATE, "estimatedWorkTime", true);
            table.addColumn(RealmFieldType.STRING, "openedByKey", true);
            table.addColumn(RealmFieldType.STRING, "problemArea", true);
            table.addColumn(RealmFieldType.STRING, "problemCategory", true);
            table.addColumn(RealmFieldType.STRING, "status", true);
            table.addColumn(RealmFieldType.STRING, "problemDescription", true);
            table.addColumn(RealmFieldType.STRING, "lastMessage", true);
            table.addColumn(RealmFieldType.STRING, "lastMessageUrl", true);
            table.addColumn(RealmFieldType.STRING, "lastMessageTime", true);
            table.addColumn(RealmFieldType.STRING, "conversationGroupKey", true);
            table.addColumn(RealmFieldType.STRING, "vendorKey", true);
            table.addColumn(RealmFieldType.INTEGER, "offerResponses", true);
            table.addColumn(RealmFieldType.STRING, "ticketLocation", true);
            table.addColumn(RealmFieldType.STRING, "moreInfo", true);
            table.addColumn(RealmFieldType.STRING, "fullMoreInfo", true);
            table.addColumn(RealmFieldType.STRING, "apartments", true);
            table.addColumn(RealmFieldType.STRING, "photoUrl", true);
            // The search index and the primary key are both set on ticketKey. validateTable later
            // rejects a file that lacks either one.
            table.addSearchIndex(table.getColumnIndex("ticketKey"));
            table.setPrimaryKey("ticketKey");
            return table;
        }
        return sharedRealm.getTable("class_DBTicket");
    }

    /**
     * Checks an existing file against what this class expects: the table, the column count, and
     * each column's presence, type and nullability. It also checks the key's primary-key and index
     * status. The first mismatch throws RealmMigrationNeededException. On success it returns the
     * resolved column info for the accessors.
     */
    public static DBTicketColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_DBTicket")) {
            // Unlike initTable, this never creates anything; a missing table is always a migration
            // error.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'DBTicket' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_DBTicket");
        final long columnCount = table.getColumnCount();
        // Fewer than 26 columns always fails. More than 26 fails unless allowExtraColumns is set,
        // in which case it is only logged. For example, 28 columns with allowExtraColumns true
        // logs "expected 26 but was 28" and goes on to check the named columns.
        if (columnCount != 26) {
            if (columnCount < 26) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 26 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 26 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 26 but was " + columnCount);
            }
        }
        // Builds a name-to-type map of every column actually present, extra ones included, so each
        // expected field can be checked by name below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is resolved before the per-field checks because the nullability tests
        // need the column positions it holds.
        final DBTicketColumnInfo columnInfo = new DBTicketColumnInfo(sharedRealm.getPath(), table);

        // The key must pass four checks: it exists, it is a STRING, it is nullable, and it is both
        // the table's primary key and indexed.
        if (!columnTypes.containsKey("ticketKey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ticketKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ticketKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ticketKey' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ticketKeyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'ticketKey' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Compares the table's primary-key column position with ticketKey's position, so a file
        // whose key sits on any other column is rejected.
        if (table.getPrimaryKey() != table.getColumnIndex("ticketKey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'ticketKey' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("ticketKey"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'ticketKey' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // The primitive fields, the four booleans and ticketNumber, must be present, typed right
        // and not nullable, since a Java primitive cannot hold null.
        if (!columnTypes.containsKey("approvedEnteringTheApartment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'approvedEnteringTheApartment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("approvedEnteringTheApartment") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'approvedEnteringTheApartment' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.approvedEnteringTheApartmentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'approvedEnteringTheApartment' does support null values in the existing Realm file. Use corresponding boxed type for field 'approvedEnteringTheApartment' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("anonymous")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'anonymous' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("anonymous") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'anonymous' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.anonymousIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'anonymous' does support null values in the existing Realm file. Use corresponding boxed type for field 'anonymous' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("privateTicket")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'privateTicket' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("privateTicket") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'privateTicket' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.privateTicketIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'privateTicket' does support null values in the existing Realm file. Use corresponding boxed type for field 'privateTicket' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("petOwner")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petOwner' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petOwner") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'petOwner' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.petOwnerIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petOwner' does support null values in the existing Realm file. Use corresponding boxed type for field 'petOwner' or migrate using RealmObjectSchema.setNullable().");
        }
        // uploaded is the opposite case: as a boxed Boolean it must be nullable, and a
        // non-nullable column is rejected.
        if (!columnTypes.containsKey("uploaded")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'uploaded' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uploaded") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'uploaded' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.uploadedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'uploaded' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'uploaded' or migrate using RealmObjectSchema.setNullable().");
        }
        // ticketNumber must be an INTEGER column that rejects nulls, matching the primitive long
        // accessors.
        if (!columnTypes.containsKey("ticketNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ticketNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ticketNumber") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'ticketNumber' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ticketNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ticketNumber' does support null values in the existing Realm file. Use corresponding boxed type for field 'ticketNumber' or migrate using RealmObjectSchema.setNullable().");
        }
        // Each Date field must be a nullable DATE column, matching the null tests in its getter.
        if (!columnTypes.containsKey("closedTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'closedTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("closedTime") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'closedTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.closedTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'closedTime' is required. Either set @Required to field 'closedTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dateCreated")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dateCreated' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateCreated") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'dateCreated' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateCreatedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dateCreated' is required. Either set @Required to field 'dateCreated' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("estimatedWorkTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'estimatedWorkTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("estimatedWorkTime") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'estimatedWorkTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.estimatedWorkTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'estimatedWorkTime' is required. Either set @Required to field 'estimatedWorkTime' or migrate using RealmObjectSchema.setNullable().");
        }
        // Each remaining String field must be a nullable STRING column. The same three checks
        // repeat for all fourteen string fields below.
        if (!columnTypes.containsKey("openedByKey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'openedByKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("openedByKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'openedByKey' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.openedByKeyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'openedByKey' is required. Either set @Required to field 'openedByKey' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("problemArea")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'problemArea' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("problemArea") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'problemArea' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.problemAreaIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'problemArea' is required. Either set @Required to field 'problemArea' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("problemCategory")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'problemCategory' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("problemCategory") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'problemCategory' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.problemCategoryIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'problemCategory' is required. Either set @Required to field 'problemCategory' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'status' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.statusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'status' is required. Either set @Required to field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("problemDescription")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'problemDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("problemDescription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'problemDescription' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.problemDescriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'problemDescription' is required. Either set @Required to field 'problemDescription' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lastMessage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastMessage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastMessage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastMessage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastMessageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastMessage' is required. Either set @Required to field 'lastMessage' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lastMessageUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastMessageUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastMessageUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastMessageUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastMessageUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastMessageUrl' is required. Either set @Required to field 'lastMessageUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lastMessageTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastMessageTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastMessageTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastMessageTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastMessageTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastMessageTime' is required. Either set @Required to field 'lastMessageTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("conversationGroupKey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'conversationGroupKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("conversationGroupKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'conversationGroupKey' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.conversationGroupKeyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'conversationGroupKey' is required. Either set @Required to field 'conversationGroupKey' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("vendorKey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vendorKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("vendorKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'vendorKey' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.vendorKeyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'vendorKey' is required. Either set @Required to field 'vendorKey' or migrate using RealmObjectSchema.setNullable().");
        }
        // offerResponses must be a nullable INTEGER column to match its Integer accessors.
        if (!columnTypes.containsKey("offerResponses")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'offerResponses' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("offerResponses") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'offerResponses' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.offerResponsesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'offerResponses' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'offerResponses' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ticketLocation")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ticketLocation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ticketLocation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ticketLocation' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ticketLocationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ticketLocation' is required. Either set @Required to field 'ticketLocation' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("moreInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'moreInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("moreInfo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'moreInfo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.moreInfoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'moreInfo' is required. Either set @Required to field 'moreInfo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fullMoreInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fullMoreInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fullMoreInfo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fullMoreInfo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fullMoreInfoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fullMoreInfo' is required. Either set @Required to field 'fullMoreInfo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("apartments")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'apartments' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("apartments") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'apartments' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.apartmentsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'apartments' is required. Either set @Required to field 'apartments' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("photoUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'photoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("photoUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'photoUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.photoUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'photoUrl' is required. Either set @Required to field 'photoUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check passed; the caller receives column info whose indices are
        // known to point at correctly typed columns.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list; callers see the same 26 names in declaration order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed ticket from an org.json object. With update set, it first tries
     * to wrap an existing row with the same ticketKey. Otherwise it creates a row with the JSON
     * key. It then assigns only the fields the JSON actually contains, so absent keys leave the
     * row's values as they were.
     */
    @SuppressWarnings("cast")
    public static com.miderex.c2.database.model.DBTicket createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded from the object created below; the empty list is passed through to
        // createObjectInternal.
        final List<String> excludeFields = Collections.emptyList();
        com.miderex.c2.database.model.DBTicket obj = null;
        if (update) {
            Table table = realm.getTable(com.miderex.c2.database.model.DBTicket.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // org.json's isNull is also true when the key is absent. So with update set, a JSON
            // object without ticketKey searches for the row whose key is null.
            if (json.isNull("ticketKey")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("ticketKey"));
            }
            // -1 is the not-found result of the find calls; only a real row index leads to
            // wrapping an existing object.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is filled just for the constructor call and cleared in finally. A
                // throwing constructor therefore cannot leave this row in the context for the next
                // proxy built.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.miderex.c2.database.model.DBTicket.class), false, Collections.<String> emptyList());
                    obj = new io.realm.DBTicketRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no matching row exists. Creating a new row requires the
        // key to be present in the JSON, even as an explicit null.
        if (obj == null) {
            if (json.has("ticketKey")) {
                if (json.isNull("ticketKey")) {
                    obj = (io.realm.DBTicketRealmProxy) realm.createObjectInternal(com.miderex.c2.database.model.DBTicket.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.DBTicketRealmProxy) realm.createObjectInternal(com.miderex.c2.database.model.DBTicket.class, json.getString("ticketKey"), true, excludeFields);
                }
            } else {
                // A JSON object without ticketKey can only be used when the update branch already
                // found a row; otherwise it is rejected here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'ticketKey'.");
            }
        }
        // The primitive fields treat an explicit JSON null as an error and throw
        // IllegalArgumentException. Fields set before the failing key keep their new values on the
        // object; nothing in this method reverts them.
        if (json.has("approvedEnteringTheApartment")) {
            if (json.isNull("approvedEnteringTheApartment")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'approvedEnteringTheApartment' to null.");
            } else {
                ((DBTicketRealmProxyInterface) obj).realmSet$approvedEnteringTheApartment((boolean) json.getBoolean("approvedEnteringTheApartment"));
            }
        }
        if (json.has("anonymous")) {
            if (json.isNull("anonymous")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'anonymous' to null.");
            } else {
                ((DBTicketRealmProxyInterface) obj).realmSet$anonymous((boolean) json.getBoolean("anonymous"));
            }
        }
        if (json.has("privateTicket")) {
            if (json.isNull("privateTicket")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'privateTicket' to null.");
            } else {
                ((DBTicketRealmProxyInterface) obj).realmSet$privateTicket((boolean) json.getBoolean("privateTicket"));
            }
        }
        if (json.has("petOwner")) {
            if (json.isNull("petOwner")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'petOwner' to null.");
            } else {
                ((DBTicketRealmProxyInterface) obj).realmSet$petOwner((boolean) json.getBoolean("petOwner"));
            }
        }
        // uploaded accepts null, which clears the cell through realmSet$uploaded(null).
        if (json.has("uploaded")) {
            if (json.isNull("uploaded")) {
                ((DBTicketRealmProxyInterface) obj).realmSet$uploaded(null);
            } else {
                ((DBTicketRealmProxyInterface) obj).realmSet$uploaded((boolean) json.getBoolean("uploaded"));
            }
        }
        // getLong reads ticketNumber as a 64-bit number; an explicit null is rejected like the
        // other primitive fields.
        if (json.has("ticketNumber")) {
            if (json.isNull("ticketNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ticketNumber' to null.");
            } else {
                ((DBTicketRealmProxyInterface) obj).realmSet$ticketNumber((long) json.getLong("ticketNumber"));
            }
        }
        // A Date field accepts three forms: JSON null clears it, a string is parsed by
        // JsonUtils.stringToDate, and any other value is read with getLong as epoch milliseconds,
        // so 1000 becomes new Date(1000).
        if (json.has("closedTime")) {
            if (json.isNull("closedTime")) {
                ((DBTicketRealmProxyInterface) obj).realmSet$closedTime(null);
            } else {
                // The raw value's runtime type decides the parse. A quoted number is a String and
                // goes to stringToDate, not to getLong.
                Object timestamp = json.get("closedTime");
                if (timestamp instanceof String) {
                    ((DBTicketRealmProxyInterface) obj).realmSet$closedTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$closedTime(new Date(json.getLong("closedTime")));
                }
            }
        }
        if (json.has("dateCreated")) {
            if (json.isNull("dateCreated")) {
                ((DBTicketRealmProxyInterface) obj).realmSet$dateCreated(null);
            } else {
                Object timestamp = json.get("dateCreated");
                if (timestamp instanceof String) {
                    ((DBTicketRealmProxyInterface) obj).realmSet$dateCreated(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$dateCreated(new Date(json.getLong("dateCreated")));
                }
            }
        }
        if (json.has("estimatedWorkTime")) {
            if (json.isNull("estimatedWorkTime")) {
                ((DBTicketRealmProxyInterface) obj).realmSet$estimatedWorkTime(null);
            } else {
                Object timestamp = json.get("estimatedWorkTime");
                if (timestamp instanceof String) {
                    ((DBTicketRealmProxyInterface) obj).realmSet$estimatedWorkTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$estimatedWorkTime(new Date(json.getLong("estimatedWorkTime")));
                }
            }
        }
        // String fields map JSON null to a cleared cell and any other value to getString's text.
        // The same pattern repeats for every string field below.
        if (json.has("openedByKey")) {
            if (json.isNull("openedByKey")) {
                ((DBTicketRealmProxyInterface) obj).realmSet$openedByKey(null);
            } else {
                ((DBTicketRealmProxyInterface) obj).realmSet$openedByKey((String) json.getString("openedByKey"));
            }
        }
        if (json.has("problemArea")) {
            if (json.isNull("problemArea")) {
                ((DBTicketRealmProxyInterface) obj).realmSet$problemArea(null);
            } else {
                ((DBTicketRealmProxyInterface) obj).realmSet$problemArea((String) json.getString("problemArea"));
            }
        }
        if (json.has("problemCategory")) {
            if (json.isNull("problemCategory")) {
                ((DBTicketRealmProxyInterface) obj).realmSet$problemCategory(null);
            } else {
                ((DBTicketRealmProxyInterface) obj).realmSet$problemCategory((String) json.getString("problemCategory"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((DBTicketRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((DBTicketRealmProxyInterface) obj).realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("problemDescription")) {
            if (json.isNull("problemDescription")) {
                ((DBTicketRealmProxyInterface) obj).realmSet$problemDescription(null);
            } else {
                ((DBTicketRealmProxyInterface) obj).realmSet$problemDescription((String) json.getString("problemDescription"));
            }
        }
        if (json.has("lastMessage")) {
            if (json.isNull("lastMessage")) {
                ((DBTicketRealmProxyInterface) obj).realmSet$lastMessage(null);
            } else {
                ((DBTicketRealmProxyInterface) obj).realmSet$lastMessage((String) json.getString("lastMessage"));
            }
        }
        if (json.has("lastMessageUrl")) {
            if (json.isNull("lastMessageUrl")) {
                ((DBTicketRealmProxyInterface) obj).realmSet$lastMessageUrl(null);
            } else {
                ((DBTicketRealmProxyInterface) obj).realmSet$lastMessageUrl((String) json.getString("lastMessageUrl"));
            }
        }
        if (json.has("lastMessageTime")) {
            if (json.isNull("lastMessageTime")) {
                ((DBTicketRealmProxyInterface) obj).realmSet$lastMessageTime(null);
            } else {
                ((DBTicketRealmProxyInterface) obj).realmSet$lastMessageTime((String) json.getString("lastMessageTime"));
            }
        }
        if (json.has("conversationGroupKey")) {
            if (json.isNull("conversationGroupKey")) {
                ((DBTicketRealmProxyInterface) obj).realmSet$conversationGroupKey(null);
            } else {
                ((DBTicketRealmProxyInterface) obj).realmSet$conversationGroupKey((String) json.getString("conversationGroupKey"));
            }
        }
        if (json.has("vendorKey")) {
            if (json.isNull("vendorKey")) {
                ((DBTicketRealmProxyInterface) obj).realmSet$vendorKey(null);
            } else {
                ((DBTicketRealmProxyInterface) obj).realmSet$vendorKey((String) json.getString("vendorKey"));
            }
        }
        // offerResponses is read with getInt, so the value passes through an int before being
        // stored as a long.
        if (json.has("offerResponses")) {
            if (json.isNull("offerResponses")) {
                ((DBTicketRealmProxyInterface) obj).realmSet$offerResponses(null);
            } else {
                ((DBTicketRealmProxyInterface) obj).realmSet$offerResponses((int) json.getInt("offerResponses"));
            }
        }
        if (json.has("ticketLocation")) {
            if (json.isNull("ticketLocation")) {
                ((DBTicketRealmProxyInterface) obj).realmSet$ticketLocation(null);
            } else {
                ((DBTicketRealmProxyInterface) obj).realmSet$ticketLocation((String) json.getString("ticketLocation"));
            }
        }
        if (json.has("moreInfo")) {
            if (json.isNull("moreInfo")) {
                ((DBTicketRealmProxyInterface) obj).realmSet$moreInfo(null);
            } else {
                ((DBTicketRealmProxyInterface) obj).realmSet$moreInfo((String) json.getString("moreInfo"));
            }
        }
        if (json.has("fullMoreInfo")) {
            if (json.isNull("fullMoreInfo")) {
                ((DBTicketRealmProxyInterface) obj).realmSet$fullMoreInfo(null);
            } else {
                ((DBTicketRealmProxyInterface) obj).realmSet$fullMoreInfo((String) json.getString("fullMoreInfo"));
            }
        }
        if (json.has("apartments")) {
            if (json.isNull("apartments")) {
                ((DBTicketRealmProxyInterface) obj).realmSet$apartments(null);
            } else {
                ((DBTicketRealmProxyInterface) obj).realmSet$apartments((String) json.getString("apartments"));
            }
        }
        if (json.has("photoUrl")) {
            if (json.isNull("photoUrl")) {
                ((DBTicketRealmProxyInterface) obj).realmSet$photoUrl(null);
            } else {
                ((DBTicketRealmProxyInterface) obj).realmSet$photoUrl((String) json.getString("photoUrl"));
            }
        }
        // Returns either the wrapped existing row or the newly created one, in both cases a
        // managed proxy.
        return obj;
    }

    /**
     * Reads one JSON object from an Android JsonReader into a plain DBTicket, then copies it into
     * the Realm. Unlike the JSONObject path it never updates an existing row. It requires a
     * ticketKey entry, which may be null. Unknown names are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.miderex.c2.database.model.DBTicket createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, so the realmSet$ calls below run DBTicket's own accessors, not
        // this proxy's, and nothing reaches the database until copyToRealm.
        com.miderex.c2.database.model.DBTicket obj = new com.miderex.c2.database.model.DBTicket();
        boolean isPrimaryKeyFound = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The key may be null or a string. Either way the flag records that the entry was
            // present, which is all the check after the loop looks at.
            if (name.equals("ticketKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBTicketRealmProxyInterface) obj).realmSet$ticketKey(null);
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$ticketKey((String) reader.nextString());
                }
                isPrimaryKeyFound = true;
            } else if (name.equals("approvedEnteringTheApartment")) {
                // The null token is consumed before throwing. The reader therefore stands after
                // the value, although the method still exits with the exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'approvedEnteringTheApartment' to null.");
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$approvedEnteringTheApartment((boolean) reader.nextBoolean());
                }
            } else if (name.equals("anonymous")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'anonymous' to null.");
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$anonymous((boolean) reader.nextBoolean());
                }
            } else if (name.equals("privateTicket")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'privateTicket' to null.");
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$privateTicket((boolean) reader.nextBoolean());
                }
            } else if (name.equals("petOwner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'petOwner' to null.");
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$petOwner((boolean) reader.nextBoolean());
                }
            } else if (name.equals("uploaded")) {
                // uploaded accepts a JSON null; the token is skipped and the field set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBTicketRealmProxyInterface) obj).realmSet$uploaded(null);
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$uploaded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("ticketNumber")) {
                // nextLong reads ticketNumber; a null token is rejected like the other primitive
                // fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ticketNumber' to null.");
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$ticketNumber((long) reader.nextLong());
                }
            } else if (name.equals("closedTime")) {
                // A Date entry can be null, a number of epoch milliseconds, or a string parsed by
                // JsonUtils.stringToDate. The peeked token type decides which.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBTicketRealmProxyInterface) obj).realmSet$closedTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are applied. A timestamp of -5 is consumed but
                    // leaves closedTime at whatever the DBTicket constructor gave it, while 0 is
                    // stored as new Date(0).
                    if (timestamp > -1) {
                        ((DBTicketRealmProxyInterface) obj).realmSet$closedTime(new Date(timestamp));
                    }
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$closedTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("dateCreated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBTicketRealmProxyInterface) obj).realmSet$dateCreated(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule as closedTime: a negative numeric dateCreated is read and dropped.
                    if (timestamp > -1) {
                        ((DBTicketRealmProxyInterface) obj).realmSet$dateCreated(new Date(timestamp));
                    }
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$dateCreated(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("estimatedWorkTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBTicketRealmProxyInterface) obj).realmSet$estimatedWorkTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule again for estimatedWorkTime; negative numbers never reach the
                    // setter.
                    if (timestamp > -1) {
                        ((DBTicketRealmProxyInterface) obj).realmSet$estimatedWorkTime(new Date(timestamp));
                    }
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$estimatedWorkTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("openedByKey")) {
                // String entries map a null token to null and anything else to nextString, which
                // also accepts a JSON number as its text. The pattern repeats for every string
                // field below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBTicketRealmProxyInterface) obj).realmSet$openedByKey(null);
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$openedByKey((String) reader.nextString());
                }
            } else if (name.equals("problemArea")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBTicketRealmProxyInterface) obj).realmSet$problemArea(null);
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$problemArea((String) reader.nextString());
                }
            } else if (name.equals("problemCategory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBTicketRealmProxyInterface) obj).realmSet$problemCategory(null);
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$problemCategory((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBTicketRealmProxyInterface) obj).realmSet$status(null);
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("problemDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBTicketRealmProxyInterface) obj).realmSet$problemDescription(null);
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$problemDescription((String) reader.nextString());
                }
            } else if (name.equals("lastMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBTicketRealmProxyInterface) obj).realmSet$lastMessage(null);
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$lastMessage((String) reader.nextString());
                }
            } else if (name.equals("lastMessageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBTicketRealmProxyInterface) obj).realmSet$lastMessageUrl(null);
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$lastMessageUrl((String) reader.nextString());
                }
            } else if (name.equals("lastMessageTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBTicketRealmProxyInterface) obj).realmSet$lastMessageTime(null);
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$lastMessageTime((String) reader.nextString());
                }
            } else if (name.equals("conversationGroupKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBTicketRealmProxyInterface) obj).realmSet$conversationGroupKey(null);
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$conversationGroupKey((String) reader.nextString());
                }
            } else if (name.equals("vendorKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBTicketRealmProxyInterface) obj).realmSet$vendorKey(null);
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$vendorKey((String) reader.nextString());
                }
            } else if (name.equals("offerResponses")) {
                // nextInt reads offerResponses, so the number must fit an int for the reader to
                // accept it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBTicketRealmProxyInterface) obj).realmSet$offerResponses(null);
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$offerResponses((int) reader.nextInt());
                }
            } else if (name.equals("ticketLocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBTicketRealmProxyInterface) obj).realmSet$ticketLocation(null);
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$ticketLocation((String) reader.nextString());
                }
            } else if (name.equals("moreInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBTicketRealmProxyInterface) obj).realmSet$moreInfo(null);
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$moreInfo((String) reader.nextString());
                }
            } else if (name.equals("fullMoreInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBTicketRealmProxyInterface) obj).realmSet$fullMoreInfo(null);
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$fullMoreInfo((String) reader.nextString());
                }
            } else if (name.equals("apartments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBTicketRealmProxyInterface) obj).realmSet$apartments(null);
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$apartments((String) reader.nextString());
                }
            } else if (name.equals("photoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBTicketRealmProxyInterface) obj).realmSet$photoUrl(null);
                } else {
                    ((DBTicketRealmProxyInterface) obj).realmSet$photoUrl((String) reader.nextString());
                }
            } else {
                // Names this class does not know are skipped with their whole value, so extra keys
                // in the input do not fail the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is consumed, so a missing key is reported after
        // every other field has been read.
        if (!isPrimaryKeyFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'ticketKey'.");
        }
        // The plain object is handed to copyToRealm, which produces the managed copy that is
        // returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Turns any DBTicket into a managed object of the given Realm. Objects of a Realm on another
     * thread are rejected, and objects already in this Realm are returned as is. With update set
     * and a matching key in the table, the existing row is overwritten. Otherwise a new row is
     * created.
     */
    public static com.miderex.c2.database.model.DBTicket copyOrUpdate(Realm realm, com.miderex.c2.database.model.DBTicket object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A managed object whose Realm has a different threadId is rejected before any row lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same path needs no copying and is returned
        // unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects already produced during this
        // operation, so the same source instance is only copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.miderex.c2.database.model.DBTicket) cachedRealmObject;
        } else {
            com.miderex.c2.database.model.DBTicket realmObject = null;
            boolean canUpdate = update;
            // Update mode first looks for a row with the same key: a null key searches for the
            // null-key row, any other key by string.
            if (canUpdate) {
                Table table = realm.getTable(com.miderex.c2.database.model.DBTicket.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex;
                String value = ((DBTicketRealmProxyInterface) object).realmGet$ticketKey();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // When a row is found, a proxy is built for it under a temporary context with
                // default values refused. Field assignments in the model's constructor thus cannot
                // clobber the stored values before update copies the real ones.
                if (rowIndex != -1L) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.miderex.c2.database.model.DBTicket.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.DBTicketRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No matching row, so the call falls back to a plain copy even though update
                    // was requested. For example, key "A" absent from the table leads to copy.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's ticketKey, then copies the other 25 fields one
     * setter at a time. A cached source returns its earlier copy instead.
     */
    public static com.miderex.c2.database.model.DBTicket copy(Realm realm, com.miderex.c2.database.model.DBTicket newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.miderex.c2.database.model.DBTicket) cachedRealmObject;
        } else {
            // The key goes into createObjectInternal rather than through a setter, because
            // realmSet$ticketKey on a managed object throws.
            com.miderex.c2.database.model.DBTicket realmObject = realm.createObjectInternal(com.miderex.c2.database.model.DBTicket.class, ((DBTicketRealmProxyInterface) newObject).realmGet$ticketKey(), false, Collections.<String>emptyList());
            // The mapping is recorded before the fields are copied, so a repeated lookup of the
            // same source during this operation finds the new row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((DBTicketRealmProxyInterface) realmObject).realmSet$approvedEnteringTheApartment(((DBTicketRealmProxyInterface) newObject).realmGet$approvedEnteringTheApartment());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$anonymous(((DBTicketRealmProxyInterface) newObject).realmGet$anonymous());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$privateTicket(((DBTicketRealmProxyInterface) newObject).realmGet$privateTicket());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$petOwner(((DBTicketRealmProxyInterface) newObject).realmGet$petOwner());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$uploaded(((DBTicketRealmProxyInterface) newObject).realmGet$uploaded());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$ticketNumber(((DBTicketRealmProxyInterface) newObject).realmGet$ticketNumber());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$closedTime(((DBTicketRealmProxyInterface) newObject).realmGet$closedTime());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$dateCreated(((DBTicketRealmProxyInterface) newObject).realmGet$dateCreated());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$estimatedWorkTime(((DBTicketRealmProxyInterface) newObject).realmGet$estimatedWorkTime());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$openedByKey(((DBTicketRealmProxyInterface) newObject).realmGet$openedByKey());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$problemArea(((DBTicketRealmProxyInterface) newObject).realmGet$problemArea());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$problemCategory(((DBTicketRealmProxyInterface) newObject).realmGet$problemCategory());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$status(((DBTicketRealmProxyInterface) newObject).realmGet$status());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$problemDescription(((DBTicketRealmProxyInterface) newObject).realmGet$problemDescription());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$lastMessage(((DBTicketRealmProxyInterface) newObject).realmGet$lastMessage());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$lastMessageUrl(((DBTicketRealmProxyInterface) newObject).realmGet$lastMessageUrl());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$lastMessageTime(((DBTicketRealmProxyInterface) newObject).realmGet$lastMessageTime());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$conversationGroupKey(((DBTicketRealmProxyInterface) newObject).realmGet$conversationGroupKey());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$vendorKey(((DBTicketRealmProxyInterface) newObject).realmGet$vendorKey());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$offerResponses(((DBTicketRealmProxyInterface) newObject).realmGet$offerResponses());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$ticketLocation(((DBTicketRealmProxyInterface) newObject).realmGet$ticketLocation());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$moreInfo(((DBTicketRealmProxyInterface) newObject).realmGet$moreInfo());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$fullMoreInfo(((DBTicketRealmProxyInterface) newObject).realmGet$fullMoreInfo());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$apartments(((DBTicketRealmProxyInterface) newObject).realmGet$apartments());
            ((DBTicketRealmProxyInterface) realmObject).realmSet$photoUrl(((DBTicketRealmProxyInterface) newObject).realmGet$photoUrl());
            // Returns the new managed proxy; the source object is left unchanged.
            return realmObject;
        }
    }

    /**
     * Writes one ticket straight into the table through native setters without building a proxy.
     * It returns the row index. A key that already exists raises a duplicate-key error, and null
     * fields are left as the new row holds them.
     */
    public static long insert(Realm realm, com.miderex.c2.database.model.DBTicket object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm's path is not copied; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.miderex.c2.database.model.DBTicket.class);
        long tableNativePtr = table.getNativeTablePointer();
        DBTicketColumnInfo columnInfo = (DBTicketColumnInfo) realm.schema.getColumnInfo(com.miderex.c2.database.model.DBTicket.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((DBTicketRealmProxyInterface) object).realmGet$ticketKey();
        long rowIndex;
        // A null key searches for the null-key row; any other key is found by string. Both return
        // -1 when absent.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key gets a new row carrying that key. A present key goes to
        // throwDuplicatePrimaryKeyException, which ends the insert.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The mapping is recorded before the fields are written, so the row index is known for
        // this object even while its values are being filled in.
        cache.put(object, rowIndex);
        // Primitive fields are written unconditionally, since a primitive always has a value. The
        // trailing false is the same flag passed as true on the construction path of the setters.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedEnteringTheApartmentIndex, rowIndex, ((DBTicketRealmProxyInterface)object).realmGet$approvedEnteringTheApartment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.anonymousIndex, rowIndex, ((DBTicketRealmProxyInterface)object).realmGet$anonymous(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.privateTicketIndex, rowIndex, ((DBTicketRealmProxyInterface)object).realmGet$privateTicket(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.petOwnerIndex, rowIndex, ((DBTicketRealmProxyInterface)object).realmGet$petOwner(), false);
        // Nullable fields are written only when non-null. Insert starts from a fresh row, so a
        // null source value simply leaves the cell as created.
        Boolean uploadedObj = ((DBTicketRealmProxyInterface)object).realmGet$uploaded();
        if (uploadedObj != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, uploadedObj, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ticketNumberIndex, rowIndex, ((DBTicketRealmProxyInterface)object).realmGet$ticketNumber(), false);
        Date closedTimeObj = ((DBTicketRealmProxyInterface)object).realmGet$closedTime();
        if (closedTimeObj != null) {
            // Dates are stored as epoch milliseconds from Date.getTime, so new Date(1000) is
            // written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.closedTimeIndex, rowIndex, closedTimeObj.getTime(), false);
        }
        Date dateCreatedObj = ((DBTicketRealmProxyInterface)object).realmGet$dateCreated();
        if (dateCreatedObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, dateCreatedObj.getTime(), false);
        }
        Date estimatedWorkTimeObj = ((DBTicketRealmProxyInterface)object).realmGet$estimatedWorkTime();
        if (estimatedWorkTimeObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.estimatedWorkTimeIndex, rowIndex, estimatedWorkTimeObj.getTime(), false);
        }
        String openedByKeyObj = ((DBTicketRealmProxyInterface)object).realmGet$openedByKey();
        if (openedByKeyObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.openedByKeyIndex, rowIndex, openedByKeyObj, false);
        }
        String problemAreaObj = ((DBTicketRealmProxyInterface)object).realmGet$problemArea();
        if (problemAreaObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.problemAreaIndex, rowIndex, problemAreaObj, false);
        }
        String problemCategoryObj = ((DBTicketRealmProxyInterface)object).realmGet$problemCategory();
        if (problemCategoryObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.problemCategoryIndex, rowIndex, problemCategoryObj, false);
        }
        String statusObj = ((DBTicketRealmProxyInterface)object).realmGet$status();
        if (statusObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, statusObj, false);
        }
        String problemDescriptionObj = ((DBTicketRealmProxyInterface)object).realmGet$problemDescription();
        if (problemDescriptionObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.problemDescriptionIndex, rowIndex, problemDescriptionObj, false);
        }
        String lastMessageObj = ((DBTicketRealmProxyInterface)object).realmGet$lastMessage();
        if (lastMessageObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, lastMessageObj, false);
        }
        String lastMessageUrlObj = ((DBTicketRealmProxyInterface)object).realmGet$lastMessageUrl();
        if (lastMessageUrlObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageUrlIndex, rowIndex, lastMessageUrlObj, false);
        }
        String lastMessageTimeObj = ((DBTicketRealmProxyInterface)object).realmGet$lastMessageTime();
        if (lastMessageTimeObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageTimeIndex, rowIndex, lastMessageTimeObj, false);
        }
        String conversationGroupKeyObj = ((DBTicketRealmProxyInterface)object).realmGet$conversationGroupKey();
        if (conversationGroupKeyObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversationGroupKeyIndex, rowIndex, conversationGroupKeyObj, false);
        }
        String vendorKeyObj = ((DBTicketRealmProxyInterface)object).realmGet$vendorKey();
        if (vendorKeyObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorKeyIndex, rowIndex, vendorKeyObj, false);
        }
        Integer offerResponsesObj = ((DBTicketRealmProxyInterface)object).realmGet$offerResponses();
        if (offerResponsesObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.offerResponsesIndex, rowIndex, offerResponsesObj, false);
        }
        String ticketLocationObj = ((DBTicketRealmProxyInterface)object).realmGet$ticketLocation();
        if (ticketLocationObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketLocationIndex, rowIndex, ticketLocationObj, false);
        }
        String moreInfoObj = ((DBTicketRealmProxyInterface)object).realmGet$moreInfo();
        if (moreInfoObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moreInfoIndex, rowIndex, moreInfoObj, false);
        }
        String fullMoreInfoObj = ((DBTicketRealmProxyInterface)object).realmGet$fullMoreInfo();
        if (fullMoreInfoObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullMoreInfoIndex, rowIndex, fullMoreInfoObj, false);
        }
        String apartmentsObj = ((DBTicketRealmProxyInterface)object).realmGet$apartments();
        if (apartmentsObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apartmentsIndex, rowIndex, apartmentsObj, false);
        }
        String photoUrlObj = ((DBTicketRealmProxyInterface)object).realmGet$photoUrl();
        if (photoUrlObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, photoUrlObj, false);
        }
        // Returns the index of the row that now holds the ticket.
        return rowIndex;
    }

    /**
     * Inserts many tickets, looking up the table, its native pointer, the column info and the
     * primary-key column once for the whole loop. Objects already in the cache are skipped.
     * Otherwise each is handled as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.miderex.c2.database.model.DBTicket.class);
        long tableNativePtr = table.getNativeTablePointer();
        DBTicketColumnInfo columnInfo = (DBTicketColumnInfo) realm.schema.getColumnInfo(com.miderex.c2.database.model.DBTicket.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.miderex.c2.database.model.DBTicket object = null;
        while (objects.hasNext()) {
            object = (com.miderex.c2.database.model.DBTicket) objects.next();
            // The same instance appearing twice is written once. Two different instances with the
            // same ticketKey are not caught here, and the second hits the duplicate-key error.
            if(!cache.containsKey(object)) {
                // A managed object of this Realm only has its row index recorded, and the loop
                // moves on without writing anything.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((DBTicketRealmProxyInterface) object).realmGet$ticketKey();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Same rule as the single insert: a new row for a new key, a duplicate-key error
                // for an existing one.
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedEnteringTheApartmentIndex, rowIndex, ((DBTicketRealmProxyInterface)object).realmGet$approvedEnteringTheApartment(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.anonymousIndex, rowIndex, ((DBTicketRealmProxyInterface)object).realmGet$anonymous(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.privateTicketIndex, rowIndex, ((DBTicketRealmProxyInterface)object).realmGet$privateTicket(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.petOwnerIndex, rowIndex, ((DBTicketRealmProxyInterface)object).realmGet$petOwner(), false);
                Boolean uploadedObj = ((DBTicketRealmProxyInterface)object).realmGet$uploaded();
                if (uploadedObj != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, uploadedObj, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ticketNumberIndex, rowIndex, ((DBTicketRealmProxyInterface)object).realmGet$ticketNumber(), false);
                Date closedTimeObj = ((DBTicketRealmProxyInterface)object).realmGet$closedTime();
                if (closedTimeObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.closedTimeIndex, rowIndex, closedTimeObj.getTime(), false);
                }
                Date dateCreatedObj = ((DBTicketRealmProxyInterface)object).realmGet$dateCreated();
                if (dateCreatedObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, dateCreatedObj.getTime(), false);
                }
                Date estimatedWorkTimeObj = ((DBTicketRealmProxyInterface)object).realmGet$estimatedWorkTime();
                if (estimatedWorkTimeObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.estimatedWorkTimeIndex, rowIndex, estimatedWorkTimeObj.getTime(), false);
                }
                String openedByKeyObj = ((DBTicketRealmProxyInterface)object).realmGet$openedByKey();
                if (openedByKeyObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.openedByKeyIndex, rowIndex, openedByKeyObj, false);
                }
                String problemAreaObj = ((DBTicketRealmProxyInterface)object).realmGet$problemArea();
                if (problemAreaObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.problemAreaIndex, rowIndex, problemAreaObj, false);
                }
                String problemCategoryObj = ((DBTicketRealmProxyInterface)object).realmGet$problemCategory();
                if (problemCategoryObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.problemCategoryIndex, rowIndex, problemCategoryObj, false);
                }
                String statusObj = ((DBTicketRealmProxyInterface)object).realmGet$status();
                if (statusObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, statusObj, false);
                }
                String problemDescriptionObj = ((DBTicketRealmProxyInterface)object).realmGet$problemDescription();
                if (problemDescriptionObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.problemDescriptionIndex, rowIndex, problemDescriptionObj, false);
                }
                String lastMessageObj = ((DBTicketRealmProxyInterface)object).realmGet$lastMessage();
                if (lastMessageObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, lastMessageObj, false);
                }
                String lastMessageUrlObj = ((DBTicketRealmProxyInterface)object).realmGet$lastMessageUrl();
                if (lastMessageUrlObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMessageUrlIndex, rowIndex, lastMessageUrlObj, false);
                }
                String lastMessageTimeObj = ((DBTicketRealmProxyInterface)object).realmGet$lastMessageTime();
                if (lastMessageTimeObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMessageTimeIndex, rowIndex, lastMessageTimeObj, false);
                }
                String conversationGroupKeyObj = ((DBTicketRealmProxyInterface)object).realmGet$conversationGroupKey();
                if (conversationGroupKeyObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conversationGroupKeyIndex, rowIndex, conversationGroupKeyObj, false);
                }
                String vendorKeyObj = ((DBTicketRealmProxyInterface)object).realmGet$vendorKey();
                if (vendorKeyObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vendorKeyIndex, rowIndex, vendorKeyObj, false);
                }
                Integer offerResponsesObj = ((DBTicketRealmProxyInterface)object).realmGet$offerResponses();
                if (offerResponsesObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.offerResponsesIndex, rowIndex, offerResponsesObj, false);
                }
                String ticketLocationObj = ((DBTicketRealmProxyInterface)object).realmGet$ticketLocation();
                if (ticketLocationObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ticketLocationIndex, rowIndex, ticketLocationObj, false);
                }
                String moreInfoObj = ((DBTicketRealmProxyInterface)object).realmGet$moreInfo();
                if (moreInfoObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moreInfoIndex, rowIndex, moreInfoObj, false);
                }
                String fullMoreInfoObj = ((DBTicketRealmProxyInterface)object).realmGet$fullMoreInfo();
                if (fullMoreInfoObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fullMoreInfoIndex, rowIndex, fullMoreInfoObj, false);
                }
                String apartmentsObj = ((DBTicketRealmProxyInterface)object).realmGet$apartments();
                if (apartmentsObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.apartmentsIndex, rowIndex, apartmentsObj, false);
                }
                String photoUrlObj = ((DBTicketRealmProxyInterface)object).realmGet$photoUrl();
                if (photoUrlObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, photoUrlObj, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and overwritten instead of
     * raising an error. Null fields are cleared explicitly, so no value left over from the
     * previous ticket survives in a nullable column.
     */
    public static long insertOrUpdate(Realm realm, com.miderex.c2.database.model.DBTicket object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.miderex.c2.database.model.DBTicket.class);
        long tableNativePtr = table.getNativeTablePointer();
        DBTicketColumnInfo columnInfo = (DBTicketColumnInfo) realm.schema.getColumnInfo(com.miderex.c2.database.model.DBTicket.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((DBTicketRealmProxyInterface) object).realmGet$ticketKey();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row index is written over as is.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedEnteringTheApartmentIndex, rowIndex, ((DBTicketRealmProxyInterface)object).realmGet$approvedEnteringTheApartment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.anonymousIndex, rowIndex, ((DBTicketRealmProxyInterface)object).realmGet$anonymous(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.privateTicketIndex, rowIndex, ((DBTicketRealmProxyInterface)object).realmGet$privateTicket(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.petOwnerIndex, rowIndex, ((DBTicketRealmProxyInterface)object).realmGet$petOwner(), false);
        Boolean uploadedObj = ((DBTicketRealmProxyInterface)object).realmGet$uploaded();
        if (uploadedObj != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, uploadedObj, false);
        } else {
            // Clearing with nativeSetNull matters here because the row may be old. If a stored
            // uploaded was true and the object holds null, the cell becomes null instead of
            // staying true.
            Table.nativeSetNull(tableNativePtr, columnInfo.uploadedIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ticketNumberIndex, rowIndex, ((DBTicketRealmProxyInterface)object).realmGet$ticketNumber(), false);
        Date closedTimeObj = ((DBTicketRealmProxyInterface)object).realmGet$closedTime();
        if (closedTimeObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.closedTimeIndex, rowIndex, closedTimeObj.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.closedTimeIndex, rowIndex, false);
        }
        Date dateCreatedObj = ((DBTicketRealmProxyInterface)object).realmGet$dateCreated();
        if (dateCreatedObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, dateCreatedObj.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, false);
        }
        Date estimatedWorkTimeObj = ((DBTicketRealmProxyInterface)object).realmGet$estimatedWorkTime();
        if (estimatedWorkTimeObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.estimatedWorkTimeIndex, rowIndex, estimatedWorkTimeObj.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.estimatedWorkTimeIndex, rowIndex, false);
        }
        String openedByKeyObj = ((DBTicketRealmProxyInterface)object).realmGet$openedByKey();
        if (openedByKeyObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.openedByKeyIndex, rowIndex, openedByKeyObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.openedByKeyIndex, rowIndex, false);
        }
        String problemAreaObj = ((DBTicketRealmProxyInterface)object).realmGet$problemArea();
        if (problemAreaObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.problemAreaIndex, rowIndex, problemAreaObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.problemAreaIndex, rowIndex, false);
        }
        String problemCategoryObj = ((DBTicketRealmProxyInterface)object).realmGet$problemCategory();
        if (problemCategoryObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.problemCategoryIndex, rowIndex, problemCategoryObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.problemCategoryIndex, rowIndex, false);
        }
        String statusObj = ((DBTicketRealmProxyInterface)object).realmGet$status();
        if (statusObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, statusObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String problemDescriptionObj = ((DBTicketRealmProxyInterface)object).realmGet$problemDescription();
        if (problemDescriptionObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.problemDescriptionIndex, rowIndex, problemDescriptionObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.problemDescriptionIndex, rowIndex, false);
        }
        String lastMessageObj = ((DBTicketRealmProxyInterface)object).realmGet$lastMessage();
        if (lastMessageObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, lastMessageObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, false);
        }
        String lastMessageUrlObj = ((DBTicketRealmProxyInterface)object).realmGet$lastMessageUrl();
        if (lastMessageUrlObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageUrlIndex, rowIndex, lastMessageUrlObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageUrlIndex, rowIndex, false);
        }
        String lastMessageTimeObj = ((DBTicketRealmProxyInterface)object).realmGet$lastMessageTime();
        if (lastMessageTimeObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageTimeIndex, rowIndex, lastMessageTimeObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageTimeIndex, rowIndex, false);
        }
        String conversationGroupKeyObj = ((DBTicketRealmProxyInterface)object).realmGet$conversationGroupKey();
        if (conversationGroupKeyObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversationGroupKeyIndex, rowIndex, conversationGroupKeyObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conversationGroupKeyIndex, rowIndex, false);
        }
        String vendorKeyObj = ((DBTicketRealmProxyInterface)object).realmGet$vendorKey();
        if (vendorKeyObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorKeyIndex, rowIndex, vendorKeyObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vendorKeyIndex, rowIndex, false);
        }
        Integer offerResponsesObj = ((DBTicketRealmProxyInterface)object).realmGet$offerResponses();
        if (offerResponsesObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.offerResponsesIndex, rowIndex, offerResponsesObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerResponsesIndex, rowIndex, false);
        }
        String ticketLocationObj = ((DBTicketRealmProxyInterface)object).realmGet$ticketLocation();
        if (ticketLocationObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketLocationIndex, rowIndex, ticketLocationObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ticketLocationIndex, rowIndex, false);
        }
        String moreInfoObj = ((DBTicketRealmProxyInterface)object).realmGet$moreInfo();
        if (moreInfoObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moreInfoIndex, rowIndex, moreInfoObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.moreInfoIndex, rowIndex, false);
        }
        String fullMoreInfoObj = ((DBTicketRealmProxyInterface)object).realmGet$fullMoreInfo();
        if (fullMoreInfoObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullMoreInfoIndex, rowIndex, fullMoreInfoObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullMoreInfoIndex, rowIndex, false);
        }
        String apartmentsObj = ((DBTicketRealmProxyInterface)object).realmGet$apartments();
        if (apartmentsObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apartmentsIndex, rowIndex, apartmentsObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apartmentsIndex, rowIndex, false);
        }
        String photoUrlObj = ((DBTicketRealmProxyInterface)object).realmGet$photoUrl();
        if (photoUrlObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, photoUrlObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk insert-or-update: shares the per-table lookups across the loop and skips objects
     * already in the cache. Each remaining ticket is written with the single-object rules.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.miderex.c2.database.model.DBTicket.class);
        long tableNativePtr = table.getNativeTablePointer();
        DBTicketColumnInfo columnInfo = (DBTicketColumnInfo) realm.schema.getColumnInfo(com.miderex.c2.database.model.DBTicket.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.miderex.c2.database.model.DBTicket object = null;
        while (objects.hasNext()) {
            object = (com.miderex.c2.database.model.DBTicket) objects.next();
            // A repeated instance is written once. Two different instances with the same key both
            // write to the same row, so the later one's values win.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((DBTicketRealmProxyInterface) object).realmGet$ticketKey();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A found row is reused; only a missing key adds a row.
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedEnteringTheApartmentIndex, rowIndex, ((DBTicketRealmProxyInterface)object).realmGet$approvedEnteringTheApartment(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.anonymousIndex, rowIndex, ((DBTicketRealmProxyInterface)object).realmGet$anonymous(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.privateTicketIndex, rowIndex, ((DBTicketRealmProxyInterface)object).realmGet$privateTicket(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.petOwnerIndex, rowIndex, ((DBTicketRealmProxyInterface)object).realmGet$petOwner(), false);
                Boolean uploadedObj = ((DBTicketRealmProxyInterface)object).realmGet$uploaded();
                if (uploadedObj != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, uploadedObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uploadedIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ticketNumberIndex, rowIndex, ((DBTicketRealmProxyInterface)object).realmGet$ticketNumber(), false);
                Date closedTimeObj = ((DBTicketRealmProxyInterface)object).realmGet$closedTime();
                if (closedTimeObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.closedTimeIndex, rowIndex, closedTimeObj.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.closedTimeIndex, rowIndex, false);
                }
                Date dateCreatedObj = ((DBTicketRealmProxyInterface)object).realmGet$dateCreated();
                if (dateCreatedObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, dateCreatedObj.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, false);
                }
                Date estimatedWorkTimeObj = ((DBTicketRealmProxyInterface)object).realmGet$estimatedWorkTime();
                if (estimatedWorkTimeObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.estimatedWorkTimeIndex, rowIndex, estimatedWorkTimeObj.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.estimatedWorkTimeIndex, rowIndex, false);
                }
                String openedByKeyObj = ((DBTicketRealmProxyInterface)object).realmGet$openedByKey();
                if (openedByKeyObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.openedByKeyIndex, rowIndex, openedByKeyObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.openedByKeyIndex, rowIndex, false);
                }
                String problemAreaObj = ((DBTicketRealmProxyInterface)object).realmGet$problemArea();
                if (problemAreaObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.problemAreaIndex, rowIndex, problemAreaObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.problemAreaIndex, rowIndex, false);
                }
                String problemCategoryObj = ((DBTicketRealmProxyInterface)object).realmGet$problemCategory();
                if (problemCategoryObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.problemCategoryIndex, rowIndex, problemCategoryObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.problemCategoryIndex, rowIndex, false);
                }
                String statusObj = ((DBTicketRealmProxyInterface)object).realmGet$status();
                if (statusObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, statusObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String problemDescriptionObj = ((DBTicketRealmProxyInterface)object).realmGet$problemDescription();
                if (problemDescriptionObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.problemDescriptionIndex, rowIndex, problemDescriptionObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.problemDescriptionIndex, rowIndex, false);
                }
                String lastMessageObj = ((DBTicketRealmProxyInterface)object).realmGet$lastMessage();
                if (lastMessageObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, lastMessageObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, false);
                }
                String lastMessageUrlObj = ((DBTicketRealmProxyInterface)object).realmGet$lastMessageUrl();
                if (lastMessageUrlObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMessageUrlIndex, rowIndex, lastMessageUrlObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageUrlIndex, rowIndex, false);
                }
                String lastMessageTimeObj = ((DBTicketRealmProxyInterface)object).realmGet$lastMessageTime();
                if (lastMessageTimeObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMessageTimeIndex, rowIndex, lastMessageTimeObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageTimeIndex, rowIndex, false);
                }
                String conversationGroupKeyObj = ((DBTicketRealmProxyInterface)object).realmGet$conversationGroupKey();
                if (conversationGroupKeyObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conversationGroupKeyIndex, rowIndex, conversationGroupKeyObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conversationGroupKeyIndex, rowIndex, false);
                }
                String vendorKeyObj = ((DBTicketRealmProxyInterface)object).realmGet$vendorKey();
                if (vendorKeyObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vendorKeyIndex, rowIndex, vendorKeyObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vendorKeyIndex, rowIndex, false);
                }
                Integer offerResponsesObj = ((DBTicketRealmProxyInterface)object).realmGet$offerResponses();
                if (offerResponsesObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.offerResponsesIndex, rowIndex, offerResponsesObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.offerResponsesIndex, rowIndex, false);
                }
                String ticketLocationObj = ((DBTicketRealmProxyInterface)object).realmGet$ticketLocation();
                if (ticketLocationObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ticketLocationIndex, rowIndex, ticketLocationObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ticketLocationIndex, rowIndex, false);
                }
                String moreInfoObj = ((DBTicketRealmProxyInterface)object).realmGet$moreInfo();
                if (moreInfoObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moreInfoIndex, rowIndex, moreInfoObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.moreInfoIndex, rowIndex, false);
                }
                String fullMoreInfoObj = ((DBTicketRealmProxyInterface)object).realmGet$fullMoreInfo();
                if (fullMoreInfoObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fullMoreInfoIndex, rowIndex, fullMoreInfoObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fullMoreInfoIndex, rowIndex, false);
                }
                String apartmentsObj = ((DBTicketRealmProxyInterface)object).realmGet$apartments();
                if (apartmentsObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.apartmentsIndex, rowIndex, apartmentsObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.apartmentsIndex, rowIndex, false);
                }
                String photoUrlObj = ((DBTicketRealmProxyInterface)object).realmGet$photoUrl();
                if (photoUrlObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, photoUrlObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged DBTicket holding the values of a managed one, with depth tracking for
     * nested copies. It returns null past maxDepth or for a null input. For example, with maxDepth
     * 0 a call at depth 0 copies, while depth 1 returns null.
     */
    public static com.miderex.c2.database.model.DBTicket createDetachedCopy(com.miderex.c2.database.model.DBTicket realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.miderex.c2.database.model.DBTicket unmanagedObject;
        // A cached copy made at the same or a shallower depth is reused as is. A copy first made
        // deeper is refilled, because a shallower visit must give it complete values.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.miderex.c2.database.model.DBTicket) cachedObject.object;
            }
            unmanagedObject = (com.miderex.c2.database.model.DBTicket) cachedObject.object;
            // Lowering minDepth records the shallower visit. A copy cached at depth 2 and met
            // again at depth 1 is refilled once and then reused for later visits at depth 1 or
            // deeper.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.miderex.c2.database.model.DBTicket();
            // A new copy is cached before its fields are filled, so a repeated visit to the same
            // source during this copy finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$ticketKey(((DBTicketRealmProxyInterface) realmObject).realmGet$ticketKey());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$approvedEnteringTheApartment(((DBTicketRealmProxyInterface) realmObject).realmGet$approvedEnteringTheApartment());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$anonymous(((DBTicketRealmProxyInterface) realmObject).realmGet$anonymous());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$privateTicket(((DBTicketRealmProxyInterface) realmObject).realmGet$privateTicket());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$petOwner(((DBTicketRealmProxyInterface) realmObject).realmGet$petOwner());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$uploaded(((DBTicketRealmProxyInterface) realmObject).realmGet$uploaded());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$ticketNumber(((DBTicketRealmProxyInterface) realmObject).realmGet$ticketNumber());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$closedTime(((DBTicketRealmProxyInterface) realmObject).realmGet$closedTime());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$dateCreated(((DBTicketRealmProxyInterface) realmObject).realmGet$dateCreated());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$estimatedWorkTime(((DBTicketRealmProxyInterface) realmObject).realmGet$estimatedWorkTime());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$openedByKey(((DBTicketRealmProxyInterface) realmObject).realmGet$openedByKey());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$problemArea(((DBTicketRealmProxyInterface) realmObject).realmGet$problemArea());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$problemCategory(((DBTicketRealmProxyInterface) realmObject).realmGet$problemCategory());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$status(((DBTicketRealmProxyInterface) realmObject).realmGet$status());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$problemDescription(((DBTicketRealmProxyInterface) realmObject).realmGet$problemDescription());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$lastMessage(((DBTicketRealmProxyInterface) realmObject).realmGet$lastMessage());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$lastMessageUrl(((DBTicketRealmProxyInterface) realmObject).realmGet$lastMessageUrl());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$lastMessageTime(((DBTicketRealmProxyInterface) realmObject).realmGet$lastMessageTime());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$conversationGroupKey(((DBTicketRealmProxyInterface) realmObject).realmGet$conversationGroupKey());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$vendorKey(((DBTicketRealmProxyInterface) realmObject).realmGet$vendorKey());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$offerResponses(((DBTicketRealmProxyInterface) realmObject).realmGet$offerResponses());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$ticketLocation(((DBTicketRealmProxyInterface) realmObject).realmGet$ticketLocation());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$moreInfo(((DBTicketRealmProxyInterface) realmObject).realmGet$moreInfo());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$fullMoreInfo(((DBTicketRealmProxyInterface) realmObject).realmGet$fullMoreInfo());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$apartments(((DBTicketRealmProxyInterface) realmObject).realmGet$apartments());
        ((DBTicketRealmProxyInterface) unmanagedObject).realmSet$photoUrl(((DBTicketRealmProxyInterface) realmObject).realmGet$photoUrl());
        // Every field, the key included, has been set on the unmanaged object, which is safe to
        // use after the Realm closes.
        return unmanagedObject;
    }

    /**
     * Copies every field except ticketKey from newObject onto the managed realmObject. The key is
     * skipped because its setter throws on a managed object and both objects share the key anyway.
     * Null values clear the matching cells.
     */
    static com.miderex.c2.database.model.DBTicket update(Realm realm, com.miderex.c2.database.model.DBTicket realmObject, com.miderex.c2.database.model.DBTicket newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((DBTicketRealmProxyInterface) realmObject).realmSet$approvedEnteringTheApartment(((DBTicketRealmProxyInterface) newObject).realmGet$approvedEnteringTheApartment());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$anonymous(((DBTicketRealmProxyInterface) newObject).realmGet$anonymous());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$privateTicket(((DBTicketRealmProxyInterface) newObject).realmGet$privateTicket());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$petOwner(((DBTicketRealmProxyInterface) newObject).realmGet$petOwner());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$uploaded(((DBTicketRealmProxyInterface) newObject).realmGet$uploaded());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$ticketNumber(((DBTicketRealmProxyInterface) newObject).realmGet$ticketNumber());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$closedTime(((DBTicketRealmProxyInterface) newObject).realmGet$closedTime());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$dateCreated(((DBTicketRealmProxyInterface) newObject).realmGet$dateCreated());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$estimatedWorkTime(((DBTicketRealmProxyInterface) newObject).realmGet$estimatedWorkTime());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$openedByKey(((DBTicketRealmProxyInterface) newObject).realmGet$openedByKey());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$problemArea(((DBTicketRealmProxyInterface) newObject).realmGet$problemArea());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$problemCategory(((DBTicketRealmProxyInterface) newObject).realmGet$problemCategory());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$status(((DBTicketRealmProxyInterface) newObject).realmGet$status());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$problemDescription(((DBTicketRealmProxyInterface) newObject).realmGet$problemDescription());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$lastMessage(((DBTicketRealmProxyInterface) newObject).realmGet$lastMessage());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$lastMessageUrl(((DBTicketRealmProxyInterface) newObject).realmGet$lastMessageUrl());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$lastMessageTime(((DBTicketRealmProxyInterface) newObject).realmGet$lastMessageTime());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$conversationGroupKey(((DBTicketRealmProxyInterface) newObject).realmGet$conversationGroupKey());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$vendorKey(((DBTicketRealmProxyInterface) newObject).realmGet$vendorKey());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$offerResponses(((DBTicketRealmProxyInterface) newObject).realmGet$offerResponses());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$ticketLocation(((DBTicketRealmProxyInterface) newObject).realmGet$ticketLocation());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$moreInfo(((DBTicketRealmProxyInterface) newObject).realmGet$moreInfo());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$fullMoreInfo(((DBTicketRealmProxyInterface) newObject).realmGet$fullMoreInfo());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$apartments(((DBTicketRealmProxyInterface) newObject).realmGet$apartments());
        ((DBTicketRealmProxyInterface) realmObject).realmSet$photoUrl(((DBTicketRealmProxyInterface) newObject).realmGet$photoUrl());
        // Returns the same managed object it was given, now holding the new values.
        return realmObject;
    }

    /**
     * Describes the ticket for logging by reading every field from the row, or returns "Invalid
     * object" when the object can no longer be read.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity test comes first so that describing a deleted or closed object returns text
        // instead of failing in an accessor.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like "DBTicket =
        // [{ticketKey:A},{approvedEnteringTheApartment:false},...,{photoUrl:null}]", one brace
        // pair per field separated by commas.
        StringBuilder stringBuilder = new StringBuilder("DBTicket = [");
        stringBuilder.append("{ticketKey:");
        // Each nullable field is read twice, once for the test and once to append, and null
        // becomes the text "null".
        stringBuilder.append(realmGet$ticketKey() != null ? realmGet$ticketKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{approvedEnteringTheApartment:");
        stringBuilder.append(realmGet$approvedEnteringTheApartment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{anonymous:");
        stringBuilder.append(realmGet$anonymous());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{privateTicket:");
        stringBuilder.append(realmGet$privateTicket());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petOwner:");
        stringBuilder.append(realmGet$petOwner());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploaded:");
        stringBuilder.append(realmGet$uploaded() != null ? realmGet$uploaded() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticketNumber:");
        stringBuilder.append(realmGet$ticketNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{closedTime:");
        stringBuilder.append(realmGet$closedTime() != null ? realmGet$closedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateCreated:");
        stringBuilder.append(realmGet$dateCreated() != null ? realmGet$dateCreated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estimatedWorkTime:");
        stringBuilder.append(realmGet$estimatedWorkTime() != null ? realmGet$estimatedWorkTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openedByKey:");
        stringBuilder.append(realmGet$openedByKey() != null ? realmGet$openedByKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{problemArea:");
        stringBuilder.append(realmGet$problemArea() != null ? realmGet$problemArea() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{problemCategory:");
        stringBuilder.append(realmGet$problemCategory() != null ? realmGet$problemCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{problemDescription:");
        stringBuilder.append(realmGet$problemDescription() != null ? realmGet$problemDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMessage:");
        stringBuilder.append(realmGet$lastMessage() != null ? realmGet$lastMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMessageUrl:");
        stringBuilder.append(realmGet$lastMessageUrl() != null ? realmGet$lastMessageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMessageTime:");
        stringBuilder.append(realmGet$lastMessageTime() != null ? realmGet$lastMessageTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversationGroupKey:");
        stringBuilder.append(realmGet$conversationGroupKey() != null ? realmGet$conversationGroupKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vendorKey:");
        stringBuilder.append(realmGet$vendorKey() != null ? realmGet$vendorKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerResponses:");
        stringBuilder.append(realmGet$offerResponses() != null ? realmGet$offerResponses() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticketLocation:");
        stringBuilder.append(realmGet$ticketLocation() != null ? realmGet$ticketLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moreInfo:");
        stringBuilder.append(realmGet$moreInfo() != null ? realmGet$moreInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullMoreInfo:");
        stringBuilder.append(realmGet$fullMoreInfo() != null ? realmGet$fullMoreInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apartments:");
        stringBuilder.append(realmGet$apartments() != null ? realmGet$apartments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoUrl:");
        stringBuilder.append(realmGet$photoUrl() != null ? realmGet$photoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the copy and insert methods access to this proxy's Realm and row. It is how they tell
     * managed objects from plain ones.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from the Realm path, the table name and the row index, so it matches equals
     * and ignores field values. With both strings null and row index 5 the result is 31 × (31 ×
     * (31 × 17)) + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded into an int by XORing its high half into the low half. Index
        // 4294967297 has high half 1, so the XOR gives 4294967296, and its low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in a Realm file with
     * the same path. Values are not compared, so two rows with identical fields are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a plain DBTicket is never equal to a proxy, even if its
        // fields match the row.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.DBTicketRealmProxy aDBTicket = (io.realm.DBTicketRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDBTicket.proxyState.getRealm$realm().getPath();
        // Null paths compare equal to each other; a null path never equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDBTicket.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and table name already agree.
        if (proxyState.getRow$realm().getIndex() != aDBTicket.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the internal table name, the same one that initTable creates and validateTable
     * checks.
     */
    public static String getTableName() {
        return "class_DBTicket";
    }

}
