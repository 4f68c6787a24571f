/*
 * Describes one amenity: its rules, directions, managers, opening hours, reservation and
 * time-limit settings, images, announcements and reservations. It can be built from a stored
 * AmenityRealm, whose values are copied field by field, or left empty to be filled later. The
 * getters for the reservable flag, the time-limit option and the time limit replace null with
 * fixed defaults of false, false and -1. The other getters return the stored value even when it is
 * null.
 */
package com.miderex.c2.network.models;

import com.miderex.c2.data.AmenityRealm;

import java.util.List;

public class AmenityModel {

	/**
	 * Fallback returned by getReservable when reservable is null.
	 */
	@SuppressWarnings("PointlessBooleanExpression")
	private static final Boolean DEEFAULT_RESERVABLE_VALUE = false;
	
	private List<String> rules;
	private String name;
	private String directions;
	private List<ManagerModel> selectedManagers;
	private String activityMode;
	private HoursModel openingHours;
	private Boolean reservable;
	private Boolean timeLimitOption;
	private Integer timeLimit;
	private String timeLimitUnit;
	private String complexKey;
	private String amenityKey;
	private List<String> images;
	/**
	 * Kept as a wrapper object, not a bare list. getAnnouncementModels unwraps it, and no setter
	 * exists, so only the realm constructor or direct field filling sets it.
	 */
	private AmenityAnnouncementsWrapper announcementModels;
	private List<ReservationModel> reservationModels;
	
	@SuppressWarnings("PointlessBooleanExpression")
	private static final Boolean DEFAULT_TIME_LIMIT_OPTION = false;

	@SuppressWarnings("ConstantConditions")
	private static final Integer DEFAULT_TIME_LIMIT = -1;
	
	/**
	 * Copies each realm value into the matching field, and a null realm throws
	 * NullPointerException at the first call. The announcement list is always placed in a new
	 * wrapper, even when the realm returns null, so getAnnouncementModels then yields null from
	 * inside the wrapper.
	 */
	public AmenityModel(AmenityRealm realm) {
		this.amenityKey = realm.getAmenityKey();
		this.rules = realm.getRules();
		this.name = realm.getName();
		this.directions = realm.getDirections();
		this.selectedManagers = realm.getSelectedManagers();
		this.activityMode = realm.getActivityMode();
		this.openingHours = realm.getOpeningHours();
		this.reservable = realm.getReservable();
		this.timeLimitOption = realm.getTimeLimitOption();
		this.timeLimit = realm.getTimeLimit();
		this.timeLimitUnit = realm.getTimeLimitUnit();
		this.complexKey = realm.getComplexKey();
		this.images = realm.getImages();
		this.announcementModels = new AmenityAnnouncementsWrapper(realm.getAnnouncements());
		this.reservationModels = realm.getReservationModels();
	}
	
	public AmenityModel() {
	}
	
	public List<ReservationModel> getReservationModels() {
		return reservationModels;
	}
	
	public void setReservationModels(List<ReservationModel> reservationModels) {
		this.reservationModels = reservationModels;
	}
	
	/**
	 * Checks only the wrapper for null: a missing wrapper and a wrapper holding null both return
	 * null, and callers cannot tell the two apart.
	 */
	public List<AnnouncementModel> getAnnouncementModels() {
		return announcementModels == null ? null : announcementModels.getAnnouncements();
	}
	
	public String getAmenityKey() {
		return amenityKey;
	}
	
	public void setAmenityKey(String amenityKey) {
		this.amenityKey = amenityKey;
	}
	
	public List<String> getRules() {
		return rules;
	}
	
	public void setRules(List<String> rules) {
		this.rules = rules;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getDirections() {
		return directions;
	}
	
	public void setDirections(String directions) {
		this.directions = directions;
	}
	
	public List<ManagerModel> getSelectedManagers() {
		return selectedManagers;
	}
	
	public void setSelectedManagers(List<ManagerModel> selectedManagers) {
		this.selectedManagers = selectedManagers;
	}
	
	public String getActivityMode() {
		return activityMode;
	}
	
	public void setActivityMode(String activityMode) {
		this.activityMode = activityMode;
	}
	
	public HoursModel getOpeningHours() {
		return openingHours;
	}
	
	public void setOpeningHours(HoursModel openingHours) {
		this.openingHours = openingHours;
	}
	
	public Boolean getReservable() {
		// Example: with no reservable value this returns false while the field stays null, unlike
		// AdditionalPaymentWrapper, which writes its default back.
		return reservable == null ? DEEFAULT_RESERVABLE_VALUE : reservable;
	}
	
	public void setReservable(Boolean reservable) {
		this.reservable = reservable;
	}
	
	public Boolean getTimeLimitOption() {
		return timeLimitOption == null ? DEFAULT_TIME_LIMIT_OPTION : timeLimitOption;
	}
	
	public void setTimeLimitOption(Boolean timeLimitOption) {
		this.timeLimitOption = timeLimitOption;
	}
	
	public Integer getTimeLimit() {
		return timeLimit == null ? DEFAULT_TIME_LIMIT : timeLimit;
	}
	
	public void setTimeLimit(Integer timeLimit) {
		this.timeLimit = timeLimit;
	}
	
	public String getTimeLimitUnit() {
		return timeLimitUnit;
	}
	
	public void setTimeLimitUnit(String timeLimitUnit) {
		this.timeLimitUnit = timeLimitUnit;
	}
	
	public String getComplexKey() {
		return complexKey;
	}
	
	public void setComplexKey(String complexKey) {
		this.complexKey = complexKey;
	}
	
	public List<String> getImages() {
		return images;
	}
	
	public void setImages(List<String> images) {
		this.images = images;
	}
}
