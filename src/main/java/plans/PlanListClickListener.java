package plans;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.shop.bringNumber.BringNumberActivity;
import com.cyvivik.acctmgt.feature.shop.cart.CartDetailsActivity;
import com.cyvivik.acctmgt.feature.shop.newNumber.NewNumberActivity;
import com.cyvivik.acctmgt.feature.shop.plan.compare.PlanCompareActivity;
import com.cyvivik.acctmgt.feature.shop.plan.list.ActivityPlanList;

/**
 * The plan list's clicks: 0 help choosing (the comparison chart), 1 back, 2 the cart, 3 the plan to
 * the cart (kept in temp data as "planSku", which the cart reads) and on to the number step: the
 * number to bring when porting, else a new number.
 */
public final class PlanListClickListener implements View.OnClickListener {
    public final ActivityPlanList activity;
    public final int action;

    public PlanListClickListener(ActivityPlanList activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.startActivityWithTransition(2, new Intent(activity, PlanCompareActivity.class));
                break;
            case 1:
                activity.setResult(ActivityPlanList.RESULT_OK);
                activity.finishWithTransition(3);
                break;
            case 2:
                activity.startActivityWithTransition(2, new Intent(activity, CartDetailsActivity.class));
                break;
            case 3: {
                activity.presenter.planTempDataRepository.setString("planSku", activity.selectedPlan.getSkuId());
                Intent next = activity.porting ? new Intent(activity, BringNumberActivity.class) : new Intent(activity, NewNumberActivity.class);
                activity.startActivityWithTransition(2, next);
                break;
            }
            default:
                break;
        }
    }
}
