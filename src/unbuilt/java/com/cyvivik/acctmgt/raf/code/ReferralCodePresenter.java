/*
 * Drives the referral-code screen. On populateView it shows the refer-a-friend amounts, reusing a
 * copy held in TempDataRepository or else fetching it from the CMS. On redemption it checks that
 * the code is not blank, sends the trimmed code to UsageService, and maps the outcome to a success
 * screen or an error. setView must run before the other methods, because every step talks to the
 * cast view field. Both requests join the inherited subscriptions and transformer, and each error
 * path tries to read a numeric status from the throwable's message before falling back to a
 * connectivity error.
 */
package com.cyvivik.acctmgt.raf.code;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.CompleteReferralResponse;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsReferAFriendAmountsProperty;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.util.HashMap;

import javax.inject.Inject;

import rx.functions.Action1;

public class ReferralCodePresenter extends BasePresenter implements ReferralCodeContract.Actions {

    private static final String TAG = "ReferralCodePresenter";

    private final UsageService usageService;
    private final CmsService cmsService;
    private final TempDataRepository tempDataRepository;
    ReferralCodeContract.View view;
    private boolean isCorrectReferralCode = false;

    @Inject
    public ReferralCodePresenter(AuthService authService,
                                 EncryptionService encryptionService,
                                 UsageService usageService,
                                 CmsService cmsService,
                                 TempDataRepository tempDataRepository,
                                 SharedPreferencesRepository sharedPreferencesRepository,
                                 SchedulerHelper schedulers) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulers);
        this.usageService = usageService;
        this.cmsService = cmsService;
        this.tempDataRepository = tempDataRepository;
    }

    @Override
    public void setView(BaseContract.View view) {
        // Throws ClassCastException if the view does not implement ReferralCodeContract.View; the
        // typed copy is stored before the base class keeps its own reference.
        this.view = (ReferralCodeContract.View) view;
        super.setView(view);
    }

    @Override
    public void populateView() {
        super.populateView();

        //if already saved in memory, no need to make a second api request to cms for same data.
        if (tempDataRepository.getReferAFriendAmounts() != null){
            view.displayReferAFriendDynamicAmounts(tempDataRepository.getReferAFriendAmounts());
        }else{
            view.startLoading();
            // The result map is keyed by section, and only its "amounts" entry is cached and
            // shown.
            subscriptions.add(cmsService.getReferAFriendAmounts("referAFriend")
                    .compose(transformer)
                    .subscribe(new Action1<HashMap<String, CloudCmsReferAFriendAmountsProperty>>() {
                        @Override
                        public void call(HashMap<String, CloudCmsReferAFriendAmountsProperty> amountsProperty) {
                            // If the map has no amounts entry, null is cached, so the next
                            // populateView finds nothing and fetches again.
                            tempDataRepository.setReferAFriendAmounts(amountsProperty.get("amounts"));
                            view.displayReferAFriendDynamicAmounts(amountsProperty.get("amounts"));
                            view.finishedLoading();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Log.d(TAG, "call: " + throwable.getMessage());
                            throwable.printStackTrace();
                            try{
                                // The message must be a plain integer such as 404; any other text,
                                // or a null message, throws inside the try and leads to the
                                // connectivity error instead.
                                int responseCode = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(responseCode, "/cloudassets/cms/dalviZo/referAFriend/referAFriend");
                            }catch (Exception e){
                                view.displayConnectivityError();
                            }
                        }
                    }));
        }
    }

    @Override
    public Boolean validateReferralCode(String referralCode){
        Boolean validCheck = true;
        // A null code throws NullPointerException here; a code of only spaces fails because it is
        // trimmed before this check.
        if(referralCode.trim().isEmpty()){
            view.displayBlankReferralCodeError();
            validCheck = false;
        }
        return validCheck;
    }


    @Override
    public void validateReferralCodewithApi(String referralCode){
        Log.d(TAG, "in validate with api: " + referralCode);
        // A blank code has already shown its error inside validateReferralCode, so nothing loads
        // and no request is sent.
        if(validateReferralCode(referralCode)) {
            // The server gets the trimmed code, so " AB12 " is sent as "AB12"; this final copy is
            // also reused in the error path string.
            final String code = referralCode.trim();

            view.startLoading();
            subscriptions.add(usageService.completeReferral(code)
                    .compose(transformer)
                    .subscribe(new Action1<CompleteReferralResponse>() {
                                   @Override
                                   public void call(CompleteReferralResponse completeReferralResponse) {
                                       Log.d(TAG, "CompleteReferralResponse: " + completeReferralResponse);
                                       // A response that did not succeed, or that succeeded
                                       // without a referral body, shows no message and only stops
                                       // loading.
                                       if (completeReferralResponse.succeeded()) {
                                           if (completeReferralResponse.getReferralResponse() != null) {
                                               int amount = completeReferralResponse.getReferralResponse().getDaysLeftToPayout();
                                               Log.d(TAG, "ReferralResponse daysLeftToPayout: " + amount);

                                               view.launchReferralCodeSuccessScreen(amount);

                                           }
                                       }
                                       // Runs on every success callback, including after the
                                       // success screen is launched.
                                       view.finishedLoading();
                                   }
                               }, new Action1<Throwable>() {
                                   @Override
                                   public void call(Throwable throwable) {
                                       view.finishedLoading();
                                       throwable.printStackTrace();
                                       try {
                                           // Analytics: failed referral code redemption
                                           Bundle params = new Bundle();
                                           // Records a failed redemption with a success value of 0
                                           // before the status is parsed, so it is tracked even
                                           // when parsing then fails.
                                           params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Referral Code");
                                           params.putLong(FirebaseAnalytics.Param.SUCCESS, 0l);
                                           view.trackBundleParameters("refer_a_friend", params);

                                           int responseCode = Integer.parseInt(throwable.getMessage());
                                           // The path string with the code appended is passed to
                                           // the base error handler along with the parsed status.
                                           displayErrorFromResponseCode(responseCode, "/selfservice/rest/rewardmPoints/completereferral/" + " -> Referral Code: " + code);
                                       } catch (Exception e) {
                                           view.displayConnectivityError();
                                       }
                                   }
                               }
                    ));
        }

    }



}
