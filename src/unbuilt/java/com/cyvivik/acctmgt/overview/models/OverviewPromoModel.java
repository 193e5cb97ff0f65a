/*
 * Plain value object holding the four text and image fields of one overview promotion, set once in
 * the constructor and read back through getters.
 */
package com.cyvivik.acctmgt.overview.models;

public class OverviewPromoModel {
    String promoText;
    String promoHeader;
    String promoImageUrl;
    String promoDescription;

    public OverviewPromoModel(String promoText, String promoHeader, String promoImageUrl, String promoDescription) {
        this.promoText = promoText;
        this.promoHeader = promoHeader;
        this.promoImageUrl = promoImageUrl;
        this.promoDescription = promoDescription;
    }

    public String getPromoText() {
        return promoText;
    }

    public String getPromoHeader() {
        return promoHeader;
    }

    public String getPromoImageUrl() { return promoImageUrl; }

    public String getPromoDescription() {
        return promoDescription;
    }
}
