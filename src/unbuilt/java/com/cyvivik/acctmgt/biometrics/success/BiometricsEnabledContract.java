/*
 * Declares the biometrics-enabled screen contract: the view opens the tour or the home screen, and
 * the action picks which.
 */
package com.cyvivik.acctmgt.biometrics.success;

import com.cyvivik.acctmgt.base.BaseContract;

public interface BiometricsEnabledContract extends BaseContract {

    interface View extends BaseContract.View {

        void launchTour();

        void launchHomeScreen();

    }

    interface Actions extends BaseContract.Actions {
        void checkNextScreen();
    }
}
