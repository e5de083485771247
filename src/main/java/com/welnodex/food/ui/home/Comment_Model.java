/*
 * Holds one comment as the server sends it: who wrote it, its text, the shop's answer, its
 * creation date text and its numeric rate. Values are set once in the constructor and only read
 * after that.
 */
package com.welnodex.food.ui.home;

/**
 * A user's comment with its rate and the shop's answer.
 */
public class Comment_Model {

    private String userName;
    private String text;
    private String answer;
    private String createDate;
    private double rate;

    public Comment_Model(String userName, String text, String answer, String createDate, double rate) {
        this.userName = userName;
        this.text = text;
        this.answer = answer;
        this.createDate = createDate;
        this.rate = rate;
    }

    public String getUserName() {
        return userName;
    }

    public String getText() {
        return text;
    }

    public String getAnswer() {
        return answer;
    }

    public String getCreateDate() {
        return createDate;
    }

    public double getRate() {
        return rate;
    }
}
