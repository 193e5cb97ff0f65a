/*
 * Retrofit callback for the final order-submit request of the removal chain. On success it flags
 * the account summary for refresh, logs a confirmation screen event, tells the activity the
 * feature was removed, dismisses the fragment and records SERVICE_CHANGE_ORDER_SUCCESS. That event
 * includes the removed SKU stored by FeatureRemoveConfirmListener. On an unsuccessful response it
 * reports the error and logs an error_message screen event with the code and message. Both
 * response paths end by hiding progress and dismissing the fragment.
 */
package app.servicechange.featuredetails;

import android.os.Bundle;

import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOn;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.FeatureDetailsFragment;

import java.util.HashMap;

import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

public final class OrderSubmitCallback implements Callback {
    public final FeatureDetailsPresenter presenter;

    public OrderSubmitCallback(FeatureDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A transport failure reports the endpoint template but logs no error screen event, unlike
        // an unsuccessful response.
        presenter.handleEndpointError("0000", "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/{orderId}/submit");
        presenter.fragment.hideProgress();
        presenter.fragment.dismiss();
    }

    @Override
    public void onResponse(Call call, retrofit2.Response response) {
        Response rawResponse = response.raw();
        if (rawResponse.isSuccessful()) {
            FeatureDetailsPresenter.logApiCall(presenter, "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/{orderId}/submit", rawResponse.headers().get("x-att-conversationid"), "Remove Feature Submit Order");

            TempDataRepository repository = presenter.repository;
            // Only the flag is set here; this callback makes no refresh request itself.
            repository.setAccountSummaryRefresh(true);
            FeatureDetailsFragment fragment = presenter.fragment;
            Bundle bundle = new Bundle();
            bundle.putString("link_name", "Continue");
            CatalogAddOn addOn = fragment.addOn;
            // country_selected carries the add-on's first heading; an empty heading list throws
            // IndexOutOfBoundsException.
            bundle.putString("country_selected", addOn.getHeading().get(0));
            fragment.logScreenEvent(bundle, "edit_plan_feature_confirmation", "Feature Details");
            String heading = addOn.getHeading().get(0);
            ((FeatureDetailsView) fragment.activity).onFeatureRemoved(fragment.cartId, heading);
            fragment.dismiss();

            String orderNumber = presenter.orderId;
            HashMap eventAttributes = new HashMap<>();
            eventAttributes.put("ban", repository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
            eventAttributes.put("ctn", repository.getSelectedCtn());
            eventAttributes.put("order_number", orderNumber);
            // plan_sku_current is omitted when the selected line has no plan summary.
            if (repository.getPlanAddonsSummary(repository.getSelectedCtn()) != null) {
                eventAttributes.put("plan_sku_current", repository.getPlanAddonsSummary(repository.getSelectedCtn()).getRatePlan().getPricePlanSocCode());
            }
            // feature_sku_remove comes from the add-on saved before the cart was created; it is
            // omitted if none was saved.
            if (repository.getServiceChangeRemovalFeature() != null) {
                eventAttributes.put("feature_sku_remove", repository.getServiceChangeRemovalFeature().getSku());
            }

            presenter.trackEvent(eventAttributes, "SERVICE_CHANGE", "SERVICE_CHANGE_ORDER_SUCCESS", false, false);

        } else {

            NetworkError error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            String conversationId = (error.getConversationId() == null || error.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : error.getConversationId();
            presenter.handleApiError(error.getCode(), "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/{orderId}/submit", conversationId);


            // Log the failure
            FeatureDetailsFragment fragment = presenter.fragment;
            // The code and message from the parsed error are logged unchanged, alongside the
            // add-on's first heading.
            String code = error.getCode();
            String message = error.getMessage();
            Bundle bundle = new Bundle();
            bundle.putString("event_type", "edit_plan_feature_remove");
            bundle.putString("error_code", code);
            bundle.putString("error_message", message);
            bundle.putString("country_selected", fragment.addOn.getHeading().get(0));
            fragment.logScreenEvent(bundle, "error_message", "Feature Details");
        }

        // Runs after both the success and the error branch.
        presenter.fragment.hideProgress();
        presenter.fragment.dismiss();
    }
}
