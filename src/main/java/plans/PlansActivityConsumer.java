/*
 * Relays RxJava results to the plans screen and picks the action by kind. Kind 0 sets the
 * toolbar's cart count from an Integer, kind 1 passes a cart item list to the presenter, and any
 * other value calls onCartLoaded with null.
 */
package plans;

import io.reactivex.functions.Consumer;

import com.cyvivik.acctmgt.feature.servicechange.plan.PlansActivity;

import java.util.List;


public final class PlansActivityConsumer implements Consumer {
    public final int kind;
    public final PlansActivity activity;

    public PlansActivityConsumer(PlansActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // functions.Consumer
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.activity.toolbar.setCartItemsCount((Integer) value);
                return;
            case 1:
                this.activity.presenter.onCartLoaded((List) value);
                return;
            default:
                // loading the cart failed: show the plans without a selection
                this.activity.presenter.onCartLoaded(null);
                return;
        }
    }
}
