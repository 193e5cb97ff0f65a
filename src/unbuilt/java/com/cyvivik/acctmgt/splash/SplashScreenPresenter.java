/*
 * Decides where the app goes from the splash screen. onLaunch reads the onboarding and EULA flags
 * and the stored API version from shared preferences. It then requests a version from AuthService
 * on the subscribe-on scheduler and, on the observe-on scheduler, tells the view to launch the
 * next activity. setView must be called before that callback fires, because both the success path
 * and the error path use the stored view.
 */
package com.cyvivik.acctmgt.splash;

import android.util.Log;

import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

import rx.functions.Action1;

public class SplashScreenPresenter extends BasePresenter implements SplashScreenContract.Actions {
    private static final String TAG = "SplashScreenPresenter";
    private final SharedPreferencesRepository sharedPreferencesRepository;
    private SplashScreenContract.View view;
    private AuthService authService;
    private SchedulerHelper schedulerHelper;
    private EncryptionService encryptionService;

    @Inject
    public SplashScreenPresenter(SharedPreferencesRepository sharedPreferencesRepository, AuthService authService, SchedulerHelper schedulerHelper, EncryptionService encryptionService) {
        // BasePresenter takes the same four dependencies in a different order than this
        // constructor receives them.
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.authService = authService;
        this.encryptionService = encryptionService;
        this.schedulerHelper = schedulerHelper;
    }

    @Override
    public void onLaunch() {
        // The flags are read once, before the request, so the view gets the values from launch
        // time even if preferences change while the request is pending.
        final Boolean onboardingViewed = sharedPreferencesRepository.getOnboardingViewed();
        final Boolean eulaAcceptance = sharedPreferencesRepository.getEulaAcceptance();
        // This value is used only in the debug log below.
        final int apiVersion = sharedPreferencesRepository.getApiVersion();
        // The subscription is added to the inherited subscriptions collection rather than kept in
        // this class.
        subscriptions.add(authService.getVersion()
                .subscribeOn(schedulerHelper.getSubscribeOnScheduler())
                .observeOn(schedulerHelper.getObserveOnScheduler())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // The fetched version is not compared; the next screen always opens
                        integer.intValue();
                        Log.d(TAG, "apiVersion: " + apiVersion);
                        view.launchNextActivity(eulaAcceptance, onboardingViewed);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Log.d(TAG, "Error getting version");
                        view.launchNextActivity(eulaAcceptance, onboardingViewed);
                    }
                }));
    }

    @Override
    public void setView(SplashScreenContract.View view) {
        // Only the latest view is kept; a pending callback reads this field when it fires, not
        // when onLaunch was called.
        this.view = view;
    }
}
