/*
 * Pairs the splash presenter's actions with the view callbacks it drives on launch.
 */
package com.cyvivik.acctmgt.splash;

public interface SplashScreenContract {

    interface Actions {

        void onLaunch();

        void setView(View view);

    }

    interface View {

        void startHomeScreenActivity();

        void launchNextActivity(Boolean eulaAccepted, Boolean onboardingViewed);
    }

}
