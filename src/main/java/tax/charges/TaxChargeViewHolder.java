/*
 * Caches the views of one tax-charge row. These are the category row with its label and single
 * amount, plus a detail section made of a container, a total label with its amount, and a layout
 * that receives per-item lines. TaxChargesAdapter switches between the single amount and the
 * detail section.
 */
package tax.charges;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;

public final class TaxChargeViewHolder extends RecyclerView.ViewHolder {
    /**
     * Layout that the adapter clears and refills with one inflated line per tax detail.
     */
    public final LinearLayout totalRow;
    public final LinearLayout detailsContainer;
    public final TextView categoryLabel;
    public final TextView amountLabel;
    public final TextView totalLabel;
    public final TextView totalAmountLabel;
    public final LinearLayout taxRow;

    public TaxChargeViewHolder(View view) {
        super(view);
        this.totalRow = view.findViewById(R.id.tax_charge_total_amount_list_layout);
        this.detailsContainer = view.findViewById(R.id.tax_charge_total_container);
        this.categoryLabel = view.findViewById(R.id.tax_charge_category);
        this.amountLabel = view.findViewById(R.id.tax_charge_amount);
        this.totalLabel = view.findViewById(R.id.tax_charge_total_amount_by_category_label);
        this.totalAmountLabel = view.findViewById(R.id.tax_charge_total_amount_value);
        this.taxRow = view.findViewById(R.id.tax_category_row);
    }
}
