/*
 * Shows the receipt screen after a payment made with PayPal or a phone wallet. onCreate builds a
 * GarmeDexPresenter from the application component and links it back to this activity. It then
 * fills the receipt rows in three layers: first from the temp data repository, then from the
 * intent extras, which overwrite those values, and last from saved state, which overwrites both.
 * onResume clears the temp data and sets the wallet icon and the analytics page each time the
 * screen comes to the front. The home button and the back key both go through goToHome, which
 * replaces the whole task with the home screen.
 */
package com.cyvivik.acctmgt.feature.pay.alternative;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.accountauth.AccountAuthService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.fullstory.FS;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import analytics.AnalyticsTracker;
import app.di2.ViewModelComponent;
import app.dispatch2.MultiTaskHandler;
import app.garmedex.GarmeDexPresenter;
import dependency.DependencyProvider;
import session.SessionStore;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The view fields stay null until onCreate binds them; onResume and onSaveInstanceState use
 * imgGarmeDex, tvConfirmAmount and tvAutoPay, so they rely on onCreate having run first.
 */
public class GarmeDexConfirmationActivity extends BaseActivity {
    /** The home screen's tab the home button and back return to (the account summary). */
    public static final int FRAGMENT_SELECTION_HOME = 0;

    public TempDataRepository tempDataRepository;

    public GarmeDexPresenter presenter;

    public TextView tvConfirmNumber;
    public TextView tvConfirmDate;
    public TextView tvConfirmOriginal;
    public TextView tvConfirmAmount;
    public TextView tvConfirmName;
    public TextView tvConfirmCard;
    public TextView tvAutoPay;


    public RecyclerView featureList;

    public Button btnManage;
    public Button btnToHome;
    public String cardName = "";
    public ImageView imgGarmeDex;
    /**
     * Set from the "enroll" extra; with the repository's Auto Pay flag it decides whether the Auto
     * Pay line reads ON.
     */
    public boolean enroll = false;
    /**
     * Set from the "samsungPay" extra in onCreate and read in onResume, where it picks Samsung Pay
     * over Google Pay unless the method is PayPal.
     */
    public boolean isSamsungPay;
    /** "PayPal" when PayPal paid, else a wallet. */
    public String alternativePaymentMethod;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alt_pmt_confirmation_2);

        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        // stringsProvider gets the lazy wrapper from DependencyProvider.lazy rather than the
        // repository itself.
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        tempDataRepository = component.tempDataRepositoryProvider.get();
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        StringsRepository strings = component.stringsRepositoryProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        TempDataRepository tempRepository = component.tempDataRepositoryProvider.get();
        AccountAuthService accountAuthService = component.accountAuthServiceProvider.get();
        // The presenter has its repositories and services before it gets the view.
        GarmeDexPresenter garmeDexPresenter = new GarmeDexPresenter(onlineAuthenticationService, authService, encryptionService, preferencesRepository, sessionStore, strings, cmsService, tempRepository, accountAuthService);
        presenter = garmeDexPresenter;
        // The base activity receives the presenter before the presenter gets its view and activity
        // references.
        setPaymentLifecycle(garmeDexPresenter);
        // The presenter holds this activity twice, once as its view and once as its activity.
        presenter.view = this;
        presenter.activity = this;

        ConstraintLayout layout = findViewById(R.id.constraintLayout);
        imgGarmeDex = findViewById(R.id.img_alt_payment);
        tvConfirmNumber = findViewById(R.id.tv_confirm_number);
        tvConfirmDate = findViewById(R.id.tv_confirm_date);
        tvConfirmOriginal = findViewById(R.id.tv_confirm_original);
        tvConfirmCard = findViewById(R.id.tv_confirm_card);
        tvConfirmName = findViewById(R.id.tv_confirm_name);
        TextView tvTransId = findViewById(R.id.tv_confirm_trans_id);
        tvConfirmAmount = findViewById(R.id.tv_confirm_amount);
        featureList = findViewById(R.id.feature_list);
        btnToHome = findViewById(R.id.btn_to_home);
        btnManage = findViewById(R.id.btn_manage);
        tvAutoPay = findViewById(R.id.tv_auto_pay);
        // "#0.00" always prints two decimals and at least one integer digit, so 5 becomes 5.00 and
        // 0.5 becomes 0.50; only the repository amount uses it, while the extras amount gets a
        // currency format.
        NumberFormat formatter = new DecimalFormat("#0.00");

        CardView card = findViewById(R.id.cv_payment_number);

        // The layout's email row is always hidden on this screen.
        findViewById(R.id.tv_confirm_email).setVisibility(View.GONE);

        // The home button and the back key share one path, goToHome.
        btnToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHome();
            }
        });

        btnManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Manage ends this screen through the base activity's finishWithTransition instead
                // of opening home.
                finishWithTransition(3);
            }
        });


        tvConfirmNumber.setText("1234567890");
        tvConfirmDate.setText("12/20/20");
        // Today's date as two-digit month and day and four-digit year, separated by slashes, in
        // the device's default locale; it overwrites the earlier date text.
        tvConfirmDate.setText(new SimpleDateFormat("MM/dd/yyyy").format(new Date()));
        // This is read in onCreate, which runs before the first onResume, where the temp
        // repository is cleared. Reading it later would return cleared data. The amount due today
        // is the balance summary's due amount (none counts as zero).
        tvConfirmAmount.setText(formatter.format(tempDataRepository.getBalanceSummary() != null
                && tempDataRepository.getBalanceSummary().getDueAmount() != null
                ? tempDataRepository.getBalanceSummary().getDueAmount().doubleValue() : 0.0));
        tvConfirmOriginal.setText("0.00");



        // Without extras the earlier values stay: the amount comes from the repository,
        // isSamsungPay and enroll stay false, and alternativePaymentMethod stays null.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            String paymentAmount = extras.getString("paymentAmount");
            String paymentNumber = extras.getString("paymentNumber");
            // getBoolean returns false for an absent key, so a missing flag means Google Pay
            // unless the method is PayPal.
            isSamsungPay = extras.getBoolean("samsungPay");
            alternativePaymentMethod = extras.getString("alternativePaymentMethod");
            String last4 = extras.getString("last4");
            String name = extras.getString("name");
            enroll = extras.getBoolean("enroll");



            Locale locale = new Locale("en", "US");
            // paymentAmount must be present and must parse as a number, because Double.valueOf
            // throws otherwise; the US currency format then turns 45.5 into $45.50, which replaces
            // the repository amount.
            double payAmount = Double.valueOf(paymentAmount);
            paymentAmount = NumberFormat.getCurrencyInstance(locale).format(payAmount);

            tvConfirmNumber.setText(paymentNumber);
            tvConfirmAmount.setText(paymentAmount);
            // Three groups of four bullets followed by last4 look like a masked card number; last4
            // must be non-null for the accessibility text below.
            tvConfirmCard.setText("\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 " + last4);
            // The regex matches every character except the last and appends a space to each, so a
            // screen reader speaks the digits one by one: "1234" becomes "1 2 3 4".
            tvConfirmCard.setContentDescription("Card ending in " + last4.replaceAll(".(?!$)", "$0 "));
            cardName = name;
            tvConfirmName.setText(name);
        }


        // Reads ON when the repository says Auto Pay already exists or when this payment enrolled
        // in it.
        if (tempDataRepository.getAutoPayExists() || enroll) {
            tvAutoPay.setText("Auto Pay: ON");
        } else {
            tvAutoPay.setText("Auto Pay: OFF");
        }
        // onResume has cleared the temp data read above, so a rebuilt screen (rotation, restore)
        // shows the amount and Auto Pay status the one before showed, from its saved state.
        if (savedInstanceState != null) {
            tvConfirmAmount.setText(savedInstanceState.getCharSequence("amount"));
            tvAutoPay.setText(savedInstanceState.getCharSequence("autoPay"));
        }

        // Rows are separated by the divider_line drawable in a vertical list; setHasFixedSize
        // tells RecyclerView that adapter changes don't change the list's own size.
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.divider_line);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(divider);
        featureList.addItemDecoration(decoration);
        featureList.setHasFixedSize(true);
        featureList.setLayoutManager(new LinearLayoutManager(this));

        // Analytics
        logEvent("plans_and_features_confirmation", null);


        GarmeDexPresenter currentPresenter = presenter;
        // These flags are read through the presenter's repositories here in onCreate, before
        // onResume clears the presenter's temp data.
        boolean isInBridgePay = currentPresenter.tempDataRepository.getIsInBridgePay();
        boolean billRunInd = currentPresenter.tempDataRepository.getBillRunInd();
        boolean accountLevelSuspended = currentPresenter.sharedPreferencesRepository.getAccountLevelSuspended();
        // The app review prompt is offered only when bill run, bridge pay and account-level
        // suspension are all false. It appears 3000 ms, or 3 seconds, after creation.
        if (!billRunInd && !isInBridgePay && !accountLevelSuspended) {
            // delay the review prompt
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The ReviewManager is created only when the delayed task runs, with this
                    // activity as its context.
                    ReviewManager reviewManager = ReviewManagerFactory.create(GarmeDexConfirmationActivity.this);
                    // requestReviewFlow completes asynchronously, and its completion goes to a
                    // MultiTaskHandler that receives this activity and the same ReviewManager.
                    reviewManager.requestReviewFlow().addOnCompleteListener((OnCompleteListener) new MultiTaskHandler(27, GarmeDexConfirmationActivity.this, reviewManager));
                }
            }, 3000);

        }

    }

    /**
     * Saves the displayed amount and Auto Pay text, not the data behind them, under the keys that
     * onCreate reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence("amount", tvConfirmAmount.getText());
        outState.putCharSequence("autoPay", tvAutoPay.getText());
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so the temp data (the cart with it) is empty from here on.
        // isSamsungPay survives because it is a field set in onCreate.
        presenter.tempDataRepository.clearAll();

        Drawable icon;
        String accessibilityText;
        String eventName;
        // Picks the wallet icon, the accessibility label and the analytics screen and event: PayPal,
        // else Samsung Pay when isSamsungPay, else Google Pay.
        if ("PayPal".equals(alternativePaymentMethod)) {
            // Each branch loads its drawable through FS.Resources_getDrawable, passes eventName to
            // startFsPage and logs a separate analytics key.
            icon = FS.Resources_getDrawable(getResources(), R.drawable.paypal);
            accessibilityText = "PayPal";
            eventName = "PayPal Payment Complete";
            startFsPage(eventName);
            logEvent("paypal_confirmation", null);
        } else if (isSamsungPay) {
            icon = FS.Resources_getDrawable(getResources(), R.drawable.samsung_pay_confirmation);
            accessibilityText = "Samsung Pay";
            eventName = "AutoPay Samsung Pay Complete";
            startFsPage(eventName);
            logEvent("autoPay_samsungpay_confirmation", null);
        } else {
            icon = FS.Resources_getDrawable(getResources(), R.drawable.google_pay_confirmation);
            accessibilityText = "Google Pay";
            eventName = "AutoPay Google Pay Complete";
            startFsPage(eventName);
            logEvent("autoPay_googlepay_confirmation", null);
        }

        // The icon and label are set again on every resume, from fields that only onCreate writes.
        imgGarmeDex.setImageDrawable(icon);
        imgGarmeDex.setContentDescription(accessibilityText);

    }


    /**
     * NEW_TASK with CLEAR_TASK empties the current task before home starts, so back from home
     * cannot return to this receipt; fragmentSelectionKey picks the home tab, and finish ends this
     * instance right away.
     */
    public void goToHome(){
        Intent intent = new Intent(this, HomeActivityNew.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("fragmentSelectionKey", FRAGMENT_SELECTION_HOME);
        startActivity(intent);
        finish();
    }


    /**
     * Back goes home too, so the payment screens before this one can't be reached again from here.
     */
    @Override
    public void onBackPressed() {
        goToHome();
    }

    Locale UTC = new Locale("en", "US");
}
