/*
 * Shows the final checkout review for an edited plan: the amount due, the new plan amount, the MRC
 * and the card that will be charged, and then submits the order. onCreate builds a presenter from
 * services taken from the application component, registers it and attaches this activity as its
 * view. The click handlers then work directly on the presenter's services and temp data
 * repository. onResume re-reads amounts and card data from the shared TempDataRepository each time
 * the screen shows, so a card chosen on the payment screen appears on return. Submitting creates
 * an order, pays the amount due or goes straight to confirmation, depending on whether a
 * "confirmCode" is already stored.
 */
package com.cyvivik.acctmgt.mast.checkout.review;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import androidx.fragment.app.FragmentManager;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.CreateOrderRequest;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.models.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.mast.chargesdetail.ChargesDetailActivity;
import com.cyvivik.acctmgt.mast.checkout.confirmation.MastCheckoutConfirmationActivity;
import com.cyvivik.acctmgt.mast.payment.form.CheckoutPaymentActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import app.account.core.accessibility.AccessibilityDelegate;
import app.account.core.analytics.tracking.AnalyticsTracker;
import app.account.core.injection.AppComponent;
import app.account.core.injection.services.ServiceDependency;
import app.account.core.mast.SummaryFragment;
import app.account.core.mast.cart.MastCart;
import app.account.core.mast.checkout.review.CancelOrderErrorConsumer;
import app.account.core.mast.checkout.review.CancelOrderSuccessConsumer;
import app.account.core.mast.checkout.review.CreateOrderErrorConsumer;
import app.account.core.mast.checkout.review.CreateOrderSuccessConsumer;
import app.account.core.mast.checkout.review.MastCheckoutReviewPresenter;
import app.account.core.mast.checkout.review.MastCheckoutReviewView;
import app.account.core.mast.checkout.review.PaymentErrorConsumer;
import app.account.core.mast.checkout.review.PaymentSuccessConsumer;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class MastCheckoutReviewActivity extends BaseActivity implements MastCheckoutReviewView {
    /**
     * Dollar and cent parts go in separate views; onResume fills them by splitting formatted
     * amounts at the decimal point.
     */
    public TextView mrcDollarsView, mrcCentsView, amountDollarsView, amountCentsView, amountDueView, cardNameView, cardNumberView, cardExpirationView, autoPayStatusView;
    public ConstraintLayout paymentMethodRow;
    public Button chargesButton;
    public CricketButton submitButton;
    public CardView cardView;
    public ImageView cardIconView;
    /**
     * The card fields start as "" so that, before any card source is found, the masked number at
     * the end of onResume stays blank instead of being cut to four digits.
     */
    public String cardHolderName = "";
    public String cardNumberValue = "";
    public String cardExpirationDate = "";
    public String cardType = "";
    public String postalCode = "";
    public TempDataRepository tempDataRepository;
    /**
     * Card passed to makeOneTimePayment; onResume replaces it with the card picked from the temp
     * repository or the auto pay details.
     */
    public CreditCard creditCard;
    public MastCheckoutReviewPresenter presenter;
    /**
     * Fixed US English locale, so formatted amounts always use '.' as the decimal separator, which
     * the split in onResume depends on.
     */
    public Locale locale = new Locale("en", "US");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mast_checkout_review);

        // Inject dependencies from the application component
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsTracker.create(component.applicationModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyDependency = f.c.a.a(component.lazyDependencyProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        ServiceDependency serviceDependency = component.serviceDependencyProvider.get();
        UsageService usageService = component.usageServiceProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        TempDataRepository tempRepository = component.tempDataRepositoryProvider.get();
        PaymentsService paymentsService = component.paymentsServiceProvider.get();
        // Extra presenter fields are set after construction and before registerPresenter and
        // attachView, so the presenter is complete before it gets a view.
        MastCheckoutReviewPresenter checkoutPresenter = new MastCheckoutReviewPresenter(authService, encryptionService,
                preferencesRepository, serviceDependency, usageService, cmsService, tempRepository, paymentsService);
        checkoutPresenter.baseTempDataRepository = component.tempDataRepositoryProvider.get();
        checkoutPresenter.injectedDependency = component.injectedDependencyProvider.get();
        checkoutPresenter.baseCmsService = component.cmsServiceProvider.get();
        checkoutPresenter.componentDependency = component.componentDependency();
        presenter = checkoutPresenter;
        // The activity keeps its own repository reference for onResume, separate from the
        // presenter's.
        tempDataRepository = component.tempDataRepositoryProvider.get();

        // After attachView, presenter.view refers to this activity; the click handlers below call
        // back into it through presenter.view.
        super.registerPresenter(presenter);
        presenter.attachView(this);

        // Replaces the default title with a custom layout holding the close icon and title text.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // Inflate your custom view
        View customView = getLayoutInflater().inflate(
                R.layout.activity_left_icon, null);

        // MATCH_PARENT lets the custom view fill the bar, and the toolbar insets are then zeroed
        // so the close icon sits at the very edge.
        customView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // Set the custom view
        actionBar.setCustomView(customView);


        ((Toolbar) customView.getParent()).setContentInsetsAbsolute(0, 0);

        closeButton = findViewById(R.id.action_bar_left_icon);
        closeButton.setVisibility(View.VISIBLE);
        // Closing returns RESULT_OK with a back transition and leaves any stored order untouched.
        closeButton.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finishWithTransition(TransitionDirection.BACK);
        });
        TextView cancelLink = findViewById(R.id.tv_cancel);
        cancelLink.setAccessibilityDelegate(new AccessibilityDelegate());
        // Cancel first asks for confirmation; only "Yes" runs the cancel logic.
        cancelLink.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(MastCheckoutReviewActivity.this);
            builder.setTitle("Cancel Changes");
            builder.setMessage("Are you sure you want to cancel your changes?");
            builder.setPositiveButton("Yes", (dialog, which) -> {
                // A null "confirmCode" means no order has been created yet. Otherwise a cancel
                // request is sent for that code, and its outcome goes to the cancel consumers,
                // which hold the presenter.
                if (presenter.tempDataRepository.getString("confirmCode") == null) {
                    // No order was created yet, so only the local cart is cleared
                    MastCart.reset();
                    presenter.tempDataRepository.resetMastCart();
                    presenter.view.navigateToHome();
                } else {
                    presenter.view.showProgressDialog();
                    presenter.compositeDisposable.a(presenter.orderService.cancelOrder(presenter.tempDataRepository.getString("confirmCode"))
                            .d(presenter.schedulerTransformer).i(new CancelOrderSuccessConsumer(presenter), new CancelOrderErrorConsumer(presenter)));
                }
                // This runs right after either branch, so the screen finishes without waiting for
                // the cancel request to complete.
                setResult(RESULT_OK);
                finishWithTransition(TransitionDirection.BACK);
            });
            // A null listener makes "No" simply close the dialog.
            builder.setNegativeButton("No", null);
            builder.show();
        });
        TextView title = findViewById(R.id.action_bar_title);
        title.setText(R.string.edit_your_plan);

        cardView = findViewById(R.id.card_entry_card_view);
        mrcDollarsView = findViewById(R.id.tv_mrc_dollars);
        mrcCentsView = findViewById(R.id.tv_mrc_cents);
        amountDollarsView = findViewById(R.id.tv_amount_dollars);
        amountCentsView = findViewById(R.id.tv_amount_cents);
        amountDueView = findViewById(R.id.tv_amount_due);
        cardNameView = findViewById(R.id.tv_card_name);
        cardNumberView = findViewById(R.id.tv_card_number);
        cardExpirationView = findViewById(R.id.tv_exp_date);
        paymentMethodRow = findViewById(R.id.cl_payment_method_row);
        submitButton = findViewById(R.id.btn_checkout_submit);
        autoPayStatusView = findViewById(R.id.card_entry_autopay_status_tv);
        cardIconView = findViewById(R.id.iv_card_icon);
        chargesButton = findViewById(R.id.btn_charges);

        // The summary fragment is added only when the layout has an fl_changes container; its
        // arguments 4 and "" are passed as they stand.
        if (findViewById(R.id.fl_changes) != null) {
            SummaryFragment summaryFragment = SummaryFragment.newInstance(4, "");
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().add(R.id.fl_changes, summaryFragment).commit();
        }

        // Opens card entry; any card chosen there is picked up when onResume runs again on return.
        paymentMethodRow.setOnClickListener(v -> startActivity(new Intent(this, CheckoutPaymentActivity.class)));

        // The progress dialog is shown and the close button hidden before any request starts, so
        // the screen cannot be closed through that button mid-checkout.
        submitButton.setOnClickListener(v -> {
            analyticsTracker.setCurrentScreen(this, "Checkout", null);
            analyticsTracker.logEvent("edit_plans_features_submit", null);
            presenter.view.showProgressDialog();
            presenter.view.hideCloseButton();
            // Builds the request from the cart singleton and adds the presenter's session token.
            CreateOrderRequest request = MastCart.instance.buildOrderRequest();
            request.setSessionToken(presenter.tokenProvider.getToken());
            boolean futureActInd = request.isFutureActInd();
            // There are three cases. With no stored confirmCode an order is created, and
            // futureActInd is passed on to the success consumer. With a code, futureActInd false
            // and an amount due above zero, the card is charged. Otherwise the flow goes straight
            // to confirmation. Example: a code is stored, futureActInd is false and the amount due
            // is 25.0, so submitPayment runs; with an amount due of 0.0 it navigates to
            // confirmation.
            if (presenter.tempDataRepository.getString("confirmCode") == null) {
                presenter.compositeDisposable.a(presenter.orderService.createOrder(request.getActivityCode(), request.isFutureActInd(), request.getOrderInfo())
                        .d(presenter.schedulerTransformer).i(new CreateOrderSuccessConsumer(presenter, futureActInd), new CreateOrderErrorConsumer(presenter)));
            } else if (!futureActInd && presenter.tempDataRepository.getMastAmountDue() > 0.0) {
                presenter.view.submitPayment();
            } else {
                presenter.view.navigateToConfirmation();
            }
        });

        // The static helper needs this activity to start the charges screen with a forward
        // transition.
        chargesButton.setOnClickListener(v -> openChargesDetails(this));

        title.setText("Checkout");
        presenter.attachView(this);
    }

    /**
     * Recomputes every label each time the screen becomes visible, including after returning from
     * the payment or charges screens.
     */
    @Override
    public void onResume() {
        super.onResume();

        // "#0.00" with no grouping always gives two decimals, for example 0.5 becomes "0.50" and
        // 1234.5 becomes "1234.50". tempDecimalFormat is the same object as df.
        DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(locale));
        DecimalFormat tempDecimalFormat = df;
        NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(locale);

        String amountDue = "";
        String amount = "";
        String mrc = "";
        double amountDueValue;
        // When the effective indicator is set, the amount due is forced to 0.0 whatever the stored
        // value. That also hides the card view further down. Otherwise a stored 25.0 shows as
        // "$25.00" through the US currency formatter.
        if (tempDataRepository.getMastEffectiveIndicator()) {
            amountDueValue = 0.0;
            amountDue = amountDue + currencyFormatter.format(amountDueValue);
        } else {
            amountDueValue = tempDataRepository.getMastAmountDue();
            amountDue = amountDue + currencyFormatter.format(amountDueValue);
        }
        amount = amount + tempDecimalFormat.format(tempDataRepository.getMastNewAmount());
        // MRC is formatted only when account details exist; otherwise mrc stays "" and the MRC
        // views keep their previous text.
        if (tempDataRepository.getAccountDetails() != null) {
            mrc = mrc + tempDecimalFormat.format((tempDataRepository.getAccountDetails().getTotalMRC()));
        }
        CreditCard paymentCreditCard = creditCard;
        // The card comes from one of three sources. With auto pay on and a different card, it is
        // the temp repository card plus the "zipCode" entry. With auto pay on and the same card,
        // it comes from the auto pay details, and the CreditCard is built from the payment profile
        // id only. With auto pay off, it is the temp repository card. Each source puts a slash
        // after the first two characters of the expiration, e.g. "0427" becomes "04/27".
        if (tempDataRepository.getAutoPayExists()) {
            autoPayStatusView.setText("Auto Pay: ON");
            if (tempDataRepository.isAutoPayButUsingDifferentCard()) {
                paymentCreditCard = tempDataRepository.getCreditCard();
                if (paymentCreditCard != null) {
                    cardExpirationDate = paymentCreditCard.getCardExpirationDate().substring(0, 2) + "/" + paymentCreditCard.getCardExpirationDate().substring(2, paymentCreditCard.getCardExpirationDate().length());
                    cardHolderName = paymentCreditCard.getCardName();
                    cardNumberValue = paymentCreditCard.getCardNumber();
                    cardType = paymentCreditCard.getCardType();
                    postalCode = tempDataRepository.getString("zipCode");
                    updateCardIcon();
                }
            } else {
                // When the auto pay details are null, paymentCreditCard keeps the previous
                // creditCard and the card fields keep their old values.
                AutoPayDetails autoPayDetails = tempDataRepository.getAutoPayDetails();
                if (autoPayDetails != null) {
                    cardExpirationDate = autoPayDetails.getCardExpirationDate().substring(0, 2) + "/" + autoPayDetails.getCardExpirationDate().substring(2, autoPayDetails.getCardExpirationDate().length());
                    cardHolderName = autoPayDetails.getCardName();
                    cardNumberValue = autoPayDetails.getCardNumber();
                    cardType = autoPayDetails.getCardType();
                    postalCode = autoPayDetails.getPostalCode();
                    paymentCreditCard = new CreditCard(autoPayDetails.getPaymentProfileId());
                    updateCardIcon();
                }
            }
        } else {
            // Here creditCard becomes whatever the repository returns, possibly null. In that case
            // the card text fields keep their earlier values.
            paymentCreditCard = tempDataRepository.getCreditCard();
            autoPayStatusView.setText("Auto Pay: OFF");
            if (paymentCreditCard != null) {
                cardExpirationDate = paymentCreditCard.getCardExpirationDate().substring(0, 2) + "/" + paymentCreditCard.getCardExpirationDate().substring(2, paymentCreditCard.getCardExpirationDate().length());
                cardHolderName = paymentCreditCard.getCardName();
                cardNumberValue = paymentCreditCard.getCardNumber();
                cardType = paymentCreditCard.getCardType();
                postalCode = tempDataRepository.getString("zipCode");
                updateCardIcon();
            }
        }
        // Stores the chosen card for submitPayment, so a payment uses the card from the most
        // recent onResume.
        creditCard = paymentCreditCard;
        String cleanCardNumber = cardNumberValue;
        // Only the last four digits are kept, e.g. "4111111111111111" becomes "•••• •••• ••••
        // 1111".
        String cleanCardNumberLabel = cleanCardNumber.isEmpty() ? "" : "•••• •••• •••• " + cleanCardNumber.substring(cleanCardNumber.length() - 4, cleanCardNumber.length());
        cardNumberView.setText(cleanCardNumberLabel);
        cardNameView.setText(cardHolderName);
        cardExpirationView.setText(cardExpirationDate);

        String amountDueLabel = amountDue;
        String amountLabel = amount;
        String mrcLabel = mrc;

        amountDueView.setText(amountDueLabel);
        // "#0.00" always gives two decimals, e.g. 45.5 becomes "45.50", which splits into "45" and
        // ".50". When the text has no '.', as with an empty MRC (no account details), the dollar
        // and cent views keep their previous text.
        String[] amountStrings = amountLabel.split("\\.");
        String[] mrcStrings = mrcLabel.split("\\.");
        if (amountStrings.length > 1) {
            amountDollarsView.setText(amountStrings[0]);
            amountCentsView.setText("." + amountStrings[1]);
        }
        if (mrcStrings.length > 1) {
            mrcDollarsView.setText(mrcStrings[0]);
            mrcCentsView.setText("." + mrcStrings[1]);
        }
        // An exact 0.0 amount due, forced or stored, leaves nothing to charge, so the card section
        // is hidden. onResume only ever hides it and never shows it again.
        if (amountDueValue == 0.0) {
            cardView.setVisibility(View.GONE);
        }
        // Also covers the paths where no card source was found; the icon follows whatever cardType
        // now holds, and the generic icon is used when it is "".
        updateCardIcon();
    }

    /**
     * Called through presenter.view by the submit handler before a request starts.
     */
    @Override
    public void hideCloseButton() {
        closeButton.setVisibility(View.GONE);
    }

    /**
     * Static so it can be used as a plain method reference target; it uses the base activity's
     * forward transition.
     */
    public static void openChargesDetails(MastCheckoutReviewActivity activity){
        activity.startActivityWithTransition(new Intent(activity, ChargesDetailActivity.class), TransitionDirection.FORWARD);
    }

    /**
     * Passes "0.00" as the remaining amount due, and the amount-due label text, such as "$25.00",
     * as the amount paid.
     */
    @Override
    public void navigateToConfirmation() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, MastCheckoutConfirmationActivity.class);
        intent.putExtra("amountDue", "0.00");
        intent.putExtra("amountPaid", amountDueView.getText().toString());
        startActivity(intent);
    }

    /**
     * The amount due is narrowed to float. The postal code and creditCard are the ones captured by
     * the last onResume, so onResume must have run first. The payment reference comes from the
     * cart singleton and the PIN from the repository. Results go to the payment consumers, which
     * hold the presenter.
     */
    @Override
    public void submitPayment()
    {
        presenter.compositeDisposable.a(presenter.paymentsService.makeOneTimePayment((float) presenter.tempDataRepository.getMastAmountDue(),
                postalCode, MastCart.instance.paymentReference, creditCard, presenter.tempDataRepository.getAccountPin())
                .d(presenter.schedulerTransformer).i(new PaymentSuccessConsumer(presenter), new PaymentErrorConsumer(presenter)));
    }

    /**
     * Hides the progress dialog opened by submit or cancel before the base activity shows the
     * error for the code.
     */
    @Override
    public void handleCode(int code) {
        hideProgressDialog();
        showErrorForCode(code);
    }


    /**
     * Maps the card type codes "VS", "MC", "AMEX" and "DISCOVER" to their icons; any other value,
     * including "", gets the generic card icon.
     */
    public final void updateCardIcon() {
        Drawable cardIcon;
        switch (cardType) {
            case "VS":
                cardIcon = getResources().getDrawable(R.drawable.ic_visa_icon);
                break;
            case "MC":
                cardIcon = getResources().getDrawable(R.drawable.ic_mastercard_login);
                break;
            case "AMEX":
                cardIcon = getResources().getDrawable(R.drawable.ic_amex);
                break;
            case "DISCOVER":
                cardIcon = getResources().getDrawable(R.drawable.ic_discover);
                break;
            default:
                cardIcon = getResources().getDrawable(R.drawable.ic_generic_cc);
        }
        cardIconView.setImageDrawable(cardIcon);
    }

    /**
     * Opens home with fragmentSelectionKey 0; the cancel path reaches this through presenter.view
     * after clearing the cart.
     */
    @Override
    public void navigateToHome() {
        Intent intent = new Intent(this, HomeActivityNew.class);
        intent.putExtra("fragmentSelectionKey", 0);
        startActivity(intent);
    }
}
