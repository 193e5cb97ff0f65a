package pelroto;

import com.cyvivik.acctmgt.data.network.onlineorder.model.OnlineOrderResponse;
import com.cyvivik.acctmgt.data.network.onlineorder.model.property.OnlineOrder;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

public final class OrderPreviewCallback implements Callback {
    public final FeatureRemoveController controller;

    public OrderPreviewCallback(FeatureRemoveController controller) {
        this.controller = controller;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        FeatureRemoveController controller = this.controller;
        controller.handleEndpointError("0000", "/restservices/jwt-myaccount/onlineorder/v2/orders/{channel}/{cartId}");
        controller.fragment.dismiss();
        controller.fragment.hideProgress();
    }

    @Override
    public final void onResponse(Call call, retrofit2.Response retrofitResponse) {
        Response response = retrofitResponse.raw();
        boolean isSuccessful = response.isSuccessful();
        FeatureRemoveController controller = this.controller;
        if (isSuccessful) {
            OnlineOrderResponse orderResponse = (OnlineOrderResponse) retrofitResponse.body();
            controller.orderId = orderResponse.getData().getId();
            OnlineOrder data = orderResponse.getData();
            controller.repository.setServiceChangeOrderReview(data);
            FeatureRemoveController.logEvent(controller, "/restservices/jwt-myaccount/onlineorder/v2/orders/{channel}/{cartId}",
                    response.headers().get("x-att-conversationid"), "Remove Hotspot Order Preview");
            controller.orderService.getApi()
                    .serviceOrderSubmit(controller.sharedPreferencesRepository.getHaloToken(), controller.orderId)
                    .enqueue(new OrderSubmitCallback(controller));
            return;
        }
        NetworkError networkError = NetworkUtils.processNetworkError(retrofitResponse, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
        String conversationId = networkError.getConversationId() != null && !networkError.getConversationId().isEmpty()
                ? networkError.getConversationId()
                : "NO_CONVERSATION_ID";
        controller.handleApiError(networkError.getCode(),
                "/restservices/jwt-myaccount/onlineorder/v2/orders/{channel}/{cartId}", conversationId);
        controller.fragment.hideProgress();
        controller.fragment.dismiss();
    }
}
