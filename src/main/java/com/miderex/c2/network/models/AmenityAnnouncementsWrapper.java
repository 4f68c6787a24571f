/*
 * Package-private holder through which AmenityModel stores its announcement list; AmenityModel
 * returns null when this wrapper itself is absent.
 */
package com.miderex.c2.network.models;

import java.util.List;

class AmenityAnnouncementsWrapper {
	
	private List<AnnouncementModel> announcements;
	
	public AmenityAnnouncementsWrapper(List<AnnouncementModel> announcements) {
		this.announcements = announcements;
	}
	
	public List<AnnouncementModel> getAnnouncements() {
		return announcements;
	}
	
	public void setAnnouncements(List<AnnouncementModel> announcements) {
		this.announcements = announcements;
	}
}
