/*
 * Usage tab fragment that lets the user switch between lines. onCreateView inflates the layout,
 * pulls services from the application component, builds a BillingHistoryPresenter and points its
 * view and fragment back at this fragment. Choosing a line writes its CTN into
 * presenter.tempDataRepository and clears both containers. onLineSelected then places a
 * UsageDetailsFragment in contentLayout, while onItemSelected shows a LineUsageSkeleton
 * placeholder and mirrors the choice onto each OverviewFragment spinner. Service-change actions
 * and notice intents open feature, plan or modal screens through BaseFragment helpers.
 */
package com.cyvivik.acctmgt.feature.usage;

import app.account.callback.AccountSubscriber;
import app.billing.BillingHistoryPresenter;
import app.di2.ViewModelComponent;
import task.ComposeClickHandler;

import cards.CardPresenter;
import cards.ServiceChangeTracker;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import session.SessionStore;

import overview.OverviewListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.data.model.response.util.Subscriber;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.design.cardview.NoticeCardView;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.overview.OverviewFragment;
import com.cyvivik.acctmgt.feature.overview.views.CtnSpinnerLayout;
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity;
import com.cyvivik.acctmgt.feature.servicechange.plan.PlansActivity;
import com.cyvivik.acctmgt.feature.usage.views.LineUsageSkeleton;

import java.util.List;

public class LineUsageFragment extends BaseFragment implements OverviewListener, CardPresenter, ComposeClickHandler, ServiceChangeTracker, AdapterView.OnItemSelectedListener {

    /**
     * Filled from the component at the end of onCreateView; the line-selection code reads and
     * writes presenter.tempDataRepository instead.
     */
    public TempDataRepository tempRepository;
    public StringsRepository stringsRepository;

    public BillingHistoryPresenter presenter;
    public LinearLayout summaryLayout;
    /**
     * Bound to usage_summary_main_secondary_layout, the same container updateUiOnLineSelection
     * places the details fragment into, and the parent of notice cards and the skeleton.
     */
    public LinearLayout contentLayout;
    public LinearLayout secondaryLayout;
    /**
     * Not assigned in onCreateView; onLineSelected and onItemSelected dereference it, so it must
     * be set before either one runs.
     */
    public CtnSpinnerLayout ctnSpinnerLayout;
    public boolean detailsShown;
    public View dividerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_line_usage, container, false);
        summaryLayout = view.findViewById(R.id.usage_summary_summary_layout);
        contentLayout = view.findViewById(R.id.usage_summary_main_secondary_layout);
        secondaryLayout = view.findViewById(R.id.usage_summary_main_layout);
        dividerView = view.findViewById(R.id.usage_summary_main_card);

        // Dependencies are wired by hand from the application component
        ViewModelComponent component = CricketApplication.component;
        tempDataRepository = component.tempDataRepositoryProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        dataHolder = component.analyticsTrackerProvider.get();
        strings = DependencyProvider.lazy(component.stringsRepositoryProvider);

        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        TempDataRepository presenterTempDataRepository = component.tempDataRepositoryProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository presenterSharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        StringsRepository presenterStringsRepository = component.stringsRepositoryProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        // The constructor and the field assignments below each take a TempDataRepository and a
        // CmsService from the component; the tempDataRepository field set after construction is
        // the one this fragment later reads.
        BillingHistoryPresenter billingHistoryPresenter = new BillingHistoryPresenter(sessionStore, onlineAuthenticationService,
                presenterSharedPreferencesRepository, presenterStringsRepository, presenterTempDataRepository, authService,
                cmsService, encryptionService);
        billingHistoryPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        billingHistoryPresenter.cmsService = component.cmsServiceProvider.get();
        billingHistoryPresenter.paymentsService = component.paymentsServiceProvider.get();
        billingHistoryPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        billingHistoryPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        billingHistoryPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        billingHistoryPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        // The provider's result is cast, so anything other than a UsageService fails here with
        // ClassCastException.
        billingHistoryPresenter.usageService = (UsageService) component.usageServiceProvider.get();
        presenter = billingHistoryPresenter;
        stringsRepository = component.stringsRepositoryProvider.get();
        tempRepository = component.tempDataRepositoryProvider.get();

        // view and fragment are linked only after setPresenter; onAction relies on
        // presenter.fragment being this fragment when it casts it to LineUsageFragment.
        setPresenter(presenter);
        presenter.view = this;
        presenter.fragment = this;

        return view;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void trackScreen(String screenName) {
        // Both tracking hooks log under the Usage category, and trackAction passes its action
        // string as the screen name.
        logScreenEvent(null, screenName, "Usage");
    }

    @Override
    public void trackAction(String action) {
        logScreenEvent(null, action, "Usage");
    }

    @Override
    public void onLineSelected() {
        // Starts empty, so when the spinner's selected item is not a SubscriberDetails, including
        // when nothing is selected, an empty CTN is stored and handed to the details fragment.
        String ctn = "";
        Object selectedItem = ctnSpinnerLayout.getmCTNSpinner().getSelectedItem();
        if (selectedItem instanceof SubscriberDetails) {
            SubscriberDetails subscriberDetails = (SubscriberDetails) selectedItem;
            ctn = subscriberDetails.getCtn();
        }

        presenter.tempDataRepository.setSelectedCtn(ctn);
        updateUiOnLineSelection();
    }

    private void updateUiOnLineSelection() {
        // Clears views that were added directly, such as the skeleton and notice cards, before the
        // details fragment takes the container over.
        contentLayout.removeAllViews();
        secondaryLayout.removeAllViews();

        // Read back from the repository rather than passed in, so it is whatever was stored last,
        // possibly empty.
        String selectedCtn = presenter.tempDataRepository.getSelectedCtn();
        UsageDetailsFragment usageDetailsFragment = new UsageDetailsFragment();
        Bundle args = new Bundle();
        // UsageDetailsFragment copies this key into its presenter's sessionId.
        args.putString("phoneNumber", selectedCtn);
        usageDetailsFragment.setArguments(args);

        // Replaces any fragment already in contentLayout's container and records the change on the
        // child back stack under the name details; commit schedules the transaction rather than
        // running it at once.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.usage_summary_main_secondary_layout, usageDetailsFragment)
                .addToBackStack("details")
                .commit();

        detailsShown = true;
    }

    public void addNoticeCard(String offeringID, String vendorName, String cardTitle,
                              String cardText, Intent intent) {
        // Each call appends one card below the earlier ones; the cards stay until the next line
        // selection clears contentLayout.
        NoticeCardView noticeCardView = new NoticeCardView(activity, this, offeringID,
                vendorName, "", cardTitle, false, 0, cardText, intent, sharedPreferencesRepository);
        LinearLayout parentLayout = contentLayout;
        parentLayout.addView(noticeCardView);
    }

    @Override
    public void onDaysLeftClick() {
        openModal("daysLeft");
    }

    @Override
    public void onPageChanged(int position) {
        // getActivity is null when the fragment is detached; in that case only the title update is
        // skipped and onItemSelected still runs.
        HomeActivityNew activity = (HomeActivityNew) getActivity();
        if (activity != null) {
            activity.setActionBarTitle("Usage");
        }

        // The page position is passed on as the spinner position, so page 2 selects the spinner
        // item at index 2; parent and view are null because no adapter view made the call.
        onItemSelected(null, null, position, 0);
    }

    @Override
    public void onAction(String action) {
        // A null action throws NullPointerException, as any switch on a null String does, and
        // unknown actions are ignored; each known action opens its screen with one boolean extra
        // naming the flow to start.
        switch (action) {
            case "ADD_FEATURE": {
                // presenter.fragment was set to this fragment in onCreateView, so the cast holds
                // while it still refers to this fragment.
                BaseFragment fragment = (LineUsageFragment) presenter.fragment;
                Intent intent = new Intent(fragment.activity, FeaturesActivity.class);
                intent.putExtra("initServiceChangeFlowFeatures", true);
                fragment.startActivityWithTransition(2, intent);
                break;
            }
            case "SERVICE_CHANGE_ADD_DATA": {
                BaseFragment fragment = (LineUsageFragment) presenter.fragment;
                Intent intent = new Intent(fragment.activity, FeaturesActivity.class);
                intent.putExtra("initServiceChangeAddData", true);
                fragment.startActivityWithTransition(2, intent);
                break;
            }
            case "CHANGE_PLAN": {
                BaseFragment fragment = (LineUsageFragment) presenter.fragment;
                Intent intent = new Intent(fragment.activity, PlansActivity.class);
                intent.putExtra("initServiceChangeFlowPlans", true);
                fragment.startActivityWithTransition(2, intent);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // This spinner is moved first, so calls from onPageChanged update it too; the item is then
        // read from the adapter at the same position.
        ctnSpinnerLayout.ctnSpinner.setSelection(position);
        Object pickerObject = ctnSpinnerLayout.getmCTNSpinner().getAdapter().getItem(position);

        // Only a Subscriber updates the stored CTN; any other item leaves the previous selection
        // in the repository.
        if (pickerObject instanceof Subscriber) {
            Subscriber subscriber = (Subscriber) pickerObject;
            subscriber.getCtn();
            presenter.tempDataRepository.setSelectedCtn(subscriber.getCtn());
        }

        contentLayout.removeAllViews();
        secondaryLayout.removeAllViews();

        // After the clear above, this LineUsageSkeleton is the only view in contentLayout.
        contentLayout.addView(new LineUsageSkeleton(activity));
        trackScreen("usage_lineSelect");

        // The host activity must be a HomeActivityNew; any other host throws ClassCastException at
        // the cast below.
        AccountSubscriber accountSubscriber = (AccountSubscriber) activity;
        //Update selected line in Overview Spinner
        List<Fragment> fragments = ((HomeActivityNew) accountSubscriber).getSupportFragmentManager().getFragments();
        // Each OverviewFragment held by the host activity's fragment manager gets the same
        // position, except those whose spinner layout is still null.
        for (Fragment fragment : fragments) {
            if (fragment instanceof OverviewFragment) {
                CtnSpinnerLayout ctnSpinnerLayout = ((OverviewFragment) fragment).ctnSpinnerLayout;
                if (ctnSpinnerLayout != null) {
                    ctnSpinnerLayout.getmCTNSpinner().setSelection(position);
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onNoticeIntent(Intent intent) {
        // A missing noticeIntentType extra gives null and a NullPointerException from the switch;
        // dynamicModal opens the modal named by the modalId extra, and any other type launches the
        // notice's own intent.
        switch (intent.getStringExtra("noticeIntentType")) {
            case "dynamicModal":
                String modalId = intent.getStringExtra("modalId");
                openModal(modalId);
                break;
            default:
                startActivityWithTransition(2, intent);
                break;
        }

    }
}
