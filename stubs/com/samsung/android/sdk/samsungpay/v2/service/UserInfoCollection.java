// Stand-in for Samsung Pay SDK v2's UserInfoCollection (SDK not served): user info by request
// type. The stand-in collects no user info, so none is ever handed out.
package com.samsung.android.sdk.samsungpay.v2.service;

import java.util.EnumMap;
import java.util.Map;

public class UserInfoCollection {
    private final Map<RequestType, String> values = new EnumMap<>(RequestType.class);

    private UserInfoCollection() {
    }

    public String getString(RequestType type) {
        return values.get(type);
    }
}
