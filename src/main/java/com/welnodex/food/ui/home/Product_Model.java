/*
 * Holds one product as the server describes it, with list price, price after discount, rating data
 * and the user's cart count. Everything is set in the constructor; numberInCart is the only field
 * that can change afterwards, through its setter, so a screen can show a new count without
 * building a new model.
 */
package com.welnodex.food.ui.home;

/**
 * A product as the server sends it. Prices are in Toman, offPrice is the discount percentage and
 * numberInCart the count of it in the user's cart.
 */
public class Product_Model {

    private int id;
    private int categoryId;
    /**
     * price is the list price; finalPrice is what the user pays once offPrice is applied.
     */
    private int price;
    private int finalPrice;
    private int rateCount;
    /**
     * rate is the average and rateCount the number of ratings behind it.
     */
    private double rate;
    private String name;
    private String categoryName;
    private String details;
    private String image;
    private int offPrice;
    private int numberInCart;

    public Product_Model(int id, int categoryId, int price, int finalPrice, int rateCount, double rate, String name,
                         String categoryName, String details, String image, int offPrice, int numberInCart) {
        this.id = id;
        this.categoryId = categoryId;
        this.price = price;
        this.finalPrice = finalPrice;
        this.rateCount = rateCount;
        this.rate = rate;
        this.name = name;
        this.categoryName = categoryName;
        this.details = details;
        this.image = image;
        this.offPrice = offPrice;
        this.numberInCart = numberInCart;
    }

    public int getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    public int getFinalPrice() {
        return finalPrice;
    }

    public int getRateCount() {
        return rateCount;
    }

    public double getRate() {
        return rate;
    }

    public String getName() {
        return name;
    }

    public String getDetails() {
        return details;
    }

    public String getImage() {
        return image;
    }

    public int getOffPrice() {
        return offPrice;
    }

    public int getNumberInCart() {
        return numberInCart;
    }

    /**
     * Changes only this object; the server's cart is updated separately through
     * Server_Helper.change_cart.
     */
    public void setNumberInCart(int numberInCart) {
        this.numberInCart = numberInCart;
    }
}
