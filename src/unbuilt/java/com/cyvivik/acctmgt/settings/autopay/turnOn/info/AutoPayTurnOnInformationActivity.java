/*
 * Collects the card details for turning on automatic payment and passes them on to the
 * authorization screen. Each field is checked by the presenter when it loses focus. The continue
 * button checks them all again, then stores the card, zip code, phone number and AutoPayDetails in
 * the presenter's repositories before opening AutoPayTurnOnAuthActivity. While the user types, the
 * card number picks a card icon that is swapped in with a flip animation, and the expiry field is
 * reformatted to MM/YY. The presenter reaches back through the AutoPayTurnOnInformationView
 * methods to show and clear field errors, show the phone number and navigate.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOn.info;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.models.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.settings.autopay.turnOn.auth.AutoPayTurnOnAuthActivity;
import com.cyvivik.acctmgt.util.select.SelectCtnActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketInputField;

import shared.generated.common.util.ViewUtils;
import shared.mobile.app.analytics.tracking.AnalyticsTrackerFactory;
import shared.mobile.app.common.PhoneNumberFormatter;
import shared.mobile.app.helpers.AccessibilityDelegate;
import shared.mobile.app.helpers.CardType;
import shared.mobile.app.di.AppComponent;
import shared.mobile.app.di.session.SessionStore;
import shared.mobile.app.settings.autopay.turnon.info.AutoPayTurnOnInformationPresenter;
import shared.mobile.app.settings.autopay.turnon.info.AutoPayTurnOnInformationResumeRunnable;
import shared.mobile.app.settings.autopay.turnon.info.AutoPayTurnOnInformationView;
import support.inject.LazyProviders;

import java.util.Calendar;

/**
 * Owns the widgets and input formatting, while the show, clear and navigate methods below are the
 * view side that the presenter and the continue handler call through presenter.view.
 */
public class AutoPayTurnOnInformationActivity extends BaseActivity implements AutoPayTurnOnInformationView {

    public ImageView backButton;
    public TextView closeButton;

    public ScrollView scrollView;
    public ImageView frontCardIcon;
    public ImageView backCardIcon;
    public CricketInputField nameOnCardField;
    public CricketInputField cardNumberField;
    public CricketInputField expirationField;
    public CricketInputField securityCodeField;
    public CricketInputField zipCodeField;
    public TextView phoneNumberText;
    public RelativeLayout phoneNumberContainer;
    public ImageView editPhoneIcon;

    public AutoPayTurnOnInformationPresenter presenter;
    public StringsRepository stringsRepository;

    public final String TAG = AutoPayTurnOnInformationActivity.class.getSimpleName();
    public Context context = this;
    /**
     * Drawable now shown on the visible card icon. flipCardIcon copies it onto the icon being
     * hidden and replaces it with a mutable copy of the incoming drawable.
     */
    public Drawable currentCardIcon;
    /**
     * Read from the "edition_mode" extra and forwarded to SelectCtnActivity, so the flag is
     * carried through the phone-number picker.
     */
    public boolean editionMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_pay_credit_card_information);

        // Dependencies are taken from the application component by hand
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        // Base class fields (analytics tracker, preferences, lazy strings) are filled first, then
        // the presenter is built from the same component providers.
        analyticsTracker = AnalyticsTrackerFactory.create(component.analyticsProvider);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = LazyProviders.lazy(component.stringsRepositoryProvider);
        LazyProviders.lazy(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        PaymentsService paymentsService = component.paymentsServiceProvider.get();
        // The presenter gets six services through its constructor and four more base fields by
        // assignment, all before it is passed to the base class and attached.
        AutoPayTurnOnInformationPresenter informationPresenter = new AutoPayTurnOnInformationPresenter(authService,
                encryptionService, preferencesRepository, sessionStore, tempDataRepository, paymentsService);
        informationPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        informationPresenter.baseService = component.baseServiceProvider.get();
        informationPresenter.baseRepository = component.baseRepositoryProvider.get();
        informationPresenter.baseDependencies = component.createBaseDependencies();
        presenter = informationPresenter;
        stringsRepository = component.stringsRepositoryProvider.get();

        super.setBasePresenter(presenter);
        presenter.attachView(this);

        Bundle extras = getIntent().getExtras();
        // getExtras gives null when the intent carries no extras; editionMode then keeps its
        // default false, as it also does when the key is absent.
        if (extras != null) {
            editionMode = extras.getBoolean("edition_mode");
        }

        // phoneNumberText is found only in setupPhoneNumber, the last step, but it is read only
        // when continue is tapped, after onCreate has returned.
        setupToolbar();
        setupScrollView();
        setupFields();
        setupContinueButton();
        setupPhoneNumber();
    }

    private void setupToolbar(){
        // Replaces the standard title with a custom layout; its action_bar_title view goes into
        // titleView, which getTitleView and setTitleContentDescription use.
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        supportActionBar.setCustomView(R.layout.action_bar_custom_view);
        titleView = supportActionBar.getCustomView().findViewById(R.id.action_bar_title);

        backButton = findViewById(R.id.auto_pay_back_button);
        ViewUtils.setupImageView("", backButton);
        // Back and close behave the same: both set RESULT_OK and finish with the BACK transition.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finishWithTransition(ResultCode.BACK);
            }
        });

        closeButton = findViewById(R.id.auto_pay_close_button);
        ViewUtils.setupTextView(closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finishWithTransition(ResultCode.BACK);
            }
        });

        ImageView helpIcon = findViewById(R.id.toolbar_help_icon);
        helpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the help centre URL from string resources in whichever app handles
                // ACTION_VIEW, started with ResultCode.NO_CODE.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.help_center_url)));
                startActivityWithTransition(intent, ResultCode.NO_CODE);
            }
        });
    }

    private void setupScrollView() {
        scrollView = findViewById(R.id.auto_pay_info_scroll);
    }

    private void setupFields() {
        frontCardIcon = findViewById(R.id.auto_pay_credit_card_front_icon);
        // Starts as the same drawable updateCardIcon uses for unmatched types, so the first flip
        // moves this default image onto the hidden icon.
        currentCardIcon = InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_default);
        backCardIcon = findViewById(R.id.auto_pay_credit_card_back_icon);

        nameOnCardField = findViewById(R.id.auto_pay_cc_name_field);
        // Validation runs only when focus leaves a field, never while typing; each field below
        // follows this pattern.
        nameOnCardField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    presenter.validateName(nameOnCardField.getText().toString());
                }
            }
        });

        cardNumberField = findViewById(R.id.auto_pay_cc_number_field);
        TextWatcher ccNumberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            /* Update card image */
                CardType cardType = CardType.fromCardNumber(s.toString());
                // Runs on every change to the number, so each keystroke starts a flip animation
                // even when the detected type is unchanged.
                updateCardIcon(AutoPayTurnOnInformationActivity.this, cardType);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // The text watcher goes on the inner editText, while focus listeners are set on the
        // CricketInputField itself.
        cardNumberField.editText.addTextChangedListener(ccNumberWatcher);
        cardNumberField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    presenter.validateCardNumber(cardNumberField.getText().toString());
                }
            }
        });

        expirationField = findViewById(R.id.auto_pay_expiration_field);
        // ExpirationDateWatcher rewrites the text as the user types, so this field always shows
        // the MM/YY form with letter placeholders.
        TextWatcher expirationWatcher = new ExpirationDateWatcher();
        expirationField.editText.addTextChangedListener(expirationWatcher);
        expirationField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    presenter.validateExpirationDate(expirationField.getText().toString());
                }
            }
        });

        securityCodeField = findViewById(R.id.auto_pay_security_code_field);
        securityCodeField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The type is read from the number field at each focus change, so the icon follows
                // the number as it stands now.
                CardType cardType = CardType.fromCardNumber(cardNumberField.getText().toString());
                // Leaving the field returns to the front icon for the detected type; entering it
                // flips to a card-back drawable.
                if (!hasFocus) {
                    updateCardIcon(AutoPayTurnOnInformationActivity.this, cardType);
                }
                else{
                    int cardBackResource;
                    // Ordinal 3, the type mapped to "AE" in the continue handler, gets its own
                    // back drawable; every other ordinal gets the generic one.
                    switch (cardType.ordinal()) {
                        case 3:
                            cardBackResource = R.drawable.bg_credit_card_amex;
                            break;
                        default:
                            cardBackResource = R.drawable.bg_credit_card_back;
                            break;
                    }
                    showCardIcon(AutoPayTurnOnInformationActivity.this,
                            InstrumentInjector.Resources_getDrawable(getResources(), cardBackResource));
                }
            }
        });

        zipCodeField = findViewById(R.id.auto_pay_zip_code_field);
        zipCodeField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    presenter.validateZipCode(zipCodeField.getText().toString());
                }
            }
        });
    }

    private void setupContinueButton() {
        CricketButton continueButton = findViewById(R.id.autoPay_continue_button);
        InstrumentInjector.setAccessibilityDelegate(continueButton, new AccessibilityDelegate());
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen and event are logged on every tap, before validation and whether or
                // not the fields pass.
                analyticsTracker.setCurrentScreen(AutoPayTurnOnInformationActivity.this, "AutoPay Card Details", null);
                analyticsTracker.logEvent("autoPay_card_entered", null);
                String cardNumber = cardNumberField.getText().toString();
                String nameOnCard = nameOnCardField.getText().toString();
                String expiration = expirationField.getText().toString();
                String securityCode = securityCodeField.getText().toString();
                String zipCode = zipCodeField.getText().toString();
                // Taken from the displayed text, which may already have been run through
                // PhoneNumberFormatter by showPhoneNumber or showEditablePhoneNumber.
                String phoneNumber = phoneNumberText.getText().toString();

                String securityCodePattern = "";
                // Strips all but digits, so "12/25" becomes "1225"; this digit form is what is
                // validated and stored.
                String expirationDigits = expiration.replaceAll("[^\\d]", "");
                CardType cardType = CardType.fromCardNumber(cardNumber);
                // Each result is kept in its own variable instead of being chained with &&, so
                // every field is checked and every error shown in a single tap.
                boolean isNameValid = presenter.validateName(nameOnCard);
                boolean isCardNumberValid = presenter.validateCardNumber(cardNumber);
                boolean isExpirationValid = presenter.validateExpirationDate(expirationDigits);
                boolean isSecurityCodeValid;
                // For the ordinals listed below, an empty code also fails the pattern, so
                // showSecurityCodeInvalidError follows showSecurityCodeEmptyError.
                if (securityCode.isEmpty()) {
                    presenter.view.showSecurityCodeEmptyError();
                    isSecurityCodeValid = false;
                } else {
                    isSecurityCodeValid = true;
                }
                // Cards of type code "AE" take a four-digit security code, the known others three
                switch (CardType.fromCardNumber(cardNumber).ordinal()) {
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                        securityCodePattern = "[0-9]{3}";
                        break;
                    case 3:
                        securityCodePattern = "[0-9]{4}";
                        break;
                    // For any other ordinal the pattern stays "", which String.matches accepts
                    // only for an empty string, so any code entered is reported invalid.
                    default:
                        break;
                }
                if (!securityCode.matches(securityCodePattern)) {
                    presenter.view.showSecurityCodeInvalidError();
                    isSecurityCodeValid = false;
                }
                // The error is cleared only when both the empty check and the pattern check
                // passed.
                if (isSecurityCodeValid) {
                    presenter.view.clearSecurityCodeError();
                }
                boolean isZipCodeValid = presenter.validateZipCode(zipCode);
                // All five flags must hold; otherwise nothing is stored, no navigation happens,
                // and only a log line is written.
                if (isNameValid && isCardNumberValid && isExpirationValid && isSecurityCodeValid && isZipCodeValid) {
                    String cardTypeCode;
                    // Maps the ordinal to the short type code put in CreditCard; ordinal 1, 0 and
                    // any unlisted ordinal all take the default code.
                    switch (cardType.ordinal()) {
                        case 2:
                            cardTypeCode = "MC";
                            break;
                        case 3:
                            cardTypeCode = "AE";
                            break;
                        case 4:
                            cardTypeCode = "DINE";
                            break;
                        case 5:
                            cardTypeCode = "DISC";
                            break;
                        default:
                            cardTypeCode = "VISA";
                            break;
                    }
                    // Stored with the digits-only expiry, e.g. "1225", and the fixed method string
                    // "CREDITCARD".
                    CreditCard creditCard = new CreditCard(cardNumber, nameOnCard, expirationDigits, cardTypeCode,
                            securityCode, "CREDITCARD");
                    presenter.dataRepository.setCreditCard(creditCard);
                    presenter.dataRepository.setString("zipCode", zipCode);
                    presenter.accountRepository.setPrimaryPhoneNumber(phoneNumber);
                    // AutoPayDetails takes an empty fourth value, the enum constant's name rather
                    // than the short code, and TRUE as its last argument.
                    AutoPayDetails autoPayDetails = new AutoPayDetails(nameOnCard, cardNumber, expirationDigits, "",
                            zipCode, cardType.name(), Boolean.TRUE);
                    presenter.dataRepository.setAutoPayDetails(autoPayDetails);
                    // Navigation runs only after all four repository writes, so the card, zip
                    // code, phone number and details are set before the next screen starts.
                    presenter.view.navigateToAuthorization();
                } else {
                    InstrumentInjector.log_e("c", "One or more fields are invalid");
                }
            }
        });
    }

    private void setupPhoneNumber(){
        phoneNumberText = findViewById(R.id.auto_pay_phone_text);
        phoneNumberContainer = findViewById(R.id.auto_pay_change_phone_container);
        editPhoneIcon = findViewById(R.id.auto_pay_edit_phone);
    }

    @Override
    public void onResume(){
        super.onResume();
        // Handler() binds to the calling thread's looper, the main thread here, so the resume
        // runnable runs there 600 ms after every resume, including returns from other screens.
        new Handler().postDelayed(new AutoPayTurnOnInformationResumeRunnable(this), 600);
    }

    /**
     * Static access to titleView, which setupToolbar fills from the custom action bar view.
     */
    public static TextView getTitleView(AutoPayTurnOnInformationActivity activity) {
        return activity.titleView;
    }

    @Override
    public void showNameInvalidError() {
        // Each show error method follows this shape. It sets the field's message from the strings
        // repository, then posts a scroll to a later pass of the main thread, after the new error
        // text has had a chance to be laid out. The scroll moves to a vertical offset equal to the
        // field's bottom coordinate.
        nameOnCardField.setError(stringsRepository.getStringById(2131952398));
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, nameOnCardField.getBottom());
            }
        });
    }

    @Override
    public void clearNameError() {
        // Each clear method only calls resetError on its field; no scrolling is done.
        nameOnCardField.resetError();
    }

    @Override
    public void showNameEmptyError() {
        nameOnCardField.setError(stringsRepository.getStringById(2131952397));
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, nameOnCardField.getBottom());
            }
        });
    }

    @Override
    public void clearCardNumberError() {
        cardNumberField.resetError();
    }

    @Override
    public void showCardNumberEmptyError() {
        cardNumberField.setError(stringsRepository.getStringById(2131952393));
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, cardNumberField.getBottom());
            }
        });
    }

    @Override
    public void showCardNumberInvalidError() {
        cardNumberField.setError(stringsRepository.getStringById(2131952394));
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, cardNumberField.getBottom());
            }
        });
    }

    @Override
    public void clearExpirationError() {
        expirationField.resetError();
    }

    @Override
    public void showExpirationInvalidError() {
        expirationField.setError(stringsRepository.getStringById(2131952396));
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, expirationField.getBottom());
            }
        });
    }

    @Override
    public void showExpirationEmptyError() {
        expirationField.setError(stringsRepository.getStringById(2131952395));
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, expirationField.getBottom());
            }
        });
    }

    @Override
    public void clearSecurityCodeError() {
        securityCodeField.resetError();
    }

    @Override
    public void showSecurityCodeEmptyError() {
        securityCodeField.setError(stringsRepository.getStringById(2131952400));
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, securityCodeField.getBottom());
            }
        });
    }

    @Override
    public void showSecurityCodeInvalidError() {
        securityCodeField.setError(stringsRepository.getStringById(2131952401));
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, securityCodeField.getBottom());
            }
        });
    }

    @Override
    public void showZipCodeInvalidError() {
        zipCodeField.setError(stringsRepository.getStringById(2131952403));
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, zipCodeField.getBottom());
            }
        });
    }

    @Override
    public void showZipCodeEmptyError() {
        zipCodeField.setError(stringsRepository.getStringById(2131952402));
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, zipCodeField.getBottom());
            }
        });
    }

    @Override
    public void clearZipCodeError() {
        zipCodeField.resetError();
    }

    @Override
    public void navigateToAuthorization(){
        // Copies every extra of the launching intent, such as edition_mode and any phoneNumber,
        // onto the authorization intent; it is started with plain startActivity, with no
        // transition.
        Intent intent = new Intent(this, AutoPayTurnOnAuthActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
    }

    @Override
    public void showPhoneNumber(String phoneNumber) {
        // The edit icon is hidden here and shown in showEditablePhoneNumber. In both methods a
        // "phoneNumber" extra on the launching intent takes precedence and is formatted, while the
        // value passed in is shown as given.
        editPhoneIcon.setVisibility(View.GONE);
        String selectedPhoneNumber = getIntent().getStringExtra("phoneNumber");
        if(selectedPhoneNumber==null){
            phoneNumberText.setText(phoneNumber);
        }
        else{
            phoneNumberText.setText(PhoneNumberFormatter.format(selectedPhoneNumber));
        }
    }

    @Override
    public void showEditablePhoneNumber(String phoneNumber) {
        editPhoneIcon.setVisibility(View.VISIBLE);
        String selectedPhoneNumber = getIntent().getStringExtra("phoneNumber");
        if(selectedPhoneNumber==null){
            phoneNumberText.setText(phoneNumber);
        }
        else{
            phoneNumberText.setText(PhoneNumberFormatter.format(selectedPhoneNumber));
        }
        // The description is built each time accessibility queries the node, so it reads the
        // number shown at that moment followed by the button description.
        InstrumentInjector.setAccessibilityDelegate(phoneNumberContainer, new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(phoneNumberText.getText().toString() + " " + getString(R.string.contentDescription_button));
            }
        });
        phoneNumberContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the number picker with this class as "nextClass", the current editionMode
                // and enforceValidCtn set, using the FORWARD transition.
                Intent intent = new Intent(context, SelectCtnActivity.class);
                intent.putExtra("nextClass", AutoPayTurnOnInformationActivity.class);
                intent.putExtra("edition_mode", editionMode);
                intent.putExtra("enforceValidCtn", true);
                startActivityWithTransition(intent, ResultCode.FORWARD);
            }
        });
    }

    @Override
    public void setTitleContentDescription(String label) {
        // The label is captured by the delegate and reported as the title's content description on
        // each accessibility query.
        InstrumentInjector.setAccessibilityDelegate(titleView, new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(label);
            }
        });
    }
    
    @Override
    public Context getViewContext() {
        // Returns the application context rather than this activity, so callers get a context that
        // is not tied to the activity's lifecycle or theme.
        return getApplicationContext();
    }

    public static void updateCardIcon(AutoPayTurnOnInformationActivity activity, CardType cardType) {
        // Ordinals 1, 2, 3 and 5 have their own icons, while ordinal 4 and every other ordinal use
        // ic_default. A flip runs on every call, even when the icon does not change.
        switch (cardType.ordinal()) {
            case 1:
                activity.flipCardIcon(InstrumentInjector.Resources_getDrawable(activity.getResources(), R.drawable.ic_visa));
                break;
            case 2:
                activity.flipCardIcon(InstrumentInjector.Resources_getDrawable(activity.getResources(), R.drawable.ic_mastercard));
                break;
            case 3:
                activity.flipCardIcon(InstrumentInjector.Resources_getDrawable(activity.getResources(), R.drawable.ic_amex));
                break;
            case 5:
                activity.flipCardIcon(InstrumentInjector.Resources_getDrawable(activity.getResources(), R.drawable.ic_discover));
                break;
            default:
                activity.flipCardIcon(InstrumentInjector.Resources_getDrawable(activity.getResources(), R.drawable.ic_default));
                break;
        }
    }

    /**
     * Flips to any given drawable; the security code field uses it to show a card back.
     */
    public static void showCardIcon(AutoPayTurnOnInformationActivity activity, Drawable newCardIcon) {
        activity.flipCardIcon(newCardIcon);
    }

    /**
     * Two ImageViews take turns: the visible one rotates away and the hidden one rotates in
     * carrying newCardIcon.
     */
    public final void flipCardIcon(final Drawable newCardIcon) {
        final ImageView frontIcon, backIcon;

        // backCardIcon being GONE means frontCardIcon is the one showing, so the front rotates out
        // and the back receives the new image; otherwise the roles swap.
        if (backCardIcon.getVisibility() == View.GONE) {
            frontIcon = frontCardIcon;
            backIcon = backCardIcon;
        } else {
            frontIcon = backCardIcon;
            backIcon = frontCardIcon;
        }

        backIcon.setImageDrawable(newCardIcon);

        // oa1 turns the shown icon edge-on, from 0 to 90 degrees, in 100 ms. oa2 has zero duration
        // and snaps the incoming icon to 270 degrees. oa3 then turns it from 270 to 360 degrees in
        // 100 ms, so the turn looks continuous.
        final ObjectAnimator oa1 = ObjectAnimator.ofFloat(frontIcon, "rotationY", 0.f, 90.f);
        final ObjectAnimator oa2 = ObjectAnimator.ofFloat(backIcon, "rotationY", 0.f, 270.f);
        final ObjectAnimator oa3 = ObjectAnimator.ofFloat(backIcon, "rotationY", 270.f, 360.f);
        oa2.setDuration(0);

        oa1.setDuration(100);
        oa3.setDuration(100);

        // The listener is added just after start, but onAnimationEnd still fires, because the 100
        // ms animation ends on a later frame.
        oa1.start();

        oa1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // At the midpoint the outgoing icon is hidden and given the previous drawable, and
                // currentCardIcon becomes a mutable copy of the new one, ready for the next flip.
                frontIcon.setVisibility(View.GONE);
                frontIcon.setImageDrawable(currentCardIcon);
                currentCardIcon = newCardIcon.getConstantState().newDrawable().mutate();
                // oa2 runs before the icon is made visible, so it is already edge-on at 270
                // degrees when it appears.
                oa2.start();
                backIcon.setVisibility(View.VISIBLE);
                oa3.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Turns input into MM/YY. Fewer than four digits are padded from template, so "1" shows as
     * "1M/YY". With four digits, a month above 12 is lowered to 12.
     */
    public class ExpirationDateWatcher implements TextWatcher{

        /**
         * The text this watcher last wrote, compared in onTextChanged to tell user edits from its
         * own output.
         */
        public String lastText = "";
        public String template = "MMYY";
        public Calendar calendar = Calendar.getInstance();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!s.toString().equals(lastText)) {
                // Keeps digits and dots, so template letters and the slash drop out: "1M/YY"
                // becomes "1".
                String string = s.toString().replaceAll("[^\\d.]", "");
                String lastTextStr = lastText.replaceAll("[^\\d.]", "");
                // Cursor target: one per digit, plus one for each of positions 1 and 3 the digit
                // count reaches, so "1" gives 2, "123" gives 5 and "1325" gives 6.
                int position = string.length();
                for (int i = 1; i <= string.length() && i < 4; i = i + 2) {
                    position++;
                }

                // Identical digits mean a non-digit was edited, such as the slash being deleted;
                // the cursor then moves back one, e.g. deleting the slash of "12/25" gives 4 + 2 -
                // 1 = 5.
                if (string.equals(lastTextStr)) {
                    position--;
                }

                // The missing tail of "MMYY" fills the gap, e.g. "123" plus "Y" gives "123Y".
                if (string.length() < 4) {
                    string = ViewUtils.stringBuilderOf(string).append(template.substring(string.length())).toString();
                } else {
                    // Only the first four digits count; "1325" gives month 13, lowered to 12, and
                    // year 25, formatted back as "1225".
                    int month = Integer.parseInt(string.substring(0, 2));
                    int year = Integer.parseInt(string.substring(2, 4));
                    if (month > 12) {
                        month = 12;
                    }
                    calendar.set(Calendar.MONTH, month - 1);
                    if (year < 0) {
                        year = 0;
                    } else if (year > 99) {
                        year = 99;
                    }
                    calendar.set(Calendar.YEAR, year);
                    string = String.format("%02d%02d", month, year);
                }
                // Every string reaching here has at least four characters, so both substrings are
                // in range; "1225" becomes "12/25".
                string = String.format("%s/%s", string.substring(0, 2), string.substring(2, 4));

                if(position<0){
                    position = 0;
                }
                // lastText is set before setText because setText fires this watcher again; the new
                // text then equals lastText and is skipped instead of being reformatted forever.
                lastText = string;
                expirationField.setText(lastText);
                // Selection is capped at the text length, so "1325" with position 6 puts the
                // cursor at 5, the end of "12/25".
                expirationField.setSelection(position >= lastText.length() ? lastText.length() : position);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

}
