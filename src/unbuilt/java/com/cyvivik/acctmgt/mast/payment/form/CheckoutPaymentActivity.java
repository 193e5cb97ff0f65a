/*
 * Collects new card details for autopay and validates them when submit is tapped. Name and card
 * number are checked by the input fields themselves; expiration, CVV and ZIP are checked by hand,
 * and each field's error is shown or cleared through the presenter's view. Only when all five
 * checks pass is a CreditCard built and stored with the ZIP in the presenter's data repository,
 * and then the terms screen opens. ExpirationDateWatcher rewrites the expiration field on every
 * edit into an MM/YY form, padding missing digits with placeholder letters.
 */
package com.cyvivik.acctmgt.mast.payment.form;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.analytics.AnalyticsFactory;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.AppComponent;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.mast.SummaryFragment;
import com.cyvivik.acctmgt.mast.payment.termsConditions.TermsConditionsActivity;
import com.cyvivik.acctmgt.util.AccessibilityDelegate;
import com.cyvivik.acctmgt.util.CardType;
import com.cyvivik.acctmgt.util.ui.CricketFloatingLabelInputField;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CheckoutPaymentActivity extends BaseActivity implements CheckoutPaymentView, View.OnClickListener {

    public CheckoutPaymentPresenter presenter;
    public CricketFloatingLabelInputField nameField;
    public CricketFloatingLabelInputField cardNumberField;
    public CricketFloatingLabelInputField expirationField;
    public CricketFloatingLabelInputField cvvField;
    public CricketFloatingLabelInputField zipField;
    public TextView submitButton;
    public StringsRepository stringsRepository;
    public final String presenterTag = CheckoutPaymentPresenter.class.getSimpleName() + "_TAG";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_checkout_payment);

        AppComponent appComponent = (AppComponent) CricketApplication.component;
        analyticsTracker = AnalyticsFactory.create(appComponent.applicationModule);
        preferences = appComponent.sharedPreferencesRepositoryProvider.get();
        dependencyProvider = f.c.a.a(appComponent.stringsRepositoryProvider);
        f.c.a.a(appComponent.tempDataRepositoryProvider);

        // Follows the same wiring as the autopay screen: constructor services first, then
        // repositories assigned as fields. The submit handler reads dataRepository, so it must be
        // set before any tap.
        presenter = new CheckoutPaymentPresenter(
                appComponent.authServiceProvider.get(),
                appComponent.encryptionServiceProvider.get(),
                appComponent.sharedPreferencesRepositoryProvider.get(),
                appComponent.sessionStoreProvider.get());
        presenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        presenter.configRepository = appComponent.configRepositoryProvider.get();
        presenter.networkStatus = appComponent.networkStatusProvider.get();
        presenter.resourceHelper = appComponent.resourceHelper();
        presenter.dataRepository = appComponent.tempDataRepositoryProvider.get();
        // Supplies the localized messages for every show...Error method below.
        stringsRepository = appComponent.stringsRepositoryProvider.get();
        super.registerPresenter(presenter);
        presenter.attachView(this);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        actionBar.setCustomView(R.layout.mast_actionbar_layout);

        headerTitle = findViewById(R.id.header_title);
        headerTitle.setText(R.string.set_up_autopay_label);

        closeButton = findViewById(R.id.btn_close);
        InstrumentInjector.setAccessibilityDelegate(closeButton, new AccessibilityDelegate());
        closeButton.setOnClickListener(this);

        backLabel = findViewById(R.id.back_arrow_text_view);
        InstrumentInjector.setAccessibilityDelegate(backLabel, new AccessibilityDelegate());
        backLabel.setOnClickListener(this);

        // The summary fragment is added whenever the layout has the debt stripe container.
        if (findViewById(R.id.debt_stripe) != null) {
            SummaryFragment summaryFragment = SummaryFragment.newInstance(4);
            getSupportFragmentManager().beginTransaction().add(R.id.debt_stripe, summaryFragment)
                    .commit();
        }

        nameField = findViewById(R.id.name_on_card_field);
        cardNumberField = findViewById(R.id.card_number_field);
        expirationField = findViewById(R.id.expiration_date_field);

        ExpirationDateWatcher expirationDateWatcher = new ExpirationDateWatcher();
        // The watcher keeps its own state, so one instance is created per activity and attached
        // only to the expiration field's text.
        expirationField.editText.addTextChangedListener(expirationDateWatcher);

        cvvField = findViewById(R.id.cvv_field);
        zipField = findViewById(R.id.billing_zip_field);
        submitButton = findViewById(R.id.checkout_submit_button);
        submitButton.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        // Close and back share one branch that finishes with RESULT_OK; the submit button runs the
        // full validation.
        switch (view.getId()) {
            case R.id.btn_close:
            case R.id.back_arrow_text_view:
                setResult(RESULT_OK);
                finishWithTransition(ResultCode.BACK);
                break;
            case R.id.checkout_submit_button: {
                String cardNumber = cardNumberField.getText().toString();
                // Analytics are recorded on every submit tap, before any field is checked.
                analyticsTracker.setCurrentScreen(this, "Enter Card", null);
                analyticsTracker.logEvent("edit_plans_features_card_entered", null);
                CheckoutPaymentPresenter checkoutPresenter = presenter;
                cardNumber = cardNumberField.getText().toString();
                String name = nameField.getText().toString();
                String expiration = expirationField.getText().toString();
                String cvv = cvvField.getText().toString();
                String zip = zipField.getText().toString();

                String cvvPattern = "";
                // Strips the slash the watcher inserts, so "05/27" becomes "0527", which is also
                // the form stored on the card.
                String expirationNumbers = expiration.replaceAll("[^\\d]", "");
                CardType cardType = CardType.fromNumber(cardNumber);
                // Validity of these two fields is decided by the fields themselves; no rules for
                // them are applied in this method.
                boolean nameValid = checkoutPresenter.view.isNameValid();
                boolean cardNumberValid = checkoutPresenter.view.isCardNumberValid();
                String expirationDigits = expirationNumbers.replaceAll("[^\\d]", "");

                boolean expirationValid;
                // Fewer than four digits, such as "05" from "05/", marks the expiration invalid
                // here. The parse below still runs on the same digits.
                if (expirationDigits.isEmpty() || expirationDigits.length() < 4) {
                    checkoutPresenter.view.showExpirationError();
                    expirationValid = false;
                } else {
                    expirationValid = true;
                }
                // Formatting today as MMyy and parsing it back drops the day. Both dates then fall
                // on the first of their month, so a card expiring in the current month passes.
                // Two-digit years parse into the window from 80 years before to 20 years after
                // now. Parsing is strict, so a month such as 00 does not roll over; a ParseException
                // is printed and marks the expiration invalid.
                SimpleDateFormat format = new SimpleDateFormat("MMyy");
                format.setLenient(false);
                try {
                    Date expirationDate = format.parse(expirationDigits);
                    Date currentMonth = format.parse(format.format(new Date()));
                    // An expiration one month before the current month parses to an earlier date
                    // and shows the expired message. The current month parses to an equal date and
                    // passes.
                    if (expirationDate.before(currentMonth) && !expirationDate.equals(currentMonth)) {
                        expirationValid = false;
                        checkoutPresenter.view.showExpiredError();
                        expirationValid = false;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    checkoutPresenter.view.showExpirationError();
                    expirationValid = false;
                }
                // The error is cleared only if no check above marked the expiration invalid, so a
                // message set by either check stays visible.
                if (expirationValid) {
                    checkoutPresenter.view.hideExpirationError();
                }

                boolean cvvValid;
                // An empty CVV gets its own message. The pattern check below runs only on
                // non-empty input, so that message is not replaced.
                if (cvv.isEmpty()) {
                    checkoutPresenter.view.showEmptyCvvError();
                    cvvValid = false;
                } else {
                    cvvValid = true;
                }
                // The expected CVV length depends on the card type
                int typeIndex = CardType.fromNumber(cardNumber).ordinal();
                // Ordinal 3 needs exactly four digits, and ordinals 1, 2, 4 and 5 need exactly
                // three. Any other ordinal leaves the pattern empty, which only the empty string
                // matches, so any non-empty CVV then shows the invalid message.
                if (typeIndex != 1 && typeIndex != 2) {
                    if (typeIndex == 3) {
                        cvvPattern = "[0-9]{4}";
                    } else if (typeIndex == 4 || typeIndex == 5) {
                        cvvPattern = "[0-9]{3}";
                    }
                } else {
                    cvvPattern = "[0-9]{3}";
                }
                // matches requires the whole string to fit the pattern, so "1234" fails a
                // three-digit pattern.
                if (cvvValid && !cvv.matches(cvvPattern)) {
                    checkoutPresenter.view.showInvalidCvvError();
                    cvvValid = false;
                }
                if (cvvValid) {
                    checkoutPresenter.view.hideCvvError();
                }

                boolean zipValid;
                // Exactly five digits pass; "1234" and "12345-6789" both show the invalid message.
                if (zip.isEmpty()) {
                    checkoutPresenter.view.showEmptyZipError();
                    zipValid = false;
                } else if (zip.matches("[0-9]{5}")) {
                    checkoutPresenter.view.hideZipError();
                    zipValid = true;
                } else {
                    checkoutPresenter.view.showInvalidZipError();
                    zipValid = false;
                }

                // All five results are computed before this check, so one tap shows every field's
                // error instead of stopping at the first failure.
                if (nameValid && cardNumberValid && expirationValid && cvvValid && zipValid) {
                    int typeOrdinal = cardType.ordinal();
                    // Type codes by ordinal: 2 gives "MC", 3 "AE", 4 "DINE", 5 "DISC", and any
                    // other, including 1, gives "VISA". The card keeps the slash-free expiration
                    // digits and the raw CVV.
                    CreditCard card = new CreditCard(cardNumber, name, expirationNumbers,
                            typeOrdinal != 2
                            ? typeOrdinal != 3 ? typeOrdinal != 4 ? typeOrdinal != 5 ? "VISA" : "DISC" : "DINE" : "AE" : "MC",
                            cvv, "CREDITCARD");
                    card.getCardNumber();
                    checkoutPresenter.dataRepository.setCreditCard(card);
                    // The ZIP is stored separately, under the "zipCode" key, beside the card.
                    checkoutPresenter.dataRepository.setString("zipCode", zip);
                    // Copies the selected line from the repository into the presenter before
                    // leaving.
                    checkoutPresenter.selectedCtn = checkoutPresenter.dataRepository.getSelectedCtn();
                    checkoutPresenter.view.navigateToTerms();
                } else {
                    // Nothing is stored and the screen stays put; the field messages set above
                    // tell the user what to fix.
                    InstrumentInjector.log_e(checkoutPresenter.tag, "One or more fields are invalid");
                }
                break;
            }
        }

    }

    @Override
    public Boolean isNameValid() {
        return nameField.isValid();
    }

    @Override
    public Boolean isCardNumberValid() {
        return cardNumberField.isValid();
    }

    @Override
    public void navigateToTerms() {
        Intent intent = new Intent(this, TermsConditionsActivity.class);

        // Marks the card as newly entered. The autopay screen's PIN path sends false for the same
        // key.
        intent.putExtra("newAutoPayCard", true);

        startActivityWithTransition(intent, ResultCode.FORWARD);
    }

    @Override
    public void showExpirationError() {
        // Each show method pulls its message from the strings repository and puts it on one field;
        // the matching hide method clears that field's error.
        expirationField.setSimpleError(stringsRepository.
                getStringById(R.string.checkout_payment_form_expiration_invalid_message));
    }

    @Override
    public void showExpiredError() {
        expirationField.setSimpleError(stringsRepository.
                getStringById(R.string.checkout_payment_form_expired_message));
    }

    @Override
    public void hideExpirationError() {
        expirationField.clearError();
    }

    @Override
    public void showEmptyCvvError() {
        cvvField.setSimpleError(stringsRepository.
                getStringById(R.string.checkout_payment_form_cvv_empty_message));
    }

    @Override
    public void showInvalidCvvError() {
        cvvField.setSimpleError(stringsRepository.
                getStringById(R.string.checkout_payment_form_cvv_invalid_message));
    }

    @Override
    public void hideCvvError() {
        cvvField.clearError();
    }

    @Override
    public void showEmptyZipError() {
        zipField.setSimpleError(stringsRepository.
                getStringById(R.string.checkout_payment_form_zipcode_empty_message));
    }

    @Override
    public void showInvalidZipError() {
        zipField.setSimpleError(stringsRepository.
                getStringById(R.string.checkout_payment_form_zipcode_invalid_message));
    }

    @Override
    public void hideZipError() {
        zipField.clearError();
    }

    public class ExpirationDateWatcher implements TextWatcher {

        /**
         * Holds the last text this watcher wrote. Comparing against it lets the watcher skip the
         * change its own setText causes.
         */
        public String current = "";
        /**
         * Placeholder letters. The part after the typed digits fills the gap, so "1" becomes
         * "1MYY".
         */
        public String mmyy = "MMYY";
        public Calendar cal = Calendar.getInstance();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // No op
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The setText below fires this method again with the text just stored in current. This
            // check turns that nested call into a no-op instead of a loop.
            if (!s.toString().equals(current)) {
                // Only digits survive this filter.
                String clean = s.toString().replaceAll("[^\\d]", "");
                String cleanC = current.replaceAll("[^\\d]", "");

                int cl = clean.length();
                int sel = cl;
                // Adds one for each of positions 1 and 3 that the digit count reaches, giving a
                // cursor position in the slashed text. Traced: one digit gives 2, two give 3,
                // three give 5 and four give 6.
                for (int i = 1; i <= cl && i < 4; i += 2) {
                    sel++;
                }
                //Fix for pressing delete next to a forward slash
                if (clean.equals(cleanC)) {
                    sel--;
                }

                if (clean.length() < 4) {
                    // Example: digits "12" become "12YY", shown as "12/YY" with the cursor at 3,
                    // just after the slash.
                    clean = clean + mmyy.substring(clean.length());
                } else {
                    //This part makes sure that when we finish entering numbers
                    //the date is correct, fixing it otherwise
                    try {
                        // Runs only with four or more digits. Any digits past the fourth are
                        // dropped by the format below.
                        int mon = Integer.parseInt(clean.substring(0, 2));
                        int year = Integer.parseInt(clean.substring(2, 4));

                        // A month above 12 is capped, so typing "1525" shows "12/25".
                        if (mon > 12) mon = 12;
                        cal.set(Calendar.MONTH, mon - 1);
                        if (year < 0) {
                            year = 0;
                        } else if (year > 99) {
                            year = 99;
                        }

                        cal.set(Calendar.YEAR, year);

                        clean = String.format("%02d%02d", mon, year);
                    } catch (NumberFormatException e) {
                        // Input with a dot in the first four characters is shown as typed.
                    }
                }

                // Every path above leaves at least four characters, so the two substrings split MM
                // and YY around an inserted slash.
                clean = String.format("%s/%s", clean.substring(0, 2),
                        clean.substring(2, 4));

                sel = sel < 0 ? 0 : sel;
                current = clean;
                expirationField.setText(current);
                // The cursor is clamped to the text length because sel can exceed it. With four
                // digits, sel 6 on "12/25" becomes 5.
                expirationField.setSelection(sel < current.length() ? sel : current.length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // No op
        }
    }
}
