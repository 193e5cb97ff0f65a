/*
 * Declares the screen pair: a view that can open the tour or the home screen, and actions that
 * choose between them.
 */
package com.cyvivik.acctmgt.biometrics.nextTime;

import com.cyvivik.acctmgt.base.BaseContract;

public interface BiometricsNotEnabledContract extends BaseContract {
    interface View extends BaseContract.View {
        void launchTour();

        void launchHomeScreen();
    }

    interface Actions extends BaseContract.Actions {
        void checkNextScreen();
    }
}
