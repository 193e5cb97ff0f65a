/*
 * Content for one refer-a-friend promotion: an id, title, subtitle, legal text and image
 * reference, all strings set by the constructor. There are no setters, so later changes can only
 * be made by writing the public fields directly.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class ReferAFriendPromotion {
    public String id;
    public String title;
    public String subtitle;
    public String legal;
    public String image;

    public ReferAFriendPromotion(String id, String title, String subtitle, String legal, String image) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.legal = legal;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLegal() {
        return legal;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
