/*
 * Builds the service-change confirmation screen once an order has been submitted. showConfirmation
 * reads the reviewed order and the local cart from TempDataRepository and logs one analytics
 * bundle for the screen. It then appends a success view, an order info view, a payment view and a
 * links view to the activity's amountContainer, in that order, and the payment view is added only
 * when the activity's amountPaid is above zero. It ends by clearing TempDataRepository, so
 * everything it needs is read before that step. The activity field must be assigned before
 * showConfirmation runs, because every step goes through it.
 */
package app.checkout.payment;

import app.auth.BasePaymentPresenter;
import session.SessionStore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.android.gms.internal.mlkit_vision_barcode.ServiceDateFormat;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.db.cart.CartItem;
import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.network.accountauth.AccountAuthService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.CartLine;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.request.RequestCartAddOn;
import com.cyvivik.acctmgt.data.network.onlineorder.OnlineOrderService;
import com.cyvivik.acctmgt.data.network.onlineorder.model.property.OnlineOrder;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.OrderConfirmationActivity;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.view.OrderConfirmationLinksView;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.view.OrderConfirmationOrderInfoView;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.view.OrderConfirmationPaymentInfoView;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.view.OrderConfirmationSuccessView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class OrderConfirmationPresenter extends BasePaymentPresenter {
    public final AccountAuthService accountAuthService;
    /**
     * The constructor does not set this, and showConfirmation uses it in its first statement, so
     * it must be assigned before that call.
     */
    public OrderConfirmationActivity activity;
    /**
     * Replaced on each showConfirmation call with the order stored during review; a null order
     * skips both the analytics loop and the tax lookup.
     */
    public OnlineOrder order;
    public final OnlineOrderService onlineOrderService;
    public final TempDataRepository tempDataRepository;
    public final StringsRepository stringsRepository;

    public OrderConfirmationPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, OnlineOrderService onlineOrderService, EncryptionService encryptionService, TempDataRepository tempDataRepository, StringsRepository stringsRepository, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, AccountAuthService accountAuthService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.accountAuthService = accountAuthService;
        this.onlineOrderService = onlineOrderService;
        this.tempDataRepository = tempDataRepository;
        this.stringsRepository = stringsRepository;
    }

    public final void showConfirmation() {
        this.activity.hideProgress();
        TempDataRepository tempDataRepository = this.tempDataRepository;
        this.order = tempDataRepository.getServiceChangeOrderReview();
        // One bundle serves every line and add-on, so each put overwrites the same keys. A plan
        // line followed by two add-ons logs only the second add-on's sku, quantity and price under
        // content type "Feature". A plan-only order logs no quantity at all.
        Bundle bundle = new Bundle();
        OnlineOrder onlineOrder = this.order;
        if (!(onlineOrder == null || onlineOrder.getLines() == null)) {
            Iterator<CartLine> lineIterator = this.order.getLines().iterator();
            while (lineIterator.hasNext()) {
                CartLine line = lineIterator.next();
                if (line.getPlan() != null) {
                    bundle.putString("content_type", "Plan");
                    bundle.putString("item_id", line.getPlan().getSku());
                    bundle.putDouble("price", line.getPlan().getPrice());
                    bundle.putString("currency", "USD");
                }
                if (line.getAddons() != null) {
                    Iterator<RequestCartAddOn> addOnIterator = line.getAddons().iterator();
                    while (addOnIterator.hasNext()) {
                        RequestCartAddOn addOn = addOnIterator.next();
                        bundle.putString("content_type", "Feature");
                        bundle.putString("item_id", addOn.getSku());
                        bundle.putString("quantity", String.valueOf(addOn.getQuantity()));
                        if (addOn.getPrice() != null) {
                            // The price goes through intValue before widening to double, so any
                            // fractional part is dropped, e.g. 4.99 is logged as 4.0; a null price
                            // leaves the earlier "price" value in place.
                            bundle.putDouble("price", (double) addOn.getPrice().intValue());
                        }
                        bundle.putString("currency", "USD");
                    }
                }
            }
        }
        this.activity.logScreenEvent(bundle, "edit_plan_feature_confirmation", "Confirmation");
        OrderConfirmationActivity orderConfirmationActivity = this.activity;
        // The result of getClass() is not used; the call only throws a NullPointerException when
        // the activity is null.
        orderConfirmationActivity.getClass();
        String orderId = orderConfirmationActivity.orderId;
        LayoutInflater layoutInflater = orderConfirmationActivity.getLayoutInflater();
        OrderConfirmationSuccessView orderConfirmationSuccessView = new OrderConfirmationSuccessView(orderConfirmationActivity);
        layoutInflater.inflate(R.layout.order_confirmation_success_layout, orderConfirmationSuccessView, true);
        orderConfirmationSuccessView.messageText = (TextView) orderConfirmationSuccessView.findViewById(R.id.order_confirmation_id_label);
        orderConfirmationSuccessView.titleText = (TextView) orderConfirmationSuccessView.findViewById(R.id.success_title);
        // The title shows the device's current date as month/day/four-digit year, using the
        // default locale and time zone, and the label under it shows the activity's order id.
        orderConfirmationSuccessView.titleText.setText(new SimpleDateFormat("MM/dd/yyyy").format(new Date()));
        orderConfirmationSuccessView.messageText.setText(orderId);
        // Views are appended to amountContainer in call order, and that order sets the screen
        // layout: success, order info, optional payment, links.
        orderConfirmationActivity.amountContainer.addView(orderConfirmationSuccessView);
        List<CartItem> serviceChangeLocalCart = tempDataRepository.getServiceChangeLocalCart();
        orderConfirmationActivity.getClass();
        LayoutInflater infoInflater = orderConfirmationActivity.getLayoutInflater();
        TempDataRepository activityRepository = orderConfirmationActivity.presenter.tempDataRepository;
        // A missing selected line number becomes "", and the tax lookup below compares against the
        // same fallback.
        String selectedCtn = activityRepository.getSelectedCtn() != null ? activityRepository.getSelectedCtn() : "";
        String dueDate;
        // A due date is shown only when the future-effective flag is set and a balance summary
        // with a due date exists; in every other case the order info view gets an empty string.
        if (!activityRepository.getFutureEffectiveDateInd() || activityRepository.getBalanceSummary() == null || activityRepository.getBalanceSummary().getDueDate() == null) {
            dueDate = "";
        } else {
            dueDate = ServiceDateFormat.toDisplayDate(activityRepository.getBalanceSummary().getDueDate());
        }
        OrderConfirmationOrderInfoView orderConfirmationOrderInfoView = new OrderConfirmationOrderInfoView(orderConfirmationActivity, orderConfirmationActivity, infoInflater, serviceChangeLocalCart, selectedCtn, dueDate);
        orderConfirmationActivity.amountContainer.addView(orderConfirmationOrderInfoView);
        String lastFourDigits = "";
        String cardType = "";
        String summaryName = "";
        if (tempDataRepository.getCreditCard() != null) {
            CreditCard creditCard = tempDataRepository.getCreditCard();
            String cardNumber = creditCard.getCardNumber();
            String cardNumber2 = creditCard.getCardNumber();
            // Keeps the last four characters of the stored card number, e.g. "1234567812345678"
            // gives "5678"; Math.max(0, ...) keeps a shorter number whole, so "123" stays "123".
            lastFourDigits = cardNumber.substring(Math.max(0, cardNumber2.length() - 4));
            cardType = creditCard.getCardType();
            summaryName = creditCard.getCardName();
        }
        List<CartLine> lines = this.order != null ? this.order.getLines() : null;
        orderConfirmationActivity.getClass();
        if (lines != null) {
            Iterator<CartLine> taxLineIterator = lines.iterator();
            while (taxLineIterator.hasNext()) {
                CartLine line = taxLineIterator.next();
                String ctn = line.getCtn();
                // Each order line whose ctn equals the selected one replaces the activity's
                // cartItems with that line's taxes, so the last match wins; when no line matches,
                // cartItems keeps whatever it held before.
                if (ctn.equals(activityRepository.getSelectedCtn() != null ? activityRepository.getSelectedCtn() : "")) {
                    orderConfirmationActivity.cartItems = line.getTaxes();
                }
            }
        }
        List taxes = orderConfirmationActivity.cartItems;
        LayoutInflater paymentInflater = orderConfirmationActivity.getLayoutInflater();
        // The payment view is always constructed but is attached only when amountPaid is positive,
        // so a zero amount leaves the card details off the screen.
        OrderConfirmationPaymentInfoView orderConfirmationPaymentInfoView = new OrderConfirmationPaymentInfoView(orderConfirmationActivity, lastFourDigits, cardType, summaryName, taxes, paymentInflater);
        if (orderConfirmationActivity.amountPaid > 0.0f) {
            orderConfirmationActivity.amountContainer.addView(orderConfirmationPaymentInfoView);
        }
        orderConfirmationActivity.getClass();
        OrderConfirmationLinksView orderConfirmationLinksView = new OrderConfirmationLinksView(orderConfirmationActivity, orderConfirmationActivity, orderConfirmationActivity.getLayoutInflater());
        orderConfirmationActivity.amountContainer.addView(orderConfirmationLinksView);
        // Runs last so that every read from the repository above happens before the temporary
        // checkout data is cleared.
        tempDataRepository.clearAll();
    }
}
