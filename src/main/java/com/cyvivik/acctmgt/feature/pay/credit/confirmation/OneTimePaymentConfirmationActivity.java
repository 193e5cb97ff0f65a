/*
 * Shows the receipt after a one-time card payment. onCreate pulls dependencies from the app
 * component into a PaymentSuccessTracker presenter whose activity and view point back at this
 * screen. It then fills the receipt from intent extras (amount, confirmation number, last four
 * digits, name, card type, enroll flag) and from the balance summary cached in TempDataRepository.
 * onResume sets the reactivation flag, empties that cache, picks the card icon, shows or hides the
 * due amount card, then resets the auth session and refreshes the access token. Because the cache
 * is emptied, onSaveInstanceState keeps the due amount and Auto Pay texts for a rebuilt screen.
 */
package com.cyvivik.acctmgt.feature.pay.credit.confirmation;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.model.Language;
import app.auth2.AuthManager;
import app.callback2.TaggedCallback;
import app.di2.ViewModelComponent;
import app.payment3.PaymentConfirmationClickListener;
import app.payment3.PaymentSuccessTracker;
import app.payments.CardType;
import ui.recycler.DividerItemDecoration;

import com.att.jallefen.common.beans.XEnv;
import com.fullstory.FS;
import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;

import session.SessionStore;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import halo.HaloXConfig;

public class OneTimePaymentConfirmationActivity extends BaseActivity {

    /**
     * Sent as the fragmentSelectionKey extra when returning home, so the home screen opens on its
     * first selection.
     */
    public static final int DEFAULT_SELECTION = 0;

    /**
     * Card code from the paymentCardType extra, such as "VISA" or "MC". The empty default keeps
     * the switch in onResume from seeing null when the intent has no extras.
     */
    public String cardType = "";
    public String paymentDescription = "";
    /**
     * Set from the enroll extra. It turns Auto Pay ON even when the repository reports no existing
     * Auto Pay.
     */
    public boolean enrolledInAutoPay = false;

    public ImageView cardIconView;
    public TextView cardLast4View;
    public TextView cardholderNameView;

    public TextView amountPaidView;
    public TextView confirmationNumberView;
    public TextView dateView;
    public TextView dueAmountView;

    public TextView autoPayStatusView;
    public RecyclerView detailsList;

    public Button homeButton;
    public Button secondaryButton;

    public TempDataRepository tempDataRepository;
    /**
     * The same object as paymentLifecycle. onCreate stores the paid amount in it, and onResume
     * reads its repositories and services.
     */
    public PaymentSuccessTracker presenter;

    public OneTimePaymentConfirmationActivity() {
        new Locale("en", "US");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("One Time Payment Confirmation");
        setContentView(R.layout.screen_one_time_payment_confirmation_new);

        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        tempDataRepository = component.tempDataRepositoryProvider.get();
        PaymentSuccessTracker paymentTrackingPresenter = new PaymentSuccessTracker(
                component.onlineAuthenticationServiceProvider.get(),
                component.authServiceProvider.get(),
                component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(),
                component.sessionStoreProvider.get(),
                component.stringsRepositoryProvider.get(),
                component.cmsServiceProvider.get(),
                component.tempDataRepositoryProvider.get(),
                component.accountAuthServiceProvider.get());
        paymentTrackingPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        paymentTrackingPresenter.cmsService = component.cmsServiceProvider.get();
        paymentTrackingPresenter.paymentsService = component.paymentsServiceProvider.get();
        paymentTrackingPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        paymentTrackingPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        paymentTrackingPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        paymentTrackingPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        // The same presenter backs both `presenter` and `basePresenter`. Its `activity`
        // and `view` point back at this activity so it can update the screen.
        presenter = paymentTrackingPresenter;
        paymentLifecycle = paymentTrackingPresenter;
        paymentTrackingPresenter.activity = this;
        paymentTrackingPresenter.view = this;

        ConstraintLayout successfulPaymentBanner = findViewById(R.id.constraintLayoutSuccessfulPaymentBanner);
        cardIconView = findViewById(R.id.imageViewCardIcon);
        confirmationNumberView = findViewById(R.id.textViewTransactionNumber);
        dateView = findViewById(R.id.textViewPaymentDate);
        dueAmountView = findViewById(R.id.textViewDueAmount);
        cardLast4View = findViewById(R.id.textViewLast4Credit);
        cardholderNameView = findViewById(R.id.textViewNameOnCard);
        TextView cardLabelView = findViewById(R.id.textViewCardLabel);
        amountPaidView = findViewById(R.id.textViewPaymentReceived);
        detailsList = findViewById(R.id.recyclerViewSpecialInstructions);
        homeButton = findViewById(R.id.buttonGoToAccountOverview);
        secondaryButton = findViewById(R.id.button_secondary_action);
        autoPayStatusView = findViewById(R.id.textViewAutoPayStatus);
        // The Auto Pay Learn More link is always hidden on this screen.
        findViewById(R.id.textViewLearnMoreAutoPay).setVisibility(View.GONE);

        homeButton.setOnClickListener(new PaymentConfirmationClickListener(this, 0));
        secondaryButton.setOnClickListener(new PaymentConfirmationClickListener(this, 1));

        // Cleared first, so the field stays blank when the intent carries no extras.
        confirmationNumberView.setText("");

        NumberFormat numberFormat = new DecimalFormat("#0.00");

        CardView dueAmountLayout = findViewById(R.id.cardDueAmount);

        //Getting current date
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
        // Uses the device's date when the screen is created, as two-digit month, two-digit day and
        // four-digit year.
        String formattedDate = simpleDateFormat.format(new Date());
        dateView.setText(formattedDate);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String amountReceived = extras.getString("amountReceived");
            String confirmationNumber = extras.getString("confirmationNumber");
            // Bundle.getString with a default also returns "" when the key maps to null, so
            // cardType is never null.
            cardType = extras.getString("paymentCardType", "");
            paymentDescription = extras.getString("paymentContentDes");

            // The due amount left after this payment is shown only when a balance summary with a
            // due amount is cached. It gets a dollar sign and two decimals.
            if(tempDataRepository.getBalanceSummary() != null && tempDataRepository.getBalanceSummary().getDueAmount() != null) {
                // Remaining due is balanceDue minus the amount paid, written with two decimals.
                // For example, 50.0 due and "20" paid gives "$30.00". A missing or non-numeric
                // amountReceived throws here.
                dueAmountView.setText("$" + numberFormat.format(AppHelpers.balanceDue(tempDataRepository) - Double.valueOf(extras.getString("amountReceived"))));
            }

            double paymentAmount = Double.valueOf(amountReceived);
            // Kept on the presenter so onResume can compare it with AppHelpers.balanceDue(repository).
            presenter.amount = paymentAmount;
            // US currency formatting: 20.5 becomes "$20.50".
            String formattedAmount = NumberFormat.getCurrencyInstance(new Locale("en", "US")).format(paymentAmount);
            confirmationNumberView.setText(confirmationNumber);
            amountPaidView.setText(formattedAmount);

            String last4 = extras.getString("last4");
            String name = extras.getString("name");
            cardLast4View.setVisibility(View.VISIBLE);

            if (last4 != null) {
                // Prints three masked groups and then the real last four digits. Without last4 the
                // view keeps its layout text.
                cardLast4View.setText("\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 " + last4);
                // The regex puts a space after every character except the last, so "1234" becomes
                // "1 2 3 4" and the digits are read out one by one.
                cardLast4View.setContentDescription("Card ending in " + last4.replaceAll(".(?!$)", "$0 "));
            }

            cardholderNameView.setText(name);

            enrolledInAutoPay = extras.getBoolean("enroll");

        }

        // ON if either the cached Auto Pay flag or the enroll extra is true. With no extras, only
        // the cache decides.
        if (tempDataRepository.getAutoPayExists() || enrolledInAutoPay) {
            autoPayStatusView.setText("Auto Pay: ON");
        } else {
            autoPayStatusView.setText("Auto Pay: OFF");
        }
        // onResume has cleared the temp data read above, so a rebuilt screen (rotation, restore)
        // shows the due amount and Auto Pay status the one before showed, from its saved state.
        if (savedInstanceState != null) {
            dueAmountView.setText(savedInstanceState.getCharSequence("dueAmount"));
            autoPayStatusView.setText(savedInstanceState.getCharSequence("autoPayStatus"));
        }

        Drawable divider = ContextCompat.getDrawable(this, R.drawable.thin_black_divider);
        detailsList.addItemDecoration(new DividerItemDecoration(divider));
        detailsList.setHasFixedSize(true);
        detailsList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence("dueAmount", dueAmountView.getText());
        outState.putCharSequence("autoPayStatus", autoPayStatusView.getText());
    }

    @Override
    public final void onResume() {
        super.onResume();

        // This is the same TempDataRepository instance that onCreate read from.
        TempDataRepository repository = presenter.tempDataRepository;
        // The reactivation success flag is set only when a balance summary with a due amount is
        // present and the amount paid is at least AppHelpers.balanceDue(repository).
        boolean coversDueAmount = repository.getBalanceSummary() != null && repository.getBalanceSummary().getDueAmount() != null
                && presenter.amount >= AppHelpers.balanceDue(repository);
        // Clearing comes after the check, because the check needs the balance summary that
        // clearAll removes.
        repository.clearAll();
        // Example: 50.0 paid against 40.0 due sets the flag; 30.0 paid does not.
        if (coversDueAmount) {
            repository.setAccountReactivationPaymentSuccess(true);
        }

        CardType cardTypeEnum = CardType.UNKNOWN;
        // Any code not listed here, including "", stays UNKNOWN and gets the generic card front
        // icon.
        switch (cardType) {
            case "VISA": {
                cardTypeEnum = CardType.VISA;
                break;
            }
            case "MC": {
                cardTypeEnum = CardType.MASTERCARD;
                break;
            }
            case "DISC": {
                cardTypeEnum = CardType.DISCOVER;
                break;
            }
            case "DINE": {
                cardTypeEnum = CardType.DINERS_CLUB;
                break;
            }
            case "AE": {
                cardTypeEnum = CardType.AMERICAN_EXPRESS;
                break;
            }
            default: {
                break;
            }
        }

        Drawable cardIcon;

        // The icon is picked by the card type's position in CardType
        switch (cardTypeEnum.ordinal()) {
            case 1: {
                cardIcon = FS.Resources_getDrawable(getResources(), R.drawable.card_logo_visa);
                break;
            }
            case 2: {
                cardIcon = FS.Resources_getDrawable(getResources(), R.drawable.card_logo_mastercard);
                break;
            }
            case 3: {
                cardIcon = FS.Resources_getDrawable(getResources(), R.drawable.card_logo_amex);
                break;
            }
            case 4: {
                cardIcon = FS.Resources_getDrawable(getResources(), R.drawable.checkout_card_front);
                break;
            }
            case 5: {
                cardIcon = FS.Resources_getDrawable(getResources(), R.drawable.card_logo_discover);
                break;
            }
            default: {
                cardIcon = FS.Resources_getDrawable(getResources(), R.drawable.checkout_card_front);
                break;
            }
        }

        cardIconView.setImageDrawable(cardIcon);
        cardIconView.setContentDescription(paymentDescription);

        // Runs after onCreate has set or restored the due amount text, so it reflects either
        // source.
        updateViews();

        HaloXConfig jalleFenConfig = null;

        // The environment is resolved by name from the xenv string resource.
        XEnv xEnv = XEnv.valueOf(presenter.stringsRepository.getStringById(R.string.xenv));

        if (xEnv != null) {
            // The old session is cleared before AuthManager is set up again with a config built
            // from the init_key string.
            AuthManager.clearSession();
            try {
                jalleFenConfig = new HaloXConfig(2, presenter.stringsRepository.getStringById(R.string.init_key), xEnv, Language.EN);
                AuthManager authManager = AuthManager.initialize(getApplicationContext(), jalleFenConfig);
                // The stored encrypted username is decrypted under "eUser", then used to refresh
                // the token. The result goes to a TaggedCallback tagged 22 on this activity.
                String username = presenter.encryptionService.decryptString("eUser", presenter.sharedPreferencesRepository.getEncryptedUsername());
                authManager.refreshAccessToken(username, new TaggedCallback(this, 22));
            } catch (Exception e) {
                // Any exception while building the config, initializing, decrypting or starting
                // the refresh shows the default error and leaves the screen in place.
                showDefaultError();
            }
        }
    }

    /**
     * The due amount card is shown only when onCreate filled in a due amount (a cached balance
     * summary with a due amount, or a rebuilt screen's saved state); otherwise it is hidden.
     */
    public final void updateViews() {
        CardView dueAmountLayout = findViewById(R.id.cardDueAmount);
        // An empty CharSequence has length 0, so a blank due amount hides the whole card.
        dueAmountLayout.setVisibility(dueAmountView.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    public final void returnToHome() {

        // Logs the account overview tap under the "Confirmation" screen before leaving.
        logScreenEvent(null, "payment_confirm_account_overview", "Confirmation");

        Intent intent = new Intent(this, HomeActivityNew.class);
        // The clear-task and new-task flags make home the only activity in a fresh task, so back
        // from home cannot reach this receipt or the payment steps.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("fragmentSelectionKey", DEFAULT_SELECTION);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Back leads home through returnToHome instead of to the previous payment screen.
        returnToHome();
    }

}
