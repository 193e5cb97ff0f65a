/*
 * Pairs the two sides of the add-on feature screen: View lists what the presenter may ask the
 * screen to show or open, and Actions lists what the screen asks the presenter to do.
 */
package com.cyvivik.acctmgt.feature.add.single;

import com.cyvivik.acctmgt.base.BaseContract;

public interface AddOnSingleFeatureContract extends BaseContract {

    /**
     * Quantities passed here are already multiplied by the feature's sell quantity; prices arrive
     * either as a raw float or as preformatted text.
     */
    interface View {
        void displayNextBillingCycleDate(String formattedDate);
        void populateCtn(String ctn);

        void populateCurrentQuantity(int currentQuantity);
        void populateCurrentPrice(String currentPrice);
        void populatePrice(float pricePerUnit, boolean oneTimeCharge);
        void populateTitle(String serviceName);

        void enableRemoveAction();
        void disableRemoveAction();

        void setPriceUnitDuration(boolean isInternational);
        void setStartingQuantity(int changeInterval);

        void launchFeatureDetailsActivity(String ctn, String serviceId, String formattedDate);
        void launchFeatureChangesActivity(String ctn, String serviceId, String formattedDate, int quantity);
        void launchManageFeaturesPinActivity(String ctn);
        void launchSelectCtnActivity();

        void displayConnectivityError();
    }

    /**
     * setCtn and setView, which the screen also calls, come from the presenter's base types, not
     * from this list.
     */
    interface Actions {
        void populateNextBillingCycleDate(String formattedDate);

        void incrementQuantitySelected();
        void decrementQuantitySelected();

        void setServiceId(String serviceId);
        void loadDetails();
        void loadFeatureChanges();
    }

}
