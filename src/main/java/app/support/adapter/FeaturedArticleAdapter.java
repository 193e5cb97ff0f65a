/*
 * Lists featured support articles. Each row shows the article header with the "Header - " prefix
 * removed and gets a click listener. A divider separates the rows, except after the last one. The
 * list is kept as given and the listener is kept as a BaseActivity.
 */
package app.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.ViewClickListener;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.cms.popular.topics.FeaturedSupportArticle;

import java.util.List;

public final class FeaturedArticleAdapter extends RecyclerView.Adapter {
    public final List articles;
    public final BaseActivity activity;

    public FeaturedArticleAdapter(List articles, FeaturedArticleListener listener) {
        super();
        this.articles = articles;
        // The listener must also be a BaseActivity, otherwise this cast throws a
        // ClassCastException.
        this.activity = (BaseActivity) listener;
    }

    @Override
    public final int getItemCount() {
        return this.articles.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeaturedSupportArticle article;
        ArticleViewHolder viewHolder = (ArticleViewHolder) holder;
        article = (FeaturedSupportArticle) this.articles.get(position);
        // replace removes every occurrence of the prefix, e.g. "Header - Reset voicemail" becomes
        // "Reset voicemail".
        viewHolder.titleView.setText(article.getLinkNodeReference().getArticleTitle().getHeader().replace("Header - ", ""));
        // The click handler receives 4, this adapter and the bound article.
        viewHolder.itemView.setOnClickListener(new ViewClickListener(4, this, article));


        // the last row has no divider
        if (position == this.articles.size() - 1) {
            viewHolder.dividerView.setVisibility(View.GONE);
        } else {
            // Reset explicitly because holders are recycled; a holder reused from the last row
            // would otherwise keep its divider hidden.
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        View v = LayoutInflater.from(view.getContext()).inflate(R.layout.feature_article_list_cell, view, false);
        return new ArticleViewHolder(v);

    }

}
