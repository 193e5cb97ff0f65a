/*
 * Runs the card entry screen: card number, expiration and security code fields beside front and
 * back card previews. In production builds onCreate first sets FLAG_SECURE. It then builds a
 * ShoppingPaymentInfoPresenter from the application component, points the presenter's view and
 * paymentView at this activity, looks up the views and attaches PaymentButtonListener,
 * CardTextListener and FieldTextListener objects, each carrying this activity and an integer
 * selector. The static helpers take the activity explicitly: animateCardFlip turns between the two
 * card layouts and getCardIcon maps a CardType to a drawable. showCardError either shows or clears
 * the card error area, depending on whether its message is empty.
 */
package com.cyvivik.acctmgt.feature.shop.payment;

import accessibility.ContentDescriptionDelegate;

import analytics.AnalyticsTracker;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import buttons.ButtonUtils;

import callbacks.FieldTextListener;
import callbacks.FlipAnimationListener;

import app.payments.CardType;

import com.google.common.base.Preconditions;

import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.textview.CustomEditableTextField;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.di2.ViewModelComponent;

import dependency.DependencyProvider;

import paymentview.CardTextListener;
import paymentview.PaymentButtonListener;
import paymentview.PaymentResult;
import paymentview.ShoppingPaymentInfoPresenter;

import session.SessionStore;

import com.google.android.gms.internal.mlkit_vision_barcode.BuildEnvironment;

public class ShoppingPaymentInfoActivity extends BaseActivity implements PaymentResult {

    public static final int DEFAULT_CODE;

    public CustomEditableTextField cardNumberField;
    public CustomEditableTextField securityCodeField;
    public CustomEditableTextField expirationField;
    public TextView expirationLabel;
    public TextView securityCodeLabel;
    public TextView cardNumberLabel;
    public TextView nameOnCardLabel;
    public FrameLayout frontCardLayout;
    public FrameLayout backCardLayout;
    public TextView errorText;
    public LinearLayout fieldContainer;
    public CricketButton continueButton;
    public CardType cardType = CardType.UNKNOWN;

    public String paymentType = "";

    public final ShoppingPaymentInfoActivity activity = this;

    public CricketLightToolbar toolbar;

    public ShoppingPaymentInfoPresenter presenter;

    public TextView titleText;
    public LinearLayout errorContainer;
    public LinearLayout buttonContainer;
    public TextView billingLabel;
    public TextView footerText;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Shop Payment Information");

        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays. It is set
        // only when BuildEnvironment reports production, so other builds can still be captured.
        if (BuildEnvironment.isProduction(BuildEnvironment.current())) {
            // Disables screenshot
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_shopping_payment_info_shoplegacy);

        ViewModelComponent component = CricketApplication.component;
        FirebaseAnalytics analytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(analytics);
        firebaseAnalytics = analytics;
        AnalyticsTracker tracker = component.analyticsTrackerProvider.get();
        Preconditions.checkNotNull(tracker);
        analyticsTracker = tracker;
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryption = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore requestManager = component.sessionStoreProvider.get();
        TempDataRepository tempData = component.tempDataRepositoryProvider.get();
        StringsRepository strings = component.stringsRepositoryProvider.get();
        // The constructor takes five services. Everything else, including both tempRepository and
        // tempDataRepository, is assigned as a field afterwards, so none of it is available while
        // the constructor runs.
        ShoppingPaymentInfoPresenter paymentPresenter = new ShoppingPaymentInfoPresenter(onlineAuthenticationService,
                authService, encryption, preferences, requestManager);
        paymentPresenter.tempRepository = tempData;
        paymentPresenter.stringsRepository = strings;
        paymentPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        paymentPresenter.cacheStore = component.cacheStoreProvider.get();
        paymentPresenter.cmsService = component.cmsServiceProvider.get();
        paymentPresenter.serviceHelper = component.networkUtils();
        paymentPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        // The card's payment profile is made with the shop's service.
        paymentPresenter.shopService = (ShopService) component.shopServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(presenterAnalytics);
        paymentPresenter.firebaseAnalytics = presenterAnalytics;
        presenter = paymentPresenter;
        setPaymentLifecycle(paymentPresenter);

        ShoppingPaymentInfoPresenter currentPresenter = presenter;
        // Both presenter view references point at this activity, which implements PaymentResult.
        currentPresenter.view = this;
        currentPresenter.paymentView = this;

        toolbar = findViewById(R.id.imei_toolbar);
        FS.setAccessibilityDelegate(toolbar, new ContentDescriptionDelegate(0));
        // PaymentButtonListener selectors on this screen: 0 for back, 1 for cart and 2 for
        // continue.
        toolbar
                .getBack()
                .setOnClickListener(new PaymentButtonListener(this, 0));

        toolbar
                .getLightToolbarCartButton()
                .setOnClickListener(new PaymentButtonListener(this, 1));

        frontCardLayout = findViewById(R.id.card_front_shoplegacy);
        FS.Resources_getDrawable(getResources(), R.drawable.ic_autopay_card_default);
        backCardLayout = findViewById(R.id.card_back_shoplegacy);
        fieldContainer = findViewById(R.id.shop_field_container_shoplegacy);
        cardNumberField = findViewById(R.id.card_number_field_shoplegacy);
        cardNumberLabel = findViewById(R.id.card_number_display_shoplegacy);
        expirationLabel = findViewById(R.id.card_expiration_display_shoplegacy);
        securityCodeLabel = findViewById(R.id.card_security_display_shoplegacy);
        nameOnCardLabel = findViewById(R.id.card_name_display_shoplegacy);
        expirationField = findViewById(R.id.card_expiration_field_shoplegacy);
        billingLabel = findViewById(R.id.card_billing_label_shoplegacy);
        securityCodeField = findViewById(R.id.card_security_field_shoplegacy);
        footerText = findViewById(R.id.update_email_pin_input);
        titleText = findViewById(R.id.shop_error_text);
        errorText = findViewById(R.id.card_error_text_shoplegacy);
        errorContainer = findViewById(R.id.card_error_container_shoplegacy);
        buttonContainer = findViewById(R.id.card_button_container_shoplegacy);
        continueButton = findViewById(R.id.shop_continue_button);
        ButtonUtils.styleButton(continueButton);
        continueButton.setOnClickListener(new PaymentButtonListener(this, 2));

        cardNumberField.setDefaultBackground(R.drawable.button_tertiary_background);
        // TYPE_NULL tells input methods this field offers no rich text connection, so they fall
        // back to sending plain key events.
        cardNumberField.setInputType(InputType.TYPE_NULL);
        // The card number and security code share CardTextListener with selectors 0 and 1. The
        // expiration field uses FieldTextListener with selector 0.
        cardNumberField.addTextWatcher(new CardTextListener(this, 0));

        expirationField.setDefaultBackground(R.drawable.button_tertiary_background);

        expirationField.addTextWatcher(new FieldTextListener(this, 0));

        securityCodeField.setDefaultBackground(R.drawable.button_tertiary_background);
        securityCodeField.addTextWatcher(new CardTextListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        // The result code is RESULT_FIRST_USER, not RESULT_OK. The caller gets paymentType
        // "Credit Card" with it.
        Intent payment = new Intent();
        payment.putExtra("paymentType", "Credit Card");
        setResult(RESULT_FIRST_USER, payment);
        finishWithTransition(3);
    }

    public static void animateCardFlip(ShoppingPaymentInfoActivity activity) {
        FrameLayout outView;
        FrameLayout inView;
        // The back layout's visibility picks the direction. While it is GONE, the front turns away
        // and the back turns in. Any other visibility, VISIBLE or INVISIBLE, flips to the front.
        if (activity.backCardLayout.getVisibility() == View.GONE) {
            // flip to back
            outView = activity.frontCardLayout;
            inView = activity.backCardLayout;
        } else {
            // flip to front
            outView = activity.backCardLayout;
            inView = activity.frontCardLayout;
        }
        // Timing: the out view turns from 0 to 90 degrees over 200 ms and ends edge-on. The reset
        // animator puts the in view at 270 degrees, also edge-on, in 0 ms. The in animator then
        // turns it from 270 to 360 over 200 ms to face the viewer, so if the second half follows
        // the first, a full flip takes about 400 ms.
        ObjectAnimator flipOutAnimatorSet =
                ObjectAnimator.ofFloat(outView, "rotationY", 0f, 90f);
        ObjectAnimator flipResetInAnimatorSet =
                ObjectAnimator.ofFloat(inView, "rotationY", 0f, 270f);
        ObjectAnimator flipInAnimatorSet =
                ObjectAnimator.ofFloat(inView, "rotationY", 270f, 360f);
        flipResetInAnimatorSet.setDuration(0);
        flipOutAnimatorSet.setDuration(200);
        flipInAnimatorSet.setDuration(200);
        // Only the out animator is started here. The reset and flip-in animators, both views and
        // selector 2 go to the FlipAnimationListener attached to it.
        flipOutAnimatorSet.start();
        flipOutAnimatorSet.addListener(
                new FlipAnimationListener(
                        activity,
                        outView,
                        flipResetInAnimatorSet,
                        inView,
                        flipInAnimatorSet,
                        2));
    }

    // Picks the card brand icon by the card type's position
    public static Drawable getCardIcon(ShoppingPaymentInfoActivity activity, CardType cardType) {
        // Ordinals follow CardType's declaration order, so reordering or inserting constants
        // changes which icon each type gets. Ordinals 1 to 6 each pick their own brand drawable; 0
        // and anything above 6 fall to the default one. A null cardType throws a
        // NullPointerException at the ordinal call.
        switch (cardType.ordinal()) {
            case 1:
                return FS.Resources_getDrawable(activity.getResources(), R.drawable.ic_card_visa_autopayhost);
            case 2:
                return FS.Resources_getDrawable(activity.getResources(), R.drawable.ic_card_mastercard_autopayhost);
            case 3:
                return FS.Resources_getDrawable(activity.getResources(), R.drawable.ic_card_amex_autopayhost);
            case 4:
                return FS.Resources_getDrawable(activity.getResources(), R.drawable.ic_card_diners_autopayhost);
            case 5:
                return FS.Resources_getDrawable(activity.getResources(), R.drawable.ic_card_discover_autopayhost);
            case 6:
                return FS.Resources_getDrawable(activity.getResources(), R.drawable.ic_card_jcb_autopayhost);
            default:
                return FS.Resources_getDrawable(activity.getResources(), R.drawable.ic_card_default_autopayhost);
        }
    }

    public final void showCardError(String errorMessage) {
        // An empty message clears the error and anything else shows it. The message must not be
        // null, since equalsIgnoreCase is called on it.
        if (!errorMessage.equalsIgnoreCase("")) {
            // To show an error, the field container switches to the error background, and the
            // message becomes both the text and the content description. It is then focused and
            // announced through a focus accessibility event.
            fieldContainer.setBackground(
                    FS.Resources_getDrawable(getResources(), R.drawable.button_link_background));
            errorContainer.setVisibility(View.VISIBLE);
            errorText.setText(errorMessage);

            errorText.setContentDescription(errorMessage);
            errorText.requestFocus();
            errorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } else {
            // Clearing hides the error container and restores the normal input background.
            // errorText keeps its old text and content description.
            errorContainer.setVisibility(View.GONE);
            fieldContainer.setBackground(
                    FS.Resources_getDrawable(getResources(), R.drawable.autopay_card_input_autopayhost));
        }
    }

}
