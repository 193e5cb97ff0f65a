/*
 * Screen that shows the phone line (ctn) an automatic payment will be set up for and submits that
 * request. onCreate builds the presenter by hand from the application component's providers,
 * attaches it to the base activity and to this view, then sets up the custom toolbar, an optional
 * summary fragment and the continue button. The presenter reports back through the
 * AutoPayOffCtnView methods: showCtnNumber or showCtnWithDetails fill the number text, and the two
 * error methods undo the disabled, in-progress state that the continue click sets. The continue
 * click sends the shown number and the stored credit card to createAutomaticPayment.
 */
package com.cyvivik.acctmgt.mast.payment.autopay.ctn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.select.SelectCtnActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import app.internal.core.accessibility.AccessibilityDelegate;
import app.internal.core.analytics.tracking.AnalyticsTracker;
import app.internal.core.di.AppComponent;
import app.internal.core.di.session.SessionStore;
import app.internal.core.mast.SummaryFragment;
import app.internal.core.mast.payment.autopay.ctn.AutoPayOffCtnCallback;
import app.internal.core.mast.payment.autopay.ctn.AutoPayOffCtnErrorCallback;
import app.internal.core.mast.payment.autopay.ctn.AutoPayOffCtnPresenter;
import app.internal.core.mast.payment.autopay.ctn.AutoPayOffCtnView;
import app.internal.core.presenter.BasePresenter;

public class AutoPayOffCtnActivity extends BaseActivity implements AutoPayOffCtnView {

    /**
     * Assigned in onCreate and read by the continue listener at click time, so it is null before
     * onCreate runs.
     */
    public AutoPayOffCtnPresenter presenter;

    /**
     * Holds this activity from construction on, so the anonymous listeners can build Intents
     * without a qualified this.
     */
    public Context context;

    /**
     * These four views are only assigned near the end of onCreate, so the view callbacks below
     * must not run before onCreate finishes.
     */
    public TextView phoneNumberText;
    public RelativeLayout ctnLayout;
    public CricketButton continueButton;
    public ImageView statusIcon;

    public AutoPayOffCtnActivity() {
        this.context = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call or action bar lookup below, or those
        // lookups return null.
        this.setContentView(2131558477);

        // Wire dependencies from the application component
        AppComponent appComponent = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsTracker.provideTracker(appComponent.appModule);
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = f.c.a.a(appComponent.stringsRepositoryProvider);
        f.c.a.a(appComponent.temporaryStorageProvider);
        AuthService authService = appComponent.authServiceProvider.get();
        PaymentsService paymentsService = appComponent.paymentsServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository repository = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = appComponent.sessionStoreProvider.get();
        // The presenter receives five services through its constructor, and the remaining fields
        // are assigned directly before the view is attached.
        AutoPayOffCtnPresenter ctnPresenter = new AutoPayOffCtnPresenter(authService, paymentsService,
                encryptionService, repository, sessionStore);
        ctnPresenter.storage = appComponent.temporaryStorageProvider.get();
        ctnPresenter.resourceHelper = appComponent.resourceHelperProvider.get();
        ctnPresenter.configuration = appComponent.configurationProvider.get();
        ctnPresenter.utilities = appComponent.createUtilities();
        ctnPresenter.temporaryStorage = appComponent.temporaryStorageProvider.get();
        presenter = ctnPresenter;
        // attachView gives the presenter this activity as its view, which the show and error
        // methods below depend on.
        super.attachPresenter(ctnPresenter);
        this.presenter.attachView(this);


        // The default action bar title is replaced by an inflated step header that fills the bar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        View stepHeaderView = getLayoutInflater().inflate(2131558429, null);
        stepHeaderView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        actionBar.setCustomView(stepHeaderView);
        // After setCustomView the header's parent is the Toolbar, and zeroing its insets lets the
        // header span the full width.
        Toolbar parent = (Toolbar) stepHeaderView.getParent();
        parent.setContentInsetsAbsolute(0, 0);


        ImageView cancelButton = (ImageView) findViewById(R.id.cricket_toolbar_cancel);
        InstrumentInjector.setAccessibilityDelegate(cancelButton, new AccessibilityDelegate());
        // Cancel and back behave the same way: both report RESULT_OK and finish with the BACK
        // transition.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AutoPayOffCtnActivity.this.setResult(Activity.RESULT_OK);
                AutoPayOffCtnActivity.this.finishWithTransition(ResultCode.BACK);
            }
        });

        TextView backButton = (TextView) this.findViewById(R.id.cricket_toolbar_back);
        InstrumentInjector.setAccessibilityDelegate(backButton, new AccessibilityDelegate());
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AutoPayOffCtnActivity.this.setResult(Activity.RESULT_OK);
                AutoPayOffCtnActivity.this.finishWithTransition(ResultCode.BACK);
            }
        });

        TextView stepTitle = (TextView) this.findViewById(R.id.title_header_title);
        stepTitle.setText(2131951867);

        // The summary fragment is added only when the layout has a container for it, and otherwise
        // this step is skipped.
        if (this.findViewById(R.id.summary_fragment_container) != null) {
            SummaryFragment fragment = SummaryFragment.newInstance(4);
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .add(R.id.summary_fragment_container, fragment).commit();
        }

        this.continueButton = (CricketButton) findViewById(R.id.cricket_button_continue);
        e.b.a.a.a.L(continueButton);
        this.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled and progress shown before the request to block repeat
                // submissions; only showAutoPayOffError and showServiceError turn it back on,
                // because onAutoPayOffSuccess does nothing.
                continueButton.setEnabled(false);
                showProgress();
                AutoPayOffCtnPresenter currentPresenter = presenter;
                // The ctn is read from the displayed text, so when a phoneNumber extra was present
                // it is the formatted value that showCtnNumber or showCtnWithDetails wrote.
                String ctn = phoneNumberText.getText().toString();
                CreditCard creditCard = currentPresenter.temporaryStorage.getCreditCard();
                String creditCardText = "\tCredit Card: " + creditCard;
                // The request gets the presenter's schedulers, then the success callback built
                // with this ctn and the error callback, and the result is handed to the
                // presenter's disposables.
                currentPresenter.disposables.a(currentPresenter.paymentsService
                        .createAutomaticPayment(creditCard, null, ctn).d(currentPresenter.schedulers)
                        .i(new AutoPayOffCtnCallback(currentPresenter, ctn),
                                new AutoPayOffCtnErrorCallback(currentPresenter)));
            }
        });

        this.phoneNumberText = (TextView) findViewById(R.id.ctn_text);
        this.ctnLayout = (RelativeLayout) findViewById(R.id.ctn_layout);
        this.statusIcon = (ImageView) findViewById(R.id.status_icon);
    }

    @Override
    public void showCtnNumber(String ctn) {
        statusIcon.setVisibility(View.GONE);
        String phoneNumber = getIntent().getStringExtra("phoneNumber");
        if (phoneNumber == null) {
            phoneNumberText.setText(ctn);
        } else {
            phoneNumberText.setText(BasePresenter.formatPhoneNumber(phoneNumber));
        }
    }

    @Override
    public void showAutoPayOffError() {
        // Shows the error message, then undoes the progress and disabled state left by the
        // continue click so the user can retry.
        showErrorMessage(2131951766);
        hideProgress();
        continueButton.setEnabled(true);
    }

    @Override
    public void showCtnWithDetails(final String displayCtn) {
        statusIcon.setVisibility(View.VISIBLE);
        String phoneNumber = getIntent().getStringExtra("phoneNumber");
        if (phoneNumber == null) {
            phoneNumberText.setText(displayCtn);
        } else {
            phoneNumberText.setText(BasePresenter.formatPhoneNumber(phoneNumber));
        }
        InstrumentInjector.setAccessibilityDelegate(ctnLayout, new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host,
                                                          AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The description is built each time accessibility queries the node, so it follows
                // later changes to the number text.
                String contentDescription = phoneNumberText.getText().toString() + " " + getString(2131951821);
                info.setContentDescription(contentDescription);
            }
        });
        ctnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SelectCtnActivity is told to return to this activity class afterwards and to
                // require a valid ctn.
                Intent intent = new Intent(context, SelectCtnActivity.class);
                intent.putExtra("nextClass", AutoPayOffCtnActivity.class);
                intent.putExtra("enforceValidCtn", true);
                startActivityWithTransition(intent, ResultCode.FORWARD);
            }
        });
    }

    @Override
    public void onAutoPayOffSuccess() {
        // Nothing to do here
    }

    @Override
    public void showServiceError() {
        // Same recovery as showAutoPayOffError, with a different message.
        showErrorMessage(2131951730);
        hideProgress();
        continueButton.setEnabled(true);
    }
}
