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
    public static boolean isZeroAmount(String str) {
        if (str != null && str.indexOf(36) > -1) {
            str = str.substring(1);
        }
        return ((float) Math.signum(Float.parseFloat(str != null ? str : "0"))) == 0.0f;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    public TaxChargesAdapter(TaxChargesDetailActivity taxChargesDetailActivity, ArrayList<TaxComponents> arrayList, boolean z) {
        this.activity = taxChargesDetailActivity;
        this.items = arrayList;
        this.showDetails = z;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TaxChargeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_tax_charges_info, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TaxChargeViewHolder taxChargeViewHolder = (TaxChargeViewHolder) viewHolder;
        TaxComponents taxComponents = this.items.get(i);
        NumberFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String str = "" + decimalFormat.format(taxComponents.getTaxCatAmount());
        if (isZeroAmount(str) || taxComponents.getTaxCategory().isEmpty()) {
            taxChargeViewHolder.taxRow.setVisibility(View.GONE);
            return;
        }
        taxChargeViewHolder.taxRow.setVisibility(View.VISIBLE);
        taxChargeViewHolder.categoryLabel.setText(taxComponents.getTaxCategory());
        LinearLayout linearLayout = taxChargeViewHolder.detailsContainer;
        TextView textView = taxChargeViewHolder.amountLabel;
        LinearLayout linearLayout2 = taxChargeViewHolder.totalRow;
        if (this.showDetails) {
            textView.setVisibility(View.GONE);
            linearLayout2.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            TextView textView2 = taxChargeViewHolder.totalLabel;
            String str2 = "Total " + taxComponents.getTaxCategory();
            textView2.setText(str2);
            taxChargeViewHolder.totalAmountLabel.setText(str);
            List<TaxDetails> list = taxComponents.getTaxDetails();
            if (list == null || list.isEmpty()) {
                linearLayout2.setVisibility(View.GONE);
                return;
            }
            for (TaxDetails taxDetails : list) {
                View viewInflate = LayoutInflater.from(this.activity).inflate(R.layout.list_item_tax_charges_info_item, (ViewGroup) linearLayout2, false);
                viewInflate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView textView3 = (TextView) viewInflate.findViewById(R.id.item_info_text);
                TextView textView4 = (TextView) viewInflate.findViewById(R.id.item_info_amount);
                String str3 = "" + decimalFormat.format(taxDetails.getTaxAmount());
                textView3.setText(taxDetails.getTaxDisplayLabel());
                textView4.setText(str3);
                if (!isZeroAmount(str3) && !taxDetails.getTaxDisplayLabel().isEmpty()) {
                    linearLayout2.addView(viewInflate);
                }
            }
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(str);
            linearLayout2.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
        }
    }
}
