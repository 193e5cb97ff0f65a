/*
 * Holds an amount and its unit string for one quota limit, filled by Gson from the amtOfLimitQuota
 * and uomOfLimitQuota keys and passed between Android components as a Parcelable. The amount is
 * written and read first and the unit second, and both methods must keep that order.
 */
package com.cyvivik.acctmgt.mast.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LimitQuotaList implements Parcelable {

    @Expose
    @SerializedName("amtOfLimitQuota")
    private Integer amtOfLimitQuota;
    @Expose
    @SerializedName("uomOfLimitQuota")
    private String uomOfLimitQuota;


    public Integer getAmtOfLimitQuota() {
        return amtOfLimitQuota;
    }

    public void setAmtOfLimitQuota(Integer amtOfLimitQuota) {
        this.amtOfLimitQuota = amtOfLimitQuota;
    }

    public String getUomOfLimitQuota() {
        return uomOfLimitQuota;
    }

    public void setUomOfLimitQuota(String uomOfLimitQuota) {
        this.uomOfLimitQuota = uomOfLimitQuota;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue accepts a null Integer, where writeInt would throw on unboxing null.
        dest.writeValue(this.amtOfLimitQuota);
        dest.writeString(this.uomOfLimitQuota);
    }

    public LimitQuotaList() {
    }

    protected LimitQuotaList(Parcel in) {
        // Casts the tagged value back, which yields null if null was written.
        this.amtOfLimitQuota = (Integer) in.readValue(Integer.class.getClassLoader());
        this.uomOfLimitQuota = in.readString();
    }

    public static final Parcelable.Creator<LimitQuotaList> CREATOR = new Parcelable.Creator<LimitQuotaList>() {
        @Override
        public LimitQuotaList createFromParcel(Parcel source) {
            return new LimitQuotaList(source);
        }

        @Override
        public LimitQuotaList[] newArray(int size) {
            return new LimitQuotaList[size];
        }
    };
}
