/*
 * A card that holds a usage table and a heading for its date range, both driven by one
 * UsageBarGraphModel. The model constructor inflates the layout, attaches UsageTableAdapter and
 * labels the heading. updateTable later swaps a new model into both the adapter and the heading.
 * The heading reads the model's from and to dates as month/day text, and shows "Current" as the
 * end when the range ends later in today's month.
 */
package com.cyvivik.acctmgt.usage.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.view.UsageBarGraphModel;
import com.cyvivik.acctmgt.usage.adapters.UsageTableAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class  UsageTableHistoryView extends CardView {
    private UsageBarGraphModel usageBarGraphModel;

    private UsageTableAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    RecyclerView recyclerView;
    TextView mDateRangeTv, mMonthTv;

    public UsageTableHistoryView(@NonNull Context context) {
        super(context);
    }



    public UsageTableHistoryView(@NonNull Context context, UsageBarGraphModel usageBarGraphModel) {
        super(context);
        this.usageBarGraphModel = usageBarGraphModel;
        // init reads usageBarGraphModel, so the field must be set first.
        init(context);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = Math.round(context.getResources().getDimension(R.dimen.dp8_margin));
        params.setMargins(margin, margin, margin, margin);
        this.setLayoutParams(params);
    }

   private void  init(Context context){
    LayoutInflater.from(context).inflate(R.layout.view_usage_table_history, this, true);
    recyclerView = (RecyclerView) findViewById(R.id.view_usage_table_recyler_view);
    mDateRangeTv = findViewById(R.id.view_usage_table_date_range_text);
    mMonthTv = findViewById(R.id.view_usage_table_month_text);

    mAdapter = new UsageTableAdapter(usageBarGraphModel);
    recyclerView.setAdapter(mAdapter);
    mLayoutManager = new LinearLayoutManager(getContext());
    recyclerView.setHasFixedSize(false);
    // Nested scrolling is off so the table moves with its enclosing scroll container. A size that
    // is not fixed lets it re-measure as rows change.
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setLayoutManager(mLayoutManager);

    updateUI();
   }

   public void updateUI(){
       try {
           // All patterns use the default locale. Parsing "MM/dd" carries no year; only the month
           // and day are read back.
           SimpleDateFormat format = new SimpleDateFormat("MM/dd");
           SimpleDateFormat format2 = new SimpleDateFormat("MMMM dd");


           SimpleDateFormat format3 = new SimpleDateFormat("MM");
           SimpleDateFormat format4 = new SimpleDateFormat("dd");
           Date today = new Date();
           String todayMonth = format3.format(today);
           String todayDay = format4.format(today);

           Date date1 = format.parse(usageBarGraphModel.getFromDate());
           String monthName1 = format2.format(date1);
           Date date2 = format.parse(usageBarGraphModel.getToDate());
           String monthName2 = format2.format(date2);
           String dateMonth2 = format3.format(date2);
           String dateDay2 = format4.format(date2);
           String dateDay1 = format4.format(date1);




           // Shows "Current" only when the end date falls in today's month number and today's day
           // is on or before its day. An end day of 15 with today on day 10 of that month gives
           // "<from> - Current"; today on day 20 gives the full range. No year is compared.
           if(dateMonth2.equals(todayMonth) && Integer.valueOf(todayDay) <= Integer.valueOf(dateDay2)) {
               mMonthTv.setText(monthName1 + " - " + "Current");
               // The spoken form uses "to" instead of the dash.
               mMonthTv.setContentDescription(monthName1 + " to " + "Current");

           }else{
               mMonthTv.setText(monthName1 + " - " + (monthName2));
               mMonthTv.setContentDescription(monthName1 + " to " + (monthName2));

           }
       } catch (ParseException e) {
           // An unparseable date leaves the heading text as it was.
           e.printStackTrace();
       }
   }

    /**
     * Requires the adapter created by the model constructor.
     */
    public void updateTable(UsageBarGraphModel model){
        usageBarGraphModel = model;
        mAdapter.setModel(model);
        updateUI();
    }
}
