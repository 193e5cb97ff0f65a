// Stand-in for Samsung Pay SDK v2's UserInfoListener (SDK not served).
package com.samsung.android.sdk.samsungpay.v2.service;

import android.os.Bundle;

public interface UserInfoListener {
    void onSuccess(UserInfoCollection userInfoCollection);

    void onFail(int errorCode, Bundle bundle);
}
