/*
 * Binds a list of CategoryRow entries into one RecyclerView, using the view_topics layout for
 * every row. Each row's header flag picks view type 0 or 1. The bind step then shows either the
 * title alone, or the subtitle with a divider and a click listener. items must be assigned before
 * the adapter is attached, because there is no constructor and getItemCount reads its size.
 */
package categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.support.categories.CategoriesActivity;

import java.util.ArrayList;

import tour.TourClickListener;

public final class CategoryItemAdapter extends RecyclerView.Adapter {
    public ArrayList items;
    public CategoriesActivity activity;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        int result;
        // Header rows map to 0 and all other rows to 1, and onBindViewHolder branches on these
        // same two values.
        if (((CategoryRow) items.get(position)).header) {
            result = 0;
        } else {
            result = 1;
        }
        return result;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TopicViewHolder topicViewHolder = (TopicViewHolder) viewHolder;
        CategoryRow item = (CategoryRow) items.get(position);

        if (getItemViewType(position) == 0) {
            topicViewHolder.title.setVisibility(View.VISIBLE);
            String t = item.title;


            topicViewHolder.title.setText(t);
            // Example: a header titled "Billing" is read by screen readers as "billing"; the
            // lowercasing uses the default locale.
            topicViewHolder.title.setContentDescription(item.title.toLowerCase());
            topicViewHolder.subtitle.setVisibility(View.GONE);
            topicViewHolder.divider.setVisibility(View.GONE);
        } else if (getItemViewType(position) == 1) {
            topicViewHolder.title.setVisibility(View.GONE);
            topicViewHolder.subtitle.setVisibility(View.VISIBLE);
            topicViewHolder.subtitle.setText(item.title);
            topicViewHolder.divider.setVisibility(View.VISIBLE);
            // Only entry rows get a listener. Headers have their own view type, so a header holder
            // is never one that an entry row left a listener on.
            topicViewHolder.itemView.setOnClickListener(new TourClickListener(this, position, 1));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_topics, parent, false);
        return new TopicViewHolder(itemView);
    }
}
