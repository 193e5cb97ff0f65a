/*
 * Retrofit callback for the customer-details request in the feature-removal chain. A successful
 * response starts an order preview for the online cart stored in the repository and hands off to
 * OrderPreviewCallback. An unsuccessful response goes to handleApiError with the endpoint path and
 * a conversation id, and a transport failure goes to handleEndpointError.
 */
package app.servicechange.featuredetails;

import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import retrofit2.Call;
import retrofit2.Callback;

public final class CustomerDetailsCallback implements Callback {

    public final FeatureDetailsPresenter presenter;

    public CustomerDetailsCallback(FeatureDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // On a transport failure this callback only hides progress; the fragment is not dismissed
        // here.
        presenter.handleEndpointError("0000", "");
        presenter.fragment.hideProgress();
    }

    @Override
    public void onResponse(Call call, retrofit2.Response response) {
        if (response.raw().isSuccessful()) {
            TempDataRepository repository = presenter.repository;
            // With no stored cart the success path ends here and nothing is enqueued.
            if (repository.getServiceChangeOnlineCart() != null) {
                // Once we have the customer details we can get the order preview
                presenter.orderService.getApi().orderPreview(presenter.sharedPreferencesRepository.getHaloToken(), "ONL_DalviZo",
                        repository.getServiceChangeOnlineCart().getId()).enqueue(new OrderPreviewCallback(presenter));
            }
        } else {
            NetworkError error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // A null or empty id from the parsed error is replaced by the NO_CONVERSATION_ID
            // marker, so the report always carries a value.
            String conversationId = (error.getConversationId() == null || error.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : error.getConversationId();
            presenter.handleApiError(error.getCode(), "/restservices/jwt-myaccount/cwpos/v1/customerDetails/ban?fetchFromBiller=true", conversationId);

        }
    }
}
