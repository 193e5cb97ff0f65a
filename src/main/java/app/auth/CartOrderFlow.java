/*
 * Turns a created cart into an order request. call() takes the cart response and asks the
 * presenter's payments service for an order on that cart's id. It then registers the resulting
 * subscription with the presenter's shared disposables.
 */
package app.auth;

import rx.Observable;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import com.att.halox.common.utils.NotificationParams;
import com.att.halox.common.utils.TaggedHolder;
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateCartResponse;
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateOrderResponse;

import java.io.Serializable;

/**
 * Fields are typed Object and keep the payment constructor's values; call() and the order's
 * success and error handlers cast them back to the type they need.
 */
public final class CartOrderFlow implements Action1 {
    public final Serializable trigger;
    public Object cartStore;
    public final Object clock;
    public final Object config;
    public final Object foregroundStore;
    public final Object sessionTracker;
    public Object lastResult;
    public boolean initialized;
    public final Object authGate;
    public final Object sessionInfo;

    /**
     * Each argument is stored in one field as passed, and the presenter goes into sessionInfo;
     * nothing is checked, so nulls are kept as given.
     */
    public CartOrderFlow(BasePaymentPresenter basePaymentPresenter, String paymentMethod, String amount, String authToken, String currency, String language, boolean savePayment, String merchantId, String baseUrl, String gatewayUrl) {
        sessionInfo = basePaymentPresenter;
        trigger = paymentMethod;
        cartStore = amount;
        clock = authToken;
        config = currency;
        foregroundStore = language;
        initialized = savePayment;
        sessionTracker = merchantId;
        lastResult = baseUrl;
        authGate = gatewayUrl;
    }

    @Override
    public void call(Object o) {
        // The argument must be a CreateCartResponse whose data is non-null, or the cast or
        // getData() fails before any order is requested.
        String id = ((CreateCartResponse) o).getData().getId();
        BasePaymentPresenter presenter = (BasePaymentPresenter) this.sessionInfo;
        CompositeSubscription subscriptions = presenter.disposables;
        Observable<CreateOrderResponse> orderRequest = presenter.paymentsService.createOrder(id);
        // The request passes through the presenter's defaultTransformer before subscribing. Adding
        // the Subscription to the CompositeSubscription lets it be unsubscribed along with the
        // presenter's other work.
        subscriptions.add(presenter.defaultTransformer.call(orderRequest).subscribe(new NotificationParams(this, 2), new TaggedHolder(this, 2)));
    }
}
