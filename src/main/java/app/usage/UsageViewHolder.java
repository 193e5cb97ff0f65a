/*
 * Looks up every view of a usage service row once, when the row is created, and keeps them in
 * fields for UsageAdapter to fill on each bind. Each cast requires the row layout to hold a view
 * of that type under that id.
 */
package app.usage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.custom.CricketGauge;

public final class UsageViewHolder extends RecyclerView.ViewHolder {

  public final CricketGauge gauge;
  public final TextView usedText;
  public final TextView totalText;
  public final View warningDivider;
  public final TextView actionText;
  public final TextView descriptionView;
  public final ImageView flagImage;
  public final TextView titleView;
  public final LinearLayout warningLayout;
  public final TextView warningText;

  public UsageViewHolder(View view) {
    super(view);

    View found = view.findViewById(R.id.usage_description_text);
    this.descriptionView = (TextView)found;
    found = view.findViewById(R.id.usage_flag_image);

    this.flagImage = (ImageView)found;
    found = view.findViewById(R.id.usage_unused_image);

    ImageView unusedImage = (ImageView)found;
    found = view.findViewById(R.id.usage_gauge);

    // The gauge view in the layout must be a CricketGauge, because the adapter sets its values and
    // colors.
    this.gauge = (CricketGauge)found;
    found = view.findViewById(R.id.usage_title_text);

    this.titleView = (TextView)found;
    found = view.findViewById(R.id.usage_used_text);

    this.usedText = (TextView)found;
    found = view.findViewById(R.id.usage_total_text);

    this.totalText = (TextView)found;
    found = view.findViewById(R.id.usage_warning_layout);

    // warningLayout, warningText, warningDivider and actionText are shown and hidden by the
    // adapter.
    this.warningLayout = (LinearLayout)found;
    TextView unusedText = (TextView)view.findViewById(R.id.usage_unused_text);
    found = view.findViewById(R.id.usage_warning_text);

    this.warningText = (TextView)found;
    found = view.findViewById(R.id.usage_warning_divider);

    // Kept as a plain View because only its visibility is changed.
    this.warningDivider = found;
    found = view.findViewById(R.id.usage_action_text);

    // The adapter sets this view's text, visibility, accessibility delegate and click listener.
    this.actionText = (TextView)found;
  }
}
