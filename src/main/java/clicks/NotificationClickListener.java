package clicks;

import android.view.View;

import com.cyvivik.acctmgt.feature.autopay.fragments.AutopayOffFragment;

/** Clicks of a screen's link; kind 12: the AutoPay-off screen's AutoPay link (the CMS modal about AutoPay). */
public final class NotificationClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public NotificationClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((AutopayOffFragment) target).openModal("autoPay");
    }
}
