/*
 * Binds one price-plan row after MastAbstractAdapter has done its shared binding for the same
 * holder. It marks the row as the current plan or the plan in the cart, then fills the price, the
 * large plan label and the data and description texts. Every entry in mDataList must be a
 * PricePlanSocInfo, because the entry is cast without a check.
 */
package g9;

import android.view.View;

import androidx.annotation.NonNull;

import com.cyvivik.acctmgt.feature.mast.pojo.PricePlanSocInfo;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class PricePlanAdapter extends MastAbstractAdapter {

    public PricePlanAdapter(List list, PricePlanContract.Listener.OnPlanClickListener listener) {
        super(list, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        PricePlanSocInfo object = (PricePlanSocInfo) mDataList.get(position);

        // The current flag is checked before the cart flag, so a plan that is both current and in
        // the cart shows "Current Plan".
        if (object.isCurrent()) {
            holder.currentPlanDot.setVisibility(View.VISIBLE);
            holder.currentPlanText.setVisibility(View.VISIBLE);
            holder.currentPlanText.setText("Current Plan");
        } else if (object.isInCart()){
            holder.currentPlanDot.setVisibility(View.VISIBLE);
            holder.currentPlanText.setVisibility(View.VISIBLE);
            holder.currentPlanText.setText("New Plan");
        } else {
            // INVISIBLE keeps the dot's and label's space in the layout. It also clears markers
            // that a recycled holder showed for an earlier row.
            holder.currentPlanDot.setVisibility(View.INVISIBLE);
            holder.currentPlanText.setVisibility(View.INVISIBLE);
        }



        // The "grand" code is checked before the CMS details, so it gets the fallback labels even
        // when CMS details exist. A null SOC code throws a NullPointerException here.
        if(object.getSocCode().equals("grand")){
            holder.price.setText("$" + object.getPpRcRate() + "/mo");
            holder.planName.setText("$" + object.getPpRcRate());
            holder.planName2.setText("/mo");
            holder.data.setText(object.getSocDescription());
            holder.description.setText("No Details Available");
        } else if (object.getCmsPlanDetails() != null) {
            holder.planName.setText(object.getCmsPlanDetails().getIconLabel());
            holder.planName2.setText(object.getCmsPlanDetails().getIconUnit());
            NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "US"));
            // The price text is built from the rate's own string form rather than from a currency
            // formatter.
            holder.price.setText("$" + object.getPpRcRate() + "/mo");
            holder.data.setText(object.getCmsPlanDetails().getSalesPitch());
            holder.description.setText(object.getCmsPlanDetails().getSalesPitchSubheader());
        } else {
            holder.price.setText("$" + object.getPpRcRate() + "/mo");
            holder.planName.setText("$" + object.getPpRcRate());
            holder.planName2.setText("/mo");
            holder.data.setText(object.getSocDescription());
            holder.description.setText("No Details Available");
        }

    }
}
