package com.welnodex.food.ui.profile;

/**
 * A question and its answer in the expandable help lists.
 */
public class Exp_Model {

    private String title;
    private String detail;

    public Exp_Model(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }
}
