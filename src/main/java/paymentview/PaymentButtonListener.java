package paymentview;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.payment.credit.carddetails.PaymentCardDetailsKtKt;
import com.cyvivik.acctmgt.feature.shop.cart.CartDetailsActivity;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingPaymentInfoActivity;

/**
 * The card screen's clicks: 0 the toolbar back, 1 the toolbar cart, 2 continue (an empty number or
 * expiration date, or one that fails its check, is named; a whole card goes to the presenter).
 */
public final class PaymentButtonListener implements View.OnClickListener {
    public final ShoppingPaymentInfoActivity activity;
    public final int action;

    public PaymentButtonListener(ShoppingPaymentInfoActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1: {
                Intent cart = new Intent(activity, CartDetailsActivity.class);
                cart.putExtra("paymentType", "Credit Card");
                activity.startActivity(cart);
                break;
            }
            default: {
                String number = activity.cardNumberField.getEditText().replaceAll("[^0-9]", "");
                String expiration = activity.expirationField.getEditText();
                String securityCode = activity.securityCodeField.getEditText();
                if (number.isEmpty() && expiration.isEmpty()) {
                    activity.showCardError("Credit Card Number and Expiration Date fields are empty");
                } else if (number.isEmpty()) {
                    activity.showCardError("Credit Card Number field is empty");
                } else if (expiration.isEmpty()) {
                    activity.showCardError("Expiration Date field is empty");
                } else if (expiration.length() != 5) {
                    activity.showCardError(callbacks.FieldTextListener.INVALID_DATE);
                } else if (!PaymentCardDetailsKtKt.isValidCreditCardNumber(number)) {
                    activity.showCardError(CardTextListener.INVALID_NUMBER);
                } else if (!callbacks.FieldTextListener.isValidExpiration(Integer.parseInt(expiration.substring(0, 2)),
                        Integer.parseInt(expiration.substring(3, 5)))) {
                    activity.showCardError(callbacks.FieldTextListener.INVALID_DATE);
                } else if (!securityCode.isEmpty()) {
                    activity.showCardError("");
                    activity.presenter.cardPostData(number, expiration, securityCode);
                }
                break;
            }
        }
    }
}
