/*
 * Presents the review step of a plan-change checkout. It shows the amount charged now, the new
 * monthly total and the card to be charged, and lets the user submit, cancel, change the card or
 * open the charge details. onCreate builds a CheckoutReviewPresenter from the application
 * component's providers, attaches itself as the presenter's view, and wires click handlers that
 * drive the presenter's order and payment calls. onResume reads the cart amounts and the card from
 * TempDataRepository each time the screen comes back to the front. The presenter calls back
 * through the CheckoutReviewView methods, and this class implements those that move on to payment,
 * confirmation or home. The "confirmCode" entry in temporary data decides whether an order already
 * exists, and so whether submit and cancel call the order service.
 */
package com.cyvivik.acctmgt.feature.mast.checkout.review;


import dependency.DependencyProvider;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fullstory.FS;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.request.CreateOrderRequest;
import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.model.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.mast.chargesdetail.ChargesDetailActivity;
import com.cyvivik.acctmgt.feature.mast.checkout.confirmation.MastCheckoutConfirmationActivity;
import com.cyvivik.acctmgt.feature.mast.payment.form.CheckoutPaymentActivity;

import viewutil.ViewInflater;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import com.cyvivik.acctmgt.R;
import checkoutreview.CancelOrderErrorCallback;
import checkoutreview.CancelOrderSuccessCallback;
import checkoutreview.CheckoutReviewPresenter;
import checkoutreview.CheckoutReviewView;
import checkoutreview.OrderCreateCallback;
import checkoutreview.OrderCreateErrorCallback;
import checkoutreview.PaymentErrorCallback;
import checkoutreview.PaymentSuccessCallback;

import da.AppConfig;
import loading.LoadingFragment;
import accessibility.AccessibilityDelegate;
import session.SessionStore;
import app.di2.ViewModelComponent;

/**
 * The public fields hold the bound views and the card details chosen in onResume, which the submit
 * handler and submitOneTimePayment read later.
 */
public class MastCheckoutReviewActivity extends BaseActivity implements CheckoutReviewView {
    public TextView monthlyDollars;
    public TextView monthlyCents;
    public TextView amountDueDollars;
    public TextView amountDueCents;
    public TextView amountPaid;
    public TextView cardHolderNameView;
    /**
     * The card text fields start empty so onResume can test them with isEmpty before any card
     * source has filled them. They keep their last values if a later resume finds no card.
     */
    public String cardHolderName = "";
    public TextView cardNumber;
    public String cardFullNumber = "";
    public TextView cardExpiration;
    public String cardExpirationText = "";
    public ConstraintLayout paymentContainer;
    public CricketButton submitButton;
    public TextView autoPayStatus;
    public CardView amountCard;
    /**
     * Card type code read by updateCardIcon. The empty default falls through to the generic card
     * icon.
     */
    public String cardType = "";
    public ImageView cardTypeIcon;
    public Button chargesDetailButton;
    public CheckoutReviewPresenter presenter;
    /**
     * Card passed to the payment call. onResume sets it either to the temporary card or to a card
     * built only from the auto-pay profile id, and it stays null when the chosen source has no
     * card.
     */
    public CreditCard creditCard;
    /**
     * Postal code sent with a one-time payment, taken from temporary data or from the auto-pay
     * profile.
     */
    public String zipCode = "";

    public static final int DEFAULT_INDEX = 0;
    /**
     * Fixed US locale for both amount formatters in onResume, so the decimal separator is a dot
     * and currency text uses the dollar sign whatever the device settings are.
     */
    public Locale locale = new Locale("en", "US");
    public TempDataRepository tempDataRepository;
    public ImageView backButton;

    @Override
    public final void setupToolbar() {
        setTitle(R.string.app_name_accessibility);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mast_activity_checkout_review);

        // All services come from the application-wide component. The presenter is built by hand,
        // and its tempDataRepository and cmsService fields are then assigned again from the same
        // providers.
        ViewModelComponent appComponent = CricketApplication.component;
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        DependencyProvider.lazy(appComponent.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = appComponent.onlineAuthenticationServiceProvider.get();
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore appSettings = appComponent.sessionStoreProvider.get();
        UsageService usageService = (UsageService) appComponent.usageServiceProvider.get();
        CmsService cmsService = appComponent.cmsServiceProvider.get();
        TempDataRepository tempData = appComponent.tempDataRepositoryProvider.get();
        PaymentsService paymentsService = appComponent.paymentsServiceProvider.get();
        CheckoutReviewPresenter checkoutReviewPresenter = new CheckoutReviewPresenter(onlineAuthenticationService,
                authService, encryptionService, preferencesRepository, appSettings, usageService, cmsService,
                tempData, paymentsService);
        checkoutReviewPresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        checkoutReviewPresenter.cmsService = appComponent.cmsServiceProvider.get();
        presenter = checkoutReviewPresenter;
        tempDataRepository = appComponent.tempDataRepositoryProvider.get();

        //Bind this view and the elements with this view to the presenter
        setPaymentLifecycle(presenter);
        presenter.attachView(this);
        ActionBar actionBar = getSupportActionBar();

        // Replaces the standard title with a custom action bar layout that fills the whole bar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        LayoutInflater inflater = getLayoutInflater();
        View actionBarView = inflater.inflate(R.layout.mast_custom_action_bar,null);

        actionBarView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        actionBar.setCustomView(actionBarView);

        // The custom view's parent is cast to Toolbar, and both insets are set to 0 to remove the
        // default start padding so the layout reaches the edges.
        Toolbar parent = (Toolbar) actionBarView.getParent();
        parent.setContentInsetsAbsolute(0, 0);
        // The back arrow lives in the custom action bar layout, so it can only be found after
        // setCustomView. Tapping it reports RESULT_OK and closes with transition 3, just as a
        // confirmed cancel does.
        backButton = (ImageView) findViewById(R.id.back_button);
        ViewInflater.setupView(backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finishWithTransition(3);
            }
        });
        // The amount container title acts as a cancel link. It asks for confirmation before
        // discarding the checkout, and "No" only closes the dialog.
        TextView cancelText = (TextView) findViewById(R.id.amount_container_title);
        FS.setAccessibilityDelegate(cancelText, new AccessibilityDelegate());
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MastCheckoutReviewActivity.this);
                builder.setTitle("Cancel Changes")
                        .setMessage("Are you sure you want to cancel your changes?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                CheckoutReviewPresenter checkoutPresenter = presenter;
                                // Without a confirmation code no order exists yet, so only the local cart is cleared
                                if (checkoutPresenter.tempDataRepository.getString("confirmCode") == null) {
                                    AppConfig.clear();
                                    checkoutPresenter.tempDataRepository.resetMastCart();
                                    checkoutPresenter.view.openHome();
                                } else {
                                    // The order already exists on the server, so it is cancelled
                                    // there. The success and error callbacks receive the presenter
                                    // and handle the outcome.
                                    checkoutPresenter.view.showProgress();
                                    checkoutPresenter.disposables.add(checkoutPresenter.ordersService
                                            .cancelOrder(checkoutPresenter.tempDataRepository.getString("confirmCode"))
                                            .compose(checkoutPresenter.defaultTransformer)
                                            .subscribe(new CancelOrderSuccessCallback(checkoutPresenter),
                                                    new CancelOrderErrorCallback(checkoutPresenter)));
                                }
                                // Runs after both branches, so the activity finishes at once and
                                // does not wait for the asynchronous cancel to complete.
                                setResult(RESULT_OK);
                                finishWithTransition(3);
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        });
        // The heading is first set from a string resource and then overwritten with "Checkout"
        // near the end of onCreate, so the literal is what shows.
        TextView title = (TextView) findViewById(R.id.heading);

        title.setText(R.string.mast_submit_payment);
        amountCard = (CardView) findViewById(R.id.amount_container_cardview);
        monthlyDollars = (TextView) findViewById(R.id.monthly_dollars);
        monthlyCents = (TextView) findViewById(R.id.monthly_cents);
        amountDueDollars = (TextView) findViewById(R.id.amount_due_dollars);
        amountDueCents = (TextView) findViewById(R.id.amount_due_cents);
        amountPaid = (TextView) findViewById(R.id.amount_paid_value);
        cardHolderNameView = (TextView) findViewById(R.id.payment_method_name);
        cardNumber = (TextView) findViewById(R.id.payment_method_number);
        cardExpiration = (TextView) findViewById(R.id.payment_method_expiration);
        paymentContainer = (ConstraintLayout) findViewById(R.id.payment_container);
        submitButton = (CricketButton) findViewById(R.id.submit_button);
        autoPayStatus = (TextView) findViewById(R.id.amount_due_title);
        cardTypeIcon = (ImageView) findViewById(R.id.card_type_icon);
        chargesDetailButton = (Button) findViewById(R.id.charge_detail_button);

        // The loading fragment is added only when the layout has a progress container.
        if (findViewById(R.id.progress_container) != null) {
            LoadingFragment loadingFragment = LoadingFragment.newInstance(4);

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.progress_container, loadingFragment)
                    .commit();
        }

        // Tapping the payment card opens the card form. On return, onResume reads the card again,
        // so a changed card appears without extra code here.
        paymentContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                BaseActivity b = MastCheckoutReviewActivity.this;
                Intent intent = new Intent(b, CheckoutPaymentActivity.class);
                b.startActivity(intent);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Progress is shown and the back arrow is hidden before the request starts, so the
                // user cannot leave while it is in flight. The analytics map is filled for the
                // order-submit event, with the account id stored under "ban".
                logScreenEvent(null, "edit_plans_features_submit", "Checkout");
                CheckoutReviewPresenter checkoutPresenter = presenter;
                checkoutPresenter.view.showProgress();
                checkoutPresenter.view.hideBackButton();
                checkoutPresenter.analyticsData.put("status", "SUCCESS");
                checkoutPresenter.analyticsData.put("eventName", "orderSubmit");
                checkoutPresenter.analyticsData.put("eventType", "plansAndServices");
                checkoutPresenter.analyticsData.put("ban",
                        checkoutPresenter.tempDataRepository.getAccountDetails().getAccountId());
                // The order request comes from the shared AppConfig instance and gets the current
                // token from shared preferences. futureActInd is kept so the create callback knows
                // whether the change takes effect later.
                CreateOrderRequest request = AppConfig.instance.buildCreateOrderRequest();
                request.setSessionToken(checkoutPresenter.sharedPreferencesRepository.getHaloToken());
                boolean futureActInd = request.isFutureActInd();
                // An order is created only once; with a confirmation code the order already exists
                if (checkoutPresenter.tempDataRepository.getString("confirmCode") == null) {
                    checkoutPresenter.disposables.add(checkoutPresenter.ordersService
                            .createOrder(request.getActivityCode(), request.isFutureActInd(), request.getOrderInfo())
                            .compose(checkoutPresenter.defaultTransformer)
                            .subscribe(new OrderCreateCallback(checkoutPresenter, futureActInd),
                                    new OrderCreateErrorCallback(checkoutPresenter)));
                } else if (!futureActInd && checkoutPresenter.tempDataRepository.getMastAmountDue() > 0.0) {
                    // With an existing order, the card is charged now only for an immediate change
                    // with money due. For example, futureActInd false with an amount due of 25.0
                    // charges the card, while futureActInd true or an amount due of 0.0 goes
                    // straight to confirmation.
                    checkoutPresenter.view.submitOneTimePayment();
                } else {
                    checkoutPresenter.view.openCheckoutConfirmation();
                }
            }
        });

        // Opens the breakdown of charges with transition 1.
        chargesDetailButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MastCheckoutReviewActivity.this, ChargesDetailActivity.class);
                startActivityWithTransition(1, intent);
            }
        });
        title.setText("Checkout");

        //Bind the presenter and this
        presenter.attachView(this);
    }

    /**
     * Maps the card type code set in onResume to its brand icon. "DISCOVER", "AMEX", "VISA" and
     * "MC" each have their own icon, and any other string, including the empty default, gets the
     * generic card icon.
     */
    public final void updateCardIcon() {
        Drawable icon;
        switch (cardType) {
            case "DISCOVER":
                icon = FS.Resources_getDrawable(getResources(), R.drawable.ic_credit_card_discover);
                break;
            case "AMEX":
                icon = FS.Resources_getDrawable(getResources(), R.drawable.ic_credit_card_amex);
                break;
            case "VISA":
                icon = FS.Resources_getDrawable(getResources(), R.drawable.ic_credit_card_visa);
                break;
            case "MC":
                icon = FS.Resources_getDrawable(getResources(), R.drawable.ic_credit_card_mastercard);
                break;
            default:
                icon = FS.Resources_getDrawable(getResources(), R.drawable.ic_new_credit_card_icon);
        }
        cardTypeIcon.setImageDrawable(icon);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // "#0.00" always writes two decimals and at least one integer digit, so 45.5 becomes
        // "45.50" and 0.5 becomes "0.50". The dot split below relies on this.
        DecimalFormat decimalFormat = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(locale));
        double amountPaidValue;
        double amountDueValue;
        String mtm;

        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        // The amount paid now is zero when the effective indicator is set and is otherwise the
        // cart's amount due. The currency formatter turns 25.0 into "$25.00".
        amountPaidValue = tempDataRepository.getMastEffectiveIndicator() ? 0 : tempDataRepository.getMastAmountDue();
        String amountPaidAmount = "" + format.format(amountPaidValue);
        amountDueValue = tempDataRepository.getMastNewAmount();
        String amountDueAmount = "" + decimalFormat.format(amountDueValue);
        // The monthly total comes from the account's total recurring charge. With no account
        // details it is the empty string, and the monthly views then keep their layout text.
        mtm = tempDataRepository.getAccountDetails() != null
                ? ("" + decimalFormat.format(tempDataRepository.getAccountDetails().getTotalMRC())) : "";

        CreditCard cc = null;

        // There are three card sources. Auto-pay with a different card uses the stored temporary
        // card. Plain auto-pay uses the auto-pay profile. With no auto-pay, the temporary card is
        // used. AutoPay turned on in this checkout ("autoPayment") is on with the checkout's card.
        boolean autoPayTurnedOn = "yes".equals(tempDataRepository.getString("autoPayment"));
        if (tempDataRepository.getAutoPayExists() || autoPayTurnedOn) {
            autoPayStatus.setText("Auto Pay: ON");
            if (tempDataRepository.isAutoPayButUsingDifferentCard() || autoPayTurnedOn) {
                cc = tempDataRepository.getCreditCard();
                if (cc != null) {
                    // The stored expiration is split after its first two characters, so "0527"
                    // shows as "05/27". The same split is used for every card source below.
                    cardExpirationText = cc.getCardExpirationDate().substring(0, 2) + "/" + cc.getCardExpirationDate().substring(2, cc.getCardExpirationDate().length());
                    cardHolderName = cc.getCardName();
                    cardFullNumber = cc.getCardNumber();
                    cardType = cc.getCardType();
                    // A temporary card has no postal code of its own, so the code comes from the
                    // "zipCode" entry in temporary data.
                    zipCode = tempDataRepository.getString("zipCode");
                    updateCardIcon();
                }
                creditCard = cc;
            } else {
                AutoPayDetails details = tempDataRepository.getAutoPayDetails();

                if (details != null) {
                    cardExpirationText = details.getCardExpirationDate().substring(0, 2) + "/" + details.getCardExpirationDate().substring(2, details.getCardExpirationDate().length());
                    cardHolderName = details.getCardName();
                    cardFullNumber = details.getCardNumber();
                    cardType = details.getCardType();
                    zipCode = details.getPostalCode();

                    // The card handed to the payment call carries only the auto-pay payment
                    // profile id. The displayed name, number and expiry are copied into the text
                    // fields but not into this object.
                    cc = new CreditCard(details.getPaymentProfileId());
                    creditCard = cc;
                    updateCardIcon();
                }
            }
        } else {
            cc = tempDataRepository.getCreditCard();
            autoPayStatus.setText("Auto Pay: OFF");

            if (cc != null) {
                cardExpirationText = cc.getCardExpirationDate().substring(0, 2) + "/" + cc.getCardExpirationDate().substring(2, cc.getCardExpirationDate().length());
                cardHolderName = cc.getCardName();
                cardFullNumber = cc.getCardNumber();
                cardType = cc.getCardType();
                zipCode = tempDataRepository.getString("zipCode");
                updateCardIcon();
            }
            creditCard = cc;
        }

        // Masks all but the last four characters, so "1234567890123456" shows as "•••• •••• ••••
        // 3456". A non-empty number must have at least four characters for this substring.
        cardNumber.setText(cardFullNumber.isEmpty() ? "" : "•••• " + "•••• " + "•••• " + this.cardFullNumber.substring(this.cardFullNumber.length() - 4, this.cardFullNumber.length()));

        cardHolderNameView.setText(cardHolderName);
        cardExpiration.setText(cardExpirationText);
        amountPaid.setText(amountPaidAmount);
        // The split is on a literal dot, so "#0.00" output such as "45.50" becomes "45" and ".50".
        // DecimalFormat uses the en-US symbols, so the separator is a dot. If the text is empty,
        // there is only one part and the views keep their old text.
        String[] parts = amountDueAmount.split("\\.");
        String[] splitMTM = mtm.split("\\.");
        if (parts.length > 1) {
            amountDueDollars.setText(parts[0]);
            amountDueCents.setText("." + parts[1]);
        }

        if (splitMTM.length > 1) {
            monthlyDollars.setText(splitMTM[0]);
            monthlyCents.setText("." + splitMTM[1]);
        }

        // Hides the pay-now card when nothing is charged now, for example when the effective
        // indicator is set.
        if (amountPaidValue == 0) {
            amountCard.setVisibility(View.GONE);
        }
        // Runs whether or not a card source matched, so the icon follows whatever cardType is left
        // from the last card found.
        updateCardIcon();
    }

    @Override
    public final void hideBackButton() {
        backButton.setVisibility(View.GONE);
    }

    @Override
    public final void openCheckoutConfirmation() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, MastCheckoutConfirmationActivity.class);
        intent.putExtra("amountDue", "0.00");
        intent.putExtra("amountPaid", amountPaid.getText().toString());
        startActivity(intent);
    }

    @Override
    public final void openHome() {
        // Opens the home screen with selection key 0.
        Intent intent = new Intent(this, HomeActivityNew.class);
        intent.putExtra("fragmentSelectionKey", 0);
        startActivity(intent);
    }

    @Override
    public final void submitOneTimePayment() {
        // Charges the cart's amount due to the card chosen in onResume, using the payment
        // reference from AppConfig and the account PIN. Analytics record the card type and, for a
        // non-empty number, its last four characters. Math.max keeps the start index from going
        // negative, so a short number such as "123" is recorded whole.
        CheckoutReviewPresenter checkoutPresenter = presenter;
        String paymentReference = AppConfig.instance.paymentReference;
        CreditCard card = creditCard;
        checkoutPresenter.analyticsData.put("status", "SUCCESS");
        checkoutPresenter.analyticsData.put("eventName", "orderPayment");
        checkoutPresenter.analyticsData.put("eventType", "plansAndServices");
        checkoutPresenter.analyticsData.put("paymentMethod", "CREDITCARD");
        checkoutPresenter.analyticsData.put("cardType", card.getCardType());
        if (!card.getCardNumber().isEmpty()) {
            checkoutPresenter.analyticsData.put("cardNumber",
                    card.getCardNumber().substring(Math.max(0, card.getCardNumber().length() - 4)));
        }
        checkoutPresenter.analyticsData.put("amountTotal", "" + checkoutPresenter.tempDataRepository.getMastAmountDue());
        // The amount is narrowed from double to float for the payment call. The subscription is
        // added to the presenter's disposables, and the success and error callbacks take over from
        // here.
        checkoutPresenter.disposables.add(checkoutPresenter.paymentsService
                .makeOneTimePayment((float) checkoutPresenter.tempDataRepository.getMastAmountDue(), zipCode,
                        paymentReference, card, checkoutPresenter.tempDataRepository.getAccountPin())
                .compose(checkoutPresenter.defaultTransformer)
                .subscribe(new PaymentSuccessCallback(checkoutPresenter), new PaymentErrorCallback(checkoutPresenter)));
    }


}
