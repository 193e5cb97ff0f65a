/*
 * Handles taps on the checkout payment screen in one of two modes fixed at construction. Mode 0
 * closes the screen with RESULT_OK. Any other mode reads the five card fields from the activity's
 * credit card view, stores a CreditCard and the ZIP in the presenter's TempDataRepository, and
 * then opens order review. Nothing is stored or opened while any field is empty.
 */
package app.checkout;

import android.app.Activity;
import app.listener.ContentLoader;
import app.payments.CardType;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.OrderReviewActivity;
import com.cyvivik.acctmgt.feature.servicechange.checkout.payment.CheckoutPaymentInfoActivity;
import com.cyvivik.acctmgt.feature.servicechange.checkout.payment.view.CheckoutCreditCardView;

public final class CheckoutClickListener implements View.OnClickListener {
    public final CheckoutPaymentInfoActivity activity;
    /**
     * Only 0 is handled on its own; every other value takes the card-submit path.
     */
    public final int mode;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                CheckoutPaymentInfoActivity checkoutActivity = activity;
                checkoutActivity.setResult(Activity.RESULT_OK);
                checkoutActivity.finishWithTransition(3);
                return;
            default:
                CheckoutPaymentInfoActivity checkoutActivity2 = activity;
                // The title is hidden on every submit attempt, even when validation then fails and
                // the screen stays.
                if (checkoutActivity2.titleView.getVisibility() == View.VISIBLE) {
                    checkoutActivity2.titleView.setVisibility(View.GONE);
                }
                CheckoutCreditCardView creditCardView = checkoutActivity2.creditCardView;
                // All five fields must be non-empty before the card is stored and the review opens.
                // Otherwise validateInputs shows what is missing and the screen stays.
                if (!creditCardView.nameOnCardField.getEditText().isEmpty()
                        && !creditCardView.cardNumberField.getEditText().isEmpty()
                        && !creditCardView.cvvField.getEditText().isEmpty()
                        && !creditCardView.expirationField.getEditText().isEmpty()
                        && !creditCardView.zipField.getEditText().isEmpty()) {
                    String name = creditCardView.nameOnCardField.getEditText();
                    // Keeps only digits and dots, so spaces or dashes typed between groups are
                    // dropped: "4111 1111" becomes "41111111".
                    String number = creditCardView.cardNumberField.getEditText().replaceAll("[^\\d.]", "");
                    String exp = creditCardView.expirationField.getEditText();
                    String cvv = creditCardView.cvvField.getEditText();
                    String zip = creditCardView.zipField.getEditText();
                    ContentLoader contentLoader = creditCardView.activity.presenter;
                    contentLoader.getClass();
                    // Expiration keeps digits only, so a separator such as a slash is removed
                    // before the value is stored.
                    String expDate = exp.replaceAll("[^\\d]", "");
                    int i = CardType.fromCardNumber(number).ordinal();
                    // Maps CardType ordinals to network codes: 2 gives MC, 3 AE, 4 DINE, 5 DISC
                    // and 6 JCB; any other ordinal, including 0 and 1, falls through to VISA.
                    String network = i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? "VISA" : "JCB" : "DISC" : "DINE" : "AE" : "MC";
                    CreditCard creditCard = new CreditCard(number, name, expDate, network, cvv, "CREDITCARD");
                    creditCard.getCardNumber();
                    // The cast assumes the presenter's source is a TempDataRepository; any other
                    // type throws ClassCastException here, before anything is stored.
                    TempDataRepository repository = (TempDataRepository) contentLoader.source;
                    repository.setCreditCard(creditCard);
                    repository.setString("zipCode", zip);
                    creditCardView.hideError();
                } else {
                    creditCardView.validateInputs();
                    return;
                }
                // Reached only after the card was stored, because the empty-field branch returns
                // early.
                checkoutActivity2.logScreenEvent(null, "edit_plan_feature_credit_card_continue", "Checkout");
                Intent intent = new Intent(checkoutActivity2, OrderReviewActivity.class);
                // Autopay is always off when review is opened from this screen.
                intent.putExtra("EnableAutopay", false);
                checkoutActivity2.startActivityWithTransition(2, intent);
        }
    }

    public CheckoutClickListener(CheckoutPaymentInfoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
