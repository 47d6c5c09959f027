package com.car.b4dealer.Models;

/**
 * One service: its title, description, button text and the link the button opens.
 */
public class ServiceList {
    private String title;
    private String decription;
    private String btnTitle;
    private String link;

    public ServiceList(String title, String decription, String btnTitle, String link) {
        this.title = title;
        this.decription = decription;
        this.btnTitle = btnTitle;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getDecription() {
        return decription;
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public String getLink() {
        return link;
    }
}
