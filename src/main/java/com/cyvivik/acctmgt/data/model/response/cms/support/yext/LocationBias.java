/*
 * Holds a display name, latitude, longitude and accuracy label. The coordinates are Double, so
 * they stay null when absent.
 */
package com.cyvivik.acctmgt.data.model.response.cms.support.yext;

import com.google.gson.annotations.SerializedName;

public class LocationBias {

    @SerializedName("locationDisplayName")
    private String mLocationDisplayName;

    @SerializedName("latitude")
    private Double mLatitude;

    @SerializedName("longitude")
    private Double mLongitude;

    @SerializedName("accuracy")
    private String mAccuracy;
}
