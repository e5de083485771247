package com.welnodex.food.ui.profile;

/**
 * A wallet transaction. price is signed integer text; remindCredit is the credit after it.
 */
public class Invoice_Model {

    private String title;
    private String date;
    private String price;
    private String remindCredit;

    public Invoice_Model(String title, String date, String price, String remindCredit) {
        this.title = title;
        this.date = date;
        this.price = price;
        this.remindCredit = remindCredit;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getPrice() {
        return price;
    }

    public String getRemindCredit() {
        return remindCredit;
    }
}
