/*
 * Collects card details for turning on automatic payments, or for editing them when the starting
 * intent asks for edition mode. onCreate pulls services from the application component and builds
 * a CartLinesAdapter as the presenter. It registers this activity as both the presenter's view and
 * its information view, then binds five input fields, each with an indexed focus listener, plus a
 * continue button. setStatusIcon maps a CardType to a drawable and hands it to swapIcons, which
 * flips between the front and back image views so the new artwork rotates into view.
 */
package com.cyvivik.acctmgt.feature.settings.autopay.turnOn.info;

import analytics.AnalyticsTracker;
import app.di2.ViewModelComponent;
import com.cyvivik.acctmgt.R;
import com.google.android.gms.internal.mlkit_vision_barcode.BuildEnvironment;
import helpers.AccessibilityExt;


import app.payments.CardType;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.edittext.CricketInputField;
import com.cyvivik.acctmgt.di.CricketApplication;


import accessibility.ContentDescriptionDelegate;

import autopayinfo.AutoPayInformationView;
import autopayinfo.CartLinesAdapter;
import autopayinfo.DelayedRunnable;
import autopayinfo.InputFocusListener;
import autopayinfo.ViewClickListener;

import dependency.DependencyProvider;
import session.SessionStore;

import textwatchers.FieldTextWatcher;

import inputwatchers.PaymentCallback;

import animations.FlipAnimationListener;

import com.google.common.base.Preconditions;

public class AutoPayTurnOnInformationActivity extends BaseActivity implements AutoPayInformationView {

  public final String simpleName = getClass().getSimpleName();
  public final AutoPayTurnOnInformationActivity self = this;
  public static final int NO_EXTRA = 0;

  public StringsRepository strings;

  public ImageView helpIcon;
  public TextView helpText;
  public ScrollView scrollContainer;
  public ImageView frontIcon;
  public ImageView backIcon;
  public CricketInputField firstInputField;
  public CricketInputField secondInputField;
  public CricketInputField thirdInputField;
  public CricketInputField fourthInputField;
  public CricketInputField fifthInputField;
  public TextView footerText;
  public RelativeLayout bottomLayout;
  public ImageView footerIcon;

  /**
   * Generic card artwork loaded in onCreate; it is the same resource that setStatusIcon falls back
   * to.
   */
  public Drawable defaultDrawable;
  /**
   * Stays false unless the starting intent carries a true edition_mode extra.
   */
  public boolean editionMode;
  public CartLinesAdapter presenter;

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startFsPage("Auto Pay Information");

    // Block screenshots and screen recording when required
    if (BuildEnvironment.isProduction(BuildEnvironment.current())) {
        // Only production builds get FLAG_SECURE; other builds leave the window capturable. The
        // flag is set before the layout is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE);
    }

    setContentView(R.layout.activity_autopay_turn_on_information);

    // Member injection from the application component
    ViewModelComponent component = CricketApplication.component;
    FirebaseAnalytics analytics = component.firebaseAnalyticsProvider.get();
    // Guava's checkNotNull throws NullPointerException here, so onCreate fails at once instead of
    // leaving a null analytics field to fail later.
    Preconditions.checkNotNull(analytics);
    firebaseAnalytics = analytics;
    AnalyticsTracker tracker = component.analyticsTrackerProvider.get();
    Preconditions.checkNotNull(tracker);
    analyticsTracker = tracker;
    sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
    encryptionService = component.encryptionServiceProvider.get();
    stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
    DependencyProvider.lazy(component.tempDataRepositoryProvider);
    OnlineAuthenticationService onlineAuthService = component.onlineAuthenticationServiceProvider.get();
    AuthService authService = component.authServiceProvider.get();
    EncryptionService encryption = component.encryptionServiceProvider.get();
    SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
    SessionStore configProvider = component.sessionStoreProvider.get();
    TempDataRepository tempRepository = component.tempDataRepositoryProvider.get();
    PaymentsService paymentsService = component.paymentsServiceProvider.get();

    // The presenter takes five services through its constructor; the temp repository, the payments
    // service and the remaining dependencies are assigned as fields after it is built.
    presenter = new CartLinesAdapter(onlineAuthService, authService,
        encryption, preferences, configProvider);
    presenter.tempRepository = tempRepository;
    presenter.paymentsService = paymentsService;
    presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
    presenter.cacheStore = component.cacheStoreProvider.get();
    presenter.cmsService = component.cmsServiceProvider.get();
    presenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
    FirebaseAnalytics presenterAnalytics = component.firebaseAnalyticsProvider.get();
    Preconditions.checkNotNull(presenterAnalytics);
    presenter.firebaseAnalytics = presenterAnalytics;
    strings = component.stringsRepositoryProvider.get();
    setPaymentLifecycle(presenter);

    // Both view references point to this activity. They are set after every dependency, so the
    // presenter has all of them by the time it holds a view.
    presenter.view = this;
    presenter.informationView = this;

    // getExtras returns null when the intent carries no extras, and getBoolean returns false for a
    // missing key, so either case leaves editionMode false.
    if (getIntent().getExtras() != null) {
      editionMode = getIntent().getExtras().getBoolean("edition_mode");
    }

    /* Toolbar initialization */
    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    actionBar.setCustomView(R.layout.actionbar_autopay_back);
    // Looked up only after setCustomView has inflated the back-style action bar layout that
    // contains this title.
    titleView = (TextView) actionBar.getCustomView()
        .findViewById(R.id.autopay_actionbar_title);

    helpIcon = findViewById(R.id.autopay_info_back);
    AccessibilityExt.applyAccessibility(View.VISIBLE, helpIcon);
    // The help icon, help text and continue button share ViewClickListener; its index (0, 2 or 3)
    // selects the action.
    helpIcon.setOnClickListener(new ViewClickListener(this, 0));

    helpText = findViewById(R.id.autopay_info_close);
    androidx.core.view.a_2.announceWithText(helpText);
    helpText.setOnClickListener(new ViewClickListener(this, 2));

    scrollContainer = findViewById(R.id.autopay_info_scroll);

    frontIcon = findViewById(R.id.autopay_info_card_front_icon);
    defaultDrawable = FS.Resources_getDrawable(getResources(), R.drawable.ic_autopay_card_default);
    backIcon = findViewById(R.id.autopay_info_card_back_icon);
    firstInputField = findViewById(R.id.autopay_info_name_field);
    // Each input field gets its own InputFocusListener, indexed 0 to 4 in field order from name to
    // zip.
    firstInputField.setOnFocusChangeListener(new InputFocusListener(this, 0));
    secondInputField = findViewById(R.id.autopay_info_number_field);
    // The card number field also watches its text through FieldTextWatcher, and the expiration
    // field through PaymentCallback. Both watchers are attached to the inner editText rather than
    // to the wrapper.
    secondInputField.editText.addTextChangedListener(new FieldTextWatcher(this, 10));
    secondInputField.setOnFocusChangeListener(new InputFocusListener(this, 1));
    thirdInputField = findViewById(R.id.autopay_info_expiration_field);
    thirdInputField.editText.addTextChangedListener(new PaymentCallback(this, 0));
    thirdInputField.setOnFocusChangeListener(new InputFocusListener(this, 2));
    fourthInputField = findViewById(R.id.autopay_info_security_code_field);
    fourthInputField.setOnFocusChangeListener(new InputFocusListener(this, 3));

    fifthInputField = findViewById(R.id.autopay_info_zip_field);
    fifthInputField.setOnFocusChangeListener(new InputFocusListener(this, 4));

    CricketButton continueButton = findViewById(R.id.autopay_info_continue);
    FS.setAccessibilityDelegate(continueButton, new ContentDescriptionDelegate());
    continueButton.setOnClickListener(new ViewClickListener(this, 3));

    footerText = findViewById(R.id.autopay_info_footer_text);
    bottomLayout = findViewById(R.id.autopay_info_bottom_layout);
    footerIcon = findViewById(R.id.autopay_info_footer_icon);
  }

  @Override public final void onResume() {
    super.onResume();
    // Posted on the main thread's looper 600 ms after each resume, so it runs again whenever the
    // screen comes back to the foreground.
    new Handler().postDelayed(new DelayedRunnable(this, 10), 600);
  }

  public final void swapIcons(Drawable drawable) {
    ImageView hidden;
    ImageView shown;
    // Whether backIcon is GONE decides the direction: if it is, the front icon turns away and the
    // back icon turns in; otherwise the roles swap.
    if (backIcon.getVisibility() == View.GONE) {
      hidden = frontIcon;
      shown = backIcon;
    } else {
      hidden = backIcon;
      shown = frontIcon;
    }

    // The new artwork is set on the incoming view before any rotation starts.
    shown.setImageDrawable(drawable);

    String axis = "rotationY";
    int duration = 100;

    ObjectAnimator outAnim = ObjectAnimator.ofFloat(hidden, axis, 0f, 90f);
    // With a zero duration, this jumps the incoming view straight to 270 degrees, edge-on like the
    // outgoing view at 90. The 270 to 360 turn then finishes the flip face-on, and both quarter
    // turns take 100 ms.
    ObjectAnimator setInstantlyAnim = ObjectAnimator.ofFloat(shown, axis, 0f, 270f);
    ObjectAnimator inAnim = ObjectAnimator.ofFloat(shown, axis, 270f, 360f);

    setInstantlyAnim.setDuration(0);
    outAnim.setDuration(duration);
    inAnim.setDuration(duration);

    // Only the outgoing quarter turn is started here. The zero-length jump and the incoming turn
    // are handed to FlipAnimationListener along with both views, so when they run depends on that
    // listener.
    outAnim.start();
    outAnim.addListener(new FlipAnimationListener(this, hidden, drawable, setInstantlyAnim, shown, inAnim, 1));
  }

  /**
   * The switch is on the ordinal, so reordering CardType constants changes which icon each
   * status gets. Ordinals 0, 4 and anything above 5 fall to the default drawable.
   */
  public static void setStatusIcon(AutoPayTurnOnInformationActivity self, CardType iconStatus) {
    Drawable drawable;
    switch (iconStatus.ordinal()) {
      case 1:
        drawable = FS.Resources_getDrawable(self.getResources(), R.drawable.web_wrapper_actionbar_background);
        break;
      case 2:
        drawable = FS.Resources_getDrawable(self.getResources(), R.drawable.ic_autopay_card_mastercard);
        break;
      case 3:
        drawable = FS.Resources_getDrawable(self.getResources(), R.drawable.ic_autopay_card_amex);
        break;
      case 5:
        drawable = FS.Resources_getDrawable(self.getResources(), R.drawable.checkout_card_discover);
        break;
      default:
        drawable = FS.Resources_getDrawable(self.getResources(), R.drawable.ic_autopay_card_default);
    }
    // For ordinal 3 the amex drawable is chosen, and swapIcons puts it on backIcon when backIcon
    // is GONE and on frontIcon otherwise.
    self.swapIcons(drawable);
  }
}
