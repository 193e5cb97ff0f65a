/*
 * Handles the card chosen in the payment method sheet by closing the sheet dialog and opening the
 * payment review screen, with kind choosing the host. Kind 0 treats the host as the amount
 * activity and logs the card method. Any other kind treats the host as the auto-pay activity,
 * records that no auto payment is wanted and sends an experience event when account details are
 * loaded.
 */
package app.payment;

import android.content.Intent;

import login.LoginSupportPresenter;
import dialogs.TouchOutsideDialog;
import app.payments.CardType;

import com.cyvivik.acctmgt.feature.pay.credit.amount.PaymentAmountActivity;
import com.cyvivik.acctmgt.feature.pay.credit.autopay.on.PaymentAutoPayOnActivity;
import com.cyvivik.acctmgt.feature.pay.credit.review.PaymentReviewActivity;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

public final class PaymentMethodSelectedFunction implements Function2 {
    public final Function2 callback2;
    public final TouchOutsideDialog dialog;
    public final int kind;

    public PaymentMethodSelectedFunction(Function2 function2, TouchOutsideDialog touchOutsideDialog, int kind) {
        this.kind = kind;
        this.callback2 = function2;
        this.dialog = touchOutsideDialog;
    }

    @Override
    public final Object invoke(Object cardTypeValue, Object textValue) {
        int i = kind;
        CardType cardType = (CardType) cardTypeValue;
        String text = (String) textValue;
        // The callback must be a PaymentSheetComposable, or this cast throws ClassCastException;
        // the sheet passes itself here, so its activity type has to match the kind.
        PaymentSheetComposable paymentSheetComposable = (PaymentSheetComposable) callback2;
        switch (i) {
            case 0:
                // The dialog is dismissed before navigating, so the sheet is gone when the review
                // screen opens.
                dialog.dismiss();
                PaymentAmountActivity paymentAmountActivity = (PaymentAmountActivity) paymentSheetComposable.activity;
                paymentAmountActivity.paymentController.logPaymentMethod("CREDIT_CARD", cardType.toString());
                Intent intent = new Intent(paymentAmountActivity.self, PaymentReviewActivity.class);
                intent.putExtra("onUp", paymentAmountActivity.getClass());
                String sessionId = paymentAmountActivity.paymentController.sessionId;
                // The session id is sent as the phoneNumber extra only when present, so a null id
                // leaves the extra out.
                if (sessionId != null) {
                    intent.putExtra("phoneNumber", sessionId);
                }
                paymentAmountActivity.startActivityWithTransition(2, intent);
                return null;
            default:
                dialog.dismiss();
                PaymentAutoPayOnActivity paymentAutoPayOnActivity = (PaymentAutoPayOnActivity) paymentSheetComposable.activity;
                // Auto payment is set to "no" before the review screen is started.
                paymentAutoPayOnActivity.presenter.paymentTempDataRepository.setString("autoPayment", "no");
                Intent reviewIntent = new Intent(paymentAutoPayOnActivity.activity, PaymentReviewActivity.class);
                reviewIntent.putExtra("onUp", paymentAutoPayOnActivity.getClass());
                String autoPaySessionId = paymentAutoPayOnActivity.presenter.sessionId;
                if (autoPaySessionId != null) {
                    reviewIntent.putExtra("phoneNumber", autoPaySessionId);
                }
                paymentAutoPayOnActivity.startActivityWithTransition(2, reviewIntent);
                LoginSupportPresenter loginSupportPresenter = paymentAutoPayOnActivity.presenter;
                String cardType2 = cardType.toString();
                // The experience event is sent only when account details are loaded, since the
                // billing account number is read from them; otherwise nothing is sent.
                if (loginSupportPresenter.paymentTempDataRepository.getAppAccountDetails() != null) {
                    // The event map and the payment info both carry the CREDIT_CARD type and the
                    // card type's text.
                    HashMap eventMap = androidx.compose.runtime.changelist.a_2.twoEntryMap("payment_method", "CREDIT_CARD", "card_type", cardType2);
                    HashMap accountInfo = new HashMap();
                    accountInfo.put("ban", loginSupportPresenter.paymentTempDataRepository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
                    HashMap paymentInfo = new HashMap();
                    paymentInfo.put("type", "CREDIT_CARD");
                    paymentInfo.put("cardType", cardType2);
                    loginSupportPresenter.experienceEvent2(accountInfo, paymentInfo, eventMap, "PAYMENT", "PAYMENT_METHOD", false, false);
                    return null;
                }
                return null;
        }
    }
}
