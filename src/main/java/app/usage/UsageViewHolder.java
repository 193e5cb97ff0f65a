package app.usage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

  /**
   * Each id must resolve to a view of the cast type in the inflated layout, or the cast throws. An
   * id that is not found leaves the field null.
   */
  public UsageViewHolder(View view) {
    super(view);

    View found = view.findViewById(2131363859);
    this.descriptionView = (TextView)found;
    found = view.findViewById(2131363858);

    this.flagImage = (ImageView)found;
    found = view.findViewById(2131363857);

    ImageView unusedImage = (ImageView)found;
    found = view.findViewById(2131363856);

    this.gauge = (CricketGauge)found;
    found = view.findViewById(2131363519);

    this.titleView = (TextView)found;
    found = view.findViewById(2131362338);

    this.usedText = (TextView)found;
    found = view.findViewById(2131362075);

    this.totalText = (TextView)found;
    found = view.findViewById(2131362839);

    // warningLayout, warningText, warningDivider and actionText are shown and hidden by the
    // adapter.
    this.warningLayout = (LinearLayout)found;
    TextView unusedText = (TextView)view.findViewById(2131363921);
    found = view.findViewById(2131363920);

    this.warningText = (TextView)found;
    found = view.findViewById(2131363862);

    this.warningDivider = found;
    found = view.findViewById(2131363863);

    this.actionText = (TextView)found;
  }
}
