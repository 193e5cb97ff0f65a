/*
 * Loads the account's subscribers and hands them to the selection view. It drops suspended and
 * lost or stolen lines when setEnforceValidCtn(true) was called. populateView fetches home details
 * through the base transformer, stores them in TempDataRepository and then picks one of two list
 * builders. setCtn records the chosen ctn in temp data after clearing all caches, and
 * startLaunchingChangePlanActivity passes that stored ctn to the view. setView must run before
 * populateView or startLaunchingChangePlanActivity, since both use view without a null check.
 */
package com.cyvivik.acctmgt.util.select;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class SelectCtnPresenter extends BasePresenter implements SelectCtnContract.Actions {

    private static final String TAG = SelectCtnPresenter.class.getSimpleName();
    /**
     * Same object as the base view, cast to this screen's contract in setView.
     */
    SelectCtnContract.View view;

    private String ctn;
    /**
     * Read only when the home response arrives, so a change made after populateView but before the
     * response still applies.
     */
    private boolean enforceValidCtn;
    private final CacheStore cacheStore;
    private final TempDataRepository tempDataRepository;

    @Inject
    public SelectCtnPresenter(AuthService authService, EncryptionService encryptionService,
        SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper,
        TempDataRepository tempDataRepository, CacheStore cacheStore) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
        this.cacheStore = cacheStore;
    }

    @Override
    public void setView(BaseContract.View view) {
        this.view = (SelectCtnContract.View) view;
        super.setView(view);
    }

    @Override
    public void setCtn(String ctn) {
        this.ctn = ctn;
        // Every cache is cleared on each call, even when the same ctn is set again.
        cacheStore.clearAllCaches();
        tempDataRepository.setSelectedCtn(ctn);
        tempDataRepository.setUsageType("Default");
    }

    @Override
    public void startLaunchingChangePlanActivity() {
        // Passes null if setCtn has not been called.
        view.launchNextActivity(ctn);
    }

    @Override
    public void setEnforceValidCtn(boolean enforceValidCtn) {
        this.enforceValidCtn = enforceValidCtn;
    }

    @Override
    public void populateView() {
        view.startLoading();

        // Sets the API path on the shared error handler before the call that handler covers.
        onError.setApiCall("/selfservice/rest/authentication/home/");

        // Added to the base subscriptions so the request can be released along with them.
        subscriptions.add(authService.getHome()
            .compose(transformer)
            .subscribe(new Action1<AccountDetails>() {
                @Override
                public void call(AccountDetails detailsResponse) {
                    tempDataRepository.setAccountDetails(detailsResponse);
                    boolean validCtnRequired = enforceValidCtn;

                    if (!validCtnRequired) {
                        populateCtnList(detailsResponse);
                    } else {
                        populateValidCtnList(detailsResponse);
                    }

                    view.finishedLoading();
                    view.sendFocusToTitleIfTalkBack(300);
                }
            }, onError));
    }

    private void populateValidCtnList(AccountDetails details) {
        List<Subscriber> subscribers = details.getSubscribers();
        List<Subscriber> validLineSubscriberList = new ArrayList<>();

        // An empty subscriber list only logs. The view gets no displayCtnList call, though
        // finishedLoading still follows.
        if (!subscribers.isEmpty()) {
            for (Subscriber subscriber : subscribers) {
                boolean lineSuspended = subscriber.getLineStatus().isSuspended();
                boolean lineOrLost = subscriber.isLostOrStolen();

                boolean validLine;

                // For example, a suspended line that is not lost is dropped, and so is an active
                // line marked lost or stolen.
                if (lineSuspended || lineOrLost) {
                    validLine = false;
                } else {
                    validLine = true;
                }

                if (validLine) {
                    validLineSubscriberList.add(subscriber);
                }
            }

            // Sent even when every line was filtered out, so the view may receive an empty list.
            view.displayCtnList(validLineSubscriberList, true);
        } else {
            Log.e(TAG, "This account has no subscribers");
        }
    }

    private void populateCtnList(AccountDetails details) {
        List<Subscriber> subscriberList = details.getSubscribers();

        if (!subscriberList.isEmpty()) {
            view.displayCtnList(subscriberList, true);
        } else {
            Log.e(TAG, "This account has no subscribers");
        }

    }

}
