/*
 * Routes taps on the plans screen by kind: 0 asks the user to confirm leaving, 1 opens the cart,
 * and any other value opens feature editing unless the account's first subscriber is on a
 * multi-month plan. The listener holds the activity so each branch can use its presenter,
 * navigation and event logging.
 */
package plans;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.CartActivity;
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity;
import com.cyvivik.acctmgt.feature.servicechange.plan.PlansActivity;

public final class PlansClickListener implements View.OnClickListener {
    public final int kind;
    public final PlansActivity activity;

    public PlansClickListener(PlansActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean canEditFeatures = true;
        PlansActivity plansActivity = this.activity;
        switch (this.kind) {
            case 0: {
                String localClassName = PlansActivity.className;
                plansActivity.confirmExit();
                return;
            }
            case 1: {
                String localClassName = PlansActivity.className;
                Intent intent = new Intent(plansActivity.currentActivity, CartActivity.class);
                // The cart screen is launched with the SERVICE_CHANGE_FLOW_PLANS flag set, using
                // the same transition code 2 as the features screen.
                intent.putExtra("SERVICE_CHANGE_FLOW_PLANS", true);
                plansActivity.startActivityWithTransition(2, intent);
                return;
            }
            default: {
                String localClassName = PlansActivity.className;
                plansActivity.logScreenEvent(null, "edit_plans_features", "Plan Picker");
                TempDataRepository tempDataRepository = plansActivity.presenter.repository;
                // multi-month plans ("MM" price plan codes) may not edit their features
                if (tempDataRepository.getAppAccountDetails() != null && tempDataRepository.getAppAccountDetails().getAccountDetails() != null && !tempDataRepository.getAppAccountDetails().getSubscriberDetailsList().isEmpty()) {
                    // Only the first subscriber's price plan code is checked. For example, a code
                    // starting with MM sets canEditFeatures to false and shows the
                    // multiMonthEditFeaturesNotAllowed message instead. When account details or
                    // the subscriber list are missing, editing stays allowed through the default
                    // of true.
                    canEditFeatures = !tempDataRepository.getAppAccountDetails().getSubscriberDetailsList().get(0).getRatePlan().getPricePlanSocCode().startsWith("MM");
                }
                if (canEditFeatures) {
                    plansActivity.startActivityWithTransition(2, new Intent(plansActivity.currentActivity, FeaturesActivity.class));
                    return;
                } else {
                    plansActivity.showMessage("multiMonthEditFeaturesNotAllowed");
                    return;
                }
            }
        }
    }
}
