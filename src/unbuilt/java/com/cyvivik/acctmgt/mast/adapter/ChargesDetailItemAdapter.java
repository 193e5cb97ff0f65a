/*
 * Binds each ChargesDetailItem to a card showing the line's phone number, its old and new plan
 * names with the next plan's monthly rate, the line's tax categories, a group discount notice and
 * tables of current, new and removed add-on features. Plan and feature names come from
 * TempDataRepository: a CMS plan map, a per-line plans-and-services lookup and a feature store.
 * Tax rows come from the PriceServiceTaxResponse whose CTN matches the item. A lineChanged flag is
 * set by a plan name change or by any add-on products, and it picks the status text and the tint
 * of the status dot. Tax and feature rows are inflated at bind time, and their containers are
 * cleared first because holders are recycled.
 */
package com.cyvivik.acctmgt.mast.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.models.response.LineSummary;
import com.cyvivik.acctmgt.data.models.response.PriceServiceTaxResponse;
import com.cyvivik.acctmgt.data.models.response.ServiceTaxList;
import com.cyvivik.acctmgt.data.models.response.TaxDetails;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.models.response.util.PricingDetails;
import com.cyvivik.acctmgt.data.models.response.util.TaxComponents;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.mast.pojo.ChargesDetailItem;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ChargesDetailItemAdapter extends RecyclerView.Adapter<ChargesDetailItemAdapter.ViewHolder> {

    /**
     * Used to inflate the tax and feature rows and to resolve strings, colors and dimensions
     * during binding.
     */
    private Context context;
    private List<ChargesDetailItem> chargesDetailItemList;
    /**
     * Holds per-line tax results; binding uses the first entry whose CTN equals the item's CTN.
     * Null or empty skips the tax section entirely.
     */
    private List<PriceServiceTaxResponse> priceServiceTaxResponse;
    private TaxComponents taxComponents = new TaxComponents();
    private TempDataRepository tempDataRepository;
    private final String TAG = ChargesDetailItemAdapter.class.getSimpleName() + "_TAG";

    /**
     * Leaves the context, the lists and the repository null; getItemCount and onBindViewHolder
     * dereference them, so binding needs an instance built with the five-argument constructor.
     */
    public ChargesDetailItemAdapter() {

    }

    /**
     * Stores the given list and repository references as they are, so later changes to cdiList
     * show up in getItemCount and binding.
     */
    public ChargesDetailItemAdapter(Context context,TaxComponents taxComponents, TempDataRepository tempDataRepository, List<ChargesDetailItem> cdiList, List<PriceServiceTaxResponse> priceServiceTaxResponse) {
        this.context = context;
        chargesDetailItemList = cdiList;
        this.taxComponents = taxComponents;
        this.tempDataRepository = tempDataRepository;
        this.priceServiceTaxResponse = priceServiceTaxResponse;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.view_charges_detail_item, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Fills one card in order: plan header, tax section, discount notice, add-on feature tables,
     * then the status label. The status label depends on the lineChanged flag that the plan and
     * feature steps set.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ChargesDetailItem item = chargesDetailItemList.get(position);
        PricingDetails pricingDetails = item.getPricingDetails();
        List<PricingLineInfo> currentProducts = item.getCurrentProducts();
        List<PricingLineInfo> newProducts = item.getNewProducts();
        List<PricingLineInfo> removedProducts = item.getRemovedProducts();

        // Keyed by plan or SOC code; it is used only to look up the display name of the next plan.
        HashMap<String, CloudCmsPlanDetailsProperty> plansDetails = tempDataRepository.getCMSPlansDetails();

        pricingDetails.getCurrentPlanPricingDetails().getPricePlanOrSocCode();
        String newPlanCode = pricingDetails.getNextPlanPricingDetails().getPricePlanOrSocCode();
        // The current plan name comes from the per-line plans-and-services record, not from the
        // CMS map.
        String oldPlanName = tempDataRepository.getPlansAndServices(item.getItemCtn()).getPlan().getPlanName();
        String newPlanName = null;

        // When the CMS map has no entry for the new code, the old name is reused, so the check
        // below treats the plan as unchanged.
        if (plansDetails.get(newPlanCode) != null) {
            newPlanName = plansDetails.get(newPlanCode).getName();
        } else {
            newPlanName = oldPlanName;
        }

        // The cast truncates the monthly charge, for example 45.99 becomes "$45/mo".
        String newPlanRate = "$" + String.valueOf((int)pricingDetails.getNextPlanPricingDetails().getEffecPlanMRC()) + "/mo";

        holder.linePhoneNumber.setText(BasePresenter.formatNumber(item.getItemCtn()));
        holder.planRate.setText(newPlanRate);
        holder.oldPlan.setText(oldPlanName);

        boolean lineChanged = false;

        // A plan only counts as changed when the new name is non-empty and differs from the old
        // one; the arrow and the new name are then shown.
        if (newPlanName != null && !newPlanName.isEmpty() && !newPlanName.equals(oldPlanName)) {
            lineChanged = true;
            holder.newPlan.setText(newPlanName);
            holder.newPlan.setVisibility(View.VISIBLE);
            holder.planChangesArrow.setVisibility(View.VISIBLE);
            // Gives screen readers one phrase for the whole plan row, such as "Old to New $45/mo".
            holder.planChangesContainer.setContentDescription(oldPlanName + " to " + newPlanName + " " + newPlanRate);
        } else {
            holder.newPlan.setVisibility(View.GONE);
            holder.planChangesArrow.setVisibility(View.GONE);
            holder.planChangesContainer.setContentDescription(oldPlanName + " " + newPlanRate);
        }

        // Clears rows inflated for an earlier line on this recycled holder. The section stays
        // hidden unless a matching response yields at least one category.
        if (priceServiceTaxResponse != null && priceServiceTaxResponse.isEmpty() == false) {
            holder.taxCategoryContainer.removeAllViews();
            holder.chargesIncludesContainer.setVisibility(View.GONE);
            for (PriceServiceTaxResponse taxResponse : priceServiceTaxResponse) {
                // Only the first response with the same CTN is used; the break below stops the
                // search.
                if (item.getItemCtn().equals(taxResponse.getCtn())) {

                    boolean isDetailedTaxDisplayRequired = taxResponse.isDetailedTaxDisplayRequired();
                    LineSummary lineSummary = taxResponse.getLineSummary();
                    if(lineSummary!=null && lineSummary.getServiceTaxLists()!=null && !lineSummary.getServiceTaxLists().isEmpty()){
                        // Locale.US keeps a period as the decimal separator, which
                        // Float.parseFloat in checkZeroValueForTax needs. An amount of 3.5 formats
                        // as "3.50".
                        DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                        String lineSummaryTotalTax = "$" + decimalFormat.format(lineSummary.getLineSummaryTotalTax());
                        // The zero test runs on the formatted text, so a total of 0.004 becomes
                        // "$0.00" and hides the whole section.
                        if(!checkZeroValueForTax(lineSummaryTotalTax)) {
                            for (ServiceTaxList serviceTaxList : lineSummary.getServiceTaxLists()) {

                                View taxCategoryItemView = LayoutInflater.from(context).inflate(R.layout.view_tax_category_item, holder.taxCategoryContainer, false);
                                holder.chargesIncludesContainer.setVisibility(View.VISIBLE);
                                holder.taxCategoryContainer.setVisibility(View.VISIBLE);

                                LinearLayout taxDisplayLayout = (LinearLayout) taxCategoryItemView.findViewById(R.id.tax_display_layout);
                                LinearLayout totalTaxLayout = (LinearLayout) taxCategoryItemView.findViewById(R.id.total_tax_layout);
                                TextView taxCategory = (TextView) taxCategoryItemView.findViewById(R.id.tax_category);
                                TextView taxCategoryTotal = (TextView) taxCategoryItemView.findViewById(R.id.tax_category_total);
                                TextView taxTotalLabel = (TextView) taxCategoryItemView.findViewById(R.id.tax_total_label);
                                TextView taxTotalAmount = (TextView) taxCategoryItemView.findViewById(R.id.tax_total_amount);

                                taxCategory.setText(serviceTaxList.getTaxCategory());
                                String taxCatAmount = "$" + decimalFormat.format(serviceTaxList.getTaxCatAmount());
                                // The detailed mode shows a per-tax breakdown plus a "Total
                                // <category>" row. Otherwise only the category amount appears
                                // beside its name.
                                if (isDetailedTaxDisplayRequired) {
                                    taxCategoryTotal.setVisibility(View.GONE);
                                    taxDisplayLayout.setVisibility(View.VISIBLE);
                                    totalTaxLayout.setVisibility(View.VISIBLE);

                                    taxTotalLabel.setText("Total " + serviceTaxList.getTaxCategory());
                                    taxTotalAmount.setText(taxCatAmount);
                                    totalTaxLayout.setContentDescription("Total " + serviceTaxList.getTaxCategory() + " " + taxCatAmount);

                                    List<TaxDetails> taxDetailsList = serviceTaxList.getTaxDetails();
                                    if (taxDetailsList != null && taxDetailsList.isEmpty() == false) {
                                        for (TaxDetails taxDetails : taxDetailsList) {
                                            View taxDisplayItemView = LayoutInflater.from(context).inflate(R.layout.view_tax_detail_item, taxDisplayLayout, false);
                                            TextView taxDisplayLabel = (TextView) taxDisplayItemView.findViewById(R.id.tax_display_label);
                                            TextView taxDisplayAmount = (TextView) taxDisplayItemView.findViewById(R.id.tax_display_amount);
                                            String taxDisplayAmountStr = "$" + decimalFormat.format(taxDetails.getTaxAmount());
                                            taxDisplayLabel.setText(taxDetails.getTaxDisplayLabel());
                                            taxDisplayAmount.setText(taxDisplayAmountStr);

                                            // A detail row is added only when its formatted amount
                                            // is non-zero and its label is non-empty. An empty
                                            // label string passes no row, and a null label throws
                                            // here.
                                            if (!checkZeroValueForTax(taxDisplayAmountStr) && !(taxDetails.getTaxDisplayLabel().isEmpty())) {
                                                taxDisplayLayout.addView(taxDisplayItemView);
                                            }
                                        }
                                    } else {
                                        // Without tax details, the detailed layout shows only the
                                        // category total row.
                                        taxDisplayLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    taxCategoryTotal.setVisibility(View.VISIBLE);
                                    taxCategoryTotal.setText(taxCatAmount);
                                    taxDisplayLayout.setVisibility(View.GONE);
                                    totalTaxLayout.setVisibility(View.GONE);
                                }
                                // The category row is inflated with attachToRoot false, so it
                                // appears only if added here. That happens when its amount is
                                // non-zero and its category name is non-empty.
                                if (!checkZeroValueForTax(taxCatAmount) && !(serviceTaxList.getTaxCategory().isEmpty())) {
                                    holder.taxCategoryContainer.addView(taxCategoryItemView);
                                }
                            }

                            holder.totalTaxAmountContainer.setVisibility(View.VISIBLE);
                            holder.taxTotalLabel.setContentDescription("Total Taxes & Fees");
                            holder.taxTotalAmount.setText(lineSummaryTotalTax);
                            // No space separates the label from the amount, so this reads as, for
                            // example, "Total Taxes & Fees$3.50".
                            holder.totalTaxAmountContainer.setContentDescription("Total Taxes & Fees" + lineSummaryTotalTax);
                        }else {
                            holder.chargesIncludesContainer.setVisibility(View.GONE);
                        }
                    }else{
                        holder.chargesIncludesContainer.setVisibility(View.GONE);
                    }
                    break;
                }
            }
        }

        // The notice is shown for any positive discount on the next plan.
        if (pricingDetails.getNextPlanPricingDetails().getDiscountAmount() > 0) {
            holder.groupDiscountNotice.setVisibility(View.VISIBLE);
        } else {
            holder.groupDiscountNotice.setVisibility(View.GONE);
        }

        // The add-on section is hidden only when all three product lists are null or empty. Any
        // product, even only current ones, marks the line as changed.
        if ((currentProducts == null || currentProducts.size() < 1) &&
                (newProducts == null || newProducts.size() < 1) &&
                (removedProducts == null || removedProducts.size() < 1)) {
            holder.addOnFeaturesContainer.setVisibility(View.GONE);
        } else {
            lineChanged = true;
            holder.addOnFeaturesContainer.setVisibility(View.VISIBLE);

            // Each table is filled or hidden on its own. populateFeatureTable removes old rows
            // before it adds new ones.
            if (currentProducts != null && currentProducts.size() > 0) {
                populateFeatureTable(holder.currentFeaturesTable, currentProducts);
            } else {
                holder.currentFeaturesTable.setVisibility(View.GONE);
            }

            if (newProducts != null && newProducts.size() > 0) {
                populateFeatureTable(holder.newFeaturesTable, newProducts);
            } else {
                holder.newFeaturesTable.setVisibility(View.GONE);
            }

            if (removedProducts != null && removedProducts.size() > 0) {
                populateFeatureTable(holder.removedFeaturesTable, removedProducts);
            } else {
                holder.removedFeaturesTable.setVisibility(View.GONE);
            }
        }

        if (lineChanged) {
            holder.lineStatus.setText(context.getResources().getString(R.string.updatedLine));
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other views that share the same drawable.
            Drawable updatedLine = holder.lineStatusDot.getDrawable().mutate();
            DrawableCompat.setTint(updatedLine, ContextCompat.getColor(context, R.color.orange));
        } else {
            holder.lineStatus.setText(context.getResources().getString(R.string.currentLine));
            Drawable currentLine = holder.lineStatusDot.getDrawable().mutate();
            DrawableCompat.setTint(currentLine, ContextCompat.getColor(context, R.color.cricketGreen));
        }
    }

    /**
     * Merges the products into one row per key, where the key is the service type followed by the
     * feature name, and sums their rates. It then inflates a row for each merged entry. Row order
     * follows HashMap iteration and is not the order of productList.
     */
    private void populateFeatureTable(TableLayout tableLayout, List<PricingLineInfo> productList) {
        HashMap<String, CloudCmsFeatureProperty> availFeatures = tempDataRepository.getFeatureStore();
        Iterator<Map.Entry<String, ChargedFeature>> iterator = null;
        HashMap<String, ChargedFeature> chargedFeatures = new HashMap();
        for (PricingLineInfo productItem : productList) {
            // Every product's plan or SOC code must exist in the feature store; otherwise get
            // returns null and getName() throws.
            String key = productItem.getServiceType() + availFeatures.get(productItem.getPricePlanSocCode()).getName();
            if (chargedFeatures.containsKey(key)) {
                // Duplicates add up. Two "R" products of the same feature at 5.0 and 10.0 give one
                // row showing "$15/mo".
                chargedFeatures.get(key).setFeatureRate(chargedFeatures.get(key).getFeatureRate() + (productItem.getRate()));
            } else {
                chargedFeatures.put(key, new ChargedFeature(key, productItem.getRate(), productItem.getServiceType()));
            }
        }
        if (productList.size() > 0) {
            iterator = chargedFeatures.entrySet().iterator();
            // Clears rows left from a previous binding of this recycled holder.
            tableLayout.removeAllViews();
            tableLayout.setVisibility(View.VISIBLE);
            while (iterator.hasNext()) {
                TableRow tableRow = new TableRow(context);
                Map.Entry<String,ChargedFeature> chargedFeatureEntry = iterator.next();
                LinearLayout tableRowItem = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_feature_list_item,null);
                tableRowItem.setPadding(0, 0, 0, (int)context.getResources().getDimension(R.dimen.line_details_features_padding));
                tableRowItem.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                TextView tvFeatureName = (TextView) tableRowItem.findViewById(R.id.tv_feature_name);
                TextView tvFeatureRate = (TextView) tableRowItem.findViewById(R.id.tv_feature_rate);
                String featureRate = "";
                String expiration = "/once";
                // Service type "R" is shown as monthly; any other type is shown as a one-time
                // charge.
                if(chargedFeatureEntry.getValue().serviceType.equals("R")){
                    expiration = "/mo";
                }
                // The table is identified by its view id. Removed features are grayed and their
                // rate is prefixed with a minus sign, for example "-$15/mo".
                if(tableLayout.getId() == R.id.removed_features_table){
                        tvFeatureName.setTextColor(context.getResources().getColor(R.color.gray));
                        tvFeatureRate.setTextColor(context.getResources().getColor(R.color.gray));
                        featureRate = "" + "-";
                }
                // intValue() truncates the summed rate, so 15.75 is shown as "$15".
                featureRate = featureRate + "$" + String.valueOf(chargedFeatureEntry.getValue().featureRate.intValue()) + expiration;
                // Drops the key's first character. With a one-character service type such as "R",
                // this leaves only the feature name.
                tvFeatureName.setText(chargedFeatureEntry.getKey().substring(1));
                tvFeatureRate.setText(featureRate);
                tableRow.addView(tableRowItem);
                tableLayout.addView(tableRow);
            }
        } else {
            tableLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return chargesDetailItemList.size();
    }

    /**
     * Returns true when the amount text is zero. If the text contains a '$', its first character
     * is dropped, which for the "$"-prefixed strings built here removes the sign. The rest is
     * parsed as a float. For example, "$0.00" gives 0 and returns true, "$1.25" returns false, and
     * null returns true. Text that is not numeric makes parseFloat throw NumberFormatException.
     */
    private boolean checkZeroValueForTax(String taxString){
        String taxAmount;
        if(taxString!=null && taxString.indexOf('$')>-1){
            taxAmount = taxString.substring(1,taxString.length());
        }else{
            taxAmount = taxString;
        }
        float val = (taxAmount == null) ? 0 : Float.parseFloat(taxAmount);
        return (Math.signum(val) == 0);
    }

    /**
     * Accumulates one merged feature row; featureRate grows as products with the same key are
     * folded in.
     */
    private class ChargedFeature {
        private String featureName;
        private Double featureRate;
        private String serviceType;

        public ChargedFeature(String featureName, Double rate, String serviceType) {
            this.featureName = featureName;
            this.featureRate = rate;
            this.serviceType = serviceType;
        }

        public String getFeatureName() {
            return featureName;
        }

        public void setFeatureName(String featureName) {
            this.featureName = featureName;
        }

        public Double getFeatureRate() {
            return featureRate;
        }

        public void setFeatureRate(Double featureRate) {
            this.featureRate = featureRate;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }
    }

    /**
     * Caches the card's views once per inflated item, so binding avoids repeated findViewById
     * calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView lineStatus, linePhoneNumber, oldPlan, newPlan, planRate,taxTotalLabel, taxTotalAmount;
        ImageView lineStatusDot, planChangesArrow;
        TableLayout currentFeaturesTable, newFeaturesTable, removedFeaturesTable;
        LinearLayout addOnFeaturesContainer, taxCategoryContainer, totalTaxAmountContainer,planChangesContainer,chargesIncludesContainer;
        RelativeLayout groupDiscountNotice;

        public ViewHolder(View view) {
            super(view);

            lineStatusDot = view.findViewById(R.id.line_status_dot);
            lineStatus = view.findViewById(R.id.line_status_text);
            linePhoneNumber = view.findViewById(R.id.charges_detail_item_phone_number);
            oldPlan = view.findViewById(R.id.plan_changes_old_plan);
            newPlan = view.findViewById(R.id.plan_changes_new_plan);
            planRate = view.findViewById(R.id.plan_changes_rate);
            taxTotalAmount = view.findViewById(R.id.total_tax_amount);
            taxTotalLabel = view.findViewById(R.id.total_tax_label);
            planChangesArrow = view.findViewById(R.id.plan_changes_arrow);
            groupDiscountNotice = view.findViewById(R.id.charges_details_group_discount_container);
            chargesIncludesContainer = view.findViewById(R.id.charges_includes_container);
            addOnFeaturesContainer = view.findViewById(R.id.add_on_features_container);
            currentFeaturesTable = view.findViewById(R.id.current_features_table);
            newFeaturesTable = view.findViewById(R.id.new_features_table);
            removedFeaturesTable = view.findViewById(R.id.removed_features_table);
            taxCategoryContainer = view.findViewById(R.id.tax_category_container);
            totalTaxAmountContainer = view.findViewById(R.id.total_tax_amount_layout);
            planChangesContainer = view.findViewById(R.id.plan_changes_container);
        }
    }
}
