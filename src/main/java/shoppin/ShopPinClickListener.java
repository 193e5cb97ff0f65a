package shoppin;

import android.view.View;

import com.cyvivik.acctmgt.feature.shop.pin.ShopPinVerificationActivity;

/** The shop PIN screen's clicks: 0 the toolbar close, 1 submit the PIN typed. */
public final class ShopPinClickListener implements View.OnClickListener {
    public final ShopPinVerificationActivity activity;
    public final int action;

    public ShopPinClickListener(ShopPinVerificationActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            activity.onBackPressed();
            return;
        }
        activity.messageView.setVisibility(View.GONE);
        activity.presenter.verifyPin(activity.pinField.getEditText());
    }
}
