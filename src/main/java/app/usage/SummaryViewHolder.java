/*
 * Looks up the label and value text views of a usage summary row once, when the row is created.
 * Binding then writes to them without searching the row again.
 */
package app.usage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.cyvivik.acctmgt.R;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {

  public final TextView labelText;
  public final TextView valueText;

  public SummaryViewHolder(View view) {
    super(view);

    View found = view.findViewById(R.id.usage_summary_row_label);

    this.labelText = (TextView)found;
    found = view.findViewById(R.id.usage_summary_row_value);

    this.valueText = (TextView)found;
  }
}
