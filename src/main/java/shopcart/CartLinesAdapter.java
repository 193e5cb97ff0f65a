package shopcart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.Shop.CartItem;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.model.response.util.LinesInCart;
import com.cyvivik.acctmgt.feature.shop.cart.CartDetailsActivity;

import java.util.List;
import java.util.Locale;

/**
 * The cart's lines, one row each: the SIM kit, the plan and the number with their prices. Tapping
 * the plan or the number hands that section to the cart (sectionListener.handleSectionClick).
 */
public final class CartLinesAdapter extends RecyclerView.Adapter<CartLinesAdapter.Holder> {
    public CartDetailsActivity activity;
    public List lines;
    public CartDetailsActivity sectionListener;
    public CloudCmsPlanDetailsProperty planDetails;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_line_shoplegacy, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LinesInCart line = (LinesInCart) lines.get(position);
        holder.sim.setText(describe(line.getSim(), "SIM Card"));
        holder.plan.setText(line.getPlan() == null ? "Choose a plan" : describe(line.getPlan(), "Plan"));
        String number;
        if (line.isPorting() && line.getPortingDetails() != null) {
            number = "Bringing " + line.getPortingDetails().getTrnsPhNo();
        } else if (line.getServiceZipCode() != null && !line.getServiceZipCode().isEmpty()) {
            number = "New number in " + line.getServiceZipCode();
        } else {
            number = "Choose a number";
        }
        holder.number.setText(number);
        if (line.getPlan() != null) {
            holder.plan.setOnClickListener(v -> sectionListener.handleSectionClick("Plan", line));
        }
        holder.number.setOnClickListener(v -> sectionListener.handleSectionClick("Number", line));
    }

    private static String describe(CartItem item, String fallback) {
        if (item == null) {
            return fallback;
        }
        String name = item.getName() != null ? item.getName() : fallback;
        return String.format(Locale.US, "%s  $%.2f", name, item.getPrice());
    }

    @Override
    public int getItemCount() {
        return lines == null ? 0 : lines.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView sim;
        public final TextView plan;
        public final TextView number;

        public Holder(View view) {
            super(view);
            sim = view.findViewById(R.id.cart_line_sim_shoplegacy);
            plan = view.findViewById(R.id.cart_line_plan_shoplegacy);
            number = view.findViewById(R.id.cart_line_number_shoplegacy);
        }
    }
}
