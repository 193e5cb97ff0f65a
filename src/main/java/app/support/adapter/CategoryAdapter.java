/*
 * Binds support categories to rows. Each list element is a CategoryList wrapping a Category, whose
 * short title and icon are shown. A click listener and shared-element transition names are
 * attached on every bind. Both fields are public and set from outside; categories must be non-null
 * before the RecyclerView asks for a count.
 */
package app.support.adapter;

import android.view.LayoutInflater;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.Category;
import com.cyvivik.acctmgt.data.model.response.util.CategoryList;
import com.cyvivik.acctmgt.feature.support.overview.SupportOverviewActivity;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public SupportOverviewActivity activity;
    /**
     * Elements are cast to CategoryList when bound; anything else throws a ClassCastException.
     */
    public List categories;

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder v, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) v;
        Category category = ((CategoryList) this.categories.get(position)).getCategory();
        viewHolder.titleView.setText(category.getCategoryShortTitle());

        // Glide loads the icon asynchronously into the row, using the row's context.
        RequestBuilder<Drawable> request = Glide.with(viewHolder.itemView.getContext()).load(category.getCategoryIcon());
        request.into(viewHolder.iconView);

        // The click handler is built with 0, this adapter, the bound category and the holder, so
        // it acts on the row that was tapped.
        viewHolder.itemView.setOnClickListener(new CarrierPrivilegeChecker(0, this, category, viewHolder));

        // names for the shared-element transition to the category screen
        ViewCompat.setTransitionName(viewHolder.iconView, "categoryImageTransition");
        ViewCompat.setTransitionName(viewHolder.titleView, "categoryTitleTransition");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(view.getContext()).inflate(R.layout.category_cell, view, false);
        return new CategoryViewHolder(v);

    }
}
