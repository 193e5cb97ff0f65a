package com.cyvivik.acctmgt.feature.confirm;

import com.cyvivik.acctmgt.base.BaseContract;

/**
 * Splits the removed-feature confirmation screen into a View, which shows text and opens screens,
 * and Actions, which the presenter implements and the view calls at startup and on button presses.
 */
public interface FeatureRemovedContract extends BaseContract {
    interface View {
        void displayNextBillingCycleDate(String formattedDate);

        void populateCtn(String ctn);

        void populateRemovedFeatureName(String serviceName);

        /**
         * Either argument may be null; the activity then leaves that extra out of the intent.
         */
        void launchManageFeatureActivity(String ctn, String formattedDate);

        void launchLineDetailsActivity(String ctn);
    }

    interface Actions {
        void populateNextBillingCycleDate(String formattedDate);

        void populateServiceName(String serviceName);

        void loadManageFeatures();

        void loadLineDetails();
    }
}
