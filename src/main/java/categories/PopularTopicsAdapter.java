/*
 * Binds popular topic entries into title-only rows and attaches a TourClickListener that carries
 * the row's position. topics must be assigned before the adapter is attached, because there is no
 * constructor and getItemCount reads its size.
 */
package categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.PopularTopics;
import com.cyvivik.acctmgt.feature.support.categories.CategoriesActivity;

import java.util.List;

import tour.TourClickListener;

public final class PopularTopicsAdapter extends RecyclerView.Adapter {
    public List topics;
    public CategoriesActivity activity;

    @Override
    public final int getItemCount() {
        return this.topics.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TitleViewHolder titleViewHolder = (TitleViewHolder) viewHolder;
        PopularTopics topic = (PopularTopics) this.topics.get(position);
        // Walks from the link node reference through the article title to its header; a null
        // anywhere along that chain throws during the bind.
        titleViewHolder.title.setText(topic.getLinkNodeReference().getArticleTitle().getHeader());
        titleViewHolder.itemView.setOnClickListener(new TourClickListener(this, position, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_popular_topics, parent, false);
        return new TitleViewHolder(itemView);
    }
}
