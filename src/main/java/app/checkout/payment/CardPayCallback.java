/*
 * Handles the reply to the card payment request on the order review screen. A successful payment
 * logs the plan and feature analytics, then either starts auto-pay enrollment or opens the order
 * confirmation at once. A transport failure or an unsuccessful response reports the error against
 * the cardPay path and shows the default error.
 */
package app.checkout.payment;

import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CardPayCallback implements Callback {
    public final OrderReviewPresenter presenter;

    public CardPayCallback(OrderReviewPresenter orderReviewPresenter) {
        this.presenter = orderReviewPresenter;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        th.printStackTrace();
        OrderReviewPresenter orderReviewPresenter = this.presenter;
        // With no HTTP response there is no server code, so the fixed code 0000 is reported.
        orderReviewPresenter.handleEndpointError("0000", "/restservices/onlinepayment/v2/onetimepayments/cardPay");
        orderReviewPresenter.activity.showDefaultError();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        OrderReviewPresenter orderReviewPresenter = this.presenter;
        if (response.isSuccessful()) {
            orderReviewPresenter.logEditPlanEvents();
            if (orderReviewPresenter.autoPayEnabled) {
                // enrollAutoPay opens the confirmation itself, either directly or through
                // AutoPayEnrollCallback, so nothing more is done here.
                OrderReviewPresenter.enrollAutoPay(orderReviewPresenter);
                return;
            } else {
                orderReviewPresenter.activity.openOrderConfirmation(orderReviewPresenter.orderNumber);
                return;
            }
        }
        NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
        // A null or empty conversation id is reported as NO_CONVERSATION_ID.
        String conversationId = (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : processNetworkError.getConversationId();
        orderReviewPresenter.handleApiError(processNetworkError.getCode(), "/restservices/onlinepayment/v2/onetimepayments/cardPay", conversationId);
        orderReviewPresenter.activity.showDefaultError();
    }
}
