/*
 * Defines the two sides of the tutorial tour screen: the view receives the tutorial content and
 * the first-time-login flag, and the actions side exposes a single request that fetches the
 * slides.
 */
package com.cyvivik.acctmgt.tour;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPersonalizationTutorialProperty;

public interface DynamicTourContract extends BaseContract {
    interface View extends BaseContract.View {
        void loadTutorialSlides(CloudCmsPersonalizationTutorialProperty cloudCmsPersonalizationTutorialProperty);

        void setFirstTimeLogin(boolean firstTimeLogin);
    }

    interface Actions extends BaseContract.Actions {
        void getTutorialSlides();

    }
}
