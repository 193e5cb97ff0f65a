/*
 * Loads login help content from the CMS service and hands its troubleshoot list to the attached
 * view. setView must run before populateView, because populateView calls loadCMSLoginHelpData,
 * which uses the view at once. A load starts the loading state and subscribes through the
 * inherited transformer and subscriptions. On either outcome it clears the loading state, then
 * sets the list on success or reports the error.
 */
package com.cyvivik.acctmgt.login.support;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsLoginHelpContentProperty;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.util.HashMap;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Presenter class that deals with the business logic of the supports from the Login Support
 * activity
 */
public class LoginSupportPresenter extends BasePresenter implements LoginSupportContract.Actions {
    private final String TAG = LoginSupportPresenter.class.getSimpleName();
    private final CmsService cmsService;

    private LoginSupportContract.View view;

    /**
     * Creates a new instance
     */
    @Inject
    public LoginSupportPresenter(
            AuthService authService,
            EncryptionService encryptionService,
            SharedPreferencesRepository sharedPreferencesRepository,
            SchedulerHelper schedulerHelper,
            CmsService cmsService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);
        this.cmsService = cmsService;
    }

    /**
     * The view is cast before delegating, so a view that does not implement
     * LoginSupportContract.View throws ClassCastException here.
     */
    @Override
    public void setView(BaseContract.View view) {
        this.view = (LoginSupportContract.View) view;
        super.setView(view);
    }

    @Override
    public void populateView() {
        super.populateView();
        loadCMSLoginHelpData();
    }

    /**
     * Does nothing on resume; help content is loaded only through populateView.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void loadCMSLoginHelpData() {
        // The loading state is shown before subscribing, and both callbacks below call
        // finishedLoading, so it is cleared whether the request succeeds or fails.
        view.startLoading();

        String source = "loginHelp";

        // The subscription goes into the inherited subscriptions collection, which the base class
        // owns.
        subscriptions.add(cmsService.getCMSLoginHelpContent(source).compose(transformer).subscribe(new Action1<HashMap<String, CloudCmsLoginHelpContentProperty>>() {
                              @Override
                              public void call(HashMap<String, CloudCmsLoginHelpContentProperty> cloudCmsLoginHelpContentProperties) {
                                  view.finishedLoading();
                                  // Any missing level leaves the view's current list untouched: a
                                  // null map, no "loginHelp" entry, null help data, or a null or
                                  // empty troubleshoot list.
                                  if (cloudCmsLoginHelpContentProperties != null && cloudCmsLoginHelpContentProperties.get("loginHelp") != null) {
                                      if (cloudCmsLoginHelpContentProperties.get("loginHelp").getLoginHelp() != null && cloudCmsLoginHelpContentProperties.get("loginHelp").getLoginHelp().getTroubleshoot() != null && !cloudCmsLoginHelpContentProperties.get("loginHelp").getLoginHelp().getTroubleshoot().isEmpty()){
                                          // Logs the map's entry count, not the list length, so a
                                          // map holding only the "loginHelp" entry logs "size:1".
                                          Log.d(TAG, "size:" + String.valueOf(cloudCmsLoginHelpContentProperties.size()));

                                          view.setTroubleShootList(cloudCmsLoginHelpContentProperties.get("loginHelp").getLoginHelp().getTroubleshoot());
                                      }
                                  }
                              }
                          }
                , new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.finishedLoading();
                        throwable.printStackTrace();
                        try {
                            // The error message is read as a numeric response code. A message of
                            // "404" gives code 404, reported with the CMS path. A null or
                            // non-numeric message makes parseInt throw NumberFormatException,
                            // which falls into the catch.
                            int code = Integer.parseInt(throwable.getMessage());
                            trackErrorFromResponseCode(code, "/cloudassets/cms/dalviZo/content/loginHelp/loginHelp");
                        } catch (Exception e) {
                            // Also reached if trackErrorFromResponseCode itself throws, because
                            // both calls sit in the same try block.
                            view.displayConnectivityError();
                        }
                    }
                }));
    }

}
