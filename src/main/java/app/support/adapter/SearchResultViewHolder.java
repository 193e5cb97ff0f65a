/*
 * Holds the four views of a support search result row (title, description, category label and
 * icon), looked up once when the holder is created so SearchResultsAdapter can fill them on each
 * bind.
 */
package app.support.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public final TextView categoryNameView;
    public final TextView descriptionView;
    public final ImageView iconView;
    public final TextView titleView;

    public SearchResultViewHolder(View view) {
        super(view);
        this.descriptionView = (TextView) view.findViewById(R.id.textView_supportSearch_cell_description);
        this.categoryNameView = (TextView) view.findViewById(R.id.textView_supportSearch_cell_categoryLabel);
        this.titleView = (TextView) view.findViewById(R.id.textView_supportSearch_cell_title);
        this.iconView = (ImageView) view.findViewById(R.id.imageView_supportSearch_cell_icon);
    }
}
