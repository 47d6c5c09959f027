/*
 * Holds one service card's four texts. They are set once in the constructor and are only read
 * after that, since there are no setters.
 */
package com.car.b4dealer.Models;

/**
 * One service: its title, description, button text and the link the button opens.
 */
public class ServiceList {
    private String title;
    private String description;
    private String btnTitle;
    private String link;

    /**
     * Arguments are stored as given, with no null or format check.
     */
    public ServiceList(String title, String description, String btnTitle, String link) {
        this.title = title;
        this.description = description;
        this.btnTitle = btnTitle;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public String getLink() {
        return link;
    }
}
