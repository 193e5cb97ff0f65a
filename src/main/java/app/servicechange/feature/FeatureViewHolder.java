/*
 * Holds the views of one feature row, each looked up once by id when the holder is made, so
 * binding does not search the tree again. The adapter fills them on every bind.
 */
package app.servicechange.feature;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView;

public final class FeatureViewHolder extends RecyclerView.ViewHolder {

    public final ImageView actionIcon;

    /**
     * Gets child add-on cards added during bind and is emptied before each bind.
     */
    public final LinearLayoutCompat childContainer;

    /**
     * Receives the heading's middle entry parsed as HTML.
     */
    public final CricketHtmlTextView description;

    public final ImageView icon;

    public final LinearLayoutCompat container;

    /**
     * Shows the current or selected marker, or is left invisible.
     */
    public final ImageView selectionIcon;

    public final TextView subtitle;

    public final TextView title;

    public FeatureViewHolder(View view) {
        super(view);
        this.container = view.findViewById(R.id.feature_row_container);
        this.title = view.findViewById(R.id.feature_row_title);
        this.description = view.findViewById(R.id.feature_row_description);
        this.subtitle = view.findViewById(R.id.feature_row_subtitle);
        this.icon = view.findViewById(R.id.feature_row_icon);
        this.selectionIcon = view.findViewById(R.id.feature_row_selection_icon);
        this.actionIcon = view.findViewById(R.id.feature_row_action_icon);
        this.childContainer = view.findViewById(R.id.feature_row_child_container);
    }
}
