/*
 * Builds the notification screen with two tabs. onCreate fetches repositories, analytics and
 * services from the application component, builds an AutoPayPresenter from constructor arguments
 * plus field assignments, and attaches this activity to it as its view. It then binds a ViewPager
 * of notification pages to a TabLayout, adds listeners to the settings text and to tab selection,
 * and sets the fonts of the first two tab labels. The order matters: the layout must be set before
 * any view lookup, and the tabs must exist before their labels are restyled.
 */
package com.cyvivik.acctmgt.feature.notification;

import notificationtabs.NotificationPagerAdapter;

import notificationtabs.NotificationView;

import clicklisteners.NotificationClickListener;

import promotions.FragmentInteractionListener;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.fullstory.FS;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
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

import presenters.AutoPayPresenter;

import tablisteners.TabSelectionListener;

import dagger.internal.Preconditions;

public class NotificationActivity extends BaseFragmentActivity implements NotificationView, FragmentInteractionListener {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TextView actionText;
    public TempDataRepository tempDataRepository;

    public StringsRepository stringsRepository;

    /**
     * Holds the tab pages; onCreate builds it with this activity and the support fragment manager.
     */
    public NotificationPagerAdapter pagerAdapter;
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Names this screen "Notification" for the FS library before the layout is inflated.
        FS.page("Notification");
        // Every findViewById call below depends on this layout having been set first.
        setContentView(R.layout.activity_notification_acitivity);

        // Dependencies are taken by hand from the application component
        ViewModelComponent appComponent = CricketApplication.component;
        preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        super.stringsRepository = appComponent.stringsRepositoryProvider.get();
        super.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        FirebaseAnalytics analytics = appComponent.firebaseAnalyticsProvider.get();
        // checkNotNull throws a NullPointerException if the provider yields null, so a missing
        // analytics binding stops onCreate here.
        Preconditions.checkNotNull(analytics);
        this.analytics = analytics;
        // This provider result is only checked for null and not kept; a separate call supplies the
        // presenter's tracker below.
        Preconditions.checkNotNull(appComponent.analyticsTrackerProvider.get());
        OnlineAuthenticationService onlineAuthenticationService = appComponent.onlineAuthenticationServiceProvider.get();
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        StringsRepository stringsRepo = appComponent.stringsRepositoryProvider.get();
        AnalyticsTracker configProvider = appComponent.analyticsTrackerProvider.get();
        TempDataRepository tempData = appComponent.tempDataRepositoryProvider.get();
        // The constructor takes seven dependencies plus the int 5; the fields assigned just after
        // are dependencies it does not take.
        AutoPayPresenter autoPayPresenter = new AutoPayPresenter(onlineAuthenticationService, authService, encryptionService, preferencesRepository, stringsRepo, configProvider, tempData, 5);
        autoPayPresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        autoPayPresenter.cacheStore = appComponent.cacheStoreProvider.get();
        autoPayPresenter.cmsService = appComponent.cmsServiceProvider.get();
        autoPayPresenter.applicationIdentifierService = appComponent.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = appComponent.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(presenterAnalytics);
        autoPayPresenter.firebaseAnalytics = presenterAnalytics;
        presenter = autoPayPresenter;
        tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        // These lines set this class's own fields, not the base-class fields set near the top of
        // onCreate.
        stringsRepository = appComponent.stringsRepositoryProvider.get();
        super.presenter = presenter;
        // Attaching comes after every presenter field is filled, so the presenter has all its
        // dependencies once it holds this view.
        presenter.attachView(this);

        viewPager = findViewById(R.id.pager);
        tabLayout = findViewById(R.id.tab_layout);
        pagerAdapter = new NotificationPagerAdapter(this, getSupportFragmentManager());
        actionText = (TextView)findViewById(R.id.settings_text);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per adapter page, so it must follow setAdapter; the
        // label restyling below depends on those tabs.
        tabLayout.setupWithViewPager(viewPager);

        // The listener receives this activity and the code 24.
        actionText.setOnClickListener(new NotificationClickListener(this, 24));

        // The path treats child 0 of the TabLayout as the strip of tab views and child 1 of each
        // tab as its label; with fewer than two tabs or a different view structure, these casts
        // and lookups throw. The first tab gets the bold font and the second the regular font.
        TextView firstTabLabel = (TextView) (((LinearLayout) (((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0))).getChildAt(1));
        firstTabLabel.setTypeface(ResourcesCompat.getFont(this, R.font.font_bold));
        TextView secondTabLabel = (TextView) (((LinearLayout) (((ViewGroup) tabLayout.getChildAt(0)).getChildAt(1))).getChildAt(1));
        secondTabLabel.setTypeface(ResourcesCompat.getFont(this, R.font.font_regular));

        // The listener receives this activity and the code 1.
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(this, 1));

    }

    /**
     * Typed as AutoPayPresenter; set in onCreate before attachView.
     */
    public AutoPayPresenter presenter;

}
