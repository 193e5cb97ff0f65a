/*
 * Binds related categories into rows that show a short title and an icon. Clicking a row's
 * container hands the adapter and that row's CategoryList to a ViewClickListener. The list and the
 * activity are fixed at construction, and the activity is also the context for image loading.
 */
package categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.CategoryList;
import com.cyvivik.acctmgt.feature.support.SupportBaseActivity;
import com.cyvivik.acctmgt.feature.support.categories.views.RelatedCategoriesView;

import java.util.List;

import app.billing.ViewClickListener;

public final class RelatedCategoriesAdapter extends RecyclerView.Adapter {
    public final List categories;
    public final SupportBaseActivity activity;
    public RelatedCategoriesView relatedView;

    public RelatedCategoriesAdapter(List categories, SupportBaseActivity activity) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        CategoryList categoryList = (CategoryList) this.categories.get(position);
        // The short title serves both as the visible text and as the start of the spoken
        // description.
        categoryViewHolder.title.setText(categoryList.getCategory().getCategoryShortTitle());

        StringBuilder sb = new StringBuilder();
        sb.append(categoryList.getCategory().getCategoryShortTitle());
        // Example: "Billing" is spoken as "Billing    Double tap to select.", with the four spaces
        // kept as written.
        sb.append("    Double tap to select.");
        categoryViewHolder.title.setContentDescription(sb.toString());
        // Glide.with(activity) ties the icon request to the activity's lifecycle, so the load is
        // dropped when the activity is destroyed.
        com.bumptech.glide.Glide.with(activity).load(categoryList.getCategory().getCategoryIcon()).into(categoryViewHolder.icon);


        // A new listener is created on each bind, so a reused holder always points at its current
        // category.
        ViewClickListener placeholder = new ViewClickListener(8, this, categoryList);
        categoryViewHolder.container.setOnClickListener(placeholder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_related_categories, parent, false);
        return new CategoryViewHolder(itemView);
    }
}
