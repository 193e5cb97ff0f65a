/*
 * Processes the reply to loading the service-change order for the review screen. A successful body
 * fills the presenter with the order, its id, the amount due, a pending flag and card hints. It
 * also stores the order in TempDataRepository, where the confirmation step reads it later, then
 * rebuilds the activity's summaryContainer from scratch. Error replies and transport failures are
 * only reported, and the summary is left as it was.
 */
package app.checkout.payment;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.network.onlineorder.model.OnlineOrderResponse;
import com.cyvivik.acctmgt.data.network.onlineorder.model.property.OnlineOrder;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.OrderReviewActivity;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.view.OrderReviewDueNowView;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.view.PriceChangeView;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.view.TaxExpandableView;

import java.text.DecimalFormat;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OrderReviewLoadCallback implements Callback {
    public final OrderReviewPresenter presenter;

    public OrderReviewLoadCallback(OrderReviewPresenter orderReviewPresenter) {
        this.presenter = orderReviewPresenter;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // A transport failure carries no HTTP status, so the fixed code "0000" is reported against
        // the load endpoint.
        this.presenter.handleEndpointError("0000", "/restservices/jwt-myaccount/onlineorder/v2/orders/{channel}/{cartId}");
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Stays false on every path except a successful body with a positive balance total.
        boolean hasBalanceDue = false;
        if (response.isSuccessful()) {
            OrderReviewPresenter orderReviewPresenter = this.presenter;
            OnlineOrderResponse onlineOrderResponse = (OnlineOrderResponse) response.body();
            String id = onlineOrderResponse.getData().getId();
            // The order id becomes the presenter's orderNumber, which the place-order tap later
            // submits or pays against.
            orderReviewPresenter.orderNumber = id;
            HashMap hashMap = new HashMap();
            TempDataRepository tempDataRepository = orderReviewPresenter.tempDataRepository;
            hashMap.put("ban", tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
            hashMap.put("ctn", tempDataRepository.getSelectedCtn());
            hashMap.put("order_number", id);
            orderReviewPresenter.trackEvent(hashMap, "SERVICE_CHANGE", "SERVICE_CHANGE_ORDER_REVIEW", false, false);
            // The order is saved both in the repository and on the presenter; the confirmation
            // screen reads the repository copy after submission.
            tempDataRepository.setServiceChangeOrderReview(onlineOrderResponse.getData());
            orderReviewPresenter.order = onlineOrderResponse.getData();
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            String monthlyCharge;
            if (tempDataRepository.getBalanceSummary() == null || tempDataRepository.getBalanceSummary().getMonthlyChargeAmount() == null) {
                monthlyCharge = "$0.00";
            } else {
                // Formats with two fixed decimals, e.g. 45.5 becomes "$45.50" and 7 becomes
                // "$7.00"; a missing summary or amount shows "$0.00".
                monthlyCharge = "$" + decimalFormat.format(tempDataRepository.getBalanceSummary().getMonthlyChargeAmount().floatValue());
            }
            // A total of exactly zero leaves pendingState false, and the place-order tap then
            // submits the order without taking payment.
            if (onlineOrderResponse.getData().getBalance().getTotal() > 0.0f) {
                hasBalanceDue = true;
            }
            orderReviewPresenter.pendingState = hasBalanceDue;
            if (tempDataRepository.getCreditCard() != null) {
                CreditCard creditCard = tempDataRepository.getCreditCard();
                String cardNumber = creditCard.getCardNumber();
                // Only the last four characters of the card number are kept as the hint, and the
                // card type goes into emptyText; with no stored card, both keep their previous
                // values.
                orderReviewPresenter.cardNumberHint = cardNumber.substring(Math.max(0, cardNumber.length() - 4));
                orderReviewPresenter.emptyText = creditCard.getCardType();
            }
            orderReviewPresenter.amountDue = onlineOrderResponse.getData().getBalance().getTotal();
            OrderReviewActivity orderReviewActivity = orderReviewPresenter.activity;
            OnlineOrder data = onlineOrderResponse.getData();
            String cardNumberHint = orderReviewPresenter.cardNumberHint;
            String cardType = orderReviewPresenter.emptyText;
            // The container is cleared first, so a repeated load replaces the summary views
            // instead of adding a second set.
            orderReviewActivity.summaryContainer.removeAllViews();
            if (data != null) {
                // amountPaid and pendingOrderId here are formatted currency strings: the balance
                // total and next month's due amount, respectively.
                orderReviewActivity.amountPaid = orderReviewActivity.currencyFormat.format(data.getBalance().getTotal());
                orderReviewActivity.cartItems = data.getTaxes();
                orderReviewActivity.pendingOrderId = orderReviewActivity.currencyFormat.format(data.getPriceSummary().getDueAmountNextMonth());
            }
            TempDataRepository activityRepository = orderReviewActivity.presenter.tempDataRepository;
            // True only when account details exist, the subscriber list is not empty and the first
            // subscriber's price plan code starts with "MM"; the result is passed to the price
            // change view.
            orderReviewActivity.termsAccepted = activityRepository.getAppAccountDetails() != null
                    && activityRepository.getAppAccountDetails().getAccountDetails() != null
                    && !activityRepository.getAppAccountDetails().getSubscriberDetailsList().isEmpty()
                    && activityRepository.getAppAccountDetails().getSubscriberDetailsList().get(0)
                    .getRatePlan().getPricePlanSocCode().startsWith("MM");
            PriceChangeView priceChangeView = new PriceChangeView(orderReviewActivity, orderReviewActivity.getLayoutInflater(), monthlyCharge, orderReviewActivity.pendingOrderId, orderReviewActivity.amountPaid, cardNumberHint, cardType, orderReviewActivity.termsAccepted);
            orderReviewActivity.summaryContainer.addView(priceChangeView);
            // The tax breakdown view is added only when the order has at least one tax entry; the
            // due-now view always comes last.
            if (orderReviewActivity.cartItems != null && !orderReviewActivity.cartItems.isEmpty()) {
                TaxExpandableView taxExpandableView = new TaxExpandableView(orderReviewActivity, orderReviewActivity.getLayoutInflater(), orderReviewActivity.cartItems);
                orderReviewActivity.summaryContainer.addView(taxExpandableView);
            }
            LayoutInflater layoutInflater = orderReviewActivity.getLayoutInflater();
            String amountPaid = orderReviewActivity.amountPaid;
            OrderReviewDueNowView orderReviewDueNowView = new OrderReviewDueNowView(orderReviewActivity);
            layoutInflater.inflate(R.layout.order_review_due_now_layout, orderReviewDueNowView, true);
            TextView textView = (TextView) orderReviewDueNowView.findViewById(R.id.header);
            ((TextView) orderReviewDueNowView.findViewById(R.id.due_now_amount)).setText(amountPaid);
            orderReviewActivity.summaryContainer.addView(orderReviewDueNowView);
            return;
        }
        NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
        // A null or empty conversation id is replaced with "NO_CONVERSATION_ID", so both error
        // reports receive a non-empty value.
        String conversationId = (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : processNetworkError.getConversationId();
        OrderReviewPresenter orderReviewPresenter2 = this.presenter;
        orderReviewPresenter2.handleApiError(processNetworkError.getCode(), "/restservices/jwt-myaccount/onlineorder/v2/orders/{channel}/{cartId}", conversationId);
        orderReviewPresenter2.trackError(processNetworkError.getCode(), "/restservices/jwt-myaccount/onlineorder/v2/orders/{channel}/{cartId}", conversationId, "SERVICE_CHANGE");
    }
}
