/*
 * Pairs the add-on screen's view with its presenter: the presenter hands the view a list of
 * Service entries, and the view calls the two actions.
 */
package com.cyvivik.acctmgt.mast.featureaddon;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.util.Service;

import java.util.List;

public interface MastFeatureAddOnContract extends BaseContract {
    interface View extends BaseContract.View {
        void addListToAdapter(List<Service> serviceList);
    }

    interface Actions extends BaseContract.Actions {
        void processInternationalFeatures(String planAction);
        void startFeatureDetailActivity();
    }

}
