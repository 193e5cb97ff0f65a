package m9;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.mast.addon.AddOnFeatureChargesActivity;
import com.cyvivik.acctmgt.feature.mast.featureMobileHotspotAddon.MobileHotspotAddonActivity;

/** The first hotspot data card: the charges screen of its one-time data. */
public final class FirstCardClickListener implements View.OnClickListener {
    public final MobileHotspotAddonActivity activity;

    public FirstCardClickListener(MobileHotspotAddonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent charges = new Intent(activity, AddOnFeatureChargesActivity.class);
        charges.putExtra("phoneNumber", activity.phoneNumber);
        charges.putExtra("selectedFeatureSoc", activity.firstSocCode);
        charges.putExtra("selectedFeaturePrice", activity.selectedPrice);
        charges.putExtra("selectedFeatureHasOtc", true);
        charges.putExtra("selectedFeatureHasMrc", false);
        activity.startActivity(charges);
    }
}
