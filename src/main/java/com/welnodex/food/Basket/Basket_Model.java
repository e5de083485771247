/*
 * Plain holder for one shop in the cart. The constructor stores its arguments and the getters
 * return them, with no checks and no setters, so only the contents of the product list can change
 * after construction.
 */
package com.welnodex.food.Basket;

import com.welnodex.food.ui.home.Product_Model;

import java.util.ArrayList;

/**
 * One shop's cart: the shop and the products of it in the cart.
 */
public class Basket_Model {

    private int shopId;
    private String shopName;
    private String shopLogo;
    private ArrayList<Product_Model> productModels;

    public Basket_Model(int shopId, String shopName, String shopLogo, ArrayList<Product_Model> productModels) {
        this.shopId = shopId;
        this.shopName = shopName;
        this.shopLogo = shopLogo;
        // The caller's list is kept as passed, not copied.
        this.productModels = productModels;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public ArrayList<Product_Model> getProductModels() {
        return productModels;
    }
}
