package featurelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.feature.mast.pojo.PricePlanSocInfo;

import java.util.HashMap;
import java.util.List;

/**
 * The add-on rows of the manage-features screen: name, monthly price, its long description, and
 * whether the line has it already or it is in the cart.
 */
public class FeatureAdapter extends SelectableAdapter<SelectableAdapter.ItemHolder> {
    /** Set once the line's hotspot row stands for its hotspot data add-ons too. */
    public static boolean hasHotspotChild;

    public final List<PricePlanSocInfo> features;
    public final HashMap<String, CloudCmsFeatureProperty> featureStore;

    public FeatureAdapter(List<PricePlanSocInfo> features, ItemHolder.OnItemSelectedListener listener,
                          HashMap<String, CloudCmsFeatureProperty> featureStore) {
        super(listener);
        this.features = features;
        this.featureStore = featureStore;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mast_feature, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        PricePlanSocInfo feature = features.get(position);
        ((TextView) holder.itemView.findViewById(R.id.mast_feature_row_name)).setText(feature.getSocDescription());
        ((TextView) holder.itemView.findViewById(R.id.mast_feature_row_price)).setText("$" + feature.getPpRcRate() + "/mo");
        ((TextView) holder.itemView.findViewById(R.id.mast_feature_row_description)).setText(feature.getSocLongDescription());
        TextView status = holder.itemView.findViewById(R.id.mast_feature_row_status);
        if (feature.isInCart()) {
            status.setText(feature.isPendingRemoval() ? "Pending Removal" : "In Cart");
            status.setVisibility(View.VISIBLE);
        } else if (feature.isCurrent()) {
            status.setText("Current Feature");
            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
        }
        holder.bindSelection(feature, listener);
    }

    @Override
    public int getItemCount() {
        return features.size();
    }
}
