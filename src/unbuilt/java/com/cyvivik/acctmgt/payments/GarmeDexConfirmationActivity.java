package com.cyvivik.acctmgt.payments;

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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;

import app.shared.modules.garmedex.GarmeDexPresenter;
import app.shared.modules.analytics.tracking.AnalyticsTracker;
import app.shared.modules.checkout.cart.CartAdapter;
import app.shared.modules.checkout.cart.CartItemDecoration;
import app.shared.modules.checkout.confirmation.view.CheckoutConfirmationView;
import app.shared.modules.checkout.session.CheckoutSession;
import app.shared.modules.di.AppComponent;
import app.shared.modules.di.session.SessionStore;
import app.shared.modules.dialogs.AccountDialogs;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Confirmation screen shown after an alternate-wallet payment, Samsung Pay or Google Pay. Payment
 * details come from intent extras. Back and the home button both reset the task to the home
 * screen.
 */
public class GarmeDexConfirmationActivity extends BaseActivity implements CheckoutConfirmationView {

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
    public boolean enroll = false;
    public boolean isSamsungPay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alt_pmt_confirmation_2);

        AppComponent component = (AppComponent) CricketApplication.component;
        analytics = AnalyticsTracker.create(component.analyticsModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsRepository = f.c.a.a(component.stringsRepositoryProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        tempDataRepository = component.tempDataRepositoryProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        TempDataRepository tempRepository = component.tempDataRepositoryProvider.get();
        // The constructor and the field assignments below must both complete before attachView, so
        // the presenter has its repositories and services when it gets the view.
        GarmeDexPresenter garmeDexPresenter = new GarmeDexPresenter(authService, encryptionService, preferencesRepository, sessionStore, cmsService, tempRepository);
        garmeDexPresenter.tempRepository = component.tempDataRepositoryProvider.get();
        garmeDexPresenter.cacheStore = component.cacheStoreProvider.get();
        garmeDexPresenter.cmsService = component.cmsServiceProvider.get();
        garmeDexPresenter.presenterUtils = component.presenterUtils();
        presenter = garmeDexPresenter;
        super.setBasePresenter(garmeDexPresenter);
        presenter.attachView(this);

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
        // Pattern "#0.00" always keeps two decimals and at least one integer digit: 5 becomes
        // "5.00" and 0.5 becomes "0.50".
        NumberFormat formatter = new DecimalFormat("#0.00");

        CardView card = findViewById(R.id.cv_payment_number);

        findViewById(R.id.tv_confirm_email).setVisibility(View.GONE);

        btnToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHome();
            }
        });

        // Unlike the home button, this finishes back to the previous screen with the BACK
        // transition.
        btnManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithTransition(ResultCode.BACK);
            }
        });


        tvConfirmNumber.setText("1234567890");
        tvConfirmDate.setText("12/20/20");
        // Shows the device's current date as month/day/four-digit year.
        tvConfirmDate.setText(new SimpleDateFormat("MM/dd/yyyy").format(new Date()));
        // This is read in onCreate, which runs before the first onResume, where the temp
        // repository is cleared. Reading it later would return cleared data.
        tvConfirmAmount.setText(formatter.format(tempDataRepository.getAmountDueToday()));
        tvConfirmOriginal.setText("0.00");



        Bundle extras = getIntent().getExtras();

        // The extras below replace the amount set above. Without extras, the repository amount and
        // empty card fields stay.
        if (extras != null) {
            String paymentAmount = extras.getString("paymentAmount");
            String paymentNumber = extras.getString("paymentNumber");
            isSamsungPay = extras.getBoolean("samsungPay");
            String last4 = extras.getString("last4");
            String name = extras.getString("name");
            enroll = extras.getBoolean("enroll");



            Locale locale = new Locale("en", "US");
            // A missing "paymentAmount" extra throws NullPointerException here, and a non-numeric
            // one throws NumberFormatException. The en-US currency format turns 42.5 into
            // "$42.50".
            double payAmount = Double.valueOf(paymentAmount);
            paymentAmount = NumberFormat.getCurrencyInstance(locale).format(payAmount);

            tvConfirmNumber.setText(paymentNumber);
            tvConfirmAmount.setText(paymentAmount);
            // The first twelve digits are masked as three groups of bullets, so only the last four
            // digits are shown.
            tvConfirmCard.setText("\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 " + last4);
            // The regex adds a space after every character except the last, so "1234" becomes "1 2
            // 3 4" and a screen reader reads the digits one by one. A missing "last4" extra throws
            // NullPointerException here.
            tvConfirmCard.setContentDescription("Card ending in " + last4.replaceAll(".(?!$)", "$0 "));
            cardName = name;
            tvConfirmName.setText(name);
        }


        // Auto Pay shows ON if an existing enrollment is recorded or this payment enrolled. Like
        // the amount, it must be read before onResume clears the repository.
        if (tempDataRepository.getAutoPayExists() || enroll) {
            tvAutoPay.setText("Auto Pay: ON");
        } else {
            tvAutoPay.setText("Auto Pay: OFF");
        }

        Drawable divider = ContextCompat.getDrawable(this, R.drawable.divider_line);
        featureList.addItemDecoration(new CartItemDecoration(divider));
        featureList.setHasFixedSize(true);
        featureList.setLayoutManager(new LinearLayoutManager(this));

        // Analytics
        analytics.logEvent("plans_and_features_confirmation", null);


        GarmeDexPresenter currentPresenter = presenter;
        boolean isInBridgePay = currentPresenter.tempDataRepository.getIsInBridgePay();
        boolean billRunInd = currentPresenter.tempDataRepository.getBillRunInd();
        boolean accountLevelSuspended = currentPresenter.preferencesRepository.getAccountLevelSuspended();
        // The account dialog is offered only when bill run, bridge pay and account-level
        // suspension are all false. It appears 3000 ms, or 3 seconds, after creation.
        if (!billRunInd && !isInBridgePay && !accountLevelSuspended) {
            // delay the account dialog display
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    FragmentManager fm = getSupportFragmentManager();
                    AccountDialogs.showDialog(GarmeDexConfirmationActivity.this, fm, false);
                }
            }, 3000);

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so the checkout session, cart and temp data are empty from
        // here on. isSamsungPay survives because it is a field set in onCreate.
        CheckoutSession.instance.reset();
        presenter.tempDataRepository.resetMastCart();
        presenter.tempDataRepository.clearAll();

        Drawable icon;
        String accessibilityText;
        String eventName;
        // Picks the wallet icon, the accessibility label and the analytics screen and event. Any
        // value other than true is reported as Google Pay.
        if (isSamsungPay) {
            icon = InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.samsung_pay_confirmation);
            accessibilityText = "Samsung Pay";
            eventName = "AutoPay Samsung Pay Complete";
            analytics.setCurrentScreen(this, eventName, null);
            analytics.logEvent("autoPay_samsungpay_confirmation", null);
        } else {
            icon = InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.google_pay_confirmation);
            accessibilityText = "Google Pay";
            eventName = "AutoPay Google Pay Complete";
            analytics.setCurrentScreen(this, eventName, null);
            analytics.logEvent("autoPay_googlepay_confirmation", null);
        }

        imgGarmeDex.setImageDrawable(icon);
        imgGarmeDex.setContentDescription(accessibilityText);

    }


    public void goToHome(){
        Intent intent = new Intent(this, HomeActivityNew.class);
        // CLEAR_TASK with NEW_TASK removes this payment flow from the back stack, so the home
        // screen becomes the task root and Back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("fragmentSelectionKey", 0);
        startActivity(intent);
        finish();
    }


    @Override
    public void showFeatures(List<CartAdapter.CartItem2> cart) {
        CartAdapter adapter = new CartAdapter(new ArrayList<>(cart));
    }

    /**
     * Back does not return into the payment flow. It restarts the task at home.
     */
    @Override
    public void onBackPressed() {
        goToHome();
    }

    Locale UTC = new Locale("en", "US");
}
