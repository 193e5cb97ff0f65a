/*
 * Holds the state of an order review (the order, its number, the auto-pay choice and the screen),
 * which the payment and order-submit callbacks read when their replies arrive. Those callbacks
 * call logEditPlanEvents after a successful payment or submit, and they call enrollAutoPay when
 * autoPayEnabled is set. enrollAutoPay sends the stored card to the auto-pay service and leaves
 * opening the confirmation to AutoPayEnrollCallback. The activity field must be set before either
 * method runs, since both can call into it.
 */
package app.checkout.payment;

import app.auth.BasePaymentPresenter;
import session.SessionStore;

import android.os.Bundle;

import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.model.request.util.CreditCardInformation;
import com.cyvivik.acctmgt.data.network.autopay.AutoPayManagementService;
import com.cyvivik.acctmgt.data.network.autopay.model.AutoPayRequest;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.CartLine;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.request.RequestCartAddOn;
import com.cyvivik.acctmgt.data.network.onlineorder.OnlineOrderService;
import com.cyvivik.acctmgt.data.network.onlineorder.model.property.OnlineOrder;
import com.cyvivik.acctmgt.data.network.onlinepayment.OnlinePaymentService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.AuthServiceImpl;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.OrderReviewActivity;

public final class OrderReviewPresenter extends BasePaymentPresenter {
    public static final int DEFAULT_VALUE = 0;

    public final TempDataRepository tempDataRepository;
    public final OnlineOrderService orderService;
    public final OnlinePaymentService paymentService;

    public OrderReviewActivity activity;
    public final AutoPayManagementService autoPayService;
    public OnlineOrder order;

    public boolean pendingState;
    /**
     * This order number is passed to openOrderConfirmation on every success path and also when
     * auto-pay enrollment fails.
     */
    public String orderNumber;
    public String cardNumberHint = "";
    public String emptyText = "";
    public float amountDue = 0.0F;
    /**
     * CardPayCallback and ServiceOrderSubmitCallback read this flag to choose between
     * enrollAutoPay and opening the confirmation at once. CardPayNoAutoPayCallback does not read
     * it.
     */
    public boolean autoPayEnabled = false;

    public OrderReviewPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, TempDataRepository tempDataRepository, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, OnlineOrderService onlineOrderService, OnlinePaymentService onlinePaymentService, AutoPayManagementService autoPayManagementService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.tempDataRepository = tempDataRepository;
        orderService = onlineOrderService;
        autoPayService = autoPayManagementService;
        paymentService = onlinePaymentService;
    }

    public final void logEditPlanEvents() {
        // One Bundle serves every line and add-on, so each put replaces the earlier value for that
        // key and the logged event carries the keys last written. With no order or no lines the
        // Bundle is sent empty.
        Bundle params = new Bundle();
        if (order != null && order.getLines() != null) {
            for (CartLine line : order.getLines()) {
                if (line.getPlan() != null) {
                    params.putString("content_type", "Plan");
                    params.putString("item_id", line.getPlan().getSku());
                    params.putDouble("price", line.getPlan().getPrice());
                    params.putString("currency", "USD");
                }
                if (line.getAddons() != null) {
                    for (RequestCartAddOn addOn : line.getAddons()) {
                        params.putString("content_type", "Feature");
                        params.putString("item_id", addOn.getSku());
                        params.putString("quantity", String.valueOf(addOn.getQuantity()));
                        if (addOn.getPrice() != null) {
                            // The add-on price is cut to a whole number before it is stored, so
                            // 9.99 is logged as 9.0.
                            params.putDouble("price", addOn.getPrice().intValue());
                        }
                        params.putString("currency", "USD");
                    }
                }
            }
        }
        activity.logScreenEvent(params, "edit_plan_feature_place_order", "Review");
    }

    public static void enrollAutoPay(OrderReviewPresenter mPresenter) {
        CreditCard ccParams = mPresenter.tempDataRepository.getCreditCard();
        String zipCode = mPresenter.tempDataRepository.getString("zipCode");
        int monthExpiry = 0;
        int yearExpiry = 0;
        // The session id comes from the first subscriber's phone number, so the account details
        // must hold at least one subscriber.
        mPresenter.sessionId = AuthServiceImpl.sanitizePhoneNumber(mPresenter.tempDataRepository.getAppAccountDetails().getSubscriberDetailsList().get(0).getCtn());
        // Expiration date holds the month in its first two digits, the year after them
        if (ccParams != null && !ccParams.getCardExpirationDate().isEmpty()) {
            // For an expiration of 0527 this gives month 5 and year 27. An empty date leaves both
            // at 0, and they are sent that way.
            monthExpiry = Integer.parseInt(ccParams.getCardExpirationDate().substring(0, 2));
            yearExpiry = Integer.parseInt(ccParams.getCardExpirationDate().substring(2));
        }
        // With no card stored there is nothing to enroll; the order is placed, so the confirmation
        // opens as it does when enrollment fails.
        if (ccParams == null) {
            mPresenter.activity.openOrderConfirmation(mPresenter.orderNumber);
            return;
        }
        // The request carries the card fields, the stored zipCode and the session id, and it is
        // authorized with the halo token. AutoPayEnrollCallback opens the confirmation whether
        // enrollment succeeds or not.
        mPresenter.autoPayService.getApi().enrollAutoPay(mPresenter.sharedPreferencesRepository.getHaloToken(), new AutoPayRequest(new CreditCardInformation(ccParams.getCardNumber(), ccParams.getCardName(), monthExpiry, yearExpiry, ccParams.getSecurityCode(), zipCode), mPresenter.sessionId)).enqueue(new AutoPayEnrollCallback(mPresenter));
    }
}
