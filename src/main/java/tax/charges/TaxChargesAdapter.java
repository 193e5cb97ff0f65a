/*
 * Renders tax categories as RecyclerView rows. Without showDetails, a row shows the category name
 * with one amount; with it, a row expands into a category total plus one line per tax detail.
 * Amounts are formatted to two decimals with US symbols. isZeroAmount then hides a category row
 * whose amount is zero or whose name is empty, and skips detail lines with a zero amount or an
 * empty label. The activity supplies the context used to inflate the detail lines.
 */
package tax.charges;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.TaxComponents;
import com.cyvivik.acctmgt.data.model.response.TaxDetails;
import com.cyvivik.acctmgt.feature.charges.TaxChargesDetailActivity;

import viewutil.ViewInflater;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TaxChargesAdapter extends RecyclerView.Adapter {
    public final TaxChargesDetailActivity activity;
    public final ArrayList<TaxComponents> items;
    public final boolean showDetails;

    // Treats a null amount as zero; a leading '$' is skipped before parsing.
    public static boolean isZeroAmount(String amount) {
        // Any '$' in the string removes only the first character, so the sign must lead; for
        // example "$5.00" becomes "5.00".
        if (amount != null && amount.indexOf(36) > -1) {
            amount = amount.substring(1);
        }
        // Comparing signum with zero counts both 0.0 and -0.0 as zero, so "$0.00" and "-0.00" both
        // return true. Text that is not a number makes parseFloat throw NumberFormatException.
        return Math.signum(Float.parseFloat(amount != null ? amount : "0")) == 0.0f;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    public TaxChargesAdapter(TaxChargesDetailActivity activity, ArrayList<TaxComponents> items, boolean showDetails) {
        this.activity = activity;
        this.items = items;
        this.showDetails = showDetails;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TaxChargeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_tax_charges_info, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TaxChargeViewHolder taxChargeViewHolder = (TaxChargeViewHolder) viewHolder;
        TaxComponents taxComponents = this.items.get(position);
        // US symbols force '.' as the decimal separator so Float.parseFloat in isZeroAmount can
        // read the result whatever the device locale; for example 3.456 formats to "3.46".
        NumberFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String categoryAmount = "" + decimalFormat.format(taxComponents.getTaxCatAmount());
        // A zero or unnamed category hides the whole row and returns early. Holders are recycled,
        // so the visible path below must set taxRow back to VISIBLE.
        if (isZeroAmount(categoryAmount) || taxComponents.getTaxCategory().isEmpty()) {
            taxChargeViewHolder.taxRow.setVisibility(View.GONE);
            return;
        }
        taxChargeViewHolder.taxRow.setVisibility(View.VISIBLE);
        taxChargeViewHolder.categoryLabel.setText(taxComponents.getTaxCategory());
        LinearLayout detailsContainer = taxChargeViewHolder.detailsContainer;
        TextView amountLabel = taxChargeViewHolder.amountLabel;
        LinearLayout totalRow = taxChargeViewHolder.totalRow;
        // Details mode hides the single amount and shows the total block; the else branch does the
        // reverse, so a recycled holder always ends in one consistent mode.
        if (this.showDetails) {
            amountLabel.setVisibility(View.GONE);
            // Set visible before the empty-list check, so a holder whose line layout was hidden
            // for an earlier category shows it again.
            totalRow.setVisibility(View.VISIBLE);
            detailsContainer.setVisibility(View.VISIBLE);
            TextView totalLabel = taxChargeViewHolder.totalLabel;
            totalLabel.setText("Total " + taxComponents.getTaxCategory());
            taxChargeViewHolder.totalAmountLabel.setText(categoryAmount);
            List<TaxDetails> list = taxComponents.getTaxDetails();
            // With no details, only the line layout is hidden; the total label and total amount
            // stay visible.
            if (list == null || list.isEmpty()) {
                totalRow.setVisibility(View.GONE);
                return;
            }
            // Clears lines left from a previously bound category before adding this category's
            // lines.
            totalRow.removeAllViews();
            for (TaxDetails taxDetails : list) {
                // Inflates with totalRow as parent only to resolve layout params (attach is
                // false), then replaces them with match-width, wrap-height LinearLayout params.
                View viewInflate = LayoutInflater.from(this.activity).inflate(R.layout.list_item_tax_charges_info_item, totalRow, false);
                viewInflate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView itemLabel = (TextView) viewInflate.findViewById(R.id.item_info_text);
                TextView itemAmountLabel = (TextView) viewInflate.findViewById(R.id.item_info_amount);
                String itemAmount = "" + decimalFormat.format(taxDetails.getTaxAmount());
                itemLabel.setText(taxDetails.getTaxDisplayLabel());
                itemAmountLabel.setText(itemAmount);
                // Each line is filled before this check but added only if its amount is non-zero
                // and its label is non-empty; a line formatted as "0.00" is dropped.
                if (!isZeroAmount(itemAmount) && !taxDetails.getTaxDisplayLabel().isEmpty()) {
                    totalRow.addView(viewInflate);
                }
            }
        } else {
            amountLabel.setVisibility(View.VISIBLE);
            amountLabel.setText(categoryAmount);
            totalRow.setVisibility(View.GONE);
            detailsContainer.setVisibility(View.GONE);
        }
    }
}
