// Stand-in for Samsung Pay SDK v2's CardInfo (SDK not served). Callers only receive it in
// PaymentManager.CustomSheetTransactionInfoListener.onCardInfoUpdated, which the stand-in never
// calls, so it declares no members.
package com.samsung.android.sdk.samsungpay.v2.payment;

public final class CardInfo {
    private CardInfo() {
    }
}
