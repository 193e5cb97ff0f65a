package app.garmedex;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.pay.alternative.GarmeDexConfirmationActivity;

/**
 * Click listener for the GarmeDex confirmation screen. Type 0 goes home through the activity's own
 * navigation. Any other type logs the make-payment event, opens HomeActivityNew with
 * fragmentSelectionKey set to 1, and finishes the confirmation screen with animation code 3.
 */
public final class GarmeDexClickHandler implements View.OnClickListener {
    public final int clickType;
    public final GarmeDexConfirmationActivity activity;

    public GarmeDexClickHandler(GarmeDexConfirmationActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (clickType == 0) {
            this.activity.navigateHome();
            return;
        }
        BaseActivity activity = this.activity;
        // The event is logged before navigating, so it is recorded even if the new screen fails to
        // open.
        activity.trackEvent(null, "payment_confirm_make_payment", "Confirmation");
        Intent intent = new Intent(activity, HomeActivityNew.class);
        intent.putExtra("fragmentSelectionKey", 1);
        activity.startActivity(intent);
        // Finishing after the start removes the confirmation screen, so Back does not return to
        // it.
        activity.finishWithAnimation(3);
    }
}
