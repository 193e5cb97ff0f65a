/*
 * Handles the card payment reply when no auto-pay enrollment is to follow. A success logs the plan
 * and feature analytics and opens the order confirmation directly, without reading autoPayEnabled.
 * A transport failure or unsuccessful response reports the error against the cardPay path and
 * shows the default error.
 */
package app.checkout.payment;

import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CardPayNoAutoPayCallback implements Callback {
    public final OrderReviewPresenter presenter;

    public CardPayNoAutoPayCallback(OrderReviewPresenter orderReviewPresenter) {
        this.presenter = orderReviewPresenter;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        th.printStackTrace();
        OrderReviewPresenter orderReviewPresenter = this.presenter;
        // A transport failure has no response code, so the fixed code 0000 is reported.
        orderReviewPresenter.handleEndpointError("0000", "/restservices/onlinepayment/v2/onetimepayments/cardPay");
        orderReviewPresenter.activity.showDefaultError();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        OrderReviewPresenter orderReviewPresenter = this.presenter;
        if (response.isSuccessful()) {
            orderReviewPresenter.logEditPlanEvents();
            orderReviewPresenter.activity.openOrderConfirmation(orderReviewPresenter.orderNumber);
            return;
        }
        NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
        // handleApiError gets NO_CONVERSATION_ID whenever the error carries a null or empty
        // conversation id.
        String conversationId = (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : processNetworkError.getConversationId();
        orderReviewPresenter.handleApiError(processNetworkError.getCode(), "/restservices/onlinepayment/v2/onetimepayments/cardPay", conversationId);
        orderReviewPresenter.activity.showDefaultError();
    }
}
