package pelroto;

import app.servicechange.feature.FeatureAdapter;

import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOn;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogFeature;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity;
import com.cyvivik.acctmgt.feature.servicechange.feature.remove.FeatureRemoveFragment;

import java.util.ArrayList;

import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

public final class OrderSubmitCallback implements Callback {
    public final FeatureRemoveController controller;

    public OrderSubmitCallback(FeatureRemoveController controller) {
        this.controller = controller;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        FeatureRemoveController controller = this.controller;
        controller.handleEndpointError("0000",
                "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/{orderId}/submit");
        controller.fragment.hideProgress();
        controller.fragment.dismiss();
    }

    @Override
    public final void onResponse(Call call, retrofit2.Response retrofitResponse) {
        Response response = retrofitResponse.raw();
        boolean isSuccessful = response.isSuccessful();
        FeatureRemoveController controller = this.controller;
        if (isSuccessful) {
            FeatureRemoveController.logEvent(controller, "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/{orderId}/submit",
                    response.headers().get("x-att-conversationid"), "Remove Hotspot Order Preview");
            TempDataRepository repository = controller.repository;
            repository.setAccountSummaryRefresh(true);
            FeatureRemoveFragment fragment = controller.fragment;
            String heading =
                    fragment.addOn.getHeading().get(0);
            FeaturesActivity activity = fragment.activity;
            activity.showSuccessAlert(heading);
            FeatureAdapter adapter = activity.adapter;
            ArrayList<CatalogFeature> features =
                            adapter.features;
            int position = fragment.position;
            features.get(position).setSelected(false);
            features.get(position).setCurrent(false);
            CatalogAddOn catalogAddOn =
                    features.get(position).getChildFeatures().get(0);
            for (int optionIndex = 0; optionIndex <= catalogAddOn.getOptions().size() - 1; optionIndex++) {
                features.get(position).getChildFeatures().get(0).getOptions().get(optionIndex).setCurrent(false);
                features.get(position).getChildFeatures().get(0).getOptions().get(optionIndex).setSelected(false);
            }
            adapter.notifyItemChanged(position);
            fragment.dismiss();
        } else {
            NetworkError networkError = NetworkUtils.processNetworkError(retrofitResponse,
                    NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            String conversationId = networkError.getConversationId() != null && !networkError.getConversationId().isEmpty()
                    ? networkError.getConversationId()
                    : "NO_CONVERSATION_ID";
            controller.handleApiError(networkError.getCode(),
                    "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/{orderId}/submit", conversationId);
        }
        controller.fragment.hideProgress();
        controller.fragment.dismiss();
    }
}
