/*
 * Stores one user's profile as a Realm object keyed by id, including identity keys, names, contact
 * details, permission flags, notification preferences, lease data and payment totals. Most members
 * are plain field accessors. Phones, emails, professions and possible professions are the
 * exception: each is held as one string joined with a delimiter, and every read splits that string
 * into a new list. The copy constructor builds a new, unmanaged instance from another one by
 * reading its getters, and it copies the list fields in their joined form.
 */
package com.miderex.c2.database.model;

import com.cloudinary.utils.StringUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class PersonalUser extends RealmObject {
    public static final String CARD_NUMBER = "card_number";
    public static final String CARD_CVC = "cvc";
    public static final String CARD_EXP_MONTH = "exp_month";

    public static final String CARD_EXP_YEAR = "exp_year";

    // List fields are stored as one string joined with this delimiter
    private static final String DELIMITER = "....";
    /**
     * String.split takes a regular expression, and an unescaped "." matches any character, so
     * splitting on "...." would cut at every four characters. Reads therefore use this escaped
     * form, while writes join with the literal DELIMITER. Both constants must change together.
     */
    private static final String ESCAPED_DELIMITER = "\\.\\.\\.\\.";
    /**
     * Realm treats id as the primary key, so each stored object needs a distinct value. No method
     * here assigns it, and the copy constructor leaves it at 0.
     */
    @PrimaryKey
    private long id;
    private String tenantKey;
    private String apartmentKey;
    private String vendorKey;
    private String complexKey;
    private String paymentToken;
    private String stripeCardToken;
    private String address;
    private String emails;
    private String phones;
    private String professions;
    private String possibleProfessions;
    private String lastPaymentMethod;
    private String apartmentName;
    private String paypalEmailInformation;
    private String creditCardPaymentInformation;
    private String firstName;
    private String lastName;
    private String photoUrl;
    private String token;
    private String floor;
    private String firebaseToken;
    private String managementPhoneNumber;
    private String email;
    private String complexOwnerFullName;
    private Date entranceDate;
    private boolean adult;
    private boolean canViewPayments;
    private boolean canViewLease;
    private boolean canOpenTickets;
    private boolean canSendAndReceiveMessages;

    /**
     * Every notification preference starts as true on a freshly constructed object. The copy
     * constructor overwrites all of these with the source's values.
     */
    private boolean pushNotifications = true;
    private boolean receiveMsg = true;
    private boolean openTicketStatusChanged = true;
    private boolean nxtPayDue = true;
    private boolean paySubmitted = true;
    private boolean roommatePayOverdue = true;
    private boolean newServiceRequestPosted = true;
    private boolean upcomingJobReminder = true;
    private boolean acceptedOffers = true;
    private boolean declinedOffers = true;
    private boolean upcomingJobCancelation = true;

    private boolean keepMeAnonymous;

    private String leaseKey;
    private String leaseUrl;
    private Date LeaseDueDate;

    private String creditCardNumber;
    private String creditCardCvc;
    private int creditCardExpMonth;
    private int creditCardExpYear;

    private int total;
    private double overdueSum;
    private int overdueCount;
    private double unpaidSum;
    private int unpaidCount;
    private double paidSum;
    private int paidCount;
    private boolean recurrence;
    private String recurrenceDate;
    private String managerKey;
    private String companyKey;
    private String position;
    private boolean janitor;

    /**
     * Realm needs a public no-argument constructor to create instances itself. Objects built this
     * way keep the field defaults: true for the notification flags, and null, 0 or false for
     * everything else.
     */
    public PersonalUser() {
    }

    /**
     * Reads every value through the source's accessors rather than its fields. Only these fields
     * are copied: the keys, names, contact and apartment data, lease fields, permissions,
     * notification flags and keepMeAnonymous. The result keeps the defaults for id, the payment
     * and Stripe tokens, firebaseToken, managementPhoneNumber, the credit card fields, the
     * paid/unpaid/overdue totals, the recurrence fields, managerKey, companyKey, position and
     * janitor.
     */
    public PersonalUser(PersonalUser personalUser) {
        apartmentKey = personalUser.getApartmentKey();
        tenantKey = personalUser.getTenantKey();
        vendorKey = personalUser.getVendorKey();
        token = personalUser.getToken();
        firstName = personalUser.getFirstName();
        lastName = personalUser.getLastName();
        photoUrl = personalUser.getPhotoUrl();
        complexKey = personalUser.getComplexKey();
        apartmentName = personalUser.getApartmentName();
        floor = personalUser.getFloor();
        email = personalUser.getEmail();
        lastPaymentMethod = personalUser.getLastPaymentMethod();
        creditCardPaymentInformation = personalUser.getCreditCardPaymentInformation();
        paypalEmailInformation = personalUser.getPaypalEmailInformation();
        address = personalUser.getAddress();
        // Copies the joined strings directly through the private raw accessors instead of going
        // through getEmails/setEmails. The stored text is therefore reproduced exactly, with no
        // split and re-join.
        emails = personalUser.getEmailsAsString();
        phones = personalUser.getPhonesAsString();
        professions = personalUser.getProfessionsAsString();
        possibleProfessions = personalUser.getPossibleProfessionsAsString();
        leaseKey = personalUser.getLeaseKey();
        leaseUrl = personalUser.getLeaseUrl();
        complexOwnerFullName = personalUser.getComplexOwnerFullName();
        entranceDate = personalUser.getEntranceDate();
        LeaseDueDate = personalUser.getLeaseDueDate();
        adult = personalUser.isAdult();
        canViewPayments = personalUser.isCanViewPayments();
        canViewLease = personalUser.isCanViewLease();
        canOpenTickets = personalUser.isCanOpenTickets();
        canSendAndReceiveMessages = personalUser.isCanSendAndReceiveMessages();
        pushNotifications = personalUser.isPushNotifications();
        receiveMsg = personalUser.isReceiveMsg();
        openTicketStatusChanged = personalUser.isOpenTicketStatusChanged();
        nxtPayDue = personalUser.isNxtPayDue();
        paySubmitted = personalUser.isPaySubmitted();
        roommatePayOverdue = personalUser.isRoommatePayOverdue();
        newServiceRequestPosted = personalUser.isNewServiceRequestPosted();
        upcomingJobReminder = personalUser.isUpcomingJobReminder();
        acceptedOffers = personalUser.isAcceptedOffers();
        declinedOffers = personalUser.isDeclinedOffers();
        upcomingJobCancelation = personalUser.isUpcomingJobCancelation();
        keepMeAnonymous = personalUser.isKeepMeAnonymous();
    }

    public String getStripeCardToken() {
        return stripeCardToken;
    }

    public void setStripeCardToken(String stripeCardToken) {
        this.stripeCardToken = stripeCardToken;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public double getOverdueSum() {
        return overdueSum;
    }

    public void setOverdueSum(double overdueSum) {
        this.overdueSum = overdueSum;
    }

    public int getOverdueCount() {
        return overdueCount;
    }

    public void setOverdueCount(int overdueCount) {
        this.overdueCount = overdueCount;
    }

    public double getUnpaidSum() {
        return unpaidSum;
    }

    public void setUnpaidSum(double unpaidSum) {
        this.unpaidSum = unpaidSum;
    }

    public int getUnpaidCount() {
        return unpaidCount;
    }

    public void setUnpaidCount(int unpaidCount) {
        this.unpaidCount = unpaidCount;
    }

    public double getPaidSum() {
        return paidSum;
    }

    public void setPaidSum(double paidSum) {
        this.paidSum = paidSum;
    }

    public int getPaidCount() {
        return paidCount;
    }

    public void setPaidCount(int paidCount) {
        this.paidCount = paidCount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Builds a new list on each call, so editing the returned list does not change the stored
     * value. To persist a change, pass the edited list back to setPhones.
     */
    public List<String> getPhones() {
        return getListOfStrings(phones, ESCAPED_DELIMITER);
    }

    /**
     * An empty or null list is stored as null, and getPhones then returns an empty list. For
     * example, ["555-1", "555-2"] is stored as "555-1....555-2".
     */
    public void setPhones(List<String> phones) {
        this.phones = setString(phones, DELIMITER);
    }

    public List<String> getEmails() {
        return getListOfStrings(emails, ESCAPED_DELIMITER);
    }

    public void setEmails(List<String> emails) {
        this.emails = setString(emails, DELIMITER);
    }

    public List<String> getProfessions() {
        return getListOfStrings(professions, ESCAPED_DELIMITER);
    }

    public void setProfessions(List<String> professions) {
        this.professions = setString(professions, DELIMITER);
    }

    /**
     * Returns the joined form as stored, such as "Plumber....Electrician", or null when no
     * professions were set.
     */
    public String getProfessionsString() {
        return professions;
    }

    /**
     * A non-null value yields a mutable ArrayList; null yields an immutable empty list, so callers
     * that add to the result must handle both. String.split drops trailing empty strings, so
     * "a...." comes back as ["a"]. An element that itself contains the delimiter comes back as
     * several elements.
     */
    private List<String> getListOfStrings(String joinedStrings, String delimiter) {
        if (joinedStrings != null) {
            return new ArrayList<>(Arrays.asList(joinedStrings.split(delimiter)));
        }
        // Collections.emptyList cannot be modified, so add or remove on this result throws
        // UnsupportedOperationException.
        return Collections.emptyList();
    }

    public List<String> getPossibleProfessions() {
        return getListOfStrings(possibleProfessions, ESCAPED_DELIMITER);
    }

    public void setPossibleProfessions(List<String> possibleProfessions) {
        this.possibleProfessions = setString(possibleProfessions, DELIMITER);
    }

    /**
     * Maps both null and empty lists to null, so the read side never sees an empty joined string
     * from these setters. For example, [] becomes null, and ["a", "b"] becomes "a....b" when
     * joined with DELIMITER.
     */
    private String setString(List<String> list, String delimiter) {
        return list == null || list.isEmpty() ? null : StringUtils.join(list, delimiter);
    }

    public String getPaypalEmailInformation() {
        return paypalEmailInformation;
    }

    public void setPaypalEmailInformation(String paypalEmailInformation) {
        this.paypalEmailInformation = paypalEmailInformation;
    }

    public String getCreditCardPaymentInformation() {
        return creditCardPaymentInformation;
    }

    public void setCreditCardPaymentInformation(String creditCardPaymentInformation) {
        this.creditCardPaymentInformation = creditCardPaymentInformation;
    }

    public String getLastPaymentMethod() {
        return lastPaymentMethod;
    }

    public void setLastPaymentMethod(String lastPaymentMethod) {
        this.lastPaymentMethod = lastPaymentMethod;
    }

    public String getLeaseKey() {
        return leaseKey;
    }

    public void setLeaseKey(String leaseKey) {
        this.leaseKey = leaseKey;
    }

    public String getLeaseUrl() {
        return leaseUrl;
    }

    public void setLeaseUrl(String leaseUrl) {
        this.leaseUrl = leaseUrl;
    }

    public String getComplexOwnerFullName() {
        return complexOwnerFullName;
    }

    public void setComplexOwnerFullName(String complexOwnerFullName) {
        this.complexOwnerFullName = complexOwnerFullName;
    }

    public String getApartmentKey() {
        return apartmentKey;
    }

    public void setApartmentKey(String apartmentKey) {
        this.apartmentKey = apartmentKey;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    /**
     * Prefixes the stored token for use as an authorization header value. A token "abc" gives
     * "Bearer abc". A null token gives "Bearer null" under Java string concatenation, because no
     * null check is made.
     */
    public String getBearerToken() {
        return "Bearer " + getToken();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Date getLeaseDueDate() {
        return LeaseDueDate;
    }

    /**
     * The backing field is the capitalized LeaseDueDate, so it is assigned without "this.".
     */
    public void setLeaseDueDate(Date leaseDueDate) {
        LeaseDueDate = leaseDueDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getComplexKey() {
        return complexKey;
    }

    public void setComplexKey(String complexKey) {
        this.complexKey = complexKey;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    public Date getEntranceDate() {
        return entranceDate;
    }

    public void setEntranceDate(Date entranceDate) {
        this.entranceDate = entranceDate;
    }

    public boolean isAdult() {
        return adult;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public boolean isCanViewPayments() {
        return canViewPayments;
    }

    public void setCanViewPayments(boolean canViewPayments) {
        this.canViewPayments = canViewPayments;
    }

    /**
     * Reads the same field as isCanViewLease. The get-style accessors from here through
     * getKeepMeAnonymous each mirror an is-style accessor further down, and both styles return
     * identical values.
     */
    public boolean getCanViewLease() {
        return canViewLease;
    }

    public boolean getCanOpenTickets() {
        return canOpenTickets;
    }

    public boolean getCanSendAndReceiveMessages() {
        return canSendAndReceiveMessages;
    }

    /**
     * Reads the same field as isPushNotifications, which is true unless a setter or the copy
     * constructor changed it.
     */
    public boolean getPushNotifications() {
        return pushNotifications;
    }

    public boolean getReceiveMsg() {
        return receiveMsg;
    }

    public boolean getOpenTicketStatusChanged() {
        return openTicketStatusChanged;
    }

    public boolean getNxtPayDue() {
        return nxtPayDue;
    }

    public boolean getPaySubmitted() {
        return paySubmitted;
    }

    public boolean getRoommatePayOverdue() {
        return roommatePayOverdue;
    }

    /**
     * Reads the same field as isKeepMeAnonymous. This one flag has no initializer, so it defaults
     * to false.
     */
    public boolean getKeepMeAnonymous() {
        return keepMeAnonymous;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public String getManagementPhoneNumber() {
        return managementPhoneNumber;
    }

    public void setManagementPhoneNumber(String managementPhoneNumber) {
        this.managementPhoneNumber = managementPhoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getVendorKey() {
        return vendorKey;
    }

    public void setVendorKey(String vendorKey) {
        this.vendorKey = vendorKey;
    }

    public boolean isNewServiceRequestPosted() {
        return newServiceRequestPosted;
    }

    public void setNewServiceRequestPosted(boolean newServiceRequestPosted) {
        this.newServiceRequestPosted = newServiceRequestPosted;
    }

    public boolean isUpcomingJobReminder() {
        return upcomingJobReminder;
    }

    public void setUpcomingJobReminder(boolean upcomingJobReminder) {
        this.upcomingJobReminder = upcomingJobReminder;
    }

    public boolean isAcceptedOffers() {
        return acceptedOffers;
    }

    public void setAcceptedOffers(boolean acceptedOffers) {
        this.acceptedOffers = acceptedOffers;
    }

    public boolean isDeclinedOffers() {
        return declinedOffers;
    }

    public void setDeclinedOffers(boolean declinedOffers) {
        this.declinedOffers = declinedOffers;
    }

    public boolean isUpcomingJobCancelation() {
        return upcomingJobCancelation;
    }

    public void setUpcomingJobCancelation(boolean upcomingJobCancelation) {
        this.upcomingJobCancelation = upcomingJobCancelation;
    }

    public boolean isCanViewLease() {
        return canViewLease;
    }

    public void setCanViewLease(boolean canViewLease) {
        this.canViewLease = canViewLease;
    }

    public boolean isCanOpenTickets() {
        return canOpenTickets;
    }

    public void setCanOpenTickets(boolean canOpenTickets) {
        this.canOpenTickets = canOpenTickets;
    }

    public boolean isCanSendAndReceiveMessages() {
        return canSendAndReceiveMessages;
    }

    public void setCanSendAndReceiveMessages(boolean canSendAndReceiveMessages) {
        this.canSendAndReceiveMessages = canSendAndReceiveMessages;
    }

    public boolean isPushNotifications() {
        return pushNotifications;
    }

    public void setPushNotifications(boolean pushNotifications) {
        this.pushNotifications = pushNotifications;
    }

    public boolean isReceiveMsg() {
        return receiveMsg;
    }

    public void setReceiveMsg(boolean receiveMsg) {
        this.receiveMsg = receiveMsg;
    }

    public boolean isOpenTicketStatusChanged() {
        return openTicketStatusChanged;
    }

    public void setOpenTicketStatusChanged(boolean openTicketStatusChanged) {
        this.openTicketStatusChanged = openTicketStatusChanged;
    }

    public boolean isNxtPayDue() {
        return nxtPayDue;
    }

    public void setNxtPayDue(boolean nxtPayDue) {
        this.nxtPayDue = nxtPayDue;
    }

    public boolean isPaySubmitted() {
        return paySubmitted;
    }

    public void setPaySubmitted(boolean paySubmitted) {
        this.paySubmitted = paySubmitted;
    }

    public boolean isRoommatePayOverdue() {
        return roommatePayOverdue;
    }

    public void setRoommatePayOverdue(boolean roommatePayOverdue) {
        this.roommatePayOverdue = roommatePayOverdue;
    }

    public boolean isKeepMeAnonymous() {
        return keepMeAnonymous;
    }

    public void setKeepMeAnonymous(boolean keepMeAnonymous) {
        this.keepMeAnonymous = keepMeAnonymous;
    }

    /**
     * These raw accessors return the joined strings unsplit. The copy constructor relies on them
     * to transfer list fields verbatim, and they are private so outside callers only see the list
     * forms.
     */
    private String getEmailsAsString() {
        return emails;
    }

    private String getPhonesAsString() {
        return phones;
    }

    private String getProfessionsAsString() {
        return professions;
    }

    private String getPossibleProfessionsAsString() {
        return possibleProfessions;
    }

    /**
     * The recurrence flag and recurrenceDate are set independently, so neither setter changes the
     * other. recurrenceDate is held as a String, not a Date, so its format is whatever the caller
     * supplied.
     */
    public boolean getRecurrence() {
        return recurrence;
    }

    public void setRecurrence(boolean recurrence) {
        this.recurrence = recurrence;
    }

    public String getRecurrenceDate() {
        return recurrenceDate;
    }

    public void setRecurrenceDate(String recurrenceDate) {
        this.recurrenceDate = recurrenceDate;
    }

    public String getManagerKey() {
        return managerKey;
    }

    public void setManagerKey(String managerKey) {
        this.managerKey = managerKey;
    }

    public String getCompanyKey() {
        return companyKey;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * The copy constructor does not carry janitor, managerKey, companyKey or position. A copy
     * reports false and null for these until they are set again.
     */
    public boolean isJanitor() {
        return janitor;
    }

    public void setJanitor(boolean janitor) {
        this.janitor = janitor;
    }
}
