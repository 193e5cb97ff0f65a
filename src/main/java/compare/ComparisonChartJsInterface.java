package compare;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.cyvivik.acctmgt.feature.shop.plan.compare.PlanCompareActivity;

/**
 * What the comparison chart page calls (as ComparisonChartWebViewInterface): a plan picked there
 * goes back to the plan list as its selection (result 1, extra selectedPlanIdKey).
 */
public final class ComparisonChartJsInterface {
    public static final int RESULT_PLAN_SELECTED = Activity.RESULT_FIRST_USER;
    public final PlanCompareActivity activity;

    public ComparisonChartJsInterface(PlanCompareActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void selectPlan(String sku) {
        activity.setResult(RESULT_PLAN_SELECTED, new Intent().putExtra("selectedPlanIdKey", sku));
        activity.finish();
    }
}
