/*
 * Retrofit callback for the plan add-ons summary request of presenter.ctn. A successful HTTP
 * response stores the summary, flags the account summary for refresh and reloads the parent
 * features, so the catalog pass sees the new add-ons. An unsuccessful response becomes a
 * NetworkError that is reported with its code, the endpoint path and a conversation ID. A
 * transport failure is reported with code 0000.
 */
package app.servicechange;

import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanAddonsSummary;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanAddonsSummaryResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PlanAddonsCallback implements Callback {

    /* General */
    public final FeaturesPresenter presenter;

    public PlanAddonsCallback(FeaturesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call call, Response result) {

        // Success is judged by the raw HTTP status alone. Any 2xx response takes the success
        // branch, whatever its body holds.
        boolean isResultSuccess = result.raw().isSuccessful();

        FeaturesPresenter presenter = this.presenter;

        if (isResultSuccess) {
            presenter.tempDataRepository.setAccountSummaryRefresh(true);

            String phoneNumber = presenter.ctn;
            PlanAddonsSummaryResponse phoneNumberPlans = (PlanAddonsSummaryResponse) result.body();
            PlanAddonsSummary planAddonsSummary = phoneNumberPlans.getData().getServices();
            // The summary is stored before loadParentFeatures, because the parent-feature callback
            // reads it back to mark current add-ons.
            presenter.tempDataRepository.setPlanAddonsSummary(phoneNumber, planAddonsSummary);
            presenter.loadParentFeatures();
        } else {
            NetworkError error = NetworkUtils.processNetworkError(result,
                    NetworkUtils.NETWORK_TYPE.MICROSERVICE);

            // A null or empty conversation ID is replaced by a fixed placeholder, so every error
            // report carries one.
            String conversationId = !(error.getConversationId() == null) &&
                    !error.getConversationId().isEmpty() ? error.getConversationId() :
                    "NO_CONVERSATION_ID";
            presenter.handleApiError(error.getCode(), "/restservices/jwt-myaccount/customerplanservice/v1/ctn/plan-addons-summary", conversationId);
        }
    }

    @Override

    public void onFailure(Call call, Throwable t) {

        String TAG = this.presenter.tag;

        this.presenter.handleEndpointError("0000", "/restservices/jwt-myaccount/customerplanservice/v1/ctn/plan-addons-summary");
    }
}
