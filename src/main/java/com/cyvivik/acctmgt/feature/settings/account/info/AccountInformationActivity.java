/*
 * Shows a screen with two account information options. Tapping either option row or its checkbox
 * slides in a save bar, and showResult takes the save outcome. The isLoading flag links the parts:
 * toggleLoading sets it when the bar slides in and clears it when the bar slides out, showResult
 * clears it on success, and onBackPressed reads it to choose between an unsaved-changes prompt and
 * leaving at once. onCreate builds the presenter from the application component and points its
 * view back at this activity before any listener is attached.
 */
package com.cyvivik.acctmgt.feature.settings.account.info;

import app.accountinfo.AccountInfoAccessibilityDelegate;
import app.accountinfo.AccountInfoClickListener;
import app.accountinfo.AccountInfoPresenter;
import app.accountinfo.AccountInfoTask;

import app.di2.ViewModelComponent;

import accessibility.ContentDescriptionDelegate;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.auth.BasePaymentPresenter;
import app.auth.DialogListener;
import app.accountinfo.AccountInfoCheckedListener;

import session.SessionStore;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.AccountCommunicationPreferencesService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;

import dependency.DependencyProvider;

/**
 * Account information screen
 */
public class AccountInformationActivity  extends BaseActivity {

    /**
     * Alias for the activity, used inside the anonymous listeners below, where a bare this would
     * refer to the listener object instead.
     */
    public final AccountInformationActivity self = this;

    public AccountInfoPresenter presenter;
    public CricketLightToolbar toolbar;
    public TextView errorText;
    /**
     * checkBox1 sits in rowOne with the option1 header and text, and checkBox2 sits in rowTwo with
     * option2.
     */
    public CheckBox checkBox1, checkBox2;
    public LinearLayout rowOne, rowTwo;
    public LinearLayout submitContainer;
    public Button actionButton;
    public ProgressBar progressBar;
    public ImageView successIcon;

    /**
     * True only while the save container is showing and no successful result has arrived yet; onBackPressed
     * uses it to decide whether to ask before leaving.
     */
    public boolean isLoading;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_information);

        super.onCreate(savedInstanceState);

        startFsPage("Account Information");

        // Inject dependencies from the application component
        ViewModelComponent component = CricketApplication.component;
        // Fills the analytics, preferences, encryption and strings fields that BaseActivity
        // declares; none of them is declared in this class.
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazyOf(component.stringsRepositoryProvider);
        DependencyProvider.lazyOf(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AccountCommunicationPreferencesService communicationPreferencesService = (AccountCommunicationPreferencesService) component.accountCommunicationPreferencesServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService presenterEncryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository presenterPreferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        AccountInfoPresenter accountInfoPresenter = new AccountInfoPresenter(onlineAuthenticationService, communicationPreferencesService, authService, presenterEncryptionService, presenterPreferences, sessionStore, tempDataRepository);
        // The remaining services are assigned through the presenter's public fields after
        // construction, rather than passed to the constructor.
        accountInfoPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        accountInfoPresenter.cmsService = component.cmsServiceProvider.get();
        accountInfoPresenter.paymentsService = component.paymentsServiceProvider.get();
        accountInfoPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        accountInfoPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        accountInfoPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        accountInfoPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = accountInfoPresenter;

        // Registers the presenter with the payment lifecycle from BaseActivity. It then points the
        // presenter's view field back at this activity, once through the BasePaymentPresenter type
        // and once through AccountInfoPresenter.
        setPaymentLifecycle(accountInfoPresenter);
        ((BasePaymentPresenter) presenter).view = self;
        presenter.view = self;

        toolbar = (CricketLightToolbar) findViewById(R.id.toolbar);
        FS.setAccessibilityDelegate(toolbar, new ContentDescriptionDelegate(0));
        // Tints the toolbar back arrow with the primary colour.
        toolbar.getBack().setColorFilter(self.getResources().getColor(R.color.colorPrimary));

        // The toolbar arrow goes through onBackPressed, so it gets the same unsaved-changes prompt
        // as the system back key.
        toolbar.getBack().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        errorText = (TextView) findViewById(R.id.error_text);

        progressBar = (ProgressBar) findViewById(R.id.buttonProgressBar);
        submitContainer = (LinearLayout) findViewById(R.id.buttonContainer);
        actionButton = (Button) findViewById(R.id.actionButton);
        successIcon = (ImageView) findViewById(R.id.icon);

        // All four option labels use the typeface field inherited from BaseActivity.
        TextView header = (TextView) findViewById(R.id.option1Header);
        header.setTypeface(typeface);
        TextView option2Header = (TextView) findViewById(R.id.option2Header);
        option2Header.setTypeface(typeface);
        TextView option1Text = (TextView) findViewById(R.id.option1Text);
        TextView option2Text = (TextView) findViewById(R.id.option2Text);
        option1Text.setTypeface(typeface);
        option2Text.setTypeface(typeface);

        checkBox1 = (CheckBox) findViewById(R.id.option1Checkbox);
        checkBox2 = (CheckBox) findViewById(R.id.option2Checkbox);
        rowOne = (LinearLayout) findViewById(R.id.row_1);
        rowTwo = (LinearLayout) findViewById(R.id.row_2);

        // Checking either box shows the save container. Unchecking a box hides it only when the
        // other box is not checked.
        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                toggleLoading(isChecked || checkBox2.isChecked());
                // Keeps the boxes exclusive and records the pick as the language to save.
                new AccountInfoCheckedListener(self, 0).onCheckedChanged(buttonView, isChecked);
            }
        });

        checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirrors the first listener. For example, unchecking box 2 while box 1 is still
                // checked passes true, so the save bar stays up.
                toggleLoading(isChecked || checkBox1.isChecked());
                new AccountInfoCheckedListener(self, 1).onCheckedChanged(buttonView, isChecked);
            }
        });

        // Tapping anywhere on a row flips its checkbox, and setChecked then fires that box's
        // change listener, so row taps and box taps run the same code.
        rowOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox1.setChecked(!checkBox1.isChecked());
            }
        });

        rowTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox2.setChecked(!checkBox2.isChecked());
            }
        });

        // The save bar container, not the inner actionButton, carries both the click handler and
        // the accessibility delegate, and both helpers receive this activity.
        FS.setAccessibilityDelegate(submitContainer, new AccountInfoAccessibilityDelegate(this, 0));

        submitContainer.setOnClickListener(new AccountInfoClickListener(this, 3));
    }

    // Shows or hides the save button container with an animation
    public final void toggleLoading(boolean show) {
        Animation animation;
        if (show) {
            // Only a hidden bar is shown again. A second show call, such as checking box 2 while
            // box 1 is checked, leaves the animation, label and isLoading untouched.
            if (submitContainer.getVisibility() == View.GONE) {
                isLoading = true;
                // Restores the primary tint and the Save label, because an earlier showResult may
                // have left the bar reading Successful or Try Again with the success icon showing.
                submitContainer.getBackground().setTint(self.getResources().getColor(R.color.colorPrimary));
                animation = AnimationUtils.loadAnimation(self, R.anim.slide_up_normal);
                submitContainer.startAnimation(animation);
                submitContainer.setVisibility(View.VISIBLE);
                submitContainer.setEnabled(true);
                submitContainer.setClickable(true);
                actionButton.setText(getResources().getString(R.string.account_info_save));
                if (successIcon.getVisibility() == View.VISIBLE) {
                    successIcon.setVisibility(View.GONE);
                }
                // new Handler() binds to the calling thread's looper. The checkbox listeners call
                // this on the main thread, so the task runs there 500 ms later.
                new Handler().postDelayed(new AccountInfoTask(this, 0), 500);
            }
        } else {
            // Hiding acts only on a visible bar and clears isLoading, so once both boxes are
            // unchecked, back leaves without a prompt.
            if (submitContainer.getVisibility() == View.VISIBLE) {
                isLoading = false;
                animation = AnimationUtils.loadAnimation(self, R.anim.slide_down_normal);
                submitContainer.startAnimation(animation);
                submitContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears isLoading on success, so back no longer prompts then. On success the screen closes by
     * itself after 3000 ms. On failure it stays open, with the button relabelled Try Again.
     */
    public final void showResult(boolean result) {
        if (result) {
            isLoading = false;
        }
        // The bar is re-enabled and the progress bar is hidden in both outcomes.
        submitContainer.setEnabled(true);
        submitContainer.setClickable(true);
        // These two labels are hard-coded here, while the Save label comes from string resources.
        actionButton.setText((result) ? "Successful" : "Try Again");
        submitContainer.getBackground().setTint(self.getResources().getColor(R.color.colorPrimary));
        actionButton.setTextColor(self.getResources().getColor(R.color.white));
        progressBar.setVisibility(View.GONE);
        if (result) {
            successIcon.setVisibility(View.VISIBLE);
            // The 1300 ms task is posted only while the bar is visible, but the 3000 ms finish
            // below is posted either way.
            if (submitContainer.getVisibility() == View.VISIBLE) {
                new Handler().postDelayed(new AccountInfoTask(this, 3), 1300);
            }
            // This finish does not call setResult, unlike the direct-exit branch of onBackPressed,
            // which sets RESULT_OK first.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 3000);
        } else {
            successIcon.setVisibility(View.GONE);
            showErrorMessage("Oops! Something went wrong. Please try your request again later.");
        }
    }

    public final void showUnsavedChangesDialog() {
        AlertDialog.Builder build = new AlertDialog.Builder(self);
        build.setPositiveButton("Yes", new DialogListener(this, 2));
        // A null listener on No just dismisses the dialog and keeps the user on this screen.
        build.setNegativeButton("No", null);
        build.setMessage("Any unsaved changes will be lost. Do you want to continue?");
        build.setTitle("Language Information");
        Dialog dialog = build.create();
        // Neither an outside touch nor the back key can dismiss the dialog, so the user has to
        // pick Yes or No.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called here. The prompt branch leaves the screen open until
        // the dialog is answered.
        if (isLoading) {
            showUnsavedChangesDialog();
        }
        else {
            // RESULT_OK is set whenever back leaves without a prompt, whether or not anything was
            // saved.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void showErrorMessage(String message) {
        // The error text is made visible before it is focused, because a view that is gone cannot
        // take focus.
        errorText.setVisibility(View.VISIBLE);
        errorText.requestFocus();
        errorText.setText(message);
    }
}
