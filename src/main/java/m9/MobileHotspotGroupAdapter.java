package m9;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.mast.addon.AddOnFeatureChargesActivity;
import com.cyvivik.acctmgt.feature.mast.featureMobileHotspotAddon.MobileHotspotDynamicActivity;
import com.cyvivik.acctmgt.feature.mast.pojo.MobileHotspotGroupedTypeFeature;

import java.util.List;

/**
 * The hotspot data add-ons of a line by group: gigabytes, name and price. A group opens the
 * charges screen of its first add-on (one-time data) while the line has the hotspot feature.
 */
public class MobileHotspotGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MobileHotspotDynamicActivity activity;
    public final List<MobileHotspotGroupedTypeFeature> groups;
    public final String phoneNumber;
    public final boolean hasHotspot;

    public MobileHotspotGroupAdapter(MobileHotspotDynamicActivity activity, List<MobileHotspotGroupedTypeFeature> groups,
                                     String phoneNumber, boolean hasHotspot) {
        this.activity = activity;
        this.groups = groups;
        this.phoneNumber = phoneNumber;
        this.hasHotspot = hasHotspot;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.mast_add_on_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MobileHotspotGroupedTypeFeature group = groups.get(position);
        ((TextView) holder.itemView.findViewById(R.id.mast_add_on_item_text)).setText(group.getQuota() + "GB " + group.getName());
        ((TextView) holder.itemView.findViewById(R.id.mast_add_on_item_price)).setText("$" + group.getPrice());
        holder.itemView.findViewById(R.id.currentFeatureIndicator).setVisibility(group.isCurrent() ? View.VISIBLE : View.GONE);
        holder.itemView.setEnabled(hasHotspot);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent charges = new Intent(activity, AddOnFeatureChargesActivity.class);
                charges.putExtra("phoneNumber", phoneNumber);
                charges.putExtra("selectedFeatureSoc", group.getMobileHotspotGroupedFeatureList().get(0).getPricePlanSocInfo().getSocCode());
                charges.putExtra("selectedFeaturePrice", group.getPrice());
                charges.putExtra("selectedFeatureHasOtc", true);
                charges.putExtra("selectedFeatureHasMrc", false);
                activity.startActivity(charges);
            }
        });
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }
}
