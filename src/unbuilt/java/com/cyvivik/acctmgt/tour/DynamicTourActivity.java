package com.cyvivik.acctmgt.tour;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fullstory.instrumentation.InstrumentInjector;
import com.leanplum.fcm.R;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPersonalizationTutorialProperty;
import com.cyvivik.acctmgt.data.models.response.util.TutorialSlide;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;

import app.core.modules.analytics.providers.AnalyticsTracker;
import app.core.modules.base.BaseActivity2;
import app.core.modules.di.AppComponent;
import app.core.modules.tour.DynamicTourPresenter;
import app.core.modules.tour.IndicatorClickListener;
import app.core.modules.tour.TourLoadErrorAction;
import app.core.modules.tour.TourLoadSuccessAction;
import app.core.modules.tour.TourSlideFragment;
import app.core.modules.tour.TourView;

import java.util.ArrayList;
import java.util.List;

public class DynamicTourActivity extends BaseActivity2 implements TourView {

    public DynamicTourPresenter presenter;
    public SharedPreferencesRepository preferences;
    public ViewPager viewPager;
    public TextView closeButton;
    public LinearLayout pageIndicators;

    public PagerAdapter pagerAdapter;

    public int pageCount = 0;

    public boolean isAfterLogin = false;
    public boolean firstTimeUser = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558508);

        AppComponent component = (AppComponent) CricketApplication.appComponent;

        // injected dependencies
        component.sharedPreferencesRepositoryProvider.get();
        baseService = component.baseServiceProvider.get();
        component.tempDataRepositoryProvider.get();
        firebaseAnalytics = AnalyticsTracker.provideFirebaseAnalytics(component.appModule);

        presenter = new DynamicTourPresenter(
                component.authServiceProvider.get(),
                component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(),
                component.tempDataRepositoryProvider.get(),
                component.cmsServiceProvider.get(),
                component.sessionStoreProvider.get());

        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.lineDataCache = component.lineDataCacheProvider.get();
        presenter.cmsService = component.cmsServiceProvider.get();
        presenter.gson = component.gson();

        preferences = component.sharedPreferencesRepositoryProvider.get();

        super.attachPresenter(presenter);

        presenter.attachView(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isAfterLogin = extras.getBoolean("isAfterLogin");
        }

        closeButton = TextView.class.cast(findViewById(2131363777));

        // load the tour tutorial from the CMS
        presenter.view.showLoading();
        presenter.view.setFirstTimeUser(presenter.userPreferences.getFirstTimeUserInd());
        presenter.disposables.a(presenter.tourCmsService.getPersonalizationTutorial("Tour")
                .d(presenter.uiScheduler)
                .i(new TourLoadSuccessAction(presenter), new TourLoadErrorAction(presenter)));

        // Skipping logs under the return-user or new-user name, chosen by the flag set from the
        // presenter before loading. It then marks both onboarding and the feature tutorial viewed,
        // whichever slides were shown.
        closeButton.setOnClickListener(view -> {
            if (!firstTimeUser) {
                firebaseAnalytics.setCurrentScreen(DynamicTourActivity.this,
                        "Return User Tutorial",
                        null);
                firebaseAnalytics.a("returnTutorial_skip", null);
            } else {
                firebaseAnalytics.setCurrentScreen(DynamicTourActivity.this,
                        "New User Tutorial",
                        null);
                firebaseAnalytics.a("newTutorial_skip", null);
            }
            preferences.setOnboardingViewed();
            preferences.setFeatureTutorialViewed();
            finishTour();
        });
    }

    @Override
    public void onTutorialLoaded(CloudCmsPersonalizationTutorialProperty tutorialDefinition) {

        List<TutorialSlide> tutorialSlides = new ArrayList<>();

        for (TutorialSlide tutorialSlide : tutorialDefinition.getTutorialSlides()) {
            // If title includes _$username_ then replace in title
            if (tutorialSlide.getTitle() != null && tutorialSlide.getTitle().contains("_$username_")) {
                String title;
                if (preferences.getUsername() != null) {
                    // When a title holds _$username_, every occurrence is replaced with the stored
                    // username, or with a fixed fallback when none is stored. Example: "Hi
                    // _$username_" with username "user1" becomes "Hi user1". Slides with a null
                    // title skip the check.
                    title = tutorialSlide.getTitle().replace("_$username_", preferences.getUsername());
                } else {
                    title = tutorialSlide.getTitle().replace("_$username_", "Cricket Customer");
                }
                tutorialSlide.setTitle(title);
            }

            // filter onboarding if after login and not viewed
            if (isAfterLogin) {
                if (!preferences.getOnboardingViewed() && tutorialSlide.getType().equals("OVERVIEW")) {
                    tutorialSlides.add(tutorialSlide);
                }

                if (!preferences.getFeatureTutorialViewed()) {
                    if (tutorialSlide.getType().equals("NEW_FEATURE")) {
                        tutorialSlides.add(tutorialSlide);
                    }
                }
            } else {
                // Outside the after-login flow, every slide is shown unfiltered and in CMS order.
                tutorialSlides.add(tutorialSlide);
            }
        }

        // Indicators and page labels count pageCount - 1, which is the kept slide count. Example:
        // 3 kept slides give pageCount 4, three indicators "page1 of 3" to "page3 of 3", and index
        // 3 as the finish position. With no slides, pageCount is 1 and no indicators are built.
        pageCount = tutorialSlides.size() + 1; // plus 1 for the finish
        viewPager = findViewById(2131363344);
        pagerAdapter = new DynamicTourPagerAdapter(getSupportFragmentManager(), tutorialSlides);
        viewPager.setAdapter(pagerAdapter);

        viewPager.setPageTransformer(true, new DynamicTourPageTransformer());

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selectPage(DynamicTourActivity.this, i);

                // Every page before the last slide index keeps the Close label. Reaching index
                // pageCount - 1 ends the tour.
                if (i <= pageCount - 2) {
                    closeButton.setText("Close");
                } else if (i == pageCount - 1) {
                    finishTour();
                }

                // help for talk back: set focus to viewpager after swipe
                viewPager.setFocusableInTouchMode(true);
                viewPager.setFocusable(true);
                viewPager.requestFocus();
                // Announces the new focus so a screen reader reads the page just swiped to.
                viewPager.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };

        viewPager.addOnPageChangeListener(pageChangeListener);

        pageIndicators = LinearLayout.class.cast(findViewById(2131362335));

        float scale = getResources().getDisplayMetrics().density;
        // Converts 5dp to pixels, rounded to nearest. Example: density 2.625 gives 5 * 2.625 + 0.5
        // = 13.625, which becomes 13px.
        int padding = (int) (5 * scale + 0.5f);

        // Child i of pageIndicators must stand for page i, because updateIndicators looks
        // indicators up by getChildAt(position).
        for (int i = 0; i < pageCount - 1; i++) {

            ImageView pageIndicator = new ImageView(this);

            pageIndicator
                    .setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), 2131231305));

            ViewGroup.LayoutParams params =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pageIndicator.setLayoutParams(params);
            pageIndicator.setPadding(padding, 0, padding, 0);
            pageIndicator.setContentDescription("page" + (i + 1) + " of " + (pageCount - 1));

            final int indicatorPage = i;

            IndicatorClickListener listener = new IndicatorClickListener(this, indicatorPage);

            pageIndicator.setOnClickListener(listener);

            pageIndicators.addView(pageIndicator);
        }

        // Marks the first indicator selected before any page change has been reported.
        updateIndicators(0);
    }

    public static void selectPage(DynamicTourActivity activity, int i) {
        activity.updateIndicators(i);
    }

    @Override
    public void setFirstTimeUser(boolean firstTimeUser) {
        this.firstTimeUser = firstTimeUser;
    }

    /**
     * After login, the home screen is started before this activity finishes, so the user lands
     * there instead of back on the caller. The fade transition is applied after finish() so it
     * covers this exit.
     */
    public final void finishTour() {

        if (isAfterLogin) {
            showLoading();

            Intent homeActivity = new Intent(this, HomeActivityNew.class);
            startActivity(homeActivity);
        }

        finish();

        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }


    public class DynamicTourPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            final int pageWidth = page.getWidth();

            // all the views to animate
            final View close = page
                    .findViewById(2131364052);

            final View title = page.findViewById(2131364276);

            final View image = page.findViewById(2131362200);

            // For -1 < position < 1, the page is shifted against its scroll offset so its frame
            // stays put. Title and image move by pageWidth * position and the close view fades.
            // Example: width 1000 at position 0.25 gives page -250, title and image +250, close
            // alpha 0.75. At exactly 0 or outside the range, nothing is changed.
            if (0 <= position && position < 1) {
                page.setTranslationX(pageWidth * -position);
            }

            if (-1 < position && position < 0) {
                page.setTranslationX(pageWidth * -position);
            }

            if (position <= -1 || position >= 1) {

            } else if (position == 0) {

            } else {
                if (close != null) {
                    close.setAlpha(1.0f - Math.abs(position));
                }

                if (title != null) {
                    title.setTranslationX(pageWidth * position);
                }

                if (image != null) {
                    image.setTranslationX(pageWidth * position);
                }
            }
        }
    }

    public class DynamicTourPagerAdapter extends FragmentStatePagerAdapter {

        public List<TutorialSlide> slides;

        public DynamicTourPagerAdapter(FragmentManager fm, List<TutorialSlide> slides) {
            super(fm);

            this.slides = slides;
        }

        @Override
        public int getCount() {
            return slides.size();
        }

        @Override
        public Fragment getItem(int position) {
            TourSlideFragment fragment;
            // Positions below pageCount - 1 map to slides. pageNumber is 1-based and pageCount is
            // passed without the finish page.
            if (position < pageCount - 1) {
                TutorialSlide slide = slides.get(position);
                fragment = new TourSlideFragment();
                fragment.slide = slide; // not the last page
                fragment.baseContext = getBaseContext();
            } else {
                fragment = new TourSlideFragment();
                fragment.slide = null; // last page blank
                fragment.baseContext = getBaseContext();
            }
            fragment.pageNumber = position + 1;
            fragment.pageCount = pageCount - 1;
            return fragment;
        }
    }

    public final void updateIndicators(int position) {
        // At the finish position no indicator index matches, so all indicators show unselected.
        if (position < pageCount) {
            for (int i = 0; i < pageCount - 1; i++) {

                ImageView indicator = (ImageView) pageIndicators.getChildAt(i);
                if (i == position) {
                    indicator
                            .setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), 2131231304));
                    indicator.setContentDescription("page" + (i + 1) + " of " + (pageCount - 1) + " selected");
                } else {
                    indicator
                            .setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), 2131231305));
                    indicator.setContentDescription("page" + (i + 1) + " of " + (pageCount - 1));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back also runs finishTour, so after login the home screen is still started.
        finishTour();
    }
}
