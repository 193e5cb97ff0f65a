/*
 * Runs a paged refer-a-friend tour and tracks the current page with a row of dot indicators.
 * TourPagerAdapter supplies a fresh TourPageFragment for each position. Each page selection goes
 * through notifyPageChanged to updateIndicators, which swaps dot drawables and accessibility text.
 * The tour finishes with RESULT_OK and a fade when the close button is tapped, when the last page
 * is selected, or when back is pressed on the first page. Back on any other page steps one page
 * back instead.
 */
package com.cyvivik.acctmgt.raf.tour;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.mobile.account.accessibility.AccessibilityDelegate;
import app.mobile.account.common.BaseActivity2;
import app.mobile.account.di.AppComponent;
import app.mobile.account.referral.tour.DotClickListener;
import app.mobile.account.referral.tour.ReferAFriendTourPresenter;
import app.mobile.account.referral.tour.ReferAFriendTourView;
import app.mobile.account.referral.tour.page.TourPageFragment;

import javax.inject.Inject;

public class ReferAFriendTourActivity extends BaseActivity2 implements ReferAFriendTourView {
    public ViewPager viewPager;
    public PagerAdapter pagerAdapter;
    public LinearLayout dotsContainer;
    public ImageView closeButton;

    @Inject
    public ReferAFriendTourPresenter presenter;

    /**
     * Finishes the tour with RESULT_OK and a fade transition.
     */
    public static void finishWithResult(ReferAFriendTourActivity activity) {
        activity.setResult(RESULT_OK);
        activity.finish();
        // Called after finish so the fade replaces the default exit animation.
        activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_refer_a_friend_tour);
        ((AppComponent) CricketApplication.getApplicationGraph()).inject(this);

        // presenter is non-null only because the injection above has already run.
        super.registerPresenter(presenter);
        presenter.attachView(this);

        closeButton = findViewById(R.id.close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finishWithResult(ReferAFriendTourActivity.this);
            }
        });

        viewPager = findViewById(R.id.pager);
        pagerAdapter = new ReferAFriendTourActivity.TourPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override public void onPageSelected(int position) {
                notifyPageChanged(ReferAFriendTourActivity.this, position);
                // With getCount() of 6 the last index is 5, so arriving on that page closes the
                // tour at once.
                if (position == pagerAdapter.getCount() - 1) {
                    finishWithResult(ReferAFriendTourActivity.this);
                }
            }

            @Override public void onPageScrollStateChanged(int state) {
            }
        });

        dotsContainer = ReferAFriendTourActivity.this.findViewById(R.id.dotsContainer);
        int dpValue = 5;
        float scale = getResources().getDisplayMetrics().density;
        // Converts 5dp to pixels, rounding to nearest; at density 2.0, 5 * 2.0 + 0.5 = 10.5
        // truncates to 10px.
        int padding = (int) (dpValue * scale + 0.5f);
        // Builds exactly five dots, indexed 0 to 4, each given its index for DotClickListener.
        for (int i = 0; i < 5; i++) {
            ImageView dot = new ImageView(ReferAFriendTourActivity.this);
            dot.setImageDrawable(InstrumentInjector
                    .Resources_getDrawable(getResources(), R.drawable.page_fragment_dot_deselected));
            dot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dot.setPadding(padding, 0, padding, 0);
            InstrumentInjector.setAccessibilityDelegate(dot, new AccessibilityDelegate());
            // For i = 0 this reads "page1 of 5"; updateIndicators later adds " selected" to the
            // current dot.
            dot.setContentDescription("page" + (i + 1) + " of 5");
            dot.setOnClickListener(new DotClickListener(ReferAFriendTourActivity.this, i));
            dotsContainer.addView(dot);
        }
        // Marks the first dot as current before any page change fires.
        updateIndicators(0);
    }

    public static void notifyPageChanged(ReferAFriendTourActivity activity, int position) {
        activity.updateIndicators(position);
    }

    public final void updateIndicators(int currentPosition) {
        // Positions at or beyond getCount() are ignored; position 5 passes but matches none of the
        // five dots, so all show deselected.
        if (currentPosition < pagerAdapter.getCount()) {
            for (int dot = 0; dot < 5; dot++) {
                // Relies on dotsContainer holding only the five dots added in onCreate, in order.
                ImageView v = (ImageView) dotsContainer.getChildAt(dot);
                if (dot == currentPosition) {
                    v.setImageDrawable(InstrumentInjector
                            .Resources_getDrawable(getResources(), R.drawable.page_fragment_dot_selected));
                    v.setContentDescription("page" + (dot + 1) + " of 5"
                            + " selected");
                } else {
                    v.setImageDrawable(InstrumentInjector
                            .Resources_getDrawable(getResources(), R.drawable.page_fragment_dot_deselected));
                    v.setContentDescription("page" + (dot + 1) + " of 5");
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (viewPager.getCurrentItem() == 0) {
            setResult(RESULT_OK);
            finish();
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        } else {
            // Moving the pager fires onPageSelected, which refreshes the dots.
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    /**
     * As a FragmentStatePagerAdapter it may destroy off-screen pages and later call getItem again,
     * so each call builds a new fragment.
     */
    public class TourPagerAdapter extends FragmentStatePagerAdapter {

        public TourPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 6;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new TourPageFragment();

            Bundle args = new Bundle();
            // The page index goes to the fragment under the "position" key.
            args.putInt("position", position);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewPager != null) {
            // Stops onPageSelected from reaching this activity after it is destroyed.
            viewPager.clearOnPageChangeListeners();
        }
    }
}
