package D5;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.shop.sim.SimActivity;
import com.cyvivik.acctmgt.feature.shop.sim.simDetails.SimDetailsActivity;

/** The SIM screen's clicks: 0 back, 1 the cart, 2 continue to the SIM kit's details. */
public final class SimClickListener implements View.OnClickListener {
    public final SimActivity activity;
    public final int action;

    public SimClickListener(SimActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.setResult(SimActivity.RESULT_OK);
                activity.finishWithTransition(3);
                break;
            case 1:
                break;
            default:
                activity.logScreenEvent(null, "shop_view_simdetails", "Sim Kit Page");
                activity.startActivityWithTransition(1, new Intent(activity, SimDetailsActivity.class));
                break;
        }
    }
}
