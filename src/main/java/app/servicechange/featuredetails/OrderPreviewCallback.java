/*
 * Retrofit callback for the order-preview request of the removal chain. On success it sets the
 * presenter's orderId, stores the order in the repository, logs the call, records a
 * SERVICE_CHANGE_ORDER_SUBMIT event and submits the order, handing off to OrderSubmitCallback. An
 * unsuccessful response or a transport failure reports the error, hides progress and dismisses the
 * fragment, which ends the chain.
 */
package app.servicechange.featuredetails;

import com.cyvivik.acctmgt.data.network.onlineorder.model.OnlineOrderResponse;
import com.cyvivik.acctmgt.data.network.onlineorder.model.property.OnlineOrder;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import java.util.HashMap;

import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

public final class OrderPreviewCallback implements Callback {
    public final FeatureDetailsPresenter presenter;

    public OrderPreviewCallback(FeatureDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Transport failures report the endpoint as a template with its placeholders left
        // unfilled.
        presenter.handleEndpointError("0000", "/restservices/jwt-myaccount/onlineorder/v2/orders/{channel}/{cartId}");
        presenter.fragment.dismiss();
        presenter.fragment.hideProgress();
    }

    @Override
    public void onResponse(Call call, retrofit2.Response response) {
        Response rawResponse = response.raw();
        if (rawResponse.isSuccessful()) {
            OnlineOrderResponse orderResponse = (OnlineOrderResponse) response.body();
            // orderId must be set before the submit request below, which reads it from the
            // presenter; OrderSubmitCallback reads it again for its success event.
            presenter.orderId = orderResponse.getData().getId();

            OnlineOrder order = orderResponse.getData();
            TempDataRepository repository = presenter.repository;
            repository.setServiceChangeOrderReview(order);

            String conversationId = rawResponse.headers().get("x-att-conversationid");
            FeatureDetailsPresenter.logApiCall(presenter, "/restservices/jwt-myaccount/onlineorder/v2/orders/{channel}/{cartId}", conversationId,
                    "Remove Feature Order Preview");


            String orderNumber = presenter.orderId;
            HashMap eventAttributes = new HashMap<>();
            // These attributes need a non-null account-details chain; unlike the success event,
            // they include no plan code or removed SKU.
            eventAttributes.put("ban", repository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
            eventAttributes.put("ctn", repository.getSelectedCtn());
            eventAttributes.put("order_number", orderNumber);

            // The submit event is recorded before the submit request is sent, so it is logged even
            // if the submission later fails.
            presenter.trackEvent(eventAttributes, "SERVICE_CHANGE", "SERVICE_CHANGE_ORDER_SUBMIT", false, false);

            // We've got an order number back so submit the order with that number
            presenter.orderService.getApi().serviceOrderSubmit(presenter.sharedPreferencesRepository.getHaloToken(), presenter.orderId)
                    .enqueue(new OrderSubmitCallback(presenter));
        } else {
            NetworkError error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            String conversationId = (error.getConversationId() == null || error.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : error.getConversationId();
            // On this path progress is hidden before the fragment is dismissed; onFailure does the
            // same two steps in the opposite order.
            presenter.handleApiError(error.getCode(), "/restservices/jwt-myaccount/onlineorder/v2/orders/{channel}/{cartId}", conversationId);
            presenter.fragment.hideProgress();

            presenter.fragment.dismiss();
        }
    }
}
