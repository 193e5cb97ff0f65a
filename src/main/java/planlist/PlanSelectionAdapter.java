package planlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.servicechange2.CatalogItemClickListener;
import app.servicechange2.ItemViewHolder;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanServiceOffer;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.RateItem;
import com.cyvivik.acctmgt.feature.servicechange.plan.PlansActivity;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * The plan picker's list: one card per eligible plan offer with its name and monthly price; the
 * offer in the cart shows as selected. A tap opens the plan's details (CatalogItemClickListener,
 * mode 1); the screen passes itself as context, host and listener. selectedPlanAvailable tells whether a plan of the list is in the cart.
 */
public final class PlanSelectionAdapter extends RecyclerView.Adapter {
    public final List<PlanServiceOffer> items;
    public final PlansActivity activity;
    public boolean selectedPlanAvailable;

    public PlanSelectionAdapter(List<PlanServiceOffer> items, PlansActivity activity, PlansActivity hostActivity, PlansActivity listener) {
        this.items = items;
        this.activity = activity;
        if (items != null) {
            for (PlanServiceOffer offer : items) {
                if (offer.getServicesOfferDetails().isSelected()) {
                    selectedPlanAvailable = true;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_catalog_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder planHolder = (ItemViewHolder) holder;
        PlanServiceOffer offer = items.get(position);
        planHolder.titleText.setText(offer.getServicesOfferDetails().getServiceOffer().getDisplayName());
        List rates = offer.getServicesOfferDetails().getServicePrice().getRate();
        if (rates != null && !rates.isEmpty()) {
            double amount = ((RateItem) rates.get(0)).getAmount();
            planHolder.subtitleText.setText(NumberFormat.getCurrencyInstance(Locale.US).format(amount) + "/mo");
        }
        planHolder.card.setSelected(offer.getServicesOfferDetails().isSelected());
        planHolder.itemView.setOnClickListener(new CatalogItemClickListener(this, offer, position, 1));
    }
}
