/*
 * Decides where the user goes after the biometrics-not-enabled screen. setView stores the typed
 * view and reads a tutorial feature flag from the application. checkNextScreen then combines that
 * flag with two saved preferences and tells the view to open either the home screen or the tour.
 */
package com.cyvivik.acctmgt.biometrics.nextTime;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

public class BiometricsNotEnabledPresenter extends BasePresenter implements BiometricsNotEnabledContract.Actions {

    private static final String TAG = "BiometricsNotEnabledPresenter";
    BiometricsNotEnabledContract.View view;
    private EncryptionService encryptionService;
    private SharedPreferencesRepository sharedPreferencesRepository;
    /**
     * Stays false until setView reads it, so the tutorial counts as off if setView has not run or
     * the application is null.
     */
    boolean tutorialFeatureFlag;

    @Inject
    public BiometricsNotEnabledPresenter(AuthService authService, EncryptionService encryptionService,
                                         SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.encryptionService = encryptionService;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
    }

    @Override
    public void setView(BaseContract.View view) {
        this.view = (BiometricsNotEnabledContract.View) view;
        super.setView(view);
        // Throws ClassCastException if the application object is not a CricketApplication.
        CricketApplication cricketApplication = (CricketApplication) view.getViewContext().getApplicationContext();
        if (cricketApplication != null) {
            tutorialFeatureFlag = cricketApplication.isOptimizelyFeatureEnabled("dalvizo_feature_slide_flag");
        }
    }

    @Override
    public void checkNextScreen() {
        // Goes home only when onboarding is viewed and either the tutorial is viewed or the flag
        // is off. For example, onboarding viewed, tutorial unseen and flag on gives the tour,
        // while the same with the flag off gives home. setView must run first, or view is null.
        if (sharedPreferencesRepository.getOnboardingViewed() && (sharedPreferencesRepository.getFeatureTutorialViewed() || !tutorialFeatureFlag)) {
            view.launchHomeScreen();
        } else {
            view.launchTour();
        }
    }
}
