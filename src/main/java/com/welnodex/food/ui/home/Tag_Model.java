package com.welnodex.food.ui.home;

/**
 * A shop tag of the home screen; image is a full address.
 */
public class Tag_Model {

    private int id;
    private String name;
    private String image;

    public Tag_Model(int id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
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
