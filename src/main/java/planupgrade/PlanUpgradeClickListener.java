package planupgrade;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.servicechange.plan.PlansActivity;
import com.cyvivik.acctmgt.feature.servicechange.plan.upgrade.PlanUpgradeFragment;

/**
 * Buttons of the plan-upgrade sheet: mode 0 (upgrade) opens the plan picker in the service-change
 * flow, as the overview's plans entry does; any other mode only closes the sheet.
 */
public final class PlanUpgradeClickListener implements View.OnClickListener {
    public final PlanUpgradeFragment fragment;
    public final int mode;

    public PlanUpgradeClickListener(PlanUpgradeFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                Intent intent = new Intent(fragment.requireActivity(), PlansActivity.class);
                intent.putExtra("initServiceChangeFlowPlans", true);
                fragment.startActivityWithTransition(2, intent);
                fragment.dismiss();
                break;
            }
            default:
                fragment.dismiss();
                break;
        }
    }
}
