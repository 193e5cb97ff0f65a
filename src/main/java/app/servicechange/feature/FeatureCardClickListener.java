/*
 * Serves as the click listener for two kinds of view, with the constructor choosing which. The
 * constructor taking the adapter (mode 0) is used on the hotspot action icon and opens a themed
 * popup menu. The one taking an add-on (mode 1) is used on child cards and opens that add-on's
 * details dialog. target and payload swap roles between the two modes.
 */
package app.servicechange.feature;

import com.cyvivik.acctmgt.R;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import androidx.core.view.GravityCompat;

import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOn;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogFeature;
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.FeatureDetailsFragment;

public final class FeatureCardClickListener implements View.OnClickListener {
    // 0: popup menu for a feature, 1: details of a child add-on
    public final int mode;
    /**
     * In mode 1 this is the activity; in mode 0 it is the feature.
     */
    public final Object target;
    /**
     * In mode 1 this is the child add-on; in mode 0 it is the adapter.
     */
    public final Object payload;
    public final int position;

    public FeatureCardClickListener(int n, CatalogAddOn catalogAddon, FeaturesActivity activity) {
        this.mode = 1;
        this.target = activity;
        this.payload = catalogAddon;
        this.position = n;
    }

    public FeatureCardClickListener(FeatureAdapter featureAdapter, CatalogFeature catalogFeature, int n) {
        this.mode = 0;
        this.payload = featureAdapter;
        this.target = catalogFeature;
        this.position = n;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Every mode except 1 lands here, so mode 0 opens the popup.
            default: {
                FeatureAdapter adapter = (FeatureAdapter)this.payload;
                FeaturesActivity featuresActivity = adapter.hostActivity;
                // The popup gets its style from the themed wrapper around the host activity.
                Context context = new ContextThemeWrapper(featuresActivity, R.style.FeaturePopupMenuTheme);
                PopupMenu menu = new PopupMenu(context, view);
                menu.getMenu();
                MenuInflater menuInflater = menu.getMenuInflater();
                int menuRes = R.menu.feature_hotspot_menu;
                menuInflater.inflate(menuRes, menu.getMenu());
                var featureAdapter = adapter;
                var feature = (CatalogFeature) target;
                var position = this.position;
                // The menu listener carries the same adapter, feature and row position so it can
                // act on the chosen item.
                menu.setOnMenuItemClickListener(new FeatureMenuItemListener(featureAdapter, feature, position));
                // Aligns the popup to the end edge of the clicked view.
                menu.setGravity(GravityCompat.END);
                menu.show();
                return;
            }
            case 1: {
                FeaturesActivity activity = (FeaturesActivity) this.target;
                // The cart count is read when the click happens, not when the listener is made,
                // then passed to the details dialog with the add-on and position.
                Integer cartItemsCount = Integer.valueOf(activity.toolbar.getCartItemsCount());
                var catalogAddon = (CatalogAddOn) payload;
                int i = cartItemsCount;
                var position = this.position;
                new FeatureDetailsFragment(catalogAddon, position, i, activity).show(activity.getSupportFragmentManager(), "FeatureDetailsFragment");
                return;
            }
        }
    }

}
