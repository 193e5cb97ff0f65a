/*
 * Stores the plan add-on services for one given subscriber, keyed by that subscriber's CTN rather
 * than by the presenter's selected line. Each reply therefore lands under its own line whatever is
 * selected when it arrives. HTTP errors go to handleApiError with the plan-addons endpoint;
 * transport failures change nothing.
 */
package app.account.callback;

import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanAddonsSummaryResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubscriberPlanAddonsCallback implements Callback<PlanAddonsSummaryResponse> {
    public final OverviewPresenter presenter;
    public final SubscriberDetails subscriber;

    public SubscriberPlanAddonsCallback(OverviewPresenter overviewPresenter, SubscriberDetails subscriberDetails) {
        this.presenter = overviewPresenter;
        // The subscriber is fixed at construction, so each line's request needs its own callback.
        this.subscriber = subscriberDetails;
    }

    @Override
    public final void onFailure(Call<PlanAddonsSummaryResponse> call, Throwable throwable) {
        throwable.getMessage();
    }

    @Override
    public final void onResponse(Call<PlanAddonsSummaryResponse> call, Response<PlanAddonsSummaryResponse> response) {
        String NO_CONVERSATION_ID = "NO_CONVERSATION_ID";

        if (response.raw().isSuccessful()) {
            // Unlike PlanAddonsCallback, there is no check against the selected line; this assumes
            // a 2xx reply carries a body with data.
            this.presenter.tempData.setPlanAddonsSummary(this.subscriber.getCtn(), response.body().getData().getServices());
            return;
        }
        final NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);

        if (processNetworkError.getConversationId() != null && !processNetworkError.getConversationId().isEmpty()) {
            NO_CONVERSATION_ID = processNetworkError.getConversationId();
        }

        this.presenter.handleApiError(processNetworkError.getCode(), "/restservices/jwt-myaccount/customerplanservice/v1/ctn/plan-addons-summary", NO_CONVERSATION_ID);
    }
}
