package overview.models;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.AddonSoc;

/**
 * One row of the overview's add-on list (AddonAdapter): the line's add-on and the CMS text of that
 * feature. For the placeholder row (SOC code "place") featureProperty is not read.
 */
public final class AddonItem {
    public final AddonSoc addonSoc;
    public final CloudCmsFeatureProperty featureProperty;

    public AddonItem(AddonSoc addonSoc, CloudCmsFeatureProperty featureProperty) {
        this.addonSoc = addonSoc;
        this.featureProperty = featureProperty;
    }
}
