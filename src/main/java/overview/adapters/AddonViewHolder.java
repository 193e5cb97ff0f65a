package overview.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;

/**
 * Views of one add-on row of AddonAdapter: header, icon, title, subtitle and the action button.
 */
public final class AddonViewHolder extends RecyclerView.ViewHolder {
    public final TextView headerView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Button actionButton;

    public AddonViewHolder(View view) {
        super(view);
        headerView = view.findViewById(R.id.addon_header);
        iconView = view.findViewById(R.id.addon_icon);
        titleView = view.findViewById(R.id.addon_title);
        subtitleView = view.findViewById(R.id.addon_subtitle);
        actionButton = view.findViewById(R.id.actionButton);
    }
}
