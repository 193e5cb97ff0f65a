package app.servicechange.childfeatures;

import io.reactivex.functions.Consumer;

import app.servicechange2.FeatureAdapter;

import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogFeature;
import com.cyvivik.acctmgt.feature.servicechange.feature.child.ChildFeaturesActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode 0 handles a loaded feature list. Any other mode is the error path and ignores value.
 */
public final class ChildFeaturesConsumer implements Consumer {
    public final ChildFeaturesActivity activity;
    public final CatalogFeature feature;
    public final int mode;

    @Override
    public final void accept(Object value) {
        CatalogFeature feature = this.feature;
        ChildFeaturesActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                List list = (List) value;
                // An empty list keeps the previous availableFeatures instead of replacing them.
                if (list.size() > 0) {
                    activity.presenter.subscriberList = list;
                }
                // Builds a new adapter on every call and keeps it in activity.adapter as
                // well as setting it on the list.
                ArrayList features = activity.presenter.groupAddOns(feature.getChildFeatures());
                FeatureAdapter adapter = activity.adapter = new FeatureAdapter(activity, features, activity);
                activity.featuresList.setAdapter(adapter);
                break;
            }
            default: {
                // on error the child features are shown without the loaded list
                ArrayList features = activity.presenter.groupAddOns(feature.getChildFeatures());
                FeatureAdapter adapter = activity.adapter = new FeatureAdapter(activity, features, activity);
                activity.featuresList.setAdapter(adapter);
                break;
            }
        }
    }

    public ChildFeaturesConsumer(ChildFeaturesActivity childFeaturesActivity, CatalogFeature catalogFeature, int mode) {
        this.mode = mode;
        this.activity = childFeaturesActivity;
        this.feature = catalogFeature;
    }
}
