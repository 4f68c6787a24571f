package com.miderex.c2.ui.overview.rv;

/**
 * One page of the overview announcements pager. date is epoch milliseconds as text, because
 * AnnouncementFragment parses it with Long.parseLong; without a date the page is dated now.
 */
public class Announcement {

    private String title;
    private String content;
    private String date;

    public Announcement(String title, String content) {
        this(title, content, String.valueOf(System.currentTimeMillis()));
    }

    public Announcement(String title, String content, String date) {
        this.title = title;
        this.content = content;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }
}
