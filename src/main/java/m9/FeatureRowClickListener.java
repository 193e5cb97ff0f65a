package m9;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.mast.featureMobileHotspotAddon.MobileHotspotAddonActivity;
import com.cyvivik.acctmgt.feature.mast.featureMobileHotspotAddon.MobileHotspotDynamicActivity;

/** The hotspot feature's card: opens the hotspot feature of the line with its price. */
public final class FeatureRowClickListener implements View.OnClickListener {
    public final MobileHotspotDynamicActivity activity;
    public final String phoneNumber;
    public final int price;

    public FeatureRowClickListener(MobileHotspotDynamicActivity activity, String phoneNumber, int price) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.price = price;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MobileHotspotAddonActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("selectedFeatureSoc", "MHOTSPOT");
        intent.putExtra("selectedFeaturePrice", price);
        intent.putExtra("currentMhotspot", activity.getIntent().getBooleanExtra("currentMhotspot", false));
        intent.putExtra("lost", activity.getIntent().getBooleanExtra("lost", false));
        intent.putExtra("suspended", activity.getIntent().getBooleanExtra("suspended", false));
        activity.startActivityWithTransition(1, intent);
    }
}
