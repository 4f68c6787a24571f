package com.miderex.c2.ui.maintenance.create.step04;

import android.net.Uri;

/**
 * A photo or video attached to the new ticket: its local Uri (null for the "add" cell) and the URL
 * it got once uploaded.
 */
public class TicketPhoto {

    private Uri uri;
    private String url;
    private boolean uploaded;

    public TicketPhoto(Uri uri, String url, boolean uploaded) {
        this.uri = uri;
        this.url = url;
        this.uploaded = uploaded;
    }

    public Uri getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
