/*
 * Shows the shop's SIM choice screen. onCreate builds a SimPresenter from the application
 * component, sets this activity as both its simView and view, and binds the toolbar, the eSIM and
 * physical SIM radio cards and the continue button to listener objects that hold this activity and
 * an index. If the presenter's repository has no SIM data cached, it starts an asynchronous CMS
 * load. Without waiting for that load, it picks the title and the single list entry from the
 * repository's eSIM support value. onStart keeps the toolbar drawn above the views that share its
 * parent.
 */
package com.cyvivik.acctmgt.feature.shop.sim;

import helpers.AccessibilityExt;
import rx.subscriptions.CompositeSubscription;
import D5.SimCheckedChangeListener;
import D5.SimClickListener;
import D5.SimContract;
import D5.SimPresenter;
import D5.SimResultHandler;
import analytics.AnalyticsTracker;
import app.di2.ViewModelComponent;
import session.SessionStore;
import dependency.DependencyProvider;
import rx.Observable;
import com.google.common.base.Preconditions;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsShopSims;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.cardview.CricketRadioItemCardView;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.shop.sim.view.ItemSimView;

import java.util.HashMap;

public class SimActivity extends BaseActivity implements SimContract {
    public static final int DEFAULT_FLAG = 0;
    public SimPresenter presenter;
    public final SimActivity activity = this;
    public CricketLightToolbar toolbar;
    public LinearLayoutCompat simList;
    public TextView titleText;
    public CricketButton continueButton;
    public CricketRadioItemCardView esimOption;
    public CricketRadioItemCardView physicalOption;


    /**
     * Reached from onCreate through the presenter's simView. isEsim picks both the screen event
     * name (shop_view_esim or shop_view_sim, with the same screen label) and the title string.
     */
    public final void showSimTitle(boolean isEsim) {
        if (isEsim) {
            logScreenEvent(null, "shop_view_esim", "Sim Transfer Screen");
            titleText.setText(getResources().getString(R.string.esim_title));
        } else {
            logScreenEvent(null, "shop_view_sim", "Sim Transfer Screen");
            titleText.setText(getResources().getString(R.string.sim_title));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("SIM");
        setContentView(R.layout.activity_sim);

        // Inject the base activity dependencies and build the presenter
        ViewModelComponent appComponent = CricketApplication.component;
        FirebaseAnalytics firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(firebaseAnalytics);
        this.firebaseAnalytics = firebaseAnalytics;
        AnalyticsTracker analyticsTracker = appComponent.analyticsTrackerProvider.get();
        Preconditions.checkNotNull(analyticsTracker);
        this.analyticsTracker = analyticsTracker;
        this.sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        this.encryptionService = appComponent.encryptionServiceProvider.get();
        this.stringsProvider = DependencyProvider.lazy(appComponent.stringsRepositoryProvider);
        DependencyProvider.lazy(appComponent.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = appComponent.onlineAuthenticationServiceProvider.get();
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryption = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore configProvider = appComponent.sessionStoreProvider.get();
        TempDataRepository dataRepository = appComponent.tempDataRepositoryProvider.get();
        SimPresenter newPresenter = new SimPresenter(onlineAuthenticationService, authService, encryption, preferences, configProvider);
        // The two SKU values are fixed literals set on the presenter, not read from the repository
        // or the CMS.
        newPresenter.defaultSku = "STHN4005";
        newPresenter.alternateSku = "SSGW4011";
        newPresenter.simDataRepository = dataRepository;
        newPresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        newPresenter.cacheStore = appComponent.cacheStoreProvider.get();
        newPresenter.cmsService = appComponent.cmsServiceProvider.get();
        newPresenter.networkUtils = appComponent.networkUtils();
        newPresenter.applicationIdentifierService = appComponent.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = appComponent.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(presenterAnalytics);
        newPresenter.firebaseAnalytics = presenterAnalytics;
        presenter = newPresenter;
        // simView must be this SimActivity, because the end of onCreate casts it back to
        // SimActivity and would throw ClassCastException otherwise.
        newPresenter.simView = this;
        newPresenter.view = this;
        setPaymentLifecycle(newPresenter);

        this.toolbar = (CricketLightToolbar) this.findViewById(R.id.simToolbar);
        View back = toolbar.getBack();
        AccessibilityExt.applyAccessibility(0, back);
        // SimClickListener indexes are 0 for back, 1 for the cart and 2 for continue. The radio
        // buttons use SimCheckedChangeListener 0 for eSIM and 1 for the physical SIM.
        back.setOnClickListener(new SimClickListener(this, 0));
        toolbar.getLightToolbarCartButton().setOnClickListener(new SimClickListener(this, 1));

        LinearLayoutCompat esimOptions = this.findViewById(R.id.esimOptions);
        simList = this.findViewById(R.id.simList);
        titleText = this.findViewById(R.id.titleText);
        continueButton = this.findViewById(R.id.continueButton);
        esimOption = this.findViewById(R.id.esim_option);
        physicalOption = this.findViewById(R.id.physical_sim_option);

        esimOption.radioButton.setOnCheckedChangeListener(new SimCheckedChangeListener(this, 0));
        physicalOption.radioButton.setOnCheckedChangeListener(new SimCheckedChangeListener(this, 1));

        continueButton.setOnClickListener(new SimClickListener(this, 2));

        // Load the SIM options from the CMS if not cached, then show the matching SIM type
        SimPresenter simPresenter = presenter;
        TempDataRepository simRepository = simPresenter.simDataRepository;
        // The CMS request runs only when no SIM data is cached. The scheduler transformer is
        // applied before subscribing, and the subscription is added to the presenter's
        // CompositeSubscription so it is released along with the others. SimResultHandler index 0
        // receives each result and index 1 receives the error.
        if (simRepository.getShopSims() == null) {
            CompositeSubscription subscriptions = simPresenter.subscriptions;
            Observable<HashMap<String, CloudCmsShopSims>> shopSims = simPresenter.cmsService.getShopSims();
            subscriptions.add(simPresenter.schedulerTransformer.call(shopSims)
                    .subscribe(new SimResultHandler(simPresenter, 0), new SimResultHandler(simPresenter, 1)));
        }
        // This runs at once, not after the CMS load. Only the exact string "ESIM_ONLY" selects the
        // embedded SIM title and entry; any other value, including other casing, gets the physical
        // SIM ones. Each onCreate adds exactly one ItemSimView to simList.
        if (simRepository.getEsimSupport().equals("ESIM_ONLY")) {
            ((SimActivity) simPresenter.simView).showSimTitle(true);
            SimActivity simActivity = (SimActivity) simPresenter.simView;
            simActivity.simList.addView(new ItemSimView(simActivity.activity, simActivity.getLayoutInflater(), R.drawable.notice_icon_info, "Embedded SIM",
                    "Digital delivery and immediate activation after your order is complete."));
        } else {
            ((SimActivity) simPresenter.simView).showSimTitle(false);
            SimActivity simActivity = (SimActivity) simPresenter.simView;
            simActivity.simList.addView(new ItemSimView(simActivity.activity, simActivity.getLayoutInflater(), R.drawable.ic_sim_card_shoplegacy, "SIM Card",
                    "Send me a physical SIM card.\n Allow 2-5 days for shipping"));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        // toolbar is assigned in onCreate, and the check skips the call if that lookup found no
        // view. bringToFront moves it to the end of its parent's drawing order, so sibling views
        // laid over it cannot hide it.
        if (this.toolbar != null) {
            this.toolbar.bringToFront();
        }
    }
}
