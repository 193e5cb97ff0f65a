/*
 * Collects the details for transferring an existing phone number (the number, account number, PIN,
 * SSN and ZIP) and resubmits them for an order already in progress. onCreate builds a
 * PortingInfoPresenterImpl from the app component, reads the title, content and paymentType
 * extras, binds the fields, and attaches text watchers. The watchers on account, PIN and SSN call
 * updateSubmitButton, which can only reveal the submit button. The ZIP watcher, at five
 * characters, hides the keyboard and runs validateFields, which can both reveal and hide it.
 * Submit checks that every field is filled, then calls resubmitPortInfo only when
 * TempDataRepository holds a non-empty order ID.
 */
package com.cyvivik.acctmgt.shop.portingInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.PortResubmit;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.AuthServiceImpl;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.shop.cart.CartDetailsActivity;
import com.cyvivik.acctmgt.shop.payment.ShoppingTermsandConditionsActivity;
import com.cyvivik.acctmgt.util.CustomEditableTextField;
import com.cyvivik.acctmgt.views.v2.toolbar.ShoppingToolbar;

import lib.common.android.util.ViewUtils;
import lib.account.app.analytics.tracking.AnalyticsTracker;
import lib.account.app.common.PhoneNumberFormatter;
import lib.account.app.di.AppComponent;
import lib.account.app.di.session.SessionStore;
import lib.account.app.shop.porting.PortingRetryTask;
import lib.account.app.shop.porting.PortingErrorTask;
import lib.account.app.shop.porting.PortingInfoView;
import lib.account.app.shop.porting.PortResubmitSuccessAction;
import lib.account.app.shop.porting.PortResubmitErrorAction;
import lib.account.app.shop.porting.PortingInfoPresenterImpl;

/**
 * Serves as the presenter's view; showLoading, showError and the prefilled-number callback are
 * reached through the presenter.
 */
public class PortingInfoActivity extends BaseActivity implements PortingInfoView {
    public PortingInfoPresenterImpl presenter;

    // Views
    public ShoppingToolbar toolbar;
    public ImageView backButton;
    public CustomEditableTextField transferNumberField;
    public CustomEditableTextField accountNumberField;
    public CustomEditableTextField pinField;
    public CustomEditableTextField ssnField;
    public CustomEditableTextField zipField;
    public Button submitButton;
    public TextView errorText;
    public LinearLayout bottomContainer;
    public String title;
    public String content;

    /**
     * Starts empty, but getStringExtra replaces it and yields null when the extra is absent. It is
     * forwarded to CartDetailsActivity from the toolbar cart button.
     */
    public String paymentType = "";
    /**
     * Holds this activity for building Intents and loading animations inside the anonymous
     * listeners.
     */
    public Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set up activity
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_porting_information);

        // Dependencies are pulled by hand from the application-wide component, cast to
        // AppComponent.
        AppComponent component = (AppComponent) CricketApplication.component;
        analytics = AnalyticsTracker.provideAnalytics(component.applicationModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyDependency = f.c.a.a(component.lazyDependencyProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        ShopService shopService = component.shopServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();

        // After construction the presenter gets extra fields assigned. tempDataRepository, which
        // the submit handler reads for the order ID, is the constructor argument.
        PortingInfoPresenterImpl portingPresenter = new PortingInfoPresenterImpl(authService, encryptionService, preferencesRepository, sessionStore, shopService, tempDataRepository, cmsService);
        portingPresenter.tempRepository = component.tempDataRepositoryProvider.get();
        portingPresenter.presenterDependency = component.presenterDependencyProvider.get();
        portingPresenter.cmsService = component.cmsServiceProvider.get();
        portingPresenter.presenterConfig = component.providePresenterConfig();
        presenter = portingPresenter;
        // The view is attached first, then the presenter is handed to the base activity.
        portingPresenter.attachView(this);
        super.setPresenter(presenter);


        // Bind views
        toolbar = findViewById(R.id.porting_shop_toolbar);
        backButton = toolbar.getBack();
        ViewUtils.setContentDescription("", backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back reports RESULT_OK to the caller before finishing with the BACK transition.
                setResult(RESULT_OK);
                finishWithTransition(ResultCode.BACK);
            }
        });
        Intent intent = getIntent();
        if(intent != null) {
            title = intent.getStringExtra("title");
            content = intent.getStringExtra("content");
            paymentType = intent.getStringExtra("paymentType");
        }

        toolbar.getShoppingToolbarCartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, CartDetailsActivity.class);
                // Carries the payment type through to the cart screen, including null when no
                // extra was given.
                i.putExtra("paymentType", paymentType);
                startActivity(i);
            }
        });


        TextView infoLink = findViewById(R.id.how_number_link);

        infoLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes a fixed key to the base-class fetchTermsAndConditions; openTerms below
                // only opens a screen when both title and content arrive non-null.
                fetchTermsAndConditions("HowNumberTrsfrWorks");
            }
        });

        // Set different types of fields
        transferNumberField = findViewById(R.id.transfer_number_field);
        accountNumberField = findViewById(R.id.account_number_field);
        // Account number and PIN are set to plain text input in code, so letters are accepted
        // whatever the layout declares.
        accountNumberField.setInputType(InputType.TYPE_CLASS_TEXT);
        pinField = findViewById(R.id.pin_number_field);
        pinField.setInputType(InputType.TYPE_CLASS_TEXT);
        ssnField = findViewById(R.id.ssn_field);
        zipField = findViewById(R.id.zip_code_field);
        submitButton = findViewById(R.id.submit_button);
        errorText = findViewById(R.id.porting_error_text);
        bottomContainer = findViewById(R.id.porting_bottom_container);


        // Add watchers
        accountNumberField.editTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Won't be used
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Won't be used
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitButton();
            }
        });
        pinField.editTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Won't be used
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Won't be used
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitButton();
            }
        });
        ssnField.editTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Won't be used
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Won't be used
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitButton();
            }
        });
        zipField.editTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Won't be used
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Won't be used
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a length of exactly five fires; typing the fifth digit of 90210 hides the
                // keyboard, validates every field and clears the error text, while lengths 4 or 6
                // do nothing.
                if (editable.length() == 5) {
                    hideKeyboardAndValidate();
                    errorText.setVisibility(View.GONE);
                }
            }
        });

        // Set listener
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity activity = PortingInfoActivity.this;
                // Screen and event analytics are logged on every tap, before any validation and
                // whether or not the form is complete.
                activity.analytics.setCurrentScreen(activity, "Bring My Number Info", null);
                activity.analytics.logEvent("shop_bring_number_info_cont", null);

                // Only emptiness is checked here, not SSN or ZIP length; any empty field routes to
                // validateFields, which marks each empty one.
                if (!transferNumberField.getEditText().isEmpty() && !accountNumberField.getEditText().isEmpty() && !pinField.getEditText().isEmpty()
                        && !ssnField.getEditText().isEmpty() && !zipField.getEditText().isEmpty()) {
                    PortingInfoPresenterImpl portPresenter = presenter;
                    String transferNumber = transferNumberField.getEditText().toString();
                    String accountNumber = accountNumberField.getEditText().toString();
                    String pin = pinField.getEditText().toString();
                    String ssn = ssnField.getEditText().toString();
                    String zipCode = zipField.getEditText().toString();
                    // The guard above makes transferNumber non-empty here, so it is always passed
                    // through sanitizePhoneNumber.
                    String phoneNumber = transferNumber != null && !transferNumber.isEmpty() ? AuthServiceImpl.sanitizePhoneNumber(transferNumber) : transferNumber;
                    // Resubmit the port details only for an existing order
                    if (portPresenter.tempDataRepository.getOrderId() != null && !portPresenter.tempDataRepository.getOrderId().isEmpty()) {
                        // With a null or empty order ID nothing is sent, no loading is shown, and
                        // the tap ends silently.
                        portPresenter.view.showLoading();
                        PortResubmit resubmit = new PortResubmit(phoneNumber, accountNumber, pin, ssn, zipCode);
                        // PortResubmitSuccessAction and PortResubmitErrorAction, both bound to the
                        // presenter, are handed to the resubmit chain together with the stored
                        // order ID.
                        portPresenter.disposables.a(portPresenter.shopService.resubmitPortInfo(portPresenter.tempDataRepository.getOrderId(), "ONL", true, resubmit).d(portPresenter.schedulerTransformer)
                                .i(new PortResubmitSuccessAction(portPresenter), new PortResubmitErrorAction(portPresenter)));
                    }
                } else validateFields();
            }
        });
    }

    /**
     * Checks all five fields without stopping at the first failure, so each empty field gets its
     * own border, icon and message. Lengths are not checked, so a three-character SSN passes here.
     */
    public final void validateFields() {
        boolean isFormValid = true;
        if (transferNumberField.getEditText().isEmpty()) {
            isFormValid = false;
            transferNumberField.setErrorState(R.drawable.custom_edit_text_border, R.drawable.ic_error, "Transfer Phone Number Field is Empty", R.color.gray_dark);
        }

        if (accountNumberField.getEditText().isEmpty()) {
            isFormValid = false;
            accountNumberField.setErrorState(R.drawable.custom_edit_text_border, R.drawable.ic_error, "Account Number Field is Empty", R.color.gray_dark);
        }

        if (pinField.getEditText().isEmpty()) {
            isFormValid = false;
            pinField.setErrorState(R.drawable.custom_edit_text_border, R.drawable.ic_error, "PIN Field is Empty", R.color.gray_dark);
        }

        if (ssnField.getEditText().isEmpty()) {
            isFormValid = false;
            ssnField.setErrorState(R.drawable.custom_edit_text_border, R.drawable.ic_error, "SSN Field is Empty", R.color.gray_dark);
        }

        if (zipField.getEditText().isEmpty()) {
            isFormValid = false;
            zipField.setErrorState(R.drawable.custom_edit_text_border, R.drawable.ic_error, "Zipcode Field is Empty", R.color.gray_dark);
        }

        // If the form is valid and the button is hidden, it slides in and the bottom container
        // gets 150 px of bottom padding. PortingRetryTask is then posted to run 500 ms later. An
        // invalid form hides a visible button but leaves that padding in place.
        if (isFormValid) {
            if (submitButton.getVisibility() == View.GONE) {
                submitButton.setVisibility(View.VISIBLE);
                final Animation slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_up);
                submitButton.startAnimation(slideInAnimation);
                bottomContainer.setPadding(0, 0, 0, 150);
                final int SCROLL_DELAY = 500;
                new Handler().postDelayed(new PortingRetryTask(this), SCROLL_DELAY);
            }
        } else if (submitButton.getVisibility() == View.VISIBLE) {
            submitButton.setVisibility(View.GONE);
        }

    }

    @Override
    public void showError(String errorDescription) {
        // Shows and focuses the message, then posts PortingErrorTask to run 500 ms later on a
        // Handler tied to the calling thread's looper.
        errorText.setVisibility(View.VISIBLE);
        errorText.requestFocus();
        errorText.setText(errorDescription);
        final int SCROLL_DELAY = 500;
        new Handler().postDelayed(new PortingErrorTask(this), SCROLL_DELAY);
    }

    /**
     * Reveals the button only when all five fields are filled, SSN is exactly 4 characters and ZIP
     * exactly 5; e.g. SSN 1234 with ZIP 9021 leaves it unchanged. It never hides the button. Only
     * validateFields does that, and only when a field is empty.
     */
    public void updateSubmitButton(){
        if (!transferNumberField.getEditText().isEmpty() && !accountNumberField.getEditText().isEmpty() && !pinField.getEditText().isEmpty()
                && !ssnField.getEditText().isEmpty() && !zipField.getEditText().isEmpty() && ssnField.getEditText().length()==4 && zipField.getEditText().length()==5) {
            if (submitButton.getVisibility() == View.GONE) {
                submitButton.setVisibility(View.VISIBLE);
                final Animation slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_up);
                submitButton.startAnimation(slideInAnimation);
                bottomContainer.setPadding(0, 0, 0, 150);
                final int SCROLL_DELAY = 500;
                new Handler().postDelayed(new PortingRetryTask(this), SCROLL_DELAY);
            }
        }
    }

    @Override
    public void openTerms(String title, String content) {
        // Both arguments must be non-null, and they are sent as the extras.
        if (title != null && content != null) {
            Intent next = new Intent(context, ShoppingTermsandConditionsActivity.class);
            next.putExtra("title", title);
            next.putExtra("content", content);
            startActivity(next);
        }
    }

    @Override
    public void showPrefilledNumber(String prefilledNumber) {
        // Shows the supplied number formatted and locks the field against editing, then hides the
        // PIN and SSN titles.
        transferNumberField.setEditText(PhoneNumberFormatter.format(prefilledNumber));
        transferNumberField.setIsDisabled(true);
        pinField.setTitleVisible(false);
        ssnField.setTitleVisible(false);
    }

    public void hideKeyboardAndValidate(){
        // Uses the ZIP field's window token because the ZIP watcher is this method's only caller;
        // flag 0 requests no special hide behaviour.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(zipField.getWindowToken(), 0);
        validateFields();
    }

    @Override
    public void onBackPressed() {
        // System back returns RESULT_OK and finishes directly, without the BACK transition the
        // toolbar back button uses.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Raises the toolbar above its sibling views each time the activity starts; the null check
        // skips this if the toolbar was never bound.
        if(toolbar!=null) {
            toolbar.bringToFront();
        }
    }
}
