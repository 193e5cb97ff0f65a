/*
 * Runs a three-page intro pager, then sends the user on to login or the EULA screen. onCreate
 * builds OnboardingPresenter by hand from the application component and attaches this activity as
 * its view. It then wires a ViewPager with a fragment adapter, a page listener and a parallax
 * transformer. currentPage is the shared state: the next button advances it, every page change
 * overwrites it, and the dots and their description are redrawn from it. The next button on the
 * last page and the get-started button both call presenter.finishOnboarding. navigateNext, the
 * OnboardingView callback, then picks the next screen.
 */
package com.cyvivik.acctmgt.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.eula.EulaActivity;
import com.cyvivik.acctmgt.login.LoginActivity;

import app.account.core.accessibility.AccessibilityDelegate;
import app.account.core.analytics.tracking.AnalyticsTracker;
import app.account.core.base.BaseActivity2;
import app.account.core.di.AppComponent;
import app.account.core.di.session.SessionStore;
import app.account.core.onboarding.OnboardingPresenter;
import app.account.core.onboarding.OnboardingView;
import app.account.core.onboarding.first.FirstPageFragment;
import app.account.core.onboarding.second.SecondPageFragment;
import app.account.core.onboarding.third.ThirdPageFragment;

public class OnboardingActivity extends BaseActivity2 implements OnboardingView {
    /**
     * Index of the page on screen, from 0 to 2. The next button reads it to decide whether to
     * advance or finish.
     */
    public int currentPage = 0;

    public ViewPager viewPager;

    public PagerAdapter pagerAdapter;
    /**
     * Dots in page order, so dots[i] marks page i. The array's length must match the adapter's
     * count of 3.
     */
    public ImageView[] dots;
    public ImageView firstDot;
    public ImageView secondDot;
    public ImageView thirdDot;
    public LinearLayout dotsContainer;
    public ImageButton nextButton;
    public Button getStartedButton;

    public OnboardingPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        // Dependencies are injected by hand from the application component.
        AppComponent component = (AppComponent) CricketApplication.component;
        SharedPreferencesRepository sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        baseActivityService = component.baseActivityServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        analyticsTracker = AnalyticsTracker.provide(component.analyticsModule);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository presenterPreferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        // Only four dependencies go through the constructor. The rest are set on public fields
        // before attachView, so the presenter is complete before it sees the view.
        OnboardingPresenter onboardingPresenter = new OnboardingPresenter(authService, encryptionService, presenterPreferences, sessionStore);
        onboardingPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        onboardingPresenter.basePresenterService = component.basePresenterServiceProvider.get();
        onboardingPresenter.presenterRepository = component.presenterRepositoryProvider.get();
        onboardingPresenter.presenterHelper = component.createPresenterHelper();
        presenter = onboardingPresenter;
        // The presenter is stored twice: the typed field here gives access to finishOnboarding,
        // and the base class gets its own reference.
        super.setPresenter(onboardingPresenter);

        // Attached before any listener exists, so no click can reach the presenter before it has a
        // view.
        presenter.attachView(this);

        viewPager = findViewById(R.id.onboarding_pager);

        pagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // This setter replaces any listener set earlier instead of adding one.
        viewPager.setOnPageChangeListener(new PageChangeListener());
        viewPager.setPageTransformer(false, new ParallaxPageTransformer());

        firstDot = findViewById(R.id.onboarding_first_circle);
        secondDot = findViewById(R.id.onboarding_second_circle);
        thirdDot = findViewById(R.id.onboarding_third_circle);
        dots = new ImageView[]{firstDot, secondDot, thirdDot};

        dotsContainer = findViewById(R.id.onboarding_dots_container);
        nextButton = findViewById(R.id.onboarding_next);
        getStartedButton = findViewById(R.id.onboarding_bottom_next_button);
        ImageView bottomGradient = findViewById(R.id.onboarding_bottom_image3);

        // currentPage is 0 here and the pager is already on page 0, so onPageSelected does not
        // fire. That is why the indicators are drawn by a direct call.
        viewPager.setCurrentItem(currentPage);
        updatePageIndicators(currentPage);

        InstrumentInjector.setAccessibilityDelegate(nextButton,new AccessibilityDelegate(""));
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 2 is the last page, so the button finishes there instead of advancing.
                // From page 1, a tap moves to page 2, and onPageSelected then hides the button.
                if (currentPage == 2) {
                    presenter.finishOnboarding();
                } else {
                    // Incremented before the scroll; onPageSelected then assigns the same value,
                    // so the two stay in step.
                    currentPage += 1;
                    viewPager.setCurrentItem(currentPage, true);
                }
            }
        });

        InstrumentInjector.setAccessibilityDelegate(getStartedButton,new AccessibilityDelegate(""));
        getStartedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes onboarding from any page, not only the last.
                presenter.finishOnboarding();
            }
        });
    }

    /**
     * Keeps currentPage, the dots and the next button in step with swipes as well as taps.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int scrollState) {
            // Once a swipe or animated scroll settles, a focus event makes accessibility services
            // announce the pager at its new page.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                viewPager.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            updatePageIndicators(position);

            // On the last page only the get-started button remains to go forward; swiping back
            // shows the next button again.
            nextButton.setVisibility(currentPage == 2 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Lights the dot at position and dims the others. The description is built from currentPage,
     * so callers set currentPage to position first, as both callers do.
     */
    public final void updatePageIndicators(int position) {
        for (int i = 0; i < dots.length; i++) {
            dots[i].setBackgroundResource((i == position) ? R.drawable.onboarding_circle_selected : R.drawable.onboarding_circle_unselected);
        }
        dotsContainer.setContentDescription(getPageNavContentDescription());
    }

    private String getPageNavContentDescription() {
        StringBuilder buttonDescription = new StringBuilder();
        // With currentPage 1 this builds "Page2of3".
        buttonDescription.append("Page").append(currentPage + 1).append("of").append(3);
        return buttonDescription.toString();
    }

    // Slides the bottom images of each page at different speeds.
    public class ParallaxPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            // Expects each page root to be a RelativeLayout whose first child is also a
            // RelativeLayout; any other layout throws ClassCastException here.
            RelativeLayout relativeView = (RelativeLayout) view;
            RelativeLayout linearLayout = (RelativeLayout) relativeView.getChildAt(0);

            // Looked up per page, so a page without one of these images skips that image's block
            // below.
            ImageView imageView1 = linearLayout.findViewById(R.id.onboarding_bottom_image1);
            ImageView imageView2 = linearLayout.findViewById(R.id.onboarding_bottom_image2);
            ImageView imageView3 = linearLayout.findViewById(R.id.onboarding_bottom_image3);

            if (imageView1 != null && imageView1.getDrawable() != null) {
                // position is the page's offset from the centered page in page widths: 0 is
                // centered and -1 or 1 is one page to the side. Pages outside [-1,1] keep their
                // last margins.
                if (!(position < -1)) {
                    if (position <= 1) { // [-1,1]
                        float speed1 = 1.0F;
                        // The drawable's intrinsic height, so the top margin below puts the
                        // image's bottom on the page's bottom edge.
                        float density = imageView1.getDrawable().getIntrinsicHeight();

                        // The width is divided by 5 in integer arithmetic. For example, width 1080
                        // at position -0.5 gives 216 - 540 = -324, so the image moves one full
                        // width per page of scroll.
                        float transX1 = linearLayout.getWidth() / 5 + position * linearLayout.getWidth() * speed1;
                        float transY1 = linearLayout.getHeight() - density;

                        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // Fresh WRAP_CONTENT params each frame discard any layout rules from the
                        // XML, so only these two margins place the image.
                        layoutParams1.leftMargin = (int) transX1;
                        layoutParams1.topMargin = (int) transY1;

                        imageView1.setLayoutParams(layoutParams1);

                    }
                }
            }

            if (imageView2 != null && imageView2.getDrawable() != null) {
                if (!(position < -1)) {
                    if (position <= 1) {
                        float speed2 = 0.5F;
                        float density = imageView2.getDrawable().getIntrinsicHeight();

                        // Half speed with no starting offset: width 1080 at position 0.5 gives
                        // 270. This image lags the others, which creates the parallax.
                        float transX2 = position * linearLayout.getWidth() * speed2;
                        float transY2 = linearLayout.getHeight() - density;

                        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams2.leftMargin = (int) transX2;
                        layoutParams2.topMargin = (int) transY2;

                        imageView2.setLayoutParams(layoutParams2);
                    }
                }
            }

            if (imageView3 != null && imageView3.getDrawable() != null) {
                if (!(position < -1)) {
                    if (position <= 1) {
                        float speed3 = 1.0F;
                        float density = imageView3.getDrawable().getIntrinsicHeight();

                        // Full speed, like the first image, but starting a quarter in: width 1080
                        // at position 0 gives 270.
                        float transX3 = linearLayout.getWidth() / 4 + position * linearLayout.getWidth() * speed3;
                        float transY3 = linearLayout.getHeight() - density;

                        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams3.leftMargin = (int) transX3;
                        layoutParams3.topMargin = (int) transY3;

                        imageView3.setLayoutParams(layoutParams3);
                    }
                }
            }
        }
    }

    public class OnboardingPagerAdapter extends FragmentStatePagerAdapter {

        public OnboardingPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Fixed at three, to match the three dots and the checks for index 2 as the last page.
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new FirstPageFragment();

                case 1:
                    return new SecondPageFragment();

                case 2:
                    return new ThirdPageFragment();

                default:
                    // Any index outside 0 to 2 gets the first page, though a count of 3 keeps the
                    // pager from asking for one.
                    return new FirstPageFragment();
            }
        }
    }

    @Override
    public void navigateNext(boolean userHasUsername) {
        Intent intent;
        if (userHasUsername) {
            intent = new Intent(this, LoginActivity.class);
        } else {
            intent = new Intent(this, EulaActivity.class);
        }

        startActivity(intent);
    }

    @Override
    public void onInitViews() {

    }
}
