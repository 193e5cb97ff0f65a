// Stand-in for Samsung Pay SDK v2's SamsungPay (SDK not served). Samsung Pay is not available
// through the stand-in: the status query answers "not supported" (status 0) on the main thread,
// and there is no Samsung Pay app to activate or update.
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class SamsungPay {
    /** Samsung Pay's status code for "not supported on this device". */
    private static final int SPAY_NOT_SUPPORTED = 0;

    private final Context context;
    private final PartnerInfo partnerInfo;

    public SamsungPay(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }

    public void getSamsungPayStatus(StatusListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(SPAY_NOT_SUPPORTED, new Bundle()));
    }

    /** Nothing to open: there is no Samsung Pay app behind the stand-in. */
    public void activateSamsungPay() {
    }

    /** Nothing to open: there is no Samsung Pay app behind the stand-in. */
    public void goToUpdatePage() {
    }
}
