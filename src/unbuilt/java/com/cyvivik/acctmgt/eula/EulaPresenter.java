/*
 * Drives the EULA screen: acceptance is stored in shared preferences before the view is sent to
 * login, and the EULA title and HTML are fetched from the CMS service through the inherited
 * subscriptions and transformer. setView must be called first, because both paths call the view
 * without a null check. An error whose message parses as an integer is tracked as a response code
 * for the EULA content endpoint; any other error is only printed.
 */
package com.cyvivik.acctmgt.eula;

import android.util.Log;

import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsEulaContentProperty;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

import rx.functions.Action1;

public class EulaPresenter extends BasePresenter implements EulaContract.Actions {
    private final static String TAG = "EulaPresenter";

    private EulaContract.View view;
    /**
     * Also passed to the superclass constructor; acceptEula uses this copy.
     */
    SharedPreferencesRepository sharedPreferencesRepository;
    CmsService cmsService;

    @Inject
    public EulaPresenter(AuthService authService,
                         EncryptionService encryptionService,
                         SharedPreferencesRepository sharedPreferencesRepository,
                         TempDataRepository tempDataRepository,
                         CmsService cmsService,
                         SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.cmsService = cmsService;
    }

    @Override
    public void acceptEula() {
        // Saved before navigating, so the acceptance flag is stored even if starting the login
        // activity throws.
        sharedPreferencesRepository.setEulaAcceptance();
        view.startLoginActivity();
    }

    @Override
    public void loadCmsEulaContent() {
        // The subscription joins the inherited subscriptions collection, and the key "eula" is
        // used both for the request and to read the response map.
        subscriptions.add(cmsService.getCMSEulaContent("eula")
                .compose(transformer)
                .subscribe(new Action1<HashMap<String, CloudCmsEulaContentProperty>>() {
                    @Override
                    public void call(HashMap<String, CloudCmsEulaContentProperty> hashMap) {
                        // The view is updated only when the map exists and its "eula" entry has
                        // non-empty content; a map without that entry makes requireNonNull throw
                        // inside this callback, and null or empty content leaves the view
                        // unchanged.
                        if(hashMap != null && Objects.requireNonNull(hashMap.get("eula")).getEulaContent() != null && !hashMap.get("eula").getEulaContent().isEmpty() ) {
                            Log.d(TAG, "size:"+String.valueOf(hashMap.size()));
                            view.setCmsEulaContent(hashMap.get("eula").getTitle(), hashMap.get("eula").getEulaContent());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        try {
                            // Reads the error message as a status code, so a message of "404" is
                            // tracked as 404 for the endpoint below; a null or non-numeric message
                            // throws NumberFormatException, which the catch below ignores.
                            int responseCode = Integer.parseInt(throwable.getMessage());
                            String endPoint = "/cloudassets/cms/dalviZo/content/eula/eula";
                            trackErrorFromResponseCode(responseCode, endPoint);
                        } catch (Exception e) {
                            //Not a number
                        }

                    }
                }));
    }

    @Override
    public void setView(EulaContract.View eulaView) {
        view = eulaView;
    }
}
