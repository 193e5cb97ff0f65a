package shopcart;

import android.view.View;

import com.cyvivik.acctmgt.feature.shop.cart.CartDetailsActivity;

/** The cart's top-right action: cancelling the changes, asked first as for the device row. */
public final class ActionTextClickListener implements View.OnClickListener {
    public final CartDetailsActivity activity;

    public ActionTextClickListener(CartDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handleSectionClick("Device", null);
    }
}
