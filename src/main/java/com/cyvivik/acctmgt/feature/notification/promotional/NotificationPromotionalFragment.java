/*
 * Shows the promotional notifications list. onCreateView fills the base fragment's dependency
 * fields from the application component, builds a PromotionalPresenter, registers it as a listener
 * on a TempDataRepository, and links presenter and fragment in both directions. It then inflates
 * the layout and gives a RecyclerView a PromotionalAdapter that carries the account's active
 * service days and a reference back to this fragment. onAttach throws unless the host context
 * implements FragmentInteractionListener, so only such a host can show this fragment.
 */
package com.cyvivik.acctmgt.feature.notification.promotional;

import promotions.FragmentInteractionListener;
import promotions.PromotionalView;
import promotions.PromotionalAdapter;
import promotions.PromotionalPresenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import java.util.ArrayList;

public class NotificationPromotionalFragment extends BaseFragment implements PromotionalView {
    /**
     * The host cast to BaseFragmentActivity in onCreateView; a host of any other type makes that
     * cast throw ClassCastException.
     */
    public BaseFragmentActivity activity;

    public StringsRepository stringsRepository;
    public TempDataRepository tempDataRepository;
    public RecyclerView recyclerView;

    /**
     * Built in onCreateView and replaced each time the view is recreated.
     */
    public PromotionalPresenter presenter;

    /**
     * Stays 60 when the repository or its account details are null; otherwise it is replaced by
     * the account's active service days. For example, with no account details loaded, the adapter
     * receives 60.
     */
    public int serviceDays = 60;
    /**
     * The framework recreates fragments through this constructor, so all setup happens in the
     * lifecycle methods instead.
     */
    public NotificationPromotionalFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * All dependency wiring happens here rather than in onCreate, so each view creation builds a
     * new presenter and adds it to the repository's listeners.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Dependencies are taken by hand from the application component
        ViewModelComponent appComponent = CricketApplication.component;
        super.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
        dataHolder = appComponent.analyticsTrackerProvider.get();
        // The strings provider is wrapped with DependencyProvider.lazy rather than resolved with
        // get here.
        strings = DependencyProvider.lazy(appComponent.stringsRepositoryProvider);
        AuthService authService = appComponent.authServiceProvider.get();
        OnlineAuthenticationService onlineAuthenticationService = appComponent.onlineAuthenticationServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        AnalyticsTracker configProvider = appComponent.analyticsTrackerProvider.get();
        TempDataRepository observedRepository = appComponent.tempDataRepositoryProvider.get();
        PromotionalPresenter promotionalPresenter = new PromotionalPresenter(onlineAuthenticationService, authService, encryptionService, preferencesRepository, configProvider);
        promotionalPresenter.observedRepository = observedRepository;
        // The presenter keeps a reference to the same repository instance it is registered with,
        // so it can reach the object that notifies it.
        observedRepository.addListeningPresenter(promotionalPresenter);
        // This is a separate provider call from observedRepository; whether it returns the same
        // instance depends on how the provider is scoped.
        promotionalPresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        promotionalPresenter.cacheStore = appComponent.cacheStoreProvider.get();
        promotionalPresenter.cmsService = appComponent.cmsServiceProvider.get();
        promotionalPresenter.applicationIdentifierService = appComponent.applicationIdentifierServiceProvider.get();
        promotionalPresenter.firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
        presenter = promotionalPresenter;

        // Sets this class's own field; the null check below reads this field, not the base-class
        // one set above.
        tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        stringsRepository = appComponent.stringsRepositoryProvider.get();
        setPresenter(presenter);
        // The link goes both ways: the base class holds the presenter, and the presenter holds
        // this fragment as its view.
        presenter.view = this;

        // Taken after presenter setup; getActivity returns the host this fragment is attached to.
        activity = (BaseFragmentActivity) getActivity();
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_promotional_notification, container, false);
        // Both checks guard the call chain: the default of 60 is kept when either the repository
        // or its account details is null.
        if(tempDataRepository != null && tempDataRepository.getAccountDetails() != null){
            serviceDays = tempDataRepository.getAccountDetails().getActiveServiceDays();
        }

        recyclerView = view.findViewById(R.id.common_promotional_list);
        // A LinearLayoutManager with no orientation argument lays the list out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        getActivity();
        new ArrayList<>();
        PromotionalAdapter promotionAdapter = new PromotionalAdapter();
        // The adapter's fields are set before setAdapter, so the list is first drawn with the
        // service days already known.
        promotionAdapter.serviceDays = serviceDays;
        promotionAdapter.fragment = this;
        recyclerView.setAdapter(promotionAdapter);

        return view;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Casting the context proves the host implements the interface; any other host ends
        // attachment with a RuntimeException.
        if (context instanceof FragmentInteractionListener) {
            FragmentInteractionListener listener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * This PromotionalView callback does nothing here.
     */
    @Override
    public final void refreshView() {

    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    /**
     * These overrides only delegate to the base class; marking them final stops subclasses from
     * changing them.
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
