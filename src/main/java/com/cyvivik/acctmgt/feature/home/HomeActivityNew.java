/*
 * Runs the home screen: a pager whose pages 0 to 4 (summary, payments, usage, shop, more) are
 * picked from a bottom navigation bar, under an action bar whose custom title view and colors are
 * set again for each tab. onCreate builds an OverviewPresenter from the application component's
 * providers and makes this activity the view for both the presenter's own fields and its
 * BasePaymentPresenter fields. It then builds the pager and starts the first refresh. The other
 * public methods are the entry points the loads come back to: CMS content goes into the shared
 * TempDataRepository, and the overview and usage pages are redrawn by reaching them through the
 * adapter's instantiateItem. Tabs change through the navigation listener or, while the limited
 * menu is shown, by moving the pager directly.
 */
package com.cyvivik.acctmgt.feature.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.fullstory.FS;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.leanplum.Leanplum;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.db.CricketDatabase;
import com.cyvivik.acctmgt.data.model.response.CloudCmsPromotionsResponse;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsAddMoreDataProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsAppAlertProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsMobileHotspotModalProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsNotice;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsReferAFriend;
import com.cyvivik.acctmgt.data.network.appaccountsummary.AppAccountSummaryService;
import com.cyvivik.acctmgt.data.network.autopay.AutoPayManagementService;
import com.cyvivik.acctmgt.data.network.customerplansservice.CustomerPlanService;
import com.cyvivik.acctmgt.data.network.datausage.DataUsageService;
import com.cyvivik.acctmgt.data.network.dfflowadvisory.DfFlowAdvisoryService;
import com.cyvivik.acctmgt.data.network.onlineavailableservice.OnlineAvailableService;
import com.cyvivik.acctmgt.data.network.targetedoffer.TargetedOfferService;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.design.viewgroup.NonSwipeableViewPager;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.modal.DynamicModalActivity;
import com.cyvivik.acctmgt.feature.overview.OverviewFragment;
import com.cyvivik.acctmgt.feature.overview.views.OverviewSkeleton;
import com.cyvivik.acctmgt.feature.settings.SettingsActivity;
import com.cyvivik.acctmgt.feature.usage.LineUsageFragment;
import com.cyvivik.acctmgt.feature.usage.UsageDetailsFragment;

import app.account.callback.AccountSubscriber;
import app.account.callback.OverviewPagerAdapter;
import com.cyvivik.acctmgt.feature.more.MoreFragment;
import app.account.callback.OverviewPresenter;
import app.auth.BasePaymentPresenter;
import app.di2.ViewModelComponent;

import java.util.HashMap;
import java.util.List;

/**
 * Use to display the home screen of the app.  This activity also facilitates syncing and
 * refreshes of the data associated with the account.
 */
public class HomeActivityNew extends BaseActivity implements AccountSubscriber, AdapterView.OnItemSelectedListener {

    /**
     * Built in onCreate. The refresh buttons, the options menu and refreshData all reload through
     * its refresh method, and Google Pay results are handed to its submitGooglePay.
     */
    public OverviewPresenter presenter;

    /**
     * The same repository is given to the presenter. The CMS load methods below store their
     * results here, and the Google Pay result reads the due amount and autopay enrollment from it.
     */
    public TempDataRepository tempDataRepository;

    public Context context = this;

    /**
     * Replaced each time setActionBarTitle sets the custom view again, because setCustomView with
     * a layout id inflates a fresh view and an older reference would point at the discarded one.
     */
    public TextView titleView;

    /**
     * Created once in setupPager. populateOverviewFragment, populateUsageFragment and the More tab
     * reach page fragments through its instantiateItem at positions 0, 2 and 4.
     */
    public OverviewPagerAdapter pagerAdapter;
    public SkeletonLayout skeletonLayout;
    public NonSwipeableViewPager viewPager;
    /**
     * These three items stay null until onCreateOptionsMenu runs. The navigation listener and
     * showRefreshAlternate dereference them, so both need the menu to exist first.
     */
    public MenuItem refreshMenuItem;
    public MenuItem secondaryRefreshMenuItem;
    public MenuItem settingsMenuItem;
    public BottomNavigationView bottomNavigation;
    /**
     * True while the five-tab menu is shown. showLimitedNavigation clears it and
     * showFullNavigation sets it again, and the select methods read it to choose between going
     * through the navigation bar and moving the pager.
     */
    public boolean bottomNavEnabled = true;
    /**
     * Latch that lets selectRequestedPage act once for this activity instance; nothing in this
     * class clears it, so later refreshes do not move the page again.
     */
    public boolean requestedPageSelected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because every findViewById below looks up views in it.
        setContentView(R.layout.activity_home_new);

        bottomNavigation = findViewById(R.id.bottom_navigation);
        // navigationListener is a field initializer, so it already exists when onCreate registers
        // it here.
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);
        skeletonLayout = findViewById(R.id.skeletonLayout);

        ViewModelComponent component = CricketApplication.component;
        tempDataRepository = component.tempDataRepositoryProvider.get();
        // Each dependency comes from its provider on the application's component; several provider
        // results are cast to the concrete service types the presenter's constructor takes.
        presenter = new OverviewPresenter(component.sharedPreferencesRepositoryProvider.get(),
                component.encryptionServiceProvider.get(), component.authServiceProvider.get(),
                component.onlineAuthenticationServiceProvider.get(), (OnlineAvailableService) component.onlineAvailableServiceProvider.get(),
                component.sessionStoreProvider.get(),
                component.cmsServiceProvider.get(), tempDataRepository, (CricketDatabase) component.cricketDatabaseProvider.get(), (UsageService) component.usageServiceProvider.get(),
                (DataUsageService) component.dataUsageServiceProvider.get(), (CustomerPlanService) component.customerPlanServiceProvider.get(),
                (TargetedOfferService) component.targetedOfferServiceProvider.get(), (AppAccountSummaryService) component.appAccountSummaryServiceProvider.get(), (AutoPayManagementService) component.autoPayManagementServiceProvider.get(),
                (DfFlowAdvisoryService) component.dfFlowAdvisoryServiceProvider.get());

        ActionBar actionBar = getSupportActionBar();
        // setDisplayOptions with a single flag replaces the whole option set, so only the custom
        // view stays enabled and the standard title is off.
        actionBar.setDisplayOptions(actionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.custom_actionbar);
        actionBar.setIcon(R.drawable.logo);
        getSupportActionBar().setElevation(0);

        titleView = (TextView)actionBar.getCustomView().findViewById(R.id.main_title_text);

        actionBar.setHomeActionContentDescription(getResources().getString(R.string.cd_home_page));
        actionBar.setSubtitle(getResources().getString(R.string.sync));

        viewPager = (NonSwipeableViewPager)findViewById(R.id.viewpager);
        // A limit of 5 keeps every page within five positions of the current one alive, which with
        // pages 0 to 4 is all of them, so no page is torn down when the user moves between tabs.
        viewPager.setOffscreenPageLimit(5);
        // The pager is built once, here, before any answer of the loads below reaches its pages.
        setupPager();

        // A non-empty usageCtnRefresh extra becomes the selected line before the first refresh
        // runs, so that load targets it. An empty string or a missing key leaves the stored
        // selection alone.
        Bundle params = getIntent().getExtras();
        if (params != null && params.getString("usageCtnRefresh") != null &&
                !params.getString("usageCtnRefresh").isEmpty()) {
            String ctn = params.getString("usageCtnRefresh");
            presenter.tempData.setSelectedCtn(ctn);
        }

        setPaymentLifecycle(presenter);
        // OverviewPresenter's own view and tempData fields hide BasePaymentPresenter's; the base
        // presenter's errors, progress and lifecycle calls use the latter.
        ((BasePaymentPresenter) presenter).view = this;
        ((BasePaymentPresenter) presenter).tempDataRepository = tempDataRepository;
        // The view is set before refresh so the loads have a target to call back into.
        presenter.view = this;
        presenter.refresh();

        // The AccountSummary event is tracked each time this activity is created.
        Leanplum.track("AccountSummary");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 991 and 3993 are handled here; any other code gets only the base
        // class's handling.
        switch (requestCode) {
            case 991:
                switch (resultCode) {
                    case RESULT_OK:
                        // On success the payment data goes to the presenter, together with the
                        // balance's due amount as text from String.valueOf and the autopay
                        // enrollment flag. The balance summary must already be loaded at this
                        // point.
                        PaymentData paymentData = PaymentData.getFromIntent(data);

                        presenter.submitGooglePay(paymentData, String.valueOf(tempDataRepository.getBalanceSummary().getDueAmount()),
                                tempDataRepository.getIsAutoPayEnroll());
                        break;
                    case RESULT_CANCELED:
                        // Nothing to here normally - the user simply cancelled without selecting a
                        // payment method.
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        AutoResolveHelper.getStatusFromIntent(data);
                        break;
                    default:
                        break;
                }
                break;
            // Every result for this request starts the "Enter Amount" page and logs the
            // amount-entered event, whether or not the payment flow succeeded.
            case 3993:
                startFsPage("Enter Amount");
                logEvent("payments_amount_entered_googlepay", null);

                boolean refresh;
                // Only a successful result refreshes the summary fragments.
                if (RESULT_OK == resultCode) {
                    refresh = true;
                } else {
                    refresh = false;
                }

                if (refresh) {
                    // Each OverviewFragment held by the activity's fragment manager is refreshed,
                    // which includes the pager's summary page; all other fragments are skipped.
                    List<Fragment> al = getSupportFragmentManager().getFragments();

                    for (Fragment frag : al) {
                        if (frag instanceof OverviewFragment) {
                            ((OverviewFragment)frag).refresh();
                        }
                    }
                }

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once. Yes finishes the activity, and No only closes the dialog,
        // so the home screen stays open.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNegativeButton("No", null);
        builder.setMessage("Do you want to exit?");
        builder.setTitle(getString(com.leanplum.fcm.R.string.app_name));
        builder.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // These items use action views, and taps on an action view do not reach
        // onOptionsItemSelected, so each item gets its own click listener here.
        inflater.inflate(R.menu.menu_homenew, menu);

        refreshMenuItem = menu.findItem(R.id.action_refresh);
        refreshMenuItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress state is shown before the reload starts.
                showRefreshing();
                presenter.refresh();
            }
        });

        // The centered refresh item behaves like the main one; showRefreshAlternate is what makes
        // it visible in place of the main item.
        secondaryRefreshMenuItem = menu.findItem(R.id.action_refresh_center);
        secondaryRefreshMenuItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRefreshing();
                presenter.refresh();
            }
        });

        settingsMenuItem = menu.findItem(R.id.action_settings);
        // Opens SettingsActivity over the home screen and logs the same event as the options-menu
        // path.
        settingsMenuItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logEvent("navigation_settings", null);
                Intent settings = new Intent(HomeActivityNew.this, SettingsActivity.class);
                startActivity(settings);
            }
        });

        MenuItem menuItem = menu.findItem(R.id.action_refresh);
        return true;
    }

    /**
     * Respond to action bar clicks.
     *
     * @param item the action bar button that was clicked
     * @return always true
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handles the same items when they arrive as plain menu selections rather than through
        // their action views.
        if(item.getItemId() == R.id.action_settings){
            logEvent("navigation_settings", null);
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        }

        if(item.getItemId() == R.id.action_refresh){
            showRefreshing();
            presenter.refresh();
        }

        // Returning true for every item, matched or not, ends dispatch here, so fragments never
        // receive onOptionsItemSelected for any item.
        return true;
    }

    public void onLoadComplete() {

    }

    /**
     * The version number travels as the title extra and the URL as the content extra. The modal is
     * started for a result with request code 1, and progress is hidden once it has been started.
     */
    public void openDynamicModal(String currentVersionNumber, String fullUrl) {
        Intent intent = new Intent(this, DynamicModalActivity.class);
        intent.putExtra("title", currentVersionNumber);
        intent.putExtra("content", fullUrl);
        startActivityForResult(intent, 1);
        hideProgress();
    }

    public void refreshData() {
        // Call home presenter again to load the data.
        presenter.refresh();
    }

    /**
     * Called once from onCreate. The adapter gets the activity's analyticsTracker so its pages can
     * log with it.
     */
    public void setupPager() {
        pagerAdapter = new OverviewPagerAdapter(getSupportFragmentManager());
        pagerAdapter.analyticsTracker = analyticsTracker;
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Opens the page the caller asks for (fragmentSelectionKey), once, when the first load has
     * filled the pages (PrivateOfferCallback); a refresh later leaves the page the user is on.
     */
    public void selectRequestedPage() {
        Bundle extras = getIntent().getExtras();
        // The latch is set before the extras are examined, so the first call with any extras uses
        // up the single chance even when none of the three page keys is present.
        if (extras != null && !requestedPageSelected) {
            requestedPageSelected = true;
            if (extras.getBoolean("widgetOriginatedAction") ||
                    extras.getBoolean("redirectHomeAction") || extras.containsKey("fragmentSelectionKey")) {
                // getInt returns 0 for a missing key, so a widget or redirect launch without
                // fragmentSelectionKey lands on home. A key outside 0 to 4 selects nothing.
                int fragmentSelectionKey = extras.getInt("fragmentSelectionKey");
                switch (fragmentSelectionKey) {
                    case 0:
                        // Home and More select their navigation item directly and skip the
                        // bottomNavEnabled check that the other three go through.
                        bottomNavigation.setSelectedItemId(R.id.navigation_home);
                        break;
                    case 1:
                        selectPayments();
                        break;
                    case 2:
                        selectUsage();
                        break;
                    case 3:
                        selectShop();
                        break;
                    case 4:
                        bottomNavigation.setSelectedItemId(R.id.navigation_more);
                }
            }
        }
    }

    /**
     * Show refreshing secondary.
     * Icon should change
     */
    public void showRefreshAlternate() {
        // Needs the menu, because both items are assigned in onCreateOptionsMenu.
        refreshMenuItem.setVisible(false);
        secondaryRefreshMenuItem.setVisible(true);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void logCustomerBan(String banNum) {
        HashMap<String, Object> fsProperties = new HashMap<>();
        fsProperties.put("User_ban_str", banNum);

        // The BAN is sent as the User_ban_str property of a "Customer BAN" event.
        FS.event("Customer BAN", fsProperties);
    }

    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        // Returning true marks the tapped item as selected in the bar. An id not handled below
        // returns false, so the bar does not select it.
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            getSupportFragmentManager().beginTransaction();

            switch (item.getItemId()) {
                case R.id.navigation_home:
                    // Home is the only tab that shows the refresh item; every other tab hides it.
                    viewPager.setCurrentItem(0);
                    refreshMenuItem.setVisible(true);
                    settingsMenuItem.setVisible(true);
                    logEvent("navigation_home", null);

                    setActionBarTitle("Summary");
                    return true;

                case R.id.navigation_payments:
                    viewPager.setCurrentItem(1);
                    refreshMenuItem.setVisible(false);
                    settingsMenuItem.setVisible(true);
                    logEvent("navigation_payments", null);

                    setActionBarTitle("Payments");
                    return true;

                case R.id.navigation_usage:
                    // On the usage tab, an open details child lets the UsageDetailsFragment set up
                    // the bar itself; otherwise the bar gets the plain "Usage" title. The first
                    // child is cast to UsageDetailsFragment, so it must be one.
                    List<Fragment> al = getSupportFragmentManager().getFragments();

                    for (Fragment frag : al) {
                        if (frag instanceof LineUsageFragment) {
                            if (((LineUsageFragment) frag).detailsShown) {
                                if (frag.getChildFragmentManager().getFragments().size() > 0) {
                                    ((UsageDetailsFragment) frag.
                                            getChildFragmentManager().getFragments().get(0)).setupActionBar();
                                }
                            } else {
                                setActionBarTitle("Usage");
                            }
                        }
                    }

                    viewPager.setCurrentItem(2);
                    refreshMenuItem.setVisible(false);
                    settingsMenuItem.setVisible(true);
                    logEvent("navigation_usage", null);
                    return true;

                case R.id.navigation_shop:
                    // Shop hides both refresh and settings and styles the bar itself instead of
                    // calling setActionBarTitle. It uses a white background and status bar, and on
                    // API 23 and later dark status bar icons through
                    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which exists from that level.
                    viewPager.setCurrentItem(3);
                    refreshMenuItem.setVisible(false);
                    settingsMenuItem.setVisible(false);
                    logEvent("navigation_shop", null);

                    HomeActivityNew mContext = HomeActivityNew.this;

                    ActionBar actionBar = getSupportActionBar();
                    actionBar.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.background_white)));
                    getWindow().setStatusBarColor(mContext.getResources().getColor(R.color.background_white));

                    View decor = HomeActivityNew.this.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }

                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setElevation(0);
                    actionBar.setDisplayOptions(actionBar.DISPLAY_SHOW_CUSTOM);
                    // The shop layout replaces the summary layout, so titleView keeps pointing at
                    // the earlier title view until setActionBarTitle runs again.
                    actionBar.setCustomView(R.layout.actionbar_shop_navigation);
                    return true;

                case R.id.navigation_more:
                    viewPager.setCurrentItem(4);
                    // the More rows follow the account details and line loaded since the page was built
                    ((MoreFragment) pagerAdapter.instantiateItem(viewPager, 4)).presenter3.onStart();
                    refreshMenuItem.setVisible(false);
                    settingsMenuItem.setVisible(true);
                    logEvent("navigation_more", null);

                    setActionBarTitle("More");
                    return true;
            }

            return false;
        }
    };

    /**
     * With the full menu, the navigation listener runs and updates the bar and menu items. With
     * the limited menu, the pager jumps to page 1 without animation and the bar is left as it is.
     */
    public void selectPayments() {
        if (bottomNavEnabled) {
            bottomNavigation.setSelectedItemId(R.id.navigation_payments);
        } else {
            viewPager.setCurrentItem(1, false);
        }
    }

    public void selectUsage() {
        if (bottomNavEnabled) {
            bottomNavigation.setSelectedItemId(R.id.navigation_usage);
        } else {
            viewPager.setCurrentItem(2, false);
        }
    }

    public void selectShop() {
        if (bottomNavEnabled) {
            bottomNavigation.setSelectedItemId(R.id.navigation_shop);
        } else {
            viewPager.setCurrentItem(3, false);
        }
    }

    /**
     * Undoes the shop tab's styling by setting the background, status bar color and custom view
     * again. SYSTEM_UI_FLAG_VISIBLE, which is 0, replaces the system UI flags and so clears the
     * light status bar flag.
     */
    public void setActionBarTitle(String fragName) {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_white_smoke)));
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_grey_five));
        View view = getWindow().getDecorView();
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        actionBar.setDisplayOptions(actionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.custom_actionbar);
        actionBar.setIcon(R.drawable.logo);
        actionBar.setHomeActionContentDescription(getResources().getString(R.string.cd_home_page));
        getSupportActionBar().setElevation(0);

        // Looked up again because setCustomView has just inflated a new layout.
        titleView = (TextView) actionBar.getCustomView().findViewById(R.id.main_title_text);
        titleView.setText(fragName);

        // Every title except "Summary" gets 70 pixels of right padding. For example, "Usage" is
        // drawn with padding 0, 0, 70, 0, while "Summary" keeps the freshly inflated layout's own
        // padding.
        if (!fragName.equals("Summary")) {
            titleView.setPadding(0, 0, 70,0);
        }
    }

    public void clearSelection() {}

    public void showLimitedNavigation() {
        // The size check makes repeated calls do nothing: once the two-item menu is in place,
        // nothing is cleared or inflated again.
        if (bottomNavigation.getMenu().size() != 2) {
            bottomNavEnabled = false;
            bottomNavigation.getMenu().clear();
            bottomNavigation.inflateMenu(R.menu.fixed_menu);
        }
    }

    public void showFullNavigation() {
        // A menu that already has five items is left as it is, so its selected item is kept.
        if (bottomNavigation.getMenu().size() != 5) {
            bottomNavEnabled = true;
            bottomNavigation.getMenu().clear();
            bottomNavigation.inflateMenu(R.menu.navigation);
        }
    }

    /**
     * Sets the bar for the tab the bottom navigation moved to (home 0, payments 1, usage 2, shop 3,
     * more 4) the way the bottom navigation's own listener does for that tab.
     */
    public void updateForSelection(int position) {
        // The array turns a position into its menu id, so position must be 0 to 4 or indexing
        // throws ArrayIndexOutOfBoundsException. The listener is called directly, so this call
        // changes the bar and menu items but not the navigation bar's highlighted item.
        int[] tabs = {R.id.navigation_home, R.id.navigation_payments, R.id.navigation_usage,
                R.id.navigation_shop, R.id.navigation_more};
        navigationListener.onNavigationItemSelected(bottomNavigation.getMenu().findItem(tabs[position]));
    }

    public void selectMoreTab() {
        if (bottomNavEnabled) {
            bottomNavigation.setSelectedItemId(R.id.navigation_more);
        } else {
            viewPager.setCurrentItem(4, false);
        }
    }

    /** Add a line opens the add-a-line page in the browser. */
    public void openAddALine() {
        launchExternalWebBrowser(getResources().getString(R.string.addALineUrl));
    }

    /** The usage tab shows the selected line again. */
    public void populateUsageFragment(String ctn, boolean forceReload) {
        // The usage page is reached at position 2. It redraws only when its spinner layout has
        // been set, and then through its own onLineSelected.
        LineUsageFragment usageFragment = (LineUsageFragment) pagerAdapter.instantiateItem(viewPager, 2);
        if (usageFragment.ctnSpinnerLayout != null) {
            usageFragment.onLineSelected();
        }
    }

    /** The refresh buttons show the loading state while the presenter reloads. */
    public void showRefreshing() {
        showProgress();
    }

    public void loadPromotionsCmsData(HashMap<String, CloudCmsPromotionsResponse> promotions) {
        // Only the entry under "promotions" is stored; a map without that key stores null.
        tempDataRepository.setCmsPromotions(promotions.get("promotions"));
    }

    public void loadPromoNoticeCms(HashMap<String, CloudCmsNotice> notices) {
        // The entry under "accountSummaryPromotionalNotice" is stored as the refer-a-friend
        // notice.
        tempDataRepository.setNoticeRAF(notices.get("accountSummaryPromotionalNotice"));
    }

    public void handleReferAFriendCMS(CloudCmsReferAFriend referAFriend) {
        tempDataRepository.setCmsReferAFriendData(referAFriend);
    }

    public void loadAccountAlertsCms(HashMap<String, CloudCmsAppAlertProperty> alerts) {
        // The whole alerts map is stored as received, keyed as the CMS returned it.
        tempDataRepository.setCmsAccountAlerts(alerts);
    }

    public void loadAddMoreDataDialogData(CloudCmsAddMoreDataProperty addMoreData) {
        tempDataRepository.setCmsAddMoreData(addMoreData);
    }

    public void loadMobileHotspotDialogData(CloudCmsMobileHotspotModalProperty mobileHotspot) {
        tempDataRepository.setCmsMobileHotspotModal(mobileHotspot);
    }

    /**
     * The loads for the chosen line are done (CtnFeaturesCallback): the overview's skeleton, put up
     * when the line was chosen, makes way for the overview's cards.
     */
    public void populateOverviewFragment(String ctn, boolean forceReload) {
        // The summary page is position 0 of the pager, and nothing is redrawn until its card
        // container exists.
        OverviewFragment overviewFragment = (OverviewFragment) pagerAdapter.instantiateItem(viewPager, 0);
        if (overviewFragment.cardContainer != null) {
            // Walking backwards keeps indexes valid while removing. With children skeleton, card,
            // skeleton, index 2 is removed, index 1 is kept, then index 0 is removed, and the card
            // ends at index 0 without being skipped.
            for (int i = overviewFragment.cardContainer.getChildCount() - 1; i >= 0; i--) {
                if (overviewFragment.cardContainer.getChildAt(i) instanceof OverviewSkeleton) {
                    overviewFragment.cardContainer.removeViewAt(i);
                }
            }
            overviewFragment.loadingView.showOriginal();
            // loadCards runs after the skeletons are removed, so new cards are not mixed with
            // leftover placeholders.
            overviewFragment.loadCards();
        }
    }

    public void hideLoading() {
        // Hides the same progress state that showRefreshing shows.
        hideProgress();
    }
}
