/*
 * Shows the notification updates tab. onCreateView fills the base fragment's dependency fields
 * from the application component, builds an UpdatesPresenter, registers it as a listener on a
 * TempDataRepository, and links presenter and fragment in both directions. It then inflates the
 * updates layout, looks up one LinearLayout in it, and returns the inflated view. Unlike the
 * promotional fragment, onAttach puts no requirement on the host.
 */
package com.cyvivik.acctmgt.feature.notification.updates;

import updates.UpdatesPresenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.base.BaseFragmentActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import dependency.DependencyProvider;

public class NotificationUpdatesFragment extends BaseFragment {

    /**
     * Built in onCreateView and replaced each time the view is recreated.
     */
    public UpdatesPresenter presenter;
    /**
     * These fields hide the base fragment's fields of the same names; onCreateView sets both sets
     * separately.
     */
    public StringsRepository stringsRepository;
    public TempDataRepository tempDataRepository;
    public NotificationUpdatesFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Wiring happens on every view creation, so each call builds a new presenter and adds it to
     * the repository's listeners.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Dependencies are taken by hand from the application component
        ViewModelComponent appComponent = CricketApplication.component;
        // super is needed here because this class's own tempDataRepository field hides the base
        // field.
        super.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
        dataHolder = appComponent.analyticsTrackerProvider.get();
        // The strings provider is wrapped with DependencyProvider.lazy rather than resolved with
        // get.
        strings = DependencyProvider.lazy(appComponent.stringsRepositoryProvider);
        AuthService authService = appComponent.authServiceProvider.get();
        OnlineAuthenticationService onlineAuthenticationService = appComponent.onlineAuthenticationServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        AnalyticsTracker configProvider = appComponent.analyticsTrackerProvider.get();
        TempDataRepository observedRepository = appComponent.tempDataRepositoryProvider.get();
        UpdatesPresenter updatesPresenter = new UpdatesPresenter(onlineAuthenticationService, authService, encryptionService, preferencesRepository, configProvider);
        updatesPresenter.observedRepository = observedRepository;
        // The presenter holds the same repository instance it is registered with, so it can reach
        // the object that notifies it.
        observedRepository.addListeningPresenter(updatesPresenter);
        // This is a separate provider call from observedRepository; whether it yields the same
        // instance depends on provider scoping.
        updatesPresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        updatesPresenter.cacheStore = appComponent.cacheStoreProvider.get();
        updatesPresenter.cmsService = appComponent.cmsServiceProvider.get();
        updatesPresenter.applicationIdentifierService = appComponent.applicationIdentifierServiceProvider.get();
        updatesPresenter.firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
        presenter = updatesPresenter;

        // These lines set this class's own fields, not the base-class fields set at the start of
        // the method.
        stringsRepository = appComponent.stringsRepositoryProvider.get();
        tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        setPresenter(presenter);
        // The link goes both ways: the base class holds the presenter, and the presenter holds
        // this fragment as its view.
        presenter.view = this;
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notification_updates, container, false);

        // This cast throws ClassCastException if the host is not a BaseFragmentActivity.
        BaseFragmentActivity activity = (BaseFragmentActivity)getActivity();
        // findViewById returns null, not an exception, if the layout has no view with this id.
        LinearLayout noUpdates = view.findViewById(R.id.common_notifications_promotional_view);
        return view;
    }

    /**
     * This view callback does nothing here.
     */
    @Override
    public final void refreshView() {

    }

    /**
     * Only the base behavior runs; unlike the promotional fragment, no host type is checked.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    /**
     * These overrides only delegate to the base class; final stops subclasses from changing them.
     */
    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
