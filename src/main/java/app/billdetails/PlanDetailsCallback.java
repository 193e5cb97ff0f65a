/*
 * Retrofit callback for the plan details request. On success it stores the body in the presenter's
 * responseMap and then starts the itemized balance request, so the two calls always run in that
 * order. On failure it reports the error to the presenter along with the endpoint path template.
 */
package app.billdetails;

import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import java.util.HashMap;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanSkuDetailsProperty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PlanDetailsCallback implements Callback {
    public final BillDetailsPresenter presenter;

    public PlanDetailsCallback(BillDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        String message = t.getMessage();
        // The throwable's message may be null; it is passed on unchanged.
        presenter.handleEndpointError(message, "/cloudassets/cms/dalviZo/planDetailsBySku/{planSku}");
    }

    @Override
    public final void onResponse(Call call, Response response) {
        boolean isSuccessful = response.isSuccessful();
        BillDetailsPresenter presenter = this.presenter;
        if (isSuccessful) {
            // The raw Callback gives no type check, so the body is cast to the expected map
            // without one.
            presenter.responseMap = (HashMap<String, CloudCmsPlanSkuDetailsProperty>) response.body();
            presenter.accountSummaryService.getApi().getItemizedBalance("dalvizo-android", presenter.sharedPreferencesRepository.getHaloToken()).enqueue(new ItemizedBalanceCallback(presenter));
        } else {
            NetworkError error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // A null or empty conversation id is replaced by the placeholder "NO_CONVERSATION_ID".
            String conversationId = error.getConversationId() != null && !error.getConversationId().isEmpty() ? error.getConversationId() : "NO_CONVERSATION_ID";
            presenter.handleApiError(error.getCode(), "/cloudassets/cms/dalviZo/planDetailsBySku/{planSku}", conversationId);
        }
    }
}
