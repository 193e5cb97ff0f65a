package samsungpay;

import android.os.Bundle;
import android.view.View;

import com.cyvivik.acctmgt.feature.pay.credit.amount.PaymentAmountActivity;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.StatusListener;

/**
 * Samsung Pay status answer for the payment screens; kind picks the screen: 0 the payments
 * landing (which offers no Samsung Pay entry of its own, so nothing changes there), 1 the payment amount
 * screen (records whether Samsung Pay still needs its set-up, and hides the Samsung Pay choice
 * where it is not supported). A failed query changes nothing.
 */
public final class SamsungPayStatusCallback implements StatusListener {
    public final Object target;
    public final int kind;

    public SamsungPayStatusCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(int status, Bundle bundle) {
        if (kind == 0) {
            return;
        }
        PaymentAmountActivity activity = (PaymentAmountActivity) target;
        if (status == SpaySdk.SPAY_READY) {
            activity.samsungPaySetUp = true;
        } else if (status == SpaySdk.SPAY_NOT_READY) {
            activity.samsungPaySetUp = false;
        } else {
            activity.isSamsungPayMethod = false;
            activity.samsungPayView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail(int errorCode, Bundle bundle) {
    }
}
