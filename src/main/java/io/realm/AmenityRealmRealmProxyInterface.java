/*
 * Declares the $-named accessors that Realm's generated proxy uses for AmenityRealm's fields:
 * fifteen getters and fifteen setters, whose parameter types match the getter return types.
 */
package io.realm;

/**
 * One getter and setter per persisted AmenityRealm field, as Realm's generated proxy declares
 * them.
 */
public interface AmenityRealmRealmProxyInterface {
    /**
     * Getters come in alphabetical field order, and the setters below repeat the same order.
     */
    public String realmGet$activityMode();
    public String realmGet$amenityKey();
    public String realmGet$announcements();
    public String realmGet$complexKey();
    public String realmGet$directions();
    /**
     * images, reservationModels and selectedManagers are single String fields here, not
     * RealmLists.
     */
    public String realmGet$images();
    public String realmGet$name();
    public String realmGet$openingHours();
    /**
     * Primitive boolean, so unlike the String fields it cannot be null.
     */
    public boolean realmGet$reservable();
    public String realmGet$reservationModels();
    public String realmGet$rules();
    public String realmGet$selectedManagers();
    /**
     * timeLimit is a primitive int and cannot be null, while its companion timeLimitUnit is a
     * String that can.
     */
    public int realmGet$timeLimit();
    public boolean realmGet$timeLimitOption();
    public String realmGet$timeLimitUnit();
    public void realmSet$activityMode(String value);
    public void realmSet$amenityKey(String value);
    public void realmSet$announcements(String value);
    public void realmSet$complexKey(String value);
    public void realmSet$directions(String value);
    public void realmSet$images(String value);
    public void realmSet$name(String value);
    public void realmSet$openingHours(String value);
    public void realmSet$reservable(boolean value);
    public void realmSet$reservationModels(String value);
    public void realmSet$rules(String value);
    public void realmSet$selectedManagers(String value);
    public void realmSet$timeLimit(int value);
    public void realmSet$timeLimitOption(boolean value);
    public void realmSet$timeLimitUnit(String value);
}
