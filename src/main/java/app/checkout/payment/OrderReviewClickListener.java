/*
 * Handles the buttons of the order review screen, all sharing one OrderReviewActivity. The
 * place-order path reads state that OrderReviewLoadCallback stored on the activity's presenter
 * (orderNumber, amountDue, pendingState), along with the card saved in TempDataRepository. It then
 * starts one of three requests: a direct order submit when nothing is due, an autopay-profile
 * payment, or a one-time card payment. Each request reports back through its own callback holding
 * the presenter, and progress is shown before any of them is sent.
 */
package app.checkout.payment;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dialogs.DialogClickListener;

import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.model.swagger.AutopayByProfileRequest;
import com.cyvivik.acctmgt.data.network.onlinepayment.OnlinePaymentService;
import com.cyvivik.acctmgt.data.network.onlinepayment.model.OnlineCardPaymentRequest;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.modal.DynamicBottomSheetModalFragment;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.OrderReviewActivity;

import java.util.HashMap;

/**
 * Mode 0 closes the review with RESULT_OK. Mode 1 asks before cancelling the order. Any other mode
 * either shows the terms or places the order.
 */
public final class OrderReviewClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0 and 1 are special values; every other value takes the default
     * branch.
     */
    public final int mode;
    public final OrderReviewActivity activity;

    public OrderReviewClickListener(OrderReviewActivity orderReviewActivity, int mode) {
        this.mode = mode;
        this.activity = orderReviewActivity;
    }

    @Override
    public final void onClick(View view) {
        OnlineCardPaymentRequest onlineCardPaymentRequest = null;
        OrderReviewActivity orderReviewActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = OrderReviewActivity.DEFAULT_INDEX;
                orderReviewActivity.setResult(Activity.RESULT_OK);
                orderReviewActivity.finish();
                return;
            case 1:
                int index = OrderReviewActivity.DEFAULT_INDEX;
                orderReviewActivity.getClass();
                AlertDialog.Builder builder = new AlertDialog.Builder(orderReviewActivity);
                // Only the positive button has a listener; "Cancel" passes null, so tapping it
                // just closes the dialog.
                builder.setPositiveButton("Continue", new DialogClickListener(orderReviewActivity, 2));
                builder.setNegativeButton("Cancel", null);
                builder.setMessage("Do you want to continue? If so, we will clear your cart and payment info.");
                builder.setTitle("Cancel Order");
                Dialog dialog = builder.create();
                // Together these two calls stop outside taps and the back key from dismissing the
                // dialog, so the user must pick one of the two buttons.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                return;
            default:
                // The button label decides the action: while it reads exactly "Continue", a tap
                // opens the terms sheet and sends nothing, and any other label places the order.
                boolean showTerms = orderReviewActivity.placeOrderButton.getText().equals("Continue");
                String fragmentTag = "DynamicBottomSheetModalFragment";
                if (showTerms) {
                    new DynamicBottomSheetModalFragment("dalviZoPaymentTermsAndConditions").show(orderReviewActivity.getSupportFragmentManager(), fragmentTag);
                    return;
                }
                OrderReviewPresenter orderReviewPresenter = orderReviewActivity.presenter;
                boolean autopayEnabled = orderReviewActivity.autopayEnabled;
                orderReviewPresenter.activity.showProgress();
                // The autopay choice is copied onto the presenter on every place-order tap,
                // whichever request follows.
                orderReviewPresenter.autoPayEnabled = autopayEnabled;
                boolean pendingState = orderReviewPresenter.pendingState;
                SharedPreferencesRepository sharedPreferencesRepository = orderReviewPresenter.sharedPreferencesRepository;
                TempDataRepository tempDataRepository = orderReviewPresenter.tempDataRepository;
                // pendingState is false when the loaded order's balance total was not above zero,
                // and in that case the order is submitted straight away with no payment call.
                if (!pendingState) {
                    orderReviewPresenter.logEditPlanEvents();
                    String orderNumber = orderReviewPresenter.orderNumber;
                    HashMap hashMap = new HashMap();
                    hashMap.put("ban", tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
                    hashMap.put("ctn", tempDataRepository.getSelectedCtn());
                    hashMap.put("order_number", orderNumber);
                    // The submit event is tracked before the request is enqueued, so it is logged
                    // even if the submit later fails.
                    orderReviewPresenter.trackEvent(hashMap, "SERVICE_CHANGE", "SERVICE_CHANGE_ORDER_SUBMIT", false, false);
                    orderReviewPresenter.orderService.getApi().serviceOrderSubmit(sharedPreferencesRepository.getHaloToken(), orderReviewPresenter.orderNumber).enqueue(new ServiceOrderSubmitCallback(orderReviewPresenter));
                    return;
                }
                String paymentMethod = tempDataRepository.getCreditCard() != null
                        ? tempDataRepository.getCreditCard().getPaymentMethod() : "CREDITCARD";
                paymentMethod.getClass();
                OnlinePaymentService onlinePaymentService = orderReviewPresenter.paymentService;
                // Only "CREDITCARD" and "AUTOPAY" start a request; any other payment method
                // returns without a call and the progress indicator stays shown.
                if (!paymentMethod.equals("CREDITCARD")) {
                    if (paymentMethod.equals("AUTOPAY")) {
                        OnlinePaymentService.Api autoPayApi = onlinePaymentService.getApi();
                        String autoPayHaloToken = sharedPreferencesRepository.getHaloToken();
                        String billingAccountNumber = tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber();
                        AutopayByProfileRequest autopayByProfileRequest = new AutopayByProfileRequest();
                        // Reaching the autopay branch means a card is stored, since a missing card
                        // would have produced "CREDITCARD" above.
                        autopayByProfileRequest.setPaymentProfileId(tempDataRepository.getCreditCard().getPaymentProfileId());
                        autopayByProfileRequest.setOrderId(orderReviewPresenter.orderNumber);
                        // amountDue is the balance total stored when the order was loaded.
                        autopayByProfileRequest.setAmount(orderReviewPresenter.amountDue);
                        autoPayApi.orderOneTimePaymentAutoPay(autoPayHaloToken, billingAccountNumber, autopayByProfileRequest).enqueue(new CardPayNoAutoPayCallback(orderReviewPresenter));
                    }
                    return;
                }
                OnlinePaymentService.Api api = onlinePaymentService.getApi();
                String haloToken = sharedPreferencesRepository.getHaloToken();
                if (tempDataRepository.getCreditCard() != null) {
                    CreditCard creditCard = tempDataRepository.getCreditCard();
                    // When account details are missing, an empty billing account number is sent.
                    String billingAccountNumber = tempDataRepository.getAppAccountDetails() != null
                            ? tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber() : "";
                    int expirationMonth;
                    int expirationYear;
                    // expiration date is stored as MM followed by the year digits
                    if (creditCard.getCardExpirationDate() != null && !creditCard.getCardExpirationDate().isEmpty()) {
                        // The first two characters are the month and the rest the year, so "0427"
                        // gives month 4 and year 27, and "042027" gives year 2027; a null or empty
                        // date sends 0 for both.
                        expirationMonth = Integer.parseInt(creditCard.getCardExpirationDate().substring(0, 2));
                        expirationYear = Integer.parseInt(creditCard.getCardExpirationDate().substring(2));
                    } else {
                        expirationMonth = 0;
                        expirationYear = 0;
                    }
                    onlineCardPaymentRequest = new OnlineCardPaymentRequest(tempDataRepository.getString("zipCode"), creditCard.getCardNumber(), creditCard.getCardName(), expirationMonth, expirationYear, creditCard.getSecurityCode(), orderReviewPresenter.amountDue, false, orderReviewPresenter.orderNumber, billingAccountNumber);
                }
                api.orderOneTimePaymentCardPay(haloToken, onlineCardPaymentRequest).enqueue(new CardPayCallback(orderReviewPresenter));
                return;
        }
    }
}
