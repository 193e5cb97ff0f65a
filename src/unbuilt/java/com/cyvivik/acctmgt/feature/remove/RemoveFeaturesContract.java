/*
 * Declares the view and presenter halves of the remove-features screen, plus the intent extra key
 * under which the removed service name is passed on.
 */
package com.cyvivik.acctmgt.feature.remove;

import com.cyvivik.acctmgt.base.BaseContract;

public interface RemoveFeaturesContract extends BaseContract {
    /**
     * The activity uses this key when it opens the confirmation screen with the removed service
     * name.
     */
    String SERVICE_NAME = "serviceName";

    interface View extends BaseContract.View {

        void displayNextBillingCycleDate(String formattedDate);

        void populateCtn(String ctn);

        /**
         * isDeezer picks the special dialog and price text. billRunInd greys out the row.
         */
        void addFeature(String serviceName, String formattedPrice, boolean showDivider, boolean isDeezer,
                        boolean billRunInd);

        void clearPopulatedFeatures();

        void launchFeatureRemovedActivity(String ctn, String formattedDate, String serviceName);

        void launchManageFeaturesPinActivity(String ctn);

    }

    interface Actions extends BaseContract.Actions {

        void populateNextBillingCycleDate(String formattedDate);

        void removeFeature(String serviceName);

    }

}
