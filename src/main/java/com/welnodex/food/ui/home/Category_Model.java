package com.welnodex.food.ui.home;

/**
 * A shop category of the home screen. isTop is the text "true" for the top strip.
 */
public class Category_Model {

    private int id;
    private String name;
    private String image;
    private String isTop;

    public Category_Model(int id, String name, String image, String isTop) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.isTop = isTop;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
