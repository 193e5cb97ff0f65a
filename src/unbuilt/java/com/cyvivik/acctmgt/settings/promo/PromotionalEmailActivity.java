/*
 * Runs the promotional email settings screen, which offers either to unsubscribe or to subscribe
 * depending on the boolean "receiveEmails" extra, false when absent. onCreate pulls dependencies
 * from the application component, builds and attaches a PromotionalEmailPresenter, and sets up a
 * custom action bar whose close icon and cancel button both finish with RESULT_OK. It also fills
 * in the message, description and button text for the current state. A click on the action button
 * looks up the cached account email address, then either takes the failure path or sends a
 * subscribe or unsubscribe request through the presenter's account service, with handler objects
 * built around the presenter. The presenter reaches back through onSubscriptionFailed and
 * openConfirmation, which starts the confirmation screen with the boolean it is given.
 */
package com.cyvivik.acctmgt.settings.promo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.AccountPromotionalDetails;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import com.cyvivik.acctmgt.base.analytics.AnalyticsTracker;
import com.cyvivik.acctmgt.di.AppComponent;
import com.cyvivik.acctmgt.di.session.SessionStore;
import com.cyvivik.acctmgt.settings.promo.PromotionalEmailView;
import com.cyvivik.acctmgt.settings.promo.PromotionalEmailPresenter;
import com.cyvivik.acctmgt.settings.promo.SubscribeSuccessHandler;
import com.cyvivik.acctmgt.settings.promo.SubscribeErrorHandler;
import com.cyvivik.acctmgt.settings.promo.UnsubscribeSuccessHandler;
import com.cyvivik.acctmgt.settings.promo.UnsubscribeErrorHandler;

import e.b.a.a.a;

public class PromotionalEmailActivity extends BaseActivity implements PromotionalEmailView {

    public PromotionalEmailPresenter presenter;

    public TextView titleText;

    public TextView messageText;

    public TextView descriptionText;

    public CricketButton actionButton;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotional_email);

        // member injection from the application component
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsTracker.provide(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = f.c.a.a(component.stringsRepositoryProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository accountDataRepository = component.tempDataRepositoryProvider.get();
        // The presenter's remaining dependencies are set as public fields after construction and
        // before attachView.
        PromotionalEmailPresenter emailPresenter = new PromotionalEmailPresenter(authService, encryptionService, preferencesRepository, sessionStore, accountDataRepository);
        emailPresenter.dataRepository = component.tempDataRepositoryProvider.get();
        emailPresenter.networkUtil = component.networkUtilProvider.get();
        emailPresenter.errorHandler = component.errorHandlerProvider.get();
        emailPresenter.resourceProvider = component.createResourceProvider();
        presenter = emailPresenter;
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        // Attaching must happen before the click listener can fire, because the click handler
        // calls presenter.view directly when no address is found.
        presenter.attachView(this);
        super.registerPresenter(presenter);

        messageText = (TextView) findViewById(R.id.message);
        descriptionText = (TextView) findViewById(R.id.description);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbar_textview);

        titleText = (TextView) findViewById(R.id.title);
        titleText.setText(getResources().getString(R.string.tmc_promotional_emails_heading));

        // closeIcon and cancelButton are inherited fields, not declared here. Both finish with
        // RESULT_OK and the BACK transition.
        closeIcon = (ImageView) findViewById(R.id.close_btn);
        closeIcon.setFocusable(true);
        a.M("", closeIcon);
        closeIcon.setOnClickListener(view -> {
            setResult(Activity.RESULT_OK);
            finishWithTransition(BaseActivity.ResultCode.BACK);
        });

        cancelButton = (TextView) findViewById(R.id.cancel_btn);
        cancelButton.setFocusable(true);
        a.K(cancelButton);
        cancelButton.setOnClickListener(view -> {
            setResult(Activity.RESULT_OK);
            finishWithTransition(BaseActivity.ResultCode.BACK);
        });

        // Read once. The click lambda captures this value, so the button's action stays fixed for
        // the life of this activity instance.
        boolean receiveEmails = getIntent().getBooleanExtra("receiveEmails", false);

        actionButton = (CricketButton) findViewById(R.id.action);
        a.L(actionButton);
        actionButton.setOnClickListener(view -> {
            hideKeyboard();
            // True means the account currently receives emails, matching the on-state texts set
            // below, so the button unsubscribes; false subscribes.
            if (receiveEmails) {
                // The address is looked up at click time rather than in onCreate, so details
                // cached after the screen opened are picked up.
                AccountPromotionalDetails details = presenter.tempDataRepository.getAccountPromotionalDetails();
                String accountEmailAddress = details == null ? null : details.getAccountEmailAddress();
                // With no cached details or no account email address, the failure path runs and no
                // network call is made.
                if (accountEmailAddress == null) {
                    presenter.view.onSubscriptionFailed();
                } else {
                    presenter.subscriptions.a(presenter.accountService.unsubscribeFromPromotionalEmails(accountEmailAddress).d(presenter.schedulerTransformer)
                            .i(new UnsubscribeSuccessHandler(presenter), new UnsubscribeErrorHandler(presenter)));
                }
            } else {
                // Mirrors the branch above but calls subscribeToPromotionalEmails with the
                // subscribe handlers; a missing address again ends in onSubscriptionFailed.
                AccountPromotionalDetails details = presenter.tempDataRepository.getAccountPromotionalDetails();
                String accountEmailAddress = details == null ? null : details.getAccountEmailAddress();
                if (accountEmailAddress == null) {
                    presenter.view.onSubscriptionFailed();
                } else {
                    presenter.subscriptions.a(presenter.accountService.subscribeToPromotionalEmails(accountEmailAddress).d(presenter.schedulerTransformer)
                            .i(new SubscribeSuccessHandler(presenter), new SubscribeErrorHandler(presenter)));
                }
            }
        });
        // When receiving, the on header and description are shown with the unsubscribe label.
        // Otherwise the off texts are shown with the subscribe label.
        if (receiveEmails) {
            messageText.setText(getResources().getString(R.string.tmc_promotional_emails_status_on_header));
            descriptionText.setText(getResources().getString(R.string.tmc_promotional_emails_status_on_description));
            actionButton.setText(getResources().getString(R.string.tmc_promotional_emails_unsubscribe_button));
        } else {
            descriptionText.setText(getResources().getString(R.string.tmc_promotional_emails_status_off_description));
            messageText.setText(getResources().getString(R.string.tmc_promotional_emails_status_off_header));
            actionButton.setText(getResources().getString(R.string.tmc_promotional_emails_subscribe_button));
        }
    }

    /**
     * Hides any progress indicator, sets the inherited errorOccurred flag and shows a fixed,
     * non-resource message in a dialog. The click handler calls this directly when no email
     * address is cached, in either branch.
     */
    @Override
    public void onSubscriptionFailed() {
        hideProgress();
        errorOccurred = true;
        showErrorDialog("There was an error subscribing you to promotional emails");
    }

    /**
     * The boolean goes under the same "receiveEmails" key that
     * PromotionalEmailConfirmationActivity reads, so it decides which header that screen shows.
     */
    @Override
    public void openConfirmation(boolean receiveEmails) {
        Intent intent = new Intent(this, PromotionalEmailConfirmationActivity.class);
        intent.putExtra("receiveEmails", receiveEmails);
        this.startActivityWithTransition(intent, BaseActivity.ResultCode.FORWARD);
    }
}
