package listeners;

import android.content.Intent;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import app.payment.PaymentSheetComposable;

import com.cyvivik.acctmgt.feature.pay.credit.autopay.on.PaymentAutoPayOnActivity;
import com.cyvivik.acctmgt.feature.pay.credit.review.PaymentReviewActivity;

import dialogs.TouchOutsideDialog;

import com.cyvivik.acctmgt.data.model.response.Shop.ShoppingCartPaymentOptions;
import com.cyvivik.acctmgt.feature.shop.cart.CartDetailsActivity;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingCustomerInfoActivity;

/**
 * Option clicks of the use-AutoPay screen (PaymentAutoPayOnActivity): 0 the "use the AutoPay
 * card" label checks its radio button, 1 and 2 the "another payment method" label checks the
 * other one, 3 the next-step button: with the AutoPay card chosen the payment review opens with
 * that card, otherwise the payment method sheet opens (its choice then opens the review).
 * Option 4 is the legacy shop cart's continue with the payment option picked: with a card the shop
 * makes the cart and its order, then the customer details follow; Google Pay and Samsung Pay
 * (stand-ins here) can't pay, which the cart says.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final PaymentAutoPayOnActivity activity;
    public final int option;

    public final CartDetailsActivity cart;
    public final ShoppingCartPaymentOptions cartOption;

    public OptionClickListener(PaymentAutoPayOnActivity activity, int option) {
        this.activity = activity;
        this.option = option;
        this.cart = null;
        this.cartOption = null;
    }

    public OptionClickListener(int option, CartDetailsActivity cart, ShoppingCartPaymentOptions cartOption) {
        this.activity = null;
        this.option = option;
        this.cart = cart;
        this.cartOption = cartOption;
    }

    @Override
    public final void onClick(View view) {
        if (cart != null) {
            if ("Credit Card".equals(cartOption.getTitle())) {
                Intent intent = new Intent(cart, ShoppingCustomerInfoActivity.class);
                intent.putExtra("paymentType", cartOption.getTitle());
                cart.presenter.createOrder(intent);
            } else {
                cart.displayErrorMessage(cartOption.getTitle() + " isn't available on this device. Please pay by card.");
            }
            return;
        }
        switch (option) {
            case 0:
                activity.primaryRadioButton.setChecked(true);
                return;
            case 1:
            case 2:
                activity.secondaryRadioButton.setChecked(true);
                return;
            default:
                if (activity.primaryRadioButton.isChecked()) {
                    activity.presenter.paymentTempDataRepository.setString("autoPayment", "yes");
                    Intent intent = new Intent(activity.activity, PaymentReviewActivity.class);
                    intent.putExtra("onUp", activity.getClass());
                    intent.putExtra("useAutoPay", true);
                    if (activity.presenter.sessionId != null) {
                        intent.putExtra("phoneNumber", activity.presenter.sessionId);
                    }
                    activity.startActivityWithTransition(2, intent);
                } else {
                    TouchOutsideDialog dialog = new TouchOutsideDialog(activity);
                    ComposeView composeView = new ComposeView(activity);
                    composeView.setContent(new PaymentSheetComposable(activity, dialog, 1));
                    dialog.setContentView(composeView);
                    dialog.show();
                }
        }
    }
}
