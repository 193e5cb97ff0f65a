package app.task;

import android.view.View;

import com.cyvivik.acctmgt.feature.usage.views.UsageBarGraph;

/**
 * Clicks of the bill-cycle bar graph (BillCycleCallback): index 0 to 2 is the bar position, which
 * gets highlighted and loads its cycle into the history table; index 3 is the info view beside the
 * 22 GB scale label, which opens the scale modal.
 */
public final class BillCycleClickListener implements View.OnClickListener {
    public final UsageBarGraph graphView;
    public final int index;

    public BillCycleClickListener(UsageBarGraph graphView, int index) {
        this.graphView = graphView;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (index == 3) {
            graphView.usageDetailsFragment.openModal("usageScale");
        } else {
            graphView.highlightBar(index);
        }
    }
}
