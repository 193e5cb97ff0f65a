/*
 * Runs a deferred action chosen by type on two untyped arguments, which each branch casts. The
 * pair passed in must match the type, or a ClassCastException follows. Type 0 opens the plans
 * screen from a CartActivity, with the second argument as the planSku extra; DialogClickListener
 * schedules this once feature items are deleted. Type 1 sets a preview target's content. Any other
 * type wraps a DisplayItem with CartItemsMaybe.of and stores it on a dropdown click handler.
 */
package app.cart;

import io.reactivex.functions.Action;

import android.content.Intent;

import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.CartActivity;
import com.cyvivik.acctmgt.feature.servicechange.plan.PlansActivity;

import reactive.CartItemsMaybe;

import preview.PreviewContent;

import display.DisplayItem;
import display.DropdownItemClickHandler;
import display.PreviewTarget;

public final class CartRunnable implements Action {

    // MARK: - Properties
    public final Object first;
    public final Object second;
    public final int type;

    // MARK: - Constructor
    public CartRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    // MARK: - Implementation
    @Override
    public void run() {
        Object second = this.second;
        Object first = this.first;

        switch (this.type) {
            case 0: {
                int requestCode = CartActivity.DEFAULT_STATE;
                CartActivity activity = (CartActivity) first;
                activity.getClass();

                String planSku = (String) second;
                Intent intent = new Intent(activity, PlansActivity.class);
                intent.putExtra("planSku", planSku);
                activity.startActivity(intent);
                return;
            }

            case 1: {
                PreviewTarget previewView = (PreviewTarget) first;
                previewView.content = (PreviewContent) second;
                return;
            }

            default: {
                DropdownItemClickHandler clickHandler = (DropdownItemClickHandler) first;
                clickHandler.getClass();
                clickHandler.items = CartItemsMaybe.of((DisplayItem) second);
            }
        }
    }
}
