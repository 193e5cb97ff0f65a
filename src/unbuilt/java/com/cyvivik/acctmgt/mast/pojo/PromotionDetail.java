/*
 * Holds one promotion's code, description and whole-number amount. Gson fills it from JSON through
 * the annotated fields, and it moves between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must keep the same field order, and CREATOR is the hook Android uses to
 * rebuild instances.
 */
package com.cyvivik.acctmgt.mast.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionDetail implements Parcelable{

    @SerializedName("promoCode")
    @Expose
    private String promoCode;
    @SerializedName("promoDescription")
    @Expose
    private String promoDescription;
    /**
     * Boxed Integer, so a missing JSON value stays null instead of becoming 0.
     */
    @SerializedName("promoAmount")
    @Expose
    private Integer promoAmount;

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getPromoDescription() {
        return promoDescription;
    }

    public void setPromoDescription(String promoDescription) {
        this.promoDescription = promoDescription;
    }

    public Integer getPromoAmount() {
        return promoAmount;
    }

    public void setPromoAmount(Integer promoAmount) {
        this.promoAmount = promoAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.promoCode);
        dest.writeString(this.promoDescription);
        // writeValue, unlike writeInt, records a type tag and so can carry a null amount; the
        // matching read uses readValue.
        dest.writeValue(this.promoAmount);
    }

    public PromotionDetail() {
    }

    protected PromotionDetail(Parcel in) {
        this.promoCode = in.readString();
        this.promoDescription = in.readString();
        // Reads back in the order written: code, description, amount; readValue yields null when
        // null was written.
        this.promoAmount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<PromotionDetail> CREATOR = new Parcelable.Creator<PromotionDetail>() {
        @Override
        public PromotionDetail createFromParcel(Parcel source) {
            return new PromotionDetail(source);
        }

        @Override
        public PromotionDetail[] newArray(int size) {
            return new PromotionDetail[size];
        }
    };
}
