/*
 * Builds the "More" menu screen. onCreateView pulls services from the application component and
 * creates a MorePresenter that points back at this fragment. It then inflates the layout, keeps
 * the activity's base context and wires the menu button plus ten menu entries. Each entry gets a
 * MoreClickListener with an index from 0 to 9, and the menu button gets a ClickDispatcher. Eight
 * of those entries are stored in fields and also get a ContentDescriptionDelegate through
 * FullStory's wrapper; the shop and sixth entries get only a click listener.
 */
package com.cyvivik.acctmgt.feature.more;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import accessibility.ContentDescriptionDelegate;

import app.di2.ViewModelComponent;

import app.listener.ClickDispatcher;

import app.more.click.MoreClickListener;

import support.MorePresenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.CricketApplication;

import session.SessionStore;

public class MoreFragment extends BaseFragment {

    public Context context;
    /**
     * Holds the same presenter as the base presenter field, typed as MorePresenter for direct
     * access.
     */
    public MorePresenter presenter3;
    public StringsRepository stringsRepository;
    /**
     * Filled from a separate provider get() call, distinct from the base
     * sharedPreferencesRepository field set just before it.
     */
    public SharedPreferencesRepository sharedPreferencesRepository4;

    public View firstItemView;
    public View secondItemView;
    public View thirdItemView;
    public View fourthItemView;
    public View fifthItemView;
    public View footerView;
    /**
     * Field names follow the layout ids rather than the listener indexes: seventh gets index 7,
     * ninth gets 8 and tenth gets 9.
     */
    public View seventhItemView;
    public View ninthItemView;
    public View tenthItemView;

    public final void onSetup() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inject dependencies from the application component
        ViewModelComponent component = CricketApplication.component;
        tempDataRepository = component.tempDataRepositoryProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        // dataHolder receives the analytics tracker from the component.
        this.dataHolder = component.analyticsTrackerProvider.get();
        strings = DependencyProvider.lazy(component.stringsRepositoryProvider);
        sharedPreferencesRepository4 = component.sharedPreferencesRepositoryProvider.get();
        stringsRepository = component.stringsRepositoryProvider.get();
        OnlineAuthenticationService service = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository repository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        // The provider result is cast to UsageService; the cast fails at runtime if the provider
        // yields another type.
        UsageService usageServiceLocal = (UsageService) component.usageServiceProvider.get();
        TempDataRepository tempDataRepositoryLocal = component.tempDataRepositoryProvider.get();
        CmsService cmsScreenLocal = component.cmsServiceProvider.get();
        // Usage, temp-data and CMS services go in through the constructor, and the remaining
        // services are set as fields afterwards.
        MorePresenter morePresenter = new MorePresenter(service, authService, encryptionService, repository, sessionStore, usageServiceLocal, tempDataRepositoryLocal, cmsScreenLocal);
        morePresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        morePresenter.cmsService = component.cmsServiceProvider.get();
        morePresenter.paymentsService = component.paymentsServiceProvider.get();
        morePresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        morePresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        morePresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        morePresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        // One presenter fills both the base presenter field and presenter3. The fragment is also
        // registered as both fragment and view, so either reference reaches this fragment.
        this.presenter3 = morePresenter;
        this.presenter = morePresenter;
        morePresenter.fragment = this;
        morePresenter.view = this;

        View view = inflater.inflate(R.layout.fragment_more, container, false);

        // getActivity() is non-null here because onCreateView runs while the fragment is attached.
        // Note that the base context is kept, not the activity itself.
        context = this.getActivity().getBaseContext();

        // The menu button uses ClickDispatcher with index 18 rather than a MoreClickListener.
        view.findViewById(R.id.menu_btn).setOnClickListener(new ClickDispatcher(this, 18));

        // more menu
        firstItemView = view.findViewById(R.id.more_menu_rate_app);
        secondItemView = view.findViewById(R.id.more_menu_privacy);
        CricketApplication mCricketApp = (CricketApplication) getActivity().getApplicationContext();


        // The accessibility delegate is installed through FullStory's wrapper before the click
        // listener, for each stored entry.
        FS.setAccessibilityDelegate(firstItemView,new ContentDescriptionDelegate());
        firstItemView.setOnClickListener(new MoreClickListener(this, 0));

        FS.setAccessibilityDelegate(secondItemView,new ContentDescriptionDelegate());
        secondItemView.setOnClickListener(new MoreClickListener(this, 1));

        thirdItemView = view.findViewById(R.id.more_menu_third_item);
        FS.setAccessibilityDelegate(thirdItemView,new ContentDescriptionDelegate());
        thirdItemView.setOnClickListener(new MoreClickListener(this, 2));

        // The shop entry is neither kept in a field nor given an accessibility delegate; only its
        // click listener is set.
        view.findViewById(R.id.more_menu_shop_item).setOnClickListener(new MoreClickListener(this, 3));

        fourthItemView = view.findViewById(R.id.more_menu_fourth_item);
        FS.setAccessibilityDelegate(fourthItemView,new ContentDescriptionDelegate());
        fourthItemView.setOnClickListener(new MoreClickListener(this, 4));

        fifthItemView = view.findViewById(R.id.more_menu_fifth_item);
        FS.setAccessibilityDelegate(fifthItemView,new ContentDescriptionDelegate());
        fifthItemView.setOnClickListener(new MoreClickListener(this, 5));

        // footerView is stored, but no listener is attached to it here.
        footerView = view.findViewById(R.id.more_menu_footer);
        // The sixth entry, like the shop entry, is wired inline without being stored.
        view.findViewById(R.id.more_menu_sixth_item).setOnClickListener(new MoreClickListener(this, 6));

        seventhItemView = view.findViewById(R.id.more_menu_seventh_item);
        FS.setAccessibilityDelegate(seventhItemView,new ContentDescriptionDelegate());
        seventhItemView.setOnClickListener(new MoreClickListener(this, 7));

        ninthItemView = view.findViewById(R.id.more_menu_ninth_item);
        FS.setAccessibilityDelegate(ninthItemView,new ContentDescriptionDelegate());
        // Index 8 goes to the ninth item, because the shop entry took index 3 and the sixth item
        // took index 6.
        ninthItemView.setOnClickListener(new MoreClickListener(this, 8));

        tenthItemView = view.findViewById(R.id.more_menu_tenth_item);
        FS.setAccessibilityDelegate(tenthItemView,new ContentDescriptionDelegate());
        tenthItemView.setOnClickListener(new MoreClickListener(this, 9));



        // The returned view holds listeners that reference this fragment, so clicks reach it
        // through MoreClickListener.
        return view;

    }
}
