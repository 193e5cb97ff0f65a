/*
 * Carries four optional strings, a ctn, a campaign code, a campaign description and a coupon code,
 * mapped by Gson to JSON keys of the same names. Each field starts null and is set by a chaining
 * method that returns this or by a void setter. Both forms write the same field, so the last call
 * wins. Equality, hashing and toString take all four fields in one order.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Swagger generated LinePromotionInfo model.
 */
public class LinePromotionInfo {

    @SerializedName("ctn")
    private String ctn = null;

    @SerializedName("campaignCode")
    private String campaignCode = null;

    @SerializedName("campaignDescription")
    private String campaignDescription = null;

    @SerializedName("couponCode")
    private String couponCode = null;

    /**
     * Worked example: a value whose text is "a\nb" comes back as "a\n    b". Its second line gets
     * the same four spaces that the label lines in toString already have.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public LinePromotionInfo campaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
        return this;
    }

    public LinePromotionInfo campaignDescription(String campaignDescription) {
        this.campaignDescription = campaignDescription;
        return this;
    }

    public LinePromotionInfo couponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public LinePromotionInfo ctn(String ctn) {
        this.ctn = ctn;
        return this;
    }

    /**
     * Two objects are equal only when both are exactly LinePromotionInfo, not a subclass, and all
     * four fields match, with two nulls counting as a match. hashCode hashes the same four fields,
     * so equal objects hash alike.
     */
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;
        LinePromotionInfo linePromotionInfo = (LinePromotionInfo) o;
        if (!Objects.equals(this.ctn, linePromotionInfo.ctn)) return false;
        if (!Objects.equals(this.campaignCode, linePromotionInfo.campaignCode)) return false;
        if (!Objects.equals(this.campaignDescription, linePromotionInfo.campaignDescription)) return false;
        if (!Objects.equals(this.couponCode, linePromotionInfo.couponCode)) return false;
        return true;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public String getCampaignDescription() {
        return campaignDescription;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCtn() {
        return ctn;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ctn, campaignCode, campaignDescription, couponCode);
    }

    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }

    public void setCampaignDescription(String campaignDescription) {
        this.campaignDescription = campaignDescription;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    /**
     * Builds one labelled line per field, in the same order as equals; a null field prints as the
     * word null.
     */
    @Override
    public String toString() {
        return "class LinePromotionInfo {\n" +
            "    ctn: " + toIndentedString(ctn)+ "\n" +
            "    campaignCode: " + toIndentedString(campaignCode)+ "\n" +
            "    campaignDescription: " + toIndentedString(campaignDescription)+ "\n" +
            "    couponCode: " + toIndentedString(couponCode)+ "\n" +
            '}';
    }
}
