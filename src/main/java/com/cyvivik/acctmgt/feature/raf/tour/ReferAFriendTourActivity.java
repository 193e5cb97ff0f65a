/*
 * Runs the refer-a-friend tour: a ViewPager of tour pages with a row of five dot indicators below
 * it. onCreate pulls services from the static CricketApplication.component and builds an
 * AuthRepository as the presenter. It then runs setup in a fixed order: the back arrow listener,
 * the pager (which also finds the indicator container), the dots, and finally the highlight for
 * page 0. TourPageChangeListener and TourClickListener are handed this activity, and
 * updatePageIndicators is public so code outside this class can move the highlight. Back steps
 * through pages until the first, then finishes with RESULT_OK.
 */
package com.cyvivik.acctmgt.feature.raf.tour;

import app.auth.BasePaymentPresenter;

import tour.TourClickListener;

import tour.TourPageChangeListener;



import tour.AuthRepository;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import session.SessionStore;

import accessibility.ContentDescriptionDelegate;

import app.listener.ClickDispatcher;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragmentActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;

public class ReferAFriendTourActivity extends BaseFragmentActivity {

    public ViewPager viewPager;
    public LinearLayout indicatorLayout;
    public static final int START_PAGE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FS.page("Refer A Friend Tour");
        setContentView(R.layout.activity_refer_tour);

        ViewModelComponent component = CricketApplication.component;
        preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsRepository = component.stringsRepositoryProvider.get();
        tempDataRepository = component.tempDataRepositoryProvider.get();
        this.analytics = component.firebaseAnalyticsProvider.get();
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryption = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        // The presenter is built with five services plus 0, and the remaining services are
        // injected as public fields afterwards.
        BasePaymentPresenter tourPresenter = new AuthRepository(onlineAuthenticationService, authService, encryption, preferences, sessionStore, 0);
        tourPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        tourPresenter.cmsService = component.cmsServiceProvider.get();
        tourPresenter.paymentsService = component.paymentsServiceProvider.get();
        tourPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        tourPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        tourPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        tourPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = tourPresenter;
        tourPresenter.view = this;
        // Order matters here. setUpViewPager assigns indicatorLayout, createPageIndicators adds
        // the five dots to it, and updatePageIndicators reads them back by index, so reordering
        // these calls would hit a null layout or null children.
        setUpListener();
        setUpViewPager();
        createPageIndicators();
        updatePageIndicators(0);

    }

    private void setUpListener() {
        // initialize and setUp listeners
        ImageView backArrowImageView = (ImageView) findViewById(R.id.back_arrow_image_view);
        // ClickDispatcher receives this activity and index 1, while the referral success screen
        // passes 0 for its back button.
        backArrowImageView.setOnClickListener(new ClickDispatcher(this, 1));
    }

    private void setUpViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        TourPagerAdapter adapter = new TourPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Listeners added here are removed in onDestroy.
        viewPager.addOnPageChangeListener(new TourPageChangeListener(this));

        // find custom layout to add indicator elements
        indicatorLayout = (LinearLayout) findViewById(R.id.indicator_container);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before setUpViewPager assigned the field.
        if (viewPager != null)
            viewPager.clearOnPageChangeListeners();
    }

    @Override
    public final void onBackPressed() {
        // On the first page, back closes the tour. On any later page it moves one page left, for
        // example from page 3 to page 2, so leaving from deep in the tour takes several presses.
        if (viewPager.getCurrentItem() == 0) {
            setResult(RESULT_OK);
            finish();
            // Called after finish so the closing uses these animations instead of the default
            // ones.
            overridePendingTransition(R.anim.back_to_start_view_in,
                    R.anim.back_to_start_view_out);
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    // helper method for adding views of page indicator
    private void createPageIndicators() {
        // number of views to add
        final int NO_OF_PAGES = 5;
        // dp to make padding uniform for indicator
        final int PADDING_DP = 5;
        int curNumPage = 0;
        int viewNum = 0;
        // curNumPage and viewNum rise together, so each dot's click index equals its position 0–4,
        // while its description counts from 1.
        while(curNumPage < NO_OF_PAGES) {
            ImageView pageTextView = new ImageView(this);
            pageTextView
                    .setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.selected_dot_gray));
            pageTextView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            float scale = this.getResources().getDisplayMetrics().density;
            // Converts the 5dp padding to pixels, rounding to nearest. At density 2.0,
            // 5*2.0+0.5=10.5 truncates to 10. At 1.5, 7.5+0.5 gives 8.
            int dpAsPixels = (int)(PADDING_DP*scale + 0.5f);
            pageTextView.setPadding(dpAsPixels, 0, dpAsPixels, 0);
            // Each iteration makes a new final copy, which fixes the page index that this dot's
            // TourClickListener receives.
            final int CURRENT_PAGE = viewNum;
            pageTextView.setOnClickListener(new TourClickListener(this, CURRENT_PAGE, 0));
            FS.setAccessibilityDelegate(pageTextView, new ContentDescriptionDelegate());
            // The first dot reads "page1 of 5", and updatePageIndicators later rewrites these
            // descriptions.
            pageTextView.setContentDescription("page" + (curNumPage + 1) + " of " + NO_OF_PAGES);
            indicatorLayout.addView(pageTextView);
            curNumPage++;
            viewNum++;
        }
    }

    public final void updatePageIndicators(int selectedValue) {
        int pageIndicatorEnd = 5;
        // Values 0–4 highlight one dot. A value of 5 or any negative value passes this check and
        // turns every dot gray, and 6 or more leaves the dots as they are.
        if(selectedValue < 6) {
            for(int i = 0; i < pageIndicatorEnd; i++) {
                // getChildAt returns null for a missing child, so the five dots from
                // createPageIndicators must already exist.
                ImageView pageTextView = (ImageView) indicatorLayout.getChildAt(i);
                if(i == selectedValue) {
                    pageTextView
                            .setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.selected_dot_white));
                    // For example, selectedValue 2 gives the third dot the white image and the
                    // description "page3 of 5 selected".
                    pageTextView.setContentDescription("page" + (i + 1) + " of 5 selected");
                }
                else {
                    pageTextView
                            .setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.selected_dot_gray));
                    pageTextView.setContentDescription("page" + (i + 1) + " of 5");
                }
            }
        }
    }

    public final void setUpDagger() {

    }

}
