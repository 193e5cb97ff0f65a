/*
 * Shows the result screen after a payment, or after a plan or feature change, and offers ways to
 * go home or pay again. onCreate builds a PaymentConfirmationPresenter from the application's
 * AppComponent, binds the views, copies flow flags and IDs from the intent extras into the
 * presenter and schedules a post-payment dialog. onResume then takes one of three paths (change
 * plan, feature change or plain payment), fills the summary, starts home reloads through
 * authService and chooses which groups of views are visible. The remaining methods implement
 * PaymentConfirmationView by writing text, formatted amounts, icons and visibility into the bound
 * views, and onResume calls them through presenter.view.
 */
package com.cyvivik.acctmgt.pay.credit.confirm;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseActivity.ResultCode;
import com.cyvivik.acctmgt.data.models.response.AvailableFeatures;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.pay.credit.amount.PaymentAmountActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import app.main.core.analytics.tracking.AnalyticsTracker;
import app.main.core.common.TextFormatter;
import app.main.core.di.AppComponent;
import app.main.core.di.session.SessionStore;
import app.main.core.dialogs.AccountDialogs;
import app.main.core.pay.credit.confirm.HomeLoadCallback;
import app.main.core.pay.credit.confirm.PaymentConfirmationPresenter;
import app.main.core.pay.credit.confirm.PaymentConfirmationView;
import app.main.core.pay.credit.confirm.ServiceLoadCallback;
import app.main.core.ui.AccessibilityDelegate;
import app.main.core.ui.CardType;
import app.shared.view.helpers.ViewUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Activity for summarizing recently made payment. Provides a button to make another payment.
 */
public class PaymentConfirmationActivity extends BaseActivity implements PaymentConfirmationView {
  public static final String TAG = PaymentConfirmationActivity.class.getSimpleName();

  /**
   * Built and wired in onCreate; onResume and the terms link read its repositories and IDs, so it
   * must be set before either of them runs.
   */
  public PaymentConfirmationPresenter presenter;
  public StringsRepository stringsRepository;
  public SharedPreferencesRepository sharedPreferencesRepository;

  /**
   * Captured at construction so lambdas and anonymous classes below build intents and views with
   * the activity rather than with the application context.
   */
  public Context activityContext = this;

  public LinearLayout webSummaryLayout;
  public TextView makePaymentDescriptionText;
  public TextView summaryText;
  public TextView termsText;
  public TextView finalTermsText;
  public LinearLayout makePaymentLayout;
  public TextView changedPlanText;
  public CricketButton makePaymentButton;
  public TextView cardNumberText;
  public TextView paymentNameText;
  public TextView amountPaidText;
  public TextView confirmationNumberText;
  public TextView confirmationNameText;
  public TextView paymentStatusText;
  public TextView summaryDescriptionText;
  public ImageView cardImage;
  public TextView serviceNameText;
  public TextView serviceAmountText;
  public TextView balanceText;
  public TextView paidAmountText;
  public TextView planNameText;
  public TextView planAmountText;
  public TextView remainingAmountText;
  public TableLayout summaryTable;
  public LinearLayout totalLayout;
  public TextView removedServiceLabel;
  public TableRow removedServiceRow;
  public TableRow addedServiceRow;
  public TextView addedServiceText;
  public TextView promoOfferHeader;
  public LinearLayout promoOfferContent;
  public FrameLayout promoOfferDivider;
  public TextView promoTitleText;
  public TextView promoDescriptionText;
  /**
   * Holds the divider views and rows that showConflictingServices added to summaryTable, so a
   * later call removes exactly those and leaves the rest of the table alone.
   */
  private final List<View> conflictingServiceViews = new ArrayList<>();

  /**
   * Fixed en-US locale used by the amount setters, so 12.5 is shown as $12.50 whatever the device
   * locale is.
   */
  public Locale usLocale = new Locale("en", "US");

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558557);
    // Every dependency is pulled from the application-wide AppComponent providers here rather than
    // injected.
    AppComponent component = (AppComponent) CricketApplication.appComponent;
    analyticsTracker = AnalyticsTracker.provideTracker(component.analyticsModule);
    preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
    lazyStringsRepository = f.c.a.a(component.stringsRepositoryProvider);
    f.c.a.a(component.tempDataRepositoryProvider);
    AuthService authService = component.authServiceProvider.get();
    EncryptionService encryptionService = component.encryptionServiceProvider.get();
    SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
    SessionStore sessionStore = component.sessionStoreProvider.get();
    // The presenter gets four services through its constructor and the rest as fields;
    // baseTempDataRepository and tempDataRepository are both filled from the same provider, and
    // all of them are set before attachView and before onResume reads them.
    PaymentConfirmationPresenter confirmationPresenter =
        new PaymentConfirmationPresenter(authService, encryptionService, preferences, sessionStore);
    confirmationPresenter.baseTempDataRepository = component.tempDataRepositoryProvider.get();
    confirmationPresenter.resourceRepository = component.resourceRepositoryProvider.get();
    confirmationPresenter.configRepository = component.configRepositoryProvider.get();
    confirmationPresenter.connectivityHelper = component.connectivityHelper();
    confirmationPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
    presenter = confirmationPresenter;
    stringsRepository = component.stringsRepositoryProvider.get();
    sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
    // Registers the presenter with BaseActivity, then attaches this activity as its view.
    super.setBasePresenter(presenter);
    presenter.attachView(this);
    actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    actionBar.setCustomView(2131558456);

    TextView done = findViewById(2131363424);
    InstrumentInjector.setAccessibilityDelegate(done, new AccessibilityDelegate());
    // Done sets RESULT_OK and opens HomeActivityNew with fragmentSelectionKey 0; this activity is
    // not finished here.
    done.setOnClickListener(v -> {
      PaymentConfirmationActivity.this.setResult(RESULT_OK);
      Intent homeIntent = new Intent(activityContext, HomeActivityNew.class);
      homeIntent.putExtra("fragmentSelectionKey", 0);
      startActivity(homeIntent);
    });

    webSummaryLayout = findViewById(2131364030);
    cardNumberText = findViewById(2131363381);
    paymentNameText = findViewById(2131363371);
    amountPaidText = findViewById(2131363372);
    confirmationNumberText = findViewById(2131363373);
    confirmationNameText = findViewById(2131364095);
    paymentStatusText = findViewById(2131364102);
    summaryDescriptionText = findViewById(2131364096);
    cardImage = findViewById(2131362845);
    ImageView helpButton = findViewById(2131363397);
    // The help icon opens a URL taken from a string resource in whatever app handles ACTION_VIEW,
    // with no result code requested.
    helpButton.setOnClickListener(v -> {
      Intent faqIntent = new Intent(Intent.ACTION_VIEW);
      faqIntent.setData(Uri.parse(getString(2131952003)));
      startActivityWithCode(faqIntent, ResultCode.NO_CODE);
    });

    promoOfferHeader = findViewById(2131362863);
    promoOfferContent = findViewById(2131362864);
    promoOfferDivider = findViewById(2131362057);
    promoTitleText = findViewById(2131364292);
    promoDescriptionText = findViewById(2131363366);

    makePaymentDescriptionText = findViewById(2131363383);
    summaryText = findViewById(2131363382);
    removedServiceLabel = findViewById(2131363374);
    termsText = findViewById(2131363378);
    // The link text is wrapped in <u>, run through Html.fromHtml and then concatenated into a
    // plain String after the terms text and one space.
    String fromHtml = "<u>" + getString(2131952747) + "</u>";

    String termsString = getString(2131952748);
    String completeString = termsString + " " + Html.fromHtml(fromHtml);
    Spannable viewTerms = new SpannableString(completeString);
    // Only the link part is clickable: the span starts one character past the terms text, which
    // skips the space, and runs to the end. For example, "Read" plus " " plus "terms" gives "Read
    // terms" with a span from 5 to 10.
    viewTerms.setSpan(new ClickableSpan() {
      @Override public void onClick(View widget) {
        presenter.onTermsClicked();
      }
    }, termsString.length() + 1, viewTerms.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

    finalTermsText = findViewById(2131363885);
    finalTermsText.setText(viewTerms);
    // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the link text
    // would not respond.
    finalTermsText.setMovementMethod(LinkMovementMethod.getInstance());
    finalTermsText.setLinkTextColor(getResources().getColor(2131099773));

    makePaymentLayout = findViewById(2131363376);
    totalLayout = findViewById(2131363375);
    changedPlanText = findViewById(2131363379);
    makePaymentButton = findViewById(2131363380);
    ViewUtils.setUpButton(makePaymentButton);
    // Make payment sets the analytics screen, logs its event and then opens PaymentAmountActivity.
    makePaymentButton.setOnClickListener(v -> {
      analyticsTracker.setCurrentScreen(PaymentConfirmationActivity.this, "Confirmation", null);
      analyticsTracker.logEvent("payment_confirm_make_payment",
          null);
      Intent paymentAmountIntent = new Intent(activityContext, PaymentAmountActivity.class);
      startActivity(paymentAmountIntent);
    });
    CricketButton accountOverviewButton = findViewById(2131363370);
    InstrumentInjector.setAccessibilityDelegate(accountOverviewButton, new AccessibilityDelegate());
    // Account overview logs its own event and goes home the same way as the done button, but sets
    // no result.
    accountOverviewButton.setOnClickListener(v -> {
      analyticsTracker.setCurrentScreen(PaymentConfirmationActivity.this, "Confirmation", null);
      analyticsTracker.logEvent("payment_confirm_account_overview",
          null);
      Intent homeIntent = new Intent(activityContext, HomeActivityNew.class);
      homeIntent.putExtra("fragmentSelectionKey", 0);
      startActivity(homeIntent);
    });

    // record the completed payment for this user
    CricketApplication appState = ((CricketApplication) getApplicationContext());
    // The record call is skipped whenever the app state, tracker, recorder, preferences or unique
    // ID is null, so a missing piece never stops the screen from loading.
    if (appState != null && appState.metricsTracker != null
        && appState.metricsTracker.recorder != null) {
      if (sharedPreferencesRepository != null && sharedPreferencesRepository.getUniqueId() != null) {
        appState.metricsTracker
            .recorder.record("Completed_payments", sharedPreferencesRepository.getUniqueId());
      }
    }

    paidAmountText = findViewById(2131362285);
    planNameText = findViewById(2131362277);
    planAmountText = findViewById(2131362278);
    remainingAmountText = findViewById(2131362286);
    summaryTable = findViewById(2131362288);
    serviceNameText = findViewById(2131362652);
    serviceAmountText = findViewById(2131362653);
    balanceText = findViewById(2131362650);

    totalAmountText = findViewById(2131363460);
    paidAmountText = findViewById(2131362285);
    summaryLayout = findViewById(2131363264);
    removedServiceNameText = findViewById(2131363262);
    summaryTable = findViewById(2131362288);
    // Both service rows keep the visibility set in the layout until showAddedService makes them
    // visible.
    removedServiceRow = findViewById(2131363598);
    addedServiceRow = findViewById(2131363600);
    addedServiceText = findViewById(2131363599);

    // When there are no extras, none of the flags or presenter IDs below are assigned here.
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      Class cls = (Class) extras.get("onUp");
      // These two flags decide the branch onResume takes; if both are true, the change plan branch
      // wins.
      changePlanFlow = extras.getBoolean("changePlanFlow");
      featureChangeFlow = extras.getBoolean("featureChangeFlow");
      extras.getString("phoneNumber");
      String date = extras.getString("formattedDate");
      presenter.todaysDate = date;
      presenter.view.setRemovedService(date);
      // addedServiceId and changedQuantity drive the feature change total in onResume; getInt
      // returns 0 when quantity is absent, which makes that total 0.
      String serviceId = extras.getString("serviceId");
      presenter.addedServiceId = serviceId;
      int quantity = extras.getInt("quantity");
      presenter.changedQuantity = quantity;
      // When this is null, the loop over added services in onResume shows nothing.
      String removingServiceId = extras.getString("removingServiceId");
      presenter.removingServiceId = removingServiceId;
    }

    // The flags are read once at creation, so a later change neither schedules nor cancels the
    // dialog.
    boolean isInBridgePay = presenter.tempDataRepository.getIsInBridgePay();
    boolean billRunInd = presenter.tempDataRepository.getBillRunInd();
    boolean accountSuspended = presenter.preferencesRepository.getAccountLevelSuspended();
    // the dialog is only offered when the account is not in bridge pay, bill run or suspension
    if (!(billRunInd || isInBridgePay || accountSuspended)) {
      // The Handler is created on the main thread, so the dialog is shown on that thread 3000 ms
      // after onCreate.
      new Handler().postDelayed(
          new Runnable() {
            @Override public void run() {
              FragmentManager fragmentManager = PaymentConfirmationActivity.this.getSupportFragmentManager();
              AccountDialogs.showPostPaymentDialog(PaymentConfirmationActivity.this, fragmentManager, false);
            }
          }, 3000L);
    }
  }

  /**
   * Runs on every resume, so the summary is rebuilt and the home requests are sent again each time
   * the screen comes back to the foreground.
   */
  @Override public void onResume() {
    super.onResume();
    PaymentConfirmationPresenter confirmationPresenter = presenter;
    boolean isChangePlanFlow = changePlanFlow;
    boolean isFeatureChangeFlow = featureChangeFlow;
    // Only the change plan branch hides the indicator within this method; the other branches do
    // not hide it here.
    confirmationPresenter.view.showLoadingIndicator();
    if (isChangePlanFlow) {
      // Change plan: the amounts are zeroed, the plan views are emptied and any conflicting
      // services are listed. clearServiceName and clearServiceAmount ignore their arguments.
      List<String> conflictingServiceNames = confirmationPresenter.tempDataRepository.getConflictingServiceNames();
      confirmationPresenter.view.setPaidAmount(0.0F);
      confirmationPresenter.view.setAmountDue(0.0F);
      if (conflictingServiceNames != null) {
        confirmationPresenter.view.showConflictingServices(conflictingServiceNames);
      }
      confirmationPresenter.view.clearServiceName(null);
      confirmationPresenter.view.clearServiceAmount(null);
      confirmationPresenter.view.setRemainingAmount(0.0F);
      confirmationPresenter.view.hideLoadingIndicator();
    } else if (isFeatureChangeFlow) {
      // The feature change branch needs available features in temp data; a null value throws
      // NullPointerException in the loop. They are read here, before setAvailableFeatures(null)
      // below clears them.
      AvailableFeatures availableFeatures = confirmationPresenter.tempDataRepository.getAvailableFeatures();
      for (Service service : availableFeatures.getAvailableServices()) {
        if (service.getServiceId().equals(confirmationPresenter.addedServiceId)) {
          boolean isOneTime = service.getTypeIndicator().equals("OT");
          confirmationPresenter.view.showServiceName(service.getServiceName(), isOneTime);
          float amount = service.getAmount();
          // The amount shown is quantity times unit price, formatted in the presenter's locale:
          // quantity 2 and amount 4.5 give 9.0. A type indicator of "OT" sets isOneTime. If
          // several services match, the last one written is the one that stays.
          float totalAmount = confirmationPresenter.changedQuantity * amount;
          String money = NumberFormat.getCurrencyInstance(confirmationPresenter.locale).format(totalAmount);
          confirmationPresenter.view.setServiceAmount(money);
        }
      }
      // An added service whose ID matches removingServiceId is passed to showAddedService, which
      // also reveals both service rows.
      for (Service service : availableFeatures.getAddedServices()) {
        boolean isOneTime = service.getTypeIndicator().equals("OT");
        if (confirmationPresenter.removingServiceId != null
            && service.getServiceId().equals(confirmationPresenter.removingServiceId)) {
          confirmationPresenter.view.showAddedService(service.getServiceName(), isOneTime);
        }
      }
      // Plans and services for presenter.ctn and the cached features are cleared before a home
      // reload whose result goes to ServiceLoadCallback, so this branch sends a second home
      // request alongside the one below.
      confirmationPresenter.tempDataRepository.setPlansAndServices(confirmationPresenter.ctn, null);
      confirmationPresenter.tempDataRepository.setAvailableFeatures(null);
      confirmationPresenter.disposables.a(confirmationPresenter.authService.getHome()
          .d(confirmationPresenter.schedulerTransformer)
          .i(new ServiceLoadCallback(confirmationPresenter),
              confirmationPresenter.new ApiErrorHandler("/selfservice/rest/authentication/home/")));
    }
    // paymentAmount in temp data is reset to 0 on every resume.
    confirmationPresenter.tempDataRepository.setFloat("paymentAmount", 0.0F);
    String confirmationNumber = confirmationPresenter.tempDataRepository.getString("confirmationNumber");
    // An empty confirmation number is treated like a missing one and hides the view.
    if (confirmationNumber != null && !confirmationNumber.isEmpty()) {
      confirmationPresenter.view.showConfirmationNumber(confirmationNumber);
    } else {
      confirmationPresenter.view.hideConfirmationNumber();
    }
    // Every branch ends with a home request handled by HomeLoadCallback, which is told whether
    // this is the change plan flow; failures go to ApiErrorHandler with the home path. The
    // subscriptions are held in presenter.disposables.
    confirmationPresenter.disposables.a(confirmationPresenter.authService.getHome()
        .d(confirmationPresenter.schedulerTransformer)
        .i(new HomeLoadCallback(confirmationPresenter, isChangePlanFlow),
            confirmationPresenter.new ApiErrorHandler("/selfservice/rest/authentication/home/")));
    presenter.tempDataRepository.setMultilinePromoHasBeenProcessed(false);

    // The groups overlap: webSummaryLayout is in both payment and summary, and totalLayout and
    // totalAmountText are in both summary and footer. The GONE calls run before the VISIBLE one so
    // that the last call shows the shared views again; for example, change plan hides the footer,
    // then the summary call makes totalLayout visible.
    if (changePlanFlow) {
      presenter.view.setTotal(TextFormatter.formatCtn(presenter.ctn));
      setPaymentVisibility(View.GONE);
      setFooterVisibility(View.GONE);
      setSummaryVisibility(View.VISIBLE);
    } else if (featureChangeFlow) {
      presenter.view.setTotal(TextFormatter.formatCtn(presenter.ctn));
      setSummaryVisibility(View.GONE);
      setPaymentVisibility(View.GONE);
      setFooterVisibility(View.VISIBLE);
    } else {
      setSummaryVisibility(View.GONE);
      setFooterVisibility(View.GONE);
      setPaymentVisibility(View.VISIBLE);
    }
  }

  /**
   * super is not called, so the back button does nothing and the screen is left only through its
   * buttons.
   */
  @Override public void onBackPressed() {
  }

  /**
   * Returns the application context, not this activity.
   */
  @Override public Context getContext() {
    return getApplicationContext();
  }

  @Override public void setStatus(String status) {
    paymentStatusText.setText(status);
  }

  /**
   * Formats with usLocale, so 0.0 is shown as $0.00. It writes to amountPaidText, the same view
   * that setAmount writes.
   */
  @Override public void setAmountDue(float amount) {
    String money = NumberFormat.getCurrencyInstance(usLocale).format(amount);
    amountPaidText.setText(money);
  }

  @Override public void setPaidAmount(float amount) {
    String money = NumberFormat.getCurrencyInstance(usLocale).format(amount);
    paidAmountText.setText(money);
  }

  @Override public void setRemainingAmount(float amount) {
    String money = NumberFormat.getCurrencyInstance(usLocale).format(amount);
    remainingAmountText.setText(money);
  }

  @Override public void setBalance(String balance) {
    balanceText.setText(balance);
  }

  @Override public void setTotal(String total) {
    totalAmountText.setText(total);
  }

  @Override public void setPaymentName(String name) {
    paymentNameText.setText(name);
  }

  @Override public void setConfirmationName(String name) {
    confirmationNameText.setText(name);
  }

  @Override public void setAmount(String a) {
    amountPaidText.setText(a);
  }

  /**
   * Ordinals 0 and 4, and any above 5, get the default drawable, so reordering CardType changes
   * which icon each type receives.
   */
  @Override public void setCardIcon(CardType type) {
    Drawable cardPicture;
    // card types are matched by their position in CardType
    switch (type.ordinal()) {
      case 1:
        cardPicture = InstrumentInjector.Resources_getDrawable(getResources(), 2131231386);
        break;

      case 2:
        cardPicture = InstrumentInjector.Resources_getDrawable(getResources(), 2131231233);
        break;

      case 3:
        cardPicture = InstrumentInjector.Resources_getDrawable(getResources(), 2131230943);
        break;

      case 5:
        cardPicture = InstrumentInjector.Resources_getDrawable(getResources(), 2131231069);
        break;

      default:
        cardPicture = InstrumentInjector.Resources_getDrawable(getResources(), 2131231092);

    }
    cardImage.setImageDrawable(cardPicture);
  }

  @Override public void hideConfirmationNumber() {
    confirmationNumberText.setVisibility(View.GONE);
  }

  /**
   * The number is shown as given, after a fixed English prefix.
   */
  @Override public void showConfirmationNumber(String number) {
    confirmationNumberText.setVisibility(View.VISIBLE);
    confirmationNumberText.setText("Confirmation#: " + number);
  }

  /**
   * The suffix after the name comes from one of two string resources, chosen by isOneTime.
   */
  @Override public void showServiceName(String changedServiceName, boolean isOneTime) {
    String planString;
    if (isOneTime) {
      planString = stringsRepository.getStringById(2131951707);
    } else {
      planString = stringsRepository.getStringById(2131952290);
    }
    String fullChangedPlanHeader = changedServiceName + " " + planString;
    serviceNameText.setText(fullChangedPlanHeader);
  }

  @Override public void clearServiceName(String plan) {
    planNameText.setText(null);
  }

  @Override public void clearServiceAmount(String planAmount) {
    planAmountText.setText(null);
  }

  @Override public void setSummaryText(String summaryText) {
    summaryDescriptionText.setText(summaryText);
  }

  /**
   * Each call replaces any earlier delegate. The label is applied when accessibility services
   * request the node info, not right away.
   */
  @Override public void setAccessibilityLabel(String label) {
    LinearLayout content = findViewById(2131362934);
    InstrumentInjector.setAccessibilityDelegate(content, new View.AccessibilityDelegate() {
      @Override public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setContentDescription(label);
      }
    });
  }

  @Override public void setServiceAmount(String serviceAmount) {
    serviceAmountText.setText(serviceAmount);
  }

  @Override public void setPaymentMethod(String method) {
    cardNumberText.setText(method);
  }

  @Override public void setTermsVisible(boolean showTerms) {
    finalTermsText.setVisibility(showTerms ? View.VISIBLE : View.GONE);
  }

  /**
   * This method shares webSummaryLayout with setPaymentVisibility, and totalLayout and
   * totalAmountText with setFooterVisibility, so the last of these calls decides what those views
   * show.
   */
  public final void setSummaryVisibility(int visibilityId) {
    webSummaryLayout.setVisibility(visibilityId);
    summaryText.setVisibility(visibilityId);
    totalLayout.setVisibility(visibilityId);
    totalAmountText.setVisibility(visibilityId);
  }

  public final void setFooterVisibility(int visibilityId) {
    totalAmountText.setVisibility(visibilityId);
    summaryLayout.setVisibility(visibilityId);
    totalLayout.setVisibility(visibilityId);
    removedServiceLabel.setVisibility(visibilityId);
  }

  public final void setPaymentVisibility(int visibilityId) {
    webSummaryLayout.setVisibility(visibilityId);
    makePaymentDescriptionText.setVisibility(visibilityId);
    termsText.setVisibility(visibilityId);
    makePaymentLayout.setVisibility(visibilityId);
    changedPlanText.setVisibility(visibilityId);
    makePaymentButton.setVisibility(visibilityId);
  }

  @Override public void setRemovedService(String removedServiceName) {
    removedServiceNameText.setText(removedServiceName);
  }

  /**
   * Both rows become visible on any call and stay visible; the suffix is chosen the same way as in
   * showServiceName.
   */
  @Override public void showAddedService(String addedService, boolean isOneTime) {
    removedServiceRow.setVisibility(View.VISIBLE);
    addedServiceRow.setVisibility(View.VISIBLE);

    String planString;
    if (isOneTime) {
      planString = stringsRepository.getStringById(2131951707);
    } else {
      planString = stringsRepository.getStringById(2131952290);
    }
    String fullAddedPlanHeader = addedService + " " + planString;
    addedServiceText.setText(fullAddedPlanHeader);
  }

  /**
   * Each name appends a divider and a two-cell row to summaryTable. Rows added by an earlier call
   * are removed first, so calling this again does not add the names a second time.
   */
  @Override public void showConflictingServices(List<String> conflictingServiceNames) {
    for (View added : conflictingServiceViews) {
      summaryTable.removeView(added);
    }
    conflictingServiceViews.clear();
    for (String serviceName : conflictingServiceNames) {
      // Each name gets a full-width divider whose height and colour come from resources; the
      // divider is tracked in conflictingServiceViews so it can be removed later.
      LayoutInflater inflater = getLayoutInflater();
      View view = new View(activityContext);
      int height = getResources().getDimensionPixelSize(2131165726);
      ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
      view.setLayoutParams(params);
      view.setBackgroundColor(getResources().getColor(2131099774));
      summaryTable.addView(view);
      conflictingServiceViews.add(view);

      TableRow tr = new TableRow(activityContext);

      TableRow.LayoutParams tablerowParams =
          new TableRow.LayoutParams(
              TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
      tr.setLayoutParams(tablerowParams);

      // The name cell has a fixed width and height taken from dimensions, plus left padding; the
      // second cell fills the rest of the row, right-aligned with right padding.
      TextView tv = (TextView) inflater.inflate(2131558693, null);
      int width = getResources().getDimensionPixelSize(2131165691);
      int maxHeight = getResources().getDimensionPixelSize(2131165692);
      int paddingValueRemovedOTS = getResources().getDimensionPixelSize(2131165690);
      TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(width, maxHeight);
      tv.setLayoutParams(layoutParams);
      tv.setPadding(paddingValueRemovedOTS, 0, 0, 0);
      tv.setGravity(Gravity.CENTER_VERTICAL);
      tv.setTextColor(getResources().getColor(2131099682));
      tv.setText(serviceName);
      tr.addView(tv);

      TextView tv2 = (TextView) inflater.inflate(2131558693, null);
      TableRow.LayoutParams amountParams =
          new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
      int paddingAmount = getResources().getDimensionPixelSize(2131165690);
      tv2.setLayoutParams(amountParams);
      tv2.setPadding(0, 0, paddingAmount, 0);
      tv2.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
      tv2.setTextColor(getResources().getColor(2131099682));
      tv2.setTypeface(ResourcesCompat.getFont(this, 2131296259));

      // The second cell always shows the same repository string rather than a per-service amount.
      String freeString = stringsRepository.getStringById(2131952609);
      tv2.setText(freeString);
      tr.addView(tv2);
      summaryTable.addView(tr);
      conflictingServiceViews.add(tr);
    }
  }

  /**
   * The promo block and the terms text with its divider are shown in turn, never together. The
   * title and description are written only when showDetails is true, so hiding the promo leaves
   * the old texts in place.
   */
  @Override public void setPromo(boolean showDetails, String title, String description) {
    if (showDetails) {
      promoOfferHeader.setVisibility(View.VISIBLE);
      promoOfferContent.setVisibility(View.VISIBLE);
      termsText.setVisibility(View.GONE);
      promoOfferDivider.setVisibility(View.GONE);

      promoTitleText.setText(title);
      promoDescriptionText.setText(description);
    } else {
      promoOfferHeader.setVisibility(View.GONE);
      promoOfferContent.setVisibility(View.GONE);
      termsText.setVisibility(View.VISIBLE);
      promoOfferDivider.setVisibility(View.VISIBLE);
    }
  }
}
