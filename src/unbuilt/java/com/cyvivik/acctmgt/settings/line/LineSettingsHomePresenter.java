/*
 * Drives the line settings home screen by turning the line's ABR status code and RTT flag into
 * status text and enabled or disabled items on the view. findAndSetABRFeature fetches profile
 * details from AuthService and caches them in TempDataRepository. It then picks the subscriber
 * whose ctn matches the presenter's ctn and passes that subscriber's code to setABRFeature.
 * findAndSetRTTFeature reads account details that are already cached. setView and setCtn must run
 * before either lookup, because both lookups read view and ctn.
 */
package com.cyvivik.acctmgt.settings.line;

import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.util.ProfileDetails;
import com.cyvivik.acctmgt.data.models.response.util.ProfileSubscribers;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class LineSettingsHomePresenter extends BasePresenter implements LineSettingsHomeContract.Actions {

    private final String TAG = LineSettingsHomePresenter.class.getSimpleName();
    private final TempDataRepository tempDataRepository;

    private LineSettingsHomeContract.View view;
    /**
     * Starts true and is rewritten only for the codes F, Y and N; any other code leaves the
     * previous value in place.
     */
    protected boolean allowedToChange = true;
    /**
     * The last raw code passed to setABRFeature, stored even when the code is then rejected.
     */
    protected String socABRIndStatus;

    @Inject
    public LineSettingsHomePresenter(AuthService authService, EncryptionService encryptionService,
                                     SharedPreferencesRepository sharedPreferencesRepository,
                                     SchedulerHelper schedulerHelper, TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
    }

    @Override
    public void setView(BaseContract.View view){
        // The base setup runs before the cast, so a view that does not implement the line settings
        // View still reaches the base class and then throws ClassCastException here.
        super.setView(view);
        this.view = (LineSettingsHomeContract.View) view;
    }

    @Override
    public void populateView() {
        Log.d(TAG, "populateView");
    }

    /**
     * Checks if parameter socABRIndStatus is one of the accepted values and then sets the ui state (allowedToChange, status text, item enabled)
     * @param socABRIndStatus Should be "F" (on - not changeable), "Y" (on - changeable), "N" (off - changeable)
     */
    @Override
    public void setABRFeature(String socABRIndStatus) {
        this.socABRIndStatus = socABRIndStatus;
        Log.d(TAG, "socABRIndStatus received: '"+socABRIndStatus+"'");
        // Null, "", a single space and "R" are rejected here and disable the item. For example, "
        // " is filtered at this check, while "  " (two spaces) passes it and falls to the inner
        // else, with the same result.
        if (socABRIndStatus != null && !socABRIndStatus.isEmpty() && !socABRIndStatus.equals(" ") && !socABRIndStatus.equals("R")) {
            // F and Y show the same "on" label and differ only in allowedToChange, which F sets to
            // false.
            if (socABRIndStatus.equals("F")) {
                Log.d(TAG, "socABRIndStatus: F");
                allowedToChange = false;
                view.setStreamBetterStatus(view.getAppContext().getString(R.string.on));
                view.enableStreamBetterItem(true);
            } else if (socABRIndStatus.equals("Y")) {
                Log.d(TAG, "socABRIndStatus: Y");
                allowedToChange = true;
                view.setStreamBetterStatus(view.getAppContext().getString(R.string.on));
                view.enableStreamBetterItem(true);
            } else if (socABRIndStatus.equals("N")) {
                Log.d(TAG, "socABRIndStatus: N");
                allowedToChange = true;
                view.setStreamBetterStatus(view.getAppContext().getString(R.string.off));
                view.enableStreamBetterItem(true);
            } else {
                Log.d(TAG, "socABRIndStatus: anything else");
                view.enableStreamBetterItem(false);
            }
        } else {
            Log.d(TAG, "socABRIndStatus: null | empty | space ");
            view.enableStreamBetterItem(false);
        }
    }

    @Override
    public void findAndSetABRFeature() {
        Log.d(TAG, "find profileSubscriber with API call");
        // The request is added to the inherited subscriptions and passed through the inherited
        // transformer before subscribing; its result arrives in one of the two Action1 callbacks.
        subscriptions.add(authService.getProfileDetails()
                .compose(transformer)
                .subscribe(new Action1<ProfileDetails>() {
                    @Override
                    public void call(ProfileDetails profileDetails) {
                        // The profile details are cached before the search, so they are kept even
                        // when no subscriber matches.
                        tempDataRepository.setProfileDetails(profileDetails);
                        List<ProfileSubscribers> subscribers = profileDetails.getSubscriberDetails();
                        ProfileSubscribers profileSubscriber = findProfileSubscriberInList(subscribers);
                        // When no subscriber matches, null is passed on, and setABRFeature treats
                        // it as disabled.
                        String status = profileSubscriber != null ? profileSubscriber.getSocABRIndStatus() : null;
                        setABRFeature(status);
                        view.finishedLoading();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        try{
                            // The error message is read as a numeric response code. A message of
                            // "500" goes to displayErrorFromResponseCode with the profile details
                            // path. A non-numeric or null message throws here and shows the
                            // connectivity error, and an exception thrown from the display call is
                            // caught the same way.
                            int responseCode = Integer.parseInt(throwable.getMessage());
                            displayErrorFromResponseCode(responseCode, "/selfservice/rest/profile/details/");
                        }
                        catch(Exception exception){
                            view.displayConnectivityError();
                        }
                        // Runs after either error path.
                        view.finishedLoading();
                    }
                })
        );
    }

    @Override
    public void findAndSetRTTFeature(){
        // Account details are read only from the cache; if they or their subscriber list are null,
        // the view is left unchanged.
        if(tempDataRepository.getAccountDetails() != null
                && tempDataRepository.getAccountDetails().getSubscribers() != null) {
            for (Subscriber subscriber : tempDataRepository.getAccountDetails().getSubscribers()) {
                // Every subscriber with a matching ctn updates the item, so when there are
                // duplicates the last match decides.
                if (subscriber.getCtn().equals(ctn)) {
                    this.view.enableTalviDorItem(subscriber.isTalviDorInd());
                }
            }
        }
    }

    /**
     * Linear search that returns the first entry whose ctn equals the presenter's ctn, or null for
     * a null list or when nothing matches.
     */
    private ProfileSubscribers findProfileSubscriberInList(List<ProfileSubscribers> listProfileSubscribers) {
        if (listProfileSubscribers != null) {
            Log.d(TAG, "listProfileSubscribers != null");
            for(ProfileSubscribers profileSubscriber : listProfileSubscribers) {
                Log.d(TAG, "profileSubscriber: " + profileSubscriber.getCtn() + ", socABRIndStatus: '" + profileSubscriber.getSocABRIndStatus() + "'");
                Log.d(TAG, "ctn: " + ctn);
                if (profileSubscriber.getCtn().equals(ctn)) {
                    return profileSubscriber;
                }
            }
        }
        return null;
    }

    @Override
    public void setCtn(String ctn){
        Log.d(TAG, "ctn presenter: "+ctn);
        this.ctn =  ctn;
    }
}
