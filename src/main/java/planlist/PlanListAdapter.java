package planlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.Shop.PlanListData;
import com.cyvivik.acctmgt.feature.shop.plan.list.ActivityPlanList;

import java.util.List;
import java.util.Locale;

/** The legacy shop's plans: one row each (description, monthly price); the picked one is checked. */
public final class PlanListAdapter extends RecyclerView.Adapter<PlanListAdapter.Holder> {
    public List<PlanListData> dataSet;
    public PlanListItemListener itemListener;
    public ActivityPlanList activity;
    public int selectedPosition;
    public String selectedSku;

    public static final class Holder extends RecyclerView.ViewHolder {
        final RadioButton radio;
        final TextView description;
        final TextView price;

        Holder(View view) {
            super(view);
            radio = view.findViewById(R.id.plan_item_radio);
            description = view.findViewById(R.id.plan_item_description);
            price = view.findViewById(R.id.plan_item_price);
        }
    }

    /** Marks the plan of that SKU as the picked one. */
    public final void setSelectedSku(String sku) {
        selectedSku = sku;
        selectedPosition = -1;
        for (int i = 0; i < dataSet.size(); i++) {
            if (dataSet.get(i).getSkuId().equals(sku)) {
                selectedPosition = i;
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_plan_shoplegacy, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PlanListData plan = dataSet.get(position);
        holder.radio.setText(plan.getShortDescription());
        holder.description.setText(plan.getLongDescription());
        holder.price.setText(String.format(Locale.US, "$%.2f/mo", plan.getPrice()));
        holder.radio.setChecked(position == selectedPosition);
        View.OnClickListener pick = v -> {
            PlanListData picked = dataSet.get(holder.getBindingAdapterPosition());
            setSelectedSku(picked.getSkuId());
            notifyDataSetChanged();
            itemListener.onPlanSelected(picked);
        };
        holder.itemView.setOnClickListener(pick);
        holder.radio.setOnClickListener(pick);
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }
}
