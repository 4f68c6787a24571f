package com.miderex.c2.network.models;

/**
 * Announcement of the complex management, as listed by AnnouncementsWrapper. createdAt is epoch
 * milliseconds as text.
 */
public class Announcement {

    private String author;
    private String announcementBody;
    private boolean active;
    private String createdAt;

    public String getAuthor() {
        return author;
    }

    public String getAnnouncementBody() {
        return announcementBody;
    }

    public boolean getActive() {
        return active;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
