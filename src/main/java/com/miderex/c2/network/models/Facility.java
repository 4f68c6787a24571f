/*
 * Wraps a list of Amenity values, which Gson maps to JSON under the key "facilities". Each
 * constant's JSON text comes from its SerializedName and can differ from the constant name, e.g.
 * TENNIS_COURT is written as "tennis" and SECURED_ENTRANCE as "security". The list starts null and
 * is set by setFacilities or the fluent facility method.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Facility
 */

public class Facility {

    /**
     * Returns the stored reference, which is null until something sets it.
     */
    public List<Facility.Amenity> getFacilities() {
        return facilities;
    }

    public void setFacilities(List<Facility.Amenity> facilities) {
        this.facilities = facilities;
    }

    /**
   * Gets or Sets facilities
   */
  public enum Amenity {
    @SerializedName("laundry_service")
    LAUNDRY_SERVICE("laundry_service"),

    @SerializedName("tennis")
    TENNIS_COURT("tennis"),

    @SerializedName("guest_parking")
    GUEST_PARKING("guest_parking"),

    @SerializedName("meeting_room")
    MEETING_ROOM("meeting_room"),

    @SerializedName("cleaning")
    CLEANING_SERVICE("cleaning"),

    @SerializedName("gym")
    GYM("gym"),

    @SerializedName("lobbyService")
    LOBBY_SERVICE("lobbyService"),

    @SerializedName("security")
    SECURED_ENTRANCE("security"),

    @SerializedName("parkingLot")
    PARKING_LOT("parkingLot"),

    @SerializedName("elevator")
    ELEVATOR("elevator"),

    @SerializedName("sauna")
    SAUNA("sauna"),

    @SerializedName("gardening")
    GARDENING_SERVICE("gardening"),

      /**
       * DEFAULT is an ordinary constant that matches only the text "default".
       */
      @SerializedName("default")
      DEFAULT("default");

    private String value;

    Amenity(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Starts null rather than empty, so callers of getFacilities must check for null before
   * iterating.
   */
  @SerializedName("facilities")
  private List<Facility.Amenity> facilities = null;

  /**
   * Stores the given list reference without copying it and returns this for chaining.
   */
  public Facility facility(List<Facility.Amenity> facilities) {
    this.facilities = facilities;
    return this;
  }
}
