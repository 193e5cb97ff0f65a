/*
 * Handles the reply to submitting a service-change order. A transport failure or an unsuccessful
 * response reports the error and shows the default error; an unsuccessful response is also tracked
 * as a SERVICE_CHANGE error. On success it tracks an order-success event with the billing account,
 * the selected line and the order number. It then either starts auto-pay enrollment or logs the
 * plan analytics and opens the confirmation.
 */
package app.checkout.payment;

import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ServiceOrderSubmitCallback implements Callback {
    public final OrderReviewPresenter presenter;

    public ServiceOrderSubmitCallback(OrderReviewPresenter orderReviewPresenter) {
        this.presenter = orderReviewPresenter;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        th.printStackTrace();
        OrderReviewPresenter orderReviewPresenter = this.presenter;
        // Without a response there is no server code, so 0000 is reported for the submit path.
        orderReviewPresenter.handleEndpointError("0000", "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/{orderId}/submit");
        orderReviewPresenter.activity.showDefaultError();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        OrderReviewPresenter orderReviewPresenter = this.presenter;
        if (!response.isSuccessful()) {
            NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // A null or empty conversation id becomes NO_CONVERSATION_ID for both the error
            // handler and the error tracking.
            String conversationId = (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : processNetworkError.getConversationId();
            orderReviewPresenter.handleApiError(processNetworkError.getCode(), "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/{orderId}/submit", conversationId);
            orderReviewPresenter.trackError(processNetworkError.getCode(), "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/{orderId}/submit", conversationId, "SERVICE_CHANGE");
            orderReviewPresenter.activity.showDefaultError();
            return;
        }
        // The order number is read from the presenter, which must already hold it when the submit
        // reply arrives.
        String orderNumber = orderReviewPresenter.orderNumber;
        HashMap hashMap = new HashMap();
        hashMap.put("ban", orderReviewPresenter.tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
        hashMap.put("ctn", orderReviewPresenter.tempDataRepository.getSelectedCtn());
        hashMap.put("order_number", orderNumber);
        // The success event is tracked before the auto-pay branch, so it is sent on both paths.
        orderReviewPresenter.trackEvent(hashMap, "SERVICE_CHANGE", "SERVICE_CHANGE_ORDER_SUCCESS", false, false);
        // On the auto-pay path this method skips logEditPlanEvents, and the confirmation opens
        // when AutoPayEnrollCallback gets its reply.
        if (orderReviewPresenter.autoPayEnabled) {
            OrderReviewPresenter.enrollAutoPay(orderReviewPresenter);
            return;
        }
        orderReviewPresenter.logEditPlanEvents();
        orderReviewPresenter.activity.openOrderConfirmation(orderReviewPresenter.orderNumber);
    }
}
