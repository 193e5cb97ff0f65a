/*
 * Drives the screen shown after biometrics are turned on. It logs an onboarding analytics event
 * and then sends the view either to the home screen or to the tour, depending on two flags stored
 * in shared preferences. setView must run before checkNextScreen, because checkNextScreen calls
 * methods on the cast view field.
 */
package com.cyvivik.acctmgt.biometrics.success;

import android.os.Bundle;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

public class BiometricsEnabledPresenter extends BasePresenter implements BiometricsEnabledContract.Actions {

    private static final String TAG = BiometricsEnabledPresenter.class.getSimpleName();
    private SharedPreferencesRepository sharedPreferences;
    private EncryptionService encryptionService;
    BiometricsEnabledContract.View view;

    @Inject
    public BiometricsEnabledPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferences,SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, sharedPreferences,schedulerHelper);
        this.encryptionService=encryptionService;
        this.sharedPreferences=sharedPreferences;
    }

    @Override
    public void setView(BaseContract.View view) {
        // The cast throws ClassCastException if the view does not implement
        // BiometricsEnabledContract.View, and it runs before the base class sees the view.
        this.view = (BiometricsEnabledContract.View) view;
        super.setView(view);
    }

    /**
     * Logic to pick which screen can be shown next based on previous flows done
     */
    @Override
    public void checkNextScreen() {

        Bundle bundle = new Bundle();
        bundle.putString("content_type","bio_enabled");
        view.trackBundleParameters("onboarding_first_time",bundle);
        // Home is reached only when both flags are true. For example, onboarding viewed true and
        // feature tutorial viewed false falls through to the tour.
        if(sharedPreferences.getOnboardingViewed() && sharedPreferencesRepository.getFeatureTutorialViewed()){
            view.launchHomeScreen();
        }
        else {
          view.launchTour();
        }
    }
}
