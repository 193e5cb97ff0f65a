/*
 * Holds the title, check icon and selection container of one category row, looked up once so
 * CategoryAdapter can rebind them.
 */
package support.articles2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.cyvivik.acctmgt.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final ImageView iconView;
    /**
     * Its selected state mirrors the icon's visibility, which CategoryAdapter sets.
     */
    public final LinearLayout selectionView;

    public CategoryViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.support_category_cell_title);
        iconView = view.findViewById(R.id.support_category_cell_icon);
        selectionView = view.findViewById(R.id.support_category_cell_selection);
    }

}
