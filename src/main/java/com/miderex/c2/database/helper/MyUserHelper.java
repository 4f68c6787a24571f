/*
 * Keeps one signed-in user profile in the default Realm and exposes it through static reads and
 * writes. Most methods open Realm.getDefaultInstance(), find the stored PersonalUser through
 * getMyUser(Realm), and close the instance before returning. Reads copy out a plain value such as
 * a String, boolean or Date. Writes change fields inside executeTransaction and save the user with
 * copyToRealmOrUpdate. Tenant, vendor and manager login responses are all merged into that same
 * record, and signOut writes a blank one in its place.
 */
package com.miderex.c2.database.helper;

import android.support.annotation.NonNull;

import com.miderex.c2.database.model.PersonalUser;
import com.miderex.c2.network.models.LeaseModel;
import com.miderex.c2.network.models.LoginNewAccount;
import com.miderex.c2.network.models.TokenAndKeyManagerWrapper;
import com.miderex.c2.network.models.VendorLoginWrapper;
import com.stripe.android.model.Token;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import rx.Single;

public class MyUserHelper {

    /**
     * Compared case-sensitively with the manager's position in saveManagerLoginInfo to set the
     * janitor flag, so "janitor" in lower case does not match.
     */
    public static final String JANITOR = "JANITOR";

    /**
     * Returns the token field, which setBearerToken, saveUserToken and saveManagerLoginInfo write.
     * The value is read before close, so the caller holds a plain String and no live Realm object.
     */
    public static String getToken() {
        Realm mRealm = Realm.getDefaultInstance();
        String token = getMyUser(mRealm).getToken();
        mRealm.close();
        return token;
    }


    public static String getFloor() {
        Realm mRealm = Realm.getDefaultInstance();
        String floor = getMyUser(mRealm).getFloor();
        mRealm.close();
        return floor;
    }


    // Returns the stored user, or a new unsaved one when none is stored yet
    @NonNull
    public static PersonalUser getMyUser(Realm mRealm) {
        // The query has no filter and only the first result is used, so any further PersonalUser
        // rows are ignored. The unsaved user returned when the store is empty is stored only once
        // a write passes it to copyToRealmOrUpdate.
        RealmResults<PersonalUser> realmResults = mRealm.where(PersonalUser.class).findAll();
        if (realmResults.size() == 0) {
            return new PersonalUser();
        }
        return realmResults.get(0);
    }

    /**
     * Reads the bearer-token getter, which is a different getter from getToken. verifyData checks
     * this same value to decide whether a session exists.
     */
    public static String getBearerToken() {
        Realm mRealm = Realm.getDefaultInstance();
        String token = getMyUser(mRealm).getBearerToken();
        mRealm.close();
        return token;
    }


    /**
     * Writes through setToken, so the new value is what getToken returns afterwards, the same as
     * with saveUserToken.
     */
    public static void setBearerToken(String token) {

        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(realm1 -> {

            PersonalUser personalUser = getMyUser(mRealm);
            personalUser.setToken(token);
            mRealm.copyToRealmOrUpdate(personalUser);
        });

        mRealm.close();

    }

    public static String getApartmentKey() {
        Realm mRealm = Realm.getDefaultInstance();
        String apartmentKey = getMyUser(mRealm).getApartmentKey();
        mRealm.close();
        return apartmentKey;
    }

    public static void saveApartmentKey(String apartmentKey) {
        Realm mRealm = Realm.getDefaultInstance();
        // Lookup, change and save all run in one transaction. On an empty store the first write
        // therefore inserts a fresh user that has only this field set.
        mRealm.executeTransaction(realm -> {
            PersonalUser myUser = getMyUser(realm);
            myUser.setApartmentKey(apartmentKey);
            realm.copyToRealmOrUpdate(myUser);
        });
        mRealm.close();
    }

    public static void saveFirebaseToken(String firebaseToken) {
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(realm -> {
            PersonalUser myUser = getMyUser(realm);
            myUser.setFirebaseToken(firebaseToken);
            realm.copyToRealmOrUpdate(myUser);
        });
        mRealm.close();
    }


    public static void saveUserToken(String token) {
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(realm -> {
            PersonalUser myUser = getMyUser(realm);
            myUser.setToken(token);
            realm.copyToRealmOrUpdate(myUser);
        });
        mRealm.close();
    }


    /**
     * Writes a newly built PersonalUser through copyToRealmOrUpdate and deletes no rows. Which
     * stored values are cleared depends on how PersonalUser's primary key matches the stored row.
     */
    public static void signOut() {
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(realm -> {
            realm.copyToRealmOrUpdate(new PersonalUser());
        });
        mRealm.close();
    }

    public static String getTenantKey() {
        Realm mRealm = Realm.getDefaultInstance();
        String tenantKey = getMyUser(mRealm).getTenantKey();
        mRealm.close();
        return tenantKey;
    }


    public static void saveLeaseExpirationDate(Date leaseDueDate) {
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(realm -> {
            PersonalUser myUser = getMyUser(realm);
            myUser.setLeaseDueDate(leaseDueDate);
            realm.copyToRealmOrUpdate(myUser);
        });
        mRealm.close();
    }

    public static String getFullName() {
        Realm mRealm = Realm.getDefaultInstance();
        // Plain string concatenation turns a null name into the text "null". For example, first
        // name "Ann" with no last name gives "Ann null".
        String fullName = getMyUser(mRealm).getFirstName() + " " + getMyUser(mRealm).getLastName();
        mRealm.close();
        return fullName;
    }

    public static String getImageUrl() {
        Realm mRealm = Realm.getDefaultInstance();
        String photoUrl = getMyUser(mRealm).getPhotoUrl();
        mRealm.close();
        return photoUrl;
    }

    public static String getApartmentNameStatic() {
        Realm mRealm = Realm.getDefaultInstance();
        String apartmentName = getMyUser(mRealm).getApartmentName();
        mRealm.close();
        return apartmentName;
    }

    public static String getLeaseDueDateStatic() {
        Realm mRealm = Realm.getDefaultInstance();
        // Turns the due date into its epoch milliseconds as a decimal string. For example, a date
        // one second after the epoch gives "1000"; when no due date is stored the result is null.
        String l = getMyUser(mRealm).getLeaseDueDate() != null ? getMyUser(mRealm).getLeaseDueDate().getTime() + "" : null;
        mRealm.close();
        return l;
    }

    /**
     * Owns the Realm instance: it opens it, saves, and closes it after the transaction returns.
     */
    public static void saveFullTenant(LoginNewAccount loginNewAccount) {
        Realm mRealm = Realm.getDefaultInstance();
        saveFullTenant(loginNewAccount,mRealm);
        mRealm.close();
    }

    /**
     * Runs its own transaction on the caller's instance and leaves closing that instance to the
     * caller.
     */
    public static void saveFullTenant(LoginNewAccount loginNewAccount,Realm mRealm) {
        mRealm.executeTransaction(realm -> {

            // Only the first element of the tenant collection is read. An empty collection makes
            // next() throw NoSuchElementException, which cancels the transaction so nothing is
            // saved.
            PersonalUser myUser = getMyUser(realm);

            // The tenant key is the signed-in tenant's id (the first tenant), not the lease id.
            if (loginNewAccount.getTenants().iterator().next().getId() != null) {
                myUser.setTenantKey(loginNewAccount.getTenants().iterator().next().getId());
            }
            // Each field is written only when the response carries a value, so fields missing from
            // the response keep their stored values.
            if (loginNewAccount.getUnitNumber() != null) {
                myUser.setFloor(loginNewAccount.getUnitNumber());
            }
            if (loginNewAccount.getTenants().iterator().next().getFirstName() != null) {
                myUser.setFirstName(loginNewAccount.getTenants().iterator().next().getFirstName());
            }
            if (loginNewAccount.getTenants().iterator().next().getLastName() != null) {
                myUser.setLastName(loginNewAccount.getTenants().iterator().next().getLastName());
            }
            if (loginNewAccount.getTenants().iterator().next().getPhotoUrl() != null) {
                myUser.setPhotoUrl(loginNewAccount.getTenants().iterator().next().getPhotoUrl());
            }
            if (loginNewAccount.getPropertyCode() != null) {
                myUser.setApartmentKey(loginNewAccount.getPropertyCode());
            }
            if (loginNewAccount.getPropertyName() != null) {
                myUser.setApartmentName(loginNewAccount.getPropertyName());
            }
            // The property's phone is the management number the emergency call dials.
            if (loginNewAccount.getPropertyPhone() != null) {
                myUser.setManagementPhoneNumber(loginNewAccount.getPropertyPhone());
            }


            // The lease start is handed to new Date, so it is taken as milliseconds since the
            // epoch.
            if (loginNewAccount.getLeaseFrom() != null) {
                myUser.setEntranceDate(new Date(loginNewAccount.getLeaseFrom()));
            }
            // The unit number is stored both as floor and as complex key, so getFloor and
            // getComplexKey agree after this save until setCurrentComplex or saveComplexKey
            // changes the complex key alone.
            if (loginNewAccount.getUnitNumber() != null) {
                myUser.setComplexKey(loginNewAccount.getUnitNumber());
            }
            realm.copyToRealmOrUpdate(myUser);
        });
    }

    public static String getFirstName() {
        Realm mRealm = Realm.getDefaultInstance();
        String firstName = getMyUser(mRealm).getFirstName();
        mRealm.close();
        return firstName;
    }

    public static void setFirstName(String firstName) {
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(realm -> {
            PersonalUser myUser = getMyUser(realm);
            myUser.setFirstName(firstName);
            realm.copyToRealmOrUpdate(myUser);
        });
        mRealm.close();
    }

    public static String getLastName() {
        Realm mRealm = Realm.getDefaultInstance();
        String lastName = getMyUser(mRealm).getLastName();
        mRealm.close();
        return lastName;
    }

    public static void setLastName(String lastName) {
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(realm -> {
            PersonalUser myUser = getMyUser(realm);
            myUser.setLastName(lastName);
            realm.copyToRealmOrUpdate(myUser);
        });
        mRealm.close();
    }


    @Deprecated
    public static Date getEntranceDateStatic() {
        Realm mRealm = Realm.getDefaultInstance();
        Date entranceDate = getMyUser(mRealm).getEntranceDate();
        mRealm.close();
        return entranceDate;
    }

    /**
     * True only when the bearer token is non-null. On an empty store this depends on the default
     * value of a new PersonalUser.
     */
    public static boolean verifyData() {
        Realm mRealm = Realm.getDefaultInstance();
        boolean b = getMyUser(mRealm).getBearerToken() != null;
        mRealm.close();
        return b;
    }

    public static String getComplexKey() {
        Realm mRealm = Realm.getDefaultInstance();
        String complexKey = getMyUser(mRealm).getComplexKey();
        mRealm.close();
        return complexKey;
    }

    /**
     * Returns false no matter what is stored and reads no data.
     */
    public static boolean getIsChild() {
        return false;
    }


    /**
     * Maps a setting name to one boolean field and saves it. getNotificationSetting reads the same
     * names back.
     */
    public static void updateUserSetting(String settingName, boolean newValue) {
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(realm -> {
            PersonalUser myUser = getMyUser(realm);
            // A null name throws NullPointerException at the switch. A name that matches no case
            // changes nothing, but the user is still saved.
            switch (settingName) {
                case "pushNotifications":
                    myUser.setPushNotifications(newValue);
                    break;
                case "receiveMessages":
                    myUser.setReceiveMsg(newValue);
                    break;
                case "openTicketStatusChanged":
                    myUser.setOpenTicketStatusChanged(newValue);
                    break;
                case "paymentIsDue":
                    myUser.setNxtPayDue(newValue);
                    break;
                case "paymentSubmitted":
                    myUser.setPaySubmitted(newValue);
                    break;
                case "roommatePaymentOverdue":
                    myUser.setRoommatePayOverdue(newValue);
                    break;
                // Both spellings with the upper- and lower-case first letter set the same
                // anonymity flag.
                case "KeepAnnonymos":
                case "keepAnnonymos":
                    myUser.setKeepMeAnonymous(newValue);
                    break;
            }
            realm.copyToRealmOrUpdate(myUser);
        });
        mRealm.close();
    }

    public static boolean getNotificationSetting(String settingName) {
        Realm mRealm = Realm.getDefaultInstance();
        PersonalUser myUser = getMyUser(mRealm);
        try {
            // The finally block closes the Realm after the value has been read on every path,
            // including the fall-through false for unknown names.
            switch (settingName) {
                case "pushNotifications":
                    return myUser.getPushNotifications();
                case "receiveMessages":
                    return myUser.getReceiveMsg();
                case "openTicketStatusChanged":
                    return myUser.getOpenTicketStatusChanged();
                case "paymentIsDue":
                    return myUser.getNxtPayDue();
                case "paymentSubmitted":
                    return myUser.getPaySubmitted();
                case "roommatePaymentOverdue":
                    return myUser.getRoommatePayOverdue();
                case "keepAnnonymos":
                case "KeepAnnonymos":
                    return myUser.getKeepMeAnonymous();
            }
            return false;
        } finally {
            mRealm.close();
        }
    }

    public static void saveTenantPhoto(String url) {
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(realm -> {
            PersonalUser myUser = getMyUser(realm);
            myUser.setPhotoUrl(url);
            realm.copyToRealmOrUpdate(myUser);
        });
        mRealm.close();
    }

    public static String getLeaseUrl() {
        Realm mRealm = Realm.getDefaultInstance();
        String leaseUrl = getMyUser(mRealm).getLeaseUrl();
        mRealm.close();
        return leaseUrl;
    }

    /**
     * Merges lease fields into the user, and only non-null values overwrite what is stored.
     */
    public static void saveLeaseData(LeaseModel leaseData) {
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(realm -> {
            PersonalUser myUser = getMyUser(realm);

            if (leaseData.getKey() != null) {
                myUser.setLeaseKey(leaseData.getKey());
            }
            if (leaseData.getExpirationDate() != null) {
                // The expiration date must be a decimal count of epoch milliseconds. A non-numeric
                // string makes parseLong throw NumberFormatException, and executeTransaction then
                // cancels the transaction, so none of these lease fields are saved.
                myUser.setLeaseDueDate(new Date(Long.parseLong(leaseData.getExpirationDate())));
            }
            if (leaseData.getLeaseUrl() != null) {
                myUser.setLeaseUrl(leaseData.getLeaseUrl());
            }
            if (leaseData.getApartmentKey() != null) {
                myUser.setApartmentKey(leaseData.getApartmentKey());
            }
            if (leaseData.getComplexOwnerFullName() != null) {
                myUser.setComplexOwnerFullName(leaseData.getComplexOwnerFullName());
            }
            realm.copyToRealmOrUpdate(myUser);
        });
        mRealm.close();

    }

    private static int daysBetween(Date d1, Date d2) {
        // Divides the gap in milliseconds by 86,400,000 with integer division, which truncates
        // toward zero. For example, 36 hours gives 1 and minus 36 hours gives -1.
        return (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
    }

    /**
     * Gives the number of whole days between now and the stored due date, or 0 when no due date is
     * stored.
     */
    public static int getLeaseExpiration() {
        Realm mRealm = Realm.getDefaultInstance();
        Date leaseDueDate = getMyUser(mRealm).getLeaseDueDate();
        mRealm.close();
        if (leaseDueDate == null) {
            return 0;
        }

        Calendar current = new GregorianCalendar();
        Calendar greaterDate = new GregorianCalendar();
        greaterDate.setTime(leaseDueDate);
        current.setTime(new Date());

        int diff = daysBetween(current.getTime(), greaterDate.getTime());
        // The absolute value makes a past due date count the same as a future one. Ten days before
        // or ten days after both give 10.
        return Math.abs(diff);
    }

    public static String getPaymentDescriptionString() {
        Realm mRealm = Realm.getDefaultInstance();
        PersonalUser myUser = getMyUser(mRealm);
        String paymentMethod = myUser.getLastPaymentMethod();
        String result = null;
        // A missing last payment method, or any value other than the two matched here, gives
        // null.
        if ("creditcard".equals(paymentMethod)) {
            // The matches are case-sensitive, so a stored "CreditCard" also falls through to null.
            result = myUser.getCreditCardPaymentInformation();
        } else if ("paypal".equals(paymentMethod)) {
            result = myUser.getPaypalEmailInformation();
        }
        mRealm.close();
        return result;
    }

    public static String getCreditCardPaymentInformation() {
        Realm mRealm = Realm.getDefaultInstance();
        String ccinfo = getMyUser(mRealm).getCreditCardPaymentInformation();
        mRealm.close();
        return ccinfo;
    }

    public static String getPaypalEmailInformation() {
        Realm mRealm = Realm.getDefaultInstance();
        String paypalEmail = getMyUser(mRealm).getPaypalEmailInformation();
        mRealm.close();
        return paypalEmail;
    }

    /**
     * Sets the number that getPhoneNumber returns. saveFullTenant also fills it from the property
     * phone.
     */
    public static void saveManagementPhoneNumber(String phoneNumber) {
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                PersonalUser myUser = getMyUser(realm);
                myUser.setManagementPhoneNumber(phoneNumber);
                realm.copyToRealmOrUpdate(myUser);
            }
        });
        mRealm.close();
    }


    public static String getPhoneNumber(){
        Realm mRealm = Realm.getDefaultInstance();
        String number = getMyUser(mRealm).getManagementPhoneNumber();
        mRealm.close();
        return number;
    }


    public static void saveVendorKey(String vendorKey) {
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                PersonalUser myUser = getMyUser(realm);
                myUser.setVendorKey(vendorKey);
                realm.copyToRealmOrUpdate(myUser);
            }
        });
        mRealm.close();
    }



    public static String getVendorKey(){
        Realm mRealm = Realm.getDefaultInstance();
        String number = getMyUser(mRealm).getVendorKey();
        mRealm.close();
        return number;
    }

    /**
     * Copies every vendor field without null checks, unlike saveFullTenant, so a null in the
     * response clears the stored value.
     */
    public static void saveVendorLoginResponse(VendorLoginWrapper resp){
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                PersonalUser myUser = getMyUser(realm);
                myUser.setFirstName(resp.getFirstName());
                myUser.setLastName(resp.getLastName());
                myUser.setAddress(resp.getAddress());
                myUser.setEmails(resp.getEmails());
                myUser.setPhones(resp.getPhones());
                myUser.setProfessions(resp.getProfessions());
                // Appends each chosen profession missing from the possible list, changing the
                // response's own list in place. For example, professions [A, B] and possible [B,
                // C] give [B, C, A], so the saved possible list always contains the chosen ones.
                for (String profession : resp.getProfessions()) {
                    if (!resp.getPossibleProfessions().contains(profession)){
                        resp.getPossibleProfessions().add(profession);
                    }
                }
                myUser.setPossibleProfessions(resp.getPossibleProfessions());
                realm.copyToRealmOrUpdate(myUser);
            }
        });
        mRealm.close();

    }

    /**
     * Keeps only the checked entries, in input order, and replaces the whole stored list. An empty
     * or all-unchecked selection stores an empty list.
     */
    public static void saveProfessions(List<Profession> selected){
        List<String> profs = new ArrayList<>();
        for (Profession profession : selected) {
            if(profession.isChecked()){
                profs.add(profession.getProfession());
            }
        }
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                PersonalUser myUser = getMyUser(realm);
                myUser.setProfessions(profs);
                realm.copyToRealmOrUpdate(myUser);
            }
        });
        mRealm.close();

    }


    /**
     * Builds a new PersonalUser from the one Realm holds before closing, because a Realm object
     * can't be read once its instance is closed.
     */
    public static PersonalUser getMyUser() {
        Realm realm = Realm.getDefaultInstance();
        PersonalUser returnedUser = getMyUser(realm);
        PersonalUser copiedUser = new PersonalUser(returnedUser);
        realm.close();
        return  copiedUser;
    }


    /**
     * Overwrites every listed field with the response values, null included. The janitor flag is
     * derived from the position.
     */
    public static void saveManagerLoginInfo(TokenAndKeyManagerWrapper data) {
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                PersonalUser myUser = getMyUser(realm);
                myUser.setToken(data.getToken());
                myUser.setManagerKey(data.getKey());
                myUser.setFirstName(data.getFirstName());
                myUser.setLastName(data.getLastName());
                myUser.setPhotoUrl(data.getProfilePhoto());
                myUser.setCompanyKey(data.getCompanyKey());
                myUser.setPosition(data.getPosition());
                myUser.setEmail(data.getEmail());
                // A null position throws NullPointerException here, which cancels the transaction
                // so none of the manager fields are saved.
                myUser.setJanitor(data.getPosition().equals(JANITOR));
                realm.copyToRealmOrUpdate(myUser);
            }
        });
        mRealm.close();
    }

    /**
     * Writes the same complex-key field as saveComplexKey and saveFullTenant.
     */
    public static void setCurrentComplex(String complexKey) {
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                PersonalUser myUser = getMyUser(realm);
                myUser.setComplexKey(complexKey);
                realm.copyToRealmOrUpdate(myUser);
            }
        });
        mRealm.close();
    }

    public static void saveRecurrence(boolean b) {
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                PersonalUser myUser = getMyUser(realm);
                myUser.setRecurrence(b);
                realm.copyToRealmOrUpdate(myUser);
            }
        });
        mRealm.close();
    }

    public static boolean loadRecurrence(){
        Realm mRealm = Realm.getDefaultInstance();
        boolean recurrence = getMyUser(mRealm).getRecurrence();
        mRealm.close();
        return recurrence;

    }


    /**
     * Stores the date string exactly as given, and loadRecurrenceDate returns it unchanged.
     */
    public static void saveRecurrenceDate(String s) {
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                PersonalUser myUser = getMyUser(realm);
                myUser.setRecurrenceDate(s);
                realm.copyToRealmOrUpdate(myUser);
            }
        });
        mRealm.close();

    }

    public static String loadRecurrenceDate(){
        Realm mRealm = Realm.getDefaultInstance();
        String recurrenceDate = getMyUser(mRealm).getRecurrenceDate();
        mRealm.close();
        return recurrenceDate;
    }


    public static void saveComplexKey(String s) {
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                PersonalUser myUser = getMyUser(realm);
                myUser.setComplexKey(s);
                realm.copyToRealmOrUpdate(myUser);
            }
        });
        mRealm.close();

    }

    public static void saveEmail(String s) {
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                PersonalUser myUser = getMyUser(realm);
                myUser.setEmail(s);
                realm.copyToRealmOrUpdate(myUser);
            }
        });
        mRealm.close();

    }

    public static boolean isJanitor() {
        Realm mRealm = Realm.getDefaultInstance();
        boolean janitor = getMyUser(mRealm).isJanitor();
        mRealm.close();
        return janitor;
    }

    /**
     * A profession name with a checked flag. saveProfessions keeps only the names whose flag is
     * set.
     */
    public static class Profession {
        boolean checked;
        String profession;

        public Profession(boolean checked, String profession) {
            this.checked = checked;
            this.profession = profession;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }




    }

    public static String getUserPaymentToken() {
        Realm mRealm = Realm.getDefaultInstance();
        String token = getMyUser(mRealm).getPaymentToken();
        mRealm.close();
        return token;

    }

    /**
     * Keeps only the token's id string, and getUserPaymentToken returns that id.
     */
    public static void setUserPaymentToken(Token token) {
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(realm -> {
            PersonalUser myUser = getMyUser(mRealm);
            myUser.setPaymentToken(token.getId());
            mRealm.copyToRealmOrUpdate(myUser);
        });
        mRealm.close();
    }


    /**
     * Stores the string as given. It is a separate field from the payment token that
     * setUserPaymentToken writes.
     */
    public static void saveUserStripeCardToken(String token) {

        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(realm -> {
            PersonalUser myUser = getMyUser(mRealm);
            myUser.setStripeCardToken(token);
            mRealm.copyToRealmOrUpdate(myUser);
        });
        mRealm.close();

    }


    public static String getUserStripeCardToken() {
        Realm mRealm = Realm.getDefaultInstance();
        String token = getMyUser(mRealm).getStripeCardToken();
        mRealm.close();
        return token;
    }


    /**
     * Instance wrappers that delegate to the static readers, each opening and closing its own
     * Realm.
     */
    public String getApartmentName() {
        return getApartmentNameStatic();
    }

    public String getLeaseDueDate() {
        return getLeaseDueDateStatic();
    }

    public Date getEntranceDate() {
        return getEntranceDateStatic();
    }

    public Single<String> getEmail() {

        // fromCallable opens the Realm only when the Single is subscribed, and opens and closes it
        // on the thread that runs the callable, because Realm instances are bound to one thread.
        return Single.fromCallable(() -> {
            Realm mRealm = Realm.getDefaultInstance();
            String email = getMyUser(mRealm).getEmail();
            mRealm.close();
            return email;
        });

    }

}
