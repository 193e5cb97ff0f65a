/*
 * Defines the two sides of the manage-features screen. Actions are the button handlers the
 * activity forwards to the presenter. View is what the presenter calls to set text, toggle the add
 * and remove rows, and open follow-on screens.
 */
package com.cyvivik.acctmgt.feature;

import com.cyvivik.acctmgt.base.BaseContract;

public interface ManageFeaturesContract extends BaseContract {

  interface Actions extends BaseContract.Actions {
    void launchAddOnFeaturesActivity();
    void launchRemoveFeaturesActivity();
  }

  interface View extends BaseContract.View {
    void displayNextBillingCycleDate(String formattedDate);
    void populateCtn(String ctn);
    void launchAddOnFeaturesActivity(String ctn, String formattedDate);
    void launchRemoveFeaturesActivity(String ctn, String formattedDate);
    void enableRemoveFeatures();
    void disableRemoveFeatures();
    void disableAddFeatures();
    void enableAddFeatures();

    void launchManageFeaturesPinActivity(String ctn);
  }
}
