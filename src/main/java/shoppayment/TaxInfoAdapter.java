package shoppayment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.TaxInfo;

import java.util.List;
import java.util.Locale;

/** One row per tax of the order: its name and its amount in dollars. */
public final class TaxInfoAdapter extends RecyclerView.Adapter<TaxInfoAdapter.TaxRow> {
    public final Context context;
    public final List<TaxInfo> taxes;

    public TaxInfoAdapter(Context context, List<TaxInfo> taxes) {
        this.context = context;
        this.taxes = taxes;
    }

    @Override
    public TaxRow onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaxRow(LayoutInflater.from(context).inflate(R.layout.item_shop_tax_shoplegacy, parent, false));
    }

    @Override
    public void onBindViewHolder(TaxRow row, int position) {
        TaxInfo tax = taxes.get(position);
        row.name.setText(tax.getDisplayText());
        row.amount.setText(String.format(Locale.US, "$%.2f", tax.getTotalTax()));
    }

    @Override
    public int getItemCount() {
        return taxes.size();
    }

    public static final class TaxRow extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView amount;

        TaxRow(View view) {
            super(view);
            name = view.findViewById(R.id.shop_tax_name);
            amount = view.findViewById(R.id.shop_tax_amount);
        }
    }
}
