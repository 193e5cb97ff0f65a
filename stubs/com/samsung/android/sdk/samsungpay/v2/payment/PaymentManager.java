// Stand-in for Samsung Pay SDK v2's PaymentManager (SDK not served). Samsung Pay is not available
// through the stand-in: starting a payment never opens a sheet and reports a failure to the
// transaction listener on the main thread; no payment ever succeeds.
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;
import com.samsung.android.sdk.samsungpay.v2.service.RequestType;
import com.samsung.android.sdk.samsungpay.v2.service.UserInfoListener;

public class PaymentManager {
    /** Error code reported for every payment attempt: Samsung Pay is not available. */
    private static final int ERROR_NOT_AVAILABLE = -1;

    private final Context context;
    private final PartnerInfo partnerInfo;

    public PaymentManager(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }

    public void startInAppPayWithCustomSheet(CustomSheetPaymentInfo paymentInfo,
                                             CustomSheetTransactionInfoListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(ERROR_NOT_AVAILABLE, new Bundle()));
    }

    /** The user-info listener is never called: no user info is collected without a sheet. */
    public void startInAppPayWithUserInfo(CustomSheetPaymentInfo paymentInfo,
                                          CustomSheetTransactionInfoListener listener,
                                          RequestType[] requestTypes,
                                          UserInfoListener userInfoListener) {
        startInAppPayWithCustomSheet(paymentInfo, listener);
    }

    /** No payment sheet is ever open, so there is nothing to update. */
    public void updateSheet(CustomSheet customSheet) {
        throw new IllegalStateException("No Samsung Pay payment sheet is open");
    }

    public interface CustomSheetTransactionInfoListener {
        void onCardInfoUpdated(CardInfo cardInfo, CustomSheet customSheet);

        void onSuccess(CustomSheetPaymentInfo paymentInfo, String paymentCredential, Bundle extraPaymentData);

        void onFailure(int errorCode, Bundle errorData);
    }
}
