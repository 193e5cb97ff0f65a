/*
 * Retrofit callback for the create-cart request of the removal chain. On success it stores the
 * returned cart in the repository, logs the call and requests customer details;
 * CustomerDetailsCallback then previews an order for the stored cart. On an unsuccessful response
 * or a transport failure it reports the error, hides progress and dismisses the fragment.
 */
package app.servicechange.featuredetails;

import com.cyvivik.acctmgt.data.network.onlinecart.model.OnlineCartResponse;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.OnlineCart;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

public final class OnlineCartCallback implements Callback {

    public final FeatureDetailsPresenter presenter;

    public OnlineCartCallback(FeatureDetailsPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onFailure(Call call, Throwable t) {
        // A transport failure passes an empty endpoint path to handleEndpointError.
        presenter.handleEndpointError("0000", "");
        presenter.fragment.dismiss();
        presenter.fragment.hideProgress();
    }

    @Override
    public void onResponse(Call call, retrofit2.Response response) {
        Response rawResponse = response.raw();
        if (rawResponse.isSuccessful()) {
            // A successful response is assumed to carry a body with data; if either is null, this
            // throws.
            OnlineCartResponse cartResponse = (OnlineCartResponse) response.body();
            OnlineCart cart = cartResponse.getData();
            // The cart must be stored before the customer-details call, because
            // CustomerDetailsCallback reads its id back from the repository.
            presenter.repository.setServiceChangeOnlineCart(cart);

            // OkHttp returns null for an absent header, so the logged conversation id can be null
            // here.
            FeatureDetailsPresenter.logApiCall(presenter, "/restservices/jwt-myaccount/onlinecart/v2/carts/lines", rawResponse.headers().get("x-att-conversationid"), "Remove Feature Create Cart");

            cart.getId();
            cartResponse.getNotifications().getWarnings();


            // Get the customer details and then an order preview for the created cart.
            presenter.customerService.getApi().getCustomerDetailsByBan(presenter.sharedPreferencesRepository.getHaloToken())
                    .enqueue(new CustomerDetailsCallback(presenter));

        } else {
            NetworkError error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            String conversationId = (error.getConversationId() == null || error.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : error.getConversationId();
            presenter.handleApiError(error.getCode(), "/restservices/jwt-myaccount/onlinecart/v2/carts/lines", conversationId);
            presenter.fragment.hideProgress();
            presenter.fragment.dismiss();
        }
    }
}
