/*
 * Runs the payment card entry form for autopay: builds its presenter from application providers,
 * inflates the form and wires one text watcher per field. Each watcher mirrors its field onto a
 * drawn card preview, turning the preview between its front and back faces. The watchers also
 * reformat input, check length, expiry and checksum, and move focus to the next field. The
 * watchers share the card number's detected type in cardType, which the CVV, expiry and
 * submit-button checks read, so the card number's rules have to settle before the CVV length rule
 * means anything. Submitting stores the entered card in the presenter's temp data repository, then
 * goes to the next autopay step either directly or after the presenter loads terms.
 */
package com.cyvivik.acctmgt.autopay.payment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.cyvivik.acctmgt.autopay.activities.AutoPayActivity;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.autoPayUtil.AutoPayNewCreditCard;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.modal.WebWrapperActivity;
import com.cyvivik.acctmgt.util.CustomEditableTextField;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.views.v2.toolbar.ShoppingToolbar;

import cricket.app.core.autopay.common.AnalyticsTracker;
import cricket.app.core.autopay.payment.AutoPayTermsConsumer;
import cricket.app.core.autopay.payment.AutoPayTermsErrorConsumer;
import cricket.app.core.autopay.payment.AutopayCreditcardPresenter;
import cricket.app.core.autopay.payment.AutopayCreditcardView;
import cricket.app.core.autopay.payment.CardFlipAnimatorListener;
import cricket.app.core.autopay.payment.NavBackDirections;
import cricket.app.core.autopay.payment.NavToAutopayNextDirections;
import cricket.app.core.base.MvpActivity;
import cricket.app.core.databinding.CreditcardInfoBinding;
import cricket.app.core.di.AppComponent;
import cricket.app.core.di.session.SessionStore;
import cricket.app.core.ui.AccessibilityDelegate;
import cricket.app.core.ui.CardType;
import cricket.shared.support.util.ViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AutopayCreditcardInfoActivity extends MvpActivity implements AutopayCreditcardView {

    public CreditcardInfoBinding binding;

    public FrameLayout frontFlipLayout, backFlipLayout;
    public LinearLayout cardBrandLayout, errorBackgroundLayout, errorContainer;
    public TextView cardGroup1, cardGroup2, cardGroup3, cardNumberGroup4, serverErrorMessage, nameDisplay, expiryDisplay, cvvDisplay, errorMessage;
    public CustomEditableTextField nameField, cardNumberField, expiryField, cvvField, zipField;
    public CricketButton submitButton;
    /**
     * The last card number produced by the mask fill in the card number watcher; onTextChanged
     * compares the field text with it before filling the mask again.
     */
    public String formattedCardNumber = "";
    /**
     * Starts as UNKNOWN and is reassigned only in the card number watcher's afterTextChanged, from
     * the digits then in the field; the CVV watcher, the expiry watcher and
     * updateSubmitButtonVisibility all read it.
     */
    public CardType cardType = CardType.UNKNOWN;

    /**
     * Built in onCreateView and also stored as basePresenter; the submit handler reads its
     * tempDataRepository, cmsService, view, scheduler and disposables directly.
     */
    public AutopayCreditcardPresenter presenter;

    /**
     * Looks up the navigation controller from a view in the bound layout, so it works only after
     * onCreateView has set binding.
     */
    @Override
    public void navigateToAutopayNext(String str, String s) {
        NavToAutopayNextDirections action = new NavToAutopayNextDirections(null);
        Navigation.findNavController(binding.frontCvvText).navigate(action);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every service the presenter needs comes from the application's component providers; the
        // presenter gets four more fields after construction, and all of this happens before
        // attachView and before any view exists.
        AppComponent appComponent = (AppComponent) CricketApplication.component;
        appComponent.tempDataRepositoryProvider.get();
        this.sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        analyticsTracker = AnalyticsTracker.fromProvider(appComponent.analyticsTrackerProvider);
        lazyStringsRepository = f.c.a.a(appComponent.stringsRepositoryProvider);
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        CmsService cmsService = appComponent.cmsServiceProvider.get();
        SessionStore sessionStore = appComponent.sessionStoreProvider.get();
        TempDataRepository tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        StringsRepository stringsRepository = appComponent.stringsRepositoryProvider.get();
        presenter = new AutopayCreditcardPresenter(authService, encryptionService, preferencesRepository, cmsService, sessionStore, tempDataRepository, stringsRepository);
        presenter.injectedTempDataRepository = appComponent.tempDataRepositoryProvider.get();
        presenter.injectedDependency = appComponent.injectedDependencyProvider.get();
        presenter.injectedCmsService = appComponent.cmsServiceProvider.get();
        presenter.injectedConfig = appComponent.createInjectedConfig();
        basePresenter = presenter;
        // Attaching before inflation means the presenter holds this view before any of the widget
        // fields below are assigned.
        presenter.attachView(this);
        View view = inflater.inflate(2131558485, container, false);

        // The binding is kept in a field because both navigation paths find their controller from
        // binding.frontCvvText.
        binding = CreditcardInfoBinding.bind(view);
        ((AutoPayActivity) getActivity()).setUsesFragmentToolbar(true);

        ShoppingToolbar shoppingToolbar = (ShoppingToolbar) view.findViewById(2131363745);
        //For shopping toolbar
        shoppingToolbar.setAccessibilityDelegate(new AccessibilityDelegate(""));
        //For Shopping toolbar
        shoppingToolbar.getBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back navigation uses the same controller lookup as navigateToAutopayNext.
                NavBackDirections action = new NavBackDirections(null);
                Navigation.findNavController(binding.frontCvvText).navigate(action);
            }
        });

        ((ImageView) view.findViewById(2131363728)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a web wrapper screen whose URL comes from a string resource, passed under
                // the "webWrapperUrl" extra, and launches it through the host BaseActivity.
                Intent intent = new Intent(getIntentContext(AutopayCreditcardInfoActivity.this), WebWrapperActivity.class);
                intent.putExtra("webWrapperUrl", getString(2131952003));
                ((BaseActivity) getActivity()).launchActivity(intent, BaseActivity.ResultCode.START);
            }
        });

        frontFlipLayout = (FrameLayout) view.findViewById(2131363723);
        getResources().getDrawable(2131231092);
        backFlipLayout = (FrameLayout) view.findViewById(2131363722);
        errorBackgroundLayout = (LinearLayout) view.findViewById(2131362199);
        nameField = (CustomEditableTextField) view.findViewById(2131362112);
        nameField.setInputType(InputType.TYPE_CLASS_TEXT);
        cardNumberField = (CustomEditableTextField) view.findViewById(2131362097);
        cardGroup1 = (TextView) view.findViewById(2131362242);
        cardGroup2 = (TextView) view.findViewById(2131362243);
        cardGroup3 = (TextView) view.findViewById(2131362244);
        cardNumberGroup4 = (TextView) view.findViewById(2131362245);
        expiryField = (CustomEditableTextField) view.findViewById(2131362110);
        expiryDisplay = (TextView) view.findViewById(2131362240);
        cvvField = (CustomEditableTextField) view.findViewById(2131362099);
        zipField = (CustomEditableTextField) view.findViewById(2131362134);
        cvvDisplay = (TextView) view.findViewById(2131362054);
        nameDisplay = (TextView) view.findViewById(2131362241);
        serverErrorMessage = (TextView) view.findViewById(2131362549);
        errorMessage = (TextView) view.findViewById(2131363727);
        errorContainer = (LinearLayout) view.findViewById(2131362550);
        cardBrandLayout = (LinearLayout) view.findViewById(2131362263);
        submitButton = (CricketButton) view.findViewById(2131362378);
        // ViewUtils.prepareButton runs on the submit button before its click listener is set.
        ViewUtils.prepareButton(submitButton);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A server error from an earlier attempt is cleared as soon as the user submits
                // again.
                if (serverErrorMessage.getVisibility() == View.VISIBLE) {
                    serverErrorMessage.setVisibility(View.GONE);
                }

                // Only emptiness is checked here; length, checksum and expiry rules are left to
                // the watchers and updateSubmitButtonVisibility, which decide whether the button
                // is visible at all.
                if (!nameField.getEditText().isEmpty() && !cardNumberField.getEditText().isEmpty() && !cvvField.getEditText().isEmpty() && !expiryField.getEditText().isEmpty() && !zipField.getEditText().isEmpty()) {
                    trackAnalyticsEvent("autoPay_card_entered", null, "AutoPay Card Details");
                    String name = nameField.getEditText();
                    // The pattern keeps digits and dots, so the grouping spaces the card number
                    // watcher inserts are dropped; "4111 1111 1111 1111" becomes
                    // "4111111111111111".
                    String cardNumber = cardNumberField.getEditText().replaceAll("[^\\d.]", "");
                    String expiry = expiryField.getEditText();
                    String cvv = cvvField.getEditText();
                    String zipCode = zipField.getEditText();
                    // The expiry field holds "MM/YY", so stripping non-digits gives "MMYY", for
                    // example "08/27" becomes "0827".
                    String expiryDigits = expiry.replaceAll("[^\\d]", "");
                    // The type is derived again from the stripped digits instead of reading the
                    // cardType field, and the presenter turns it into the code stored on both card
                    // objects.
                    CardType type = CardType.fromCardNumber(cardNumber);
                    AutoPayNewCreditCard autoPayNewCreditCard = new AutoPayNewCreditCard(name, cardNumber, expiryDigits, presenter.getCardTypeCode(type), cvv, zipCode, "CREDITCARD");
                    CreditCard creditCard = new CreditCard(cardNumber, name, expiryDigits, presenter.getCardTypeCode(type), cvv, "CREDITCARD");
                    // Both card objects and the zip code go into the temp data repository before
                    // navigation, so the next step reads them from there rather than from this
                    // screen.
                    presenter.tempDataRepository.setAutoPayNewCreditCard(autoPayNewCreditCard);
                    presenter.tempDataRepository.setString("zipCode", zipCode);
                    presenter.tempDataRepository.setCreditCard(creditCard);
                    if (presenter.tempDataRepository.getCmsPaymentTerms() == null) {
                        // When no terms are cached, the presenter shows loading and subscribes to
                        // the terms request; the consumers it is given receive the presenter, and
                        // the subscription is kept in the presenter's disposables.
                        presenter.view.showLoading();
                        presenter.disposables.a(presenter.cmsService.getCmsAutoPayTerms().d(presenter.scheduler).i(new AutoPayTermsConsumer(presenter), new AutoPayTermsErrorConsumer(presenter)));
                    } else {
                        // With cached terms the title and long disclaimer go straight to
                        // navigateToAutopayNext, and a null disclaimer is replaced by an empty
                        // string.
                        presenter.view.navigateToAutopayNext(presenter.tempDataRepository.getCmsAutoPayTerms().getAutoPayTermsAndConditions().getTitle(),
                                presenter.tempDataRepository.getCmsAutoPayTerms().getAutoPayTermsAndConditions().getLongDisclaimer() != null
                                        ? presenter.tempDataRepository.getCmsAutoPayTerms().getAutoPayTermsAndConditions().getLongDisclaimer() : "");
                    }
                    hideError();
                } else {
                    // Any empty field ends here, and showMissingFieldErrors picks the message and
                    // hides the submit button.
                    showMissingFieldErrors(AutopayCreditcardInfoActivity.this);
                }
            }
        });

        nameField.setDefaultBackground(2131231031);
        // The name field's IME action is set to NEXT, and the listener below treats that action as
        // the end of the name entry.
        nameField.getmEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        nameField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Hides the keyboard before reporting missing fields, so the error message is
                    // not covered by the keyboard.
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(nameField.getWindowToken(), 0);

                    // Returning true consumes the action, so the IME does not also move focus on
                    // its own.
                    showMissingFieldErrors(AutopayCreditcardInfoActivity.this);
                    return true;
                }

                return false;
            }
        });

        nameField.editTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Name, card number, expiry and zip are drawn on the front face, so editing any of
                // them turns the preview back if the back face is showing.
                if (frontFlipLayout.getVisibility() == View.GONE) {
                    flipCardLayouts();
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Announces only the inserted text, the range from start to start plus count, so
                // screen readers speak each new character rather than the whole field.
                nameField.getmEditTextCatoLayout().announceForAccessibility(charSequence.subSequence(i, i2 + i));
                // The whole field text is mirrored onto the card preview on every change.
                nameDisplay.setText(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                clearErrorState(AutopayCreditcardInfoActivity.this);
            }
        });

        cardNumberField.setDefaultBackground(2131231031);
        // The card number field's input type is set to TYPE_NULL.
        cardNumberField.setInputType(InputType.TYPE_NULL);

        cardNumberField.editTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                // beforeTextChanged sees the text before the edit, so an empty field here means
                // the first character is about to be typed and the brand background goes back to
                // the default.
                if (s.length() == 0) {
                    cardBrandLayout.setBackground(getResources().getDrawable(2131231019));
                }

                // Max length counts the grouping spaces: 17 fits 15 digits plus 2 spaces for
                // numbers starting 34 or 37, and 19 fits 16 digits plus 3 spaces for all others.
                if (s.length() > 1 && s.charAt(0) == '3' && (s.charAt(1) == '4' || s.charAt(1) == '7')) {
                    cardNumberField.setMaxLength(17);
                } else {
                    cardNumberField.setMaxLength(19);
                }

                if (frontFlipLayout.getVisibility() == View.GONE) {
                    flipCardLayouts();
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // As in the name field, only the newly inserted characters are announced.
                cardNumberField.getmEditTextCatoLayout().announceForAccessibility(charSequence.subSequence(start, count + start));

                // formatType picks the mask below, while detectedType is matched separately with
                // prefix patterns and only chooses the brand background.
                String digits = charSequence.toString().replaceAll("[^\\d.]", "");
                CardType formatType = CardType.fromCardNumber(digits);

                // Each pattern needs a minimum number of digits, so the background switches only
                // once enough of the prefix is typed; for example the first pattern needs "4" plus
                // three more digits.
                CardType detectedType = CardType.UNKNOWN;
                if (digits.matches("^4[0-9]{3,}$")) {
                    detectedType = CardType.VISA;
                } else if (digits.matches("^5[1-5][0-9]{2,}$")) {
                    detectedType = CardType.MASTERCARD;
                } else if (digits.matches("^3[47][0-9]{2,}$")) {
                    detectedType = CardType.AMERICAN_EXPRESS;
                } else if (digits.matches("^3(?:0[0-5]|[68][0-9])[0-9]{1,}$")) {
                    detectedType = CardType.DINERS_CLUB;
                } else if (digits.matches("^6(?:011|5[0-9]{2})[0-9]{1,}$")) {
                    detectedType = CardType.DISCOVER;
                } else if (digits.matches("^(?:2131|1800|35[0-9]\\d{3})[0-9]{1,}$")) {
                    detectedType = CardType.JCB;
                }
                // No pattern match leaves UNKNOWN, whose ordinal falls to the default drawable in
                // getCardBrandBackground.
                cardBrandLayout.setBackground(getCardBrandBackground(AutopayCreditcardInfoActivity.this, detectedType));

                if (!charSequence.toString().equals(formattedCardNumber)) {
                    // Fill the digits into the card number mask
                    String mask;
                    // The 16-slot mask groups 4-4-4-4, and the 15-slot mask groups 4-6-5 for the
                    // AMERICAN_EXPRESS type.
                    if (formatType != CardType.AMERICAN_EXPRESS) {
                        mask = "0000 0000 0000 0000";
                    } else {
                        mask = "0000 000000 00000";
                    }
                    // Each '0' slot takes the next digit while digits remain, and slots with no
                    // digit keep the mask's '0'; "4111" fills to "4111 0000 0000 0000", and digits
                    // beyond the mask's slots are dropped.
                    StringBuilder builder = new StringBuilder();
                    int digitIndex = 0;
                    for (int i = 0; i < mask.length(); i++) {
                        if (mask.charAt(i) == '0' && digits.length() > digitIndex) {
                            builder.append(digits.charAt(digitIndex));
                            digitIndex++;
                        } else {
                            builder.append(mask.charAt(i));
                        }
                    }
                    formattedCardNumber = builder.toString();

                    if (!formattedCardNumber.isEmpty()) {
                        // Because unfilled slots stay '0', newNumber always has 15 or 16 digits,
                        // so the substring ranges below stay in bounds; "4111" gives groups
                        // "4111", "0000", "0000", "0000".
                        String newNumber = formattedCardNumber.replaceAll("[^\\d.]", "");

                        cardGroup1.setText(newNumber.substring(0, 4));
                        // Numbers starting 34 or 37 use groups 4-6-5 with the fourth group blank,
                        // and cvvDisplay is shown because that type's CVV is drawn on the front
                        // face.
                        cardGroup2.setText(newNumber.startsWith("34") || newNumber.startsWith("37") ? newNumber.substring(4, 10) : newNumber.substring(4, 8));
                        cardGroup3.setText(newNumber.startsWith("34") || newNumber.startsWith("37") ? newNumber.substring(10, newNumber.length()) : newNumber.substring(8, 12));
                        cardNumberGroup4.setText(newNumber.startsWith("34") || newNumber.startsWith("37") ? "" : newNumber.substring(12, newNumber.length()));
                        cvvDisplay.setVisibility(newNumber.startsWith("34") || newNumber.startsWith("37") ? View.VISIBLE : View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                clearErrorState(AutopayCreditcardInfoActivity.this);
                // The listener is removed while it edits the Editable itself, because each insert
                // or delete would otherwise call this same watcher again; it is added back after
                // formatting.
                cardNumberField.editTextView.removeTextChangedListener(this);

                // For numbers starting 34 or 37, a space survives only when its position n+1 is a
                // multiple of both 5 and 11 and it is not the last character; all other spaces are
                // deleted, and continue re-checks the same index after each deletion.
                if (editable.length() > 1 && editable.charAt(0) == '3' && (editable.charAt(1) == '4' || editable.charAt(1) == '7')) {
                    /* Handle American Express card type number format */
                    int n = 0;
                    while (n < editable.toString().length()) {
                        if (' ' == editable.charAt(n)) {
                            if (((n + 1) % 5 == 0) && ((n + 1) % 11 == 0) && ((n + 1) != editable.length())) {
                                // don't delete the character
                            } else {
                                editable.delete(n, n + 1);
                                continue;
                            }
                        }
                        n++;
                    }

                    // Spaces are then inserted before digits at indexes 4 and 11;
                    // "341256789012345" becomes "3412 56789012345" and then "3412 567890 12345".
                    for (int k = 4; k < editable.length(); k += 7) {
                        boolean ins = "0123456789".indexOf(editable.charAt(k)) >= 0;
                        if (ins) {
                            editable.insert(k, " ");
                        }
                    }
                } else if (editable.length() > 0) {
                    /* Default card type number format */
                    int n = 0;
                    while (n < editable.toString().length()) {
                        if (' ' == editable.charAt(n)) {
                            // Other numbers keep a space only at indexes 4, 9 and 14 when it is
                            // not the last character, so a space left trailing after a backspace
                            // is deleted.
                            if (((n + 1) % 5 == 0) && ((n + 1) != editable.length())) {
                                // don't delete the character
                            } else {
                                editable.delete(n, n + 1);
                                continue;
                            }
                        }
                        n++;
                    }

                    // A space is inserted wherever a digit sits at index 4, 9 or 14; "12345"
                    // becomes "1234 5".
                    for (int k = 4; k < editable.length(); k += 5) {
                        boolean ins = "0123456789".indexOf(editable.charAt(k)) >= 0;
                        if (ins) {
                            editable.insert(k, " ");
                        }
                    }
                }

                cardNumberField.editTextView.addTextChangedListener(this);

                String ccnumberText = editable.toString().replaceAll("[^\\d.]", "");
                // cardType is updated from the formatted text after every edit, including ones
                // that leave the number incomplete.
                cardType = CardType.fromCardNumber(ccnumberText);

                // Only a complete number goes on: 16 digits for any type, or 15 digits when the
                // type is AMERICAN_EXPRESS; shorter input stops here without an error.
                if (!(ccnumberText.length() == 16 || ccnumberText.length() == 15 && cardType.equals(CardType.AMERICAN_EXPRESS))) {
                    return;
                }

                cardBrandLayout.setBackground(getCardBrandBackground(AutopayCreditcardInfoActivity.this, cardType));

                // Luhn checksum
                final String enteredCCDigits = ccnumberText.replaceAll("[^\\d]", "");
                // Luhn check: walking from the rightmost digit, every second digit is doubled, and
                // a doubled value above 9 becomes k % 10 + 1, its digit sum; for example 7 doubles
                // to 14 and counts as 5.
                int num = 0;
                boolean doubler = false;

                for (int j = enteredCCDigits.length() - 1; j >= 0; --j) {
                    int k = Integer.parseInt(enteredCCDigits.substring(j, j + 1));

                    if (doubler) {
                        if ((k *= 2) > 9) {
                            k = k % 10 + 1;
                        }
                    }

                    num += k;
                    doubler = !doubler;
                }

                // A valid number sums to a multiple of 10; "4111111111111111" gives 8 from the
                // doubled 4, 14 from the seven other doubled 1s and 8 from the undoubled 1s, which
                // is 30.
                boolean ccChecked = num % 10 == 0;

                // Focus moves to expiry after 100 ms, posted to a Handler instead of done inside
                // the text callback.
                if (ccChecked) {
                    // Delay focus change
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            expiryField.requestFocus();
                            updateSubmitButtonVisibility();
                        }
                    }, 100);
                } else {
                    // A complete number that fails the checksum shows an error and keeps focus in
                    // the card number field.
                    showError("Credit Card Number Entered is not a valid Input");
                }
            }
        });

        expiryField.setDefaultBackground(2131231031);
        // Expiry formatting and validation are in ExpirationDateWatcher below.
        expiryField.editTextView.addTextChangedListener(new ExpirationDateWatcher());

        cvvField.setDefaultBackground(2131231031);

        cvvField.editTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                // Except for the AMERICAN_EXPRESS type, the CVV is drawn on the back face, so the
                // first CVV edit turns the card and hides the front CVV label.
                if (backFlipLayout.getVisibility() == View.GONE && !cardType.equals(CardType.AMERICAN_EXPRESS)) {
                    flipCardLayouts();
                    cvvDisplay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                cvvField.getmEditTextCatoLayout().announceForAccessibility(charSequence.subSequence(i, i2 + i));

                // The AMERICAN_EXPRESS type writes the CVV to the front label; other types write
                // it to a view on the back face.
                if (cardType.equals(CardType.AMERICAN_EXPRESS)) {
                    cvvDisplay.setText(charSequence.toString());
                    cvvDisplay.setVisibility(View.VISIBLE);
                } else {
                    ((TextView) view.findViewById(2131362447)).setText(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                clearErrorState(AutopayCreditcardInfoActivity.this);
                String cvvText = editable.toString();

                // The CVV counts as complete at 4 characters for the AMERICAN_EXPRESS type and at
                // 3 for any other type; completion turns the card to its front face and moves
                // focus to zip.
                if (((cardType.equals(CardType.AMERICAN_EXPRESS)) && (cvvText.length() == 4)) || (!cardType.equals(CardType.AMERICAN_EXPRESS)) && (cvvText.length() == 3)) {
                    if (frontFlipLayout.getVisibility() == View.GONE) {
                        flipCardLayouts();
                    }
                    zipField.requestFocus();
                    updateSubmitButtonVisibility();
                }
            }
        });

        zipField.setDefaultBackground(2131231031);

        zipField.editTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Zip is drawn on the front face, so editing it turns the card back if needed.
                if (frontFlipLayout.getVisibility() == View.GONE) {
                    flipCardLayouts();
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                zipField.getmEditTextCatoLayout().announceForAccessibility(charSequence.subSequence(i, i2 + i));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                clearErrorState(AutopayCreditcardInfoActivity.this);

                // Five characters count as a complete zip, and focus then moves to the name field
                // after 100 ms; any other length fades the submit button out.
                if (editable.length() == 5) {
                    // Delay focus change
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            nameField.requestFocus();
                        }
                    }, 100); // 100ms = 0.1 sec
                } else {
                    if (submitButton.getVisibility() == View.VISIBLE) {
                        // The fade-out animation loads from the context field, and the button is
                        // set GONE right after the animation starts.
                        Animation fadeout = AnimationUtils.loadAnimation(context, 2130772013);
                        submitButton.startAnimation(fadeout);
                        submitButton.setVisibility(View.GONE);
                    }
                }
            }
        });

        return view;
    }

    /**
     * Returns the context field, used to load the submit button's fade-in animation.
     */
    public static Context getAnimationContext(AutopayCreditcardInfoActivity activity) {
        return activity.context;
    }

    /**
     * Returns the same context field, used to build the web wrapper intent.
     */
    public static Context getIntentContext(AutopayCreditcardInfoActivity activity) {
        return activity.context;
    }

    /**
     * Delegates to hideError; every text watcher calls this so a shown error disappears as soon as
     * the user edits any field.
     */
    public static void clearErrorState(AutopayCreditcardInfoActivity activity) {
        activity.hideError();
    }

    /**
     * Only one message shows at a time, so each call overwrites the last; an empty string hides
     * the error instead.
     */
    public void showError(String error) {
        if (!error.equalsIgnoreCase("")) {
            errorBackgroundLayout.setBackground(getResources().getDrawable(2131231035));
            errorContainer.setVisibility(View.VISIBLE);
            errorMessage.setText(error);
            errorMessage.setContentDescription(error);
            // Focus and a focused accessibility event move screen readers to the message at once.
            errorMessage.requestFocus();
            errorMessage.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } else {
            hideError();
        }
    }

    /**
     * Does nothing unless the error container is visible, and then restores the normal background
     * along with hiding the container.
     */
    public final void hideError() {
        if (errorContainer.getVisibility() == View.VISIBLE) {
            errorContainer.setVisibility(View.GONE);
            errorBackgroundLayout.setBackground(getResources().getDrawable(2131231029));
        }
    }

    /**
     * Chooses the brand background by enum ordinal: ordinals 1 to 6 each have their own drawable,
     * and any other ordinal, including 0, gets the default drawable that the card number watcher
     * also uses for an empty field.
     */
    public static Drawable getCardBrandBackground(AutopayCreditcardInfoActivity activity, CardType cardType) {
        int cardBackgroundResource;

        switch (cardType.ordinal()) {
            case 1:
                cardBackgroundResource = 2131231385;
                break;
            case 2:
                cardBackgroundResource = 2131231224;
                break;
            case 3:
                cardBackgroundResource = 2131230941;
                break;
            case 4:
                cardBackgroundResource = 2131231064;
                break;
            case 5:
                cardBackgroundResource = 2131231068;
                break;
            case 6:
                cardBackgroundResource = 2131231199;
                break;
            default:
                cardBackgroundResource = 2131231019;
                break;
        }

        return activity.getResources().getDrawable(cardBackgroundResource);
    }

    // Returns true when the entered date starts with "00" or lies before the current month.
    public static boolean isExpiryDateValid(final AutopayCreditcardInfoActivity activity, final String passedExpiryDate) {
        boolean rejected = false;
        // Slashes and placeholder letters are stripped, so "08/27" is parsed as "0827" with the
        // pattern "MMyy".
        final String ccDate = passedExpiryDate.replaceAll("[^\\d]", "");
        final SimpleDateFormat sdf = new SimpleDateFormat("MMyy");

        try {
            // A month of "00" skips parsing and falls through to rejection.
            if (!ccDate.startsWith("00")) {
                final Date enteredDate = sdf.parse(ccDate);
                // Formatting now with the same pattern and parsing it back gives the first day of
                // the current month, so the entered card month can be compared by whole month.
                final Date currentCCHolderDate = sdf.parse(sdf.format(new Date()));

                // The current month and any later month return false here; only earlier months
                // reach the line below and return true.
                if (!(enteredDate.before(currentCCHolderDate)) || enteredDate.equals(currentCCHolderDate)) {
                    return rejected;
                }
            }
            rejected = true;
        } catch (ParseException e1) {
            // A parse failure leaves rejected false, so unparseable input is not reported as
            // expired.
            e1.printStackTrace();
        }

        return rejected;
    }

    /**
     * Any empty field, or a zip not exactly 5 characters long, hides the submit button; otherwise
     * the full visibility rules in updateSubmitButtonVisibility decide.
     */
    public static void showMissingFieldErrors(AutopayCreditcardInfoActivity activity) {
        if (activity.nameField.getEditText().isEmpty() || activity.cardNumberField.getEditText().isEmpty() || activity.expiryField.getEditText().isEmpty() || activity.cvvField.getEditText().isEmpty() || activity.zipField.getEditText().isEmpty() || activity.zipField.getEditText().length() != 5) {
            if (activity.submitButton.getVisibility() == View.VISIBLE) {
                activity.submitButton.setVisibility(View.GONE);
            }

            // Each check that fails calls showError, which overwrites the one before, so the last
            // failing check is the message shown; with name and expiry both empty the user sees
            // "Expiration Date field is empty".
            if (activity.nameField.getEditText().isEmpty()) {
                activity.showError("Name on Card field is empty");
            }

            if (activity.cvvField.getEditText().isEmpty()) {
                activity.showError("CVV field is empty");
            }

            if (activity.zipField.getEditText().isEmpty()) {
                activity.showError("Zip code field is empty");
            }

            // A zip of the wrong length with no empty field hides the button but shows no message.
            if (activity.cardNumberField.getEditText().isEmpty() && activity.expiryField.getEditText().isEmpty()) {
                activity.showError("Credit Card Number and Expiration Date fields are empty");
            } else if (activity.cardNumberField.getEditText().isEmpty()) {
                activity.showError("Credit Card Number field is empty");
            } else if (activity.expiryField.getEditText().isEmpty()) {
                activity.showError("Expiration Date field is empty");
            }
        } else {
            activity.updateSubmitButtonVisibility();
        }
    }

    public final void flipCardLayouts() {
        FrameLayout tempFrontLayout;
        FrameLayout tempBackLayout;

        // The face whose layout is not GONE is the one turning away; with the back GONE the front
        // turns away and the back turns in.
        if (backFlipLayout.getVisibility() == View.GONE) {
            tempFrontLayout = frontFlipLayout;
            tempBackLayout = backFlipLayout;
        } else {
            tempFrontLayout = backFlipLayout;
            tempBackLayout = frontFlipLayout;
        }

        // a1 turns the visible face edge-on over 200 ms; a2 sets the other face to 270 degrees
        // with no duration, and a3 turns it from 270 to 360 over 200 ms.
        ObjectAnimator a1 = ObjectAnimator.ofFloat(tempFrontLayout, "rotationY", 0.0f, 90.0f);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(tempBackLayout, "rotationY", 0.0f, 270.0f);
        ObjectAnimator a3 = ObjectAnimator.ofFloat(tempBackLayout, "rotationY", 270.0f, 360.0f);

        a2.setDuration(0);
        a1.setDuration(200);
        a3.setDuration(200);

        a1.start();
        // The listener gets both layouts and the two remaining animators; what happens after a1's
        // quarter turn is left to it, and it is added after start but still in time for the end of
        // the 200 ms animation.
        a1.addListener(new CardFlipAnimatorListener(this, tempFrontLayout, a2, tempBackLayout, a3));
    }

    /**
     * Keeps the expiry field in "MM/YY" form, filling untyped positions from the "MMYY"
     * placeholder, and checks the date once all four digits are present.
     */
    public class ExpirationDateWatcher implements TextWatcher {

        public Calendar calendar;
        /**
         * The last string this watcher wrote to the field; when the field text equals it, the
         * change came from the watcher's own setEditText and is not formatted again.
         */
        public String formattedExpiry = "";
        public String expiryPattern = "MMYY";

        public ExpirationDateWatcher() {
            this.calendar = Calendar.getInstance();
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (frontFlipLayout.getVisibility() == View.GONE) {
                flipCardLayouts();
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            clearErrorState(AutopayCreditcardInfoActivity.this);

            // This check is what stops the setEditText below from reformatting the same text in an
            // endless loop.
            if (!charSequence.toString().equals(formattedExpiry)) {
                String clean = charSequence.toString().replaceAll("[^\\d.]", "");
                String cleanC = formattedExpiry.replaceAll("[^\\d.]", "");
                int cl = clean.length();
                // The cursor starts after the digits, and one step is added for each of positions
                // 1 and 3 that the digit count reaches; for one typed digit, sel goes from 1 to 2.
                int sel = cl;
                for (int i = 1; i <= cl && i < 4; i += 2) {
                    sel++;
                }

                // Fix for pressing delete next to a forward slash
                if (clean.equals(cleanC)) {
                    // When the digits did not change, as when delete removes only the slash, the
                    // cursor steps back one so the next delete reaches a digit.
                    sel--;
                }

                String reformattedExpiry;

                if (clean.length() < 4) {
                    // Short input is padded from the placeholder: "1" becomes "1MYY", which is
                    // shown as "1M/YY".
                    clean = ViewUtils.newStringBuilder(clean).append(expiryPattern.substring(clean.length())).toString();
                    reformattedExpiry = clean;
                } else {
                    // Four digits are read as month and year, and months above 12 are clamped, so
                    // "1325" becomes "12/25".
                    int month = Integer.parseInt(clean.substring(0, 2));
                    int year = Integer.parseInt(clean.substring(2, 4));

                    if (month > 12)
                        month = 12;

                    calendar.set(Calendar.MONTH, month - 1);

                    if (year < 0) {
                        year = 0;
                    } else if (year > 99) {
                        year = 99;
                    }

                    calendar.set(Calendar.YEAR, year);

                    //Set valid date format
                    clean = String.format("%02d%02d", month, year);
                    reformattedExpiry = clean;
                }

                // Every branch leaves four characters, so the slash always goes after the second,
                // giving five characters in total.
                clean = String.format("%s/%s", reformattedExpiry.substring(0, 2), reformattedExpiry.substring(2, 4));
                sel = sel < 0 ? 0 : sel;
                formattedExpiry = clean;

                // The formatted string is stored before setEditText so the nested callback sees it
                // as already formatted and skips it.
                expiryField.setEditText(formattedExpiry);
                // The cursor is clamped to the formatted length, which is 5.
                expiryField.setSelection(sel < formattedExpiry.length() ? sel : formattedExpiry.length());
                expiryDisplay.setText(formattedExpiry);
            }

            expiryField.getmEditTextCatoLayout().announceForAccessibility(charSequence.subSequence(start, count + start));
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String expiryText = editable.toString();

            // A month of "00" shows an error even before the year is typed.
            if (editable.toString().startsWith("00")) {
                showError("Expiration Date entered is not a valid input");
            }

            // A length of 5 with no trailing 'Y' means all four digits replaced the placeholder.
            if ((editable.length() == 5) && !expiryText.endsWith("Y")) {
                // isExpiryDateValid returns true for a month of "00" or a month before the current
                // one, so true here means the date is rejected.
                boolean expiryDateChecked = isExpiryDateValid(AutopayCreditcardInfoActivity.this, expiryText);

                if (expiryDateChecked) {
                    showError("Expiration Date entered is not a valid input");
                } else {
                    cvvField.requestFocus();
                    updateSubmitButtonVisibility();

                    // An accepted date moves focus to CVV, so the card turns to the back face
                    // first, except for the AMERICAN_EXPRESS type, whose CVV is on the front.
                    if (backFlipLayout.getVisibility() == View.GONE && !cardType.equals(CardType.AMERICAN_EXPRESS)) {
                        flipCardLayouts();
                        cvvDisplay.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public void updateSubmitButtonVisibility() {
        // Stripping non-digits other than dots gives the digit count the length rule below needs.
        String ccnumberText = cardNumberField.getEditText().replaceAll("[^\\d.]", "");
        boolean isButtonEnabled = !nameField.getEditText().isEmpty() && !cardNumberField.getEditText().isEmpty() && !expiryField.getEditText().isEmpty() && !cvvField.getEditText().isEmpty() && !zipField.getEditText().isEmpty();
        // This passes when the CVV is 4 characters, or 3 for a type other than AMERICAN_EXPRESS,
        // no placeholder 'Y' is left in the expiry, the number has 16 digits or 15 for the
        // AMERICAN_EXPRESS type, and the zip is exactly 5 characters.
        boolean ccChecked = (!(cvvField.getEditText().length() != 4 && (cardType.equals(CardType.AMERICAN_EXPRESS) || cvvField.getEditText().length() != 3))) && (!(expiryField.getEditText().endsWith("Y"))) && (ccnumberText.length() == 16 || ccnumberText.length() == 15 && cardType.equals(CardType.AMERICAN_EXPRESS)) && zipField.getEditText().length() == 5;

        // Checksum and expiry date are not re-checked here; those rules act only by keeping focus
        // and showing errors in their own watchers.
        if (isButtonEnabled && ccChecked) {
            if (submitButton.getVisibility() == View.GONE) {
                // The keyboard is hidden, and the fade-in happens 500 ms later, only when the
                // button is currently GONE.
                final InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(cvvField.getWindowToken(), 0);

                // Delay 500ms before animating submit button
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After fading in, focus and an accessibility event move screen readers to
                        // the button.
                        Animation fadeIn = AnimationUtils.loadAnimation(getAnimationContext(AutopayCreditcardInfoActivity.this), 2130772021);
                        submitButton.startAnimation(fadeIn);
                        submitButton.setVisibility(View.VISIBLE);

                        // Change focus to submit button
                        submitButton.requestFocus();
                        submitButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                }, 500);
            }
        } else {
            // Failing any rule hides the button immediately, with no fade.
            if (submitButton.getVisibility() == View.VISIBLE) {
                submitButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showServerError(String errorMessageCreated) {
        // The server message is separate from the field error container and is cleared only when
        // the user submits again.
        serverErrorMessage.setVisibility(View.VISIBLE);
        serverErrorMessage.requestFocus();
        serverErrorMessage.setText(errorMessageCreated);
    }
}
