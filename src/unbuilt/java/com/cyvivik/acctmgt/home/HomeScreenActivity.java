/*
 * Hosts the tabbed home screen: Home, Payments, Usage, Shop and More fragments in a non-swipeable
 * pager under a TabLayout. onCreate pulls repositories and the presenter from the application
 * component, attaches this view, wires a page listener and sends a widget update broadcast.
 * setupViewPagerTabs and setupCustomTabs, the HomeView entry points, install the adapter and build
 * either five icon tabs or two custom tabs. Both then call restoreSelectedTab, which picks the tab
 * from the launching intent once and otherwise from tempDataRepository. The page listener keeps
 * the action bar title, refer menu item, usage type and analytics in step with the selected page.
 */
package com.cyvivik.acctmgt.home;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.viewpager.widget.ViewPager;

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.android.material.tabs.TabLayout;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.modal.DynamicModalActivity;
import com.cyvivik.acctmgt.settings.SettingsActivity;
import com.cyvivik.acctmgt.util.NonSwipeableViewPager;
import com.cyvivik.acctmgt.widget.CricketAppWidgetProvider;

import app.core.main.analytics.tracking.AnalyticsTracker;
import app.core.main.di.AppComponent;
import app.core.main.home.ExitClickListener;
import app.core.main.home.HomePresenter;
import app.core.main.home.HomeView;
import app.core.main.more.MoreFragment;
import app.core.main.payments.PaymentsFragment;
import app.core.main.prepaid.HomePrepaidFragment;
import app.core.main.shop.ShopFragment;
import app.core.main.usage.UsageFragment;
import app.util.common.helpers.ViewUtils;

import f.c.a;

public class HomeScreenActivity extends BaseActivity implements HomeView {

    public TabLayout tabLayout;
    public NonSwipeableViewPager viewPager;

    public static final String TAG = HomeActivityNew.class.getSimpleName();
    public HomeTabsAdapter tabsAdapter;
    public HomePresenter presenter;
    public TempDataRepository tempDataRepository;
    /**
     * Home, Usage and Shop fragments are cached in tempDataRepository and reused by later
     * instances of this activity; Payments and More are created new in every onCreate.
     */
    public HomePrepaidFragment homeFragment;
    public PaymentsFragment paymentsFragment;
    public UsageFragment usageFragment;
    public ShopFragment shopFragment;
    public MoreFragment moreFragment;


    public MenuItem referMenuItem;
    public SharedPreferencesRepository sharedPreferencesRepository;
    /**
     * Makes restoreSelectedTab read the launching intent's tab extras only on its first call;
     * later calls work from the current selectedTab.
     */
    public boolean intentHandled = false;
    public StringsRepository stringsRepository;

    /**
     * Read by position in getPageTitle and createTabView; setupViewPagerTabs resets it to these
     * five entries and setupCustomTabs replaces it with two.
     */
    public String[] tabTitles = new String[] {"Home", "Payments", "Usage", "Shop", "More"};

    // position of the currently selected tab
    public int selectedTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home_screen);

        // Injection
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analytics = AnalyticsTracker.getInstance(component.application);
        preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        dependencies = a.a(component.stringsRepositoryProvider);
        a.a(component.tempDataRepositoryProvider);
        presenter = component.homePresenter();
        stringsRepository = component.stringsRepositoryProvider.get();
        tempDataRepository = component.tempDataRepositoryProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();

        // The presenter is registered with the base class and given this view before any UI setup,
        // so its callbacks can reach the HomeView methods below.
        super.registerPresenter(presenter);
        presenter.attachView(this);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbar_home);
        actionBar.setIcon(R.drawable.ic_toolbar_logo);
        actionBar.setHomeActionContentDescription(getResources().getString(2131952331));
        actionBar.setSubtitle(getResources().getString(R.string.title_home));

        homeFragment = tempDataRepository.getHomeFragment(); // to retain if created
        if (homeFragment == null) {
            homeFragment = new HomePrepaidFragment();
            tempDataRepository.setHomeFragment(homeFragment);
        }
        // Unlike the cached fragments above, these two are new objects on every creation, so any
        // state they held is not carried over.
        paymentsFragment = new PaymentsFragment();

        usageFragment = tempDataRepository.getUsageFragment();
        if (usageFragment == null) {
            usageFragment = new UsageFragment();
            tempDataRepository.setUsageFragment(usageFragment);
        }
        shopFragment = tempDataRepository.getShopFragment();
        if (shopFragment == null) {
            shopFragment = new ShopFragment();
            tempDataRepository.setShopFragment(shopFragment);
        }
        moreFragment = new MoreFragment();

        viewPager = (NonSwipeableViewPager) findViewById(2131364260);
        // With five pages, a limit of 5 keeps every other page alive, so switching tabs never
        // destroys a fragment's view.
        viewPager.setOffscreenPageLimit(5);
        // showing title and subtitle in ActionBar based on page selected

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Remembers the previously selected page so the listener can tell when the user has
            // just left Payments (1); starts at 0, matching the default tab.
            public int lastPosition = 0;

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                TextView title;
                title = (TextView) actionBar.getCustomView().findViewById(R.id.actionbar_title);
                View subtitle = actionBar.getCustomView().findViewById(R.id.actionbar_subtitle);

                // Posted with a 20 ms delay so it runs after this call has set the new title
                // below; it focuses the first TextView child of the custom action bar view and
                // sends a focused accessibility event so the new title gets announced.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View view = actionBar.getCustomView();
                        //navigate through the child view of the custom view
                        if (view instanceof ViewGroup) {
                            ViewGroup viewGroup = (ViewGroup) view;
                            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                                View child = viewGroup.getChildAt(i);
                                if (child instanceof TextView) {
                                    TextView acb_title = (TextView) child;
                                    acb_title.requestFocus();
                                    acb_title.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                                    break;
                                }
                            }
                        }
                        String tag = TAG;
                    }
                }, 20);


                // Only Home shows the subtitle and may show the refer item; every other page hides
                // both. Usage (2) and Shop (3) log no navigation event and leave the usage type
                // alone.
                switch (position) {

                    case 0:
                        logNavigationClick("Home");

                        title.setText(getResources().getString(R.string.title_home));
                        subtitle.setVisibility(View.VISIBLE);
                        // referMenuItem is null until onCreateOptionsMenu runs. When it exists and
                        // the account may refer, first-time users get a different icon from the
                        // plain ic_refer one.
                        if (referMenuItem != null) {
                            if (tempDataRepository.getAccountDetails() != null && tempDataRepository.getAccountDetails().isEligibleToRefer()) {
                                Drawable drawable;
                                if (sharedPreferencesRepository.getFirstTimeUserInd()) {
                                    drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(getApplicationContext(), 2131231210));
                                } else {
                                    drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ic_refer));
                                }
                                referMenuItem.setIcon(drawable);
                                referMenuItem.setVisible(true);
                            }
                        }
                        // Any usage type other than "Default", such as one set from the launch
                        // intent in restoreSelectedTab, is reset to "Default" when Home, Payments
                        // or More is selected.
                        if (tempDataRepository.getUsageType() != null && !tempDataRepository.getUsageType().equals("Default")) {
                            tempDataRepository.setUsageType("Default");
                        }
                        break;

                    case 1:
                        logNavigationClick("Payments");
                        title.setText(getResources().getString(R.string.title_my_payments));
                        subtitle.setVisibility(View.GONE);
                        if (referMenuItem != null) {
                            referMenuItem.setVisible(false);
                        }
                        if (tempDataRepository.getUsageType() != null && !tempDataRepository.getUsageType().equals("Default")) {
                            tempDataRepository.setUsageType("Default");
                        }
                        break;

                    case 2:
                        title.setText(getResources().getString(R.string.title_my_usage));
                        subtitle.setVisibility(View.GONE);
                        if (referMenuItem != null) {
                            referMenuItem.setVisible(false);
                        }

                        break;

                    case 3:
                        title.setText(getResources().getString(R.string.title_shop));
                        subtitle.setVisibility(View.GONE);
                        if (referMenuItem != null) {
                            referMenuItem.setVisible(false);
                        }

                        break;

                    case 4:
                        title.setText(getResources().getString(R.string.title_more));
                        subtitle.setVisibility(View.GONE);
                        if (referMenuItem != null) {
                            referMenuItem.setVisible(false);
                        }
                        logNavigationClick("More");
                        if (tempDataRepository.getUsageType() != null && !tempDataRepository.getUsageType().equals("Default")) {
                            tempDataRepository.setUsageType("Default");
                        }
                        break;

                }

                if (lastPosition == 1) {
                    // hide the payments web views when leaving the payments tab
                    boolean isVentiCard = paymentsFragment.paymentInfo.ventiCard;

                    // Example: switching from Payments (1) to Shop (3) gives lastPosition 1 here,
                    // so whichever card or enhancements web view is still on screen gets hidden.
                    WebView cardWebView = paymentsFragment.cardWebView;
                    if (cardWebView != null && cardWebView.isShown()) {
                        paymentsFragment.cardWebView.setVisibility(View.GONE);
                    }
                    WebView enhancementsWebView = paymentsFragment.enhancementsWebView;
                    if (enhancementsWebView != null && enhancementsWebView.isShown()) {
                        paymentsFragment.enhancementsWebView.setVisibility(View.GONE);
                    }
                }

                // lastPosition is private to this listener, while selectedTab is the activity
                // field that onStart and restoreSelectedTab read.
                lastPosition = position;

                selectedTab = position;

            }
        });


        // Builds an ACTION_APPWIDGET_UPDATE broadcast addressed to this app's widget provider,
        // carrying the ids of all its placed widgets.
        Intent intent = new Intent(this, CricketAppWidgetProvider.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        if (AppWidgetManager.getInstance(this) != null) {
            int[] ids =
                    AppWidgetManager.getInstance(this)
                            .getAppWidgetIds(new ComponentName(this,
                                    CricketAppWidgetProvider.class));
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        }
        // The widget authentication flag is cleared before the broadcast goes out.
        sharedPreferencesRepository.setWidgetAuthenticationRequired(false);
        sendBroadcast(intent);

    }

    @Override
    public void setupViewPagerTabs() {
        // Rebuilds the full five-tab setup. setupWithViewPager creates one tab per adapter page,
        // and each tab is then given a view from createTabView with the icon layout.
        tabTitles = new String[] {"Home", "Payments", "Usage", "Shop", "More"};
        tabsAdapter = new HomeTabsAdapter(getSupportFragmentManager());
        if (viewPager != null) {
            viewPager.setAdapter(tabsAdapter);
            viewPager.setOffscreenPageLimit(5);
        }

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.e = tabsAdapter.createTabView(i, false);
                    tab.b();
                }
            }
            //restore selected tab as default....
            restoreSelectedTab();
            // selectedTab comes from restoreSelectedTab just above and must be a valid tab index,
            // 0 to 4, for getTabAt to return a tab.
            tabLayout.getTabAt(selectedTab).e.setSelected(true);
        }
    }

    @Override
    public void setupCustomTabs() {
        // Only two titles are kept here while the adapter still reports five pages; just the tab
        // strip is cut down to two.
        tabTitles = new String[] {
                "Home",
                "More"
        };
        tabsAdapter = new HomeTabsAdapter(getSupportFragmentManager());
        if (viewPager != null) {
            viewPager.setAdapter(tabsAdapter);
            viewPager.setOffscreenPageLimit(5);
        }

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        if (tabLayout != null) {
            tabLayout.j();
            // Removes any existing tabs and adds exactly two, each with a view from createTabView
            // in its custom-layout form.
            for (int i = 0; i < 2; i++) {

                TabLayout.Tab tab = tabLayout.h();

                tab.e = tabsAdapter.createTabView(i, true);
                tab.b();

                tabLayout.addTab(tab, tabLayout.d.isEmpty());
            }

            restoreSelectedTab();
            // only two custom tabs exist, so a later tab maps to the last one
            int tabSelected = selectedTab;

            if (2 <= tabSelected) {
                tabSelected = 1;
            }

            // Example: a restored tab of 2 (Usage) highlights tab index 1, while
            // restoreSelectedTab has already moved the pager itself to page 2.
            tabLayout.getTabAt(tabSelected).e.setSelected(true);
        }
    }

    @Override
    public void showReferMenuItem() {
        // Shows the refer item for eligible accounts and swaps in the plain ic_refer icon only for
        // users who are not first-time users; otherwise the menu's current icon stays.
        if (referMenuItem != null && tempDataRepository.getAccountDetails().isEligibleToRefer()) {
            referMenuItem.setVisible(true);
            if (!sharedPreferencesRepository.getFirstTimeUserInd()) {
                Drawable drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(getApplicationContext(),
                        R.drawable.ic_refer));
                referMenuItem.setIcon(drawable);
            }
        }
    }

    /**
     * Serves the fragment instances the activity already holds instead of creating new ones, so
     * the cached Home, Usage and Shop fragments are the ones shown.
     */
    public class HomeTabsAdapter extends FragmentStatePagerAdapter {

        public int count = 5;

        /**
         * tabIcons, tabIds and tabTitleResIds are parallel arrays indexed by page position 0 to 4,
         * all read together in createTabView.
         */
        public int[] tabIcons = new int[] {
                R.drawable.ic_home_icon_sel,
                R.drawable.ic_payment_icon_sel,
                R.drawable.ic_usage_icon_sel,
                R.drawable.ic_shop_icon_sel,
                R.drawable.ic_more_icon_sel
        };

        public int[] tabIds = new int[] {
                R.id.tab_home,
                R.id.tab_payments,
                R.id.tab_usage,
                R.id.tab_shop,
                R.id.tab_more
        };

        public int[] tabTitleResIds = new int[] {
                2131952135,
                2131952481,
                2131952836,
                2131952695,
                2131952292
        };

        public HomeTabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_UNCHANGED keeps every page in place when the adapter is notified
            // of changes, so existing fragments are not recreated.
            return POSITION_UNCHANGED;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            presenter.getTabWidthRatio();
            Fragment fragment;
            getSupportFragmentManager().beginTransaction();
            String tag = TAG;

            // Each position maps to the same held instance every time; a position outside 0 to 4
            // yields null.
            switch (position) {

                case 0:

                    fragment = homeFragment;
                    break;
                case 1:

                    fragment = paymentsFragment;
                    break;
                case 2:

                    fragment = usageFragment;
                    break;
                case 3:

                    fragment = shopFragment;
                    break;
                case 4:

                    fragment = moreFragment;
                    break;
                default:

                    fragment = null;
                    break;
            }
            return fragment;
        }

        public View createTabView(int position, boolean selected) {

            View tabView;

            float currentTab = presenter.getTabWidthRatio();

            // The flag picks the layout, not the selection state: false inflates item_tab with an
            // icon, true inflates item_custom_tab and resizes two views in the activity layout.
            if (!selected) {
                tabView = LayoutInflater.from(HomeScreenActivity.this).inflate(R.layout.item_tab, null);
                ImageView icon = (ImageView) tabView.findViewById(androidx.media.R.id.icon);

                InstrumentInjector.Resources_setImageResource(icon, tabIcons[position]);
                icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                tabView =
                        LayoutInflater.from(HomeScreenActivity.this).inflate(R.layout.item_custom_tab, null);
                // Splits an 8-pixel-high row by weight: support_4 gets the tab width ratio and
                // surrogate_5 the rest, e.g. a ratio of 0.5 gives each half.
                HomeScreenActivity.this.findViewById(R.id.support_4).setLayoutParams(
                        new LinearLayout.LayoutParams(0, 8, currentTab));
                HomeScreenActivity.this.findViewById(R.id.surrogate_5).setLayoutParams(
                        new LinearLayout.LayoutParams(0, 8, 1f - currentTab));
            }
            TextView text = (TextView) tabView.findViewById(androidx.media.R.id.title);
            text.setText(tabTitles[position]);
            tabView.setId(tabIds[position]);
            // The content description comes from a string resource by position, separate from the
            // plain text title.
            tabView.setContentDescription(getResources().getString(tabTitleResIds[position]));
            text.setTypeface(Typeface.DEFAULT_BOLD);
            return tabView;
        }
    }

    /**
     * Slides the indicator layout to position × tab width ratio, as a fraction of the parent
     * width. Above 0.33 the position is capped at 1, and above 0.25 at 2. Example: ratio 0.5 and
     * position 4 give 1 × 0.5 = 0.5; ratio 0.2 and position 3 give 0.6.
     */
    public final void moveIndicator(int position) {
        float card = presenter.getTabWidthRatio();
        double currentCard = (double) card;
        int current = position;
        if (currentCard > 0.33) {
            if (position >= 1) {
                current = 1;
            } else {
                current = 0;
            }
        } else if (currentCard > 0.25) {
            if (position >= 2) {
                current = 2;
            } else {
                current = position;
            }
        }
        float to = (float) current * card;
        LinearLayout ll = (LinearLayout) findViewById(R.id.page_content_indicator_layout);
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, to,
                Animation.RELATIVE_TO_PARENT, to, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        animation.setInterpolator(new FastOutSlowInInterpolator());
        // Start and end offsets are equal, the duration is 1 ms and fillAfter holds the end state,
        // so the indicator jumps to its place rather than visibly sliding.
        animation.setDuration(1);
        animation.setFillAfter(true);

        ll.startAnimation(animation);
    }

    // selects the tab requested by the launching intent, or the last saved one
    public void restoreSelectedTab() {
        Intent intent = getIntent();

        // On the first call only, the tab comes from the "fragmentSelectionKey" extra; if the
        // extra is absent it is -1.
        if (!intentHandled) {

            int tabPos = intent.getIntExtra("fragmentSelectionKey", -1);
            selectedTab = tabPos;
            // Only Usage (2) has extra handling: with "usageRefresh" set, it stores the line and
            // usage type and puts a new UsageFragment in place of the cached one, in both the
            // field and the repository.
            switch (tabPos) {
                case 2:
                    boolean usageRefresh = false;
                    String usageCtn = null;
                    String usagePlanTitle = null;
                    usageRefresh = intent.getBooleanExtra("usageRefresh", usageRefresh);
                    if (usageRefresh == true) {
                        usageCtn = intent.getStringExtra("usageCtnRefresh");
                        tempDataRepository.setUsageCtn(usageCtn);
                        usagePlanTitle = intent.getStringExtra("usageDataTitle");
                        String usageDataType = intent.getStringExtra("usageDataType");
                        tempDataRepository.setUsageType(usageDataType);
                        usageFragment = new UsageFragment();
                        tempDataRepository.setUsageFragment(usageFragment);
                    }
                    logNavigationClick("Usage");
                    // The line from "usageCtnRefresh" is stored whenever it is non-empty, even if
                    // "usageRefresh" was false.
                    String usageRefreshCTN = intent.getStringExtra("usageCtnRefresh");
                    if (usageRefreshCTN != null && !usageRefreshCTN.isEmpty()) {
                        tempDataRepository.setUsageCtn(intent.getStringExtra("usageCtnRefresh"));
                    }
                default:
                    break;
            }
            intentHandled = true;
        }

        // The repository is read only when the intent gave no tab (-1); otherwise the current tab
        // is saved there. Every call after the first saves the current selectedTab.
        if (selectedTab == -1) {
            selectedTab = tempDataRepository.getCurrentHomeScreenFragment();
        } else {
            tempDataRepository.setCurrentHomeScreenFragment(selectedTab);
        }

        moveIndicator(selectedTab);

        // Changing the current page fires the page listener, which updates the title and the refer
        // item for the new tab.
        viewPager.setCurrentItem(selectedTab);
    }

    /**
     * Logs a "navigation" analytics event of type "Global Navigation", with the given text as the
     * clicked label.
     */
    public void logNavigationClick(String content) {
        Bundle bundle = new Bundle();

        bundle.putString("content_type", "Global Navigation");
        bundle.putString("click_text", content);

        analytics.logEvent("navigation", bundle);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the adapter on every pause, so the pager stays empty until one of the setup
        // methods installs a new adapter.
        viewPager.setAdapter(null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Repeats the Home page refer-icon logic for when the activity becomes visible again with
        // Home as the selected tab.
        if (selectedTab == 0) {
            if (referMenuItem != null) {
                if (tempDataRepository.getAccountDetails() != null && tempDataRepository.getAccountDetails().isEligibleToRefer()) {
                    Drawable drawable;
                    if (sharedPreferencesRepository.getFirstTimeUserInd()) {
                        drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(getApplicationContext(), 2131231210));
                    } else {
                        drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ic_refer));
                    }
                    referMenuItem.setIcon(drawable);
                    referMenuItem.setVisible(true);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // The refer item is kept here, and only from here on is referMenuItem non-null.
        referMenuItem = menu.findItem(R.id.refer_menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        item.toString();

        // Settings logs a navigation event and opens SettingsActivity. Refer shows a progress
        // dialog and asks the presenter for content, and showDynamicModal is the method here that
        // hides that dialog.
        if (item.getItemId() == R.id.action_settings) {
            Bundle bundle = ViewUtils.createBundle("content_type", "Setting Icon");
            analytics.logEvent("navigation", bundle);

            Intent modal = new Intent(this, SettingsActivity.class);
            startActivity(modal);

        }

        if (item.getItemId() == R.id.refer_menu) {
            showProgressDialog();
            presenter.requestReferContent();
        }

        // Returns true for every item, so each selection counts as handled here.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * These HomeView callbacks have empty bodies, so when the presenter calls them nothing changes
     * on this screen.
     */
    @Override
    public void onDataLoaded() {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showPlansError() {
    }

    @Override
    public void showPlansTimeoutError() {
    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    public void refreshContent() {

    }


    @Override
    public void showStatusError(int statusCode) {

    }


    @Override
    public void showDynamicModal(String title, String contents) {
        // Opens DynamicModalActivity with the given title and content, resets the refer icon to
        // the plain one and closes the progress dialog started from the refer menu.
        Intent modal = new Intent(this, DynamicModalActivity.class);
        modal.putExtra("title", title);
        modal.putExtra("content", contents);
        startActivityWithTransition(modal, ResultCode.START);
        if (referMenuItem != null) {
            Drawable drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ic_refer));
            referMenuItem.setIcon(drawable);
        }
        hideProgressDialog();
    }

    @Override
    public void showMessage(final String message) {

    }


    @Override
    public void showCardApplicationError(int cardApplicationError) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onMessageResult(boolean errorOccured, String mssgDescription) {}

    @Override
    public void onBillAmountResult(boolean errorOccured, String billAmount) {

    }

    @Override
    public void onRequestCompleted() {

    }

    @Override
    public void showPaymentsTab() {
        // Jumps to Payments without a scroll animation and moves the indicator to match; the ratio
        // checks in between change nothing.
        viewPager.setCurrentItem(1, false);
        double ratio = presenter.getTabWidthRatio();
        if (ratio != 0.25) {
            if (ratio > 0.5) {
            } else if (ratio == 0.5) {
            }
        }
        moveIndicator(1);
    }

    @Override
    public void showUsageTab() {
        // Jumps to Usage without animation and moves the indicator to position 2.
        viewPager.setCurrentItem(2, false);
        moveIndicator(2);
    }

    @Override
    public void onBackPressed() {

        // Back never calls the default handling and always asks for confirmation first. "Yes" goes
        // to ExitClickListener, while "No" has no listener and only closes the dialog; the title
        // is the app name from stringsRepository.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setPositiveButton("Yes", new ExitClickListener(this));
        alertDialog.setNegativeButton("No", null);
        alertDialog.setMessage("Do you want to exit?");
        alertDialog.setTitle(stringsRepository.getStringById(com.leanplum.fcm.R.string.app_name));
        alertDialog.show();

    }
}
