/*
 * Fills the first summary row of the pending-changes screen with the scheduled rate plan once the
 * eligible-plans reply arrives. It scans the returned offers for the one whose offer code equals
 * the scheduled plan's code. It stores that offer in the shared temp repository, where the review
 * presenter later reads it, and takes the offer's display name and monthly price. It then formats
 * the bill cycle date and writes all four values into the presenter's activity. Error statuses and
 * transport failures go to the presenter's error handlers along with the endpoint path.
 */
package app.pendingchanges;

import android.view.View;

import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.FutureDatedRatePlan;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.ContentDetailsItem;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.CustomerAvailablePlansResponse;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanServiceOffer;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EligiblePlansCallback implements Callback {

    public final FutureChangesPresenter presenter;
    /**
     * Bill cycle date taken from the account summary and expected as yyyyMMdd; it may be null.
     */
    public final String billCycleDate;
    /**
     * Scheduled plan whose price plan code selects the matching offer.
     */
    public final FutureDatedRatePlan ratePlan;

    public EligiblePlansCallback(FutureChangesPresenter futureChangesPresenter, String billCycleDate, FutureDatedRatePlan futureDatedRatePlan) {
        this.presenter = futureChangesPresenter;
        this.billCycleDate = billCycleDate;
        this.ratePlan = futureDatedRatePlan;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable throwable) {
        String message = throwable.getMessage();
        this.presenter.handleEndpointError(message, "/restservices/jwt-myaccount/customerplanservice/v1/ctns/eligible-plans");

    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        NetworkError networkError;
        String conversationId;
        Date date;
        String displayName = "";
        String price = "";
        if ((response.raw()).isSuccessful()) {
            String cycleDate = this.billCycleDate;
            // Parsing null would throw a NullPointerException, so null becomes a text that fails
            // to parse; the date column then ends up empty.
            if (cycleDate == null) {
                cycleDate = "Null";
            }
            // The loop does not stop at a match, so if several offers share the code the last one
            // sets the stored offer, name and price. With no match, name and price stay empty
            // strings.
            for (PlanServiceOffer planServiceOffer : ((CustomerAvailablePlansResponse) response.body()).getData().getServiceOffers()) {
                if (planServiceOffer.getServicesOfferDetails().getServiceOfferCode().equals(ratePlan.getPricePlanSocCode())) {
                    this.presenter.tempDataRepository.setFutureDatedPlanInformation(planServiceOffer);
                    displayName = planServiceOffer.getServicesOfferDetails().getServiceOffer().getDisplayName();
                    // The first content item with metadata id Consumer Display Names replaces the
                    // offer's display name with its first text entry.
                    Iterator it = planServiceOffer.getServicesOfferDetails().getContentDetails().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        ContentDetailsItem contentDetailsItem = (ContentDetailsItem) it.next();
                        if (contentDetailsItem.getMetadataId().equals("Consumer Display Names")) {
                            displayName = contentDetailsItem.getText()[0];
                            break;
                        }
                    }
                    // The price is the first rate's amount in US dollars. The presenter set both
                    // fraction digit limits to zero before sending the request, so 45.0 shows as
                    // $45.
                    price = this.presenter.currencyFormat.format(planServiceOffer.getServicesOfferDetails().getServicePrice().getRate().get(0).getAmount());
                }
            }

            try {
                // A yyyyMMdd text is shown below as a short month name and the day of month, with
                // no leading zero on the day.
                date = new SimpleDateFormat("yyyyMMdd").parse(cycleDate);
            } catch (ParseException e) {
                e.printStackTrace();
                date = null;
            }

            // endpoint is a presenter field that onStart also writes for add-on rows, so it holds
            // whichever date was formatted last.
            this.presenter.endpoint = date != null ? new SimpleDateFormat("MMM d").format(date) : "";

            this.presenter.activity.firstTitleText.setText(price);
            this.presenter.activity.secondTitleText.setText("/mo");
            this.presenter.activity.thirdTitleText.setText(displayName);
            this.presenter.activity.fourthTitleText.setText(this.presenter.endpoint);
            this.presenter.activity.firstRowContainer.setVisibility(View.VISIBLE);
            // The notification template was loaded by the presenter before this request was sent;
            // its placeholder is replaced with the plan's display name.
            if (this.presenter.tempDataRepository.getCmsFutureDateChanges().get("notifications") != null) {
                String notificationText = this.presenter.tempDataRepository.getCmsFutureDateChanges().get("notifications").getManagePendingChanges().replace("_$futureChangeName_", displayName);
                this.presenter.activity.hideProgress();
                this.presenter.activity.totalText.setText(notificationText);
            }
        } else {
            final NetworkUtils.NETWORK_TYPE networkType = NetworkUtils.NETWORK_TYPE.MICROSERVICE;
            networkError = NetworkUtils.processNetworkError(response, networkType);
            conversationId = (networkError.getConversationId() == null || networkError.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : networkError.getConversationId();
            this.presenter.handleApiError(networkError.getCode(), "/restservices/jwt-myaccount/customerplanservice/v1/ctns/eligible-plans", conversationId);
        }
        // Progress is hidden on every HTTP response, including error statuses.
        this.presenter.activity.hideProgress();
    }

}
