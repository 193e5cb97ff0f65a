/*
 * Drives the checkout review screen through three flows: creating an order, paying any amount due
 * today, or cancelling. Each network call is added to the base subscriptions set and run through
 * the base transformer. processCompleteOrder creates an order only once, storing the returned
 * order id in temp data under CONFIRMATION_CODE. A later call with that id present skips straight
 * to payment or confirmation. processPayment charges the stored amount due, and processOrderCancel
 * cancels on the server only when an id exists, then resets the cart. setView must run before any
 * action, because every path and callback reads the view field.
 */
package com.cyvivik.acctmgt.mast.checkout.review;

import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.CreateOrderRequest;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.models.response.CreateOrderResponse;
import com.cyvivik.acctmgt.data.models.response.OneTimePaymentConfirmation;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.mast.util.MastCheckoutCart;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import rx.functions.Action1;

public class MastCheckoutReviewPresenter extends BasePresenter implements MastCheckoutReviewContract.Actions {

    /**
     * Typed view set by setView; it stays null until then, and every action dereferences it.
     */
    private MastCheckoutReviewContract.View view;
    /**
     * Package-visible services, assigned only in the constructor. Here tempDataRepository holds
     * the order id, amount due and PIN that the three flows share.
     */
    UsageService usageService;
    TempDataRepository tempDataRepository;
    PaymentsService paymentsService;

    @Inject
    public MastCheckoutReviewPresenter(AuthService authService,
                                       EncryptionService encryptionService,
                                       SharedPreferencesRepository sharedPreferencesRepository,
                                       SchedulerHelper schedulerHelper, UsageService usageService,
                                       CmsService cmsService, TempDataRepository tempDataRepository,
                                       PaymentsService paymentsService) {
        // encryptionService, subscriptions and transformer used below come from BasePresenter
        // through this call.
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);

        this.usageService = usageService;
        this.paymentsService = paymentsService;
        this.tempDataRepository = tempDataRepository;
    }

    @Override
    public void setView(com.cyvivik.acctmgt.base.BaseContract.View view) {
        // The cast throws ClassCastException for a view that does not implement this contract's
        // View. The base class receives the same object through super.setView.
        this.view = (MastCheckoutReviewContract.View) view;
        super.setView(view);
    }

    /**
     * Check if order has been completed first.  If not, we must complete order with API first, THEN
     * check for payment.
     */
    @Override
    public void processCompleteOrder() {
        // Loading is shown and back is hidden before any request. In this class, finishedLoading
        // is called on a failed response and on a failure neither numeric nor network.
        view.startLoading();
        view.hideBackButton();

        // The request comes from the shared cart singleton. Its session token is refreshed on
        // every call, but the request below sends only the activity code, future flag and order
        // info read from it.
        final CreateOrderRequest orderRequest = MastCheckoutCart.getInstance().getOrderRequest();

        orderRequest.setSessionToken(encryptionService.getToken());
        // Read once, so the fresh-order path and the already-created path branch on the same
        // value.
        final boolean isFutureDatedOrder = orderRequest.isFutureActInd();

        // A null stored id means no order exists for this checkout. Any non-null id, including one
        // left by an earlier attempt whose payment failed, skips createOrder.
        if (tempDataRepository.getString(MastCheckoutReviewContract.CONFIRMATION_CODE) == null) {

            subscriptions.add(usageService.createOrder(orderRequest.getActivityCode(),
                    orderRequest.isFutureActInd(),
                    orderRequest.getOrderInfo())
                    .compose(transformer)
                    .subscribe(new Action1<CreateOrderResponse>() {
                                   @Override
                                   public void call(CreateOrderResponse createOrderResponse) {
                                       Log.d("TEST", "call: " + createOrderResponse.toString());
                                       // Only a successful response stores the id and moves on.
                                       // Otherwise it ends loading and shows the general error.
                                       if (createOrderResponse.succeeded()) {
                                           //Save the confirmation code into tempData so we don't
                                           //recreate an order if there's a payment error
                                           tempDataRepository.setString(MastCheckoutReviewContract.CONFIRMATION_CODE, createOrderResponse.getOrderId());

                                           //If the order is not future dated and there is an amount due today
                                           //get to payment process
                                           if (!isFutureDatedOrder && tempDataRepository.getMastAmountDue() > 0) {
                                               // For example, an immediate order with 25.0 due goes
                                               // to payment details, while a future-dated order, or
                                               // one with 0 due, goes straight to confirmation.
                                               view.getPaymentDetails();
                                           } else {
                                               view.launchCheckoutConfirmation();
                                           }
                                       } else {
                                           view.finishedLoading();
                                           view.displayErrorWithMessage(R.string.mast_api_error_general_error);
                                       }

                                   }
                               },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    throwable.printStackTrace();
                                    int currentRespCode = 0;

                                    try {
                                        // A throwable whose message is a plain integer, such as
                                        // "500", is treated as a response code. Integer.parseInt
                                        // throws on any other message, null included, which drops
                                        // into the catch.
                                        currentRespCode = Integer.parseInt(throwable.getMessage());
                                        // The endpoint path goes to the base error display; the
                                        // override below ends loading first.
                                        displayErrorFromResponseCode(currentRespCode, " /selfservice/rest/planandservices/createorder/");
                                    } catch (Exception e) {
                                        // Only unknown-host, TLS handshake, unverified-peer and
                                        // timeout failures show the general error. Other
                                        // non-numeric failures end loading and show it too.
                                        if (throwable instanceof UnknownHostException ||
                                                throwable instanceof SSLHandshakeException ||
                                                throwable instanceof SSLPeerUnverifiedException ||
                                                throwable instanceof SocketTimeoutException) {
                                            view.displayErrorWithMessage(R.string.mast_api_error_general_error);
                                        } else {
                                            view.finishedLoading();
                                            view.displayErrorWithMessage(R.string.mast_api_error_general_error);
                                        }
                                    }
                                }
                            })
            );
        } else {
            //The order was already created, so go to payment if it's not future dated
            //and there is an amount due today

            if (!isFutureDatedOrder && tempDataRepository.getMastAmountDue() > 0) {
                // No request is made on this path, so the decision uses the amount due as temp
                // data holds it now.
                view.getPaymentDetails();
            } else {
                view.launchCheckoutConfirmation();
            }
        }
    }


    @Override
    public void processPayment(String cardNameText, String state, CreditCard creditCard) {

        // Pays the full stored amount due, cast to float, with the account PIN from temp data.
        // Card holder name, state and card come straight from the view.
        subscriptions.add(paymentsService.makeOneTimePayment((float) tempDataRepository.getMastAmountDue(), cardNameText,
                state,
                creditCard, tempDataRepository.getAccountPin())
                .compose(transformer)
                .subscribe(new Action1<OneTimePaymentConfirmation>() {
                               @Override
                               public void call(OneTimePaymentConfirmation paymentConfirmation) {

                                   // Success leaves the order id in temp data. On failure the id
                                   // is kept too, so a retry through processCompleteOrder skips
                                   // order creation and goes back to payment.
                                   if (paymentConfirmation.succeeded()) {
                                       view.launchCheckoutConfirmation();
                                   } else {
                                       view.finishedLoading();
                                       view.displayErrorWithMessage(R.string.mast_api_error_general_error);
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                int currentRespCode = 0;

                                try {
                                    // Same split between a numeric code and a network failure as
                                    // in the order callback, reported against the one-time payment
                                    // path.
                                    currentRespCode = Integer.parseInt(throwable.getMessage());
                                    displayErrorFromResponseCode(currentRespCode, "/selfservice/rest/payment/onetime/");
                                } catch (Exception e) {

                                    if (throwable instanceof UnknownHostException ||
                                            throwable instanceof SSLHandshakeException ||
                                            throwable instanceof SSLPeerUnverifiedException ||
                                            throwable instanceof SocketTimeoutException) {
                                        view.displayErrorWithMessage(R.string.mast_api_error_general_error);
                                    } else {
                                        view.finishedLoading();
                                        view.displayErrorWithMessage(R.string.mast_api_error_general_error);
                                    }
                                }
                            }
                        })
        );
    }

    @Override
    public void processOrderCancel() {
        // With no stored order id there is nothing to cancel on the server, so only the local cart
        // is reset and no request is made.
        if (tempDataRepository.getString(MastCheckoutReviewContract.CONFIRMATION_CODE) == null) {

            resetCart();
        } else {

            view.startLoading();

            // The stored id is read again for the request. It is removed only after the server
            // reports success.
            subscriptions.add(usageService.cancelOrder(tempDataRepository.getString(MastCheckoutReviewContract.CONFIRMATION_CODE))
                    .compose(transformer)
                    .subscribe(new Action1<Boolean>() {
                                   @Override
                                   public void call(Boolean successful) {
                                       // True clears every temp-data entry, the order id included,
                                       // before the cart reset. False keeps the id, so a later
                                       // cancel retries the same order.
                                       if (successful) {
                                           tempDataRepository.clearAll();
                                           resetCart();
                                       } else {
                                           view.finishedLoading();
                                           view.displayErrorWithMessage(R.string.mast_api_error_general_error);
                                       }
                                   }
                               },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    throwable.printStackTrace();
                                    int currentRespCode = 0;

                                    try {
                                        currentRespCode = Integer.parseInt(throwable.getMessage());
                                        displayErrorFromResponseCode(currentRespCode, "/selfservice/rest/planandservices/cancelorder/");
                                    } catch (Exception e) {
                                        if (throwable instanceof UnknownHostException ||
                                                throwable instanceof SSLHandshakeException ||
                                                throwable instanceof SSLPeerUnverifiedException ||
                                                throwable instanceof SocketTimeoutException) {
                                            view.displayErrorWithMessage(R.string.mast_api_error_general_error);
                                        } else {
                                            view.finishedLoading();
                                            view.displayErrorWithMessage(R.string.mast_api_error_general_error);
                                        }
                                    }
                                }
                            }));
        }
    }

    @Override
    public void resetCart() {
        MastCheckoutCart.getInstance();
        // Drops the cart singleton and the cart copy held in temp data, then leaves for account
        // summary. After a successful cancel this runs when clearAll has already emptied temp
        // data.
        MastCheckoutCart.resetInstance();
        tempDataRepository.resetMastCart();

        view.launchAccountSummaryActivity();
    }

    @Override
    protected void displayErrorFromResponseCode(int responseCode, String serviceEndpointUrl) {
        // Ends loading before the base class shows the error for the code. Every numeric-code
        // failure in the three flows stops loading through this override.
        view.finishedLoading();
        super.displayErrorFromResponseCode(responseCode, serviceEndpointUrl);
    }

}
