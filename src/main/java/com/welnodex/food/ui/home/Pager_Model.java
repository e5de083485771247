package com.welnodex.food.ui.home;

/**
 * A home banner: the full image address and the link it opens.
 */
public class Pager_Model {

    private String imageUrl;
    private String link;

    public Pager_Model(String imageUrl, String link) {
        this.imageUrl = imageUrl;
        this.link = link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }
}
