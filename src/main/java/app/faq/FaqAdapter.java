/*
 * Binds a list of Troubleshoot question-and-answer items to rows, with at most one row's answer
 * open at a time. FaqToggleClickListener writes expandedPosition and expandedFlag and then calls
 * notifyDataSetChanged, so every row rebinds. On rebind, the open row measures its answer and
 * grows it with ExpandCollapseAnimation, while every other row shrinks and hides its answer.
 */
package app.faq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.Troubleshoot;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.feature.login.support.LoginSupportActivity;

import accessibility.ContentDescriptionDelegate;

import app.screens.handlers.WebWrapperViewClient;

import java.util.List;

public final class FaqAdapter extends RecyclerView.Adapter {
    /**
     * -1 means no row is open. Any other value is the index of the single open row.
     */
    public int expandedPosition = -1;
    /**
     * True when the tapped row's answer was visible before the click. Only the expanded branch
     * reads it, to avoid repeating the arrow turn and the accessibility changes.
     */
    public boolean expandedFlag = false;
    public final LoginSupportActivity activity;
    public final List items;

    public FaqAdapter(List troubleshootList, LoginSupportActivity activity) {
        this.activity = activity;
        this.items = troubleshootList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return ((Troubleshoot) items.get(position)).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaqViewHolder faqHolder = (FaqViewHolder) holder;
        Troubleshoot faq = (Troubleshoot) items.get(position);

        // Null items are skipped, and the holder is left as it was.
        if (faq != null) {
            boolean expanded = position == this.expandedPosition;

            faqHolder.question.setText(faq.getQuestion());
            faqHolder.itemView.setContentDescription(faq.getQuestion());
            // A new delegate on every bind keeps the Expand or Collapse label in step with this
            // row's current state.
            ViewCompat.setAccessibilityDelegate(faqHolder.itemView, new ExpandCollapseDelegate(expanded));
            WebWrapperViewClient webViewClient = new WebWrapperViewClient(this.activity);
            CricketCmsWebView answerView = faqHolder.answerView;
            FS.setWebViewClient(answerView, webViewClient);
            // The answer HTML is wrapped in a container div before it goes to loadStyledHtml.
            answerView.loadStyledHtml("<div class=\"troubleshoot-questions-container\">" + faq.getAnswer() + "</div>");
            FS.setAccessibilityDelegate(answerView, new ContentDescriptionDelegate());
            // Kind 0 selects the FAQ branch of the listener. The expanded state and position are
            // captured now, so a click acts on the state at this bind.
            faqHolder.itemView.setOnClickListener(new FaqToggleClickListener(this, expanded, position, faqHolder, faq, 0));
            View arrowIcon = faqHolder.arrow;
            LinearLayout answerContainer = faqHolder.answerContainer;
            if (expanded) {
                // Measures the answer at the parent's exact width with unbounded height, to learn
                // its full content height before it is shown.
                answerContainer.measure(View.MeasureSpec.makeMeasureSpec(((View) answerContainer.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int contentHeight = answerContainer.getMeasuredHeight();
                // Starting at 1 pixel and made visible, the answer grows from almost nothing
                // rather than jumping from its earlier height.
                answerContainer.getLayoutParams().height = 1;
                answerContainer.setVisibility(View.VISIBLE);
                Animation animation = new ExpandCollapseAnimation(answerContainer, contentHeight, 0);
                animation.setInterpolator(new AccelerateInterpolator());
                animation.setDuration(300L);
                answerContainer.startAnimation(animation);
                // Skipped when the answer was already visible, so rebinding an open row does not
                // redo the arrow turn and the announcement changes.
                if (!this.expandedFlag) {
                    arrowIcon.animate().setDuration(500L).rotation(45.0F);
                    answerView.setContentDescription(faq.getAnswer() + " Double tap to collapse");
                    faqHolder.itemView.setContentDescription(faq.getQuestion() + " Expanded.");
                    // Replaces the delegate set earlier in this bind with one whose click is
                    // always labelled Collapse.
                    ViewCompat.setAccessibilityDelegate(faqHolder.itemView, new CollapseActionDelegate());
                }
            } else {
                // There is no fresh measure here. The shrink starts from the container's last
                // measured height and ends by hiding it.
                int contentHeight = answerContainer.getMeasuredHeight();
                Animation animation = new ExpandCollapseAnimation(answerContainer, contentHeight, 1);
                animation.setDuration(300L);
                answerContainer.startAnimation(animation);
                arrowIcon.animate().setDuration(500L).rotation(0.0F);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.support_faq_item, parent, false);

        return new FaqViewHolder(view);
    }
}
