/*
 * Shows one row per tax component in a RecyclerView. Each row is either a single category total
 * or, when the detailed flag is set, a header, one row per nonzero tax detail and a "Total
 * <category>" line. onBindViewHolder formats amounts with two decimals and a leading '$'. It then
 * passes those strings to checkZeroValueForTax, which strips the '$' and parses the rest to decide
 * whether a category or a detail row is hidden. No method here changes the list or the flag after
 * construction.
 */
package com.cyvivik.acctmgt.charges;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.response.TaxComponents;
import com.cyvivik.acctmgt.data.models.response.TaxDetails;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class TaxChargesDetailAdapter extends RecyclerView.Adapter<TaxChargesDetailAdapter.ViewHolder> {

    private final String TAG = TaxChargesDetailAdapter.class.getSimpleName() + "_TAG";

    private Context context;
    private List<TaxComponents> taxComponents;
    /**
     * Set once at construction. For every row it picks between the simple category total and the
     * itemised detail layout.
     */
    private boolean isDetailedTaxDisplayRequired;

    public TaxChargesDetailAdapter(Context context, List<TaxComponents> taxComponents, boolean isDetailedTaxDisplayRequired) {
        this.context = context;
        this.taxComponents = taxComponents;
        this.isDetailedTaxDisplayRequired = isDetailedTaxDisplayRequired;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout taxDetailLayout;
        LinearLayout totalTaxLayout;
        TextView taxCategoryLabel;
        TextView taxCategoryTotal;
        TextView taxTotalLabel;
        TextView taxTotalAmount;
        LinearLayout taxCategoryContainer;

        public ViewHolder(View view) {
            super(view);
            taxDetailLayout = (LinearLayout) view.findViewById(R.id.tax_display_layout);
            totalTaxLayout = (LinearLayout) view.findViewById(R.id.total_tax_layout);
            taxCategoryLabel = (TextView) view.findViewById(R.id.tax_category);
            taxCategoryTotal = (TextView) view.findViewById(R.id.tax_category_total);
            taxTotalLabel = (TextView) view.findViewById(R.id.tax_total_label);
            taxTotalAmount = (TextView) view.findViewById(R.id.tax_total_amount);
            taxCategoryContainer = (LinearLayout) view.findViewById(R.id.local_tax_container);
        }
    }

    // Create new views (invoked by the layout manager)
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tax_category_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TaxComponents result = taxComponents.get(position);
        // Locale.US keeps '.' as the decimal separator, so the formatted text parses with
        // Float.parseFloat in checkZeroValueForTax. Rounding to two places happens here, so 0.004
        // becomes "0.00" and counts as zero.
        DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String taxAmount = "$" + decimalFormat.format(result.getTaxCatAmount());

        // A category is shown only if its rounded amount is nonzero and its name is not empty. For
        // example, 12.5 becomes "$12.50" and is shown, while 0.001 becomes "$0.00" and hides the
        // whole container.
        if (!checkZeroValueForTax(taxAmount) && !result.getTaxCategory().isEmpty()) {
            // Tax category header
            holder.taxCategoryContainer.setVisibility(View.VISIBLE);
            holder.taxCategoryLabel.setText(result.getTaxCategory());

            // Tax category in detailed view
            if (isDetailedTaxDisplayRequired) {
                // In the detailed view the header carries no amount; the category total moves to
                // the "Total" line below the details.
                holder.taxCategoryTotal.setVisibility(View.GONE);
                holder.taxDetailLayout.setVisibility(View.VISIBLE);

                holder.totalTaxLayout.setVisibility(View.VISIBLE);
                holder.taxTotalLabel.setText("Total " + result.getTaxCategory());
                holder.taxTotalAmount.setText(taxAmount);

                List<TaxDetails> taxDetails = result.getTaxDetails();

                if (taxDetails != null && !taxDetails.isEmpty()) {
                    // Drop rows left over from a previous bind of this holder
                    holder.taxDetailLayout.removeAllViews();
                    for (TaxDetails details : taxDetails) {
                        // Each detail view is inflated without attaching to the container. It is
                        // added only if it passes the check below, and rejected views are simply
                        // dropped.
                        View taxDetailView = LayoutInflater.from(context).inflate(R.layout.view_tax_detail_item, holder.taxDetailLayout, false);
                        // Replaces the inflated params so each detail row spans the full width of
                        // the container.
                        taxDetailView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                        TextView taxDisplayLabel =(TextView) taxDetailView.findViewById(R.id.tax_display_label);
                        TextView taxDisplayAmount =(TextView) taxDetailView.findViewById(R.id.tax_display_amount);
                        String detailTaxAmount = "$" + decimalFormat.format(details.getTaxAmount());

                        taxDisplayLabel.setText(details.getTaxDisplayLabel());
                        taxDisplayAmount.setText(detailTaxAmount);

                        // A detail row needs both a nonzero rounded amount and a non-empty label.
                        if (!checkZeroValueForTax(detailTaxAmount)
                                && !details.getTaxDisplayLabel().isEmpty()) {
                            holder.taxDetailLayout.addView(taxDetailView);
                        }
                    }
                } else {
                    // No tax details for the category, hide the detail layout
                    holder.taxDetailLayout.setVisibility(View.GONE);
                }
            } else {
                // Tax category in simple view, will display the total tax for the category
                holder.taxCategoryTotal.setVisibility(View.VISIBLE);
                holder.taxCategoryTotal.setText(taxAmount);

                holder.taxDetailLayout.setVisibility(View.GONE);
                holder.totalTaxLayout.setVisibility(View.GONE);
            }
        } else {
            // Hide tax category with 0.00 dollars or have an empty category
            holder.taxCategoryContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts every component, including those whose container is hidden. Hidden categories
        // still take a position but display nothing.
        return taxComponents.size();
    }

    /**
     * Returns true when the amount, after its leading '$' is dropped, parses to zero. For example,
     * "$0.00" gives true, "$3.10" gives false and "$-1.25" gives false.
     */
    private boolean checkZeroValueForTax(String taxAmount) {

        // Removing the leading dollar($) sign in tax String for checking zero values
        if (taxAmount != null && taxAmount.indexOf('$') > -1) {
            // Drops the first character, which in every string this adapter builds is the leading
            // '$'.
            taxAmount = taxAmount.substring(1, taxAmount.length());
        }

        // Math.signum returns zero for both 0.0 and -0.0, so "-0.00" also counts as zero. A null
        // amount is treated as "0" and therefore counts as zero.
        if(Math.signum(Float.parseFloat(taxAmount != null ? taxAmount : "0")) == 0) {
            return true;
        }
        return false;
    }
}
