/*
 * Forwards a row click, with the feature and its row position, to the activity's onFeatureClicked.
 * The adapter passes mode 0 for a hotspot row that is not current and mode 1 for every other row.
 */
package app.servicechange.feature;

import android.view.View;

import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogFeature;

public final class FeatureToggleListener implements View.OnClickListener {
    public final CatalogFeature feature;
    public final FeatureAdapter adapter;
    public final int position;
    /**
     * Set by the adapter to 0 or 1; the value does not change where the click goes.
     */
    public final int mode;

    public FeatureToggleListener(FeatureAdapter adapter, CatalogFeature feature, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.feature = feature;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Both modes forward the click to the activity in the same way.
        switch (this.mode) {
            default: {
                this.adapter.activity.onFeatureClicked(this.feature, this.position);
                return;
            }
            case 1: {
                break;
            }
        }
        this.adapter.activity.onFeatureClicked(this.feature, this.position);
    }
}
