/*
 * Runs a swipeable onboarding tour: a pager of image pages, a row of tappable dot indicators and a
 * close button. onCreate builds the presenter from the application's component, marks onboarding
 * as seen, and gives the pager an adapter with one more page than there are dots. A page listener
 * keeps the dots and the close button in step with the selected page. Selecting the extra trailing
 * page, or tapping close, goes through finishTour, which opens the home screen only when the tour
 * follows a login, then closes the activity with a fade. A custom transformer holds each page
 * still while its title and image slide.
 */
package com.cyvivik.acctmgt.tour;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;

import app.core.modules.accessibility.AccessibilityDelegate;
import app.core.modules.analytics.providers.AnalyticsTracker;
import app.core.modules.base.BaseActivity2;
import app.core.modules.di.AppComponent;
import app.core.modules.tour.MyCricketIndicatorClickListener;
import app.core.modules.tour.MyCricketTourPresenter;
import app.core.modules.tour.MyCricketTourView;
import app.core.modules.tour.TourPageFragment;

public class DalviZoTourActivity extends BaseActivity2 implements MyCricketTourView {

    /**
     * Number of visible tour pages and of dot indicators; the adapter serves one page beyond this,
     * at index NUM_PAGES.
     */
    private static final int NUM_PAGES = 7;
    public MyCricketTourPresenter presenter;
    public SharedPreferencesRepository preferences;
    public ViewPager viewPager;
    public TextView closeButton;
    public LinearLayout pageIndicators;

    public PagerAdapter pagerAdapter;
    /**
     * Set from the launching intent's "isAfterLogin" extra; it stays false when the intent has no
     * extras or the key is missing.
     */
    public boolean isAfterLogin = false;

    /**
     * Static so that the close button's lambda and the page listener share one exit path; the home
     * screen is started only after login, and the activity is finished in both cases.
     */
    public static void finishTour(DalviZoTourActivity activity) {
        if (activity.isAfterLogin) {
            activity.showLoading();
            Intent homeActivity = new Intent(activity, HomeActivityNew.class);
            activity.startActivity(homeActivity);
        }
        activity.finish();

        // Called after finish() so the fade replaces the default exit animation.
        activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558505);

        AppComponent component = (AppComponent) CricketApplication.appComponent;

        // injected dependencies
        component.sharedPreferencesRepositoryProvider.get();
        this.baseService = component.baseServiceProvider.get();
        component.tempDataRepositoryProvider.get();
        firebaseAnalytics = AnalyticsTracker.provideFirebaseAnalytics(component.appModule);

        presenter = new MyCricketTourPresenter(
                component.authServiceProvider.get(),
                component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(),
                component.tempDataRepositoryProvider.get(),
                component.sessionStoreProvider.get());

        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.lineDataCache = component.lineDataCacheProvider.get();
        presenter.cmsService = component.cmsServiceProvider.get();
        presenter.gson = component.gson();

        preferences = component.sharedPreferencesRepositoryProvider.get();

        // The presenter is registered with the base activity first and only then given this view.
        super.attachPresenter(presenter);

        presenter.attachView(this);

        // Runs on every onCreate, so the tour counts as seen as soon as it opens, even if the user
        // leaves at once.
        preferences.setOnboardingViewed();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isAfterLogin = extras.getBoolean("isAfterLogin");
        }

        closeButton = TextView.class.cast(findViewById(2131363777));
        closeButton.setOnClickListener(view -> finishTour(DalviZoTourActivity.this));

        viewPager = findViewById(2131363344);
        // The fragments read preferences when they are created, so preferences must be assigned
        // above before the pager asks for pages.
        pagerAdapter = new DalviZoPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // Passing true draws pages in reverse order, which matters because the transformer makes
        // adjacent pages overlap.
        viewPager.setPageTransformer(true, new DalviZoTourPageTransformer());

        InstrumentInjector.setAccessibilityDelegate(viewPager, new AccessibilityDelegate());

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The dots are updated for every index, including the trailing one.
                selectPage(DalviZoTourActivity.this, i);

                // Worked case with NUM_PAGES = 7: index 6 is the last real page and hides close;
                // indices 0 to 5 show it; index 7, the extra page, ends the tour as soon as it is
                // swiped to.
                if (i == DalviZoTourActivity.NUM_PAGES - 1) {
                    closeButton.setVisibility(View.GONE);
                } else if (i < DalviZoTourActivity.NUM_PAGES - 1) {
                    closeButton.setVisibility(View.VISIBLE);
                } else if (i == DalviZoTourActivity.NUM_PAGES) {
                    finishTour(DalviZoTourActivity.this);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };

        viewPager.addOnPageChangeListener(pageChangeListener);

        pageIndicators = LinearLayout.class.cast(findViewById(2131362335));

        float scale = getResources().getDisplayMetrics().density;
        // Converts 5 dp to pixels, rounding to nearest; at density 2.0 this is 5*2+0.5 = 10.5,
        // truncated to 10.
        int padding = (int) (5 * scale + 0.5f);

        for (int i = 0; i < NUM_PAGES; i++) {
            ImageView pageIndicator = new ImageView(this);
            pageIndicator
                    .setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), 2131231305));

            ViewGroup.LayoutParams params =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pageIndicator.setLayoutParams(params);
            pageIndicator.setPadding(padding, 0, padding, 0);
            // Dots are numbered from 1 for screen readers, e.g. "page1 of 7"; updateIndicators
            // rewrites this text as the selection changes.
            pageIndicator.setContentDescription("page" + (i + 1) + " of " + NUM_PAGES);

            final int indicatorPage = i;

            // Each dot's listener receives the activity and that dot's zero-based page index.
            MyCricketIndicatorClickListener listener =
                    new MyCricketIndicatorClickListener(this, indicatorPage);

            pageIndicator.setOnClickListener(listener);

            pageIndicators.addView(pageIndicator);
        }

        // Dots start with page 0 selected, matching the pager's initial item.
        updateIndicators(0);
    }

    /**
     * Static helper used by the page listener; all it does is refresh the dots for index i.
     */
    public static void selectPage(DalviZoTourActivity activity, int i) {
        activity.updateIndicators(i);
    }

    /**
     * Builds each tour page on demand; the state pager adapter may destroy off-screen fragments
     * and recreate them through getItem.
     */
    public class DalviZoPagerAdapter extends FragmentStatePagerAdapter {
        public DalviZoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Returns 8 with NUM_PAGES = 7; the extra page exists only so that swiping past the
            // last real page triggers finishTour.
            return NUM_PAGES + 1;
        }

        @Override
        public Fragment getItem(int position) {
            TourPageFragment tourPageFragment;
            int img_src;
            switch (position) {
                case 0:
                    img_src = 2131558681;
                    tourPageFragment = TourPageFragment.newInstance(img_src);

                    // Greeting falls back to "Hi, There" unless a stored username exists, which
                    // gives "Hi, " followed by that name.
                    String username = "Hi, There";
                    if (preferences != null && preferences.getUsername() != null) {
                        username = new StringBuilder().append("Hi, ").append(preferences.getUsername()).toString();
                    }
                    tourPageFragment.username = username;
                    break;
                case 1:
                    img_src = 2131558682;
                    tourPageFragment = TourPageFragment.newInstance(img_src);
                    break;
                case 2:
                    img_src = 2131558683;
                    tourPageFragment = TourPageFragment.newInstance(img_src);
                    break;
                case 3:
                    img_src = 2131558684;
                    tourPageFragment = TourPageFragment.newInstance(img_src);
                    break;
                case 4:
                    img_src = 2131558685;
                    tourPageFragment = TourPageFragment.newInstance(img_src);
                    break;
                case 5:
                    img_src = 2131558686;
                    tourPageFragment = TourPageFragment.newInstance(img_src);
                    break;
                case 6:
                    img_src = 2131558687;
                    tourPageFragment = TourPageFragment.newInstance(img_src);
                    // Last page doesnt have an image
                    tourPageFragment.hideImage = true;
                    break;
                case 7:
                    img_src = 2131558688;
                    tourPageFragment = TourPageFragment.newInstance(img_src);
                    break;
                default:
                    // Never reached while getCount stays NUM_PAGES + 1, since positions run from 0
                    // to 7.
                    return null;
            }

            return tourPageFragment;
        }
    }


    /**
     * Holds each page visually fixed during a swipe and animates only its close, title and image
     * views; any of them may be missing from a page, hence the null checks.
     */
    public class DalviZoTourPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            final int pageWidth = page.getWidth();

            // all the views to animate
            final View close = page
                    .findViewById(2131364052);

            final View title = page.findViewById(2131364276);

            final View image = page.findViewById(2131362200);

            if (0 <= position && position < 1) {
                // For positions in (-1, 1) the translation cancels the pager's own scroll; with
                // width 1000 and position 0.5, translationX becomes -500, so the page does not
                // move.
                page.setTranslationX(pageWidth * -position);
            }

            if (-1 < position && position < 0) {
                page.setTranslationX(pageWidth * -position);
            }

            // Pages fully off screen and the settled page at exactly 0 are left unchanged.
            if (position <= -1 || position >= 1) {

            } else if (position == 0) {

            } else {
                if (close != null) {
                    // Close fades with distance from centre: alpha is 0.5 at position ±0.5.
                    close.setAlpha(1.0f - Math.abs(position));
                }

                if (title != null) {
                    // Shifting by +position*width undoes the page's counter-shift, so the title
                    // and image slide with the finger, e.g. +500 at position 0.5, while the page
                    // stays fixed.
                    title.setTranslationX(pageWidth * position);
                }

                if (image != null) {
                    image.setTranslationX(pageWidth * position);
                }
            }
        }
    }

    public final void updateIndicators(int position) {
        // Accepts indices 0 to 7; at 7 no dot matches, so every dot is drawn unselected.
        if (position < NUM_PAGES + 1) {
            for (int i = 0; i < NUM_PAGES; i++) {

                // Assumes pageIndicators holds exactly the NUM_PAGES dots added in onCreate, in
                // page order.
                ImageView indicator = (ImageView) pageIndicators.getChildAt(i);
                if (i == position) {
                    indicator
                            .setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), 2131231304));
                    indicator.setContentDescription("page" + (i + 1) + " of " + NUM_PAGES + " selected");
                } else {
                    indicator.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), 2131231305));
                    indicator.setContentDescription("page" + (i + 1) + " of " + NUM_PAGES);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back from the first page leaves the activity as usual; on any later page it moves back
        // one page instead.
        if (viewPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the page listener so no page callbacks reach this destroyed activity; the check
        // covers a viewPager that was never assigned.
        if (null != viewPager) {
            viewPager.clearOnPageChangeListeners();
        }
    }
}
