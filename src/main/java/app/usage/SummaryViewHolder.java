package app.usage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {

  /**
   * BillCycleAdapter puts the usage amount here and the date in valueText.
   */
  public final TextView labelText;
  public final TextView valueText;

  public SummaryViewHolder(View view) {
    super(view);

    View found = view.findViewById(2131362819);

    this.labelText = (TextView)found;
    found = view.findViewById(2131362820);

    this.valueText = (TextView)found;
  }
}
