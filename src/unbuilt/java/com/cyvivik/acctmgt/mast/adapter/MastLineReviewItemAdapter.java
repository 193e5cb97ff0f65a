/*
 * Lists the lines in a plan-change review, either as skeleton placeholders while data loads or as
 * real line rows. The isSkeletonView flag, fixed at construction, picks the layout, the holder
 * type and whether binding does anything. For a real row, the matching subscriber supplies the
 * phone number, and pricing data decides whether the line is Updated or Affected. The row then
 * gets its monthly total, its plan name from CMS or account data, and a count of features known to
 * CMS. Tapping a row opens LineDetailsReviewActivity with the number and the amount.
 */
package com.cyvivik.acctmgt.mast.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.models.response.util.LinePricingDetails;
import com.cyvivik.acctmgt.data.models.response.util.PricingDetails;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.mast.review.LineDetailsReviewActivity;
import com.cyvivik.acctmgt.mast.review.viewholder.LineReviewSkeletonViewHolder;
import com.cyvivik.acctmgt.mast.review.viewholder.LineReviewViewHolder;

import java.util.HashMap;
import java.util.List;

public class MastLineReviewItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PricingDetails> linesPricingDetails;
    private List<Subscriber> subscribers;
    /**
     * Decides the layout in onCreateViewHolder and whether onBindViewHolder fills the row.
     */
    private boolean isSkeletonView = false;
    /**
     * CMS plan details keyed by price plan code; used only for the next plan's display name.
     */
    private HashMap<String, CloudCmsPlanDetailsProperty> plansCms;
    /**
     * CMS feature details keyed by SOC code; only whether a key is present matters here.
     */
    private HashMap<String, CloudCmsFeatureProperty> featuresCms;
    /**
     * Account plans and services keyed by the line's phone number; used for the current discount
     * and the fallback plan name.
     */
    private HashMap<String, PlansAndServices> allPlansAndServices;

    private final int SKELETON_VIEW = 0;
    private final int LINE_VIEW = 1;
    /**
     * Fixed at construction, so later changes to the pricing list are not reflected in the count.
     */
    private int itemCount = 0;

    /**
     * Constructor for Skeleton views
     *
     * @param context        Context for the views
     * @param isSkeletonView Flag to determine if the view is a Skeleton
     * @param linesSize      Number of skeleton items to show
     */
    public MastLineReviewItemAdapter(Context context, boolean isSkeletonView, int linesSize) {
        // Use this constructor only with isSkeletonView true, because the data lists stay null and
        // binding a real row would dereference them.
        this.context = context;
        this.isSkeletonView = isSkeletonView;
        itemCount = linesSize;
    }

    public MastLineReviewItemAdapter(Context context, boolean isSkeletonView, List<PricingDetails> linesPricingDetails,
                                     List<Subscriber> subscribers, HashMap<String,
                                             CloudCmsPlanDetailsProperty> plansCms, HashMap<String, CloudCmsFeatureProperty> featuresCms,
                                     HashMap<String, PlansAndServices> allPlansAndServices) {
        this.context = context;
        this.isSkeletonView = isSkeletonView;
        this.linesPricingDetails = linesPricingDetails;
        // A null pricing list throws here.
        itemCount = linesPricingDetails.size();
        this.subscribers = subscribers;
        this.plansCms = plansCms;
        this.featuresCms = featuresCms;
        this.allPlansAndServices = allPlansAndServices;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        //Return view type accordingly to render the skeleton view, or the actual line view
        if (isSkeletonView) {
            view = inflater.inflate(R.layout.view_line_item_review_skeleton, parent, false);
            holder = new LineReviewSkeletonViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.view_line_item_review, parent, false);
            holder = new LineReviewViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //Only call and handle the actual views and not for skeleton items
        if (!isSkeletonView) {
            PricingDetails linePricingDetails = linesPricingDetails.get(position);
            String ctn = "";
            String formattedCtn = "";
            LineReviewViewHolder lineHolder = (LineReviewViewHolder) holder;

            // Truncated to int wherever it is shown or passed on, so 45.99 appears as 45.
            double finalLineTotalMonthlyAmount = linePricingDetails.getNextTotalEffecPlanMRC();

            boolean discountRestriction = false;

            // There is no break, so if several subscribers match, the last one wins. If none
            // match, the number stays "" and the row shows an empty number.
            for (Subscriber subscriber : subscribers) {
                if (subscriber.getSubscriberId().equals(linePricingDetails.getSubscriberNumber())) {

                    formattedCtn = formatNumber(subscriber.getCtn());
                    ctn = subscriber.getCtn();

                    if(allPlansAndServices.containsKey(subscriber.getCtn())){
                        // The line is flagged when the account's existing discount is larger than
                        // the next plan's discount; for example 10 against 5 sets the flag, while
                        // 5 against 5 does not.
                        if(allPlansAndServices.get(subscriber.getCtn()).getDiscount() > linePricingDetails.getNextPlanPricingDetails().getDiscountAmount()){
                            discountRestriction = true;
                        }
                    }
                }
            }

            // The anonymous listener can only capture effectively final locals, so the values are
            // copied here.
            final String finalCtn = ctn;
            final String finalFormattedCtn = formattedCtn;
            lineHolder.lineItemCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, LineDetailsReviewActivity.class);
                    intent.putExtra("ctn", finalCtn);
                    intent.putExtra("formattedCtn", finalFormattedCtn);
                    intent.putExtra(" lineAmount", (int) finalLineTotalMonthlyAmount);
                    // The discount flag is computed when the row is tapped, from the current
                    // plan's discount being above zero.
                    if(linePricingDetails.getCurrentPlanPricingDetails().getDiscountAmount() > 0){
                        intent.putExtra("hasDiscount", true);
                    } else {
                        intent.putExtra("hasDiscount", false);
                    }
                    context.startActivity(intent);
                }
            });

            boolean hasUpdated = false;
            boolean hasProtection = false;
            boolean hasExport = false;


            // A service mode of "I" or "U" on the current or next plan marks the line as updated.
            // Only when neither plan has one are the current and next service lists scanned. Each
            // scan stops at its first hit. A null mode throws a NullPointerException.
            if (linePricingDetails.getCurrentPlanPricingDetails().getSrvMode().equals("I")
                    || linePricingDetails.getCurrentPlanPricingDetails().getSrvMode().equals("U")
                    || linePricingDetails.getNextPlanPricingDetails().getSrvMode().equals("I")
                    || linePricingDetails.getNextPlanPricingDetails().getSrvMode().equals("U")) {
                hasUpdated = true;
            } else {
                for (LinePricingDetails details : linePricingDetails.getCurrentServicePricingDetails()) {
                    if (details.getSrvMode().equals("I")
                            || details.getSrvMode().equals("U")) {
                        hasUpdated = true;
                        break;
                    }
                }

                for (LinePricingDetails details : linePricingDetails.getNextServicePricingDetails()) {
                    if (details.getSrvMode().equals("I")
                            || details.getSrvMode().equals("U")) {
                        hasUpdated = true;
                        break;
                    }
                }
            }


            // Updated takes priority over Affected. Below Lollipop, Context.getDrawable(int) is
            // unavailable, so the icon is left as it is and only the label changes.
            if (hasUpdated) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    lineHolder.lineStateIcon.setImageDrawable(context.getDrawable(R.drawable.circle_dot_yellow));
                }
                lineHolder.lineStateLabel.setText("Updated ");
                lineHolder.lineStateContainer.setVisibility(View.VISIBLE);
            } else if (discountRestriction) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    lineHolder.lineStateIcon.setImageDrawable(context.getDrawable(R.drawable.circle_dot_red));
                }
                lineHolder.lineStateLabel.setText("Affected ");
                lineHolder.lineStateContainer.setVisibility(View.VISIBLE);
            } else {
                // GONE also hides a state that a recycled holder showed for another line.
                lineHolder.lineStateContainer.setVisibility(View.GONE);
            }

            lineHolder.lineCtn.setText(formattedCtn);
            // For example, a total of 45.99 shows "$ 45/mo" and is read by screen readers as "45
            // dollars per month.".
            lineHolder.lineTotalAmount.setText("$ " + (int) finalLineTotalMonthlyAmount + "/mo");
            lineHolder.lineTotalAmount.setContentDescription((int) finalLineTotalMonthlyAmount + " dollars per month.");
            // A line with no entry in allPlansAndServices starts from "". The account plan name is
            // replaced when CMS has an entry for the next plan code.
            String planDescription = allPlansAndServices.containsKey(ctn) ? allPlansAndServices.get(ctn).getPlan().getPlanName() : "";
            if (plansCms.get(linePricingDetails.getNextPlanPricingDetails().getPricePlanOrSocCode()) != null) {
                planDescription = plansCms.get(linePricingDetails.getNextPlanPricingDetails().getPricePlanOrSocCode()).getName();
            }
            lineHolder.planSmallDescription.setText(planDescription);

            // Counts the next services that have a CMS feature entry. The protection and export
            // flags are set from the codes alone, whether or not CMS knows those codes.
            int featureCount = 0;
            for (LinePricingDetails details : linePricingDetails.getNextServicePricingDetails()) {
                if (featuresCms.containsKey(details.getPricePlanOrSocCode())) {
                    featureCount++;
                }
                if (details.getPricePlanOrSocCode().equals("CPROTECT")) {
                    hasProtection = true;
                }

                if (details.getPricePlanOrSocCode().equals("CPMYEXPRT")) {
                    hasExport = true;
                }
            }

            // CPROTECT and CPMYEXPRT together count as one feature
            if(hasProtection && hasExport){
                // For example, three next services all known to CMS, two of them CPROTECT and
                // CPMYEXPRT, give a count of 3 and then 2.
                featureCount -= 1;
            }

            if(hasProtection && hasExport){
                lineHolder.featureSmallDescription.setText(featureCount + " Feature(s)");
            } else {
                lineHolder.featureSmallDescription.setText(featureCount + " Feature(s)");
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }


    /**
     * Returns the type of the current view, SKELETON or LINE VIEW
     *
     * @param position
     * @return viewType
     */
    @Override
    public int getItemViewType(int position) {
        // All rows share one view type, chosen by the construction-time flag.
        return isSkeletonView ? SKELETON_VIEW : LINE_VIEW;
    }

    /**
     * Same split as the detail adapter; for example "5551234567" becomes "(555) 123-4567". The
     * number needs at least six characters, or substring throws.
     */
    private String formatNumber(String ctn){
        String phoneFormat = "";
        phoneFormat = "("+ctn.substring(0,3)+") ";
        phoneFormat += ctn.substring(3,6)+"-";
        phoneFormat += ctn.substring(6, ctn.length());
        return phoneFormat;
    }
}
