package app.cart;

import android.content.Intent;

import com.cyvivik.acctmgt.data.network.onlinecart.model.OnlineCartResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.CartActivity;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.OrderReviewActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to the cart the cart screen submits (CartClickListener, no-payment-required method): the
 * created cart is stored for the order review, which then opens. An error response is reported
 * with the server's conversation id; either way the loading indicator goes away.
 */
public final class ServiceChangeCartCallback implements Callback<OnlineCartResponse> {
    public final CartPresenter presenter;

    public ServiceChangeCartCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<OnlineCartResponse> call, Response<OnlineCartResponse> response) {
        CartActivity activity = presenter.activity;
        activity.hideProgress();
        if (response.isSuccessful() && response.body() != null) {
            presenter.tempDataRepository.setServiceChangeOnlineCart(response.body().getData());
            activity.startActivityWithTransition(2, new Intent(activity, OrderReviewActivity.class));
        } else {
            NetworkError error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            String conversationId = error.getConversationId() == null || error.getConversationId().isEmpty()
                    ? "NO_CONVERSATION_ID" : error.getConversationId();
            presenter.handleApiError(error.getCode(), "/restservices/jwt-myaccount/onlinecart/v2/carts/lines", conversationId);
        }
    }

    @Override
    public void onFailure(Call<OnlineCartResponse> call, Throwable t) {
        presenter.activity.hideProgress();
        presenter.handleEndpointError("0000", "");
    }
}
