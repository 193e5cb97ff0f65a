/*
 * Collects a PIN and, once the presenter's auth call accepts it, opens either the update-email
 * screen or the promotional email screen, based on an intent flag. onCreate builds the presenter
 * by hand from the application component's providers and links it to this screen. It then wires
 * the PIN field, the submit button, the action-bar back button and the no-thanks link. Submit
 * checks the PIN length locally and reports empty or short input through the view's error methods.
 * Only a four-character PIN reaches verifyPinAuth. The intent extras read in onCreate stay in
 * fields until navigateNext passes them on.
 */
package com.cyvivik.acctmgt.settings.promo.pin;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.support.BaseInjection;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.AppComponentImpl;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.di.presenter.PresenterDependency;
import com.cyvivik.acctmgt.settings.email.UpdateEmailActivity;
import com.cyvivik.acctmgt.settings.promo.PromotionalEmailActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketInputField;

/**
 * Asks the user for their PIN before continuing to the email settings screens.
 */


public class PromotionalEmailPinCheckActivity extends BaseActivity implements PromotionalEmailPinCheckView {

    //<editor-fold desc="Variable Declarations" defaultstate="collapsed">
    public PromotionalEmailPinCheckPresenter presenter;

    /**
     * Resolved directly from the component, unlike the lazy base-class field, and used for every
     * error text and for the promo text. It is assigned before any listener is installed, so a
     * click can never reach an error method while it is unset.
     */
    public StringsRepository stringsRepository;

    /**
     * Its text is read as the PIN on each submit. The filter set in onCreate caps it at four
     * characters.
     */
    public CricketInputField pinField;
    public CricketButton submitButton;
    public ImageView backButton;
    public TextView noThanksLink;

    /**
     * The three extras are read once in onCreate. toPrimaryEmail picks both the promo text and the
     * next screen. receiveEmails and emailAddress are forwarded only on the promotional path.
     */
    public boolean receiveEmails;
    public boolean toPrimaryEmail;
    public String emailAddress;
    //</editor-fold>

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotional_email_pin_check);
        // Cast to the concrete component so its provider fields can be read directly.
        AppComponentImpl component = (AppComponentImpl) CricketApplication.appComponent;
        baseDependency = BaseInjection.provideBaseDependency(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsRepositoryLazy = f.c.a.a(component.stringsRepositoryProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        PresenterDependency presenterDependency = component.presenterDependencyProvider.get();
        PaymentsService paymentsService = component.paymentsServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        // The constructor takes only these six collaborators. The base-presenter fields on the
        // following lines are assigned directly afterward.
        PromotionalEmailPinCheckPresenter pinCheckPresenter = new PromotionalEmailPinCheckPresenter(authService, encryptionService, preferencesRepository, presenterDependency, paymentsService, tempDataRepository);
        pinCheckPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        pinCheckPresenter.baseService = component.baseServiceProvider.get();
        pinCheckPresenter.baseManager = component.baseManagerProvider.get();
        pinCheckPresenter.baseInteractor = component.createBaseInteractor();
        presenter = pinCheckPresenter;
        stringsRepository = component.stringsRepositoryProvider.get();

        // The presenter is attached both ways before any listener is set, so every click handler
        // below works against a linked presenter.
        super.attachPresenter(presenter);
        presenter.attachView(this);


        pinField = findViewById(R.id.pin);
        submitButton = findViewById(R.id.submit_button);

        InputFilter[] FilterArray = new InputFilter[1];
        // LengthFilter(4) drops characters past the fourth. Combined with the length check in the
        // submit handler, exactly four characters are needed before verification starts.
        FilterArray[0] = new InputFilter.LengthFilter(4);
        pinField.setTextFilters(FilterArray);

        //<editor-fold desc="submitButton onClickListener" defaultstate="collapsed">
        submitButton = findViewById(R.id.submit_button);
        e.b.a.a.a.L(submitButton);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromotionalEmailPinCheckPresenter pinPresenter = presenter;
                String pin = pinField.getText().toString();
                // the PIN is only sent once it is not empty and has four digits
                boolean valid = false;
                // Empty is tested first, so "" shows the empty-PIN message rather than the
                // too-short one. "12" has length 2 < 4 and shows the too-short message. "1234"
                // sets valid.
                if (pin.isEmpty()) {
                    pinPresenter.view.showPinEmptyError();
                } else if (pin.length() < 4) {
                    pinPresenter.view.showPinTooShortError();
                } else {
                    valid = true;
                }
                if (valid) {
                    // The result of verifyPinAuth is chained with the presenter's scheduler and
                    // with success and error consumers that both receive the presenter. What comes
                    // back is added to the presenter's disposables.
                    pinPresenter.disposables.a(pinPresenter.pinAuthService.verifyPinAuth(pin)
                            .d(pinPresenter.scheduler)
                            .i(new PinVerifySuccessConsumer(pinPresenter), new PinVerifyErrorConsumer(pinPresenter)));
                }
            }
        });
        //</editor-fold>

        //<editor-fold desc="cricket action bar" defaultstate="collapsed">
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.action_bar_cricket_wallet);

        //<editor-fold desc="Back Button listener" defaultstate="collapsed">
        backButton = findViewById(R.id.cricket_wallet_back_button);
        e.b.a.a.a.M("", backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back reports RESULT_OK, the same as the no-thanks link. The result code alone
                // does not tell a caller which way the user left.
                setResult(RESULT_OK);
                finishActivity(ResultCode.BACK);
            }
        });
        //</editor-fold>

        //<editor-fold desc="No Thanks Link listener" defaultstate="collapsed">
        noThanksLink = (TextView) findViewById(R.id.cw_nothankslink);
        e.b.a.a.a.K(noThanksLink);
        noThanksLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromotionalEmailPinCheckPresenter pinPresenter = presenter;
                // Before leaving, declining stores "no" under both autoPayment keys in the
                // presenter's shared preferences. This is the only difference from the back
                // button.
                pinPresenter.sharedPreferencesRepository.setString("autoPayment", "no");
                pinPresenter.sharedPreferencesRepository.setString("autoPaymentStatus", "no");
                setResult(RESULT_OK);
                finishActivity(ResultCode.BACK);
            }
        });
        //</editor-fold>
        //</editor-fold>

        //<editor-fold desc="Intent Extras" defaultstate="collapsed">
        Intent i = getIntent();
        // Both booleans default to false when absent. emailAddress is null when the extra is
        // missing, and it is forwarded as is.
        receiveEmails =  i.getBooleanExtra("receiveEmails", false);
        toPrimaryEmail =  i.getBooleanExtra("toPrimaryEmailActivity", false);
        emailAddress = i.getStringExtra("emailAddress");
        //</editor-fold>

        TextView promoCardView = findViewById(R.id.promoText);
        // The default text is set first and then replaced when toPrimaryEmail is true, so the
        // manage-emails wording wins for that path.
        promoCardView.setText(stringsRepository.getStringById(R.string.promotional_text));
        if (toPrimaryEmail) {
            promoCardView.setText(stringsRepository.getStringById(R.string.promotional_text_manage_emails));
        }
    }

    /**
     * showErrorMessage and showVerifyError show the same generic text. Each error method sets the
     * error on pinField, so a newer message replaces the previous one.
     */
    @Override
    public void showErrorMessage() {
        pinField.setError(stringsRepository.getStringById(R.string.generic_error));
    }

    @Override
    public void showVerifyError() {
        pinField.setError(stringsRepository.getStringById(R.string.generic_error));
    }

    @Override
    public void showPinTooShortError() {
        pinField.setError(stringsRepository.getStringById(R.string.pin_short_message));
    }

    @Override
    public void showPinEmptyError() {
        pinField.setError(stringsRepository.getStringById(R.string.pin_invalid_message));
    }

    @Override
    public void showIncorrectPinError() {
        pinField.setError(stringsRepository.getStringById(R.string.pin_incorrect_message));
    }

    @Override
    public void navigateNext() {
        // With toPrimaryEmail true, UpdateEmailActivity opens with no extras. Otherwise
        // PromotionalEmailActivity gets receiveEmails and emailAddress. Both go through navigate
        // with ResultCode.FORWARD.
        Intent intent;
        if (toPrimaryEmail) {
            intent = new Intent(this, UpdateEmailActivity.class);
        } else {
            intent = new Intent(this, PromotionalEmailActivity.class);
            intent.putExtra("receiveEmails", receiveEmails);
            intent.putExtra("emailAddress", emailAddress);
        }
        navigate(intent, ResultCode.FORWARD);
    }
}
