package com.miderex.c2.network.models;

/**
 * One cell of the ticket photo grid: the image URL.
 */
public class GridItem {

    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
