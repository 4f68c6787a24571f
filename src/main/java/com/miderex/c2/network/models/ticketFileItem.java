/*
 * One attached ticket file, with its extension, name, image URL, upload date and uploader name as
 * strings. Only imageUrl has a getter; the other four have setters only.
 */
package com.miderex.c2.network.models;

/**
 * One attached file of a ticket. uploadDate is epoch milliseconds as text.
 */
public class ticketFileItem {

    private String fileExt;
    private String fileName;
    private String imageUrl;
    /**
     * Stored as text; for example, a caller may pass String.valueOf(System.currentTimeMillis()).
     */
    private String uploadDate;
    private String uploaderName;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public void setUploaderName(String uploaderName) {
        this.uploaderName = uploaderName;
    }
}
