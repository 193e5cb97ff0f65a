/*
 * Holder for one account promotion's display strings, including title, promo text, disclaimer,
 * button text, image, line count, plan SKU and name, and a discount key. All ten values are set
 * once by the constructor and read back through getters; there are no setters, but the fields are
 * package-private and not final, so code in this package can still change them directly.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class CloudCmsAccountPromosProperty{

    String title;
    String promoTitle;
    String promoText;
    String promoDisclaimer;
    String buttonText;
    String image;
    /**
     * The line count is stored as text and is not parsed or checked here.
     */
    String lineCount;
    String planSku;
    String planName;
    String discountKey;


    /**
     * All parameters are strings, so the compiler cannot catch arguments passed in the wrong
     * order; callers must follow this exact order, with planSku before planName and discountKey
     * last.
     */
    public CloudCmsAccountPromosProperty(String title, String promoTitle, String promoText, String promoDisclaimer, String buttonText, String image, String lineCount, String planSku,String planName, String discountKey) {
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

    public String getButtonText() {
        return buttonText;
    }

    public String getDiscountKey(){
        return discountKey;
    }

    public String getImage() {
        return image;
    }

    public String getLineCount() {
        return lineCount;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanSku() {
        return planSku;
    }

    public String getPromoDisclaimer() {
        return promoDisclaimer;
    }

    public String getPromoText() {
        return promoText;
    }

    public String getPromoTitle() {
        return promoTitle;
    }

    public String getTitle() {
        return title;
    }
}
