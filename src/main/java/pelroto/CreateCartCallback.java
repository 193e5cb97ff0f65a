package pelroto;

import com.cyvivik.acctmgt.data.network.onlinecart.model.OnlineCartResponse;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.OnlineCart;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

public final class CreateCartCallback implements Callback {
    public final FeatureRemoveController controller;

    public CreateCartCallback(FeatureRemoveController controller) {
        this.controller = controller;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        FeatureRemoveController controller = this.controller;
        controller.handleEndpointError("0000", "");
        controller.fragment.dismiss();
        controller.fragment.hideProgress();
    }

    @Override
    public final void onResponse(Call call, retrofit2.Response retrofitResponse) {
        Response response = retrofitResponse.raw();
        boolean isSuccessful = response.isSuccessful();
        FeatureRemoveController controller = this.controller;
        if (isSuccessful) {
            OnlineCart data = ((OnlineCartResponse) retrofitResponse.body()).getData();
            controller.repository.setServiceChangeOnlineCart(data);
            FeatureRemoveController.logEvent(controller, "/restservices/jwt-myaccount/onlinecart/v2/carts/lines",
                    response.headers().get("x-att-conversationid"), "Remove Hotspot Create Cart");
            TempDataRepository repository = controller.repository;
            if (repository.getServiceChangeOnlineCart() != null) {
                controller.orderService.getApi()
                        .orderPreview(controller.sharedPreferencesRepository.getHaloToken(),
                                "", repository.getServiceChangeOnlineCart().getId())
                        .enqueue(new OrderPreviewCallback(controller));
                return;
            }
            return;
        }
        NetworkError networkError = NetworkUtils.processNetworkError(retrofitResponse, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
        String conversationId = networkError.getConversationId() != null && !networkError.getConversationId().isEmpty()
                ? networkError.getConversationId()
                : "NO_CONVERSATION_ID";
        controller.handleApiError(networkError.getCode(),
                "/restservices/jwt-myaccount/onlinecart/v2/carts/lines", conversationId);
        controller.fragment.hideProgress();
        controller.fragment.dismiss();
    }
}
