/*
 * RecyclerView adapter for the video category filter, with a header row at position 0 followed by
 * one row per category, so adapter position p shows categories[p - 1]. It keeps one selected
 * position and an expanded flag, which CategoryClickListener sets before calling
 * notifyDataSetChanged. Binding then shows or hides the selection icon and switches the row's
 * spoken label and action between select and unselect.
 */
package app.videos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;


import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.CategoryList;
import com.cyvivik.acctmgt.feature.support.videos.VideosActivity;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {

    public final VideosActivity activity;
    public final List categories;
    /**
     * -1 means no row is selected, and it matches no position that reaches the category binding
     * code.
     */
    public int selectedPosition = -1;
    /**
     * True when the last click landed on a row whose icon was visible, that is, a tap that
     * deselects the row.
     */
    public boolean expanded = false;

    public CategoryAdapter(VideosActivity videosActivity, List list) {
        this.activity = videosActivity;
        this.categories = list;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup viewGroup,
            int i

    ) {
        if (i == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.videos_header_layout, viewGroup, false);
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(inflate);
            TextView headerText = (TextView) inflate.findViewById(R.id.header);
            return headerViewHolder;
        } else {
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_category_item, viewGroup, false);
            return new CategoryViewHolder(inflate2);
        }
    }

    @Override
    public final long getItemId(int i) {
        // Item ids are simply the adapter position.
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        // Only position 0 gets view type 0, which onCreateViewHolder turns into the header.
        return i == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            // Position 0 is the header, so categories are shifted by one.
            CategoryList category = (CategoryList) this.categories.get(position - 1);
            categoryViewHolder.title.setText(category.getCategory().getCategoryShortTitle());
            categoryViewHolder.itemView.setContentDescription(category.getCategory().getCategoryShortTitle());
            ViewCompat.setAccessibilityDelegate(categoryViewHolder.itemView,  new SelectAccessibilityDelegate());
            View.OnClickListener listener = new CategoryClickListener(this, position, categoryViewHolder, category);
            categoryViewHolder.itemView.setOnClickListener(listener);
            // Example: tapping row 3 while its icon is gone sets selectedPosition to 3 and
            // expanded to false, so row 3 rebinds with its icon visible, the selected state and
            // the unselect label. Tapping it again sets expanded to true, which hides the icon.
            if (this.selectedPosition == position) {
                categoryViewHolder.icon.setVisibility(this.expanded ? View.GONE : View.VISIBLE);
                categoryViewHolder.container.setSelected(categoryViewHolder.icon.getVisibility() == View.VISIBLE);
                if (!this.expanded) {
                    categoryViewHolder.itemView.setContentDescription(categoryViewHolder.title.getText()+"  Selected");
                    ViewCompat.setAccessibilityDelegate(categoryViewHolder.itemView, new UnselectAccessibilityDelegate());
                }
            } else {
                categoryViewHolder.icon.setVisibility(View.GONE);
                categoryViewHolder.container.setSelected(false);
            }

        }
    }

    @Override
    public final int getItemCount() {
        List list = this.categories;
        // A null list yields zero rows, with no header, while an empty list yields one row, the
        // header alone.
        return list != null ? list.size() + 1 : 0;
    }

}
