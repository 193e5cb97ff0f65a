package simdetails;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.shop.plan.list.ActivityPlanList;

import com.cyvivik.acctmgt.feature.shop.sim.simDetails.SimDetailsActivity;

/** The SIM details screen's clicks: 0 the toolbar back, 1 the toolbar cart, 2 add to cart. */
public final class SimDetailsClickListener implements View.OnClickListener {
    public final SimDetailsActivity activity;
    public final int action;

    public SimDetailsClickListener(SimDetailsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            activity.setResult(SimDetailsActivity.RESULT_OK);
            activity.finishWithTransition(3);
        } else if (action == 2) {
            // Bringing a number (the first row) ports it in; else a new number is chosen later.
            Intent intent = new Intent(activity, ActivityPlanList.class);
            intent.putExtra("porting", activity.sharedFlag);
            activity.startActivityWithTransition(1, intent);
        }
    }
}
