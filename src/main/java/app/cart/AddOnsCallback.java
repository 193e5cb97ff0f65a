/*
 * Turns the reply to the add-ons request into removal entries for the cart held by the
 * CartPresenter. On a successful reply with a body, it stores the returned list of add-on codes to
 * remove on the presenter. For every loaded add-on whose code appears in that list, it builds a
 * CartItem and sends a tracking event. Both branches of onResponse append the collected removal
 * items to the presenter's item list and then call updateCart. onFailure only reports the error,
 * hides progress and refreshes the cart, so nothing is appended on that path.
 */
package app.cart;

import com.cyvivik.acctmgt.data.db.cart.CartItem;
import com.cyvivik.acctmgt.data.model.response.ServiceDetailsResponse;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.AddonSoc;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AddOnsCallback implements Callback {
    public final CartPresenter presenter;

    public AddOnsCallback(CartPresenter cartPresenter) {
        this.presenter = cartPresenter;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // A transport failure has no response to read, so the error is reported with the fixed
        // code "0000" and an empty second argument.
        this.presenter.handleEndpointError("0000", "");
        this.presenter.activity.hideProgress();
        this.presenter.updateCart();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Object body;
        if (response.raw().isSuccessful() && (body = response.body()) != null) {
            // Emptying the list first means it holds only the matches from this reply, so the
            // append below adds only this reply's items.
            this.presenter.removedAddOnItems.clear();
            // The list is stored even when it is null or empty, so later reads on the presenter
            // see the latest reply.
            this.presenter.removeAddOns = ((ServiceDetailsResponse) body).getRemoveAddOns();
            // With no codes to remove, or no add-ons loaded on the presenter, the loop is skipped
            // and no removal items are produced.
            if (this.presenter.removeAddOns != null && !this.presenter.removeAddOns.isEmpty() && this.presenter.addonSocs != null) {
                for (AddonSoc addonSoc : (List<AddonSoc>) this.presenter.addonSocs) {
                    Iterator it = this.presenter.removeAddOns.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        // The code match ignores case. A repeated code in removeAddOns adds a
                        // second removal item.
                        if (((String) it.next()).equalsIgnoreCase(addonSoc.getPricePlanSocCode())) {
                            // Each match builds one CartItem from the add-on's code, description
                            // and price. An add-on whose code appears twice in removeAddOns
                            // therefore yields two items and two events.
                            this.presenter.removedAddOnItems.add(new CartItem(addonSoc.getPricePlanSocCode(), addonSoc.getPricePlanSocCodeDescription(), addonSoc.getPrice(), "R", "U", "", 1, 0));
                            String pricePlanSocCode = addonSoc.getPricePlanSocCode();
                            HashMap hashMap = new HashMap();
                            // The event map carries the account number, the selected line, the
                            // line's current plan code, the removed code and a conflicting-feature
                            // flag set to true.
                            hashMap.put("ban", this.presenter.tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
                            hashMap.put("ctn", this.presenter.tempDataRepository.getSelectedCtn());
                            hashMap.put("plan_sku_current", this.presenter.tempDataRepository.getPlanAddonsSummary(this.presenter.tempDataRepository.getSelectedCtn()).getRatePlan().getPricePlanSocCode());
                            hashMap.put("feature_sku_remove", pricePlanSocCode);
                            hashMap.put("conflicting_feature", Boolean.TRUE);
                            this.presenter.trackEvent(hashMap, "SERVICE_CHANGE", "ADD_TO_CART_REMOVE_FEATURE", false, false);
                        }
                    }
                }
            }
        } else {
            this.presenter.removedAddOnItems.clear();
            NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // The conversation id falls back to "NO_CONVERSATION_ID" when it is null or empty, and
            // the add-ons endpoint path is passed with it.
            this.presenter.handleApiError(processNetworkError.getCode(), "/restservices/jwt-myaccount/appservicechange/v1/subscribers/addons", (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : processNetworkError.getConversationId());
        }
        // The removal items are added in place to the presenter's existing list. For example, 3
        // items plus 2 matches give 5 items, and the assignment on the next step keeps the same
        // list object.
        List list = this.presenter.items;
        ArrayList arrayList = this.presenter.removedAddOnItems;
        if (!arrayList.isEmpty()) {
            list.addAll(arrayList);
        }
        this.presenter.items = list;
        this.presenter.updateCart();
    }
}
