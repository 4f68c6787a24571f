/*
 * Stores one amenity as a Realm row, keeping scalar fields as columns and flattening its list and
 * nested parts (rules, managers, opening hours, images, announcements, reservations) into JSON
 * strings with Gson. The constructor taking an AmenityModel serializes those parts, and each
 * public getter parses its string again on every call, so callers get fresh objects that are not
 * persisted when changed. The one write-back path is setReservationModels, which LocalRepo uses to
 * edit reservations inside a transaction. Every getter and the constructor go through the
 * realmGet$/realmSet$ accessors rather than touching fields directly.
 */
package com.miderex.c2.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miderex.c2.network.models.AmenityModel;
import com.miderex.c2.network.models.AnnouncementModel;
import com.miderex.c2.network.models.HoursModel;
import com.miderex.c2.network.models.ManagerModel;
import com.miderex.c2.network.models.ReservationModel;

import io.realm.AmenityRealmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.List;

public class AmenityRealm extends RealmObject implements AmenityRealmRealmProxyInterface {

    /**
     * Primary key, so copyToRealmOrUpdate replaces a stored amenity with the same key wholesale
     * instead of adding a second row.
     */
    @PrimaryKey
    private String amenityKey;
    /**
     * JSON array of strings, parsed back by getRules.
     */
    private String rules;
    private String name;
    private String directions;
    /**
     * JSON list of ManagerModel objects.
     */
    private String selectedManagers;
    private String activityMode;
    /**
     * JSON of a single HoursModel object, not a list, so it is parsed with the plain class rather
     * than a TypeToken.
     */
    private String openingHours;
    private boolean reservable;
    private boolean timeLimitOption;
    private int timeLimit;
    private String timeLimitUnit;
    private String complexKey;
    private String images;
    /**
     * JSON list of AnnouncementModel; stays null when the source model had no announcements.
     */
    private String announcements;

    /**
     * JSON list of ReservationModel; null until a model with reservations is saved or LocalRepo
     * writes a list back.
     */
    private String reservationModels;

    /**
     * Realm needs a public no-argument constructor to create instances when reading rows.
     */
    public AmenityRealm() {
    }

    /**
     * Anonymous TypeToken subclasses capture the full generic list types, which List.class alone
     * would lose to erasure, so Gson writes each element with its real type.
     */
    AmenityRealm(AmenityModel amenityModel) {
        Gson gson = new Gson();
        Type rulesType = new TypeToken<List<String>>() {
        }.getType();
        Type managersType = new TypeToken<List<ManagerModel>>() {
        }.getType();
        Type imagesType = new TypeToken<List<String>>() {
        }.getType();
        Type announcementType = new TypeToken<List<AnnouncementModel>>() {
        }.getType();
        Type reservationsType = new TypeToken<List<ReservationModel>>() {
        }.getType();
        realmSet$amenityKey(amenityModel.getAmenityKey());
        realmSet$rules(gson.toJson(amenityModel.getRules(), rulesType));
        realmSet$name(amenityModel.getName());
        realmSet$directions(amenityModel.getDirections());
        realmSet$selectedManagers(gson.toJson(amenityModel.getSelectedManagers(), managersType));
        realmSet$activityMode(amenityModel.getActivityMode());
        realmSet$openingHours(gson.toJson(amenityModel.getOpeningHours(), HoursModel.class));
        realmSet$reservable(amenityModel.getReservable());
        realmSet$timeLimitOption(amenityModel.getTimeLimitOption());
        realmSet$timeLimit(amenityModel.getTimeLimit());
        realmSet$timeLimitUnit(amenityModel.getTimeLimitUnit());
        realmSet$complexKey(amenityModel.getComplexKey());
        realmSet$images(gson.toJson(amenityModel.getImages(), imagesType));
        // Announcements and reservations are only written when present, leaving the column null
        // otherwise; the matching getters then return null because Gson yields null for null
        // input.
        if (amenityModel.getAnnouncementModels() != null) {
            realmSet$announcements(gson.toJson(amenityModel.getAnnouncementModels(), announcementType));
        }
        if (amenityModel.getReservationModels() != null) {
            realmSet$reservationModels(gson.toJson(amenityModel.getReservationModels(), reservationsType));
        }
    }

    /**
     * Builds a new list from the stored JSON on each call, so adding to or removing from it
     * changes nothing until it is passed to setReservationModels.
     */
    public List<ReservationModel> getReservationModels() {
        Gson gson = new Gson();
        Type reservationModelsType = new TypeToken<List<ReservationModel>>() {
        }.getType();
        return gson.fromJson(realmGet$reservationModels(), reservationModelsType);
    }

    /**
     * Replaces the whole reservation column with the given list as JSON; on a managed row this
     * must run inside a Realm write transaction.
     */
    void setReservationModels(List<ReservationModel> reservationModels) {
        Type reservationModelsType = new TypeToken<List<ReservationModel>>() {
        }.getType();
        realmSet$reservationModels(new Gson().toJson(reservationModels, reservationModelsType));
    }

    public List<AnnouncementModel> getAnnouncements() {
        Gson gson = new Gson();
        Type announcementModelsType = new TypeToken<List<AnnouncementModel>>() {
        }.getType();
        return gson.fromJson(realmGet$announcements(), announcementModelsType);
    }

    public String getAmenityKey() {
        return realmGet$amenityKey();
    }

    public List<String> getRules() {
        Gson gson = new Gson();
        Type rulesType = new TypeToken<List<String>>() {
        }.getType();
        return gson.fromJson(realmGet$rules(), rulesType);
    }

    public String getName() {
        return realmGet$name();
    }

    public String getDirections() {
        return realmGet$directions();
    }

    public List<ManagerModel> getSelectedManagers() {
        Gson gson = new Gson();
        Type managersType = new TypeToken<List<ManagerModel>>() {
        }.getType();
        return gson.fromJson(realmGet$selectedManagers(), managersType);
    }

    public String getActivityMode() {
        return realmGet$activityMode();
    }

    public HoursModel getOpeningHours() {
        Gson gson = new Gson();
        return gson.fromJson(realmGet$openingHours(), HoursModel.class);
    }

    /**
     * Primitive columns are boxed on return, so these getters never return null even though their
     * types allow it.
     */
    public Boolean getReservable() {
        return realmGet$reservable();
    }

    public Boolean getTimeLimitOption() {
        return realmGet$timeLimitOption();
    }

    public Integer getTimeLimit() {
        return realmGet$timeLimit();
    }

    public String getTimeLimitUnit() {
        return realmGet$timeLimitUnit();
    }

    public String getComplexKey() {
        return realmGet$complexKey();
    }

    public List<String> getImages() {
        Gson g = new Gson();
        Type imagesType = new TypeToken<List<String>>() {
        }.getType();
        return g.fromJson(realmGet$images(), imagesType);
    }

    /**
     * Realm's generated proxy subclass overrides these accessors for managed objects, so the plain
     * field reads and writes below apply only to unmanaged instances such as one built by the
     * model constructor.
     */
    @Override
    public String realmGet$activityMode() {
        return activityMode;
    }

    @Override
    public String realmGet$amenityKey() {
        return amenityKey;
    }

    @Override
    public String realmGet$announcements() {
        return announcements;
    }

    @Override
    public String realmGet$complexKey() {
        return complexKey;
    }

    @Override
    public String realmGet$directions() {
        return directions;
    }

    @Override
    public String realmGet$images() {
        return images;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$openingHours() {
        return openingHours;
    }

    @Override
    public boolean realmGet$reservable() {
        return reservable;
    }

    @Override
    public String realmGet$reservationModels() {
        return reservationModels;
    }

    @Override
    public String realmGet$rules() {
        return rules;
    }

    @Override
    public String realmGet$selectedManagers() {
        return selectedManagers;
    }

    @Override
    public int realmGet$timeLimit() {
        return timeLimit;
    }

    @Override
    public boolean realmGet$timeLimitOption() {
        return timeLimitOption;
    }

    @Override
    public String realmGet$timeLimitUnit() {
        return timeLimitUnit;
    }

    @Override
    public void realmSet$activityMode(String activityMode) {
        this.activityMode = activityMode;
    }

    @Override
    public void realmSet$amenityKey(String amenityKey) {
        this.amenityKey = amenityKey;
    }

    @Override
    public void realmSet$announcements(String announcements) {
        this.announcements = announcements;
    }

    @Override
    public void realmSet$complexKey(String complexKey) {
        this.complexKey = complexKey;
    }

    @Override
    public void realmSet$directions(String directions) {
        this.directions = directions;
    }

    @Override
    public void realmSet$images(String images) {
        this.images = images;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$openingHours(String openingHours) {
        this.openingHours = openingHours;
    }

    @Override
    public void realmSet$reservable(boolean reservable) {
        this.reservable = reservable;
    }

    @Override
    public void realmSet$reservationModels(String reservationModels) {
        this.reservationModels = reservationModels;
    }

    @Override
    public void realmSet$rules(String rules) {
        this.rules = rules;
    }

    @Override
    public void realmSet$selectedManagers(String selectedManagers) {
        this.selectedManagers = selectedManagers;
    }

    @Override
    public void realmSet$timeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    @Override
    public void realmSet$timeLimitOption(boolean timeLimitOption) {
        this.timeLimitOption = timeLimitOption;
    }

    @Override
    public void realmSet$timeLimitUnit(String timeLimitUnit) {
        this.timeLimitUnit = timeLimitUnit;
    }
}
