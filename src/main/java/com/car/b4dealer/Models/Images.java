package com.car.b4dealer.Models;

/**
 * A car action tab: its name and its icon, a drawable id.
 */
public class Images {
    private String name;
    private int images;

    public Images(String name, int images) {
        this.name = name;
        this.images = images;
    }

    public String getName() {
        return name;
    }

    public int getImages() {
        return images;
    }
}
