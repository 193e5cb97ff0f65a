/*
 * Usage detail screen that LineUsageFragment places as a child, with the chosen line in its
 * phoneNumber argument. onCreateView pulls services from the application component, builds a
 * UsagePresenter linked back to this fragment, copies that argument into presenter.sessionId,
 * inflates the layout and logs the screen. Public methods let callers fill contentLayout through
 * addSpacer and addNoticeCard and refresh the usage table through updateBillCycle. Card actions
 * and notice intents open feature, plan or modal screens, and on the Usage page the action bar
 * becomes a back-button bar titled Usage Details.
 */
package com.cyvivik.acctmgt.feature.usage;

import app.billing.UsagePresenter;
import app.billing.ViewClickListener;
import app.di2.ViewModelComponent;
import task.ComposeClickHandler;
import app.usage.BillCycleAdapter;

import accessibility.ContentDescriptionDelegate;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.data.network.datausage.DataUsageService;
import com.cyvivik.acctmgt.data.network.datausage.model.UsageBillCycle;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.cardview.NoticeCardView;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity;
import com.cyvivik.acctmgt.feature.servicechange.plan.PlansActivity;
import com.cyvivik.acctmgt.feature.usage.views.UsageTableHistoryView;

public class UsageDetailsFragment extends BaseFragment implements OverviewListener, CardPresenter, ComposeClickHandler, ServiceChangeTracker, AdapterView.OnItemSelectedListener {

    /**
     * Not assigned in onCreateView; updateBillCycle does nothing while it is null.
     */
    public UsageTableHistoryView usageTable;
    public ImageView backButton;
    /**
     * Bound to usage_cycle_history_content_layout; addSpacer and addNoticeCard append to it in
     * call order.
     */
    public LinearLayout contentLayout;
    public TempDataRepository tempRepository;


    public UsagePresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Dependencies are wired by hand from the application component
        ViewModelComponent component = CricketApplication.component;
        tempDataRepository = component.tempDataRepositoryProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        dataHolder = component.analyticsTrackerProvider.get();
        strings = DependencyProvider.lazy(component.stringsRepositoryProvider);

        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository presenterSharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository presenterTempDataRepository = component.tempDataRepositoryProvider.get();
        StringsRepository presenterStringsRepository = component.stringsRepositoryProvider.get();
        // The provider's result is cast, so anything other than a DataUsageService fails here with
        // ClassCastException.
        DataUsageService dataUsageService = (DataUsageService) component.dataUsageServiceProvider.get();
        // A fresh presenter starts empty: no line or account status, no subscriber, and
        // accountSuspended false.
        UsagePresenter usagePresenter = new UsagePresenter(onlineAuthenticationService, authService, encryptionService,
                presenterSharedPreferencesRepository, sessionStore);
        usagePresenter.lineStatus = null;
        usagePresenter.accountSuspended = false;
        usagePresenter.accountStatus = null;
        usagePresenter.subscriber = null;
        // tempDataRepository5 and tempDataRepository are each set from the component's provider in
        // separate calls.
        usagePresenter.tempDataRepository5 = presenterTempDataRepository;
        usagePresenter.stringsRepository = presenterStringsRepository;
        usagePresenter.dataUsageService = dataUsageService;
        usagePresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        usagePresenter.cmsService = component.cmsServiceProvider.get();
        usagePresenter.paymentsService = component.paymentsServiceProvider.get();
        usagePresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        usagePresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        usagePresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        usagePresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = usagePresenter;
        tempRepository = component.tempDataRepositoryProvider.get();

        // view and fragment are set right after setPresenter; onAction later starts activities
        // from presenter.fragment, which is this fragment.
        setPresenter(presenter);
        presenter.view = this;
        presenter.fragment = this;

        // With no arguments, presenter.sessionId is not set here. LineUsageFragment always supplies the
        // key, though its value may be "".
        if (getArguments() != null) {
            // getString returns null when the bundle lacks the key, so sessionId can become null;
            // it is read before the layout is inflated.
            presenter.sessionId = getArguments().getString("phoneNumber");
        }

        View view = inflater.inflate(R.layout.fragment_usage_details, container, false);
        LinearLayout mainLayoutTopLayout = view.findViewById(R.id.usage_summary_summary_layout);
        contentLayout = view.findViewById(R.id.usage_cycle_history_content_layout);
        LinearLayout mainLayoutBottomLayout = view.findViewById(R.id.usage_details_bottom_layout);

        // Replaces the action bar content with this screen's back-button bar while the Usage page
        // is the one shown; off-screen, the Usage tab's selection sets it (HomeActivityNew).
        if (((HomeActivityNew) getActivity()).viewPager.getCurrentItem() == 2) {
            setupActionBar();
        }

        // Logged on each view creation, whichever page is showing.
        logScreenEvent(null, "usage_history", "Usage Details");

        return view;

    }

    public void setupActionBar() {
        HomeActivityNew activity = (HomeActivityNew)getActivity();
        // All setup is skipped when detached; otherwise the custom layout must provide
        // back_button_img_view, since backButton is used without a null check while the title is
        // optional.
        if(activity != null) {
            // Kept in a field, so it still holds the host's support action bar after this method
            // returns; it is used without a null check.
            actionBar = activity.getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.action_bar_back_title);
            backButton = activity.findViewById(R.id.back_button_img_view);
            TextView titleTextView = activity.findViewById(R.id.action_bar_title_back_button);
            if (titleTextView != null) {
                // The title is both shown and announced, so screen readers speak it when the bar
                // is replaced.
                titleTextView.setText("Usage Details");
                titleTextView.announceForAccessibility("Usage Details");
            }
            FS.setAccessibilityDelegate(backButton, new ContentDescriptionDelegate());
            // Clicks on the back button are handled by a ViewClickListener given this fragment and
            // the host activity.
            backButton.setOnClickListener(new ViewClickListener(0, this, activity));
        }
    }

    @Override
    public void trackScreen(String screenName) {
        // Logs through logEvent with a null second argument, unlike LineUsageFragment, which uses
        // logScreenEvent.
        logEvent(screenName, null);
    }

    /** The add-more-data card's tap names its service-change action, which onAction opens. */
    @Override
    public void trackAction(String action) {
        onAction(action);
    }

    @Override
    public void onLineSelected() {
    }

    public void updateBillCycle(UsageBillCycle billCycle) {
        if (usageTable != null) {
            // The table and its adapter both hold the cycle; the adapter gets it before
            // notifyDataSetChanged so that redrawn rows use the new data, and updateDateRange then
            // refreshes the range shown.
            usageTable.billCycle = billCycle;
            BillCycleAdapter adapter = usageTable.adapter;
            adapter.billCycle = billCycle;
            adapter.notifyDataSetChanged();
            usageTable.updateDateRange();
        }

    }

    public void addSpacer() {
        View view = new View(activity);
        // getDimension returns pixels as a float, rounded here to whole pixels, so 15.6 becomes
        // 16; the value named rightMargin is applied as the top margin.
        int flatHeight = Math.round(activity.getResources().getDimension(R.dimen.usage_details_spacer_height));
        int rightMargin = Math.round(activity.getResources().getDimension(R.dimen.standard_margin));

        // Full width, a fixed height and no content, so the view only adds vertical space.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, flatHeight);
        params.setMargins(0, rightMargin, 0, 0);

        contentLayout.addView(view, params);
    }

    public void addNoticeCard(String offeringID, String vendorName, String cardTitle,
                              String cardText, Intent intent) {
        // Each card is appended below earlier content in contentLayout, in call order.
        NoticeCardView noticeCardView = new NoticeCardView(activity, this, offeringID,
                vendorName, "", cardTitle, false, 0, cardText, intent, sharedPreferencesRepository);
        LinearLayout parentLayout = contentLayout;
        parentLayout.addView(noticeCardView);
    }

    @Override
    public void onDaysLeftClick() {
        // Opens the modal with id daysLeft, as LineUsageFragment does.
        openModal("daysLeft");
    }

    @Override
    public void onPageChanged(int position) {

    }

    @Override
    public void onAction(String action) {
        // A null action throws NullPointerException from the String switch, and unknown actions
        // are ignored; each known action starts its screen from presenter.fragment with a boolean
        // extra naming the flow.
        switch (action) {
            case "ADD_FEATURE": {
                BaseFragment fragment = presenter.fragment;
                Intent intent = new Intent(fragment.activity, FeaturesActivity.class);
                intent.putExtra("initServiceChangeFlowFeatures", true);
                fragment.startActivityWithTransition(2, intent);
                break;
            }
            case "SERVICE_CHANGE_ADD_DATA": {
                BaseFragment fragment = presenter.fragment;
                Intent intent = new Intent(fragment.activity, FeaturesActivity.class);
                intent.putExtra("initServiceChangeAddData", true);
                fragment.startActivityWithTransition(2, intent);
                break;
            }
            case "CHANGE_PLAN": {
                BaseFragment fragment = presenter.fragment;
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
        throw new NullPointerException();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onNoticeIntent(Intent intent) {
        // A missing noticeIntentType gives null and a NullPointerException; dynamicModal opens the
        // modal named by modalId, and any other type launches the notice's own intent.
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

    @Override
    public void onDismiss() {
    }
}
