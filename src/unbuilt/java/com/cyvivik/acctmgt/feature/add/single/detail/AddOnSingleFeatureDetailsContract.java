/*
 * Pairs the presenter's Actions (receive a service id) with the View calls it makes back: fill
 * title and description, open the PIN screen, report connectivity errors.
 */
package com.cyvivik.acctmgt.feature.add.single.detail;

import android.text.Spanned;

import com.cyvivik.acctmgt.base.BaseContract;

public interface AddOnSingleFeatureDetailsContract extends BaseContract {
    interface Actions {
        void setServiceId(String serviceId);
    }

    interface View {
        void populateTitle(String serviceName);
        void populateDescription(Spanned description);
        void launchManageFeaturesPinActivity(String ctn);
        void displayConnectivityError();
    }
}
