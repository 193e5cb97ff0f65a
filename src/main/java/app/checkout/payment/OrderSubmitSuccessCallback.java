/*
 * Handles the reply to submitting a service-change order. On success it tracks an analytics event
 * built from the account, the selected line and the local cart, then has the confirmation
 * presenter build its screen. Error replies and failures are reported through the presenter's
 * error handlers, and both callbacks end by hiding progress.
 */
package app.checkout.payment;

import com.cyvivik.acctmgt.data.db.cart.CartItem;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import java.util.HashMap;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OrderSubmitSuccessCallback implements Callback {
    public final OrderConfirmationPresenter presenter;
    /**
     * Used only as the order_number value in the success event.
     */
    public final String orderId;

    public OrderSubmitSuccessCallback(OrderConfirmationPresenter orderConfirmationPresenter, String orderId) {
        this.presenter = orderConfirmationPresenter;
        this.orderId = orderId;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        OrderConfirmationPresenter orderConfirmationPresenter = this.presenter;
        t.printStackTrace();
        try {
            // The failure message is parsed as an HTTP status; if it is not a number, the generic
            // error is shown instead.
            orderConfirmationPresenter.handleServerError(Integer.parseInt(t.getMessage()), "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/{orderId}/submit");
        } catch (Exception ex) {
            orderConfirmationPresenter.activity.showDefaultError();
        }
        orderConfirmationPresenter.activity.hideProgress();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            OrderConfirmationPresenter orderConfirmationPresenter = this.presenter;
            orderConfirmationPresenter.getClass();
            HashMap hashMap = new HashMap();
            TempDataRepository tempDataRepository = orderConfirmationPresenter.tempDataRepository;
            hashMap.put("ban", tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
            hashMap.put("ctn", tempDataRepository.getSelectedCtn());
            hashMap.put("order_number", this.orderId);
            // plan_sku_current is added only when a plan and add-ons summary exists for the
            // selected line.
            if (tempDataRepository.getPlanAddonsSummary(tempDataRepository.getSelectedCtn()) != null) {
                hashMap.put("plan_sku_current", tempDataRepository.getPlanAddonsSummary(tempDataRepository.getSelectedCtn()).getRatePlan().getPricePlanSocCode());
            }
            if (tempDataRepository.getServiceChangeLocalCart() != null) {
                // Each cart item is matched by service type and mode. The map holds one value per
                // key, so when two features are added, only the last one's SKU is sent as
                // feature_sku_new.
                Iterator<CartItem> it = tempDataRepository.getServiceChangeLocalCart().iterator();
                while (it.hasNext()) {
                    CartItem item = it.next();
                    // Type "P" counts as the new plan whatever its mode. Types "O" and "R" map
                    // mode "I" to feature_sku_new and mode "U" to feature_sku_remove, and other
                    // combinations add nothing.
                    if (item.getServiceType().equals("P")) {
                        hashMap.put("plan_sku_new", item.getSku());
                    }
                    if (item.getServiceType().equals("O") && item.getServiceMode().equals("I")) {
                        hashMap.put("feature_sku_new", item.getSku());
                    }
                    if (item.getServiceType().equals("O") && item.getServiceMode().equals("U")) {
                        hashMap.put("feature_sku_remove", item.getSku());
                    }
                    if (item.getServiceType().equals("R") && item.getServiceMode().equals("I")) {
                        hashMap.put("feature_sku_new", item.getSku());
                    }
                    if (item.getServiceType().equals("R") && item.getServiceMode().equals("U")) {
                        hashMap.put("feature_sku_remove", item.getSku());
                    }
                }
            }
            orderConfirmationPresenter.trackEvent(hashMap, "SERVICE_CHANGE", "SERVICE_CHANGE_ORDER_SUCCESS", false, false);
            orderConfirmationPresenter.activity.trackOrderAndLogin();
            // Runs after both tracking calls; it clears the temporary data the event map above was
            // built from.
            orderConfirmationPresenter.showConfirmation();
        } else {
            OrderConfirmationPresenter orderConfirmationPresenter2 = this.presenter;
            NetworkError networkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            String conversationId = (networkError.getConversationId() == null || networkError.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : networkError.getConversationId();
            orderConfirmationPresenter2.handleApiError(networkError.getCode(), "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/{orderId}/submit", conversationId);
            orderConfirmationPresenter2.trackError(networkError.getCode(), "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/{orderId}/submit", conversationId, "SERVICE_CHANGE");
        }
        // Reached after both success and error replies.
        this.presenter.activity.hideProgress();
    }
}
