/*
 * Collects a new credit card on a checkout screen, validates it, stores it for later steps and
 * opens the service terms screen. onCreate pulls dependencies from the application component,
 * builds a PaymentPresenter and points its view callbacks back at this activity, then binds the
 * five input fields and the header and save buttons. A save click reads every field and checks
 * each one through the presenter's paymentView, which is this activity. Those callbacks set or
 * clear the error on each field. Only when all five pass does it write a CreditCard and the zip
 * code to the presenter's temp data repository. While the user types, an inner TextWatcher
 * rewrites the expiry field into an MM/YY mask.
 */
package com.cyvivik.acctmgt.feature.mast.payment.form;


import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.mast.terms.service.ServiceTermsConditionsActivity;

import dependency.DependencyProvider;
import loading.LoadingFragment;
import app.payments.CardType;
import viewutil.ViewInflater;
import session.SessionStore;
import x9.PaymentPresenter;
import x9.PaymentView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.di2.ViewModelComponent;

/**
 * Acts both as the screen and as the PaymentView the presenter calls back, so each show or clear
 * method below edits one of this activity's own fields.
 */
public class CheckoutPaymentActivity extends BaseActivity implements PaymentView, View.OnClickListener {

    /**
     * Bound in onCreate and read on every save click and by the view callbacks; they stay null
     * until onCreate has run.
     */
    public CricketFloatingLabelInputField nameField;
    public CricketFloatingLabelInputField cardNumberField;
    public CricketFloatingLabelInputField expiryField;
    public CricketFloatingLabelInputField cvvField;
    public CricketFloatingLabelInputField zipField;

    /**
     * Built in onCreate rather than injected; its paymentView is this activity, so validation
     * calls made through it land on the methods below.
     */
    public PaymentPresenter presenter;
    /**
     * Supplies the error texts that the show methods put on the fields.
     */
    public StringsRepository stringsRepository;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout_payment_mast);
        // Every dependency here is read from the application's static component field.
        ViewModelComponent component = CricketApplication.component;
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore appSettings = component.sessionStoreProvider.get();
        // The presenter's constructor takes five services; tempDataRepository is assigned
        // afterwards and is read on save, so it has to be set before the first click.
        PaymentPresenter paymentPresenter = new PaymentPresenter(onlineAuthenticationService, authService,
                encryptionService, preferencesRepository, appSettings);
        paymentPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter = paymentPresenter;
        stringsRepository = component.stringsRepositoryProvider.get();
        setPaymentLifecycle(presenter);
        // Both view references point back here; onClick reaches the validation callbacks only
        // through presenter.paymentView, so this wiring has to happen before any click.
        presenter.view = this;
        presenter.paymentView = this;

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Setting the mask to DISPLAY_SHOW_CUSTOM alone turns the other display flags off, so the
        // header comes entirely from the custom layout whose back image and text are wired below.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbar_checkout_mast);

        TextView headerTitle = (TextView) findViewById(R.id.txt_feature_title);
        headerTitle.setText(R.string.mast_checkout_title);

        ImageView headerBackButton = (ImageView) findViewById(R.id.img_back);
        ViewInflater.setupView(headerBackButton);
        headerBackButton.setOnClickListener(this);

        TextView headerActionButton = (TextView) findViewById(R.id.txt_go_back);
        ViewInflater.setupView(headerActionButton);
        headerActionButton.setOnClickListener(this);

        // Added only on first creation, because after a configuration change the fragment manager
        // restores the existing fragment and adding again would stack a second one; layouts
        // without the frame are skipped.
        if (savedInstanceState == null && findViewById(R.id.loading_frame_mast) != null) {
            LoadingFragment loadingFragment = LoadingFragment.newInstance(4);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.loading_frame_mast, loadingFragment)
                    .commit();
        }

        nameField = (CricketFloatingLabelInputField) findViewById(R.id.mast_card_name_field);
        cardNumberField = (CricketFloatingLabelInputField) findViewById(R.id.mast_card_number_field);
        expiryField = (CricketFloatingLabelInputField) findViewById(R.id.mast_card_expiry_field);
        // Only the expiry field is masked while typing; the inner watcher reaches expiryField
        // through the outer instance.
        expiryField.editText.addTextChangedListener(new CheckoutPaymentActivity.ExpiryDateWatcher());

        cvvField = (CricketFloatingLabelInputField) findViewById(R.id.payment_amount_google_pay);
        zipField = (CricketFloatingLabelInputField) findViewById(R.id.mast_card_zip_field);

        TextView saveBtn = (TextView) findViewById(R.id.mast_card_save_button);
        saveBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both header buttons leave with transition 3 and RESULT_OK, so the caller gets the same
        // result whether or not a card was entered.
        int transitionType = 3;
        switch (view.getId()) {
            case R.id.img_back:
                setResult(RESULT_OK);
                finishWithTransition(transitionType);
                break;
            case R.id.txt_go_back:
                setResult(RESULT_OK);
                finishWithTransition(transitionType);
                break;
            case R.id.mast_card_save_button:
                cardNumberField.getText().toString();
                // The card-entered event is logged on every save click, before validation and
                // whatever its outcome.
                logScreenEvent(null, "edit_plans_features_card_entered", "Enter Card");
                String cardNumber = cardNumberField.getText().toString();
                String name = nameField.getText().toString();
                String expiry = expiryField.getText().toString();
                String cvv = cvvField.getText().toString();
                String zip = zipField.getText().toString();
                String cvvPattern = "";
                // Strips the slash and any leftover mask letters, so a full entry 08/27 becomes
                // 0827; these digits, not the masked text, go into the CreditCard.
                String expiryDigits = expiry.replaceAll("[^\\d]", "");
                CardType cardType = CardType.fromCardNumber(cardNumber);
                // These return true when the field carries no errors, so true means valid; they
                // only read errors already attached to the fields and set none.
                boolean nameValid = presenter.paymentView.isNameEmpty();
                boolean cardNumberValid = presenter.paymentView.isCardNumberEmpty();

                // Expiry must hold at least MMYY and must not lie before the current month
                String expiryMonthYear = expiryDigits.replaceAll("[^\\d]", "");
                boolean expiryValid;
                // One to three digits, such as 1 from 1M/YY, get the same empty message as no
                // digits at all.
                if (expiryMonthYear.isEmpty()) {
                    presenter.paymentView.showExpiryEmptyError();
                    expiryValid = false;
                } else if (expiryMonthYear.length() >= 4) {
                    expiryValid = true;
                } else {
                    presenter.paymentView.showExpiryEmptyError();
                    expiryValid = false;
                }
                // Strict parsing rejects months outside 01 to 12, such as 1327. Formatting today
                // and parsing it back gives the first day of the current month, the same day the
                // expiry parse yields, so an expiry in the current month compares equal and
                // passes. SimpleDateFormat places two-digit years within 80 years before and 20
                // after now.
                DateFormat format = new SimpleDateFormat("MMyy");
                format.setLenient(false);
                try {
                    Date expiryDate = format.parse(expiryMonthYear);
                    Date currentMonth = format.parse(format.format(new Date()));
                    if (expiryDate.before(currentMonth) && !expiryDate.equals(currentMonth)) {
                        expiryValid = false;
                        presenter.paymentView.showExpiryInvalidError();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    // Parsing is strict, so a month of 00 does not roll over into the December before.
                    if (expiryValid) {
                        expiryValid = false;
                        presenter.paymentView.showExpiryInvalidError();
                    }
                }
                // The error is cleared only when every expiry check passed, so a message set above
                // stays visible.
                if (expiryValid) {
                    presenter.paymentView.clearExpiryError();
                }

                // CVV length depends on the card type
                boolean cvvValid;
                if (cvv.isEmpty()) {
                    presenter.paymentView.showCvvEmptyError();
                    cvvValid = false;
                } else {
                    cvvValid = true;
                }
                // Ordinals 1, 2, 4 and 5 require three digits and 3 requires four. Any other
                // ordinal leaves the pattern empty, which no non-empty CVV matches, so such a card
                // gets the invalid message.
                int cardTypeOrdinal = CardType.fromCardNumber(cardNumber).ordinal();
                if (cardTypeOrdinal != 1 && cardTypeOrdinal != 2) {
                    if (cardTypeOrdinal == 3) {
                        cvvPattern = "[0-9]{4}";
                    } else if (cardTypeOrdinal == 4 || cardTypeOrdinal == 5) {
                        cvvPattern = "[0-9]{3}";
                    }
                } else {
                    cvvPattern = "[0-9]{3}";
                }
                // An empty CVV already shows the empty message, so pattern matching only runs on
                // entered text.
                if (cvvValid && !cvv.matches(cvvPattern)) {
                    presenter.paymentView.showCvvInvalidError();
                    cvvValid = false;
                }
                if (cvvValid) {
                    presenter.paymentView.clearCvvError();
                }

                boolean zipValid;
                if (zip.isEmpty()) {
                    presenter.paymentView.showZipEmptyError();
                    zipValid = false;
                } else if (zip.matches("[0-9]{5}")) {
                    presenter.paymentView.clearZipError();
                    zipValid = true;
                } else {
                    presenter.paymentView.showZipInvalidError();
                    zipValid = false;
                }

                // Each field was checked above without stopping at the first failure, so every
                // error message appears at once; the card is stored only when all five pass.
                if (nameValid && cardNumberValid && expiryValid && cvvValid && zipValid) {
                    int typeOrdinal = cardType.ordinal();
                    // Maps ordinal 2 to MC, 3 to AE, 4 to DINE, 5 to DISC and any other, including
                    // 1, to VISA.
                    String cardTypeCode = typeOrdinal != 2
                            ? typeOrdinal != 3 ? typeOrdinal != 4 ? typeOrdinal != 5 ? "VISA" : "DISC" : "DINE" : "AE"
                            : "MC";
                    // The expiry goes in as four digits without the slash, for example 0827.
                    CreditCard card = new CreditCard(cardNumber, name, expiryDigits, cardTypeCode, cvv, "CREDITCARD");
                    card.getCardNumber();
                    // Card and zip are passed to later screens through the temp data repository,
                    // with the zip under the key zipCode.
                    presenter.tempDataRepository.setCreditCard(card);
                    presenter.tempDataRepository.setString("zipCode", zip);
                    // Copies the selected CTN from the repository onto the presenter before the
                    // terms screen opens.
                    presenter.selectedCtn = presenter.tempDataRepository.getSelectedCtn();
                    presenter.paymentView.openServiceTerms();
                } else {
                    // On failure it only logs through FullStory with the presenter's tag and stays
                    // on this screen with the field errors shown.
                    FS.log_e(presenter.tag, "One or more fields are invalid");
                }
                break;
        }
    }

    /**
     * Returns true when the name field has no errors; onClick treats true as valid.
     */
    @Override
    public final Boolean isNameEmpty() {
        if (nameField.getErrors().size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final Boolean isCardNumberEmpty() {
        // Same rule as isNameEmpty, applied to the card number field.
        if (cardNumberField.getErrors().size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void showExpiryInvalidError() {
        // Each show method puts one message from stringsRepository on its field and each clear
        // method removes it; onClick calls them through presenter.paymentView.
        expiryField.setSimpleError(stringsRepository.getStringById(R.string.mast_card_expiry_invalid));
    }

    @Override
    public final void showExpiryEmptyError() {
        expiryField.setSimpleError(stringsRepository.getStringById(R.string.mast_card_expiry_empty));
    }

    @Override
    public final void clearExpiryError() {
        expiryField.clearError();
    }

    @Override
    public final void showCvvEmptyError() {
        cvvField.setSimpleError(stringsRepository.getStringById(R.string.mast_card_cvv_empty));
    }

    @Override
    public final void showCvvInvalidError() {
        cvvField.setSimpleError(stringsRepository.getStringById(R.string.mast_card_cvv_invalid));
    }

    @Override
    public final void clearCvvError() {
        cvvField.clearError();
    }

    @Override
    public final void showZipEmptyError() {
        zipField.setSimpleError(stringsRepository.getStringById(R.string.mast_card_zip_empty));
    }

    @Override
    public final void showZipInvalidError() {
        zipField.setSimpleError(stringsRepository.getStringById(R.string.mast_card_zip_invalid));
    }

    @Override
    public final void clearZipError() {
        zipField.clearError();
    }

    @Override
    public final void openServiceTerms() {
        // Opens the terms screen with newAutoPayCard set to true, using transition 1.
        Intent serviceTermsActivity = new Intent(this, ServiceTermsConditionsActivity.class);
        serviceTermsActivity.putExtra("newAutoPayCard", true);
        startActivityWithTransition(1, serviceTermsActivity);
    }

    // Formats the expiry input as MM/YY while the user types
    public final class ExpiryDateWatcher implements TextWatcher {

        /**
         * Holds the last text this watcher wrote; comparing against it lets the watcher ignore the
         * callback its own setText fires, which would otherwise loop.
         */
        public String previousText = "";
        /**
         * Receives the month and year of each complete four-digit entry.
         */
        public Calendar calendar = Calendar.getInstance();

        @Override
        public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // Also skips the re-entrant call triggered by setText below, since that text equals
            // previousText.
            if (!sequence.toString().equals(this.previousText)) {
                // Keeps digits and dots and drops the slash and mask letters.
                String cleanString = sequence.toString().replaceAll("[^\\d.]", "");
                String cleanPreviousText = this.previousText.replaceAll("[^\\d.]", "");

                // The cursor goes after the last digit, counting the mask positions before it: 1
                // digit gives 2, 2 gives 3, 3 gives 5 and 4 gives 6.
                int cursorPosition = cleanString.length();
                for (int j = 1; j <= cleanString.length() && j < 4; j += 2) {
                    cursorPosition++;
                }

                // Equal digits before and after mean the edit removed only a slash or a mask
                // letter, so the cursor steps back one.
                if (cleanString.equals(cleanPreviousText)) {
                    cursorPosition--;
                }

                // Short input is padded with the rest of the mask, so 1 becomes 1MYY and then
                // 1M/YY.
                if (cleanString.length() < 4) {
                    cleanString = cleanString
                            + "MMYY".substring(cleanString.length());
                } else {
                    try {
                        int month = Integer.parseInt(cleanString.substring(0, 2));
                        int year = Integer.parseInt(cleanString.substring(2, 4));
                        // Months above 12 are capped, so 1527 shows as 12/27; month 00 is kept
                        // here and rejected on save.
                        if (month > 12) {
                            month = 12;
                        }
                        calendar.set(Calendar.MONTH, month - 1);
                        // Two parsed digits already lie in 0 to 99, so these bounds leave the
                        // value unchanged.
                        if (year < 0)
                            year = 0;
                        else
                            year = year >= 99 ? 99 : year;
                        calendar.set(Calendar.YEAR, year);
                        // Zero-pads and drops any digit past the fourth, so 08275 becomes 0827.
                        cleanString = String.format("%02d%02d",
                                month, year);
                    } catch (NumberFormatException e) {
                        // Input with a dot in the first four characters is shown as typed.
                    }
                }

                // Inserts the slash, and only the first four characters survive, including in the
                // dotted case left by the catch.
                cleanString = String.format("%s/%s", cleanString.substring(0, 2), cleanString.substring(2, 4));

                // The cursor is clamped to 0 and to the formatted length of 5, so four typed
                // digits put it at the end.
                cursorPosition = cursorPosition < 0 ? 0 : cursorPosition;

                this.previousText = cleanString;
                // This setText fires onTextChanged again, which returns at once because
                // previousText was updated first.
                expiryField.setText(cleanString);
                expiryField.setSelection(cursorPosition >= this.previousText.length() ? this.previousText.length() : cursorPosition);
            }
        }

        @Override
        public final void afterTextChanged(Editable editable) {
        }
    }
}
