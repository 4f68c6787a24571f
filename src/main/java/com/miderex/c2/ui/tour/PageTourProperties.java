/*
 * Holds one tour page's title, subtitle and screenshot value, set once in the constructor and only
 * read afterwards, since there are no setters.
 */
package com.miderex.c2.ui.tour;

/**
 * Title, subtitle and screenshot of one tour page.
 */
public class PageTourProperties {

    private String title;
    private String subtitle;
    private int screenshotImgSrc;

    /**
     * Nothing is checked, so null texts are stored as given.
     */
    public PageTourProperties(String title, String subtitle, int screenshotImgSrc) {
        this.title = title;
        this.subtitle = subtitle;
        this.screenshotImgSrc = screenshotImgSrc;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getScreenshotImgSrc() {
        return screenshotImgSrc;
    }
}
