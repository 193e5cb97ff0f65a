/*
 * Looks up the label, icon and container views of a related-category row once, at construction.
 * RelatedCategoriesAdapter binds text and an image into them and attaches its click listener to
 * the container rather than to the whole row.
 */
package categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView icon;
    public final LinearLayout container;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        this.title = (TextView) itemView.findViewById(R.id.category_label);
        this.icon = (ImageView) itemView.findViewById(R.id.category_icon);
        this.container = itemView.findViewById(R.id.related_category_container);
    }
}
