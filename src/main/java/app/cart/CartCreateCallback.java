package app.cart;

import com.cyvivik.acctmgt.data.network.onlinecart.model.OnlineCartResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to the cart the cart screen gives the server when it opens (CartPresenter.updateCart): the
 * created cart is priced, and CartPriceCallback2 shows it with the warnings of this reply.
 */
public final class CartCreateCallback implements Callback<OnlineCartResponse> {
    public final CartPresenter presenter;

    public CartCreateCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<OnlineCartResponse> call, Response<OnlineCartResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            OnlineCartResponse cartResponse = response.body();
            presenter.onlineCartService.getApi()
                    .cartPrice(presenter.sharedPreferencesRepository.getHaloToken(), cartResponse.getData().getId(), "ONL_AcmeApp")
                    .enqueue(new CartPriceCallback2(presenter, cartResponse.getNotifications().getWarnings()));
        } else {
            NetworkError error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            String conversationId = error.getConversationId() == null || error.getConversationId().isEmpty()
                    ? "NO_CONVERSATION_ID" : error.getConversationId();
            presenter.handleApiError(error.getCode(), "/restservices/jwt-myaccount/onlinecart/v2/carts/lines", conversationId);
        }
    }

    @Override
    public void onFailure(Call<OnlineCartResponse> call, Throwable t) {
        presenter.handleEndpointError("0000", "");
    }
}
