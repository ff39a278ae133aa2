/*
 * Plain holder for a notification's message, date and title, filled through the constructor rather
 * than from JSON.
 */
package com.rennevio.driver.model;

/**
 * One notification kept in the local table or shown from the server list. Not read from JSON by
 * Gson, so no key names are declared.
 */
public class Notification {

    private String message;
    private String date;
    private String title;

    /**
     * Leaves all three fields null; afterwards only the message can be set, because date and title
     * have no setters.
     */
    public Notification() {
    }

    /**
     * Takes message, date, title in that order.
     */
    public Notification(String message, String date, String title) {
        this.message = message;
        this.date = date;
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
