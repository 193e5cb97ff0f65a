/*
 * Holds a support category row's icon and title views, looked up once by id so CategoryAdapter can
 * bind and animate them without repeating the lookups.
 */
package app.support.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView titleView;

    public CategoryViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.textView_supportOverview_cell_title);
        this.iconView = (ImageView) view.findViewById(R.id.imageView_supportOverview_cell_icon);


    }
}
