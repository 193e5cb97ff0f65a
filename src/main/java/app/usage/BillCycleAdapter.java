/*
 * Lists one row per daily usage entry of billCycle. Each row shows the formatted date in the value
 * text and the amount used in the label text. Even rows get a white background and odd rows a
 * light grey one. SummaryViewHolder supplies the two text views for each row.
 */
package app.usage;

import android.view.LayoutInflater;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.mlkit_vision_barcode.DataAmounts;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.datausage.model.DailyDataUsage;
import com.cyvivik.acctmgt.data.network.datausage.model.UsageBillCycle;


import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class BillCycleAdapter extends RecyclerView.Adapter {

  /**
   * May be null. getItemCount then reports zero rows, so onBindViewHolder is not reached.
   */
  public UsageBillCycle billCycle;

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


    SummaryViewHolder viewHolder = (SummaryViewHolder)holder;
    DailyDataUsage usage = this.billCycle.getDailyDataUsage().get(position);
    // Two decimal places, with at least one digit before the point.
    NumberFormat df = new DecimalFormat("#0.00");
      TextView labelText;


      try {
      	SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");



          // The date string must be in yyyyMMdd form. Any other form throws ParseException, which
          // is handled below.
          Date d = simpleDateFormat.parse(usage.getDate());


          DateFormat dateFormaterf = new SimpleDateFormat("MMM d, yyyy");

          String df1 = dateFormaterf.format(d);

          viewHolder.valueText.setText(df1);

          // The raw value divided by 1024 is shown as megabytes. For example, 2048 gives 2.0 and
          // is shown as "2.00 MB".
          double usedMB = usage.getDataUsed()/ 1024.00F;


          labelText = viewHolder.labelText;

          // At 1024 MB or more, the label switches to gigabytes computed from the raw value.
          if (usedMB >= 1024) {


              String x = df.format(DataAmounts.toGigabytes(1, usage.getDataUsed().longValue()));

              String gbRound= x + " GB";

              labelText.setText(gbRound);


          } else {
              {

                  String  mbRound = df.format(usedMB) + " MB";
                  labelText.setText(mbRound);

              }
          }
              // Background alternates by position parity.
              if(position%2==0)
              {
                  viewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
              }
              else
              {
                  viewHolder.itemView.setBackgroundColor(Color.parseColor("#F6F6F6"));
              }
      } catch (ParseException e) {
          // On a bad date both texts are blanked and the background is not set, so a recycled row
          // keeps its previous color.
          e.printStackTrace();
          viewHolder.valueText.setText("");
          viewHolder.labelText.setText("");
      }



  }

  @Override
  public final int getItemCount() {
    List dailyUsage;
    if (this.billCycle == null) {
      return 0;
    } else {
      UsageBillCycle cycle = this.billCycle;


      dailyUsage = cycle.getDailyDataUsage();


      return dailyUsage.size();
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    // Inflated with attachToRoot false because RecyclerView attaches the row itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_usage_summary_row, parent, false);


    return new SummaryViewHolder(view);
 }
}
