/*
 * Keeps the app's login state, tenant profile and chosen payment source in three private
 * SharedPreferences files behind one lazily created singleton. Callers get the instance through
 * get. Each getter then reads a single key and returns an empty string, false or a caller-supplied
 * default when the key is absent. The bulk savers write many keys through one editor, so they are
 * applied together. signOut wipes only the main file and then asks the application to clear its
 * data. Subcategory lists are stored in the source file as a Gson JSON string.
 */
package com.miderex.c2.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miderex.c2.app.C2Application;
import com.miderex.c2.crashlytics.CrashlyticsReporter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Prefs {

    private static final String C2_PREFS_NAME = "c2_prefs";
    /**
     * These key strings are the names on disk. Changing one, including odd casing such as
     * "LastName", leaves earlier saved values stranded under the old key.
     */
    private static final String COMPLETED_LOGIN = "completed_login";
    private static final String COMMUNITY_ID = "communityId";
    private static final String COMPANY_ID = "companyId";
    private static final String PROPERTY_EMAIL = "propertyEmail";
    private static final String PROPERTY_NAME = "propertyName";
    private static final String PROPERTY_CODE = "propertyCode";
    private static final String API_CUSTOMER_ID = "apiCustomerId";
    private static final String CUSTOMER_ID = "customerid";
    private static final String TENANT_LONG_ID = "tenantLongId";
    private static final String SUBCATEGORIES = "SUBCATEGORIES";
    private static final String EMAIL = "email";
    private static final String PAYMENT_FEATURE = "payment_feature";
    private static final String FIRST_NAME = "firstName";
    private static final String LAST_NAME = "LastName";
    private static final String FUNDING = "funding";
    private static final String SOURCE_ID = "sourceId";
    private static final String LEASE_FROM = "leaseFrom";
    private static final String LEASE_TO = "leaseTo";
    private static final String LEASE_ID = "leaseId";
    private static final String SOURCE_SETTING = "source_setting";
    private static final String TENANT_DATA = "TenantData";
    private static final String STRIPE_CUSTOMER_ID = "stripeCustomerId";
    private static final String TOKEN = "token";
    private static final String UNIT_NUMBER = "unitNumber";

    private static final String TAG = "Prefs";
    private static final String TYPE = "type";
    /**
     * These keys are public, so other classes can read or write them directly through
     * getSourcePrefs or getTenantPrefs. FAKE_FLAG is kept in the tenant file and the other three
     * in the source file.
     */
    public static final String BALANCE = "balance";
    public static final String TYPE_NAME = "typeName";
    public static final String LAST_NUMBER = "lastNumber";
    public static final String FAKE_FLAG = "flag";
    /**
     * The singleton is created on the first get call that has a non-null context and is shared
     * afterwards.
     */
    private static Prefs instance;
    /**
     * The tenant file holds profile, lease and credential values, the source file holds the
     * default payment source and subcategories, and prefs holds the login and feature flags.
     */
    private final SharedPreferences tenantPrefs;
    private final SharedPreferences sourcePrefs;
    private final SharedPreferences prefs;
    /**
     * This is always the application context, because get passes getApplicationContext, so holding
     * it does not keep an activity alive.
     */
    private Context context;

    private Prefs(Context context) {
        prefs = context.getSharedPreferences(C2_PREFS_NAME, Context.MODE_PRIVATE);
        sourcePrefs = context.getSharedPreferences(SOURCE_SETTING, Context.MODE_PRIVATE);
        tenantPrefs = context.getSharedPreferences(TENANT_DATA, Context.MODE_PRIVATE);
        this.context = context;
    }

    /**
     * Only the first successful call uses its context; later calls ignore the argument. If no
     * instance exists yet and the context is null, the error is reported and null is returned, so
     * callers must pass a real context at least once.
     */
    public static Prefs get(Context context) {
        if (instance == null) {
            if (context == null) {
                CrashlyticsReporter.reportError(TAG, "Null context supplied");
            } else {
                instance = new Prefs(context.getApplicationContext());
            }
        }
        return instance;
    }

    public boolean isSignedIn() {
        // Stays false until saveTenantCompletedLogin(true) runs, and returns to false after
        // signOut because the flag lives in the cleared main file.
        return prefs.getBoolean(COMPLETED_LOGIN, false);
    }


    public void saveTenantCompletedLogin(boolean bool) {
        prefs.edit().putBoolean(COMPLETED_LOGIN, bool).apply();
    }

    /**
     * The raw files are exposed, so writes made through them bypass these helpers but use the same
     * keys.
     */
    public SharedPreferences getSourcePrefs() {
        return sourcePrefs;
    }

    public SharedPreferences getTenantPrefs() {
        return tenantPrefs;
    }

    /**
     * commit is used instead of apply so the clear reaches disk before clearApplicationData runs.
     * The lint check that prefers apply is silenced for that reason.
     */
    @SuppressLint("ApplySharedPref")
    public void signOut() {
        // Only the main file is cleared here; the tenant and source files are not touched by this
        // call.
        prefs.edit()
                .clear()
                .commit();
        ((C2Application) context.getApplicationContext()).clearApplicationData();
    }

    public String getTenantLongId() {
        return tenantPrefs.getString(TENANT_LONG_ID, "");
    }

    public Boolean isInAppPaymentFeatureEnabled() {
        return prefs.getBoolean(PAYMENT_FEATURE, false);
    }

    public void setInAppPaymentFeature(Boolean bool) {
        prefs.edit().putBoolean(PAYMENT_FEATURE, bool).apply();
    }

    public void setTenantLongId(String tenantLongId) {
        tenantPrefs.edit().putString(TENANT_LONG_ID, tenantLongId).apply();
    }

    /**
     * This checks for the key, not its value, so a stored empty string still counts. Passing null
     * to putString removes the key.
     */
    public boolean isContainsTenantId() {
        return tenantPrefs.contains(TENANT_LONG_ID);
    }

    /**
     * Unlike the no-argument overload, this returns the caller's fallback when no email is stored.
     */
    public String getEmail(String email) {
        return tenantPrefs.getString(EMAIL, email);
    }

    public String getEmail() {
        return tenantPrefs.getString(EMAIL, "");
    }

    public void setEmail(String email) {
        tenantPrefs.edit().putString(EMAIL, email).apply();
    }

    public String getApiCustomerId(String customerId) {
        return tenantPrefs.getString(API_CUSTOMER_ID, customerId);
    }

    public String getApiCustomerId() {
        return tenantPrefs.getString(API_CUSTOMER_ID, "");
    }

    public void setApiCustomerId(String customerId) {
        tenantPrefs.edit().putString(API_CUSTOMER_ID, customerId).apply();
    }

    public String getToken() {
        return tenantPrefs.getString(TOKEN, "");
    }

    public void setToken(String token) {
        tenantPrefs.edit().putString(TOKEN, token).apply();
    }

    public String getPropertyEmail() {
        return tenantPrefs.getString(PROPERTY_EMAIL, "");
    }

    public void setPropertyEmail(String propertyEmail) {
        tenantPrefs.edit().putString(PROPERTY_EMAIL, propertyEmail).apply();
    }

    public String getFirstName() {
        return tenantPrefs.getString(FIRST_NAME, "");
    }

    public String getLastName() {
        return tenantPrefs.getString(LAST_NAME, "");
    }

    public String getUnitNumber() {
        return tenantPrefs.getString(UNIT_NUMBER, "");
    }

    public String getCompanyId() {
        return tenantPrefs.getString(COMPANY_ID, "");
    }

    public String getPropertyName() {
        return tenantPrefs.getString(PROPERTY_NAME, "");
    }

    public String getStripeCustomerId() {
        return tenantPrefs.getString(STRIPE_CUSTOMER_ID, "");
    }

    public String getStripeCustomerId(String stripeCustomerId) {
        return tenantPrefs.getString(STRIPE_CUSTOMER_ID, stripeCustomerId);
    }

    public String getCommunityId() {
        return tenantPrefs.getString(COMMUNITY_ID, "");
    }

    public String getTypeName() {
        return sourcePrefs.getString(TYPE_NAME, "");
    }

    public String getType() {
        return sourcePrefs.getString(TYPE, "");
    }

    public String getFunding() {
        return sourcePrefs.getString(FUNDING, "");
    }

    public String getLastNumber() {
        return sourcePrefs.getString(LAST_NUMBER, "");
    }

    /**
     * All five values go through one editor and one apply, replacing the previous default source
     * together. Writing SOURCE_ID also makes isContainsSourceId return true.
     */
    public void setSourceAsSefault(String sourceId, String typeName, String lastNumber, String type, String funding) {
        SharedPreferences.Editor editor = sourcePrefs.edit();
        editor.putString(SOURCE_ID, sourceId);
        editor.putString(TYPE_NAME, typeName);
        editor.putString(LAST_NUMBER, lastNumber);
        editor.putString(TYPE, type);
        editor.putString(FUNDING, funding);
        editor.apply();
    }


    /**
     * A missing key and a stored empty string both give a new empty list. Otherwise the stored
     * JSON is parsed back into pairs.
     */
    public List<Pair<String, String>> getSubcategories() {
        if (sourcePrefs.getString(SUBCATEGORIES, "").isEmpty()) {
            return new ArrayList<Pair<String, String>>();
        }
        sourcePrefs.getString(SUBCATEGORIES, "");
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds Pair elements rather than plain maps.
        Type type = new TypeToken<List<Pair<String, String>>>() {
        }.getType();
        return new Gson().fromJson(sourcePrefs.getString(SUBCATEGORIES, ""), type);
    }

    public void setSubcategories(List<Pair<String, String>> subcategories) {
        // Stored as one JSON string, overwriting any earlier list in full.
        sourcePrefs.edit().putString(SUBCATEGORIES, new Gson().toJson(subcategories)).apply();
    }

    public boolean isContainsSourceId() {
        return sourcePrefs.contains(SOURCE_ID);
    }

    public void clearSourceSettings() {
        // This removes every key in the source file, including the subcategories and the public
        // type, name and number keys, not only the source id.
        sourcePrefs.edit().clear().apply();
    }

    public String getSourceId() {
        return sourcePrefs.getString(SOURCE_ID, "");
    }

    public void setSourceId(String addrId) {
        sourcePrefs.edit().putString(SOURCE_ID, addrId).apply();
    }

    public String getFakeFlag() {
        return tenantPrefs.getString(FAKE_FLAG, "");
    }

    public void setFakeFlag(String flag) {
        tenantPrefs.edit().putString(FAKE_FLAG, flag).apply();
    }

    /**
     * This writes all sixteen tenant values in one apply, so readers see them together once it
     * lands.
     */
    public void saveLoginData(String leaseID,
                              String leaseFrom,
                              String leaseTo,
                              String unitNumber,
                              String propertyName,
                              String propertyCode,
                              String tenantLongId,
                              String firstName,
                              String email,
                              String lastName,
                              String apiCustomerId,
                              String customerId,
                              String stripeCustomerId,
                              String token,
                              String communityId,
                              String companyId
    ) {
        SharedPreferences.Editor editor = tenantPrefs.edit();
        editor.putString(LEASE_ID, leaseID);
        editor.putString(LEASE_FROM, leaseFrom);
        editor.putString(LEASE_TO, leaseTo);
        editor.putString(UNIT_NUMBER, unitNumber);
        editor.putString(PROPERTY_NAME, propertyName);
        editor.putString(PROPERTY_CODE, propertyCode);
        editor.putString(TENANT_LONG_ID, tenantLongId);
        editor.putString(FIRST_NAME, firstName);
        editor.putString(EMAIL, email);
        editor.putString(LAST_NAME, lastName);
        editor.putString(API_CUSTOMER_ID, apiCustomerId);
        editor.putString(CUSTOMER_ID, customerId);
        editor.putString(STRIPE_CUSTOMER_ID, stripeCustomerId);
        editor.putString(TOKEN, token);
        editor.putString(COMMUNITY_ID, communityId);
        editor.putString(COMPANY_ID, companyId);
        editor.apply();
    }

    /**
     * This writes the same keys as saveLoginData but leaves out email, token, community id and
     * company id, so their stored values stay as they were.
     */
    public void saveTenantData(String leaseID,
                               String leaseFrom,
                               String leaseTo,
                               String unitNumber,
                               String propertyName,
                               String propertyCode,
                               String tenantLongId,
                               String firstName,
                               String lastName,
                               String apiCustomerId,
                               String customerId,
                               String stripeCustomerId
    ) {
        SharedPreferences.Editor editor = tenantPrefs.edit();
        editor.putString(LEASE_ID, leaseID);
        editor.putString(LEASE_FROM, leaseFrom);
        editor.putString(LEASE_TO, leaseTo);
        editor.putString(UNIT_NUMBER, unitNumber);
        editor.putString(PROPERTY_NAME, propertyName);
        editor.putString(PROPERTY_CODE, propertyCode);
        editor.putString(TENANT_LONG_ID, tenantLongId);
        editor.putString(FIRST_NAME, firstName);
        editor.putString(LAST_NAME, lastName);
        editor.putString(API_CUSTOMER_ID, apiCustomerId);
        editor.putString(CUSTOMER_ID, customerId);
        editor.putString(STRIPE_CUSTOMER_ID, stripeCustomerId);
        editor.apply();
    }
}
