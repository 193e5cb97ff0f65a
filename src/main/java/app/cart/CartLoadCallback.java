/*
 * Consumes the result of loading cart items: type 0 receives the item list, and any other type
 * receives an error. A non-empty list is stored on both CartActivity and CartPresenter, and the
 * add-on codes for the selected CTN are read from the temporary repository. The cart then finishes
 * at onCartReady. If it holds a plan item, the cart first requests the add-ons available for that
 * plan, and loading continues in AddOnsCallback. An empty list or an error only renders the cart
 * content.
 */
package app.cart;

import com.cyvivik.acctmgt.data.db.cart.CartItem;
import com.cyvivik.acctmgt.data.network.onlineavailableservice.model.AvailableAddOnRequest;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.CartActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CartLoadCallback implements Consumer {

    // MARK: - Properties
    public final CartActivity activity;
    public final int type;

    // MARK: - Constructor
    public CartLoadCallback(CartActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // MARK: - Implementation
    @Override
    public void accept(Object value) {
        CartActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                // The unchecked cast requires value to be a list of CartItem. A null list throws
                // at size().
                List<CartItem> cartItems = (List<CartItem>) value;
                int requestCode = CartActivity.DEFAULT_STATE;
                activity.getClass();

                if (cartItems.size() > 0) {
                    activity.cartItems = cartItems;
                    CartPresenter cartPresenter = activity.presenter;
                    cartPresenter.items = cartItems;

                    TempDataRepository repository = cartPresenter.tempDataRepository;
                    cartPresenter.addonSocs = repository.getPlanAddonsSummary(repository.getSelectedCtn()).getAddonSocs();

                    // Stops at the first item of type P, so with several plan items only the first
                    // one's SKU is used for the add-on request.
                    for (CartItem cartItem : (List<CartItem>) cartPresenter.items) {
                        if (cartItem.getServiceType().equals("P")) {
                            cartPresenter.hasPlanItem = true;
                            cartPresenter.planSku = cartItem.getSku();
                            break;
                        }
                    }
                    if (!cartPresenter.hasPlanItem) {
                        cartPresenter.onCartReady();
                    } else {
                        TempDataRepository tempRepository = cartPresenter.tempDataRepository;
                        AvailableAddOnRequest addOnRequest = new AvailableAddOnRequest(tempRepository.getSelectedCtn(), cartPresenter.planSku);

                        cartPresenter.addOnService.getApi()
                                .getAvailableAddOns(cartPresenter.sharedPreferencesRepository.getHaloToken(), addOnRequest)
                                .enqueue(new AddOnsCallback(cartPresenter));
                    }
                } else {
                    activity.renderCartContent();
                }
                return;
            }
            default: {
                // The error is cast but not otherwise used. The cart renders with whatever state
                // it already holds.
                Throwable throwable = (Throwable) value;
                int requestCode = CartActivity.DEFAULT_STATE;
                activity.renderCartContent();
                return;
            }
        }
    }
}
