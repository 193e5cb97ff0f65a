/*
 * Holds the title, subtitle and divider of a category list row. CategoryItemAdapter shows the
 * title alone for headers, and the subtitle with the divider for entries.
 */
package categories;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;

public final class TopicViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final TextView subtitle;
    public final View divider;

    public TopicViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.category_title);
        subtitle = itemView.findViewById(R.id.category_subtitle);
        divider = itemView.findViewById(R.id.view_categories_divider);
    }
}
