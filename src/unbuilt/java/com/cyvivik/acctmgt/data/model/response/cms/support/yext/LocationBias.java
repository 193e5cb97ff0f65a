package com.cyvivik.acctmgt.data.model.response.cms.support.yext;

import e4.b_2;

public class LocationBias {

    @b_2("locationDisplayName")
    private String mLocationDisplayName;

    @b_2("latitude")
    private Double mLatitude;

    @b_2("longitude")
    private Double mLongitude;

    /**
     * accuracy is text, while latitude and longitude are boxed and may be null.
     */
    @b_2("accuracy")
    private String mAccuracy;
}
