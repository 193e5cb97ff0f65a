/*
 * Binds a list of RelatedArticles to RecyclerView rows, showing each article's title and giving
 * each row a click listener that carries the adapter and that article. The activity and articles
 * fields are public and set from outside. The no-argument constructor leaves them null, so
 * articles must be assigned before the RecyclerView asks for the item count.
 */
package support.articles;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.RelatedArticles;
import com.cyvivik.acctmgt.feature.support.articles.ArticlesActivity;

import app.billing.ViewClickListener;


import java.util.ArrayList;

public final class ArticlesAdapter extends RecyclerView.Adapter {
    public ArticlesActivity activity;
    public ArrayList<RelatedArticles> articles;
    public String articleTitle;

    @Override
    public final int getItemCount() {
        return this.articles.size();
    }

    public ArticlesAdapter() {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ArticleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_related_article, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ArticleViewHolder articleViewHolder = (ArticleViewHolder) viewHolder;
        RelatedArticles articleList = this.articles.get(position);
        // Prefers the header of articleTitle and falls back to the plain title. Because
        // articleTitle is an adapter field rather than a local, a row with neither value shows the
        // title left by the previously bound row.
        if (articleList.getLinkNodeReference().getArticleTitle() != null) {
            this.articleTitle = articleList.getLinkNodeReference().getArticleTitle().getHeader();
        } else if (articleList.getLinkNodeReference().getTitle() != null) {
            this.articleTitle = articleList.getLinkNodeReference().getTitle();
        }
        articleViewHolder.title.setText(this.articleTitle);
        // The listener receives action code 6 together with this adapter and the row's article.
        articleViewHolder.itemView.setOnClickListener(new ViewClickListener(6, this, articleList));
    }
}
