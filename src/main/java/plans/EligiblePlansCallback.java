/*
 * Handles the reply to the eligible-plans request, the first step of loading the plan picker. A
 * successful reply stores the service offers on the presenter and only then starts the plan-labels
 * request, so the labels step finds offers to annotate. An unsuccessful reply or a transport
 * failure is reported to the presenter with this endpoint's path.
 */
package plans;

import com.cyvivik.acctmgt.data.network.customerplansservice.model.CustomerAvailablePlansResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EligiblePlansCallback implements Callback {
    public final PlansPresenter presenter;

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        // A transport failure has no HTTP reply, so only the throwable's message is passed on,
        // with no error code or conversation id.
        String message = th.getMessage();
        this.presenter.handleEndpointError(message, "/restservices/jwt-myaccount/customerplanservice/v1/ctns/eligible-plans");
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        boolean successful = response.raw().isSuccessful();
        PlansPresenter plansPresenter = this.presenter;
        if (successful) {
            plansPresenter.offers = ((CustomerAvailablePlansResponse) response.body()).getData().getServiceOffers();
            // This call is chained here rather than started in parallel because PlanLabelsCallback
            // iterates the offers stored on the line above.
            plansPresenter.catalogService.getApi().getPlansLabels().enqueue(new PlanLabelsCallback(plansPresenter));
        } else {
            NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // A null or empty conversation id is reported as NO_CONVERSATION_ID, so handleApiError
            // always gets a non-empty value.
            String conversationId = processNetworkError.getConversationId() != null && !processNetworkError.getConversationId().isEmpty() ? processNetworkError.getConversationId() : "NO_CONVERSATION_ID";
            plansPresenter.handleApiError(processNetworkError.getCode(), "/restservices/jwt-myaccount/customerplanservice/v1/ctns/eligible-plans", conversationId);
        }
    }

    public EligiblePlansCallback(PlansPresenter plansPresenter) {
        this.presenter = plansPresenter;
    }
}
