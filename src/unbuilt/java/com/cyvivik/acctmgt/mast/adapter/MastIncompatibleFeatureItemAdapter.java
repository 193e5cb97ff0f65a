/*
 * Binds each incompatible feature as a row that is pending removal. The row shows the feature
 * name, a note naming the plan currently selected in the MastCheckoutCart singleton, a red status
 * dot, and a middle graphic picked from substrings of the feature's SKU. The base adapter binds
 * first, and this method then overrides the visibility of the price, image and label views.
 * Entries in mDataList must be CloudCmsFeatureProperty objects.
 */
package com.cyvivik.acctmgt.mast.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.mast.util.MastCheckoutCart;

import java.util.List;

public class MastIncompatibleFeatureItemAdapter extends MastAbstractAdapter {

    public MastIncompatibleFeatureItemAdapter(List list, ViewHolder.OnMastItemClickListener listener) {
        super(list, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast fails with a ClassCastException if the list is ever given a holder of another
        // type.
        ViewHolder viewHolder = (ViewHolder) holder;
        super.onBindViewHolder(viewHolder, position);

        CloudCmsFeatureProperty object = (CloudCmsFeatureProperty) mDataList.get(position);

        viewHolder.price.setVisibility(View.GONE);

        viewHolder.data.setText(object.getName());
        // The plan name is read at bind time, so rows already on screen keep the old name until
        // they are rebound.
        viewHolder.description.setText("Incompatible with "+ MastCheckoutCart.getInstance().getSelectedPlanName() + " plan");
        viewHolder.currentPlanText.setText("Pending Removal");

        viewHolder.currentPlanDot.setImageResource(R.drawable.circle_dot_red);


        // The first matching substring wins, so a SKU containing both "MUS" and "GIG" gets the
        // music icon. Each branch sets the visibility of all three middle views because holders
        // are reused for other rows. A null SKU throws here.
        if(object.getSku().contains("MUS")) {
            viewHolder.middleImage.setImageResource(R.drawable.ic_dzr);
            viewHolder.planName.setVisibility(View.GONE);
            viewHolder.planName2.setVisibility(View.GONE);
            viewHolder.middleImage.setVisibility(View.VISIBLE);
        } else if(object.getSku().contains("ILD") || object.getSku().contains("INT")){
            viewHolder.middleImage.setImageResource(R.drawable.ic_intl_ild);
            viewHolder.middleImage.setVisibility(View.VISIBLE);
            viewHolder.planName.setVisibility(View.GONE);
            viewHolder.planName2.setVisibility(View.GONE);
        } else if(object.getSku().contains("GIG")) {
            viewHolder.middleImage.setVisibility(View.GONE);
            viewHolder.planName.setVisibility(View.VISIBLE);
            viewHolder.planName2.setVisibility(View.VISIBLE);
            // The "GIG" and "DAT" branches both show a fixed "1" "GB" label.
            viewHolder.planName.setText("1");
            viewHolder.planName2.setText("GB");

        } else if(object.getSku().contains("DAT")) {
            // 1 GB
            viewHolder.middleImage.setVisibility(View.GONE);
            viewHolder.planName.setVisibility(View.VISIBLE);
            viewHolder.planName2.setVisibility(View.VISIBLE);
            viewHolder.planName.setText("1");
            viewHolder.planName2.setText("GB");
        } else if(object.getSku().contains("CPR")) {
            viewHolder.middleImage.setImageResource(R.drawable.ic_cp);
            viewHolder.middleImage.setVisibility(View.VISIBLE);
            viewHolder.planName.setVisibility(View.GONE);
            viewHolder.planName2.setVisibility(View.GONE);
        } else if(object.getSku().contains("MHO")) {
            viewHolder.middleImage.setImageResource(R.drawable.mobile_hotspot);
            viewHolder.middleImage.setVisibility(View.VISIBLE);
            viewHolder.planName.setVisibility(View.GONE);
            viewHolder.planName2.setVisibility(View.GONE);
        } else {
            // The labels are made visible without new text, so they show whatever text they
            // already hold from the base binding or an earlier row.
            viewHolder.middleImage.setVisibility(View.GONE);
            viewHolder.planName.setVisibility(View.VISIBLE);
            viewHolder.planName2.setVisibility(View.VISIBLE);
        }

         // The incompatible circle image is set after every branch, so all rows get it regardless
         // of SKU.
         viewHolder.image.setImageResource(R.drawable.mast_change_plan_item_incompatible_circle);
    }
}
