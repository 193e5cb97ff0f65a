/*
 * Shows the auto pay enrollment prompt and sends the user's choice back to the activity that
 * started it. onCreate looks up each required view in turn and builds the binding. It then fills
 * the base class and an AutoPayEnrollmentPresenter from the application component and attaches
 * this activity to the presenter. It reads requestCode from the intent extras and hooks each
 * tappable view and the terms checkbox to a listener, with an int kind that tells the controls
 * apart. A requestCode of 353 swaps in a different account image and title. Back always returns
 * RESULT_CANCELED.
 */
package com.cyvivik.acctmgt.feature.autopay.activities;

import com.google.android.gms.internal.mlkit_vision_barcode.BuildEnvironment;

import widgets.CheckedChangeListener;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fullstory.FS;
import com.google.android.gms.internal.gtm.AutopayEnrollmentBinding;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.di2.ViewModelComponent;

import views.AutoPayEnrollmentView;

import presenters.AutoPayEnrollmentPresenter;

import dagger.internal.Preconditions;
import dependency.DependencyProvider;
import listeners.EnrollmentClickListener;
import analytics.AnalyticsTracker;
import android.view.WindowManager;

public class AutoPayEnrollmentActivity extends BaseActivity implements AutoPayEnrollmentView {
    /**
     * Read from the "requestCode" extra in onCreate. It stays 0 when the intent has no extras, and
     * Bundle.getInt also gives 0 when the key is absent.
     */
    public int requestCode;
    /**
     * Built in onCreate and attached to this activity before any listener is set.
     */
    public AutoPayEnrollmentPresenter presenter;
    public TempDataRepository tempDataRepository;
    public AutopayEnrollmentBinding binding;

    @Override
    public final void onBackPressed() {
        // Back always cancels with an empty Intent, so the caller's onActivityResult sees
        // RESULT_CANCELED with no data extras, whatever was ticked.
        setResult(RESULT_CANCELED, new Intent());
        // finish right after setResult, so the result is the one delivered to the caller.
        finish();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Auto Pay Enroll");
        // Block screenshots and screen recording when required
        if (BuildEnvironment.isProduction(BuildEnvironment.current())) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent; the root is used as the binding's ConstraintLayout and as the
        // content view.
        View inflate = layoutInflater.inflate(R.layout.layout_autopay_enrollment, null, false);
        // viewId is advanced before each lookup, so the exception at the end names the first view
        // that is missing. For example, a layout without enrollNowbutton throws with
        // R.id.enrollNowbutton.
        int viewId = R.id.autoPayAccountImage;
        ImageView accountImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.autoPayAccountImage);
        if (accountImage != null) {
            viewId = R.id.autoPayCardViewContainer;
            CardView cardViewContainer = (CardView) ViewBindings.findChildViewById(inflate, R.id.autoPayCardViewContainer);
            if (cardViewContainer != null) {
                viewId = R.id.autoPayTermCheckBox;
                CheckBox termCheckBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.autoPayTermCheckBox);
                if (termCheckBox != null) {
                    viewId = R.id.autoPayTickImage;
                    ImageView tickImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.autoPayTickImage);
                    if (tickImage != null) {
                        viewId = R.id.autoPayTitleTextView;
                        TextView titleTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.autoPayTitleTextView);
                        if (titleTextView != null) {
                            viewId = R.id.autoPaydetailTextView;
                            TextView detailTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.autoPaydetailTextView);
                            if (detailTextView != null) {
                                viewId = R.id.autoPayfooterTextview;
                                TextView footerTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.autoPayfooterTextview);
                                if (footerTextView != null) {
                                    viewId = R.id.autoPaytermsTextView;
                                    TextView termsTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.autoPaytermsTextView);
                                    if (termsTextView != null) {
                                        viewId = R.id.autopay_enrollment_info_text;
                                        TextView infoTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.autopay_enrollment_info_text);
                                        if (infoTextView != null) {
                                            viewId = R.id.enrollNowbutton;
                                            CricketButton enrollNowButton = (CricketButton) ViewBindings.findChildViewById(inflate, R.id.enrollNowbutton);
                                            if (enrollNowButton != null) {
                                                viewId = R.id.imgVwClose;
                                                ImageView closeImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgVwClose);
                                                if (closeImage != null) {
                                                    viewId = R.id.termsAndconditinsLabel;
                                                    TextView termsLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.termsAndconditinsLabel);
                                                    if (termsLabel != null) {
                                                        viewId = R.id.termsAndconditionsNote;
                                                        TextView termsNote = (TextView) ViewBindings.findChildViewById(inflate, R.id.termsAndconditionsNote);
                                                        if (termsNote != null) {
                                                            viewId = R.id.titleDivider;
                                                            View titleDivider = ViewBindings.findChildViewById(inflate, R.id.titleDivider);
                                                            if (titleDivider != null) {
                                                                // All thirteen child views were found, so the
                                                                // binding can be built; the root itself needs no
                                                                // lookup.
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                binding = new AutopayEnrollmentBinding(constraintLayout, accountImage, cardViewContainer, termCheckBox, tickImage, titleTextView, detailTextView, footerTextView, termsTextView, infoTextView, enrollNowButton, closeImage, termsLabel, termsNote, titleDivider);
                                                                setContentView((View) constraintLayout);
                                                                ViewModelComponent appComponent = CricketApplication.component;
                                                                FirebaseAnalytics firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
                                                                // checkNotNull throws NullPointerException at once
                                                                // if the provider returns null, so a broken
                                                                // injection fails here and not at a later analytics
                                                                // call.
                                                                Preconditions.checkNotNull(firebaseAnalytics);
                                                                this.firebaseAnalytics = firebaseAnalytics;
                                                                AnalyticsTracker tracker = appComponent.analyticsTrackerProvider.get();
                                                                Preconditions.checkNotNull(tracker);
                                                                analyticsTracker = tracker;
                                                                // As in the other host activities, the base class
                                                                // fields are filled by hand, not by an injector.
                                                                sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
                                                                encryptionService = appComponent.encryptionServiceProvider.get();
                                                                stringsProvider = DependencyProvider.lazy(appComponent.stringsRepositoryProvider);
                                                                DependencyProvider.lazy(appComponent.tempDataRepositoryProvider);
                                                                OnlineAuthenticationService onlineAuthenticationService = appComponent.onlineAuthenticationServiceProvider.get();
                                                                AuthService authService = appComponent.authServiceProvider.get();
                                                                EncryptionService presenterEncryptionService = appComponent.encryptionServiceProvider.get();
                                                                SharedPreferencesRepository presenterPreferences = appComponent.sharedPreferencesRepositoryProvider.get();
                                                                CmsService cmsService = appComponent.cmsServiceProvider.get();
                                                                ShopService shopService = (ShopService) appComponent.shopServiceProvider.get();
                                                                TempDataRepository presenterTempData = appComponent.tempDataRepositoryProvider.get();
                                                                // The constructor takes seven dependencies. The
                                                                // fields set just after it are not yet assigned
                                                                // while the constructor runs.
                                                                AutoPayEnrollmentPresenter enrollmentPresenter = new AutoPayEnrollmentPresenter(onlineAuthenticationService, authService, presenterEncryptionService, presenterPreferences, appComponent.sessionStoreProvider.get(), cmsService, presenterTempData);
                                                                enrollmentPresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
                                                                enrollmentPresenter.cacheStore = appComponent.cacheStoreProvider.get();
                                                                enrollmentPresenter.cmsService = appComponent.cmsServiceProvider.get();
                                                                enrollmentPresenter.applicationIdentifierService = appComponent.applicationIdentifierServiceProvider.get();
                                                                FirebaseAnalytics presenterAnalytics = appComponent.firebaseAnalyticsProvider.get();
                                                                // The presenter's analytics instance is checked the
                                                                // same way before it is stored.
                                                                Preconditions.checkNotNull(presenterAnalytics);
                                                                enrollmentPresenter.firebaseAnalytics = presenterAnalytics;
                                                                enrollmentPresenter.paymentsService = appComponent.paymentsServiceProvider.get();
                                                                presenter = enrollmentPresenter;
                                                                tempDataRepository = appComponent.tempDataRepositoryProvider.get();
                                                                // setPaymentLifecycle and attachView both come after
                                                                // every presenter field is assigned, so the
                                                                // presenter is complete when this activity is
                                                                // attached.
                                                                setPaymentLifecycle(presenter);
                                                                presenter.attachView(this);
                                                                Bundle extras = getIntent().getExtras();
                                                                // getExtras returns null when the intent carries no
                                                                // extras; then requestCode keeps its default of 0.
                                                                if (extras != null) {
                                                                    requestCode = extras.getInt("requestCode");
                                                                }
                                                                ((TextView) binding.termsTextView).setOnClickListener(new EnrollmentClickListener(this,0));
                                                                ((CricketButton) binding.enrollNowButton).setOnClickListener(new EnrollmentClickListener(this,1));
                                                                ((TextView) binding.termsNote).setOnClickListener(new EnrollmentClickListener(this,2));
                                                                ((TextView) binding.termsLabel).setOnClickListener(new EnrollmentClickListener(this,3));
                                                                ((ImageView) binding.tickImage).setOnClickListener(new EnrollmentClickListener(this,4));
                                                                ((CheckBox) binding.termCheckBox).setContentDescription("Terms and conditions are currently declined");
                                                                ((CheckBox) binding.termCheckBox).setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
                                                                ((ImageView) binding.closeImage).setOnClickListener(new EnrollmentClickListener(this,5));
                                                                // hasExtra is checked before getExtras is
                                                                // dereferenced. Only a requestCode of exactly 353
                                                                // swaps the icon and title; any other value,
                                                                // including 0, keeps the layout's defaults.
                                                                if (getIntent().hasExtra("requestCode") && getIntent().getExtras().getInt("requestCode") == 353) {
                                                                    Drawable icon = FS.Resources_getDrawable(getResources(), R.drawable.ic_samsung_pay_icon);
                                                                    ((ImageView) binding.accountImage).setImageDrawable(icon);
                                                                    ((TextView) binding.titleTextView).setText("Do you  want to enroll in Auto Pay using Samsung Pay?");
                                                                }
                                                                // Returning here is the only way past the throw
                                                                // below.
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null; the message names the view whose
        // id viewId held at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
