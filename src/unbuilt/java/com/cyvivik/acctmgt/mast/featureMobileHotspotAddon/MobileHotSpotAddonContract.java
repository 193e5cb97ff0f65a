/*
 * Declares the two sides of the mobile hotspot add-on screen. Actions are the requests the screen
 * makes of the presenter. View is the set of callbacks the presenter uses to draw feature info,
 * current status, the 5g and 15g choices and the continue button.
 */
package com.cyvivik.acctmgt.mast.featureMobileHotspotAddon;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.mast.pojo.SocRelationInfo;

import java.util.List;

public interface MobileHotSpotAddonContract extends BaseContract {

    String HAS_CURRENT_MHOTSPOT_FEATURE = "currentMhotspot";

    interface Actions extends BaseContract.Actions {

        void getFeatureInformation(String featureCode);
        void getCurrentStatus();
        void checkForCurrentPlan();
    }

    interface View extends BaseContract.View {

        void populateAddonFeatures(List<SocRelationInfo> list, boolean childrenExist);

        void updateStatusForMobileHotspotAddition();

        /**
         * The presenter fills this with its fixed price, the CMS feature name, and the cmsUrl
         * string joined to the feature's image path.
         */
        void populateInitialFeatureInfo(int price, String name, String imageUrl);

        /**
         * The presenter passes its isBeingRemoved flag here.
         */
        void displayCurrentFeature(boolean remove5g);

        void launchMastManageFeaturesActivity();

        void enableMobileHotSpotOptions();

        void disableMobileHotSpotOptions();

        void shouldShow5gIndicator(boolean value);

        void shouldShow10gIndicator(boolean value);

        void display5gcurrentStatus();

        /**
         * The presenter calls this for the 10MHSOTC and 10MHSOTCL codes.
         */
        void display15gcurrentStatus();

        void enable5gContainer();

        void disable5gContainer();

        void enable15gContainer();

        void disable15gContainer();

        void enableContinueButton();

        void disableContinueButton();

        void hideMobileHotspotParent();

        void setIsSelectedMobilehotspot(boolean selected);
    }

}
