/*
 * Links the onboarding presenter's single action, launchNextScreen, to the view callback it
 * triggers, launchNextActivity, which receives whether the EULA was accepted.
 */
package com.cyvivik.acctmgt.onboarding;

import com.cyvivik.acctmgt.base.BaseContract;

public interface OnboardingContract extends BaseContract {

    interface Actions extends BaseContract.Actions {
        void launchNextScreen();
    }

    interface View extends BaseContract.View {
        OnboardingContract.Actions getPresenter();

        void launchNextActivity(boolean eulaAccepted);
    }
}
