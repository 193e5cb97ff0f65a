/*
 * Immutable entry of a TargetedOfferList describing one offer: title, offer code, default and
 * large image URLs, cta text and description, all set once by the constructor and read through
 * getters.
 */
package com.cyvivik.acctmgt.data.network.targetedoffer.model.remoteconfig;

public class ActiveOffers {
    private final String title;
    private final String offerCode;
    private final String imageUrlDefault;
    private final String imageUrlLarge;
    private final String cta;
    private final String description;

    /**
     * Arguments are stored in declared order without validation, so a null or a swapped pair of
     * URLs is kept exactly as given.
     */
    public ActiveOffers(String title, String offerCode, String imageUrlDefault, String imageUrlLarge, String cta, String description) {
        this.title = title;
        this.offerCode = offerCode;
        this.imageUrlDefault = imageUrlDefault;
        this.imageUrlLarge = imageUrlLarge;
        this.cta = cta;
        this.description = description;
    }

    public String getCta() {
        return cta;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrlDefault() {
        return imageUrlDefault;
    }

    public String getImageUrlLarge() {
        return imageUrlLarge;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public String getTitle(){
        return title;
    }
}
