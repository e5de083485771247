/*
 * Holds one order of the user with its amounts, date, status text, address name, preparing time,
 * rating text and shop details. Every field is set once in the constructor, except status, whose
 * setter lets a screen change a shown order's state, for example to CANCELED after a cancel,
 * without loading it again.
 */
package com.welnodex.food.ui.order;

/**
 * An order of the user. status is the order's state (REGISTERED, PREPARING, POSTED, DELIVERED,
 * CANCELED, UNPAID or PAY_ERROR); commentPack is "null" while the order is not rated.
 */
public class Order_Model {

    private int id;
    private int addressId;
    /**
     * price, discount and deliveryPrice are kept as separate whole numbers, so any total is worked
     * out by the caller.
     */
    private int price;
    private int discount;
    private int deliveryPrice;
    private String orderDate;
    private String status;
    private String addressName;
    private String preparingTime;
    /**
     * Compared as text: a "null" string means not rated, unlike a Java null.
     */
    private String commentPack;
    private String shopName;
    private String shopLogo;

    public Order_Model(int id, int addressId, int price, int discount, int deliveryPrice, String orderDate,
                       String status, String addressName, String preparingTime, String commentPack,
                       String shopName, String shopLogo) {
        this.id = id;
        this.addressId = addressId;
        this.price = price;
        this.discount = discount;
        this.deliveryPrice = deliveryPrice;
        this.orderDate = orderDate;
        this.status = status;
        this.addressName = addressName;
        this.preparingTime = preparingTime;
        this.commentPack = commentPack;
        this.shopName = shopName;
        this.shopLogo = shopLogo;
    }

    public int getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    public int getDiscount() {
        return discount;
    }

    public int getDeliveryPrice() {
        return deliveryPrice;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Changes only this object; the server's state comes from Server_Helper.get_order_state or
     * get_one_order.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getPreparingTime() {
        return preparingTime;
    }

    public String getCommentPack() {
        return commentPack;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }
}
