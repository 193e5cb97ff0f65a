/*
 * Runs the change-password screen. onCreate builds a PasswordChangePresenter from the application
 * component, reads the phone number, user name and verification code from the launching intent,
 * and places a title view and the form card into the scrolling content layout. Once the window has
 * focus and the views have sizes, onWindowFocusChanged builds a password-strength tooltip, with
 * its icon and overlay, placed relative to the strength icon. enableForm locks or unlocks the
 * submit button and the password field together.
 */
package com.cyvivik.acctmgt.feature.forgot.password.change;


import accessibility.ContentDescriptionDelegate;
import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import session.SessionStore;

import app.di2.ViewModelComponent;

import app.passwordchange.ChangePasswordClickListener;

import app.passwordchange.PasswordChangePresenter;

import app.passwordchange.PasswordTooltipListener;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.passwordmanagement.PasswordManagementService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketLoadingButton;
import com.cyvivik.acctmgt.design.custom.CricketTooltip;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.forgot.password.change.view.ChangePasswordFormCardView;
import com.cyvivik.acctmgt.feature.forgot.password.change.view.ChangePasswordTitleView;

public class ChangePasswordActivity extends BaseActivity {

    public static final int DEFAULT_FLAGS = 0;
    public NestedScrollView scrollView;
    public FrameLayout contentFrame;
    public LinearLayoutCompat contentLayout;
    public CricketLightToolbar toolbar;
    public CricketLoadingButton submitButton;
    public PasswordChangePresenter presenter;
    public ChangePasswordFormCardView formCardView;
    public EncryptionService encryptionService;


    /**
     * onCreate replaces these defaults with getStringExtra results, which are null when an extra
     * is absent. After onCreate each of them may therefore be null rather than empty.
     */
    public String phoneNumber = "";
    public String userName = "";
    public String verificationCode = "";

    public ImageView passwordStrengthIcon;

    public int frameWidth = 0;

    public int statusBarHeight = 0;
    public boolean hasPendingRequest = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startFsPage("Change Password");

        setContentView(R.layout.activity_change_password);

        // The first assignments fill fields this class does not declare. The services fetched next
        // go to the presenter.
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);

        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        EncryptionService encryption = component.encryptionServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        PasswordManagementService passwordManagementService = (PasswordManagementService) component.passwordManagementServiceProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();

        // Seven services go in through the constructor and the rest are set as fields afterwards.
        // setPaymentLifecycle receives the presenter only after those fields are set, and activity
        // and view are assigned after that.
        presenter = new PasswordChangePresenter(
                sessionStore,
                onlineAuthenticationService,
                passwordManagementService,
                preferencesRepository,
                authService,
                cmsService,
                encryption);
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.cmsService = component.cmsServiceProvider.get();
        presenter.paymentsService = component.paymentsServiceProvider.get();
        presenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        presenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        presenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        presenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        setPaymentLifecycle(presenter);

        presenter.activity = this;
        presenter.view = this;

        Intent startIntent = getIntent();
        phoneNumber = startIntent.getStringExtra("phoneNumber");
        userName = startIntent.getStringExtra("userName");
        verificationCode = startIntent.getStringExtra("keyVerificationCode");

        //Declare the toolbar and its buttons so their listeners can be set
        toolbar = findViewById(R.id.change_password_light_toolbar);
        // iconView is a field this class does not declare. Back, cancel and submit all use
        // ChangePasswordClickListener on this activity, told apart by the integers 0, 1 and 2.
        iconView = toolbar.getBack();
        FS.setAccessibilityDelegate(iconView, new ContentDescriptionDelegate(0));
        iconView.setOnClickListener(new ChangePasswordClickListener(this, 0));

        toolbar.getCancel().setOnClickListener(new ChangePasswordClickListener(this, 1));

        //Declare the content frame and content layout
        contentFrame = findViewById(R.id.change_password_content_frame);
        contentLayout = findViewById(R.id.change_password_content_linear_layout);
        scrollView = findViewById(R.id.change_password_nested_scroll_view);

        //Create the view that displays the title
        LayoutInflater inflater = getLayoutInflater();
        // The title view is created empty and filled by inflating into it with attachToRoot true,
        // so the inflated views are its children before it joins the content layout.
        ChangePasswordTitleView changePasswordTitleView = new ChangePasswordTitleView(this);
        inflater.inflate(R.layout.view_change_password_title, changePasswordTitleView, true);
        TextView titleText = changePasswordTitleView.findViewById(R.id.change_password_title_text_view);
        contentLayout.addView(changePasswordTitleView);

        //Add the form card view to the content layout
        formCardView = new ChangePasswordFormCardView(this, getLayoutInflater(), this);
        contentLayout.addView(formCardView);
        passwordStrengthIcon = formCardView.getInfoPasswordStrength();

        //Declare the submit button and set its listener
        submitButton = findViewById(R.id.change_password_submit_button);
        submitButton.setOnClickListener(new ChangePasswordClickListener(this, 2));
    }

    /**
     * This is static so the listeners can trigger the inherited back handling.
     * super.onBackPressed() cannot be called on another object, so it goes through the private
     * helper.
     */
    public static void navigateBack(ChangePasswordActivity activity) {
        activity.callSuperOnBackPressed();
    }

    // Lets code outside the class run the inherited back handling
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Runs on every focus gain and loss, after layout, when the frame, toolbar and strength icon
     * have real sizes. Each run builds a new tooltip, icon and overlay and replaces the icon's
     * click listener.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        frameWidth = contentFrame.getWidth();
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);

        int toolbarHeight = toolbar.getHeight();

        // getIdentifier returns 0 when no status_bar_height dimension exists. The height is then
        // not read, and statusBarHeight keeps its earlier value, initially 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // The cast truncates the width, which is 66% of the frame. A 1080-pixel frame gives 712.8,
        // stored as 712.
        int tooltipWidth = (int)(frameWidth * .66);
        int[] position = new int[2];
        // getLocationOnScreen fills position with the icon's left and top in screen pixels. The
        // status bar and toolbar heights are subtracted below so the top is measured from below
        // the toolbar.
        passwordStrengthIcon.getLocationOnScreen(position);

        int passwordStrengthIconRight = Math.round(getResources().getDimension(R.dimen.tooltip_icon_margin_horizontal));
        int passwordStrengthIconTop = Math.round(getResources().getDimension(R.dimen.tooltip_icon_margin_vertical));
        int iconWidth = Math.round(getResources().getDimension(R.dimen.tooltip_icon_width));
        int iconHeight = Math.round(getResources().getDimension(R.dimen.tooltip_icon_height));

        // The tooltip starts right of the strength icon, past one more iconWidth, and its top is
        // raised a further 85. With the icon at y 900, a 63 status bar and a 147 toolbar, the top
        // is 900 - 63 - 147 - 85 = 605.
        CricketTooltip tooltip = new CricketTooltip(this, getLayoutInflater(),getString(R.string.security_password_strength_tooltip),
                tooltipWidth,position[0] + passwordStrengthIcon.getWidth() + iconWidth,position[1] - statusBarHeight - toolbarHeight - 85);

        ImageView tooltipIcon = new ImageView(self);
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(iconWidth, iconHeight);
        // The added icon is iconWidth by iconHeight. Its left margin is the strength icon's right
        // edge plus the horizontal margin dimension, and its top margin is the converted top plus
        // the vertical margin dimension.
        layoutParams.setMargins(position[0] + passwordStrengthIcon.getWidth() + passwordStrengthIconRight,position[1] - statusBarHeight - toolbarHeight + passwordStrengthIconTop, 0, 0);
        tooltipIcon.setLayoutParams(layoutParams);

        tooltipIcon.setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.confirm_password_info_icon));

        // The overlay fills its parent and is clickable. It and the strength icon each get a
        // PasswordTooltipListener sharing the same tooltip, overlay and icon, the overlay with 0
        // and the icon with 1.
        View oneTooltip = new View(this);
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT);
        oneTooltip.setLayoutParams(params);
        oneTooltip.setClickable(true);
        oneTooltip.setOnClickListener(new PasswordTooltipListener(this, tooltip, oneTooltip, tooltipIcon, 0));
        passwordStrengthIcon.setOnClickListener(new PasswordTooltipListener(this, tooltip, oneTooltip, tooltipIcon, 1));
    }

    /**
     * The button takes a disabled flag, so the value is inverted for it, while the password field
     * takes the enabled flag as given. Both change together on every call.
     */
    public final void enableForm(boolean enable) {
        submitButton.setDisabled(!enable);
        formCardView.getNewPassword().setEditTextEnabled(enable);
    }
}
