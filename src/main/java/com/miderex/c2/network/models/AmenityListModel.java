/*
 * Wraps a list of amenities; toString embeds the list's own toString, so the output grows with the
 * number of amenities.
 */
package com.miderex.c2.network.models;

import java.util.List;

public class AmenityListModel {

	private List<AmenityModel> amenities;

	public AmenityListModel(List<AmenityModel> amenities) {
		this.amenities = amenities;
	}
	
	public AmenityListModel() {
	}
	
	public List<AmenityModel> getAmenities() {
		return amenities;
	}
	
	@Override
	public String toString() {
		return "AmenityListModel{" +
				"amenities=" + amenities +
				'}';
	}
}
