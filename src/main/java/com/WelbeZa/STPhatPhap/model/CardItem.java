/*
 * Holds an immutable title and drawable resource id, both fixed in the constructor and read back
 * through the two getters.
 */
package com.WelbeZa.STPhatPhap.model;

/**
 * One card of the main screen's pager: its title and its picture.
 */
public class CardItem {
    private String title;
    private int imageRes;

    public CardItem(String title, int imageRes) {
        this.title = title;
        this.imageRes = imageRes;
    }

    public String getTitle() {
        return title;
    }

    public int getImageRes() {
        return imageRes;
    }
}
