/*
 * Handles the item chosen in the hotspot popup menu. It first builds an analytics bundle from the
 * feature's first heading and, if there is one, its first child add-on's price. The add item logs
 * an event and opens the feature's deeplink through the presenter. Any other item logs a remove
 * event and opens a remove dialog for the first child add-on.
 */
package app.servicechange.feature;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOn;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogFeature;
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity;
import com.cyvivik.acctmgt.feature.servicechange.feature.remove.FeatureRemoveFragment;

public final class FeatureMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final FeatureAdapter adapter;
    public final CatalogFeature feature;
    public final int position;

    public FeatureMenuItemListener(FeatureAdapter adapter, CatalogFeature feature, int position) {
        this.adapter = adapter;
        this.feature = feature;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int n = menuItem.getItemId();
        FeaturesActivity featuresActivity = this.adapter.activity;
        CatalogFeature feature = this.feature;
        String string = feature.getHeading().get(0);
        // Price is added only when there is at least one child add-on, so the bundle may carry
        // just the item name.
        Bundle bundle = new Bundle();
        bundle.putString("item_name", string);
        if (feature.getChildFeatures() != null && !feature.getChildFeatures().isEmpty()) {
            CatalogAddOn catalogAddOn = feature.getChildFeatures().get(0);
            bundle.putDouble("price", catalogAddOn.getPrice());
        }
        // When the feature has no deeplink, the add choice logs and opens nothing.
        if (feature.getDeeplinkMtrx() != null || n != R.id.feature_menu_add) {
            if (n == R.id.feature_menu_add) {
                featuresActivity.logScreenEvent(bundle, "add_hotspot_submenu", "Feature Picker");
                featuresActivity.presenter.openAuthBrowser(feature.getDeeplinkMtrx(), feature.getHeading().get(0));
            } else {
                featuresActivity.logScreenEvent(bundle, "remove_hotspot_submenu", "Feature Picker");
                // The remove dialog is shown on the activity held by the presenter, not on the
                // adapter's field.
                FeaturesActivity hostActivity = featuresActivity.presenter.featuresActivity;
                // The first child add-on is the one offered for removal.
                CatalogAddOn childFeature = feature.getChildFeatures().get(0);
                new FeatureRemoveFragment(this.position, childFeature, hostActivity)
                        .show(hostActivity.getSupportFragmentManager(), "FeatureDetailsFragment");
            }
        }
        // Returns true for every item id, so the menu click counts as handled.
        return true;
    }

}
