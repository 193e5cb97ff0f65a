package app.filter;

import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOn;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogFeature;

import java.util.List;
import java.util.function.Predicate;

/**
 * Tests on catalog features, chosen by kind. Kind 2 (the features list opened for "Add Data")
 * accepts a feature whose first child add-on is sold in gigabytes, the one the add-data flow opens.
 */
public final class FeatureFilter implements Predicate<CatalogFeature> {
    public final int kind;

    public FeatureFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(CatalogFeature feature) {
        switch (kind) {
            case 2: {
                List<CatalogAddOn> childFeatures = feature.getChildFeatures();
                return childFeatures != null && !childFeatures.isEmpty()
                        && "gb".equalsIgnoreCase(childFeatures.get(0).getType());
            }
            default:
                return false;
        }
    }
}
