/*
 * Shows one bill cycle's date range in a card; the RecyclerView, layout manager and adapter are
 * public fields for the caller to wire up. billCycle and dateRangeText must be set before
 * updateDateRange runs, since it reads both without null checks.
 */
package com.cyvivik.acctmgt.feature.usage.views;

import app.usage.BillCycleAdapter;

import android.content.Context;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.data.network.datausage.model.UsageBillCycle;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class UsageTableHistoryView extends CardView {
    public RecyclerView recyclerView;

    public LinearLayoutManager layoutManager;
    public BillCycleAdapter adapter;
    public UsageBillCycle billCycle;
    public TextView dateRangeText;


    public UsageTableHistoryView(Context context){
        super(context);
    }


    /**
     * Decompose the date range for the bill cycle into string values and display it
     */
    public final void updateDateRange() {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            // Dates arrive as eight-digit year-month-day strings and are shown as two-digit
            // month/day.
            DateFormat format = new SimpleDateFormat("yyyyMMdd");
            DateFormat newFormat = new SimpleDateFormat("MM/dd");
            String billCycleStartDate = newFormat.format(format.parse(billCycle.getStartDate()));
            String billCycleEndDate = newFormat.format(format.parse(billCycle.getEndDate()));
            // The screen shows a dash between the dates, while the content description uses "to"
            // so screen readers speak a range.
            dateRangeText.setText(billCycleStartDate+" - "+billCycleEndDate);
            dateRangeText.setContentDescription(billCycleStartDate+" to "+billCycleEndDate);

        } catch (ParseException e) {
            // On a parse failure, the stack trace is printed and the text and description keep
            // their earlier values.
            e.printStackTrace();
        }
    }

}
