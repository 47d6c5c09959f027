package com.car.b4dealer.Models;

/**
 * One post of the dealer's site: slug holds its title, rendered its content and source_url its
 * image.
 */
public class BlogResponce {
    private String id;
    private String date;
    private String slug;
    private String rendered;
    private String source_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setRendered(String rendered) {
        this.rendered = rendered;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }
}
