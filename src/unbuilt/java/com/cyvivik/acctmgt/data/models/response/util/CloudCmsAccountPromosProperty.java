/*
 * Holds the display text, image reference and plan identifiers for one account promotion, all as
 * strings. The constructor sets all ten values once and the getters read them back. There are no
 * setters, but the fields are public, so they can still be reassigned directly.
 */
package com.cyvivik.acctmgt.data.models.response.util;

@SuppressWarnings("ALL")
public class CloudCmsAccountPromosProperty {

    public String title;
    public String promoTitle;
    public String promoText;
    public String promoDisclaimer;
    public String buttonText;
    public String image;
    /**
     * This is stored as a String. Any count arithmetic has to parse it first and must handle null
     * or non-numeric text.
     */
    public String lineCount;
    public String planSku;
    public String planName;
    public String discountKey;

    /**
     * All ten parameters are Strings, so passing two arguments in the wrong order, such as planSku
     * and planName, still compiles and silently stores swapped values.
     */
    public CloudCmsAccountPromosProperty(String title, String promoTitle, String promoText, String promoDisclaimer, String buttonText, String image, String lineCount, String planSku, String planName, String discountKey) {
        this.title = title;
        this.promoTitle = promoTitle;
        this.promoText = promoText;
        this.promoDisclaimer = promoDisclaimer;
        this.buttonText = buttonText;
        this.image = image;
        this.lineCount = lineCount;
        this.planSku = planSku;
        this.planName = planName;
        this.discountKey = discountKey;
    }

    public String getTitle() {
        return title;
    }

    public String getPromoTitle() {
        return promoTitle;
    }

    public String getPromoText() {
        return promoText;
    }

    public String getPromoDisclaimer() {
        return promoDisclaimer;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getImage() {
        return image;
    }

    public String getLineCount() {
        return lineCount;
    }

    public String getPlanSku() {
        return planSku;
    }

    public String getPlanName() {
        return planName;
    }

    public String getDiscountKey() {
        return discountKey;
    }
}
