/*
 * A fragment that shows how many days are left, as text and as a spoken accessibility
 * announcement. When its view is created, it pulls services from the application component, builds
 * an AutoPayPresenter from them, registers it and attaches itself as the presenter's view. Only
 * then does it inflate the layout and look up its child views. Because of this order, showDaysLeft
 * works only once onCreateView has returned.
 */
package com.cyvivik.acctmgt.ui.fragment;

import contract.DaysLeftView;

import accessibility.AccessibilityAnnouncer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.att.jallefen.common.utils.g_2;
import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;

import injection.AppComponent;

import injection.AppModule;

import config.ConfigProvider;

import lazy.LazyFactory;

import presenter.AutoPayPresenter;

public class ProgressBarDaysLeftFragment extends BaseFragment implements DaysLeftView {

    /**
     * These view fields stay null until onCreateView finds them in the inflated layout.
     */
    public LinearLayout daysLeftLayout;
    public ProgressBar progressBar;
    public TextView daysLeftText;

    /**
     * A new presenter is built on each onCreateView call and replaces any earlier one.
     */
    public AutoPayPresenter presenter;
    public View rootView;

    /**
     * Called before onCreateView, this throws a NullPointerException, since daysLeftText and
     * daysLeftLayout are still null.
     */
    public final void showDaysLeft(String daysLeft) {
        daysLeftText.setText(daysLeft);

        // For input "5", the visible text is "5", and the announced string is "5", a space, then
        // the localized accessibility_days_remaining resource.
        String daysRemainingAccessibilityString = daysLeft + " " + getResources().getString(R.string.accessibility_days_remaining);
        // Each call installs a new delegate on the layout, so the announcement always matches the
        // latest value.
        FS.setAccessibilityDelegate(daysLeftLayout, new AccessibilityAnnouncer(this, daysRemainingAccessibilityString, 8));
    }

    @Override
    public final void onDaysLeftReady() {

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Dependencies are injected by hand from the application component
        AppComponent component = CricketApplication.appComponent;
        // These fields are not declared in this class, so they come from BaseFragment and are
        // filled here rather than by an injector.
        tempDataRepository = (TempDataRepository) component.tempDataRepositoryProvider.get();
        sharedPreferencesRepository = (SharedPreferencesRepository) component.sharedPreferencesRepositoryProvider.get();
        AppModule appModule = component.appModule;
        appContext = g_2.e(appModule);
        application = g_2.f(appModule);
        lazyService = LazyFactory.create(component.lazyServiceProvider);
        OnlineAuthenticationService onlineAuthenticationService = (OnlineAuthenticationService) component.onlineAuthenticationServiceProvider.get();
        AuthService authService = (AuthService) component.authServiceProvider.get();
        EncryptionService encryptionService = (EncryptionService) component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = (SharedPreferencesRepository) component.sharedPreferencesRepositoryProvider.get();
        ConfigProvider configProvider = (ConfigProvider) component.configProviderProvider.get();
        TempDataRepository dataRepository = (TempDataRepository) component.tempDataRepositoryProvider.get();
        // The constructor takes six services and the value 13; the remaining presenter fields are
        // assigned directly afterwards.
        AutoPayPresenter autoPayPresenter = new AutoPayPresenter(onlineAuthenticationService, authService, encryptionService, preferencesRepository, configProvider, dataRepository, 13);
        autoPayPresenter.tempDataRepository = (TempDataRepository) component.tempDataRepositoryProvider.get();
        autoPayPresenter.cacheStore = (CacheStore) component.cacheStoreProvider.get();
        autoPayPresenter.cmsService = (CmsService) component.cmsServiceProvider.get();
        // The presenter's dataRepository comes from buildDataRepository, not from the temp
        // repository provider used on the line above it.
        autoPayPresenter.dataRepository = component.buildDataRepository();
        autoPayPresenter.applicationIdentifierService = (ApplicationIdentifierService) component.applicationIdentifierServiceProvider.get();
        autoPayPresenter.appContext = g_2.e(appModule);
        presenter = autoPayPresenter;
        setPresenter(autoPayPresenter);
        // The view is attached before its child views exist; they are assigned only by the lookups
        // below.
        presenter.attachView(this);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.auto_pay_progress_bar_days_left, container, false);

        // Each id must exist in auto_pay_progress_bar_days_left, or findViewById returns null for
        // it.
        daysLeftText = rootView.findViewById(R.id.days_left_text);
        progressBar = rootView.findViewById(R.id.autopay_progress_bar);
        daysLeftLayout = rootView.findViewById(R.id.days_left_layout);

        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }
}
