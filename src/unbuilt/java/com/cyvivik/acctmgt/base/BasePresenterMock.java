/*
 * Provides a cut-down presenter that checks the session on resume through a mock auth service,
 * without the request counting, error tracking or subscription storage of BasePresenter. Requests
 * use the helper's schedulers directly, and their subscriptions are not kept. Every contract
 * method other than onResume and setView does nothing, and getTransformer returns null.
 */
package com.cyvivik.acctmgt.base;

import android.util.Log;

import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthServiceImplMock;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.login.LoginContract;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

public class BasePresenterMock implements BaseContract.Actions {
    /**
     * Uses BasePresenter's simple name, so its log lines share that tag.
     */
    private static final String TAG = BasePresenter.class.getSimpleName();
    protected AuthServiceImplMock authService;
    protected EncryptionService encryptionService;
    protected SharedPreferencesRepository sharedPreferencesRepository;
    protected SchedulerHelper schedulerHelper;

    BaseContract.View view;

    @Inject
    public BasePresenterMock(AuthServiceImplMock authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {
        this.authService = authService;
        this.encryptionService = encryptionService;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.schedulerHelper = schedulerHelper;
    }

    @Override
    public void onResume() {
        final boolean keepMeSignedIn = sharedPreferencesRepository.getKeepMeSignedIn();
        // The result is observed on the helper's observe scheduler, and a validation error counts
        // as an invalid token.
        authService.validateToken().observeOn(schedulerHelper.getObserveOnScheduler()).subscribeOn(schedulerHelper.getSubscribeOnScheduler()).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean tokenValid) {
                launchResumeActivity(tokenValid, keepMeSignedIn);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                launchResumeActivity(false, keepMeSignedIn);
            }
        });
    }

    /**
     * Follows the same decision table as BasePresenter, but opens the login screen directly
     * instead of calling logOut, so no logout request is made and no stored data is cleared.
     */
    private void launchResumeActivity(Boolean tokenValid, Boolean keepMeSignedIn) {
        if (view != null) {
            Log.d(TAG, "view is a " + view.getClass().getSimpleName());
        }

        Log.d(TAG, "tokenValid: " + tokenValid);
        Log.d(TAG, "keepMeSignedIn: " + keepMeSignedIn);

        if (!tokenValid && keepMeSignedIn) {
            String username = sharedPreferencesRepository.getUsername();
            String password = encryptionService.getPassword();
            // A silent login with the stored username and password, attempted only when the token
            // is invalid and keep-signed-in is set.
            authService.login(username, password).observeOn(schedulerHelper.getObserveOnScheduler()).subscribeOn(schedulerHelper.getSubscribeOnScheduler()).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean loginSucceeded) {
                    if (loginSucceeded) {
                        view.startHomeScreenActivity();
                    } else {
                        if (!(view instanceof LoginContract.View)) {
                            view.startLoginActivity();
                        }
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                    if (!(view instanceof LoginContract.View)) {
                        view.startLoginActivity();
                    }
                }
            });
        } else {
            if (!tokenValid && !keepMeSignedIn) {
                if (!(view instanceof LoginContract.View)) {
                    view.startLoginActivity();
                }
            } else {
                // A valid token moves only a login view on to the home screen.
                if (view instanceof LoginContract.View) {
                    view.startHomeScreenActivity();
                }
            }
        }
    }

    @Override
    public void setView(BaseContract.View view) {
        this.view = view;
    }

    @Override
    public void setViewType(String viewType) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void setCtn(String ctn) {

    }

    @Override
    public void populateView() {

    }

    @Override
    public void onReceiveFromTempData() {

    }

    @Override
    public void processDynamicModal(String modalId) {

    }

    /**
     * Returns null, so callers must not compose requests with it.
     */
    @Override
    public Observable.Transformer getTransformer() {
        return null;
    }
}
