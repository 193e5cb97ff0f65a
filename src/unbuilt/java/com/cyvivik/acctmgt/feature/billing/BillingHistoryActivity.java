/*
 * Sets up the billing history screen and starts loading its billing dates. onCreate copies
 * analytics and repositories from the application-wide component into the activity's base fields.
 * It then builds a BillingHistoryPresenter with empty date-range and history lists and links it to
 * the activity in both directions. Next it binds the title, accessibility enclosure and error
 * button to click listeners. It ends by showing the loading state and subscribing to the
 * billing-dates request, whose result and error go to consumers that hold the presenter.
 */
package com.cyvivik.acctmgt.feature.billing;

import A2.AnalyticsTracker;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.BillDateRangeResponse;
import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;

import C7.CompositeDisposable;

import e3.AppComponent;
import e3.AppComponents;

import f3.ConfigProvider;

import g6.EncryptionHelper;

import i3.BillingDatesConsumer;

import java.util.ArrayList;
import java.util.Locale;

import k7.ButtonUtils;

import n3.BillingDatesErrorConsumer;

import o3.BillingHistoryClickListener;
import o3.BillingHistoryPresenter;
import o3.BillingHistoryView;

import S2.AccessibilityDelegate;

import t7.ObservableCall;

import v0.Preconditions;

public class BillingHistoryActivity extends BaseActivity implements BillingHistoryView {

  /**
   * Kept as a field so that each click listener below is built with the same activity reference.
   */
  public final BillingHistoryActivity activity = this;
  public LinearLayout accessibilityLayout;
  public TextView titleText;
  public LinearLayout emptyMessageText;

  public CricketButton buttonError;

  public boolean isFirstLoad = true;

  /**
   * Created in onCreate; the click listeners and the billing-dates consumers reach the screen's
   * state through it.
   */
  public BillingHistoryPresenter presenter;

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    trackPageView("Billing History");
    setContentView(2131558490);

    // Inject the dependencies from the application component
    AppComponent component = CricketApplication.appComponent;
    AppComponents appComponents = component.appComponents;
    FirebaseAnalytics analytics = appComponents.firebaseAnalytics;
    Preconditions.checkNotNull(analytics);
    firebaseAnalytics = analytics;
    AnalyticsTracker tracker = appComponents.analyticsTracker;
    Preconditions.checkNotNull(tracker);
    analyticsTracker = tracker;
    sharedPreferencesRepository = (SharedPreferencesRepository) component.sharedPreferencesRepositoryProvider.get();
    encryptionService = (EncryptionService) component.encryptionServiceProvider.get();
    stringsRepositoryWrapper = EncryptionHelper.wrap(component.stringsRepositoryProvider);
    EncryptionHelper.wrap(component.tempDataRepositoryProvider);
    OnlineAuthenticationService onlineAuthenticationService = (OnlineAuthenticationService) component.onlineAuthenticationServiceProvider.get();
    AuthService authService = (AuthService) component.authServiceProvider.get();
    EncryptionService presenterEncryptionService = (EncryptionService) component.encryptionServiceProvider.get();
    SharedPreferencesRepository preferencesRepository = (SharedPreferencesRepository) component.sharedPreferencesRepositoryProvider.get();
    ConfigProvider configProvider = (ConfigProvider) component.configProviderProvider.get();
    PaymentsService paymentsService = (PaymentsService) component.paymentsServiceProvider.get();
    TempDataRepository tempDataRepository = (TempDataRepository) component.tempDataRepositoryProvider.get();
    StringsRepository stringsRepository = (StringsRepository) component.stringsRepositoryProvider.get();

    // The presenter is built by hand here: five services go through the constructor, and the rest
    // are set as fields before it is attached.
    BillingHistoryPresenter billingHistoryPresenter = new BillingHistoryPresenter(onlineAuthenticationService, authService,
        presenterEncryptionService, preferencesRepository, configProvider);
    billingHistoryPresenter.dateRanges = new ArrayList<>();
    // The presenter starts with empty lists and a selected position of -1, which is below every
    // list index, before any billing dates arrive.
    billingHistoryPresenter.selectedPosition = -1;
    billingHistoryPresenter.historyItems = new ArrayList<>();
    preferencesRepository.getPrimaryPhoneNumber();
    // The locale is fixed to US English, whatever the device locale is.
    billingHistoryPresenter.locale = new Locale("en", "US");
    billingHistoryPresenter.paymentsService = paymentsService;
    billingHistoryPresenter.billingTempDataRepository = tempDataRepository;
    billingHistoryPresenter.stringsRepository = stringsRepository;
    billingHistoryPresenter.tempDataRepository = (TempDataRepository) component.tempDataRepositoryProvider.get();
    billingHistoryPresenter.cacheStore = (CacheStore) component.cacheStoreProvider.get();
    billingHistoryPresenter.cmsService = (CmsService) component.cmsServiceProvider.get();
    billingHistoryPresenter.helper = component.provideHelper();
    billingHistoryPresenter.applicationIdentifierService = (ApplicationIdentifierService) component.applicationIdentifierServiceProvider.get();
    FirebaseAnalytics presenterAnalytics = appComponents.firebaseAnalytics;
    Preconditions.checkNotNull(presenterAnalytics);
    billingHistoryPresenter.firebaseAnalytics = presenterAnalytics;
    // view must be set before loading starts at the end of onCreate, because showLoading is
    // reached by casting presenter.view to BaseActivity.
    presenter = billingHistoryPresenter;
    billingHistoryPresenter.view = this;
    billingHistoryPresenter.baseView = this;
    // view and baseView are both set before attachPresenter, so the presenter already points at
    // this activity when it is attached.
    attachPresenter(billingHistoryPresenter);

    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    // The toolbar shows a custom layout, and the navigation title below is looked up in the
    // activity's views after it is set.
    actionBar.setCustomView(2131558439);

    titleText = (TextView) findViewById(R.id.text_navigation_title);
    androidx.core.view.a_2.o(titleText);
    // The title, the accessibility enclosure and the error button each get their own
    // BillingHistoryClickListener, built with the integers 0, 1 and 2.
    titleText.setOnClickListener(new BillingHistoryClickListener(activity, 0));

    accessibilityLayout = (LinearLayout) findViewById(R.id.linear_layout_accessibility_enclosure);
    FS.setAccessibilityDelegate(accessibilityLayout, new AccessibilityDelegate());
    accessibilityLayout.setOnClickListener(new BillingHistoryClickListener(activity, 1));

    emptyMessageText = (LinearLayout) findViewById(R.id.linear_layout_empty_message);

    buttonError = (CricketButton) findViewById(R.id.button_error);
    ButtonUtils.applyRoundedStyle(buttonError);
    buttonError.setOnClickListener(new BillingHistoryClickListener(activity, 2));

    // Load the billing dates
    ((BaseActivity) presenter.view).showLoading();
    // The subscription is added to the presenter's CompositeDisposable, so the presenter owns the
    // request and can dispose of it.
    CompositeDisposable subscriptions = presenter.subscriptions;
    // This reads presenter.paymentsService, so it only works because that field was set during
    // construction above.
    ObservableCall<BillDateRangeResponse> billingDates = presenter.paymentsService.getBillingDates();
    // The request passes through the presenter's schedulerTransformer before subscribe. Success
    // goes to BillingDatesConsumer with tag 3, and failure goes to BillingDatesErrorConsumer with
    // tag 1, and each of them receives the presenter.
    subscriptions.add(((ObservableCall) presenter.schedulerTransformer.call(billingDates))
        .subscribe(new BillingDatesConsumer(presenter, 3), new BillingDatesErrorConsumer(presenter, 1)));
  }
}
