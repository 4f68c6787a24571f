/*
 * Response body of the complex announcements call, holding the Announcement items; items stays
 * null after the empty constructor.
 */
package com.miderex.c2.network.models;

import java.util.List;

public class AnnouncementsWrapper {

	private List<Announcement> items;

	public AnnouncementsWrapper(List<Announcement> items) {
		this.items = items;
	}

	public AnnouncementsWrapper() {
	}

	public List<Announcement> getItems() {
		return items;
	}

}
