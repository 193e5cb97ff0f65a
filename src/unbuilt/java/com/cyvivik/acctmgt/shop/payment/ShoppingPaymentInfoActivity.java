/*
 * Collects a credit card's number, expiry date and CVV for a shop checkout, formats each field as
 * it is typed and copies the digits onto a drawn card whose front and back faces flip. Three
 * TextWatchers share the cardType and formattedCardNumber fields: the card-number watcher sets
 * cardType once the number is complete, and the expiry and CVV watchers read it to pick the CVV
 * length and which face shows the CVV. The continue button runs the Luhn check and the expiry
 * check, then hands the digits to presenter.cardPostData. openCustomerInfo moves on to the
 * customer info screen. showError drives a shared error banner that any edit to the card number or
 * CVV, or any change to the expiry field, hides again.
 */
package com.cyvivik.acctmgt.shop.payment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.shop.cart.CartDetailsActivity;
import com.cyvivik.acctmgt.util.CustomEditableTextField;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.views.v2.toolbar.ShoppingToolbar;

import app.analytics.AnalyticsTracker;
import app.di.AppComponent;
import app.di.session.SessionStore;
import app.shop.payment.FlipAnimationListener;
import app.shop.payment.ShoppingPaymentInfoPresenter;
import app.shop.payment.ShoppingPaymentInfoView;
import app.util.CardType;
import app.util.CustomAccessibilityDelegate;
import common.view.ViewUtils;
import dagger.internal.DoubleCheck;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Screen for entering a new card. It acts as the ShoppingPaymentInfoView that the presenter is
 * attached to in onCreate.
 */
public class ShoppingPaymentInfoActivity extends BaseActivity implements ShoppingPaymentInfoView {

    /**
     * Built by hand in onCreate from the application component's providers rather than injected
     * into this field.
     */
    public ShoppingPaymentInfoPresenter presenter;

    public ShoppingToolbar toolbar;
    public FrameLayout frontCardLayout;
    public FrameLayout backCardLayout;
    public CustomEditableTextField cardNumberField;
    public CustomEditableTextField cvvField;
    public CustomEditableTextField expiryField;
    public TextView cvvDisplay;
    public TextView expiryDisplay;
    public CricketButton continueButton;
    public LinearLayout inputContainer;
    public LinearLayout cardIconLayout;
    public TextView errorText;
    public LinearLayout errorLayout;
    /**
     * The four group labels on the front of the drawn card. Amex numbers use only the first three,
     * in 4-6-5 digits.
     */
    public TextView firstGroupText;
    public TextView secondGroupText;
    public TextView thirdGroupText;
    public TextView fourthGroupText;
    public TextView validationText;

    /**
     * Lets anonymous listeners reach the activity, because inside them this refers to the
     * listener.
     */
    public Context context = this;
    /**
     * Last value produced by formatCardNumber. onTextChanged skips reformatting when the field
     * text already equals it.
     */
    public String formattedCardNumber = "";
    /**
     * Brand from CardType.fromCardNumber, set only in the card-number afterTextChanged. Until then
     * it stays UNKNOWN, so the CVV watcher treats the CVV as three digits.
     */
    public CardType cardType = CardType.UNKNOWN;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_payment_shopping);
        super.onCreate(savedInstanceState);

        // Inject dependencies from the application component
        AppComponent appComponent = (AppComponent) CricketApplication.appComponent;
        analytics = AnalyticsTracker.provideAnalytics(appComponent.analyticsModule);
        preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        stringsRepositoryLazy = DoubleCheck.lazy(appComponent.stringsRepositoryProvider);
        DoubleCheck.lazy(appComponent.tempDataRepositoryProvider);
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = appComponent.sessionStoreProvider.get();
        TempDataRepository tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        StringsRepository stringsRepository = appComponent.stringsRepositoryProvider.get();

        // The presenter takes six services in its constructor and gets four more collaborators as
        // fields. It must be registered as the base presenter and then attached to this view
        // before any listener can call it.
        presenter = new ShoppingPaymentInfoPresenter(authService, encryptionService, sharedPreferencesRepository,
                sessionStore, tempDataRepository, stringsRepository);
        presenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        presenter.dataService = appComponent.dataServiceProvider.get();
        presenter.cacheService = appComponent.cacheServiceProvider.get();
        presenter.requestHelper = appComponent.createRequestHelper();
        super.setBasePresenter(presenter);
        presenter.attachView(this);

        toolbar = findViewById(R.id.shopping_toolbar);

        toolbar.setAccessibilityDelegate(new CustomAccessibilityDelegate(""));
        // Toolbar back returns result code 1 with paymentType "Credit Card", the same as
        // onBackPressed, so the caller sees one outcome for both.
        toolbar.getBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("paymentType", "Credit Card");
                setResult(1, intent);
                finishWithTransition(ResultCode.BACK);
            }
        });

        // Opens the cart on top of this screen without finishing it, tagging the request with the
        // same paymentType extra.
        toolbar.getShoppingToolbarCartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CartDetailsActivity.class);
                intent.putExtra("paymentType", "Credit Card");
                startActivity(intent);
            }
        });

        ImageView urlField = findViewById(R.id.payment_due_today_link);

        // Opens the URL from the shopping_payment_url string resource in whatever app handles
        // ACTION_VIEW.
        urlField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(getString(R.string.shopping_payment_url)));
                startActivityWithTransition(i, ResultCode.NO_CODE);
            }
        });

        frontCardLayout = findViewById(R.id.front_card_layout);
        getResources().getDrawable(R.drawable.vertical_card_view);

        backCardLayout = findViewById(R.id.back_card_layout);
        inputContainer = findViewById(R.id.input_container);

        cardNumberField = findViewById(R.id.card_number_field);
        firstGroupText = findViewById(R.id.validiate_card_70b);
        secondGroupText = findViewById(R.id.validiate_card_71b);
        thirdGroupText = findViewById(R.id.validiate_card_72b);
        fourthGroupText = findViewById(R.id.validiate_card_73b);
        expiryField = findViewById(R.id.expiry_date_field);
        expiryDisplay = findViewById(R.id.validiate_card_6a);
        cvvField = findViewById(R.id.cvv_field);
        cvvDisplay = findViewById(R.id.validiate_cc_1a);
        validationText = findViewById(R.id.validation_text);
        errorText = findViewById(R.id.errorText);
        errorLayout = findViewById(R.id.error_layout);
        cardIconLayout = findViewById(R.id.card_icon);
        continueButton = findViewById(R.id.continue_button);
        ViewUtils.prepareView(continueButton);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap is logged as a screen view plus a shop_credit_cont event before any
                // validation runs.
                analytics.setCurrentScreen(ShoppingPaymentInfoActivity.this, "New Card", null);
                analytics.logEvent("shop_credit_cont", null);
                if (validationText.getVisibility() == View.VISIBLE) {
                    validationText.setVisibility(View.GONE);
                }

                // The post is made only when all three fields have text and the card number and
                // expiry date pass their checks, and the card number is sent with only its digits
                // and dots. An empty CVV on its own triggers none of the messages below.
                if (!cardNumberField.getEditText().isEmpty() && !cvvField.getEditText().isEmpty() && !expiryField.getEditText().isEmpty()
                        && checkCardData(cardNumberField.getEditText()) && !isValidExpiryDate(expiryField.getEditText())) {
                    presenter.cardPostData(cardNumberField.getEditText().replaceAll("[^\\d.]", ""), expiryField.getEditText(), cvvField.getEditText());
                    // After a post, a leftover error banner is hidden and the plain container
                    // background is restored.
                    if (errorLayout.getVisibility() == View.VISIBLE) {
                        errorLayout.setVisibility(View.GONE);
                        inputContainer.setBackground(getResources().getDrawable(R.drawable.plain_cc_input_container));
                    }
                }

                // This chain reports only the first failing check, from emptiness to Luhn to
                // expiry. isValidExpiryDate returns true when the date is rejected, so a complete,
                // valid form reaches none of these branches.
                if (cardNumberField.getEditText().isEmpty() && expiryField.getEditText().isEmpty()) {
                    showError("Credit Card Number and Expiration Date fields are empty");
                } else if (cardNumberField.getEditText().isEmpty()) {
                    showError("Credit Card Number field is empty");
                } else if (expiryField.getEditText().isEmpty()) {
                    showError("Expiration Date field is empty");
                } else if (!checkCardData(cardNumberField.getEditText())) {
                    showError("Credit Card Number Entered is not a valid Input");
                } else if (isValidExpiryDate(expiryField.getEditText())) {
                    showError("Expiration Date entered is not a valid input");
                }
            }
        });

        cardNumberField.setDefaultBackground(R.drawable.underline);
        cardNumberField.setInputType(InputType.TYPE_NULL);
        // Formats the number into groups, keeps the drawn card and brand icon in step, and checks
        // the number once enough digits are entered.
        cardNumberField.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // beforeTextChanged sees the text before the edit, so the generic icon is shown
                // when typing starts from an empty field.
                if (s.length() == 0) {
                    cardIconLayout.setBackground(getResources().getDrawable(R.drawable.ic_card));
                }

                // A leading 34 or 37 allows 17 characters, which is 15 digits plus two spaces. Any
                // other number allows 19, which is 16 digits plus three spaces.
                if (s.length() > 1 && s.charAt(0) == '3' && (s.charAt(1) == '4' || s.charAt(1) == '7')) {
                    cardNumberField.setMaxLength(17);
                } else {
                    cardNumberField.setMaxLength(19);
                }

                inputContainer.setBackground(getResources().getDrawable(R.drawable.plain_cc_input_container));

                // Typing in the number field flips the card back to its front face if the back is
                // showing.
                if (frontCardLayout.getVisibility() == View.GONE) {
                    flipCards();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps digits and dots only, dropping the group spaces added by afterTextChanged.
                String number = s.toString().replaceAll("[^\\d.]", "");
                CardType numberCardType = CardType.fromCardNumber(number);

                // The icon comes from the local regex in getCardType, while the grouping below
                // uses CardType.fromCardNumber, so the two can differ for short prefixes.
                CardType cardTypeIcon = getCardType(number);
                cardIconLayout.setBackground(getCardIcon(cardTypeIcon));

                if (!s.toString().equals(formattedCardNumber)) {
                    // formatCardNumber fills template positions it has no digit for with '0'. For
                    // example, "4111" becomes "4111 0000 0000 0000", so the result is never empty
                    // and the substrings below always have 15 or 16 digits to cut.
                    formattedCardNumber = formatCardNumber(number, numberCardType);
                    if (!formattedCardNumber.isEmpty()) {
                        String cardNumberUnformatted = formattedCardNumber.replaceAll("[^\\d.]", "");
                        firstGroupText.setText(cardNumberUnformatted.substring(0, 4));
                        // The 34/37 branch splits the padded digits 4-6-5 and shows the front CVV
                        // label. Other numbers split 4-4-4-4 and hide that label.
                        if (cardNumberUnformatted.startsWith("34") || cardNumberUnformatted.startsWith("37")) {
                            secondGroupText.setText(cardNumberUnformatted.substring(4, 10));
                            thirdGroupText.setText(cardNumberUnformatted.substring(10, cardNumberUnformatted.length()));
                            fourthGroupText.setText("");
                            cvvDisplay.setVisibility(View.VISIBLE);
                        } else {
                            secondGroupText.setText(cardNumberUnformatted.substring(4, 8));
                            thirdGroupText.setText(cardNumberUnformatted.substring(8, 12));
                            fourthGroupText.setText(cardNumberUnformatted.substring(12, cardNumberUnformatted.length()));
                            cvvDisplay.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (errorLayout.getVisibility() == View.VISIBLE) {
                    errorLayout.setVisibility(View.GONE);
                    inputContainer.setBackground(getResources().getDrawable(R.drawable.plain_cc_input_container));
                }

                // The listener is removed while s is edited in place, so the deletes and inserts
                // below do not call this watcher again, and it is added back afterwards.
                cardNumberField.editText.removeTextChangedListener(this);

                int index;

                // For 34 or 37 numbers, the spaces are rebuilt in 4-6-5 groups.
                if (s.length() > 1 && s.charAt(0) == '3' && (s.charAt(1) == '4' || s.charAt(1) == '7')) {
                    for (index = 0; index < s.toString().length(); index++) {
                        if (' ' == s.charAt(index)) {
                            // Keeping a space here needs index+1 to divide by both 5 and 11, which
                            // first happens at 55. That is past the 17-character limit, so this
                            // loop deletes every space.
                            if (((index + 1) % 5) == 0 && ((index + 1) % 11) == 0 && (index + 1) != s.length()) {
                                continue;
                            }
                            s.delete(index, index + 1);
                            index--;
                        }
                    }

                    // Inserts a space at index 4 and then at index 11 of the growing string. For
                    // example, "341234567890123" becomes "3412 34567890123" and then "3412 345678
                    // 90123".
                    for (int i = 4; i < s.length(); i += 7) {
                        if ("0123456789".indexOf(s.charAt(i)) >= 0) {
                            s.insert(i, " ");
                        }
                    }
                } else {
                    // Other numbers are regrouped in fours. An empty field is left untouched.
                    if (s.length() > 0) {
                        for (index = 0; index < s.toString().length(); index++) {
                            if (' ' == s.charAt(index)) {
                                // Only spaces at indexes 4, 9 and 14 survive, and only if they are
                                // not the last character. A trailing space, as in "4111 ", is
                                // deleted.
                                if (((index + 1) % 5) == 0 && (index + 1) != s.length()) {
                                    continue;
                                }
                                s.delete(index, index + 1);
                                index--;
                            }
                        }

                        // Puts a space at index 4, 9 and 14 wherever a digit sits there. For
                        // example, "41111" becomes "4111 1".
                        for (int i = 4; i < s.length(); i += 5) {
                            if ("0123456789".indexOf(s.charAt(i)) >= 0) {
                                s.insert(i, " ");
                            }
                        }
                    }
                }

                cardNumberField.editText.addTextChangedListener(this);

                String number = s.toString().replaceAll("[^\\d.]", "");
                // This is the only place the shared cardType is set. The expiry and CVV watchers
                // read it on every keystroke.
                cardType = CardType.fromCardNumber(number);
                // A number counts as complete at 16 digits, or at 15 when the brand is American
                // Express. Only then is the icon refreshed and the Luhn check run.
                if (number.length() == 16 || (number.length() == 15 && cardType.equals(CardType.AMERICAN_EXPRESS))) {
                    cardIconLayout.setBackground(getCardIcon(cardType));
                    if (checkCardData(number)) {
                        // Focus moves to the expiry field 100 ms later, after this text-change
                        // callback has returned.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                expiryField.requestFocus();
                            }
                        }, 100);
                    } else {
                        showError("Credit Card Number Entered is not a valid Input");
                    }
                }
            }
        });

        expiryField.setDefaultBackground(R.drawable.underline);
        // ExpiryDateWatcher below rewrites the field itself into MM/YY form.
        expiryField.editText.addTextChangedListener(new ExpiryDateWatcher());

        cvvField.setDefaultBackground(R.drawable.underline);

        // Mirrors the CVV onto the drawn card. Its length rule depends on cardType: four digits
        // for American Express, three otherwise.
        cvvField.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // For brands other than American Express, the card flips to its back and the front
                // CVV label is hidden when CVV typing starts.
                if (backCardLayout.getVisibility() == View.GONE && !cardType.equals(CardType.AMERICAN_EXPRESS)) {
                    flipCards();
                    cvvDisplay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // American Express shows the CVV on the front label. Other brands write it to the
                // card_cvv view, which is looked up on every change.
                if(cardType.equals(CardType.AMERICAN_EXPRESS)) {
                    cvvDisplay.setText(s.toString());
                    cvvDisplay.setVisibility(View.VISIBLE);
                } else {
                    TextView cardCvvDisplay = findViewById(R.id.card_cvv);
                    cardCvvDisplay.setText(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (errorLayout.getVisibility() == View.VISIBLE) {
                    errorLayout.setVisibility(View.GONE);
                    inputContainer.setBackground(getResources().getDrawable(R.drawable.plain_cc_input_container));
                }

                // A third digit on a non-Amex card flips the card again, so it faces front while
                // the continue button appears.
                if (!cardType.equals(CardType.AMERICAN_EXPRESS) && s.length() == 3) {
                    flipCards();
                }

                // A full-length CVV hides the keyboard, puts the border on the container and, if
                // the continue button is hidden, fades it in after 500 ms and moves focus and
                // screen-reader focus to it. A CVV of any other length hides the button again.
                if (cardType.equals(CardType.AMERICAN_EXPRESS) && s.length() == 4 || !cardType.equals(CardType.AMERICAN_EXPRESS) && s.length() == 3) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(cvvField.getWindowToken(), 0);
                    inputContainer.setBackground(getResources().getDrawable(R.drawable.cc_input_border));

                    if (continueButton.getVisibility() == View.GONE) {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                Animation fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                                continueButton.startAnimation(fadeIn);
                                continueButton.setVisibility(View.VISIBLE);
                                continueButton.requestFocus();
                                continueButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            }
                        }, 500);
                    }
                } else if (continueButton.getVisibility() == View.VISIBLE) {
                    Animation fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out);
                    continueButton.startAnimation(fadeOut);
                    continueButton.setVisibility(View.GONE);

                }

                // A fourth digit on a non-Amex card shows an error. Nothing in this watcher trims
                // the extra digit.
                if (!cardType.equals(CardType.AMERICAN_EXPRESS) && s.length() == 4) {
                    showError(" Number Entered is not a valid Input");
                }
            }
        });


    }

    /**
     * Starts the customer info screen with the same paymentType extra and a forward transition.
     */
    @Override
    public void openCustomerInfo() {
        Intent intent = new Intent(context, ShoppingCustomerInfoActivity.class);
        intent.putExtra("paymentType", "Credit Card");
        startActivityWithTransition(intent, ResultCode.FORWARD);
    }

    /**
     * An empty message hides the banner and restores the bordered background. Any other message
     * shows the banner with the error background, sets it as the content description and moves
     * focus and a focus event to it, so screen readers announce it.
     */
    public void showError(String message) {
        if (!message.equalsIgnoreCase("")) {
            inputContainer.setBackground(getResources().getDrawable(R.drawable.cc_input_error));
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setText(message);
            errorText.setContentDescription(message);
            errorText.requestFocus();
            errorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } else {
            errorLayout.setVisibility(View.GONE);
            inputContainer.setBackground(getResources().getDrawable(R.drawable.cc_input_border));
        }
    }

    /**
     * Maps each brand to its icon, with the generic card icon for UNKNOWN and any brand not
     * listed.
     */
    public Drawable getCardIcon(CardType cardType) {
        switch (cardType) {
            case VISA:
                return getResources().getDrawable(R.drawable.ic_visa_card);
            case DINERS_CLUB:
                return getResources().getDrawable(R.drawable.ic_diners_card);
            case MASTERCARD:
                return getResources().getDrawable(R.drawable.ic_master_card);
            case AMERICAN_EXPRESS:
                return getResources().getDrawable(R.drawable.ic_amex_card);
            case DISCOVER:
                return getResources().getDrawable(R.drawable.ic_discover_card);
            case JCB:
                return getResources().getDrawable(R.drawable.ic_jcb_card);
            default:
                return getResources().getDrawable(R.drawable.ic_card);
        }
    }

    // Detects the card brand from the number prefix, used for the card icon
    private CardType getCardType(String number) {
        // Each pattern needs a minimum prefix before it matches, so the icon stays generic at
        // first. For example, a Visa number needs four digits starting with 4, and "4" alone gives
        // UNKNOWN. Discover needs 6011 or 65xx plus at least one more digit.
        CardType detectedType = CardType.UNKNOWN;
        if (number.matches("^4[0-9]{3,}$")) {
            detectedType = CardType.VISA;
        } else if (number.matches("^5[1-5][0-9]{2,}$")) {
            detectedType = CardType.MASTERCARD;
        } else if (number.matches("^3[47][0-9]{2,}$")) {
            detectedType = CardType.AMERICAN_EXPRESS;
        } else if (number.matches("^3(?:0[0-5]|[68][0-9])[0-9]{1,}$")) {
            detectedType = CardType.DINERS_CLUB;
        } else if (number.matches("^6(?:011|5[0-9]{2})[0-9]{1,}$")) {
            detectedType = CardType.DISCOVER;
        } else if (number.matches("^(?:2131|1800|35[0-9]\\d{3})[0-9]{1,}$")) {
            detectedType = CardType.JCB;
        }
        return detectedType;
    }

    // Luhn checksum of the card number
    private boolean checkCardData(String cardNumber) {
        String digits = cardNumber.replaceAll("[^\\d]", "");
        int sum = 0;
        boolean alternate = false;
        // Walks the digits from the right and doubles every second one, turning a doubled value
        // above 9 into digit%10+1, which equals digit-9. For example, "59" gives 9 + (10 → 1) =
        // 10, which passes. A string with no digits sums to 0 and also passes.
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = Integer.parseInt(digits.substring(i, i + 1));
            if (alternate) {
                digit *= 2;
                if (digit > 9) {
                    digit = digit % 10 + 1;
                }
            }
            sum += digit;
            alternate = !alternate;
        }
        return sum % 10 == 0;
    }

    /**
     * Copies digits into the '0' positions of a 4-4-4-4 or 4-6-5 template and keeps the template's
     * own characters elsewhere. Digits beyond the template's capacity are dropped.
     */
    private String formatCardNumber(CharSequence s, CardType cardType) {
        String groupNumber;

        if (cardType == CardType.AMERICAN_EXPRESS) {
            groupNumber = "0000 000000 00000";
        } else {
            groupNumber = "0000 0000 0000 0000";
        }

        StringBuilder formatted = new StringBuilder();
        int index = 0;
        for (int i = 0; i < groupNumber.length(); i++) {
            if (groupNumber.charAt(i) == '0' && s.length() > index) {
                formatted.append(s.charAt(index));
                index++;
            } else {
                formatted.append(groupNumber.charAt(i));
            }
        }

        return formatted.toString();
    }

    /**
     * Returns true when the date is rejected. It keeps the digits and parses them as MMyy, then
     * compares them with the current month parsed through the same format.
     */
    public boolean isValidExpiryDate(String expDate) {
        boolean inValidDateEntryFlag = true;
        expDate = expDate.replaceAll("[^\\d]", "");
        SimpleDateFormat formatDate = new SimpleDateFormat("MMyy");
        try {
            // A month of 00 is never parsed and stays rejected.
            if (!expDate.startsWith("00")) {
                Date inputDate = formatDate.parse(expDate);
                String currentMonth = formatDate.format(new Date());
                Date currentDate = formatDate.parse(currentMonth);
                // A date in the current month is not before it, so it is accepted like any later
                // month. The only rejected parse is a month earlier than the current one.
                if (!inputDate.before(currentDate)) {
                    inValidDateEntryFlag = false;
                } else if (inputDate.equals(currentDate)) {
                    inValidDateEntryFlag = false;
                }
            }
        } catch (ParseException e) {
            // A string that cannot be parsed, such as an empty one, ends up accepted rather than
            // rejected.
            inValidDateEntryFlag = false;
            e.printStackTrace();
        }
        return inValidDateEntryFlag;
    }

    /**
     * Rewrites the expiry field into MM/YY on each change, using letters from expiryPattern as
     * placeholders, and mirrors the result onto the card.
     */
    public class ExpiryDateWatcher implements TextWatcher {

        /**
         * The text this watcher last wrote back. Comparing against it stops the rewrite from being
         * processed a second time.
         */
        public String formattedExpiry = "";
        /**
         * Its letters fill the positions not yet typed. For example, "1" becomes "1MYY", which is
         * shown as "1M/YY".
         */
        public String expiryPattern = "MMYY";
        public Calendar calendar = Calendar.getInstance();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Typing an expiry date flips the card back to its front if the back is showing.
            if (frontCardLayout.getVisibility() == View.GONE) {
                flipCards();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (errorLayout.getVisibility() == View.VISIBLE) {
                errorLayout.setVisibility(View.GONE);
                inputContainer.setBackground(getResources().getDrawable(R.drawable.plain_cc_input_container));
            }


            // Only changes made by the user pass this guard. When the text written by setEditText
            // equals formattedExpiry, the resulting callback does nothing.
            if (!s.toString().equals(formattedExpiry)) {
                String expiry = s.toString().replaceAll("[^\\d.]", "");
                String cleanedCurrentText = formattedExpiry.replaceAll("[^\\d.]", "");

                // Adds one position for each of i = 1 and 3 that the digit count reaches. For
                // example, 1 digit gives 2, 2 digits give 3, and 3 or more give 5, with values
                // past the end clamped below.
                int cursorPosition = expiry.length();

                for (int i = 1; i <= expiry.length() && i < 4; i += 2) {
                    cursorPosition++;
                }
                //Correct cursor position if user is deleting
                boolean isDeletingText = expiry.equals(cleanedCurrentText);
                // If the digits are unchanged from the last write, the user deleted a slash or a
                // placeholder letter, so the cursor steps back one.
                if (isDeletingText) {
                    cursorPosition--;
                }

                String date;

                // Fewer than four digits are padded from the pattern. For example, "123" becomes
                // "123Y", then "12/3Y".
                if (expiry.length() < 4) {
                    date = expiry + expiryPattern.substring(expiry.length());
                } else {
                    //Get user input
                    int month = Integer.parseInt(expiry.substring(0, 2));
                    int year = Integer.parseInt(expiry.substring(2, 4));

                    // Months above 12 become 12, so "15" is shown as "12". The year clamp never
                    // changes a two-digit value, and the calendar fields set here are not read
                    // again in this class.
                    if (month > 12) month = 12;
                    calendar.set(Calendar.MONTH, month - 1);

                    year = (year < 0) ? 0 : (year > 99) ? 99 : year;
                    calendar.set(Calendar.YEAR, year);
                    date = String.format("%02d%02d", month, year);
                }

                // Only the first four characters are kept, so any extra digits are dropped, and a
                // slash is inserted after the month.
                date = String.format("%s/%s", date.substring(0, 2), date.substring(2, 4));

                cursorPosition = cursorPosition < 0 ? 0 : cursorPosition;

                formattedExpiry = date;
                // Writing the field triggers this watcher again, which the formattedExpiry guard
                // turns into a no-op. The cursor is then clamped to the text length.
                expiryField.setEditText(formattedExpiry);
                expiryField.setSelection(cursorPosition >= formattedExpiry.length() ? formattedExpiry.length() : cursorPosition);
                expiryDisplay.setText(formattedExpiry);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String date = s.toString();

            // A 00 month is reported at once, without waiting for the year.
            if (s.toString().startsWith("00")) {
                showError("Expiration Date entered is not a valid input");
            }

            // Five characters with no trailing Y means all four digits are present. A rejected
            // date shows an error, and an accepted one moves focus to the CVV and, for brands
            // other than American Express, flips to the back.
            if (s.length() == 5 && !date.endsWith("Y")) {
                if(isValidExpiryDate(date)) {
                    showError("Expiration Date entered is not a valid input");
                } else {
                    cvvField.requestFocus();
                    if (backCardLayout.getVisibility() == View.GONE && !cardType.equals(CardType.AMERICAN_EXPRESS)) {
                        flipCards();
                        cvvDisplay.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Turns the visible face edge-on and hands the other face to FlipAnimationListener along with
     * its two animators. The face to turn away is picked by whether backCardLayout is GONE.
     */
    public final void flipCards() {

        FrameLayout showFrontCard;
        FrameLayout showBackCard;

        // When the back is hidden the front rotates out and the back comes in. Otherwise the roles
        // are swapped.
        if(backCardLayout.getVisibility() == View.GONE) {
            showFrontCard = frontCardLayout;
            showBackCard = backCardLayout;
        } else {
            showFrontCard = backCardLayout;
            showBackCard = frontCardLayout;
        }

        // The outgoing face turns 0→90° until it is edge-on. The incoming face first jumps to
        // 270°, also edge-on, then turns to 360°, which faces forward the same as 0°.
        ObjectAnimator visibleToInvisible = ObjectAnimator.ofFloat(showFrontCard, "rotationY", 0f, 90f);
        ObjectAnimator invisibleToVisibleReset = ObjectAnimator.ofFloat(showBackCard, "rotationY", 0f, 270f);
        ObjectAnimator invisibleToVisible = ObjectAnimator.ofFloat(showBackCard, "rotationY", 270f, 360f);

        // A zero duration makes the reset to 270° an instant jump rather than a visible spin.
        invisibleToVisibleReset.setDuration(0);
        visibleToInvisible.setDuration(200);
        invisibleToVisible.setDuration(200);
        visibleToInvisible.start();

        // Only the outgoing animation is started here. The listener receives both incoming
        // animators and both faces for the second half of the flip.
        visibleToInvisible.addListener(new FlipAnimationListener(this,showFrontCard, invisibleToVisibleReset, showBackCard, invisibleToVisible));

    }


    /**
     * Returns the same result code 1 and paymentType extra as the toolbar back button.
     */
    @Override
    public void onBackPressed(){
        Intent intent = new Intent();
        intent.putExtra("paymentType", "Credit Card");
        setResult(1, intent);
        finishWithTransition(ResultCode.BACK);
    }

    /**
     * Adds nothing to the base class's resume handling.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

}
