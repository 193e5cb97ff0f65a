/*
 * Confirms which phone number automatic payment is set up for, then submits it with the stored
 * card and zip code. onCreate builds the presenter from the application component, attaches it,
 * and wires the back, cancel and continue controls. The presenter fills in the number through
 * showPhoneNumber (fixed) or showSelectableCtn (tappable, opening the number picker). Continue
 * sends whatever number is displayed to createAutomaticPayment. Cancel marks autopay as declined
 * in the temp data repository shared with the other payment screens.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.ctn;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.analytics.AnalyticsTracker;
import com.cyvivik.acctmgt.common.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.AppComponent;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.di.session.SessionStore;
import com.cyvivik.acctmgt.pay.credit.review.PaymentReviewActivity;
import com.cyvivik.acctmgt.util.select.SelectCtnActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;

public class PaymentAutoPayOffCtnActivity extends BaseActivity implements AutoPayOffCtnView {

    public ImageView backButton;
    public TextView cancelLink;
    public CricketButton continueButton;
    public TextView phoneNumberText;
    public RelativeLayout ctnContainer;
    public ImageView phoneIcon;

    /**
     * Holds the activity so the anonymous click listener can build an Intent, because inside the
     * listener "this" is the listener.
     */
    public Context context = this;

    public AutoPayOffCtnPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_autopay_ctn);

        // Inject dependencies from the application component
        AppComponent component = (AppComponent) CricketApplication.component;
        analyticsTracker = AnalyticsTracker.create(component.analyticsModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = f.c.a.a(component.stringsRepositoryProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        PaymentsService paymentsService = component.paymentsServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository repository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        // Unlike the authorization presenter, this constructor takes no CmsService; cmsService is
        // set as a field below instead.
        AutoPayOffCtnPresenter ctnPresenter = new AutoPayOffCtnPresenter(
                authService, paymentsService, encryptionService, repository, sessionStore);
        ctnPresenter.dataRepository = component.tempDataRepositoryProvider.get();
        ctnPresenter.appResources = component.appResourcesProvider.get();
        ctnPresenter.cmsService = component.cmsServiceProvider.get();
        ctnPresenter.requestHelper = component.requestHelper();
        ctnPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter = ctnPresenter;
        component.stringsRepositoryProvider.get();

        super.attachPresenter(presenter);
        presenter.attachView(this);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbar_logo);

        backButton = findViewById(R.id.back_button);
        e.b.a.a.a.M("", backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back only closes the screen and leaves the autopay flags in temp data unchanged.
                setResult(Activity.RESULT_OK);
                finishScreen(ResultCode.BACK);
            }
        });

        cancelLink = findViewById(R.id.back_link);
        e.b.a.a.a.K(cancelLink);
        cancelLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three flags are set to "no", so later screens reading temp data see autopay
                // declined; this overrides the "yes" status the authorization screen stores.
                presenter.tempDataRepository.setString("createAutoPay", "no");
                presenter.tempDataRepository.setString("autoPayment", "no");
                presenter.tempDataRepository.setString("autoPaymentStatus", "no");
                setResult(Activity.RESULT_OK);
                finishScreen(ResultCode.BACK);
            }
        });

        continueButton = findViewById(R.id.continue_button);
        e.b.a.a.a.L(continueButton);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled while the request runs; showError and showErrorDialog turn it back on.
                continueButton.setEnabled(false);
                showLoading();
                // The number is read from the displayed text, so it is whatever showPhoneNumber or
                // showSelectableCtn last wrote, including any formatting.
                String phoneNumber = phoneNumberText.getText().toString();
                // The card and zip code are not set on this screen; they are read from the temp
                // data repository.
                CreditCard creditCard = presenter.tempDataRepository.getCreditCard();
                String zipCode = presenter.tempDataRepository.getString("zipCode");
                String cardDescription = "\tCredit Card: " + creditCard;
                // The phone number also goes to the success handler, so the submitted value is
                // available when the response arrives.
                presenter.subscriptions.a(presenter.paymentsService.createAutomaticPayment(creditCard, zipCode, phoneNumber)
                        .d(presenter.schedulerTransformer)
                        .i(new AutoPayOffCtnSuccessHandler(presenter, phoneNumber), new AutoPayOffCtnErrorHandler(presenter)));
            }
        });

        // These lookups can come after the listeners because the listeners read phoneNumberText
        // only when clicked, after onCreate has finished.
        phoneNumberText = findViewById(R.id.phone_number);
        ctnContainer = findViewById(R.id.ctn_container);
        phoneIcon = findViewById(R.id.chevron_icon);
    }

    @Override
    public void showPhoneNumber(String phoneNumber) {
        // The chevron is hidden because this path adds no click listener, so the number cannot be
        // changed.
        phoneIcon.setVisibility(View.GONE);
        String receivedNumber = getIntent().getStringExtra("phoneNumber");
        // A "phoneNumber" intent extra takes precedence and is formatted with
        // BasePresenter.formatPhoneNumber; without it, the presenter's value is shown unchanged.
        if (receivedNumber == null) {
            phoneNumberText.setText(phoneNumber);
        } else {
            phoneNumberText.setText(BasePresenter.formatPhoneNumber(receivedNumber));
        }
    }

    @Override
    public void showErrorDialog() {
        // On this screen the error is shown as a toast rather than a dialog, followed by hiding
        // loading and re-enabling continue.
        showToast(R.string.pay_see_information_again);
        hideLoading();
        continueButton.setEnabled(true);
    }

    @Override
    public void showSelectableCtn(String phoneNumber) {
        // The chevron is shown to signal that the number container can be tapped.
        phoneIcon.setVisibility(View.VISIBLE);

        // Same rule as showPhoneNumber: the intent extra wins over the presenter's number.
        String receivedNumber = getIntent().getStringExtra("phoneNumber");
        if (receivedNumber == null) {
            phoneNumberText.setText(phoneNumber);
        } else {
            phoneNumberText.setText(BasePresenter.formatPhoneNumber(receivedNumber));
        }


        // The description is built each time the node is initialized, so it reflects the number
        // currently displayed, followed by the chevron label.
        InstrumentInjector.setAccessibilityDelegate(ctnContainer, new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                // Set entire ctn container element (phone number + chevron) description
                info.setContentDescription(phoneNumberText.getText().toString() + " " + getString(R.string.chevron));
            }
        });
        ctnContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is told to continue to this class and to require a valid number.
                Intent intent = new Intent(context, SelectCtnActivity.class);
                intent.putExtra("nextClass", PaymentAutoPayOffCtnActivity.class);
                intent.putExtra("enforceValidCtn", true);
                startScreen(intent, ResultCode.FORWARD);
            }
        });
    }

    @Override
    public void openReviewScreen() {
        Intent intent = new Intent(this, PaymentReviewActivity.class);

        // Pass along the extras
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }

        // Unlike the authorization screen, this starts the review screen with startActivity
        // directly rather than startScreen, so no ResultCode is passed.
        startActivity(intent);
        hideLoading();
    }

    @Override
    public void showError() {
        // Shows a generic error, clears loading and re-enables continue so the user can submit
        // again.
        showToast(R.string.error_general);
        hideLoading();
        continueButton.setEnabled(true);
    }
}
