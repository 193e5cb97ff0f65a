/*
 * Runs the card entry screen: it collects name, card number, expiry, security code and ZIP, and
 * hands them to a PaymentInformationPresenter that validates them and calls back through the
 * PaymentInformationView methods to show or clear errors and to move on to the payment terms
 * screen. onCreate wires the presenter from the application component, attaches this activity as
 * its view, hooks listeners and validators to each field, and reads flow flags from the intent
 * extras. onResume later uses those flags to choose the header, add-ons block and title. Typing a
 * card number or focusing the security code swaps the card artwork through a two-stage flip
 * animation between two overlapping image views.
 */
package com.cyvivik.acctmgt.pay.credit.info;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.pay.credit.terms.PaymentTermsActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketInputField;

import internal.view.helper.common.ViewUtils;
import internal.shared.app.analytics.tracking.AnalyticsTracker;
import internal.shared.app.base.BasePresenter;
import internal.shared.app.util.CardType;
import internal.shared.app.util.validation.FieldValidator;
import internal.shared.app.injection.AppComponent;
import internal.shared.app.injection.session.SessionStore;
import internal.shared.app.payment.credit.details.PaymentInformationPresenter;
import internal.shared.app.payment.credit.details.PaymentInformationView;

import java.util.Calendar;

/**
 * Manages View of user entered card details
 */
public class PaymentInformationActivity extends BaseActivity implements PaymentInformationView {
    public static final String TAG = PaymentInformationActivity.class
            .getSimpleName();
    public LinearLayout formLayout;
    /**
     * Used as the launching context for the payment terms intent.
     */
    public Context context = this;
    public PaymentInformationPresenter presenter;
    public CricketInputField nameOnCardField;
    public CricketInputField cardNumberField;
    public CricketInputField expiryField;
    public CricketInputField securityCodeField;
    public CricketInputField zipField;
    public CricketButton submitButton;
    public ImageView frontCardImage;
    public ImageView backCardImage;
    /**
     * Drawable of the card art last flipped in; when a flip hides an image view, that view gets
     * this drawable and the field then takes a copy of the new art.
     */
    public Drawable currentCardDrawable;
    /**
     * Read from the "newAutoPayCard" extra and passed on unchanged to the payment terms screen.
     */
    public boolean isNewAutoPayCard = false;
    public ImageView backButton;
    public TextView cancelLink;
    public StringsRepository stringsRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558558);

        AppComponent appComponent = (AppComponent) CricketApplication.component;
        analyticsTracker = AnalyticsTracker.create(appComponent.appModule);
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        daggerProviders = f.c.a.a(appComponent.stringsRepositoryProvider);
        f.c.a.a(appComponent.cacheRepositoryProvider);
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = appComponent.sessionStoreProvider.get();
        // The presenter takes four services in its constructor and the remaining dependencies as
        // fields; all are set before it is passed to super.init and attached to this view.
        presenter = new PaymentInformationPresenter(authService, encryptionService, preferencesRepository,
                sessionStore);
        presenter.cacheRepository = appComponent.cacheRepositoryProvider.get();
        presenter.accountService = appComponent.accountServiceProvider.get();
        presenter.settingsRepository = appComponent.settingsRepositoryProvider.get();
        presenter.errorHandler = appComponent.errorHandler();
        presenter.paymentCacheRepository = appComponent.cacheRepositoryProvider.get();
        stringsRepository = appComponent.stringsRepositoryProvider.get();
        super.init(presenter);
        presenter.attachView(this);

        // Replaces the standard action bar with a custom layout that holds the title text and back
        // arrow looked up below.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(2131558458);

        titleView = (TextView) findViewById(R.id.action_bar_title);
        titleView.setText(stringsRepository.getStringById(2131951933));
        backButton = (ImageView) findViewById(R.id.back_button);
        ViewUtils.prepareImageView("", backButton);

        // Back arrow, cancel link (outside change-plan) and the system back key all end the same
        // way: RESULT_OK and a BACK transition.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finishWithTransition(ResultCode.BACK);
            }
        });

        cancelLink = (TextView) findViewById(R.id.cancel_link);
        ViewUtils.prepareTextView(cancelLink);
        cancelLink.setOnClickListener(new View.OnClickListener() {
              public void onClick(View v) {
                  // isChangePlanFlow is read when the link is tapped, so it reflects the extras
                  // read later in onCreate; only in that flow must the user confirm leaving.
                  if (isChangePlanFlow) {
                      AlertDialog.Builder builder = new AlertDialog.Builder(PaymentInformationActivity.this);
                      builder.setTitle(stringsRepository.getStringById(2131951802));
                      builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                          public void onClick(DialogInterface dialog, int which) {
                              setResult(RESULT_OK);
                              finishWithTransition(ResultCode.BACK);
                          }
                      });
                      // A null listener lets "No" just dismiss the dialog and stay on the form.
                      builder.setNegativeButton("No", null);
                      builder
                              .setMessage(
                                      stringsRepository.getStringById(2131951801));
                      builder.show();
                  } else {
                      setResult(RESULT_OK);
                      finishWithTransition(ResultCode.BACK);
                  }
              }
          });

            // Tapping the security code picture opens a view intent for a URI held in a string
            // resource.
            ImageView cardImage = (ImageView) findViewById(R.id.cvv_image);
            cardImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent callIntent = new Intent(Intent.ACTION_VIEW);
                    callIntent.setData(Uri.parse(getString(2131952003)));
                    startActivityWithTransition(callIntent, ResultCode.NO_CODE);
                }
            });

            formLayout = (LinearLayout) findViewById(R.id.form_view);

            final TextView.OnEditorActionListener keyboardDoneHandler =
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // actionId is masked with IME_MASK_ACTION so only the action part is
                        // compared with DONE; the handler is attached to the ZIP field only.
                        if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
                            presenter.validateAndContinue(cardNumberField.getText().toString(),
                                    nameOnCardField.getText().toString(),
                                    expiryField.getText().toString(),
                                    securityCodeField.getText().toString(),
                                    zipField.getText().toString());
                        }
                        // Returning false leaves the event unconsumed, so the editor's default
                        // handling of the action still runs.
                        return false;
                    }
                };

            frontCardImage = (ImageView) findViewById(R.id.front_card_image);
            // Starting art for the card; applyCardIcon falls back to this same resource for
            // unrecognised types.
            currentCardDrawable = InstrumentInjector.Resources_getDrawable(getResources(), 2131231092);
            backCardImage = (ImageView) findViewById(R.id.back_card_image);

            nameOnCardField = (CricketInputField) findViewById(R.id.name_on_card_field);
            cardNumberField = (CricketInputField) findViewById(R.id.card_number_field);
            // Re-detects the card type on every change, so the artwork tracks the number as it is
            // typed or deleted.
            cardNumberField.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    CardType cardType = CardType.fromNumber(s.toString());

                    applyCardIcon(cardType);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            expiryField = (CricketInputField) findViewById(R.id.expiry_date_field);
            // The watcher rewrites the expiry text into MM/YY form as the user types; the focus
            // listener checks it once the field is left.
            expiryField.editText.addTextChangedListener(new ExpiryDateWatcher());
            expiryField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        presenter.validateExpiry(expiryField.getText().toString());
                    }
                }
            });

            securityCodeField = (CricketInputField) findViewById(R.id.security_code_field);
            // Focusing the security code flips to back-of-card art, a separate picture for the
            // type at ordinal 3; leaving the field flips back to the front art for the current
            // number.
            securityCodeField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    CardType cardType = CardType.fromNumber(
                            cardNumberField.getText().toString());

                    if (!hasFocus) {
                        applyCardIcon(cardType);
                    } else {
                        Drawable newCardDrawable;
                        switch (cardType.ordinal()) {
                            case 3:
                                newCardDrawable = InstrumentInjector.Resources_getDrawable(getResources(),
                                        2131230944);
                                break;
                            default:
                                newCardDrawable = InstrumentInjector.Resources_getDrawable(getResources(),
                                        2131231093);
                        }

                        flipCardImage(newCardDrawable);
                    }
                }
            });

            zipField = (CricketInputField) findViewById(R.id.zip_field);
            // Pressing DONE on the last field submits the whole form, as the submit button does.
            zipField.setOnEditorActionListener(keyboardDoneHandler);
            zipField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        presenter.validateZip(zipField.getText().toString());
                    }
                }
            });

        submitButton = (CricketButton) findViewById(R.id.payment_next_button);
        ViewUtils.prepareButton(submitButton);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the screen and event before validation, so they are recorded whether or not
                // the presenter accepts the input.
                analyticsTracker.setCurrentScreen(PaymentInformationActivity.this, "Enter Card", null);
                analyticsTracker.logEvent("payments_card_entered", null);
                presenter.validateAndContinue(cardNumberField.getText().toString(),
                        nameOnCardField.getText().toString(),
                        expiryField.getText().toString(),
                        securityCodeField.getText().toString(),
                        zipField.getText().toString());
            }
        });


        // These three views are found before the extras are read, because setSummaryText below
        // writes into summaryText.
        headerText = (TextView) findViewById(R.id.pay_add_ons_header);

        addOnsLayout = (LinearLayout) findViewById(R.id.add_ons_view);

        summaryText = (TextView) findViewById(R.id.card_change_confirm_text);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Class onUpLocation = (Class) extras.get("onUp");
            // Missing keys give false, 0 or null; when there are no extras at all, the flags keep
            // their defaults and the summary text is left unset.
            isNewAutoPayCard = extras.getBoolean("newAutoPayCard", false);
            isChangePlanFlow = extras.getBoolean("changePlanFlow");
            presenter.serviceId = extras.getString("serviceId");
            isFeatureChangeFlow = extras.getBoolean("featureChangeFlow");
            presenter.formattedDate = extras.getString("formattedDate");
            presenter.view.setSummaryText(presenter.formattedDate);
            presenter.quantity = extras.getInt("quantity");
            extras.getString("removingServiceId");
        }

        // Each FieldValidator pairs a predicate with the message shown when it returns false; this
        // one rejects an empty name.
        m.o.d_2 cardNameData = new m.o.d_2() {
            @Override
            public Boolean call(Object fullString) {
                if (nameOnCardField.getText().toString().isEmpty()) {
                    return false;
                }
                return true;
            }
        };
        FieldValidator nameValidator = new FieldValidator(cardNameData,
                stringsRepository.getStringById(2131952397));
        nameOnCardField.validators.add(nameValidator);

        m.o.d_2 cardNameLength = new m.o.d_2() {
            @Override
            public Boolean call(Object fullString) {
                String value = nameOnCardField.getText().toString();
                // Up to 35 characters pass; a 36-character name fails with the length message.
                if (value.length() > 35) {
                    return false;
                }
                return true;
            }
        };
        FieldValidator nameLengthValidator = new FieldValidator(cardNameLength,
                stringsRepository.getStringById(2131952398));
        nameOnCardField.validators.add(nameLengthValidator);

        // Despite its name, this predicate only rejects an empty card number; like the name
        // checks, it reads the field directly and ignores its argument.
        m.o.d_2 cardNumberModulus = new m.o.d_2() {
            @Override
            public Boolean call(Object fullString) {
                if (cardNumberField.getText().toString().isEmpty()) {
                    return false;
                }
                return true;
            }
        };
        FieldValidator modulusValidator = new FieldValidator(cardNumberModulus,
                stringsRepository.getStringById(2131952394));
        cardNumberField.validators.add(modulusValidator);

        // Luhn check on the string passed in: working from the rightmost digit, every second digit
        // is doubled and a doubled value above 9 has 9 taken off it, computed here as (d % 10) +
        // 1, so 7 becomes 14 and then 5.
        m.o.d_2 cardNumberLuhn = new m.o.d_2() {
            @Override
            public Boolean call(Object value) {
                String cardNumber = (String) value;
                int sum = 0;
                int length = cardNumber.length();
                boolean isDouble = false;

                // Example "18": 8 is added undoubled (sum 8), then 1 is doubled to 2 (sum 10); 10
                // % 10 is 0, so the checksum passes.
                for (int i = length - 1; i >= 0; i--) {
                    String digit = cardNumber.substring(i, (i + 1));
                    int intDigit = Integer.parseInt(digit);
                    if (isDouble) {
                        intDigit *= 2;
                        if (intDigit > 9) {
                            intDigit = (intDigit % 10) + 1;
                        }
                    }
                    sum += intDigit;
                    isDouble = !isDouble;
                }
                // A valid checksum alone is not enough; CardType must also recognise the number,
                // so a number of unknown type fails.
                if (sum % 10 == 0 && CardType.fromNumber(cardNumber) != CardType.UNKNOWN) {
                    return true;
                } else {
                    return false;
                }
            }
        };
        FieldValidator cardNumberValidator = new FieldValidator(cardNumberLuhn,
                stringsRepository.getStringById(2131952393));
        cardNumberField.validators.add(cardNumberValidator);
    }

    @Override
    public void onResume() {
        super.onResume();
        formLayout.setVisibility(View.VISIBLE);

        // Three layouts: change-plan shows the header without add-ons, feature-change shows both,
        // and the default flow hides both and restores the string-resource title.
        if (isChangePlanFlow) {
            presenter.view.setHeaderText(BasePresenter.formatHeader(presenter.paymentDetails));
            headerText.setVisibility(View.VISIBLE);
            addOnsLayout.setVisibility(View.GONE);
            titleView.setText("Change Plan");
        } else if (isFeatureChangeFlow) {
            presenter.view.setHeaderText(BasePresenter.formatHeader(presenter.paymentDetails));
            addOnsLayout.setVisibility(View.VISIBLE);
            headerText.setVisibility(View.VISIBLE);
            titleView.setText("Add-on Features");
        } else {
            addOnsLayout.setVisibility(View.GONE);
            headerText.setVisibility(View.GONE);
            titleView.setText(stringsRepository.getStringById(2131951933));
        }
    }

    /**
     * Keeps the expiry field in MM/YY form, padding missing positions from the MMYY pattern and
     * clamping the month, and places the cursor after the last typed digit.
     */
    public class ExpiryDateWatcher implements TextWatcher {
        /**
         * Last text this watcher wrote; the comparison against it below skips callbacks caused by
         * that write.
         */
        public String previousText = "";
        public String expiryPattern = "MMYY";
        public Calendar calendar = Calendar.getInstance();

        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                int count) {
            if (!s.toString().equals(previousText)) {
                // Strips the slash and any M or Y placeholders, keeping digits (and dots), so
                // previous and new input are compared on digits alone.
                String onlyDigitsText = s.toString().replaceAll("[^\\d.]", "");
                String previousDigitsText = previousText.replaceAll("[^\\d.]", "");

                // Calculate the new cursor location
                int cursorIndex = onlyDigitsText.length();

                // This number will determine how many "non-numeric" characters we have to inject
                for (int i = 1; (i <= onlyDigitsText.length() && i < 4); i += 2) {
                    // Adds one for each separator position the digits have passed: "1" gives 2 (as
                    // in 1M/YY), "12" gives 3, just after the slash in 12/YY, "123" gives 5, and
                    // four digits give 6, which is later clamped to the text length.
                    cursorIndex++;
                }

                // If the number of characters are the same, it means we should have
                // implicitly deleted a character
                if (onlyDigitsText.equals(previousDigitsText)) {
                    // Example: deleting the slash from "12/YY" leaves digits "12" unchanged, so
                    // the cursor moves back one to 2 instead of 3.
                    cursorIndex--;
                }

                String longExpiryDate;
                // Example: digits "1" become "1" plus "MYY", giving "1MYY" and later "1M/YY"; once
                // four digits exist, only the first four are used.
                if (onlyDigitsText.length() < 4) {
                    // If the length is less than four, pad the rest with M's or Y's
                    longExpiryDate = ViewUtils.newBuilder(onlyDigitsText)
                            .append(expiryPattern.substring(onlyDigitsText.length()))
                            .toString();
                } else {
                    // Get the month and year as integers from the string
                    int month = Integer.parseInt(onlyDigitsText.substring(0, 2));
                    // Example "1325": month 13 is clamped to 12 and year is 25, so the text
                    // becomes "12/25".
                    int year = Integer.parseInt(onlyDigitsText.substring(2, 4));

                    // If the user enters a month greater than 12, set it to December.
                    if (month > 12) {
                        month = 12;
                    }
                    // Calendar months are zero-based, so month 12 is stored as 11.
                    calendar.set(Calendar.MONTH, month - 1);

                    // Keep the year to two digits
                    if (year < 0) {
                        year = 0;
                    } else if (year > 99) {
                        year = 99;
                    }

                    // The two-digit year is stored as is, so 25 is set as year 25.
                    calendar.set(Calendar.YEAR, year);

                    // Build the long text
                    longExpiryDate = String.format("%02d%02d", month, year);
                }

                // Insert a "/" in between the month and year
                String processedText =
                        String.format("%s/%s", longExpiryDate.substring(0, 2), longExpiryDate.substring(2, 4));

                // Keeps setSelection away from a negative position.
                if (cursorIndex < 0) {
                    // Avoid negative index error
                    cursorIndex = 0;
                }

                // Storing the result before setText means a callback triggered by that same text
                // equals previousText and is skipped, which stops the watcher rewriting its own
                // output again.
                previousText = processedText;

                // Update the views with the processed data
                expiryField.setText(processedText);
                // Processed text is always five characters, so the cursor is capped at 5; four
                // typed digits (index 6) put it at the end.
                expiryField.setSelection(
                        cursorIndex >= previousText.length() ? previousText.length() : cursorIndex);
            }
        }
    }

    @Override
    public void navigateToPaymentTerms(final String accountNumber, final String iccId,
                                       final String imeiNumber, final int numberOfTermMonths,
                                       final float paymentTermMonthlyAmount,
                                       final float paymentTermTaxesAmount, final String planName,
                                       final String planId, final float paymentTermTotalAmount) {
        // Only the return class, the auto-pay flag and, when accountNumber is non-null, a
        // "phoneNumber" extra are added to the intent.
        Intent intent = new Intent(context, PaymentTermsActivity.class);
        intent.putExtra("onUp", PaymentInformationActivity.class);
        intent.putExtra("newAutoPayCard", isNewAutoPayCard);
        if (accountNumber != null) {
            intent.putExtra("phoneNumber", accountNumber);
        }
        startActivityWithTransition(intent, ResultCode.FORWARD);
    }

    @Override
    public Boolean isNameOnCardValid() {
        // The name field carries the empty and 35-character validators added in onCreate.
        return nameOnCardField.validate();
    }

    @Override
    public Boolean isCardNumberValid() {
        // The card number field carries the non-empty check and the Luhn plus known-type check
        // added in onCreate.
        return cardNumberField.validate();
    }

    @Override
    public void showExpiryRequiredError() {
        // "Required" and "invalid" expiry errors use separate string resources; the presenter
        // chooses which one to show.
        expiryField.setError(stringsRepository.getStringById(2131952396));
    }

    @Override
    public void showSecurityCodeError() {
        securityCodeField.setError(stringsRepository.getStringById(2131952401));
    }

    @Override
    public void showExpiryInvalidError() {
        expiryField.setError(stringsRepository.getStringById(2131952395));
    }

    @Override
    public void showSecurityCodeInvalidError() {
        securityCodeField.setError(stringsRepository.getStringById(2131952400));
    }

    @Override
    public void showZipError() {
        zipField.setError(stringsRepository.getStringById(2131952403));
    }

    @Override
    public void showZipInvalidError() {
        zipField.setError(stringsRepository.getStringById(2131952402));
    }

    @Override
    public void clearExpiryError() {
        // Clears only the expiry field's error; the other fields keep theirs.
        expiryField.resetError();
    }

    @Override
    public void clearSecurityCodeError() {
        securityCodeField.resetError();
    }

    @Override
    public void clearZipError() {
        zipField.resetError();
    }

    @Override
    public void setHeaderText(String text) {
        // Called by the presenter in onResume with the header built from its payment details.
        headerText.setText(text);
    }

    @Override
    public void setSummaryText(String text) {
        // Filled from the "formattedDate" extra during onCreate.
        summaryText.setText(text);
    }

    private void applyCardIcon(CardType cardType) {
        Drawable newCardDrawable;
        // Card artwork chosen by card type position
        switch (cardType.ordinal()) {
            case 1:
                newCardDrawable = InstrumentInjector.Resources_getDrawable(getResources(), 2131231383);
                break;
            case 2:
                newCardDrawable = InstrumentInjector.Resources_getDrawable(getResources(), 2131231233);
                break;
            case 3:
                newCardDrawable = InstrumentInjector.Resources_getDrawable(getResources(), 2131230940);
                break;
            case 5:
                newCardDrawable = InstrumentInjector.Resources_getDrawable(getResources(), 2131231066);
                break;
            default:
                newCardDrawable = InstrumentInjector.Resources_getDrawable(getResources(), 2131231092);
        }

        flipCardImage(newCardDrawable);
    }

    public final void flipCardImage(Drawable newCardDrawable) {
        final ImageView hidingImage;
        final ImageView showingImage;

        // Exactly one of the two stacked images is meant to be visible; if the back one is gone,
        // the front is showing and will be hidden.
        if (backCardImage.getVisibility() == View.GONE) {
            hidingImage = frontCardImage;
            showingImage = backCardImage;
        } else {
            hidingImage = backCardImage;
            showingImage = frontCardImage;
        }

        // The incoming art is loaded onto the hidden view first, so it is ready when that view
        // turns visible.
        showingImage.setImageDrawable(newCardDrawable);
        final Drawable newDrawable = newCardDrawable;

        // Hiding view turns edge-on (0 to 90 degrees); the showing view is snapped to 270 and
        // turned to 360, so it comes in from edge-on and ends face-up.
        final ObjectAnimator animator1 =
                ObjectAnimator.ofFloat(hidingImage, "rotationY", 0f, 90f);
        final ObjectAnimator animator2 =
                ObjectAnimator.ofFloat(showingImage, "rotationY", 0f, 270f);
        final ObjectAnimator animator3 =
                ObjectAnimator.ofFloat(showingImage, "rotationY", 270f, 360f);

        animator1.setDuration(100);
        // Zero duration makes the jump to 270 immediate, placing the view edge-on before it
        // becomes visible.
        animator2.setDuration(0);
        animator3.setDuration(100);

        animator1.start();

        // The second half runs only once the first rotation ends, so the two images never face the
        // user at once.
        animator1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hidingImage.setVisibility(View.GONE);
                // The hidden view takes the previous art, and currentCardDrawable becomes a
                // mutated copy of the new art from its constant state, ready for the next flip.
                hidingImage.setImageDrawable(currentCardDrawable);
                currentCardDrawable = newDrawable.getConstantState().newDrawable().mutate();
                animator2.start();
                showingImage.setVisibility(View.VISIBLE);
                animator3.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Matches the back arrow, so the system back key leaves with the same result and
        // transition.
        setResult(RESULT_OK);
        finishWithTransition(ResultCode.BACK);
    }
}
