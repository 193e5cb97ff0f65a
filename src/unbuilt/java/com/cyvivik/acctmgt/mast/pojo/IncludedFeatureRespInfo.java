/*
 * Describes one feature included in a price plan, filled by Gson from the JSON keys named in the
 * SerializedName annotations and passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must walk the fields in the same order, four strings then the
 * stackable flag, or values land in the wrong fields. Android rebuilds an instance through
 * CREATOR, which calls that constructor.
 */
package com.cyvivik.acctmgt.mast.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IncludedFeatureRespInfo implements Parcelable {

    @SerializedName("featureCode")
    @Expose
    private String featureCode;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("pricePlanSocCode")
    @Expose
    private String pricePlanSocCode;
    @SerializedName("featureServiceType")
    @Expose
    private String featureServiceType;
    /**
     * Boxed so that a missing JSON key leaves it null instead of false.
     */
    @SerializedName("isStackable")
    @Expose
    private Boolean isStackable;

    public String getFeatureCode() {
        return featureCode;
    }

    public void setFeatureCode(String featureCode) {
        this.featureCode = featureCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPricePlanSocCode() {
        return pricePlanSocCode;
    }

    public void setPricePlanSocCode(String pricePlanSocCode) {
        this.pricePlanSocCode = pricePlanSocCode;
    }

    public String getFeatureServiceType() {
        return featureServiceType;
    }

    public void setFeatureServiceType(String featureServiceType) {
        this.featureServiceType = featureServiceType;
    }

    public Boolean getIsStackable() {
        return isStackable;
    }

    public void setIsStackable(Boolean isStackable) {
        this.isStackable = isStackable;
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.featureCode);
        dest.writeString(this.description);
        dest.writeString(this.pricePlanSocCode);
        dest.writeString(this.featureServiceType);
        // writeValue tags the value with its type, so a null flag comes back as null, which a
        // primitive byte could not carry.
        dest.writeValue(this.isStackable);
    }

    public IncludedFeatureRespInfo() {
    }

    /**
     * Reads in exactly the writeToParcel order; a new field must be added at the same position in
     * both.
     */
    protected IncludedFeatureRespInfo(Parcel in) {
        this.featureCode = in.readString();
        this.description = in.readString();
        this.pricePlanSocCode = in.readString();
        this.featureServiceType = in.readString();
        this.isStackable = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<IncludedFeatureRespInfo> CREATOR = new Parcelable.Creator<IncludedFeatureRespInfo>() {
        @Override
        public IncludedFeatureRespInfo createFromParcel(Parcel source) {
            return new IncludedFeatureRespInfo(source);
        }

        @Override
        public IncludedFeatureRespInfo[] newArray(int size) {
            // Returns an array of the given size with every slot null, for the Parcel to fill.
            return new IncludedFeatureRespInfo[size];
        }
    };
}
