/*
 * Runs the app tour: a pager of slides loaded from the CMS, with a row of page dots and a skip
 * button. onCreate fills this class's and the base class's service fields from the application
 * component and builds a LoginSupportPresenter whose view points back here. It then reads whether
 * the tour follows a login and asks the CMS for the "Tour" tutorial through the presenter, keeping
 * the subscription in the presenter's disposables. finishTour closes the screen, first starting
 * the home screen when afterLogin is set; back presses also end in finishTour.
 */
package com.cyvivik.acctmgt.feature.tour;

import rx.Observable;

import login.LoginSupportPresenter;

import analytics.AnalyticsTracker;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import session.SessionStore;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragmentActivity;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPersonalizationTutorialProperty;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;

import app.di2.ViewModelComponent;

import java.util.HashMap;

import retrofit2.t_2;

import ui.BannerLambdas;

import tourpager.TourPagerAdapter;

import app.navigation2.ActivityActionListener;

import rx.subscriptions.CompositeSubscription;

public class DynamicTourActivity extends BaseFragmentActivity {

    public static final int INITIAL_PAGE = 0;
    public ViewPager viewPager;
    public TextView skipButton;
    public LinearLayout dotsLayout;
    public int pageCount = 0;
    public TourPagerAdapter pagerAdapter;
    /**
     * Set from the isAfterLogin extra; false when the intent has no extras or the key is absent.
     */
    public boolean afterLogin = false;
    public LoginSupportPresenter presenter;
    /**
     * Holds the bundle passed to onCreate; stays null when onCreate received none.
     */
    public Bundle savedInstanceState;
    public SharedPreferencesRepository preferencesRepository;
    public TempDataRepository tempDataRepository;
    public EncryptionService encryptionService;
    public boolean firstTimeUser = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FS.page("Dynamic Tour");
        setContentView( R.layout.activity_tour_1_3);

        ViewModelComponent component = CricketApplication.component;
        // This class declares its own preferencesRepository, tempDataRepository and presenter
        // fields, which hide the base class fields of the same names. super.x and x are therefore
        // separate variables, and each one is filled here or below.
        super.preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        this.stringsRepository = component.stringsRepositoryProvider.get();
        super.tempDataRepository = component.tempDataRepositoryProvider.get();
        this.analytics = component.firebaseAnalyticsProvider.get();
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();

        AuthService authService = component.authServiceProvider.get();
        OnlineAuthenticationService onlineAuthService = component.onlineAuthenticationServiceProvider.get();
        EncryptionService encryption = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
        TempDataRepository tempData = component.tempDataRepositoryProvider.get();
        CmsService cms = component.cmsServiceProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        LoginSupportPresenter loginSupportPresenter = new LoginSupportPresenter(sessionStore, onlineAuthService, preferences, tempData, authService, cms, encryption);
        loginSupportPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        loginSupportPresenter.cmsService = component.cmsServiceProvider.get();
        loginSupportPresenter.paymentsService = component.paymentsServiceProvider.get();
        loginSupportPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        loginSupportPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        loginSupportPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        loginSupportPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = loginSupportPresenter;

        preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        tempDataRepository = component.tempDataRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();

        super.presenter = presenter;
        // view must point here before the tour step below casts presenter.view back to
        // DynamicTourActivity.
        presenter.view = this;

        Bundle extras = getIntent().getExtras();

        if(extras != null)
            afterLogin = extras.getBoolean("isAfterLogin");

        skipButton = findViewById(R.id.skip_tv);
        viewPager = findViewById(R.id.viewpager);


        if (savedInstanceState != null) {
            this.savedInstanceState = savedInstanceState;
        }

        // Load the tour slides from the CMS
        LoginSupportPresenter tourPresenter = this.presenter;
        ((DynamicTourActivity) tourPresenter.view).showProgress();
        ((DynamicTourActivity) tourPresenter.view).firstTimeUser = tourPresenter.sharedPreferencesRepository.getFirstTimeUserInd();
        CompositeSubscription disposables = tourPresenter.disposables;
        Observable<HashMap<String, CloudCmsPersonalizationTutorialProperty>> personalizationTutorial = tourPresenter.cmsService
                .getPersonalizationTutorial("Tour");
        // defaultTransformer is applied to the CMS request before subscribing. In RxJava 1,
        // subscribe's first handler receives the tutorial map and the second receives any error.
        // Adding the subscription to the presenter's CompositeSubscription lets it be unsubscribed
        // together with the presenter's other work.
        disposables.add(tourPresenter.defaultTransformer.call(personalizationTutorial).subscribe(new t_2(tourPresenter, 6), new BannerLambdas(tourPresenter)));

        skipButton.setOnClickListener(new ActivityActionListener(this, 2));
    }


    /**
     * Ends the tour. With afterLogin set, the progress view is shown and HomeActivityNew is
     * started before this activity finishes; otherwise the activity only finishes.
     * overridePendingTransition then slides the next screen up while this one stays still.
     */
    public final void finishTour () {
        if (afterLogin) {
            showProgress();
            startActivityWithTransition(5, new Intent(this, HomeActivityNew.class));
        }

        finish();
        overridePendingTransition(R.anim.slide_up_normal, R.anim.stay_still);
    }

    public final void onInitialize () {
    }

    /**
     * Marks the dot for currentPage as selected and the rest as unselected, with matching spoken
     * labels. Only pageCount - 1 dots are touched, and labels count to pageCount - 1. With
     * pageCount 4 and currentPage 1, dots 0 to 2 are set and dot 1 reads "page2 of 3 selected".
     * With currentPage 3 no dot is selected, and with currentPage 4 or more nothing changes.
     */
    public final void updateDots (int currentPage){
        if (currentPage < pageCount) {
            int finalPage = pageCount - 1;
            for (int i = 0; i < pageCount - 1; i++) {
                ImageView dot = (ImageView) dotsLayout.getChildAt(i);
                if (i == currentPage) {
                    dot.setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
                    dot.setContentDescription("page" + (i + 1) + " of " + finalPage + " selected");
                } else {
                    dot.setImageDrawable(getResources().getDrawable( R.drawable.nonselecteditem_dot));
                    dot.setContentDescription("page" + (i + 1) + " of " + finalPage);
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Default back handling runs first and finishTour then still runs, so with afterLogin set,
        // back also starts HomeActivityNew and plays the slide-up exit animation.
        super.onBackPressed();
        finishTour();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the pager index under currentPage; onCreate keeps the resulting bundle in the
        // savedInstanceState field.
        outState.putInt("currentPage", viewPager.getCurrentItem());
    }


}
