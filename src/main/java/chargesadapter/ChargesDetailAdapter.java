package chargesadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.model.response.PriceServiceTaxResponse;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.mast.pojo.ChargesDetailItem;

import java.util.List;
import java.util.Locale;

/**
 * The charges of a service change, one row per line: its number, its new monthly total, and the
 * products it keeps, gains and loses (with their rates).
 */
public class ChargesDetailAdapter extends RecyclerView.Adapter<ChargesDetailAdapter.Holder> {

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView line;
        public final TextView total;
        public final TextView products;

        public Holder(View view) {
            super(view);
            line = view.findViewById(R.id.charges_line_mast);
            total = view.findViewById(R.id.charges_total_mast);
            products = view.findViewById(R.id.charges_products_mast);
        }
    }

    public final Context context;
    public final TempDataRepository tempDataRepository;
    public final List<ChargesDetailItem> items;
    public final List<PriceServiceTaxResponse> taxes;

    public ChargesDetailAdapter(Context context, TempDataRepository tempDataRepository, List<ChargesDetailItem> items,
                                List<PriceServiceTaxResponse> taxes) {
        this.context = context;
        this.tempDataRepository = tempDataRepository;
        this.items = items;
        this.taxes = taxes;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_charges_mast, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ChargesDetailItem item = items.get(position);
        holder.line.setText(item.getItemCtn());
        holder.total.setText(String.format(Locale.US, "$%.2f", item.getPricingDetails().getNextTotalEffecPlanMRC()));
        StringBuilder products = new StringBuilder();
        append(products, "", item.getCurrentProducts());
        append(products, "+ ", item.getNewProducts());
        append(products, "- ", item.getRemovedProducts());
        holder.products.setText(products.toString().trim());
    }

    private static void append(StringBuilder products, String sign, List<PricingLineInfo> lines) {
        if (lines == null) {
            return;
        }
        for (PricingLineInfo line : lines) {
            products.append(sign).append(line.getPricePlanSocCode())
                    .append(String.format(Locale.US, " $%.2f", line.getRate())).append('\n');
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
