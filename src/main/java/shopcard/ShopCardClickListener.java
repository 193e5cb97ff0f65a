package shopcard;

import android.view.View;

import com.cyvivik.acctmgt.feature.shop.payment.ShoppingTaxDetailsActivity;

/** The tax details screen's toolbar close (7): back to the step that showed the taxes. */
public final class ShopCardClickListener implements View.OnClickListener {
    public final ShoppingTaxDetailsActivity activity;
    public final int action;

    public ShopCardClickListener(ShoppingTaxDetailsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 7) {
            activity.finishWithTransition(3);
        }
    }
}
