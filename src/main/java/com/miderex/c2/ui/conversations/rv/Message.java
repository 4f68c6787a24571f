/*
 * Holds one chat message for the conversation list: whose side it is on, profile image, text,
 * time, an optional image and video file, and visibility flags for its text and placeholder.
 * getType turns the side and whether an image is present into a view type code. The five-argument
 * constructor precomputes the visibility flags.
 */
package com.miderex.c2.ui.conversations.rv;

import android.view.View;

import java.io.File;
import java.util.Date;

public class Message implements ConversationItem {

    private boolean isMine;
    private String profileImageUrl;
    private String message;
    private Date timestamp;
    private String imageUrl;

    private int textVisibility;
    private int placeHolderVisibility;

    private File videoFile;

    public Message(boolean isMine, String profileImageUrl, String message, Date timestamp) {
        this.isMine = isMine;
        this.profileImageUrl = profileImageUrl;
        this.message = message;
        this.timestamp = timestamp;
    }

    public Message(boolean isMine, String profileImageUrl, String message, Date timestamp, String imageUrl) {
        this(isMine, profileImageUrl, message, timestamp);
        // With a null image the constructor returns here, so both visibility fields keep their
        // default 0, which equals View.VISIBLE.
        if(imageUrl==null)
            return;
        this.imageUrl = imageUrl;
        // A blank url such as "  " is stored as null, so getType treats the message as text-only.
        if (this.imageUrl.trim().equals("")) {
            this.imageUrl = null;
        }
        textVisibility = (message == null || message.isEmpty()) ? View.GONE : View.VISIBLE;
        // This reads the parameter, not the field, so a blank url still counts as present here.
        // The placeholder is shown only when there is both an image url and text.
        placeHolderVisibility = (imageUrl == null || imageUrl.isEmpty() || textVisibility == View.GONE) ? View.GONE : View.VISIBLE;
    }

    public File getVideoFile() {
        return videoFile;
    }

    public void setVideoFile(File videoFile) {
        this.videoFile = videoFile;
    }

    public boolean isMine() {
        return isMine;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int getType() {
        // Codes: 0 is own text, 1 is other text, 3 is own image and 4 is other image.
        if (imageUrl != null) {
            return isMine ? 3 : 4;
        } else {
            return isMine ? 0 : 1;
        }
    }

    public int getTextVisibility() {
        return textVisibility;
    }

    public int getPlaceHolderVisibility() {
        return placeHolderVisibility;
    }
}
