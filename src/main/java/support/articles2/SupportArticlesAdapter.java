/*
 * Fills the support overview's article list with the first two entries of the given list. Each row
 * shows the title, description, category short name and an icon loaded with Glide. Views for
 * missing values are hidden or cleared so recycled rows show nothing stale. Each row's tap goes to
 * ViewClickListener with this adapter and the article.
 */
package support.articles2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.ViewClickListener;

import com.bumptech.glide.Glide;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.SupportNewArticles;
import com.cyvivik.acctmgt.feature.support.overview.SupportOverviewActivity;

import java.util.List;


/**
 * The RecyclerView adapted used to fill the support overview articles list.
 */
public final class SupportArticlesAdapter extends RecyclerView.Adapter<SupportArticleViewHolder> {
    public final List<SupportNewArticles> articles;
    public final SupportOverviewActivity activity;

    public SupportArticlesAdapter(List<SupportNewArticles> articles, SupportOverviewActivity
            activity) {
        this.articles = articles;
        this.activity = activity;
    }

    /**
     * The count ignores articles.size(). articles must hold at least two entries, or get in
     * onBindViewHolder throws IndexOutOfBoundsException.
     */
    @Override
    public int getItemCount() {
        // The overview always shows two articles.
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull SupportArticleViewHolder holder, int position) {
        final SupportNewArticles article = articles.get(position);

        //Set title of article to titleView
        String title = article.getArticleTitle() != null ? article.getArticleTitle() : "";
        // As in ArticleListAdapter, titles are cut at the first vertical bar, so 'Billing|FAQ'
        // shows 'Billing'.
        holder.titleView.setText(title.contains("|") ? title.substring(0, title.indexOf("|")) :
                title);

        //Set description of article to descriptionView
        String description = article.getArticleDescription() != null ?
                article.getArticleDescription() : "";
        if (!description.equalsIgnoreCase("")) {
            holder.descriptionView.setText(description);
        } else {
            holder.descriptionView.setText("");
        }

        //Set category name to categoryView
        String shortName = article.getCategoryShortName() != null ? article.getCategoryShortName
                () : "";
        holder.categoryView.setText(shortName);
        // The view is hidden for both a null and an empty short name. The null case was already
        // turned into empty text above.
        holder.categoryView.setVisibility(article.getCategoryShortName() != null && !article
                .getCategoryShortName().equals("") ? View.VISIBLE : View.GONE);

        //Set image to iconView
        if (article.getArticleIconUrl() != null) {
            // Glide loads into the view asynchronously. With a null URL no load starts, and the
            // view is hidden below.
            Glide.with(holder.itemView.getContext()).load(article.getArticleIconUrl()).into(holder
                    .iconView);
        }
        // An empty URL still starts a Glide load above, but the view is hidden here.
        holder.iconView.setVisibility(article.getArticleIconUrl() == null || article
                .getArticleIconUrl().equals("") ? View.GONE : View.VISIBLE);

        //Accessibility event
        ViewCompat.setAccessibilityDelegate(holder.itemView, new ArticleSelectDelegate());
        // ViewClickListener gets 9 here, where ArticleListAdapter passes 10, together with this
        // adapter and the article.
        holder.itemView.setOnClickListener(new ViewClickListener(9, this, article));
    }

    @NonNull
    @Override
    public SupportArticleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_support_article, viewGroup, false);
        return new SupportArticleViewHolder(view);
    }
}
