/*
 * Declares the two halves of the monthly feature screen: the activity implements View and the
 * presenter implements Actions.
 */
package com.cyvivik.acctmgt.feature.add.monthly;

import android.text.Spanned;

import com.cyvivik.acctmgt.base.BaseContract;

public interface AddOnMonthlyFeatureContract extends BaseContract {

  /**
   * Callbacks the presenter uses to fill the screen and move to the amount step.
   */
  interface View {
    void populateDescription(Spanned description);
    void populateTitle(String serviceName);
    void launchAddOnFeaturesAmountActivityWithMonthlyFeature(String ctn, String formattedDate, String serviceId);
    void displayNextBillingCycleDate(String formattedDate);
    void populateCtn(String ctn);
  }

  interface Actions {
    void determineNextScreen();
    void populateNextBillingCycleDate(String formattedDate);
    void setServiceId(String serviceId);
  }
}
