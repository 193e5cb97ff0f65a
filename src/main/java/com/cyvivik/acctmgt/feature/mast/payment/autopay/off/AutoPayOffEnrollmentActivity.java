/*
 * Shows the autopay choice in a checkout flow: the user ticks or clears an autopay checkbox, then
 * goes either to autopay authorization or straight to checkout review. onCreate builds an
 * AutoPayOffEnrollmentPresenter from the application component, attaches this activity as its
 * view, and wires the action bar, loading fragment and widgets. The checkbox reports to the
 * presenter through onAutoPaySelected, and the checkout button reads presenter.autoPaySelected to
 * pick the next screen. The view methods below update terms text, the button label and its enabled
 * state, and open other screens or links. The widget fields are all assigned before the closing
 * onAutoPaySelected(false) call, so any view callback it triggers finds them set.
 */
package com.cyvivik.acctmgt.feature.mast.payment.autopay.off;

import viewutil.ViewInflater;
import com.google.android.gms.internal.mlkit_vision_barcode.WebRedirectUrls;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import accessibility.AccessibilityDelegate;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.WebNavigator;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.mast.checkout.review.MastCheckoutReviewActivity;
import com.cyvivik.acctmgt.feature.mast.payment.autopay.auth.AutoPayOffAuthorizationActivity;
import com.cyvivik.acctmgt.feature.modal.WebWrapperActivity;
import com.cyvivik.acctmgt.feature.settings.autopay.HowAutoPayWorksActivity;

import notice.NoticeDispatcher;

import app.di2.ViewModelComponent;

import loading.LoadingFragment;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import autopayoff.AutoPayOffEnrollmentPresenter;
import autopayoff.AutoPayOffEnrollmentView;
import autopayoff.HomeResponseConsumer;

/**
 * As a NoticeDispatcher.Listener it also gets notice intents through onNoticeIntent and turns each
 * into a screen start or a modal.
 */
public class AutoPayOffEnrollmentActivity extends BaseActivity implements AutoPayOffEnrollmentView, NoticeDispatcher.Listener {

    /**
     * Holds the flow state that this activity and its listeners read and write directly:
     * autoPaySelected, newAutoPayCard, navigator, dataRepository and the error handler.
     */
    public AutoPayOffEnrollmentPresenter presenter;
    /**
     * Gives the HTML discount text in updateAutoPayTerms when the checkbox is ticked and no saved
     * autopay card exists.
     */
    public StringsRepository strings;
    public SharedPreferencesRepository preferences;

    /**
     * Bound to the autopay_confirm_title view, not to the error label; updateAutoPayTerms swaps
     * its text between the saved-card and new-card messages.
     */
    public TextView errorMessage;
    public CheckBox checkBox;
    public TextView autoPayTerms;
    public CricketButton goToCheckoutBtn;
    public TextView discountTerms;
    public TextView viewFullPlans;


    /**
     * Gives listeners and methods a plain reference to the activity to use as the Intent context
     * in openLink and showHowAutoPayWorks.
     */
    public AutoPayOffEnrollmentActivity self = this;
    /**
     * Marker substring: a link that contains it is opened as a modal, and its last path segment is
     * taken as the modal id.
     */
    public String modalIdPath = "modalAction";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autopay_off_enrollment_mast);

        // dependencies are wired by hand from the application component
        ViewModelComponent component = CricketApplication.component;
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferences = component.sharedPreferencesRepositoryProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        AnalyticsTracker reportingService = component.analyticsTrackerProvider.get();
        // The presenter takes six services in its constructor; cmsService, dataRepository and
        // stringsRepository are then set as fields, and they must be in place before attachView
        // and before any listener that reads them.
        AutoPayOffEnrollmentPresenter enrollmentPresenter = new AutoPayOffEnrollmentPresenter(onlineAuthenticationService,
                authService, encryptionService, sharedPreferences, cmsService, reportingService);
        enrollmentPresenter.cmsService = component.cmsServiceProvider.get();
        enrollmentPresenter.dataRepository = component.tempDataRepositoryProvider.get();
        enrollmentPresenter.stringsRepository = component.stringsRepositoryProvider.get();
        presenter = enrollmentPresenter;
        strings = component.stringsRepositoryProvider.get();
        preferences = component.sharedPreferencesRepositoryProvider.get();
        setPaymentLifecycle(presenter);
        // From here on the presenter can call back into this activity through
        // AutoPayOffEnrollmentView.
        presenter.attachView(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.actionbar_checkout_mast, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // After setCustomView the inflated view's parent is the Toolbar, which the following cast
        // relies on; clearing its content insets lets the custom header span the full width.
        actionBar.setCustomView(view);
        ((Toolbar) view.getParent()).setContentInsetsAbsolute(0, 0);

        // The back image and the go-back text both finish with RESULT_OK and transition 3, so the
        // two exits behave the same.
        ImageView leftButton = (ImageView) findViewById(R.id.img_back);
        FS.setAccessibilityDelegate(leftButton, new AccessibilityDelegate());
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finishWithTransition(3);
            }
        });
        TextView closeButton = (TextView) findViewById(R.id.txt_go_back);
        FS.setAccessibilityDelegate(closeButton, new AccessibilityDelegate());
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finishWithTransition(3);
            }
        });
        TextView actionBarTitle = (TextView) findViewById(R.id.txt_feature_title);
        actionBarTitle.setText(R.string.mast_checkout_title);

        Integer fid = R.id.loading_frame_mast;
        // Adds the loading fragment only on a fresh start, because after recreation the fragment
        // manager restores the one already added; it is also skipped when the layout has no
        // loading_frame_mast container.
        if (savedInstanceState == null && findViewById(fid) != null) {
            LoadingFragment loadingFragment = LoadingFragment.newInstance(4);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.loading_frame_mast, loadingFragment)
                    .commit();
        }

        Bundle extras = getIntent().getExtras();
        // newAutoPayCard falls back to false when there are no extras, and getBoolean also gives
        // false when the key is absent.
        if (extras != null) {
            presenter.newAutoPayCard = extras.getBoolean("newAutoPayCard");
        } else {
            presenter.newAutoPayCard = false;
        }

        goToCheckoutBtn = ((CricketButton) this.findViewById(R.id.mast_autopay_checkout_button));
        ViewInflater.setupView(goToCheckoutBtn);
        goToCheckoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows progress and logs the tap first. If autopay is selected the navigator
                // opens authorization; if not, "autoPayment" is stored as "no" in the data
                // repository before checkout review opens, so the later screen sees the choice.
                showProgress();
                logScreenEvent(null, "edit_plans_features_autopay_enrolled", "Check Out Auto Pay Toggle");
                if (presenter.autoPaySelected) {
                    presenter.navigator.goToAutoPayAuthorization();
                } else {
                    presenter.dataRepository.setString("autoPayment", "no");
                    presenter.navigator.goToCheckoutReview();
                }
            }
        });

        discountTerms = (TextView) this.findViewById(R.id.mast_autopay_discount_terms);
        checkBox = (CheckBox) this.findViewById(R.id.mast_autopay_checkbox);
        autoPayTerms = (TextView) this.findViewById(R.id.mast_autopay_terms);
        TextView errorLabel = (TextView) this.findViewById(R.id.mast_autopay_error_label);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The presenter learns the new state first; then the spoken description is rebuilt
                // from the current autoPayTerms text.
                presenter.onAutoPaySelected(isChecked);

                setAutopayAccessibility(isChecked);
            }
        });

        viewFullPlans = (TextView) this.findViewById(R.id.mast_autopay_view_full_plans);
        // Wraps the resource text in underline and bold tags and parses it with Html.fromHtml, so
        // it shows as a styled link.
        viewFullPlans.setText(Html.fromHtml(new StringBuilder("<u><b>")
                .append(getResources().getString(R.string.mast_view_full_plans)).append("</b></u>").toString()));
        ViewInflater.setupView(viewFullPlans);
        viewFullPlans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the shared error handler, then requests getHome through the presenter's
                // default transformer; the subscription goes into presenter.disposables, and the
                // response is handled by a HomeResponseConsumer that holds the presenter.
                presenter.errorHandler.reset();
                presenter.disposables.add(presenter.authService.getHome().compose(presenter.defaultTransformer)
                        .subscribe(new HomeResponseConsumer(presenter), presenter.errorHandler));
            }
        });

        LinearLayout termsHeader = (LinearLayout) findViewById(R.id.mast_autopay_terms_header);


        errorMessage = (TextView) findViewById(R.id.autopay_confirm_title);


        // Starts the screen with autopay unselected, whatever the checkbox showed.
        presenter.onAutoPaySelected(false);
    }

    /**
     * Example: with terms text "T", ticking gives "T  is selected. Double tap to unselect" and
     * clearing gives "T  is unselected. Double tap to select"; the description follows the terms
     * text, so it must be rebuilt whenever that text changes.
     */
    public final void setAutopayAccessibility(boolean isChecked) {
        if (isChecked) {
            checkBox.setContentDescription(autoPayTerms.getText() + "  is selected. Double tap to unselect");
        } else {
            checkBox.setContentDescription(autoPayTerms.getText() + "  is unselected. Double tap to select");
        }
    }

    @Override
    public final void setCheckoutButtonText(String btnText) {
        goToCheckoutBtn.setText(btnText);
    }

    @Override
    public final void goToCheckoutReview() {
        Intent intent = new Intent(this, MastCheckoutReviewActivity.class);
        startActivityWithTransition(1, intent);
    }

    @Override
    public final void launchUpgrade() {
        // builds the signed-in upgrade redirect and opens it
        AutoPayOffEnrollmentPresenter enrollmentPresenter = presenter;
        String redirect = enrollmentPresenter.stringsRepository.getStringById(R.string.mast_upgrade_auth_base_url)
                + "restservices/accountauth/v1/authtokens/halo&response_mode=form_post&nonce=nav-redirect/upgrade;qparams-"
                + WebRedirectUrls.urlEncode("utm_source=dalviZo&utm_medium=buttonClick&utm_campaign=upgrade");
        WebNavigator navigator = enrollmentPresenter.navigator;
        String url = WebRedirectUrls.signedInRedirect(enrollmentPresenter.stringsRepository.getStringById(R.string.mast_upgrade_url),
                enrollmentPresenter.dataRepository.getAccessToken(),
                enrollmentPresenter.stringsRepository.getStringById(R.string.mast_upgrade_token_param),
                enrollmentPresenter.stringsRepository.getStringById(R.string.mast_upgrade_redirect_param), WebRedirectUrls.urlEncode(redirect));
        enrollmentPresenter.stringsRepository.getStringById(R.string.mast_upgrade_auth_base_url);
        navigator.openUrl(url);
    }

    @Override
    public final void goToAutoPayAuthorization() {
        Intent intent = new Intent(this, AutoPayOffAuthorizationActivity.class);
        // Passes AutopayPromptFlag as false to the authorization screen.
        intent.putExtra("AutopayPromptFlag", false);
        startActivityWithTransition(1, intent);
    }

    @Override
    public final void updateAutoPayTerms(boolean hasAutoPaySavedCard, boolean isCheckboxChecked) {
        // With a saved autopay card the error, discount and terms texts are fixed resources.
        // Without one, the discount text depends on the checkbox: ticked gives an HTML string from
        // the strings repository parsed for markup, unticked gives plain resource text.
        if (hasAutoPaySavedCard) {
            errorMessage.setText(R.string.mast_autopay_saved_error);
            discountTerms.setText(R.string.refill_confirmation_number_label);
            autoPayTerms.setText(R.string.mast_autopay_saved_terms);
        } else {
            errorMessage.setText(R.string.mast_autopay_new_error);
            if (isCheckboxChecked) {
                discountTerms.setText(Html.fromHtml(strings.getStringById(R.string.mast_autopay_new_discount_checked)));
            } else {
                discountTerms.setText(getResources().getString(R.string.mast_autopay_new_discount));
            }
            autoPayTerms.setText(R.string.mast_autopay_new_terms);
        }

        // Refreshes the checkbox description because autoPayTerms text may have just changed.
        setAutopayAccessibility(checkBox.isChecked());
    }

    @Override
    public final void openLink(String goTo) {
        // Example: "x/modalAction/terms" contains the marker, splits on "/" into
        // ["x","modalAction","terms"], and opens modal "terms". Any other link opens in
        // WebWrapperActivity with transition 2.
        if (goTo.contains(modalIdPath)) {
            String[] modalArray = goTo.split("/");
            String modalId = modalArray[modalArray.length - 1];
            openModal(modalId);
        } else {
            Intent switchIntent = new Intent(self, WebWrapperActivity.class);
            switchIntent.putExtra("webWrapperUrl", goTo);
            startActivityWithTransition(2, switchIntent);
        }
    }

    @Override
    public final void showHowAutoPayWorks(String mrc, String billCycle) {
        // Passes the monthly amount and billing cycle as the "mrc" and "billCycleDate" extras.
        Intent intent = new Intent(self, HowAutoPayWorksActivity.class);
        intent.putExtra("mrc", mrc);
        intent.putExtra("billCycleDate", billCycle);
        startActivityWithTransition(2, intent);
    }

    @Override
    public final void setCheckoutEnabled(boolean isEnabled) {
        goToCheckoutBtn.setEnabled(isEnabled);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onNoticeIntent(@NonNull Intent intent) {
        // Every branch uses transition type 1. "manageChanges" logs a screen event and then starts
        // the intent, "dynamicModal" opens the modal named by the "modalId" extra and starts
        // nothing, and any other type starts the intent as received.
        int type = 1;
        switch (intent.getStringExtra("noticeIntentType")) {
            case ("manageChanges"): {
                logScreenEvent(null, "manage_changes", "Manage Changes - Overview");
                startActivityWithTransition(type, intent);
                break;
            }
            case ("dynamicModal"): {
                openModal(intent.getStringExtra("modalId"));
                break;
            }
            default: {
                startActivityWithTransition(type, intent);
            }
        }

    }


}
