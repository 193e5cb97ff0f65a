/*
 * Shows one row per MastLineDetailItem, with the plan name, the feature text and the line number
 * formatted by formatNumber. The adapter keeps the list it is given by reference and reports its
 * size as the item count. Changes to that list show up only after the adapter is notified in the
 * usual RecyclerView way.
 */
package com.cyvivik.acctmgt.mast.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;

import java.util.List;

public class MastLineDetailAdapter extends RecyclerView.Adapter<MastLineDetailAdapter.MastLineDetailReviewHolder> {

    List<MastLineDetailItem> mDataList;




    /**
     * The raw List is assigned without a check, so an element of another type fails only at bind
     * time with a ClassCastException.
     */
    public MastLineDetailAdapter(List object) {
        this.mDataList = object;

    }

    @NonNull
    @Override
    public MastLineDetailAdapter.MastLineDetailReviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mast_line_detail_item, parent, false);
        return new MastLineDetailAdapter.MastLineDetailReviewHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull MastLineDetailReviewHolder holder, int position) {
        MastLineDetailAdapter.MastLineDetailItem item = mDataList.get(position);
        holder.mPlanName.setText(item.getmPlanName());
        holder.mLineFeatures.setText(item.getmFeatures());
        // The item's number must be set, since formatNumber throws on null.
        holder.mLineNumber.setText(formatNumber(item.getmNumber()));


    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Splits the number into area code, exchange and the rest; for example "5551234567" becomes
     * "(555) 123-4567". Every character after the sixth goes into the last group. A string shorter
     * than six characters throws StringIndexOutOfBoundsException.
     */
    public String formatNumber(String ctn){
        String phoneFormat = "";
        phoneFormat = "("+ctn.substring(0,3)+") ";
        phoneFormat += ctn.substring(3,6)+"-";
        phoneFormat += ctn.substring(6, ctn.length());
        return phoneFormat;
    }



    /**
     * Looks up the three text views once per inflated row so that binding does not search the view
     * tree again.
     */
    public static class MastLineDetailReviewHolder extends RecyclerView.ViewHolder {

        public TextView mLineNumber;
        public TextView mLineFeatures;
        public TextView mPlanName;


        public MastLineDetailReviewHolder(View itemView) {
            super(itemView);
            // The features text lives in the view with id mast_line_detail_item.
            mLineFeatures = itemView.findViewById(R.id.mast_line_detail_item);
            mLineNumber = itemView.findViewById(R.id.mast_line_detail_line_phone_number);
            mPlanName = itemView.findViewById(R.id.mast_line_detail_plan_name);



        }
    }

    /**
     * A plain mutable holder for one row's texts. Fields that are never set stay null.
     */
    public static class MastLineDetailItem {
        String mPlanName;
        String mFeatures;
        String mNumber;

        public MastLineDetailItem() {

        }

        public String getmPlanName() {
            return mPlanName;
        }

        public void setmPlanName(String mPlanName) {
            this.mPlanName = mPlanName;
        }

        public String getmFeatures() {
            return mFeatures;
        }

        public void setmFeatures(String mFeatures) {
            this.mFeatures = mFeatures;
        }

        public String getmNumber() {
            return mNumber;
        }

        public void setmNumber(String mNumber) {
            this.mNumber = mNumber;
        }


    }
}
