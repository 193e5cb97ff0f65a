/*
 * Handles the reply to the plan-labels request, the second step of loading the plan picker. On
 * success it stores the labels and attaches a matching label to each offer that
 * EligiblePlansCallback stored earlier. It then reads the cart from the local database and hands
 * the result to PlansActivityConsumer instances, which call the presenter's onCartLoaded. Errors
 * are reported to the presenter with this endpoint's path.
 */
package plans;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.schedulers.Schedulers;


import com.cyvivik.acctmgt.data.network.customerplansservice.model.ServicesOfferDetails;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.OnlinePlansLabelsResponse;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.PlanLabel;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.servicechange.plan.PlansActivity;

import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PlanLabelsCallback implements Callback {
    public final PlansPresenter presenter;

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        String message = th.getMessage();
        this.presenter.handleEndpointError(message, "/restservices/onlinecatalog/v2/plans/channels/ONL/labels");
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        PlanLabel planLabel;
        boolean successful = response.raw().isSuccessful();
        PlansPresenter plansPresenter = this.presenter;
        if (successful) {
            plansPresenter.labels = ((OnlinePlansLabelsResponse) response.body()).getData();
            // attach to every offer the label with the same service offer code, or null
            for (int i = 0; i < plansPresenter.offers.size(); i++) {
                ServicesOfferDetails servicesOfferDetails = plansPresenter.offers.get(i).getServicesOfferDetails();
                String serviceOfferCode = plansPresenter.offers.get(i).getServicesOfferDetails().getServiceOfferCode();
                // The linear search restarts for each offer, so the first label with a matching
                // code wins. For example, offers A and B with a label only for B leave A with a
                // null label and give B its label.
                Iterator it = plansPresenter.labels.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // This reset is needed because planLabel would otherwise still hold the
                        // last non-matching label the loop examined.
                        planLabel = null;
                        break;
                    }
                    planLabel = (PlanLabel) it.next();
                    if (planLabel.getServiceOfferCode().equals(serviceOfferCode)) {
                        break;
                    }
                }
                servicesOfferDetails.setPlanLabel(planLabel);
            }
            PlansActivity plansActivity = plansPresenter.activity;
            // The cart query runs on the computation scheduler, and its result is delivered on the
            // main thread, where onCartLoaded touches views.
            Maybe cartItems = plansActivity.presenter.database.cartItemDao().getItemsInCart().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
            PlansActivityConsumer successConsumer = new PlansActivityConsumer(plansActivity, 1);
            PlansActivityConsumer errorConsumer = new PlansActivityConsumer(plansActivity, 2);
            // Kind 1 receives the cart list and kind 2 any error, after which onCartLoaded gets
            // null. If the Maybe completes with no value, only the empty action runs and
            // onCartLoaded is not called.
            MaybeCallbackObserver observer = new MaybeCallbackObserver(successConsumer, errorConsumer, Functions.EMPTY_ACTION);
            cartItems.subscribe(observer);
            // The observer is registered in the activity's disposables so the pending query can be
            // disposed through that container.
            plansActivity.disposables.add(observer);
            return;
        }
        NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
        // This uses the same fallback as the eligible-plans step: a null or empty id becomes
        // NO_CONVERSATION_ID.
        String conversationId = processNetworkError.getConversationId() != null && !processNetworkError.getConversationId().isEmpty() ? processNetworkError.getConversationId() : "NO_CONVERSATION_ID";
        plansPresenter.handleApiError(processNetworkError.getCode(), "/restservices/onlinecatalog/v2/plans/channels/ONL/labels", conversationId);
    }

    public PlanLabelsCallback(PlansPresenter plansPresenter) {
        this.presenter = plansPresenter;
    }
}
