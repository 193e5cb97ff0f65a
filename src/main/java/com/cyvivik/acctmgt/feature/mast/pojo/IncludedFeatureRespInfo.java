/*
 * Carries one included feature as parsed from JSON by Gson and passed between Android components
 * as a Parcelable. Gson fills the fields by the keys in their SerializedName annotations.
 * writeToParcel flattens them, and the Parcel constructor, reached through CREATOR, rebuilds them.
 * Both sides must handle the same five values in the same order.
 */
package com.cyvivik.acctmgt.feature.mast.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IncludedFeatureRespInfo implements Parcelable {

    public IncludedFeatureRespInfo() {
    }

    /**
     * Reads the four strings and then the stackable flag in exactly the order writeToParcel wrote
     * them. Reordering either side would shift each value into the wrong field.
     */
    public IncludedFeatureRespInfo(Parcel in) {
        featureCode = in.readString();
        description = in.readString();
        pricePlanSocCode = in.readString();
        featureServiceType = in.readString();
        // Reading with readValue and a cast keeps a null flag as null, which a primitive boolean
        // read could not do.
        isStackable = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<IncludedFeatureRespInfo> CREATOR = new Creator<IncludedFeatureRespInfo>() {
        @Override
        public IncludedFeatureRespInfo createFromParcel(Parcel in) {
            return new IncludedFeatureRespInfo(in);
        }

        @Override
        public IncludedFeatureRespInfo[] newArray(int size) {
            return new IncludedFeatureRespInfo[size];
        }
    };

    public String getDescription() {
        return description;
    }

    public String getFeatureCode() {
        return featureCode;
    }

    public String getFeatureServiceType() {
        return featureServiceType;
    }

    public Boolean getIsStackable() {
        return isStackable;
    }

    public String getPricePlanSocCode() {
        return pricePlanSocCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeatureCode(String featureCode) {
        this.featureCode = featureCode;
    }

    public void setFeatureServiceType(String featureServiceType) {
        this.featureServiceType = featureServiceType;
    }

    public void setIsStackable(Boolean isStackable) {
        this.isStackable = isStackable;
    }

    public void setPricePlanSocCode(String pricePlanSocCode) {
        this.pricePlanSocCode = pricePlanSocCode;
    }

    /**
     * Each key must match the JSON name, because Gson uses it instead of the field name.
     */
    @SerializedName("featureCode")
    private String featureCode;
    @SerializedName("description")
    private String description;
    @SerializedName("pricePlanSocCode")
    private String pricePlanSocCode;
    @SerializedName("featureServiceType")
    private String featureServiceType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(featureCode);
        dest.writeString(description);
        dest.writeString(pricePlanSocCode);
        dest.writeString(featureServiceType);
        dest.writeValue(isStackable);
    }

    @SerializedName("isStackable")
    private Boolean isStackable;
}
