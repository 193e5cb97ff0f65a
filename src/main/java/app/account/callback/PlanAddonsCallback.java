/*
 * Stores plan add-on services in the presenter's temp data and reports HTTP errors through
 * handleApiError, with the plan-addons endpoint and the conversation id when one is present. A
 * transport failure changes nothing.
 */
package app.account.callback;

import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanAddonsSummaryResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The add-ons are stored only if presenter.sessionId still matches the line that was selected
 * when the request was sent.
 */
public final class PlanAddonsCallback implements Callback<PlanAddonsSummaryResponse> {
    public final OverviewPresenter presenter;
    private final Object requestCtn;

    public PlanAddonsCallback(OverviewPresenter overviewPresenter) {
        this.presenter = overviewPresenter;
        // Captured when the callback is built, so the callback must be created when the request is
        // sent. Example: a request for line A, then a switch to line B, and the reply is dropped.
        this.requestCtn = overviewPresenter.sessionId;
    }

    @Override
    public final void onFailure(Call<PlanAddonsSummaryResponse> call, Throwable throwable) {
        throwable.getMessage();
    }

    @Override
    public final void onResponse(Call<PlanAddonsSummaryResponse> call, Response<PlanAddonsSummaryResponse> response) {

        String NO_CONVERSATION_ID = "NO_CONVERSATION_ID";

        if (response.raw().isSuccessful()) {
            if (!Objects.equals(this.requestCtn, this.presenter.sessionId)) {
                return;
            }
            // Assumes a 2xx reply carries a body with data; the key is the current sessionId,
            // which equals the captured line at this point.
            this.presenter.tempData.setPlanAddonsSummary(this.presenter.sessionId, response.body().getData().getServices());
            return;
        }
        final NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);

        if (processNetworkError.getConversationId() != null && !processNetworkError.getConversationId().isEmpty()) {
            NO_CONVERSATION_ID = processNetworkError.getConversationId();
        }
        this.presenter.handleApiError(processNetworkError.getCode(), "/restservices/jwt-myaccount/customerplanservice/v1/ctn/plan-addons-summary", NO_CONVERSATION_ID);
    }
}
