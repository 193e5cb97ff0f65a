/*
 * Handles taps on the payment amount screen, with the constructor's kind picking the action: 0
 * starts PayPal checkout, 1 starts Samsung Pay, 2 and 3 close the screen with an OK result, 4
 * validates and continues with the entered amount, and any other value starts Google Pay. Every
 * path reads state from the activity and its payment presenter, whose temporary data store carries
 * the amount, card and auto-pay flags between screens. The PayPal and wallet paths log the chosen
 * method first and act only once the amount field validates. The continue path sends analytics,
 * enforces the suspended-account minimum and then routes to the auto-pay screen or a payment
 * method sheet.
 */
package app.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import dialogs.TouchOutsideDialog;
import rx.subscriptions.CompositeSubscription;
import app.payments.CardType;
import rx.Observable;

import com.att.halox.common.utils.NotificationParams;
import com.att.halox.common.utils.TaggedHolder;
import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.data.network.autopay.model.AutoBillPayDetails;
import com.cyvivik.acctmgt.data.network.paymentclient.model.ClientBraintreeTokenResponse;
import com.cyvivik.acctmgt.feature.autopay.AutoBillPayActivity;
import com.cyvivik.acctmgt.feature.pay.credit.amount.InsufficientPaymentAmountActivity;
import com.cyvivik.acctmgt.feature.pay.credit.amount.PaymentAmountActivity;
import com.cyvivik.acctmgt.feature.pay.credit.autopay.on.PaymentAutoPayOnActivity;

import java.util.HashMap;

public final class PaymentAmountClickListener implements View.OnClickListener {
    public final PaymentAmountActivity activity;
    public final int kind;

    public PaymentAmountClickListener(PaymentAmountActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PaymentAmountActivity paymentAmountActivity = activity;
                String paymentMethod = "PAYPAL";
                String cardType = CardType.UNKNOWN.toString();
                // The method is logged before validation, so it is recorded even when the amount
                // is rejected and nothing else happens.
                paymentAmountActivity.paymentController.logPaymentMethod(paymentMethod, cardType);
                if (paymentAmountActivity.amountField.validate()) {
                    paymentAmountActivity.logScreenEvent(null, "payments_amount_entered_paypal", "Enter Amount");
                    PaymentAmountPresenter2 paymentController = paymentAmountActivity.paymentController;
                    paymentController.activity.showProgress();
                    // Fetch a Braintree client token only when none is cached yet
                    if (paymentController.tempData.getClientBraintreeToken() == null || paymentController.tempData.getClientBraintreeToken().isEmpty()) {
                        // The token request runs through the presenter's modal transformer, and
                        // its subscription joins the presenter's composite, so it is unsubscribed
                        // together with the presenter's other subscriptions.
                        CompositeSubscription disposableContainer = paymentController.disposables;
                        Observable<ClientBraintreeTokenResponse> observable = paymentController.paymentClientService.getBraintreeClient();
                        disposableContainer.add(paymentController.modalTransformer.call(observable).subscribe(new NotificationParams(paymentController, 19), new TaggedHolder(paymentController, 22)));
                        // The method returns before checkout; the two subscriber objects built
                        // around the presenter receive the token response or the error.
                        return;
                    }
                    // A cached token skips the network and starts checkout straight away.
                    paymentController.activity.startCheckout(paymentController.tempData.getClientBraintreeToken());
                    return;
                }
                return;
            }
            case 1: {
                PaymentAmountActivity paymentAmountActivity2 = activity;
                String paymentMethod2 = "SAMSUNG_PAY";
                String cardType2 = CardType.UNKNOWN.toString();
                paymentAmountActivity2.paymentController.logPaymentMethod(paymentMethod2, cardType2);
                // Checks run in order: without the default flag the user goes to auto bill pay;
                // otherwise a missing setup shows the setup dialog, an outdated wallet shows the
                // update dialog, and the payment starts only when both checks pass.
                if (paymentAmountActivity2.amountField.validate()) {
                    if (paymentAmountActivity2.isDefaultEnabled) {
                        if (paymentAmountActivity2.samsungPaySetUp) {
                            if (paymentAmountActivity2.samsungPayUpdated) {
                                paymentAmountActivity2.logScreenEvent(null, "payments_amount_entered_samsungpay", "Enter Amount");
                                paymentAmountActivity2.startSamsungPay();
                                return;
                            }
                            paymentAmountActivity2.showSamsungPayUpdateDialog();
                            return;
                        }
                        paymentAmountActivity2.showSamsungPaySetupDialog();
                        return;
                    }
                    Intent intent = new Intent(paymentAmountActivity2, AutoBillPayActivity.class);
                    // The same request code is put in the extra and passed to
                    // startActivityForResult, so the returning result can be matched to this path;
                    // the Google Pay path uses its own code.
                    intent.putExtra("requestCode", 353);
                    paymentAmountActivity2.startActivityForResult(intent, 353);
                    return;
                }
                return;
            }
            case 2: {
                PaymentAmountActivity paymentAmountActivity3 = activity;
                PaymentAmountPresenter2 paymentController2 = paymentAmountActivity3.paymentController;
                paymentController2.tempData.setString("autoPayment", "no");
                paymentController2.tempData.setString("autoPaymentStatus", "no");
                // Case 2 also records that no auto payment is
                // wanted, while case 3 leaves the stored flags alone.
                paymentAmountActivity3.setResult(Activity.RESULT_OK);
                paymentAmountActivity3.finishWithTransition(3);
                return;
            }
            case 3: {
                PaymentAmountActivity paymentAmountActivity4 = activity;
                paymentAmountActivity4.setResult(Activity.RESULT_OK);
                paymentAmountActivity4.finishWithTransition(3);
                return;
            }
            case 4: {
                PaymentAmountActivity paymentAmountActivity5 = activity;
                if (paymentAmountActivity5.amountField.validate()) {
                    // Progress is shown once the amount validates and is hidden at the end of this
                    // block, whichever branch runs.
                    paymentAmountActivity5.showProgress();
                    PaymentAmountPresenter2 paymentController3 = paymentAmountActivity5.paymentController;
                    String amountText = paymentAmountActivity5.amountField.getText().toString();
                    String dueAmountText = paymentAmountActivity5.dueAmountText.getText().toString();
                    // The experience event carries the parsed entered and due amounts; the billing
                    // account number is added only when account details are loaded, otherwise
                    // accountInfo is sent empty.
                    HashMap params = new HashMap();
                    params.put("payment_amount", PaymentAmountPresenter2.parseAmount(amountText));
                    params.put("amount_due", PaymentAmountPresenter2.parseAmount(dueAmountText));
                    params.put("payment_type", "PAYMENT_BILL");
                    HashMap accountInfo = new HashMap();
                    if (paymentController3.tempData.getAppAccountDetails() != null) {
                        accountInfo.put("ban", paymentController3.tempData.getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
                    }
                    HashMap paymentInfo = new HashMap();
                    paymentInfo.put("totalAmount", PaymentAmountPresenter2.parseAmount(amountText));
                    paymentController3.experienceEvent2(accountInfo, paymentInfo, params, "PAYMENT", "PAYMENT_AMOUNT", false, false);
                    PaymentAmountPresenter2 paymentController4 = paymentAmountActivity5.paymentController;
                    String enteredAmount = paymentAmountActivity5.amountField.getText().toString();
                    float f = 0.0f;
                    try {
                        // All non-digits are stripped and the result is read as cents: "$12.34"
                        // gives "1234" and so 12.34. Text with no digits makes parseFloat throw,
                        // which leaves f at 0 and the stored amount at "0".
                        f = Float.parseFloat(enteredAmount.replaceAll("[^0-9]", "")) / 100.0f;
                        enteredAmount = Float.toString(f);
                    } catch (Exception e) {
                        e.printStackTrace();
                        enteredAmount = "0";
                    }
                    Bundle bundle = new Bundle();
                    // Going through Float.toString parses the double from the short decimal text,
                    // so 12.34f is logged as 12.34 rather than the longer value that
                    // float-to-double widening gives.
                    bundle.putDouble("price", new Double(Float.toString(f)));
                    bundle.putString("currency", "USD");
                    paymentController4.activity.logScreenEvent(bundle, "payments_amount_entered", "Enter Amount");
                    // Missing account details give an empty status, which never matches SUSPENDED,
                    // and a missing balance summary or due amount counts as zero due.
                    String accountStatus = paymentController4.accountDetails != null ? paymentController4.accountDetails.getAccountStatus() : "";
                    float floatValue = (paymentController4.tempData.getBalanceSummary() == null || paymentController4.tempData.getBalanceSummary().getDueAmount() == null) ? 0.0f : AppHelpers.balanceDue(paymentController4.tempData);
                    // Suspended accounts must pay at least the amount due
                    if (!accountStatus.equals("SUSPENDED") || f >= floatValue) {
                        // The field is validated again before anything is stored; if it fails, no
                        // screen opens and only the progress indicator is hidden.
                        if (paymentController4.activity.amountField.validate()) {
                            // enteredAmount is the normalised text from above, so the stored float
                            // equals f, for example 12.34.
                            paymentController4.tempData.setFloat("paymentAmount", Float.parseFloat(enteredAmount));
                            paymentController4.tempData.setString("createAutoPay", "no");
                            // With auto pay on, the auto-pay screen opens either way; the branches
                            // differ only in whether the card details are copied in first.
                            if (paymentController4.tempData.getAutoPayExists()) {
                                // Card details are copied only when auto-pay details exist and no
                                // card holder name is already stored, so an earlier selection is
                                // not overwritten.
                                if (paymentController4.tempData.getAutoBillPayDetails() == null || paymentController4.tempData.containsString("tempCCName")) {
                                    PaymentAmountActivity autoPayActivity = paymentController4.activity;
                                    autoPayActivity.startActivity(new Intent(autoPayActivity.self, PaymentAutoPayOnActivity.class));
                                } else {
                                    AutoBillPayDetails autoBillPayDetails = paymentController4.tempData.getAutoBillPayDetails();
                                    // The profile id is cleared, and the saved auto-pay card's
                                    // masked number, holder, type and expiry become the temporary
                                    // card for the next screen.
                                    paymentController4.tempData.setString("paymentProfileId", "");
                                    paymentController4.tempData.setString("tempCCNumber", autoBillPayDetails.getMaskedCardNumber());
                                    paymentController4.tempData.setString("tempCCName", autoBillPayDetails.getCardHolderName());
                                    paymentController4.tempData.setString("tempCCType", autoBillPayDetails.getCardType());
                                    paymentController4.tempData.setString("tempExpDate", autoBillPayDetails.getCardExpirationDate());
                                    // This branch runs only when auto pay exists, so the status
                                    // written here is always "yes".
                                    paymentController4.tempData.setString("autoPaymentStatus", paymentController4.tempData.getAutoPayExists() ? "yes" : "no");
                                    PaymentAmountActivity autoPayActivity = paymentController4.activity;
                                    autoPayActivity.startActivity(new Intent(autoPayActivity.self, PaymentAutoPayOnActivity.class));
                                }
                            } else {
                                // No auto pay yet: let the user pick a payment method in a bottom sheet
                                PaymentAmountActivity sheetActivity = paymentController4.activity;
                                TouchOutsideDialog dialog = new TouchOutsideDialog(sheetActivity);
                                ComposeView composeView = new ComposeView(sheetActivity);
                                // Kind 0 tells the sheet content that its host is this amount
                                // activity; the dialog is passed in so the sheet's callbacks can
                                // dismiss it.
                                composeView.setContent(new PaymentSheetComposable(sheetActivity, dialog, 0));
                                dialog.setContentView(composeView);
                                dialog.show();
                            }
                        }
                    } else {
                        // This runs only for a suspended account paying less than is due, for
                        // example 30.00 against 50.00 due; the entered amount goes along as a
                        // float extra.
                        PaymentAmountActivity insufficientActivity = paymentController4.activity;
                        Intent insufficientIntent = new Intent(insufficientActivity.self, InsufficientPaymentAmountActivity.class);
                        insufficientIntent.putExtra("paymentAmountEnteredKey", f);
                        insufficientActivity.startActivity(insufficientIntent);
                    }
                    paymentAmountActivity5.hideProgress();
                }
                return;
            }
            default: {
                PaymentAmountActivity paymentAmountActivity6 = activity;
                String paymentMethod3 = "GOOGLE_PAY";
                String cardType3 = CardType.UNKNOWN.toString();
                paymentAmountActivity6.paymentController.logPaymentMethod(paymentMethod3, cardType3);
                if (paymentAmountActivity6.amountField.validate()) {
                    // Google Pay starts only with the default flag; otherwise auto bill pay opens
                    // for a result with request code 554, which is also put in the extra.
                    if (paymentAmountActivity6.isDefaultEnabled) {
                        paymentAmountActivity6.logScreenEvent(null, "payments_amount_entered_googlepay", "Enter Amount");
                        paymentAmountActivity6.requestPayment(view);
                        return;
                    }
                    Intent autoPayIntent = new Intent(paymentAmountActivity6, AutoBillPayActivity.class);
                    autoPayIntent.putExtra("requestCode", 554);
                    paymentAmountActivity6.startActivityForResult(autoPayIntent, 554);
                    return;
                }
                return;
            }
        }
    }
}
