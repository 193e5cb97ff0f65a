/*
 * Holds the title, selection icon and container of one category row, looked up once so
 * CategoryAdapter and CategoryClickListener can read and change them on each rebind.
 */
package app.videos;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final LinearLayout container;
    public final TextView title;

    public CategoryViewHolder(View view) {
        super(view);
        this.title = (TextView) view.findViewById(R.id.category_title);
        this.icon = (ImageView) view.findViewById(R.id.category_selected);
        this.container = (LinearLayout) view.findViewById(R.id.category_container);
    }
}
