/*
 * Holds one shop as the server sends it: identity, rating, texts and images, open and favorite
 * flags as text, its categories, its working shifts and its map position. All fields are set in
 * the constructor, and nothing here can change them later.
 */
package com.welnodex.food.ui.home;

import java.util.ArrayList;

/**
 * A shop as the server sends it. isOpen and isFavorite hold the text "true" or "false"; shifts are
 * working-hour texts such as "10-14".
 */
public class Shop_Model {

    private int id;
    /**
     * maxOff is the largest discount percentage among the shop's offers.
     */
    private int maxOff;
    private double rate;
    private int rateCount;
    private String name;
    private String address;
    private String logo;
    private String banner;
    /**
     * Text rather than boolean, so callers compare it with "true".
     */
    private String isOpen;
    private String isFavorite;
    /**
     * The category list and the shift list are the very lists passed to the constructor, and the
     * getters return them as they are, so a change made through a getter also shows in this model.
     */
    private ArrayList<ShopCategory_Model> category_array;
    private ArrayList<String> shifts_array;
    /**
     * Position as decimal degrees, ready to place the shop on a map.
     */
    private double latitude;
    private double longitude;

    public Shop_Model(int id, int maxOff, double rate, int rateCount, String name, String address, String logo,
                      String banner, String isOpen, String isFavorite, ArrayList<ShopCategory_Model> category_array,
                      ArrayList<String> shifts_array, double latitude, double longitude) {
        this.id = id;
        this.maxOff = maxOff;
        this.rate = rate;
        this.rateCount = rateCount;
        this.name = name;
        this.address = address;
        this.logo = logo;
        this.banner = banner;
        this.isOpen = isOpen;
        this.isFavorite = isFavorite;
        this.category_array = category_array;
        this.shifts_array = shifts_array;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getId() {
        return id;
    }

    public int getMaxOff() {
        return maxOff;
    }

    public double getRate() {
        return rate;
    }

    public int getRateCount() {
        return rateCount;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getLogo() {
        return logo;
    }

    public String getBanner() {
        return banner;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public ArrayList<ShopCategory_Model> getCategory_array() {
        return category_array;
    }

    public ArrayList<String> getShifts_array() {
        return shifts_array;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
