/*
 * Shows a subscriber's usage screen. onCreateView builds a UsagePresenter by hand from the
 * application component and links it to this fragment. It then returns the earlier root view when
 * the cache store marks this fragment as cached. Otherwise it inflates the main layout plus two
 * detached layouts, picks a subscriber number (the saved one, or the account's first) and asks the
 * presenter to load usage and plan details. setSelectorVisible enables the subscriber picker only
 * for accounts with more than one subscriber, and showPage swaps one of three page view lists into
 * the page container.
 */
package com.cyvivik.acctmgt.feature.usage;

import format.DateFormatter;

import accessibility.AccessibilityDelegate;

import usage.UsageView;
import usage.UsageClickListener;
import usage.UsagePresenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import checks.NullChecks;

import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.data.model.response.AccountDetails;
import com.cyvivik.acctmgt.data.model.response.util.Subscriber;
import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.ui.fragment.ProgressBarDaysLeftFragment;

import helper.PresenterHelper;

import injection.AppComponent;
import injection.AppComponents;

import java.util.ArrayList;
import java.util.HashMap;

import lazy.LazyProvider;

import tracking.Tracker;

public class UsageFragment extends BaseFragment implements UsageView {

    public UsagePresenter presenter;
    public StringsRepository stringsRepository;
    public TempDataRepository tempDataRepository;
    public ArrayList<View> pageList;
    /**
     * Three view lists, one per page, created in onCreateView; showPage reads them by index.
     */
    public ArrayList<ArrayList<View>> pages;
    public CacheStore cacheStore;

    public LinearLayout callsContainer;
    public LinearLayout messagesContainer;
    public LinearLayout dataContainer;
    public LinearLayout roamingContainer;
    public LinearLayout pageContainer;
    public LinearLayout usageContainer;
    public LinearLayout headerContainer;
    public LinearLayout selectorContainer;
    public LinearLayout subscriberSelector;

    public ImageView selectorArrow;

    public Spinner subscriberSpinner;

    public TextView detailsLink;

    public Context context;
    /**
     * rootView is kept across onCreateView calls so that a cached fragment can hand back the same
     * view instead of inflating again.
     */
    public View spinnerView, usageDetailsView, rootView;

    /**
     * Swapped for a new empty map on every pause.
     */
    public HashMap<String, Boolean> states = new HashMap<>();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // dependencies are wired by hand from the application component
        AppComponent component = CricketApplication.appComponent;
        // tempRepository, sharedPreferencesRepository, firebaseAnalytics, tracker,
        // stringsRepositoryLazy and phoneNumberText are not declared in this class, so they come
        // from BaseFragment.
        tempRepository = (TempDataRepository) component.tempDataRepositoryProvider.get();
        sharedPreferencesRepository = (SharedPreferencesRepository) component.sharedPreferencesRepositoryProvider.get();
        AppComponents appComponents = component.appComponents;
        FirebaseAnalytics analytics = appComponents.firebaseAnalytics;
        NullChecks.checkNotNull(analytics);
        firebaseAnalytics = analytics;
        Tracker appTracker = appComponents.tracker;
        NullChecks.checkNotNull(appTracker);
        tracker = appTracker;
        stringsRepositoryLazy = LazyProvider.of(component.stringsRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = (OnlineAuthenticationService) component.onlineAuthenticationServiceProvider.get();
        AuthService authService = (AuthService) component.authServiceProvider.get();
        EncryptionService encryptionService = (EncryptionService) component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = (SharedPreferencesRepository) component.sharedPreferencesRepositoryProvider.get();
        PresenterHelper presenterHelper = (PresenterHelper) component.presenterHelperProvider.get();
        TempDataRepository presenterTempData = (TempDataRepository) component.tempDataRepositoryProvider.get();
        UsageService usageService = (UsageService) component.usageServiceProvider.get();
        UsagePresenter newPresenter = new UsagePresenter(onlineAuthenticationService, authService, encryptionService, preferencesRepository, presenterHelper);
        newPresenter.tempData = presenterTempData;
        newPresenter.usageService = usageService;
        // The subscriber logic below requires account details to be present with at least one
        // subscriber, because it reads getSubscribers() and its first element.
        newPresenter.accountDetails = presenterTempData.getAccountDetails();
        newPresenter.tempDataRepository = (TempDataRepository) component.tempDataRepositoryProvider.get();
        newPresenter.cacheStore = (CacheStore) component.cacheStoreProvider.get();
        newPresenter.cmsService = (CmsService) component.cmsServiceProvider.get();
        newPresenter.apiHelper = component.apiHelper();
        newPresenter.applicationIdentifierService = (ApplicationIdentifierService) component.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = appComponents.firebaseAnalytics;
        NullChecks.checkNotNull(presenterAnalytics);
        newPresenter.firebaseAnalytics = presenterAnalytics;
        presenter = newPresenter;
        stringsRepository = (StringsRepository) component.stringsRepositoryProvider.get();
        tempDataRepository = (TempDataRepository) component.tempDataRepositoryProvider.get();
        cacheStore = (CacheStore) component.cacheStoreProvider.get();

        // Registers the presenter with the base fragment before its view fields point at this
        // fragment.
        attachPresenter(presenter);
        presenter.view = this;
        presenter.usageView = this;

        // Stores "Default" when no usage type is saved, so later reads of the usage type get a
        // value.
        if(tempDataRepository.getUsageType() == null){
            tempDataRepository.setUsageType("Default");
        }

        // When a root view exists and the cache entry under this class's simple name is TRUE, the
        // earlier view is returned without inflating again or reloading usage.
        if (rootView != null && cacheStore.getCacheStates().get(this.getClass().getSimpleName())) {
            return rootView;
        }
            // Inflated with attachToRoot false, as fragments require, because the fragment manager
            // adds the returned view to container.
            rootView = inflater.inflate(R.layout.fragment_usage, container, false);

            context = getContext();
            Intent intent = getActivity().getIntent();
            Bundle bundle = intent.getExtras();

        if (bundle != null) {
            Class onUp = (Class) bundle.get("onUp");
        }

        // Three empty lists are created so that showPage(0), showPage(1) and showPage(2) each have
        // a list to read.
        pages = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            pages.add(new ArrayList<View>());
        }
        pageList = new ArrayList<>();
        subscriberSelector = (LinearLayout) rootView.findViewById(R.id.selectaphone_layout);
        selectorArrow = (ImageView) rootView.findViewById(R.id.imageView_expand_selector);

        phoneNumberText = (TextView) rootView.findViewById(R.id.showPhone);
        // marks this fragment as cached so the inflated view is reused next time
        cacheStore.getCacheStates().put(this.getClass().getSimpleName(), Boolean.TRUE);
        // Inflated with no parent, so this layout is not on screen yet; its containers are looked
        // up from usageDetailsView, not rootView.
        usageDetailsView = inflater.inflate(R.layout.layout_usage_details, null);
        headerContainer = (LinearLayout) rootView.findViewById(R.id.headerContainer);

        usageContainer = (LinearLayout) usageDetailsView.findViewById(R.id.usageContainer);
        callsContainer = (LinearLayout) usageDetailsView.findViewById(R.id.callscontainer);
        messagesContainer = (LinearLayout) usageDetailsView.findViewById(R.id.messagescontainer);
        dataContainer = (LinearLayout) usageDetailsView.findViewById(R.id.datacontainer);
        roamingContainer = (LinearLayout) usageDetailsView.findViewById(R.id.roamingcontainer);
        CricketHtmlTextView cricketHtmlTextView = (CricketHtmlTextView) usageDetailsView.findViewById(R.id.textUsageHelp);

        FS.setAccessibilityDelegate(cricketHtmlTextView, new AccessibilityDelegate());
        // UsageClickListener takes this fragment and an index: 0 for the help text, 1 for the
        // details link and 2 for the subscriber selector.
        cricketHtmlTextView.setOnClickListener(new UsageClickListener(this, 0));

        detailsLink = (TextView) usageDetailsView.findViewById(R.id.usageDetailsLink);
        androidx.core.view.a_2.o(detailsLink);
        detailsLink.setOnClickListener(new UsageClickListener(this, 1));

        // Also inflated without a parent; the page container and phone spinner are looked up
        // inside it.
        spinnerView = inflater.inflate(R.layout.layout_usage, null);
        selectorContainer = (LinearLayout) rootView.findViewById(R.id.phoneSelectorContainer);
        pageContainer = (LinearLayout) spinnerView.findViewById(R.id.pageContainer);
        subscriberSpinner = (Spinner) spinnerView.findViewById(R.id.phoneSpinner);
        // Clears usageContainer so a fresh build starts with no usage views in it.
        usageContainer.removeAllViews();

        // picks the subscriber whose usage is shown and loads it
        UsagePresenter usagePresenter = presenter;
        // renderState records whether this presenter has already rendered. The four branches below
        // differ in where the number comes from, whether it is saved back to temp data and whether
        // the render flag is set.
        boolean renderState = usagePresenter.cacheStore.getRenderState(usagePresenter);
        TempDataRepository usageTempData = usagePresenter.tempData;
        // The saved number is copied to presenter.ctn and to the local ctn used for the branch
        // choice.
        String ctn = usagePresenter.ctn = usageTempData.getUsageCtn();
        AccountDetails details = usagePresenter.accountDetails;
        // With no saved number, the account's first subscriber is used. For example, subscribers
        // [A, B] give ctn A and a visible selector, because size 2 is greater than 1.
        if (ctn == null) {
            if (renderState) {
                usagePresenter.ctn = details.getSubscribers().get(0).getCtn();
                int size = details.getSubscribers().size();
                ((UsageFragment) usagePresenter.usageView).setSelectorVisible(size);
                // phoneNumberText shows the number as returned by DateFormatter.format.
                String formattedCtn = DateFormatter.format(usagePresenter.ctn);
                ((UsageFragment) usagePresenter.usageView).phoneNumberText.setText(formattedCtn);
                usagePresenter.loadUsage();
                usagePresenter.loadPlanDetails();
            } else {
                usageTempData.setUsageCtn(usagePresenter.ctn = details.getSubscribers().get(0).getCtn());
                int size = details.getSubscribers().size();
                ((UsageFragment) usagePresenter.usageView).setSelectorVisible(size);
                String formattedCtn = DateFormatter.format(usagePresenter.ctn);
                ((UsageFragment) usagePresenter.usageView).phoneNumberText.setText(formattedCtn);
                usagePresenter.loadUsage();
                usagePresenter.loadPlanDetails();
                usagePresenter.cacheStore.setRenderState(usagePresenter, Boolean.TRUE);
            }
        } else if (renderState) {
            int size = details.getSubscribers().size();
            ((UsageFragment) usagePresenter.usageView).setSelectorVisible(size);
            for (Subscriber subscriber : details.getSubscribers()) {
                if (subscriber.getCtn().equals(usagePresenter.ctn)) {
                    String formattedCtn = DateFormatter.format(usagePresenter.ctn);
                    ((UsageFragment) usagePresenter.usageView).phoneNumberText.setText(formattedCtn);
                    usagePresenter.loadUsage();
                    usagePresenter.loadPlanDetails();
                }
            }
        } else {
            // With a saved number on a first render, everything happens inside a match, including
            // the selector setup and the render flag. An unmatched number therefore leaves the
            // flag unset, and the next build takes this branch again.
            for (Subscriber subscriber : details.getSubscribers()) {
                if (subscriber.getCtn().equals(usagePresenter.ctn)) {
                    usageTempData.setUsageCtn(usagePresenter.ctn);
                    int size = details.getSubscribers().size();
                    ((UsageFragment) usagePresenter.usageView).setSelectorVisible(size);
                    String formattedCtn = DateFormatter.format(usagePresenter.ctn);
                    ((UsageFragment) usagePresenter.usageView).phoneNumberText.setText(formattedCtn);
                    usagePresenter.loadUsage();
                    usagePresenter.loadPlanDetails();
                    usagePresenter.cacheStore.setRenderState(usagePresenter, Boolean.TRUE);
                }
            }
        }
        // Resets the spinner to its first entry on every full build.
        subscriberSpinner.setSelection(0);
        return rootView;
    }

    /**
     * With one subscriber nothing changes, so the arrow keeps its layout visibility and the
     * selector gets no click listener. With two or more, the selector becomes focusable and
     * clickable, and the number text is hidden from accessibility so screen readers land on the
     * selector.
     */
    public final void setSelectorVisible(int size) {
        if (size > 1) {
            selectorArrow.setVisibility(View.VISIBLE);
            FS.setAccessibilityDelegate(subscriberSelector, new AccessibilityDelegate());
            subscriberSelector.setFocusable(true);
            subscriberSelector.setFocusableInTouchMode(true);
            phoneNumberText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            phoneNumberText.setFocusableInTouchMode(false);
            phoneNumberText.setFocusable(false);
            subscriberSelector.setOnClickListener(new UsageClickListener(this, 2));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Any states collected during the visit are dropped on every pause.
        states = new HashMap<>();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    /**
     * page must be 0, 1 or 2, and pages exists only after onCreateView; any other index makes
     * ArrayList.get throw IndexOutOfBoundsException.
     */
    public final void showPage(int page) {
        pageContainer.removeAllViews();
        for (View view : pages.get(page)) {
            pageContainer.addView(view);
        }
    }

    @Override
    public final void onUsageLoaded() {

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs on every onViewCreated, including when the cached root view is returned, so a new
        // progress fragment replaces the one in the holder each time. commit schedules the change
        // and does not apply it at once.
        ProgressBarDaysLeftFragment fragment = new ProgressBarDaysLeftFragment();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.progressBarFragmentholder, fragment).commit();
        super.onViewCreated(view, savedInstanceState);
    }
}
