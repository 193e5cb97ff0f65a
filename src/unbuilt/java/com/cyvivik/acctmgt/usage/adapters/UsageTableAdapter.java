/*
 * Fills a table of usage records from a UsageBarGraphModel, one row per usage detail item. Each
 * bind parses the item's timestamp into separate date and time texts. Data rows show MB or GB, and
 * all other rows show minutes plus the called number. Rows alternate background by position.
 * setModel swaps the model and refreshes every row; a null model yields an empty table.
 */
package com.cyvivik.acctmgt.usage.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.response.util.UsageDetailsItem;
import com.cyvivik.acctmgt.data.models.view.UsageBarGraphModel;
import com.cyvivik.acctmgt.util.StringUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UsageTableAdapter extends RecyclerView.Adapter<UsageTableAdapter.ViewHolder> {

        /**
         * May be null until setModel supplies one; getItemCount checks for it.
         */
        private UsageBarGraphModel usageBarGraphModel;

        public UsageTableAdapter(UsageBarGraphModel usageBarGraphModel) {
            this.usageBarGraphModel = usageBarGraphModel;
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public TextView mData;
            public TextView mPhone;
            public TextView mTime;
            public TextView mDate;

            private ViewHolder(View entry) {
                super(entry);

                mData = entry.findViewById(R.id.item_usage_table_data_text);
                mPhone = entry.findViewById(R.id.item_usage_table_phone_text);
                mTime = entry.findViewById(R.id.item_usage_table_time_text);
                mDate = entry.findViewById(R.id.item_usage_table_date_text);
            }
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_usage_table, parent, false);
            return new ViewHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // Position indexes straight into the model's detail list, which matches the count
            // returned by getItemCount.
            UsageDetailsItem usageDetailsItem = usageBarGraphModel.getUsageDetails().get(position);
            NumberFormat dt = new DecimalFormat("#0.00");
            // The timestamp must have two-digit month and day, a four-digit year and 24-hour time.
            // The output uses a 12-hour clock with an AM/PM marker and an abbreviated month name,
            // both in the default locale.
            SimpleDateFormat dt1 = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            Date date;
            try {
                date = dt1.parse(usageDetailsItem.getDateAndTime());
                SimpleDateFormat dt2 = new SimpleDateFormat("hh:mm a");
                SimpleDateFormat dt3 = new SimpleDateFormat("MMM dd, yyyy");
                holder.mDate.setText(dt3.format(date));
                holder.mTime.setText(dt2.format(date));
                // Type must be non-null. Exactly "DATA" counts as data; any other value is shown
                // as minutes.
                if (usageDetailsItem.getType().equals("DATA")){
                    holder.mPhone.setVisibility(View.GONE);
                    // The threshold is 1024 MB. At or above it the quantity is truncated to int
                    // and passed with "MB" to StringUtil.getProgressInGB. Below it, 512.5 shows as
                    // "512.50 MB".
                    if(usageDetailsItem.getQuantity() >= 1024)
                        holder.mData.setText(dt.format(StringUtil.getProgressInGB((int)usageDetailsItem.getQuantity(), "MB")) + " GB");
                    else
                        holder.mData.setText(dt.format(usageDetailsItem.getQuantity()) + " MB");
                } else {
                    holder.mPhone.setVisibility(View.VISIBLE);
                    holder.mPhone.setText(usageDetailsItem.getCalledNumber());
                    // Printed without the two-decimal format that data rows use.
                    holder.mData.setText(usageDetailsItem.getQuantity() + " mins");
                }

                // Even and odd positions get different backgrounds, so neighbouring rows stay
                // distinct even when recycled.
                if(position%2 == 0){
                    holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }else{
                    holder.itemView.setBackgroundColor(Color.parseColor("#F6F6F6"));
                }
            } catch (ParseException e) {
                // If the timestamp does not parse, the row's text views are cleared during this
                // bind.
                e.printStackTrace();
                holder.mDate.setText("");
                holder.mTime.setText("");
                holder.mData.setText("");
                holder.mPhone.setText("");
            }
        }

        @Override
        public int getItemCount() {
            // A null model gives zero rows, so onBindViewHolder is never called without one.
            if (usageBarGraphModel == null)
                return 0;
            else
                return usageBarGraphModel.getUsageDetails().size();
        }

        public void setModel(UsageBarGraphModel usageBarGraphModel){
            this.usageBarGraphModel = usageBarGraphModel;
            // Rebinds every visible row because no finer change information is given.
            notifyDataSetChanged();
        }
    }
