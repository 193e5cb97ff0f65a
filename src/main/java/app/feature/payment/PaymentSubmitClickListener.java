/*
 * Handles three kinds of click on the payment information screen, picked by an action index fixed
 * at construction: closing the screen, closing it after an unsaved-changes prompt, or submitting
 * the entered card. Submitting reads the five form fields and normalizes them. It then stores a
 * CreditCard and the billing zip in the presenter's TempDataRepository, reports an analytics event
 * when account details exist, and opens PaymentTermsActivity.
 */
package app.feature.payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dialogs.DialogClickListener;
import app.listener.ContentLoader;
import app.payments.CardType;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.pay.credit.info.PaymentInformationActivity;
import com.cyvivik.acctmgt.feature.pay.credit.terms.PaymentTermsActivity;

import java.util.HashMap;

public final class PaymentSubmitClickListener implements View.OnClickListener {
    public final int actionId;
    public final PaymentInformationActivity activity;

    public PaymentSubmitClickListener(PaymentInformationActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        String cardBrand;
        PaymentInformationActivity target = this.activity;
        // Index 0 closes, 1 closes after a prompt when needed, and any other value submits the
        // card.
        switch (this.actionId) {
            case 0:
                int i = PaymentInformationActivity.DEFAULT_SELECTION;
                target.setResult(Activity.RESULT_OK);
                target.finishWithTransition(3);
                return;
            case 1:
                int i2 = PaymentInformationActivity.DEFAULT_SELECTION;
                // With unsaved changes nothing closes here. The dialog's positive button hands off
                // to DialogClickListener with action 6, and the negative button has no listener,
                // so it only dismisses the dialog.
                if (target.hasUnsavedChanges) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(target);
                    builder.setTitle(target.getResources().getString(R.string.alert_unsaved_changes_title));
                    builder.setPositiveButton("Yes", new DialogClickListener(target, 6));
                    builder.setNegativeButton("", null);
                    builder.setMessage(target.getResources().getString(R.string.alert_unsaved_changes_msg));
                    builder.show();
                    return;
                }
                target.setResult(Activity.RESULT_OK);
                target.finishWithTransition(3);
                return;
            default:
                int i3 = PaymentInformationActivity.DEFAULT_SELECTION;
                // The event is logged before any input is read, so it fires even if a later step
                // throws.
                target.logScreenEvent(null, "payments_card_entered", "Enter Card");
                ContentLoader presenter = target.presenter;
                String cardNumber = target.cardNumberField.getText().toString();
                String nameOnCard = target.nameOnCardField.getText().toString();
                String expirationDate = target.expirationDateField.getText().toString();
                String securityCode = target.securityCodeField.getText().toString();
                String billingZip = target.billingZipField.getText().toString();
                presenter.getClass();
                // Spaces and the slash are stripped, so "4111 1111 1111 1111" becomes
                // "4111111111111111" and "12/27" becomes "1227".
                String cardDigits = cardNumber.replaceAll(" ", "");
                String expiryDigits = expirationDate.replaceAll("/", "");
                CardType fromCardNumber = CardType.fromCardNumber(cardDigits);
                int ordinal = fromCardNumber.ordinal();
                // The brand code comes from the CardType's ordinal: 2 and 3 each get their own
                // code, 4 gets DINE, 5 gets DISC, and every other ordinal, including 0 and 1, gets
                // VISA. Reordering the CardType constants therefore changes the codes sent.
                if (ordinal == 2) {
                    cardBrand = "";
                } else if (ordinal == 3) {
                    cardBrand = "";
                } else if (ordinal == 4) {
                    cardBrand = "DINE";
                } else if (ordinal != 5) {
                    cardBrand = "VISA";
                } else {
                    cardBrand = "DISC";
                }
                // The card and zip are saved to presenter.source, which must be a
                // TempDataRepository or the casts throw ClassCastException.
                CreditCard creditCard = new CreditCard(cardDigits, nameOnCard, expiryDigits, cardBrand, securityCode, "CREDITCARD");
                ((TempDataRepository) presenter.source).setCreditCard(creditCard);
                ((TempDataRepository) presenter.source).setString("zipCode", billingZip);
                String cardType = fromCardNumber.toString();
                // Without account details the analytics event is skipped, but the card and zip
                // have already been stored either way.
                if (((TempDataRepository) presenter.source).getAppAccountDetails() != null) {
                    HashMap eventData = androidx.compose.runtime.changelist.a_2.twoEntryMap("payment_method", "CREDIT_CARD", "card_type", cardType);
                    HashMap accountInfo = new HashMap();
                    accountInfo.put("", ((TempDataRepository) presenter.source).getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
                    HashMap paymentInfo = new HashMap();
                    paymentInfo.put("type", "CREDIT_CARD");
                    paymentInfo.put("cardType", cardType);
                    // Reports the method as credit card, with the card type's string form in both
                    // the payment map and the event map.
                    presenter.experienceEvent2(accountInfo, paymentInfo, eventData, "PAYMENT", "PAYMENT_METHOD", false, false);
                }
                // Navigation starts from the presenter's screen rather than from target, so that
                // screen must be a PaymentInformationActivity or this cast throws.
                PaymentInformationActivity paymentInformationActivity = (PaymentInformationActivity) presenter.screen;
                String sessionId = presenter.sessionId;
                paymentInformationActivity.getClass();
                Intent intent = new Intent(paymentInformationActivity.activity, PaymentTermsActivity.class);
                intent.putExtra("", paymentInformationActivity.getClass());
                // Forwards the newAutoPayCard flag to the terms screen.
                intent.putExtra("newAutoPayCard", paymentInformationActivity.newAutoPayCard);
                // The session id goes under the phoneNumber key only when it is present; a null id
                // leaves that extra out.
                if (sessionId != null) {
                    intent.putExtra("phoneNumber", sessionId);
                }
                // Opening uses transition code 2, while both close paths above use 3.
                paymentInformationActivity.startActivityWithTransition(2, intent);
                return;
        }
    }
}
