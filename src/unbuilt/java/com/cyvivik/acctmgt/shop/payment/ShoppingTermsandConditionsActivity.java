/*
 * Shows payment terms HTML passed in by the launching intent and lets the user continue only while
 * the terms checkbox is ticked. Continue either closes the screen with RESULT_OK for two wallet
 * titles, or builds a payment card from cached card and shipment data and sends a payment-profile
 * request. When no card or shipment data is cached, it goes straight to the review screen. The
 * TermsPresenter is assembled by hand from AppComponent providers and attached to this activity,
 * so it can call back into showProgress, showError and navigateToConfirmation.
 */
package com.cyvivik.acctmgt.shop.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.shopUtil.ShopPaymentCard;
import com.cyvivik.acctmgt.data.models.request.shopUtil.ShopPaymentProfileRequest;
import com.cyvivik.acctmgt.data.models.request.shopUtil.ShoppingCreditCard;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.shop.cart.CartDetailsActivity;
import com.cyvivik.acctmgt.shop.review.ActivityReview;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;
import com.cyvivik.acctmgt.views.v2.toolbar.ShoppingToolbar;

import app.core.shared.analytics.tracking.AnalyticsTracker;
import app.core.shared.di.AppComponent;
import app.core.shared.di.session.SessionStore;
import app.core.shared.shop.terms.PaymentErrorConsumer;
import app.core.shared.shop.terms.PaymentSuccessConsumer;
import app.core.shared.shop.terms.TermsPresenter;
import app.core.shared.shop.terms.TermsView;
import app.core.shared.ui.CmsWebViewClient;

import f.c.a;

/**
 * Implements TermsView so the presenter can drive this screen; presenter callbacks arrive through
 * showError and navigateToConfirmation below.
 */
public class ShoppingTermsandConditionsActivity extends BaseActivity implements TermsView {
    /**
     * Holds the activity itself, set in the constructor, so anonymous listeners can build intents
     * without qualifying this.
     */
    public Context context;
    public TermsPresenter presenter;

    public CricketButton continueButton;

    public ShoppingToolbar toolbar;
    public CricketCmsWebView cmsWebView;
    public CheckBox termsCheckBox;
    /**
     * Title and content start empty and are replaced by intent extras in onCreate; paymentType is
     * only forwarded to the cart screen.
     */
    public String title = "";
    public String content = "";
    public String paymentType;
    public TextView errorView;
    public TextView titleView;

    public ShoppingTermsandConditionsActivity(){
        context = this;
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_shopping_tc);

        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analytics = AnalyticsTracker.create(component.analyticsModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsRepositoryLazy = a.a(component.stringsRepositoryProvider);
        a.a(component.tempDataRepositoryProvider);
        AuthService service = component.authServiceProvider.get();
        ShopService service1 = component.shopServiceProvider.get();
        EncryptionService service2 = component.encryptionServiceProvider.get();
        SharedPreferencesRepository repository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        StringsRepository repository1 = component.stringsRepositoryProvider.get();
        TempDataRepository repository2 = component.tempDataRepositoryProvider.get();
        // Built with services and repositories from the component, after which four more fields
        // are set directly, since the constructor does not take them.
        TermsPresenter termsPresenter = new TermsPresenter(service, service1, service2, repository, sessionStore, repository1, repository2);
        termsPresenter.tempData = component.tempDataRepositoryProvider.get();
        termsPresenter.utils = component.utilsProvider.get();
        termsPresenter.cmsService = component.cmsServiceProvider.get();
        termsPresenter.sessionData = component.provideSessionData();
        presenter = termsPresenter;

        // Registration with the base activity and attaching the view happen before any listener is
        // set, because the continue handler reads presenter.view.
        super.registerPresenter(termsPresenter);
        presenter.attachView(this);

        this.toolbar = (ShoppingToolbar)findViewById(R.id.toolbar);
        this.toolbar.getBack().setOnClickListener(new View.OnClickListener() {
                                                      public void onClick(View param1) {
                                                          // Back reports -1, which is Activity.RESULT_OK, so
                                                          // the caller sees success rather than cancellation
                                                          // even when leaving from the toolbar.
                                                          ShoppingTermsandConditionsActivity.this.setResult(-1);
                                                          ShoppingTermsandConditionsActivity.this.finishWithTransition(ResultCode.BACK);
                                                      }
                                                  });

        cmsWebView = findViewById(R.id.web_view);
        termsCheckBox = findViewById(R.id.terms_checkbox);
        continueButton = findViewById(R.id.continue_button);

        // The checkbox is the only code here that toggles the continue button; the content
        // description is rewritten on each change so screen readers announce the new state.
        termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked){
                    termsCheckBox.setContentDescription(termsCheckBox.getText() + "  is selected. Double tap to unselect");
                    continueButton.setEnabled(true);
                } else {
                    termsCheckBox.setContentDescription(termsCheckBox.getText() + "  is unselected. Double tap to select");
                    continueButton.setEnabled(false);
                }
            }
        });

        //Get title and content
        Intent intent = this.getIntent();

        // When the title equals one specific long heading, it is shortened to "Terms and
        // Conditions" before it is shown anywhere.
        if (intent != null){
            title = intent.getStringExtra("title");
            content = intent.getStringExtra("content");
            paymentType = intent.getStringExtra("paymentType");
            if (title.equalsIgnoreCase("Cricket Wireless Payment Terms and Conditions")){
                title = "Terms and Conditions";
            }

        }

        // The toolbar shows the raw (possibly shortened) title at 14sp, while the heading below
        // may show a different text.
        toolbar.getShoppingToolbarTitle().setText(title);
        toolbar.getShoppingToolbarTitle().setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        toolbar.getShoppingToolbarCartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the cart passes paymentType along so the cart screen receives the same
                // value this screen was started with.
                Intent intent = new Intent(context,CartDetailsActivity.class);
                intent.putExtra("paymentType",paymentType);
                startActivity(intent);
            }
        });

        errorView = (TextView)findViewById(R.id.error_message);
        titleView = (TextView)findViewById(R.id.title);
        // Any title beginning with "Terms" is shown as "Terms & Conditions"; for example the
        // shortened "Terms and Conditions" becomes "Terms & Conditions", while other titles appear
        // unchanged.
        if (title.startsWith("Terms")) {
            titleView.setText("Terms & Conditions" );
        } else {
            titleView.setText(title);
        }

        // load the html content into the view
        CmsWebViewClient cmsClient = new CmsWebViewClient(this);

        // The web view client is installed through InstrumentInjector instead of calling
        // setWebViewClient on the view directly.
        InstrumentInjector.setWebViewClient(cmsWebView, cmsClient);



        if (content != null) {
            // Content is wrapped in a div carrying the payment-terms-conditions-content class;
            // nothing is loaded when the content extra is absent.
            cmsWebView.loadStyledHtml("<div class=\"payment-terms-conditions-content\">" + content + "</div>");
        }

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Screen and event analytics are logged on every tap, before deciding which path
                // to take.
                analytics.setCurrentScreen(ShoppingTermsandConditionsActivity.this, "Terms & Conditions", null);
                analytics.logEvent("shop_terms", null);
                // For the two wallet titles, no payment profile is created; the screen just closes
                // with RESULT_OK and the back transition.
                if (title != null && title.equalsIgnoreCase("Google Pay") || title.equalsIgnoreCase("Samsung Pay") ){
                    ShoppingTermsandConditionsActivity.this.setResult(-1);
                    ShoppingTermsandConditionsActivity.this.finishWithTransition(ResultCode.BACK);
                } else {
                    // This branch works on the presenter's fields directly; the presenter's view
                    // is this activity, so showProgress shows progress here.
                    TermsPresenter termsPresenter = presenter;
                    termsPresenter.view.showProgress();
                    // A missing order id becomes an empty string so the request below always gets
                    // a non-null id.
                    String orderId = termsPresenter.tempDataRepository.getOrderId() != null ? termsPresenter.tempDataRepository.getOrderId() : "";
                    ShoppingCreditCard shoppingCreditCard = termsPresenter.tempDataRepository.getShoppingCreditCard();
                    // Cached shipment details only overwrite the presenter's copy when present, so
                    // an earlier value on the presenter is kept otherwise.
                    if (termsPresenter.tempDataRepository.getShoppingShipmentDetails() != null) {
                        termsPresenter.shipmentDetails = termsPresenter.tempDataRepository.getShoppingShipmentDetails();
                    }
                    // The card is built only when both card and shipment exist; the cardholder
                    // name is first name plus a space plus last name, and the expiration string
                    // must have at least four characters for both substrings.
                    if (shoppingCreditCard != null && termsPresenter.shipmentDetails != null) {
                        // expiration date is MMYY
                        termsPresenter.paymentCard = new ShopPaymentCard(shoppingCreditCard.getCardNumber(),
                                shoppingCreditCard.getCardExpirationDate().substring(0, 2),
                                shoppingCreditCard.getCardExpirationDate().substring(2, 4),
                                termsPresenter.shipmentDetails.getFirstName() + " " + termsPresenter.shipmentDetails.getLastName(),
                                termsPresenter.shipmentDetails.getAddress().getZipCode(),
                                shoppingCreditCard.getSecurityCode());
                    }
                    // paymentCard lives on the presenter, so a card built on an earlier tap still
                    // qualifies here even if no card is cached now.
                    if (termsPresenter.paymentCard != null && termsPresenter.shipmentDetails != null) {
                        termsPresenter.view.showProgress();
                        // The request carries the order id, a false flag, the card and the
                        // shipment address; the outcome is handled by PaymentSuccessConsumer or
                        // PaymentErrorConsumer, each given the presenter.
                        ShopPaymentProfileRequest request = new ShopPaymentProfileRequest(orderId, false, termsPresenter.paymentCard,
                                termsPresenter.shipmentDetails.getAddress());
                        termsPresenter.disposables.a(termsPresenter.shopService.createPaymentProfile(request).d(termsPresenter.scheduler)
                                .i(new PaymentSuccessConsumer(termsPresenter), new PaymentErrorConsumer(termsPresenter)));
                    } else {
                        // Without card or shipment data there is nothing to submit, so the flow
                        // moves straight to review.
                        termsPresenter.view.navigateToConfirmation();
                    }
                }
            }
        });
    }

    /**
     * Shows the message, moves focus to it and sends a focus event so accessibility services read
     * it out.
     */
    @Override
    public void showError(String message){
        errorView.setVisibility(View.VISIBLE);
        errorView.requestFocus();
        errorView.setText(message);
        errorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void navigateToConfirmation(){
        // Opens ActivityReview with the forward transition; this is also the target presenter code
        // reaches through the TermsView callback.
        Intent intent = new Intent(context, ActivityReview.class);
        startActivityWithTransition(intent, BaseActivity.ResultCode.FORWARD);
    }
    @Override
    public void onResume() {
        super.onResume();

    }


}
