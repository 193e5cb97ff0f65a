/*
 * Shows FAQ entries as expandable rows, each rendering its answer HTML in a web view inside a
 * collapsible container. expandedPosition marks the one row shown open; -1 means none, since
 * positions start at 0. Every bind compares the row's position to it and then either grows the
 * answer container to its measured height or shrinks it, rotating the arrow to match. Clicks go to
 * FaqToggleClickListener, which receives the adapter, the row's bound state and its holder.
 * Accessibility labels are set on each bind and, while announced is false, replaced by
 * expanded-state labels on the open row.
 */
package categories;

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
import com.cyvivik.acctmgt.data.model.response.util.CategoryFaq;
import com.cyvivik.acctmgt.data.model.response.util.CategoryFaqList;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.feature.support.categories.CategoriesActivity;

import java.util.List;

import accessibility.ContentDescriptionDelegate;
import app.faq.ExpandCollapseAnimation;
import app.faq.FaqToggleClickListener;
import app.screens.handlers.WebWrapperViewClient;

public final class FaqAdapter extends RecyclerView.Adapter {
    public final List items;
    public final CategoriesActivity activity;
    public final String sectionTitle;
    public boolean announced;
    public int expandedPosition;

    public FaqAdapter(List items, CategoriesActivity activity, String sectionTitle) {
        // Starts with no row expanded, so the first bind collapses every row.
        this.expandedPosition = -1;
        this.announced = false;
        this.activity = activity;
        this.items = items;
        this.sectionTitle = sectionTitle;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        return (long) ((CategoryFaqList) this.items.get(position)).hashCode();
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position it was created for.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) viewHolder;
        CategoryFaqList item = (CategoryFaqList) this.items.get(position);
        // Rows without a CategoryFaq are skipped, and their holder keeps its current content.
        if (item.getCategoryFaq() != null) {
            CategoryFaq mCategoryFaq = item.getCategoryFaq();
            boolean isExpanded = position == this.expandedPosition;
            faqViewHolder.title.setText(mCategoryFaq.getCategoryFaqTitle());
            faqViewHolder.itemView.setContentDescription(mCategoryFaq.getCategoryFaqTitle());
            // Installed first so that the row offers Expand or Collapse; the expanded branch below
            // may replace it on this same bind.
            ViewCompat.setAccessibilityDelegate(faqViewHolder.itemView, new ExpandCollapseDelegate(isExpanded));
            WebWrapperViewClient webViewClient = new WebWrapperViewClient(this.activity);
            FS.setWebViewClient(faqViewHolder.webView, webViewClient);
            CricketCmsWebView webView = faqViewHolder.webView;

            StringBuilder html = new StringBuilder();
            html.append("<div class=\"faq-questions-container\">");
            // The description is inserted as raw HTML, not escaped.
            html.append(mCategoryFaq.getCategoryFaqDescription());
            html.append("</div>");
            webView.loadStyledHtml(html.toString());

            FS.setAccessibilityDelegate(webView, new ContentDescriptionDelegate());


            faqViewHolder.itemView.setOnClickListener(new FaqToggleClickListener(this, isExpanded, position, faqViewHolder, mCategoryFaq, 1));

            View iconArrow = faqViewHolder.icon;
            LinearLayout answerLayout = faqViewHolder.answerLayout;
            if (isExpanded) {
                // Measures the answer at the parent's exact width with unbounded height, which
                // gives the full height to animate to.
                answerLayout.measure(View.MeasureSpec.makeMeasureSpec(((View) answerLayout.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int targetHeight = answerLayout.getMeasuredHeight();
                // The container is set to 1 pixel before it becomes visible, so the animation
                // grows it from almost nothing up to targetHeight.
                answerLayout.getLayoutParams().height = 1;
                answerLayout.setVisibility(View.VISIBLE);
                Animation animation = new ExpandCollapseAnimation(answerLayout, targetHeight, 2);
                animation.setInterpolator(new AccelerateInterpolator());
                animation.setDuration(300L);
                answerLayout.startAnimation(animation);
                if (!this.announced) {
                    // The arrow turns to 45 degrees on expand and back to 0 on collapse, over 500
                    // ms, while the container animation runs for 300 ms.
                    iconArrow.animate().setDuration(500L).rotation(45.0F);

                    StringBuilder builder = new StringBuilder();
                    builder.append(mCategoryFaq.getCategoryFaqDescription());
                    builder.append(" ");
                    String blabla = "Double tap to collapse";
                    builder.append(blabla);
                    // The web view's description is the raw answer HTML followed by the collapse
                    // hint.
                    webView.setContentDescription(builder.toString());

                    builder = new StringBuilder();
                    builder.append(mCategoryFaq.getCategoryFaqTitle());
                    builder.append(" Expanded.");
                    blabla = builder.toString();
                    // Example: the title "Pay bill" makes the row read "Pay bill Expanded.".
                    faqViewHolder.itemView.setContentDescription(blabla);
                    // Replaces the delegate installed earlier in this bind.
                    ViewCompat.setAccessibilityDelegate(faqViewHolder.itemView, new CollapseActionDelegate());
                }
            } else {
                // Collapses from the container's last measured height, whatever it was at the
                // row's previous layout.
                int initialHeight = answerLayout.getMeasuredHeight();
                Animation animation = new ExpandCollapseAnimation(answerLayout, initialHeight, 3);
                animation.setDuration(300L);
                answerLayout.startAnimation(animation);
                iconArrow.animate().setDuration(500L).rotation(0.0F);
            }

        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_faq, parent, false);
        return new FaqViewHolder(itemView);
    }
}
