/*
 * First step of loading plan details. It receives the eligible-plans response, picks the offer
 * whose code matches the one given at construction, and starts a plan labels request whose
 * PlanLabelsCallback carries that offer forward to build the screen. Transport failures and
 * non-2xx responses go to the presenter's error handlers, tagged with the eligible-plans endpoint
 * path.
 */
package plans.details;

import com.cyvivik.acctmgt.data.network.customerplansservice.model.CustomerAvailablePlansResponse;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanServiceOffer;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.ServicesOfferDetails;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EligiblePlansCallback implements Callback<CustomerAvailablePlansResponse> {

  public final PlanDetailsViewModel presenter;
  public final String offerCode;

  public EligiblePlansCallback(PlanDetailsViewModel presenter, String offerCode) {
    this.presenter = presenter;
    this.offerCode = offerCode;
  }

  @Override
  public void onFailure(Call<CustomerAvailablePlansResponse> call, Throwable t) {
    // Only the throwable's message is passed on; its type and stack trace are not.
    presenter.handleEndpointError(t.getMessage(), "/restservices/jwt-myaccount/customerplanservice/v1/ctns/eligible-plans");
  }

  @Override
  public void onResponse(Call<CustomerAvailablePlansResponse> call, Response<CustomerAvailablePlansResponse> response) {
    // raw().isSuccessful() is true for HTTP codes 200 to 299; any other code takes the error
    // branch.
    if (response.raw().isSuccessful()) {
      List<PlanServiceOffer> serviceOfferList = response.body().getData().getServiceOffers();

      // Find the offer matching the plan code, or build an empty one for it
      PlanServiceOffer currentPlan = null;
      // The first offer with an equal code wins, and any later offer with the same code is
      // ignored.
      for (PlanServiceOffer offer : serviceOfferList) {
        if (offer.getServicesOfferDetails().getServiceOfferCode().equals(offerCode)) {
          currentPlan = offer;
          break;
        }
      }
      if (currentPlan == null) {
        // When no offer matches, including when the list is empty, a new offer is built from
        // offerCode alone with an empty content list, so the labels step still runs.
        currentPlan = new PlanServiceOffer(new ServicesOfferDetails(offerCode, null, null, new ArrayList<>(), true));
      }

      // Make calls to plans labels api to get plan details
      presenter.onlineCatalogService.getApi()
        .getPlansLabels()
        .enqueue(new PlanLabelsCallback(presenter, currentPlan));

    } else {
      NetworkError error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
      // A null or empty conversation id becomes NO_CONVERSATION_ID, so the error report always
      // carries a non-empty id.
      String conversationId = (error.getConversationId() == null || error.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : error.getConversationId();
      presenter.handleApiError(error.getCode(), "/restservices/jwt-myaccount/customerplanservice/v1/ctns/eligible-plans", conversationId);
    }
  }
}
