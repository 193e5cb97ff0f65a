/*
 * Defines the two sides of the EULA screen: Actions, which a presenter implements and which needs
 * setView first, and View, the callbacks that presenter drives.
 */
package com.cyvivik.acctmgt.eula;

import com.cyvivik.acctmgt.base.BaseContract;

public interface EulaContract extends BaseContract.View {

    interface Actions extends BaseContract.Actions {

        void setView(EulaContract.View view);

        void acceptEula();
        void loadCmsEulaContent();


    }

    interface View {

        void startLoginActivity();
        void checkForWiFiSDKPermission();
        void setCmsEulaContent(String title, String htmlString);
    }

}
