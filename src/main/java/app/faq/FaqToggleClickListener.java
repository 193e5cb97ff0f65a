/*
 * Handles a tap on an FAQ row for one of two adapters chosen by kind: 0 for FaqAdapter, any other
 * value for categories.FaqAdapter. In both cases it changes which row is open, records whether the
 * tapped row's answer was showing, rebinds every row with notifyDataSetChanged, sends
 * accessibility focus back to the row and rewrites its spoken description. The expanded state,
 * position and holder are the values captured when the row was bound.
 */
package app.faq;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.util.CategoryFaq;
import com.cyvivik.acctmgt.data.model.response.util.Troubleshoot;

public final class FaqToggleClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final boolean expanded;
    public final int position;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final int kind;

    public FaqToggleClickListener(RecyclerView.Adapter adapter, boolean expanded, int position, RecyclerView.ViewHolder holder, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.expanded = expanded;
        this.position = position;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Tapping the open row closes it (-1). Tapping any other row opens it, which
                // closes the one open before.
                int expandedPos = expanded ? -1 : position;
                FaqAdapter faqAdapter = (FaqAdapter) adapter;
                faqAdapter.expandedPosition = expandedPos;
                FaqViewHolder faqHolder = (FaqViewHolder) holder;
                // Read before the rebind, so it reflects the state the tap is leaving. The adapter
                // uses it to tell a fresh expand from a repeat bind.
                faqAdapter.expandedFlag = faqHolder.answerContainer.getVisibility() == View.VISIBLE;
                faqAdapter.notifyDataSetChanged();
                // This moves accessibility focus back to the row.
                faqHolder.itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                String text = faqAdapter.expandedFlag ? ((Troubleshoot) this.item).getQuestion() + " collapsed. Double-tap to Expand." : ((Troubleshoot) this.item).getQuestion() + " expanded. Double-tap to Collapse.";
                faqHolder.itemView.setContentDescription(text);
                return;
            default:
                Object itemObj = this.item;
                categories.FaqAdapter categoryAdapter = (categories.FaqAdapter) adapter;
                BaseActivity baseActivity = categoryAdapter.activity;
                if (baseActivity != null) {
                    // For example, a sectionTitle of "billing" logs "customer_billing_faqs". With
                    // no activity set, logging is skipped but the toggle still runs.
                    baseActivity.logEvent("customer_" + categoryAdapter.sectionTitle + "_faqs", null);
                }
                if (expanded) {
                    categoryAdapter.expandedPosition = -1;
                } else {
                    categoryAdapter.expandedPosition = position;
                }
                categories.FaqViewHolder categoryHolder = (categories.FaqViewHolder) holder;
                // Plays the same role as expandedFlag in the branch above: whether this row's
                // answer was showing before the tap.
                categoryAdapter.announced = categoryHolder.answerLayout.getVisibility() == View.VISIBLE;
                categoryAdapter.notifyDataSetChanged();
                categoryHolder.itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                String categoryText;
                if (categoryAdapter.announced) {
                    categoryText = ((CategoryFaq) itemObj).getCategoryFaqTitle() + " collapsed. Double-tap to Expand.";
                } else {
                    categoryText = ((CategoryFaq) itemObj).getCategoryFaqTitle() + " expanded. Double-tap to Collapse.";
                }

                categoryHolder.itemView.setContentDescription(categoryText);
        }
    }
}
