package app.servicechange.feature;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView;

/**
 * Looks up the views of one feature row once, so binding a recycled row does not search again. A
 * missing id leaves its field null, and binding that row then throws.
 */
public final class FeatureViewHolder extends RecyclerView.ViewHolder {

    public final ImageView actionIcon;

    public final LinearLayoutCompat childContainer;

    public final CricketHtmlTextView description;

    public final ImageView icon;

    public final LinearLayoutCompat container;

    public final ImageView selectionIcon;

    public final TextView subtitle;

    public final TextView title;

    public FeatureViewHolder(View view) {
        super(view);
        this.container = view.findViewById(2131362582);
        this.title = view.findViewById(2131362620);
        this.description = view.findViewById(2131362613);
        this.subtitle = view.findViewById(2131362589);
        this.icon = view.findViewById(2131362605);
        this.selectionIcon = view.findViewById(2131362619);
        this.actionIcon = view.findViewById(2131362618);
        this.childContainer = view.findViewById(2131362301);
    }
}
