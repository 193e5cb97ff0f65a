/*
 * Holds one promotion attached to a price-plan SOC, filled by Gson through the @SerializedName
 * keys and passed between Android components as a Parcelable. PricePlanSocInfo keeps a list of
 * these and parcels that list with writeList and readList, so each entry goes through
 * writeToParcel and CREATOR.
 */
package com.cyvivik.acctmgt.feature.mast.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PromotionDetail implements Parcelable {

  @SerializedName("promoCode") private String promoCode;
  @SerializedName("promoDescription") private String promoDescription;
  @SerializedName("promoAmount") private Integer promoAmount;

  public PromotionDetail() {
  }

  /**
   * Reads the fields in the exact order writeToParcel writes them (code, description, amount), so
   * a change on one side must be made on the other. readValue returns the boxed Integer or null as
   * it was written.
   */
  public PromotionDetail(Parcel in) {
    this.promoCode = in.readString();
    this.promoDescription = in.readString();
    this.promoAmount = (Integer) in.readValue(Integer.class.getClassLoader());
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.promoCode);
    dest.writeString(this.promoDescription);
    // writeValue is used rather than writeInt so a null promoAmount, for example when the JSON has
    // no such key, survives the round trip instead of failing to unbox.
    dest.writeValue(this.promoAmount);
  }

  public static final Parcelable.Creator<PromotionDetail> CREATOR = new Parcelable.Creator<PromotionDetail>() {
    @Override public PromotionDetail createFromParcel(Parcel source) {
      return new PromotionDetail(source);
    }

    @Override public PromotionDetail[] newArray(int size) {
      return new PromotionDetail[size];
    }
  };

  public Integer getPromoAmount() {
    return promoAmount;
  }

  public String getPromoCode() {
    return promoCode;
  }

  public String getPromoDescription() {
    return promoDescription;
  }

  public void setPromoAmount(Integer promoAmount) {
    this.promoAmount = promoAmount;
  }

  public void setPromoCode(String promoCode) {
    this.promoCode = promoCode;
  }

  public void setPromoDescription(String promoDescription) {
    this.promoDescription = promoDescription;
  }
}
