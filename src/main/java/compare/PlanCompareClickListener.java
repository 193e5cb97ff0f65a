package compare;

import android.view.View;

import com.cyvivik.acctmgt.feature.shop.plan.compare.PlanCompareActivity;

/** The comparison screen's clicks: 0 close, 1 the chart a page left, 2 a page right. */
public final class PlanCompareClickListener implements View.OnClickListener {
    public final PlanCompareActivity activity;
    public final int action;

    public PlanCompareClickListener(PlanCompareActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.finishWithTransition(3);
                break;
            case 1:
                activity.webView.scrollBy(-activity.webView.getWidth(), 0);
                break;
            default:
                activity.webView.scrollBy(activity.webView.getWidth(), 0);
                break;
        }
    }
}
