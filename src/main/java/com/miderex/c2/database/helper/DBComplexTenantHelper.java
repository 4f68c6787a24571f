/*
 * Keeps the Realm store of complex tenants in step with neighbour lists from the network, and
 * reads tenants back for roommate and chat lists. Every write goes through getTenantByKey, which
 * returns the stored tenant with that key or a new unmanaged one, and then through
 * copyToRealmOrUpdate. Each public method opens the default Realm and closes it before returning.
 * Readers therefore wrap each row in a new DBComplexTenant while the Realm is still open.
 * saveRoommates finishes its transaction before deleteIrrelevantTenants prunes against the same
 * list.
 */
package com.miderex.c2.database.helper;

import android.support.annotation.NonNull;

import com.miderex.c2.database.model.DBComplexTenant;
import com.miderex.c2.network.models.Neighbor;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DBComplexTenantHelper {

    /**
     * Selects tenants whose apartmentName equals the current user's apartment. There is no key
     * filter, so the user's own row is included when it carries that name.
     */
    public static List<DBComplexTenant> getRoommatesStatic() {

        Realm realm = Realm.getDefaultInstance();

        RealmResults<DBComplexTenant> roomMates = realm.where(DBComplexTenant.class)
                .equalTo("apartmentName", MyUserHelper.getApartmentNameStatic())
                .findAll();

        List<DBComplexTenant> result = new ArrayList<>();

        for (DBComplexTenant dbComplexTenant : roomMates) {
            result.add(new DBComplexTenant(dbComplexTenant));
        }

        realm.close();

        return result;
    }

    /**
     * Returns every other tenant whose blocked flag matches the argument, since notEqualTo drops
     * the current user's row.
     */
    public static List<DBComplexTenant> getAllChatNeighbours(boolean blocked) {

        Realm realm = Realm.getDefaultInstance();

        RealmResults<DBComplexTenant> neighbors = realm.where(DBComplexTenant.class)
                .equalTo("blocked", blocked)
                .notEqualTo("tenantKey", MyUserHelper.getTenantKey())
                .findAll();

        List<DBComplexTenant> result = new ArrayList<>();

        for (DBComplexTenant neighbor : neighbors) {
            result.add(new DBComplexTenant(neighbor));
        }

        realm.close();

        return result;
    }

    /**
     * A field is only overwritten when the incoming value is non-null, so a partial response keeps
     * what was stored. Every neighbour needs a non-null key because the key is compared with
     * equals. If a parse throws, executeTransaction cancels the whole batch and the exception
     * skips the pruning.
     */
    public static void saveRoommates(List<Neighbor> roommates) {

        Realm realm = Realm.getDefaultInstance();

        Neighbor roomMate = new Neighbor();

        try {
        realm.executeTransaction(realmLocal -> {

            for (Neighbor neighbor : roommates) {

                DBComplexTenant complexTenant = getTenantByKey(realmLocal, neighbor.getKey());

                if (neighbor.getProfileUrl() != null) {
                    complexTenant.setImageUrl(neighbor.getProfileUrl());
                }

                if (neighbor.getFirstName() != null) {
                    complexTenant.setFirstName(neighbor.getFirstName());
                }

                if (neighbor.getLastName() != null) {
                    complexTenant.setLastName(neighbor.getLastName());
                }

                if (neighbor.getType() != null) {
                    // Only REGULAR counts as adult; any other non-null type clears the flag.
                    complexTenant.setAdult((neighbor.getType() == Neighbor.TypeEnum.REGULAR));
                }

                if (neighbor.getApartmentName() != null) {
                    complexTenant.setApartmentName(neighbor.getApartmentName());
                }

                if (neighbor.getEntranceDate() != null) {
                    // The date arrives as epoch milliseconds in text, and non-numeric text makes
                    // Long.parseLong throw.
                    complexTenant.setEntranceDate(new Date(Long.parseLong(neighbor.getEntranceDate())));
                }

                realmLocal.copyToRealmOrUpdate(complexTenant);

                if (neighbor.getKey().equals(MyUserHelper.getTenantKey())) {
                    roomMate.setFirstName(neighbor.getFirstName());
                    roomMate.setLastName(neighbor.getLastName());
                    roomMate.setEntranceDate(neighbor.getEntranceDate());
                    roomMate.setApartmentName(neighbor.getApartmentName());
                    roomMate.setProfileUrl(neighbor.getProfileUrl());
                }

            }

        });
        } finally {
            realm.close();
        }

        // An empty list here removes every stored tenant.
        deleteIrrelevantTenants(roommates);
    }

    /**
     * Scans all stored tenants in the caller's Realm and skips rows with a null key. With stored
     * keys A and B, asking for C returns a new unmanaged tenant keyed C, which is only stored once
     * copied in. A managed result can only be changed inside a transaction.
     */
    @NonNull
    public static DBComplexTenant getTenantByKey(Realm realm, String roomMatekey) {

        RealmResults<DBComplexTenant> stored = realm.where(DBComplexTenant.class).findAll();

        if (stored.size() == 0) {
            return getNewDBComplexTenant(roomMatekey);
        } else {
            for (DBComplexTenant complexTenant : stored) {
                if (complexTenant.getTenantKey() != null &&
                        complexTenant.getTenantKey().equals(roomMatekey)) {
                    return complexTenant;
                }
            }

            return getNewDBComplexTenant(roomMatekey);
        }
    }

    /**
     * Deletes each stored tenant whose key is missing from the list, and each tenant with a null
     * key. For example, stored A, B, C against incoming A, C removes only B, and each deletion
     * runs in its own transaction.
     */
    private static void deleteIrrelevantTenants(List<Neighbor> roommates) {

        Realm realm = Realm.getDefaultInstance();

        RealmResults<DBComplexTenant> complexTenants = realm.where(DBComplexTenant.class).findAll();

        for (DBComplexTenant tenant : complexTenants) {

            boolean stillExist = false;

            if (tenant.getTenantKey() != null) {
                for (Neighbor neighbor : roommates) {
                    if (tenant.getTenantKey().equals(neighbor.getKey())) {
                        stillExist = true;
                        break;
                    }
                }
            }

            if (!stillExist) {
                realm.executeTransaction(realmLocal -> tenant.deleteFromRealm());
            }
        }

        realm.close();
    }

    @NonNull
    private static DBComplexTenant getNewDBComplexTenant(String roomMatekey) {

        DBComplexTenant newTenant = new DBComplexTenant();

        newTenant.setTenantKey(roomMatekey);

        return newTenant;
    }

    /**
     * An unknown key creates a tenant holding only the key and this flag.
     */
    public static void setTenantBlockedState(String tenantKey, boolean blocked) {

        Realm realm = Realm.getDefaultInstance();

        realm.executeTransaction(realmLocal -> {
            DBComplexTenant complexTenant = getTenantByKey(realmLocal, tenantKey);
            complexTenant.setBlocked(blocked);

            realmLocal.copyToRealmOrUpdate(complexTenant);
        });

        realm.close();
    }

    /**
     * Never returns null: an unknown key yields a new tenant with only the key set.
     */
    public static DBComplexTenant getRoommateByKey(String roomMatekey) {

        Realm realm = Realm.getDefaultInstance();

        DBComplexTenant complexTenant = new DBComplexTenant(getTenantByKey(realm, roomMatekey));

        realm.close();

        return complexTenant;
    }

    /**
     * Instance wrapper around {@link #getRoommatesStatic()}.
     */
    public List<DBComplexTenant> getRoommates() {
        return getRoommatesStatic();
    }
}
