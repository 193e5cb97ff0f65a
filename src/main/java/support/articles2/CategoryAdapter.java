/*
 * Fills the support category list. Position 0 is a header row, and each later position shows
 * categories[position - 1]. Selection state lives in selectedPosition and collapsed, which
 * CategoryClickListener sets before calling notifyDataSetChanged. Each bind then derives a row's
 * check icon, selected state, content description and accessibility action from those two fields.
 * A selected row that is collapsed is drawn as unselected.
 */
package support.articles2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.CategoryList;
import com.cyvivik.acctmgt.feature.support.overview.SupportMoreArticlesActivity;

import java.util.List;


/**
 * The RecyclerView adapter used to fill the support category list.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CategoryList> categories;
    public final SupportMoreArticlesActivity activity;
    /**
     * A value of -1 means no row is selected. Values are adapter positions, so 1 is the first
     * category.
     */
    public int selectedPosition = -1;
    /**
     * When true, the row at selectedPosition is drawn as unselected.
     */
    public boolean collapsed = false;

    public CategoryAdapter(List<CategoryList> categories, SupportMoreArticlesActivity activity) {
        this.categories = categories;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        //There is one item for each category plus the Header.
        return categories.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes if the category list is reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and type 1 is a category. onCreateViewHolder depends on these exact
        // values.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryViewHolder) {
            final CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
            // The index is offset by one for the header. With three categories there are four
            // items, and position 2 binds categories.get(1).
            final CategoryList categoryList = categories.get(position - 1);
            categoryHolder.titleView.setText(categoryList.getCategory().getCategoryShortTitle());
            categoryHolder.itemView.setContentDescription(categoryList.getCategory()
                    .getCategoryShortTitle());
            // Every bind starts with the Select delegate and a plain title description, so a
            // recycled row does not keep a selected state. The selected branch below overrides
            // both.
            ViewCompat.setAccessibilityDelegate(categoryHolder.itemView, new CategorySelectDelegate());
            categoryHolder.itemView.setOnClickListener(new CategoryClickListener(this, position, categoryHolder, categoryList));

            if (selectedPosition == position) {
                categoryHolder.iconView.setVisibility(collapsed ? View.GONE : View.VISIBLE);

                // selectionView's selected state follows the icon, so it is true only when the row
                // is selected and not collapsed.
                categoryHolder.selectionView.setSelected(categoryHolder.iconView.getVisibility() == View.VISIBLE);

                if (!collapsed) {
                    categoryHolder.itemView
                            .setContentDescription(categoryHolder.titleView.getText()
                                    + "  Selected");
                    ViewCompat.setAccessibilityDelegate(categoryHolder.itemView,
                            new CategoryUnselectDelegate());
                }
            } else {
                // Rows other than the selected one are reset, because a recycled holder may
                // previously have been the selected row.
                categoryHolder.iconView.setVisibility(View.GONE);
                categoryHolder.selectionView.setSelected(false);
            }

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_support_category_header, viewGroup, false);
            RecyclerView.ViewHolder holder = new HeaderViewHolder(view);
            TextView title = view.findViewById(R.id.support_category_row_title);

            return holder;
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_support_category, viewGroup, false);
            return new CategoryViewHolder(view);
        }
    }

}
