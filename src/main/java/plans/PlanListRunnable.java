package plans;

import android.view.accessibility.AccessibilityEvent;

import com.cyvivik.acctmgt.feature.shop.plan.list.ActivityPlanList;

/** Run a moment after the plan list showed its message: screen readers move to it. */
public final class PlanListRunnable implements Runnable {
    public final ActivityPlanList activity;
    public final int index;

    public PlanListRunnable(ActivityPlanList activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        activity.messageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
}
