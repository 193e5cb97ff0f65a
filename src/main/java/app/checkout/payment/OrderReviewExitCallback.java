package app.checkout.payment;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.OrderReviewActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply to the order exit call. On any reply, success or error, the user is sent to
 * the home screen and the activity finishes with RESULT_OK. Error replies are reported first. On
 * failure, only a numeric message is reported, and the user stays on the screen.
 */
public final class OrderReviewExitCallback implements Callback {
    public final OrderReviewPresenter presenter;

    public OrderReviewExitCallback(OrderReviewPresenter orderReviewPresenter) {
        this.presenter = orderReviewPresenter;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        OrderReviewPresenter orderReviewPresenter = this.presenter;
        orderReviewPresenter.activity.hideProgress();
        try {
            orderReviewPresenter.handleServerError(Integer.parseInt(t.getMessage()), "/restservices/onlineorder/v1/orders/{channel}/{orderId}");
        } catch (Exception ignored) {
            // message is not a status code; nothing to report
        }
        t.printStackTrace();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (!response.isSuccessful()) {
            OrderReviewPresenter orderReviewPresenter = this.presenter;
            NetworkError networkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            String conversationId = (networkError.getConversationId() == null || networkError.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : networkError.getConversationId();
            orderReviewPresenter.handleApiError(networkError.getCode(), "/restservices/onlineorder/v1/orders/{channel}/{orderId}", conversationId);
            orderReviewPresenter.trackError(networkError.getCode(), "/restservices/onlineorder/v1/orders/{channel}/{orderId}", conversationId, "SERVICE_CHANGE");
        }
        OrderReviewActivity orderReviewActivity = this.presenter.activity;
        orderReviewActivity.getClass();
        Intent intent = new Intent(orderReviewActivity, HomeActivityNew.class);
        orderReviewActivity.startActivity(intent);
        orderReviewActivity.setResult(Activity.RESULT_OK);
        orderReviewActivity.finishWithTransition(3);
    }
}
