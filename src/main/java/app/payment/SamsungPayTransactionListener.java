/*
 * Receives Samsung Pay custom sheet callbacks for the amount activity. Card changes are handed
 * back to the activity's payment manager to refresh the sheet. A successful payment reads the
 * billing postal code and the amount from the sheet and submits them with the payment credential
 * through the payment presenter.
 */
package app.payment;

import android.os.Bundle;

import app.payments.SamsungPaySheetBuilder;

import com.cyvivik.acctmgt.feature.pay.credit.amount.PaymentAmountActivity;
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AddressControl;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

import java.util.Locale;

public final class SamsungPayTransactionListener implements PaymentManager.CustomSheetTransactionInfoListener {
    public final PaymentAmountActivity activity;

    public SamsungPayTransactionListener(PaymentAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCardInfoUpdated(CardInfo cardInfo, CustomSheet customSheet) {
        try {
            // An IllegalStateException or NullPointerException from the update is printed and
            // swallowed, so the callback returns normally.
            activity.paymentManager.updateSheet(customSheet);
        } catch (IllegalStateException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(int i, Bundle bundle) {
    }

    @Override
    public final void onSuccess(CustomSheetPaymentInfo customSheetPaymentInfo, String paymentCredential, Bundle bundle) {
        try {
            // The control ids must match those of the sheet's controls; a NullPointerException
            // anywhere in these reads is caught below, and nothing is submitted.
            String postalCode = ((AddressControl) customSheetPaymentInfo.getCustomSheet().getSheetControl("billingAddress")).getAddress().getPostalCode();
            Double value = ((AmountBoxControl) customSheetPaymentInfo.getCustomSheet().getSheetControl("AMOUNT_CONTROL_ID")).getValue("");
            // Formats with two decimals and a dot separator, so 12.5 becomes "12.50".
            String format = String.format(Locale.US, "%.2f", value);
            PaymentAmountPresenter2 paymentController = activity.paymentController;
            String defaultUser = SamsungPaySheetBuilder.defaultUser;
            // The user passed is the static default from SamsungPaySheetBuilder, and the enrolling
            // flag is read from the activity at the moment of success.
            paymentController.submitSamsungPay(paymentCredential, format, postalCode, defaultUser, activity.isEnrolling);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
