package com.welnodex.food.ui.home;

/**
 * A shop's category: its id and name. On the shop page the id is the list position of the
 * category's header row instead.
 */
public class ShopCategory_Model {

    private int id;
    private String name;

    public ShopCategory_Model(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
