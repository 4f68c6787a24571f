/*
 * Event data that is set once through constructors and then only read. The list given to the
 * constructor is kept as that same reference.
 */
package com.miderex.c2.events;

import java.util.List;

/**
 * Announcements for the overview pager. Announcement.date is epoch milliseconds as text
 * (AnnouncementFragment parses it with Long.parseLong).
 */
public class AnnouncementsReceivedWrapper {

    private List<Announcement> items;

    public AnnouncementsReceivedWrapper(List<Announcement> items) {
        this.items = items;
    }

    public List<Announcement> getItems() {
        return items;
    }

    /**
     * Each field is stored exactly as given. A date that is not numeric is only rejected later,
     * when it is parsed.
     */
    public static class Announcement {

        private String title;
        private String subtitle;
        private String date;

        public Announcement(String title, String subtitle, String date) {
            this.title = title;
            this.subtitle = subtitle;
            this.date = date;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getDate() {
            return date;
        }
    }
}
