/*
 * Shows the customer's account details and a choice between English and Spanish, with an animated
 * save control. The two checkboxes behave as a pair: checking one unchecks the other and sends
 * "ENG" or "SPA" to the presenter. showSaving and onSaveResult, the AccountInformationView
 * callbacks, move the save layout through its states. Tapping the layout sets it to "Saving",
 * locks it, and posts SaveRequestRunnable after 900 ms. A result then shows "Successful" or "Try
 * Again"; success also hides the layout after 1300 ms and posts FinishSaveRunnable at 3000 ms.
 * hasUnsavedChanges links the save states to both back paths, which show a confirmation dialog
 * instead of leaving.
 */
package com.cyvivik.acctmgt.settings.accountInfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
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

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.views.v2.toolbar.ShoppingToolbar;

import e.k.a.b.b.AnalyticsTracker;
import e.k.a.h0.AccessibilityDelegate;
import e.k.a.j.AppComponent;
import e.k.a.j.s.SessionStore;
import e.k.a.y.o.AccountInformationPresenter;
import e.k.a.y.o.AccountInformationView;
import e.k.a.y.o.FinishSaveRunnable;
import e.k.a.y.o.ResetSaveStateRunnable;
import e.k.a.y.o.SaveRequestRunnable;

import f.c.a;

/**
 Activity which displays account information for the customer including language selection.
 */
public class AccountInformationActivity extends BaseActivity implements AccountInformationView {

    /**
     * Used inside anonymous listeners and runnables, where `this` is not the activity.
     */
    public Context context = this;
    public AccountInformationPresenter presenter;
    public Button saveButton;
    public TextView errorText;
    public ShoppingToolbar toolbar;
    public ImageView checkImage;
    public ProgressBar progressBar;
    /**
     * Each option row is a tap target for its whole language line, separate from its checkbox.
     */
    public LinearLayout englishOption , spanishOption , saveLayout ;
    public CheckBox englishCheckBox , spanishCheckBox;
    /**
     * Set only when the save layout appears and cleared when it hides or a successful save result arrives.
     * Both back paths warn only while it is true.
     */
    public boolean hasUnsavedChanges;
    /**
     * Set to "English" or "Spanish" only by the checkbox listeners; row taps update it through
     * those listeners when setChecked actually changes a box.
     */
    public String selectedLanguage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_manage_info);

        super.onCreate(savedInstanceState);
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsTracker.create(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        errorReporter = a.a(component.errorReporterProvider);
        a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        // Five services go through the constructor; the other repositories and helpers are
        // assigned to public fields afterwards.
        presenter = new AccountInformationPresenter(authService,
            encryptionService, preferencesRepository,
            sessionStore, tempDataRepository);
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.userInfoRepository = component.userInfoRepositoryProvider.get();
        presenter.crashAnalytics = component.crashAnalyticsProvider.get();
        presenter.analyticsHelper = component.analyticsHelper();
        setPresenter(presenter);
        // After this, the presenter's calls such as showSaving, onSaveResult and
        // setEnglishSelected land on this activity.
        presenter.attachView(this);
        toolbar = findViewById(R.id.act_accountinfo_toolbar);
        InstrumentInjector.setAccessibilityDelegate(toolbar,
            new AccessibilityDelegate(""));
        toolbar.getBack().setColorFilter(
            context.getResources().getColor(R.color.cricket_blue_grey));
        toolbar.getBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as onBackPressed, so the toolbar arrow and the system back button
                // behave alike.
                if (hasUnsavedChanges) {
                    showUnsavedChangesDialog();
                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });

        errorText = findViewById(R.id.view_custom_edit_text_error_field_label);
        progressBar = findViewById(R.id.act_manage_info_saveview_progress_spinner);
        saveLayout = findViewById(R.id.act_manage_info_save_layout);
        saveButton = findViewById(R.id.act_manage_info_save_button);
        checkImage = findViewById(R.id.act_manage_info_check_image);

        TextView shippingLabel = findViewById(R.id.act_manage_info_shipping_label);
        TextView shippingAddressText = findViewById(R.id.act_manage_info_shipping_address);
        TextView englishLabel = findViewById(R.id.act_manage_info_english_label);
        TextView spanishLabel = findViewById(R.id.act_manage_info_spanish_label);

        // typeface is not declared here, so it comes from BaseActivity; all four labels share it.
        shippingLabel.setTypeface(this.typeface);
        shippingAddressText.setTypeface(this.typeface);
        englishLabel.setTypeface(this.typeface);
        spanishLabel.setTypeface(this.typeface);

        englishCheckBox = findViewById(R.id.act_manage_info_english_checkbox);
        spanishCheckBox = findViewById(R.id.act_manage_info_spanish_checkbox);
        englishOption = findViewById(R.id.act_manage_info_english_option);
        spanishOption = findViewById(R.id.act_manage_info_spanish_option);

        englishCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The description is rewritten on every change, whether the box became checked or
                // unchecked.
                englishCheckBox
                    .setContentDescription("Check box, English. Double tap to toggle.");
                // Only a check acts. Trace: checking English calls
                // spanishCheckBox.setChecked(false); the Spanish listener then gets false and does
                // nothing, so only "ENG" is sent.
                if(b) {
                    spanishCheckBox.setChecked(false);
                    presenter.selectLanguage("ENG");
                    selectedLanguage = "English";
                }
            }
        });

        // Mirrors the English listener: on check it unchecks English, sends "SPA" and records
        // "Spanish".
        spanishCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                spanishCheckBox
                    .setContentDescription("Check box, Spanish. Double tap to toggle.");
                if(b) {
                    englishCheckBox.setChecked(false);
                    presenter.selectLanguage("SPA");
                    selectedLanguage = "Spanish";
                }
            }
        });

        englishOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If English was unchecked, setChecked(true) fires its listener, which already
                // sends "ENG", so selectLanguage runs twice. If English was already checked, only
                // this direct call runs.
                spanishCheckBox.setChecked(false);
                englishCheckBox.setChecked(true);
                presenter.selectLanguage("ENG");
            }
        });

        spanishOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                englishCheckBox.setChecked(false);
                spanishCheckBox.setChecked(true);
                presenter.selectLanguage("SPA");
            }
        });

        // The spoken label is built from the button's current text, so it follows the state, for
        // example "Saving Button. Double Tap to Select".
        InstrumentInjector.setAccessibilityDelegate(saveLayout, new View.AccessibilityDelegate(){
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(saveButton.getText().toString() + " Button. Double Tap to Select");
            }
        });

        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveLayout.requestFocus();
                // A layout showing "Successful" (any case) ignores taps, so a finished save is not
                // sent again. After "Try Again" a tap starts a new attempt.
                if (!saveButton.getText().toString().equalsIgnoreCase("Successful")) {
                    errorText.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    // Locked before the 900 ms delay so repeated taps cannot queue more save
                    // requests.
                    setSaveEnabled(false);
                    saveButton.setText("Saving");
                    saveButton.setTextColor(context.getResources().getColor(R.color.cricket_blue));
                    saveLayout.getBackground().setTint(context.getResources().getColor(R.color.cricket_blue_opacity_10_percent));

                    final Handler handler = new Handler();
                    // The Handler is created in the click callback on the UI thread, so
                    // SaveRequestRunnable, which holds this activity, runs there after 900 ms.
                    handler.postDelayed(new SaveRequestRunnable(AccountInformationActivity.this), 900);
                }
            }
        });
    }

    /**
     * Shows or hides the save layout depending on whether there are unsaved changes.
     * @param b whether the save layout should be shown.
     */
    @Override
    public void showSaving(boolean b) {
        if (b) {
            // Acts only on the hidden-to-shown change; repeated calls while the layout is visible
            // neither replay the animation nor reset its text.
            if (saveLayout.getVisibility() == View.GONE) {

                hasUnsavedChanges = true;
                saveLayout.getBackground().setTint(context.getResources().getColor(R.color.cricket_blue_grey));

                Animation animation = AnimationUtils.loadAnimation(context, R.anim.grow);
                saveLayout.startAnimation(animation);
                saveLayout.setVisibility(View.VISIBLE);
                setSaveEnabled(true);
                // Replaces any "Successful" or "Try Again" left from an earlier save, which also
                // makes the layout tappable again.
                saveButton.setText(getResources().getString(R.string.save_button));

                if (checkImage.getVisibility() == View.VISIBLE) {
                    checkImage.setVisibility(View.GONE);
                }

                Handler handler = new Handler();
                // ResetSaveStateRunnable receives this activity and runs 500 ms after the layout
                // appears.
                handler.postDelayed(new ResetSaveStateRunnable(this), 500);


            }
        } else {
            if (saveLayout.getVisibility() == View.VISIBLE) {
                // Hiding the layout means nothing is pending, so back navigation no longer warns.
                hasUnsavedChanges = false;
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.shrink);
                saveLayout.startAnimation(animation);
                saveLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both flags are set together, so the layout's enabled state and its ability to take clicks
     * stay the same.
     */
    public void setSaveEnabled(boolean b) {
        saveLayout.setEnabled(b);
        saveLayout.setClickable(b);

    }

    /**
     * Set the save button to the appropriate state depending on if it succeeded or not.
     * @param b whether the state was updated successfully
     */
    @Override
    public void onSaveResult(boolean b) {
        // The flag is cleared only on success, so after a failed save, back still shows the
        // warning dialog.
        if (b) {
            hasUnsavedChanges = false;
        }
        // Re-enabled for both outcomes. After success the "Successful" text still blocks the click
        // handler, while "Try Again" allows a retry.
        setSaveEnabled(true);
        saveButton.setText( (b) ? "Successful" : "Try Again");
        // The green tint and white text are applied for both success and failure; only the label
        // and the check image differ.
        saveLayout.getBackground().setTint(context.getResources().getColor(R.color.cricket_green));
        saveButton.setTextColor(context.getResources().getColor(R.color.cricket_white));
        progressBar.setVisibility(View.GONE);
        if (b) {
            checkImage.setVisibility(View.VISIBLE);
            // Timeline after a successful result: at 0 ms the check shows, at 1300 ms the layout
            // is announced and hidden, and at 3000 ms FinishSaveRunnable runs.
            if (saveLayout.getVisibility() == View.VISIBLE) {
                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        saveLayout.announceForAccessibility("Changes saved successfully");
                        // Hidden directly, without the shrink animation that showSaving(false)
                        // uses; hasUnsavedChanges was already cleared above.
                        saveLayout.setVisibility(View.GONE);
                    }

                    ;
                }, 1300);

            }

            Handler handler = new Handler();
            handler.postDelayed(new FinishSaveRunnable(this), 3000);
        } else {
            //Error occurred while trying to save. Hide the check image and show the error.
            checkImage.setVisibility(View.GONE);
            // The progress bar was hidden above, so only the message remains to explain the failed
            // save.
            showError("Oops! Something went wrong. Please try your request again later.");
        }

    }

    @Override
    public void setEnglishSelected(boolean isEnglishSelected) {
        // Checking the box fires the English listener, which unchecks Spanish and sends "ENG" to
        // the presenter.
        englishCheckBox.setChecked(true);
    }

    @Override
    public void setSpanishSelected(boolean isSpanishSelected) {
        // Checking the box fires the Spanish listener, which unchecks English and sends "SPA".
        spanishCheckBox.setChecked(true);
    }

    @Override
    public void onBackPressed() {
        // Same rule as the toolbar back arrow: warn while changes are pending, otherwise return
        // RESULT_OK and finish.
        if(hasUnsavedChanges){
            showUnsavedChangesDialog();
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Dialog Displayed to warn user they are about to leave without saving their changes
     */
    public void showUnsavedChangesDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                setResult(Activity.RESULT_OK);
                // Leaving through the dialog uses the BACK transition, unlike the plain finish on
                // the no-changes path.
                finishWithTransition(ResultCode.BACK);
            }
        });
        // With no listener, "No" only dismisses the dialog and leaves the user on this screen.
        dialogBuilder.setNegativeButton("No", null);
        dialogBuilder.setMessage("Any unsaved changes will be lost. Do you want to continue?");
        dialogBuilder.setTitle("Language Information");
        Dialog dialog = dialogBuilder.create();
        // Touching outside or pressing back cannot dismiss the dialog, so the user must choose Yes
        // or No.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Displays an error message to the user
     * @param errorMessage message to display
     */
    @Override
    public void showError(String errorMessage) {
        // The text view is focused before the message is set.
        errorText.setVisibility(View.VISIBLE);
        errorText.requestFocus();
        errorText.setText(errorMessage);
    }
}
