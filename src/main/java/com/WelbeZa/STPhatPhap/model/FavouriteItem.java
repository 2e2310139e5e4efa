/*
 * Pairs a row id with a like flag; only the flag has a setter, so toggling a like changes this
 * object in place.
 */
package com.WelbeZa.STPhatPhap.model;

/**
 * One Datalove row: its Id and its like flag, 0 for not liked and 1 for liked.
 */
public class FavouriteItem {
    private int id;
    private int love;

    public FavouriteItem(int id, int love) {
        this.id = id;
        this.love = love;
    }

    public int getLove() {
        return love;
    }

    public void setLove(int love) {
        this.love = love;
    }
}
