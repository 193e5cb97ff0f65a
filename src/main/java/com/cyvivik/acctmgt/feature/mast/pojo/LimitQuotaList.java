/*
 * Holds an amount and a unit string for a limit quota. Gson fills it from the annotated JSON keys,
 * and it travels between Android components as a Parcelable that CREATOR rebuilds through the
 * Parcel constructor.
 */
package com.cyvivik.acctmgt.feature.mast.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LimitQuotaList implements Parcelable {

    public LimitQuotaList() {
    }

    public LimitQuotaList(Parcel in) {
        // The amount is read with readValue so that a null Integer survives the round trip. It
        // must come before the unit string, as in writeToParcel.
        amtOfLimitQuota = (Integer) in.readValue(Integer.class.getClassLoader());
        uomOfLimitQuota = in.readString();
    }

    public static final Creator<LimitQuotaList> CREATOR = new Creator<LimitQuotaList>() {
        @Override
        public LimitQuotaList createFromParcel(Parcel in) {
            return new LimitQuotaList(in);
        }

        @Override
        public LimitQuotaList[] newArray(int size) {
            return new LimitQuotaList[size];
        }
    };

    public Integer getAmtOfLimitQuota() {
        return amtOfLimitQuota;
    }

    public String getUomOfLimitQuota() {
        return uomOfLimitQuota;
    }

    public void setAmtOfLimitQuota(Integer amtOfLimitQuota) {
        this.amtOfLimitQuota = amtOfLimitQuota;
    }

    public void setUomOfLimitQuota(String uomOfLimitQuota) {
        this.uomOfLimitQuota = uomOfLimitQuota;
    }

    @SerializedName("amtOfLimitQuota")
    private Integer amtOfLimitQuota;
    @SerializedName("uomOfLimitQuota")
    private String uomOfLimitQuota;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records the value's type, which lets readValue return either null or an
        // Integer.
        dest.writeValue(amtOfLimitQuota);
        dest.writeString(uomOfLimitQuota);
    }
}
