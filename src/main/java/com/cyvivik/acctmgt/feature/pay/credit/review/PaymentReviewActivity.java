/*
 * Shows a review screen before a payment or plan change is confirmed, filling plan, balance, card
 * and AutoPay details from data held in the presenter's temporary repository. onCreate takes
 * services from the application component, builds the PaymentReviewPresenter and links it back to
 * this activity, binds the views, wires click listeners, and then reads the flow flags from the
 * intent extras. onResume runs after onCreate and again on each return to the screen. It picks
 * which sections are visible from those flags, then writes amounts, dates and card text straight
 * into the views through presenter.activity. The three visibility helpers share some views, so the
 * order they are called in decides the final state.
 */
package com.cyvivik.acctmgt.feature.pay.credit.review;

import util.ComposeNodeHelper;

import app.auth.BasePaymentPresenter;

import app.payments.CardType;

import cards.CardPresenter;

import app.screens.handlers.WebWrapperViewClient;

import analytics.AnalyticsTracker;

import app.listener.ClickDispatcher;

import app.payment4.PaymentReviewClickListener;

import app.payment4.AutoPayDeclineListener;

import app.payment4.PaymentReviewPresenter;

import app.di2.ViewModelComponent;

import accessibility.ContentDescriptionDelegate;

import dependency.DependencyProvider;

import viewutil.ViewInflater;

import session.SessionStore;

import com.google.android.gms.internal.measurement.AppHelpers;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.autopay.AutoPayManagementService;
import com.cyvivik.acctmgt.data.network.autopay.model.AutoBillPayDetails;
import com.cyvivik.acctmgt.data.network.onlinecart.OnlineCartService;
import com.cyvivik.acctmgt.data.network.onlineorder.OnlineOrderService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Views are kept in public fields that onResume reaches through presenter.activity, which points
 * back at this same instance.
 */
public class PaymentReviewActivity extends BaseActivity implements CardPresenter {
    public TextView phoneNumberText, resetDateText;
    public LinearLayout cardSectionLayout;
    /**
     * Both flags are set from the launching intent's extras in onCreate. When both are false, or
     * no extras came, onResume shows the card section. changePlanFlow is checked first, so it wins
     * if both are true.
     */
    public boolean changePlanFlow, featureChangeFlow;

    public static final int DEFAULT_INT = 0;

    /**
     * This instance, passed to each click listener and used as the Context for the divider and
     * rows built in onResume.
     */
    public final PaymentReviewActivity self = this;

    /**
     * Created in onCreate, which also sets its view and activity fields. It must exist before
     * onResume runs, since onResume reads and writes everything through it.
     */
    public PaymentReviewPresenter presenter;
    /**
     * Fixed US locale used only for the plan-branch amounts in onResume, so 0 always formats as
     * "$0.00" there. The balance and totals use the presenter's own locale instead.
     */
    public final Locale usLocale = new Locale("en", "US");

    public ImageView backIcon;
    public TextView actionBarTitle;

    public LinearLayout changePlanSection, summarySection, billSection, noticeSection, autoPaySection,
            unscheduledLayout, scheduledLayout, dynamicContainer, autoPayWarningLayout;
    public TextView todayDateText, nextChargeText, nextChargeText2, cardNumberText, cardNumberText2, cardHolderText,
            cardHolderText2, cardExpirationText, cardExpirationText2, autoPayStatusText,
            balanceText, paymentAmountText, billCycleText, dueAmountText, dueAmountText2, zeroAmountText,
            adjustmentText, feeText, creditText, totalCreditText;
    public ImageView cardLogoImage, cardLogoImage2;
    public CricketButton confirmButton, continueButton, primaryActionButton, secondaryActionButton;
    public TableLayout conflictTable;
    public TableRow summaryRow;

    public CardView cardDetailsCard, totalsCard, pendingCard, warningCard;

    public CricketCmsWebView cmsWebView;

    public boolean useAutoPay;

    public View overlayView;
    public LinearLayout overlayLayout;
    /**
     * The auto-pay warning layout, inflated without a parent in onCreate and given its width and
     * height there.
     */
    public View inflatedView;

    /**
     * Both repositories are fetched in onCreate. stringsRepository supplies the status label for
     * each conflict row built in onResume.
     */
    public StringsRepository stringsRepository;
    public SharedPreferencesRepository sharedPreferencesRepository;

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        startFsPage("Payment Review");
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_payment_review);
        // Static component on the application class; each dependency below comes from one of its
        // providers.
        ViewModelComponent appComponent = CricketApplication.component;
        firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
        analyticsTracker = appComponent.analyticsTrackerProvider.get();
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        encryptionService = appComponent.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(appComponent.stringsRepositoryProvider);
        DependencyProvider.lazy(appComponent.tempDataRepositoryProvider);
        // Builds the presenter from the component's providers. The fields set right after it are
        // filled before the presenter is linked to this activity: repositories, payment and
        // identifier services, and analytics.
        PaymentReviewPresenter reviewPresenter = new PaymentReviewPresenter(
                appComponent.onlineAuthenticationServiceProvider.get(),
                appComponent.authServiceProvider.get(),
                appComponent.encryptionServiceProvider.get(),
                appComponent.sharedPreferencesRepositoryProvider.get(),
                appComponent.sessionStoreProvider.get(),
                (UsageService) appComponent.usageServiceProvider.get(),
                appComponent.cmsServiceProvider.get(),
                (OnlineCartService) appComponent.onlineCartServiceProvider.get(),
                (OnlineOrderService) appComponent.onlineOrderServiceProvider.get(),
                appComponent.onlinePaymentServiceProvider.get(),
                (AutoPayManagementService) appComponent.autoPayManagementServiceProvider.get(),
                appComponent.tempDataRepositoryProvider.get(),
                appComponent.stringsRepositoryProvider.get());
        reviewPresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        reviewPresenter.cmsService = appComponent.cmsServiceProvider.get();
        reviewPresenter.paymentsService = appComponent.paymentsServiceProvider.get();
        reviewPresenter.onlinePaymentService = appComponent.onlinePaymentServiceProvider.get();
        reviewPresenter.applicationIdentifierService =
                appComponent.applicationIdentifierServiceProvider.get();
        reviewPresenter.applicationIdentifierV2Service =
                appComponent.applicationIdentifierV2ServiceProvider.get();
        reviewPresenter.firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
        presenter = reviewPresenter;

        stringsRepository = appComponent.stringsRepositoryProvider.get();
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();

        setPaymentLifecycle(presenter);

        // Links the presenter back to this activity. The extras handling at the end of onCreate
        // and all of onResume go through presenter.activity, so both links must be set before
        // either runs.
        presenter.view = this;

        presenter.activity = this;

        // Requires a theme that supplies an action bar, since the result is used without a null
        // check.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // Replaces the default title with a centered custom toolbar. The lookups a few lines down
        // read the back icon and title from this custom view.
        actionBar.setCustomView(R.layout.toolbar_centered_toolbar);

        // Looked up from the activity's window and given listeners here. Each
        // PaymentReviewClickListener is built with this activity and a distinct integer: 0 and 1
        // for the toolbar views, 2 to 5 for the buttons below.
        backIcon = findViewById(R.id.backAction);
        FS.setAccessibilityDelegate(backIcon, new ContentDescriptionDelegate(0));
        backIcon.setOnClickListener(new PaymentReviewClickListener(self, 0));
        actionBarTitle = findViewById(R.id.toolbarTitle);
        ViewInflater.setupView(actionBarTitle);
        actionBarTitle.setOnClickListener(new PaymentReviewClickListener(self, 1));

        // These lookups search the action bar's custom view and replace the field values from just
        // above. If they find the same views, setOnClickListener replaces the listeners set there,
        // so the ClickDispatcher and AutoPayDeclineListener are the handlers left on them.
        backIcon = actionBar.getCustomView().findViewById(R.id.backAction);
        FS.setAccessibilityDelegate(backIcon, new ContentDescriptionDelegate(0));
        backIcon.setOnClickListener(new ClickDispatcher(this, 27));
        actionBarTitle = actionBar.getCustomView().findViewById(R.id.toolbarTitle);
        ViewInflater.setupView(actionBarTitle);

        actionBarTitle.setOnClickListener(new AutoPayDeclineListener(self));

        // Each view is fetched once and kept in a field, and onResume and the visibility helpers
        // only touch these fields. Every id used here must therefore exist in
        // activity_payment_review.
        unscheduledLayout = findViewById(R.id.unscheduledChanges);
        scheduledLayout = findViewById(R.id.scheduledChanges);
        dynamicContainer = findViewById(R.id.native_linear_layout);
        changePlanSection = findViewById(R.id.pendingChangesPlanSection);
        todayDateText = findViewById(R.id.cost_today_date);
        balanceText = findViewById(R.id.cost_balance);
        paymentAmountText = findViewById(R.id.snippet_subtotals_charge);
        cardNumberText = findViewById(R.id.snippet_card_number);
        cardHolderText = findViewById(R.id.snippet_card_name);
        cardExpirationText = findViewById(R.id.snippet_card_date);
        cardLogoImage = findViewById(R.id.snippet_card_logo);

        cardNumberText2 = findViewById(R.id.snippet_card_number2);
        cardHolderText2 = findViewById(R.id.snippet_card_name2);
        cardExpirationText2 = findViewById(R.id.snippet_card_date2);
        cardLogoImage2 = findViewById(R.id.snippet_card_logo2);
        confirmButton = findViewById(R.id.review_pay_confirm_button);
        ViewInflater.setupView(confirmButton);
        confirmButton.setOnClickListener(new PaymentReviewClickListener(self, 2));
        continueButton = findViewById(R.id.pendingChanges_continue_button);
        ViewInflater.setupView(continueButton);
        continueButton.setOnClickListener(new PaymentReviewClickListener(self, 3));
        summarySection = findViewById(R.id.autoPaySummarySection);
        billSection = findViewById(R.id.pendingChangesMonthlyBillSection);
        noticeSection = findViewById(R.id.pendingChangesNoticeComment);
        autoPaySection = findViewById(R.id.autoPayWarningLayout);
        ImageView infoIcon = findViewById(R.id.snippet_card_info);
        zeroAmountText = findViewById(R.id.pendingChangesRow1Amount);
        dueAmountText = findViewById(R.id.pendingChangesRow4Amount);
        adjustmentText = findViewById(R.id.pendingChangesRow2Amount);
        feeText = findViewById(R.id.pendingChangesRow3Amount);
        totalCreditText = findViewById(R.id.pendingChangesRow5Amount);
        conflictTable = findViewById(R.id.pendingChangesConflictTable);
        TextView autoPayWarningLabel = findViewById(R.id.autoPayRow1Label);
        TextView autoPayWarningLabelAmount = findViewById(R.id.autoPayRow1Amount);
        LinearLayout billingCycleSummary = findViewById(R.id.pendingChangesRow1);
        creditText = findViewById(R.id.autoPayRow4Amount);
        TextView autoPayWarningLabel3 = findViewById(R.id.autoPayRow3Label);

        summaryRow = findViewById(R.id.pendingChangesSummaryRow);

        pendingCard = findViewById(R.id.pendingChangesPendingCard);
        phoneNumberText = findViewById(R.id.cardDueAmount);
        cardSectionLayout = findViewById(R.id.pendingChangesCardDetails);
        resetDateText = findViewById(R.id.pendingChangesAutoPayMessage);

        TableRow pendingCardSecondRow = findViewById(R.id.pendingChangesPendingCardRow);
        TableRow pendingCardFourthRow = findViewById(R.id.pendingChangesPendingCardRow4);

        TextView pendingCardFourthRowLabel = findViewById(R.id.pendingChangesPendingCardRow4Label);

        overlayView = findViewById(R.id.overlayView);
        overlayLayout = findViewById(R.id.overlayWarningLayout);
        LayoutInflater inflater = getLayoutInflater();
        // Inflating with a null parent gives a view with no layout params, so MATCH_PARENT width
        // and WRAP_CONTENT height are set by hand on the next lines.
        inflatedView = inflater.inflate(R.layout.layout_auto_pay_warning, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inflatedView.setLayoutParams(layoutParams);

        FrameLayout overlayLine = findViewById(R.id.overlayLine);

        TextView overlayTitle = findViewById(R.id.overlayTitle);
        TextView overlayHead1 = findViewById(R.id.overlayBodyHeader1);
        TextView overlayBody1 = findViewById(R.id.overlayBodyText1);
        TextView overlayBodyHeader2 = findViewById(R.id.overlayBodyHeader2);
        TextView overlayBodyText2 = findViewById(R.id.overlayBodyText2);
        TextView overlayBodyHeader3 = findViewById(R.id.overlayBodyHeader3);
        TextView overlayBodyText3 = findViewById(R.id.overlayBodyText3);
        TextView overlayBodyHeader4 = findViewById(R.id.overlayBodyHeader4);
        TextView overlayBodyText4 = findViewById(R.id.overlayBodyText4);

        autoPayWarningLayout = findViewById(R.id.payment_review_autopay_warning);
        TextView autoPayWarningTitle = findViewById(R.id.payment_review_autopay_warning_title);
        TextView autoPayWarningMessage = findViewById(R.id.payment_review_autopay_warning_message);
        ImageView autoPayWarningIcon = findViewById(R.id.payment_review_autopay_warning_icon);

        warningCard = findViewById(R.id.pendingChangesWarningCard);
        billCycleText = findViewById(R.id.billingCycleDateText);
        nextChargeText = findViewById(R.id.nextChargeDateText);
        totalsCard = findViewById(R.id.totalsCard);
        nextChargeText2 = findViewById(R.id.nextChargeText);
        dueAmountText2 = findViewById(R.id.dueAmountText);
        cardDetailsCard = findViewById(R.id.payment_review_card_details);
        autoPayStatusText = findViewById(R.id.payment_review_autopay_status);

        primaryActionButton = findViewById(R.id.dynamic_button_pending_primary);
        ViewInflater.setupView(primaryActionButton);
        primaryActionButton.setOnClickListener(new PaymentReviewClickListener(self, 4));

        secondaryActionButton = findViewById(R.id.dynamic_button_pending_secondary);
        ViewInflater.setupView(secondaryActionButton);
        secondaryActionButton.setOnClickListener(new PaymentReviewClickListener(self, 5));

        cmsWebView = findViewById(R.id.businessNotificationsComment);

        // Extras are optional. Without them, both flow flags stay false, the card flow is shown,
        // and neither the endpoint nor the reset-date label is set.
        Bundle b;
        b = getIntent().getExtras();
        if (b != null) {
            changePlanFlow = b.getBoolean("changePlanFlow");
            useAutoPay = b.getBoolean("useAutoPay");
            b.getString("serviceId");
            featureChangeFlow = b.getBoolean("featureChangeFlow");
            b.getString("phoneNumber");
            String formattedDate = b.getString("formattedDate");
            // The same date string goes to the presenter's endpoint field and to the reset-date
            // label. The label is reached through presenter.activity, which was set to this
            // activity above.
            presenter.endpoint = formattedDate;
            presenter.activity.resetDateText.setText(formattedDate);
            b.getInt("quantity");
            b.getString("removingServiceId");
            // Hidden whenever extras exist. With no extras, the notice section keeps the
            // visibility given in the layout.
            noticeSection.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Hides the progress indicator when the screen leaves the foreground. onResume shows it
        // again before refilling the screen.
        hideProgress();

    }

    @Override
    public final void onResume() {
        super.onResume();

        // Visibility is chosen before any data is written. The data code below then overrides some
        // of it: continueButton, pendingCard and the two action buttons.
        if (changePlanFlow) {
            // The presenter's mdn is formatted and shown in the phone number label. The
            // feature-change branch repeats the same two steps.
            String mdn = presenter.mdn;
            String formatMdn = BasePaymentPresenter.formatPhoneNumber(mdn);
            presenter.activity.phoneNumberText.setText(formatMdn);
            // setAutoPayVisibility and setPlanVisibility both write changePlanSection,
            // phoneNumberText and continueButton, so the helper that shows a section must run
            // last. Here the GONE from the auto-pay helper is overridden by VISIBLE from the plan
            // helper.
            setAutoPayVisibility(View.GONE);
            setCardSectionVisibility(View.GONE);
            setPlanVisibility(View.VISIBLE);
        } else if (featureChangeFlow) {
            String mdn = presenter.mdn;
            String formatMdn = BasePaymentPresenter.formatPhoneNumber(mdn);
            presenter.activity.phoneNumberText.setText(formatMdn);
            // The order is reversed from the branch above, so the shared views end up visible
            // together with the auto-pay section.
            setPlanVisibility(View.GONE);
            setCardSectionVisibility(View.GONE);
            setAutoPayVisibility(View.VISIBLE);
        } else {
            // Both the plan and auto-pay helpers hide the shared views. The card helper touches
            // none of them, so they stay hidden.
            setPlanVisibility(View.GONE);
            setAutoPayVisibility(View.GONE);
            setCardSectionVisibility(View.VISIBLE);
        }

        // Fill the review screen from the stored plan, balance and card data
        PaymentReviewPresenter reviewPresenter = presenter;
        boolean changePlan = changePlanFlow;
        // Shown here and hidden again on the method's last line, so the indicator covers the whole
        // refill.
        reviewPresenter.activity.showProgress();
        // Emptied each time the screen resumes, before any data is written.
        reviewPresenter.activity.dynamicContainer.removeAllViews();
        // All stored data below comes from this repository. Its getters can return null, which is
        // why most reads are checked first.
        TempDataRepository repository = reviewPresenter.tempDataRepository31;
        if (changePlan) {
            // loadPlanChanges runs before dueAmount is read a few lines down, so any value it
            // leaves on the presenter is what chooses between the pending card and the continue
            // button.
            reviewPresenter.loadPlanChanges();
            PaymentReviewActivity planActivity = reviewPresenter.activity;
            // The notifications load asynchronously, so the note is shown only when those cached
            // so far hold a "changePlan" entry.
            if (repository.getBusinessNotifications() != null
                    && repository.getBusinessNotifications().get("changePlan") != null) {
                String planReview = repository.getBusinessNotifications()
                        .get("changePlan").getPlanReview();
                WebWrapperViewClient webViewClient = new WebWrapperViewClient(planActivity);
                FS.setWebViewClient(planActivity.cmsWebView, webViewClient);
                planActivity.cmsWebView.loadStyledHtml(planReview);
                FS.setAccessibilityDelegate(planActivity.cmsWebView, new ContentDescriptionDelegate());
                planActivity.cmsWebView.setVisibility(View.VISIBLE);
            }
            List<String> conflictingServiceNames = repository.getConflictingServiceNames();
            // Exact float comparison: only a due amount of exactly 0 shows the continue button
            // instead of the pending card. This overrides the continueButton visibility set by the
            // helpers above.
            if (reviewPresenter.dueAmount == 0.0F) {
                planActivity.pendingCard.setVisibility(View.GONE);
                planActivity.continueButton.setVisibility(View.VISIBLE);
            } else {
                planActivity.pendingCard.setVisibility(View.VISIBLE);
                planActivity.continueButton.setVisibility(View.GONE);
            }
            // A float zero widened to double, formatted as "$0.00" for both the first row and the
            // total credit row.
            double zero = 0.0F;
            String zeroAmount = NumberFormat.getCurrencyInstance(planActivity.usLocale).format(zero);
            planActivity.zeroAmountText.setText(zeroAmount);
            // Uses the presenter's dueAmount as it stands at this point, before the refresh from
            // the balance summary further down. For example, 25.5 shows as "$25.50".
            String dueAmount = NumberFormat.getCurrencyInstance(planActivity.usLocale).format(reviewPresenter.dueAmount);
            planActivity.dueAmountText.setText(dueAmount);
            // Cleared first, so resuming again does not append a second set of rows.
            planActivity.conflictTable.removeAllViews();
            if (conflictingServiceNames != null) {
                // Each name adds two children to the table: a divider of the configured height,
                // then a row holding a name cell and a bold status cell. Two conflicting names
                // therefore give four children.
                for (String serviceName : conflictingServiceNames) {
                    LayoutInflater layoutInflater = planActivity.getLayoutInflater();
                    PaymentReviewActivity context = planActivity.self;
                    View divider = new View(context);
                    int dividerHeight = planActivity.getResources().getDimensionPixelSize(R.dimen.payment_review_divider_height);
                    divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight));
                    divider.setBackgroundColor(planActivity.getResources().getColor(R.color.secondary_button_background));
                    planActivity.conflictTable.addView(divider);
                    TableRow row = new TableRow(context);
                    row.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Inflated with a null parent, so TableRow.LayoutParams are set by hand. The
                    // name cell gets a fixed width, a minimum height and start padding only.
                    TextView nameView = (TextView) layoutInflater.inflate(R.layout.item_payment_review_conflict_cell, null);
                    int nameWidth = planActivity.getResources().getDimensionPixelSize(R.dimen.payment_review_name_width);
                    int rowMinHeight = planActivity.getResources().getDimensionPixelSize(R.dimen.payment_review_row_min_height);
                    int startPadding = planActivity.getResources().getDimensionPixelSize(R.dimen.payment_review_cell_padding);
                    nameView.setLayoutParams(new TableRow.LayoutParams(nameWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                    nameView.setMinimumHeight(rowMinHeight);
                    nameView.setPadding(startPadding, 0, 0, 0);
                    nameView.setGravity(Gravity.CENTER_VERTICAL);
                    nameView.setTextColor(planActivity.getResources().getColor(R.color.black));
                    nameView.setText(serviceName);
                    row.addView(nameView);
                    TextView statusView = (TextView) layoutInflater.inflate(R.layout.item_payment_review_conflict_cell, null);
                    // The status cell fills the rest of the row, is right-aligned and has end
                    // padding only, so its text lines up at the row's right edge.
                    TableRow.LayoutParams params = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    int endPadding = planActivity.getResources().getDimensionPixelSize(R.dimen.payment_review_cell_padding);
                    statusView.setLayoutParams(params);
                    statusView.setPadding(0, 0, endPadding, 0);
                    statusView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    statusView.setTextColor(planActivity.getResources().getColor(R.color.black));
                    statusView.setTypeface(ResourcesCompat.getFont(planActivity, R.font.font_bold));
                    statusView.setText(planActivity.stringsRepository.getStringById(R.string.payment_review_conflict_removed));
                    row.addView(statusView);
                    planActivity.conflictTable.addView(row);
                }
            }
            // The adjustment and fee rows are blanked, and this branch always shows a zero total
            // credit.
            planActivity.adjustmentText.setText(null);
            planActivity.feeText.setText(null);
            String totalCredit = NumberFormat.getCurrencyInstance(planActivity.usLocale).format(zero);
            planActivity.totalCreditText.setText(totalCredit);
            // The plan flow shows the scheduled layout; the card flow below shows the unscheduled
            // one.
            planActivity.unscheduledLayout.setVisibility(View.GONE);
            planActivity.scheduledLayout.setVisibility(View.VISIBLE);
        } else {
            // In the card flow, the pending card is always shown and the continue button hidden,
            // whatever the due amount.
            PaymentReviewActivity cardActivity = reviewPresenter.activity;
            cardActivity.pendingCard.setVisibility(View.VISIBLE);
            cardActivity.continueButton.setVisibility(View.GONE);
            cardActivity.unscheduledLayout.setVisibility(View.VISIBLE);
            cardActivity.scheduledLayout.setVisibility(View.GONE);
        }
        // The pattern gives an abbreviated month and a day without zero padding, formatted in the
        // device's default locale.
        String today = new SimpleDateFormat("MMM d").format(new Date());
        reviewPresenter.activity.todayDateText.setText(today);
        // AppHelpers.balanceDue is called only when the summary and its due amount both exist;
        // otherwise the balance reads as 0.
        float balance = repository.getBalanceSummary() != null && repository.getBalanceSummary().getDueAmount() != null
                ? AppHelpers.balanceDue(repository) : 0.0F;
        // This locale formats the balance, payment amount, next charge and totals, while the plan
        // rows above use the fixed US locale.
        Locale locale = reviewPresenter.locale;
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(locale);
        String balanceAmount = currencyInstance.format(balance);
        reviewPresenter.activity.balanceText.setText(balanceAmount);
        // A missing stored amount comes back as null and is shown as 0. The value is unboxed for
        // the sign check further down.
        Float storedPaymentAmount = repository.getFloat("paymentAmount");
        Float paymentAmount = storedPaymentAmount == null ? Float.valueOf(0.0F) : storedPaymentAmount;
        String paymentAmt = currencyInstance.format(paymentAmount);
        reviewPresenter.activity.paymentAmountText.setText(paymentAmt);
        // Each level of the account details is checked before the bill cycle date is read.
        if (repository.getAppAccountDetails() != null && repository.getAppAccountDetails().getAccountDetails() != null
                && repository.getAppAccountDetails().getAccountDetails().getBillingDetails() != null) {
            Date date;
            try {
                // The stored date must be eight digits in year, month, day order. A string that
                // fails to parse is logged, and the label keeps whatever it held before.
                date = new SimpleDateFormat("yyyyMMdd")
                        .parse(repository.getAppAccountDetails().getAccountDetails().getBillingDetails()
                        .getBillCycleDate());
            } catch (ParseException e) {
                e.printStackTrace();
                date = null;
            }
            if (date != null) {
                String billCycle = new SimpleDateFormat("MMM d").format(date);
                reviewPresenter.activity.billCycleText.setText(billCycle);
            }
        }
        // The same formatted charge goes into both next-charge labels.
        String nextCharge = currencyInstance.format(repository.getNextMonthlyChargeAmount());
        PaymentReviewActivity chargeActivity = reviewPresenter.activity;
        chargeActivity.nextChargeText.setText(nextCharge);
        chargeActivity.nextChargeText2.setText(nextCharge);
        // Refreshes the presenter's dueAmount from the same source as the balance above. When that
        // data is absent, the earlier value stays.
        if (repository.getBalanceSummary() != null && repository.getBalanceSummary().getDueAmount() != null) {
            reviewPresenter.dueAmount = AppHelpers.balanceDue(repository);
        }
        // The warning shows only when both values fail the ">= 0" test, meaning both are negative
        // or NaN, for example -5 due and -5 paid. If either is zero or more, the card details and
        // totals are filled instead.
        if (!(reviewPresenter.dueAmount >= 0.0F) && !(paymentAmount >= 0.0F)) {
            reviewPresenter.activity.warningCard.setVisibility(View.VISIBLE);
            PaymentReviewActivity warningActivity = reviewPresenter.activity;
            warningActivity.primaryActionButton.setVisibility(View.VISIBLE);
            warningActivity.secondaryActionButton.setVisibility(View.GONE);
        } else {
            // Card details come from the first source that applies. First are the AutoPay details,
            // when the "autoPayment" flag is "yes" and a masked number exists. Next is the stored
            // credit card, with null fields read as empty. Otherwise every field starts empty.
            AutoBillPayDetails autoBillPayDetails = repository.getAutoBillPayDetails();
            String autoPayment = repository.getString("autoPayment");
            String cardNumberLabel = "";
            String cardType;
            String maskedCardNumber;
            String cardHolderName;
            String cardExpirationDate;
            if (autoPayment != null && autoPayment.equals("yes") && autoBillPayDetails != null
                    && autoBillPayDetails.getMaskedCardNumber() != null) {
                cardType = autoBillPayDetails.getCardType();
                maskedCardNumber = autoBillPayDetails.getMaskedCardNumber();
                cardHolderName = autoBillPayDetails.getCardHolderName();
                cardExpirationDate = autoBillPayDetails.getCardExpirationDate();
            } else if (repository.getCreditCard() != null) {
                if (repository.getCreditCard().getCardType() != null) {
                    cardType = repository.getCreditCard().getCardType();
                } else {
                    cardType = "";
                }
                if (repository.getCreditCard().getCardNumber() != null) {
                    maskedCardNumber = repository.getCreditCard().getCardNumber();
                } else {
                    maskedCardNumber = "";
                }
                if (repository.getCreditCard().getCardName() != null) {
                    cardHolderName = repository.getCreditCard().getCardName();
                } else {
                    cardHolderName = "";
                }
                if (repository.getCreditCard().getCardExpirationDate() != null) {
                    cardExpirationDate = repository.getCreditCard().getCardExpirationDate();
                } else {
                    cardExpirationDate = "";
                }
            } else {
                cardExpirationDate = "";
                cardType = "";
                maskedCardNumber = "";
                cardHolderName = "";
            }
            // These fallbacks run for empty strings as well as nulls, so a blank field from either
            // source is filled from the repository's temp entries.
            if (maskedCardNumber == null || maskedCardNumber.isEmpty()) {
                maskedCardNumber = repository.getString("tempCCNumber");
            }
            if (cardHolderName == null || cardHolderName.isEmpty()) {
                cardHolderName = repository.getString("tempCCName");
            }
            if (cardType == null || cardType.isEmpty()) {
                cardType = repository.getString("tempCCType");
            }
            if (cardExpirationDate == null || cardExpirationDate.isEmpty()) {
                cardExpirationDate = repository.getString("tempExpDate");
            }
            CardType type;
            // When the "autoPayment" flag is exactly "no", the icon is derived from the card
            // number itself. Otherwise it comes from the short card-type code.
            if (repository.getString("autoPayment") != null && repository.getString("autoPayment").equals("no")) {
                if (!maskedCardNumber.isEmpty()) {
                    // Shows only the last four characters; for example, "123456789012" becomes
                    // "**** 9012".
                    cardNumberLabel = "**** " + maskedCardNumber.substring(maskedCardNumber.length() - 4);
                }
                type = CardType.fromCardNumber(maskedCardNumber);
                reviewPresenter.activity.setCardTypeIcon(type);
            } else {
                if (maskedCardNumber != null && !maskedCardNumber.isEmpty()) {
                    cardNumberLabel = "**** " + maskedCardNumber.substring(maskedCardNumber.length() - 4);
                }
                type = CardType.UNKNOWN;
                if (cardType != null) {
                    // Any code not listed, and a null code, keeps CardType.UNKNOWN.
                    switch (cardType) {
                        case "AE":
                            type = CardType.AMERICAN_EXPRESS;
                            break;
                        case "MC":
                            type = CardType.MASTERCARD;
                            break;
                        case "DINE":
                            type = CardType.DINERS_CLUB;
                            break;
                        case "DISC":
                            type = CardType.DISCOVER;
                            break;
                        case "VISA":
                            type = CardType.VISA;
                            break;
                        default:
                            break;
                    }
                }
                reviewPresenter.activity.setCardTypeIcon(type);
            }
            PaymentReviewActivity cardActivity = reviewPresenter.activity;
            // The same text goes to both sets of card views, so either card layout shows the same
            // card.
            cardActivity.cardDetailsCard.setVisibility(View.VISIBLE);
            cardActivity.cardNumberText.setText(cardNumberLabel);
            cardActivity.cardNumberText2.setText(cardNumberLabel);
            cardActivity.cardHolderText.setText(cardHolderName);
            cardActivity.cardHolderText2.setText(cardHolderName);
            // On when the account has AutoPay or it was turned on during this payment.
            String autoPayStatus = repository.getAutoPayExists()
                    || "yes".equals(repository.getString("autoPaymentStatus")) ? "Auto Pay: On" : "Auto Pay: Off";
            reviewPresenter.activity.autoPayStatusText.setText(autoPayStatus);
            // An expiry without a slash is split after its first two characters; for example,
            // "1227" becomes "12/27".
            if (!cardExpirationDate.contains("/")) {
                cardExpirationDate = cardExpirationDate.substring(0, 2) + "/"
                        + cardExpirationDate.substring(2, 4);
            }
            PaymentReviewActivity expirationActivity = reviewPresenter.activity;
            expirationActivity.cardExpirationText.setText(cardExpirationDate);
            expirationActivity.cardExpirationText2.setText(cardExpirationDate);
            PaymentReviewActivity descriptionActivity = reviewPresenter.activity;
            Resources resources = descriptionActivity.getApplicationContext().getResources();
            // The spoken description lists the last four characters separately with spaces between
            // them. For example, "1234" becomes "1 2 3 4". An empty number, like the masked label
            // above, reads no digits.
            StringBuilder builder = new StringBuilder().append(resources.getString(R.string.card_number_label)).append(" ")
                    .append(maskedCardNumber == null || maskedCardNumber.isEmpty() ? "" : new StringBuilder()
                    .append(maskedCardNumber.charAt(maskedCardNumber.length() - 4)).append(" ")
                    .append(maskedCardNumber.charAt(maskedCardNumber.length() - 3)).append(" ")
                    .append(maskedCardNumber.charAt(maskedCardNumber.length() - 2)).append(" ")
                    .append(maskedCardNumber.substring(maskedCardNumber.length() - 1))).append(". \n")
                    .append(cardHolderName).append(". \n").append(resources.getString(R.string.card_expiration_label)).append(" ")
                    .append(cardExpirationDate).append(". \n");
            // The type name is chosen by ordinal: 1 Visa, 2 MasterCard, 3 American Express, 4
            // Diners Club, 5 Discover, and any other ordinal reads Unknown. The card-type suffix
            // string and a period follow.
            int ordinal = type.ordinal();
            String cardDescription = builder.append(ordinal != 1
                    ? ordinal != 2
                    ? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? "Unknown" : "Discover" : "Diners Club"
                    : "American Express" : "MasterCard" : "Visa").append(" ").append(resources.getString(R.string.card_type_suffix))
                    .append(".").toString();
            // The "fs-exclude" class asks FS to leave this card layout out of what it records. The
            // full spoken description is then set as the layout's accessibility content.
            LinearLayout cardLayout = descriptionActivity.findViewById(R.id.payment_review_card_layout);
            FS.addClass(cardLayout, "fs-exclude");
            FS.setAccessibilityDelegate(cardLayout, new ContentDescriptionDelegate(cardDescription, 4));
            NumberFormat totalsFormat = NumberFormat.getCurrencyInstance(locale);
            PaymentReviewActivity creditActivity = reviewPresenter.activity;
            // Credit always shows as zero on this path.
            String credit = totalsFormat.format(0.0F);
            creditActivity.creditText.setText(credit);
            String dueAmount = totalsFormat.format(reviewPresenter.dueAmount);
            PaymentReviewActivity totalsActivity = reviewPresenter.activity;
            totalsActivity.dueAmountText2.setText(dueAmount);
            totalsActivity.totalsCard.setVisibility(View.VISIBLE);
            // A due amount of exactly zero shows the primary action; any other amount shows the
            // secondary one. This runs after setCardSectionVisibility, so it decides the secondary
            // button's final state.
            if (reviewPresenter.dueAmount == 0.0F) {
                PaymentReviewActivity buttonActivity = reviewPresenter.activity;
                buttonActivity.primaryActionButton.setVisibility(View.VISIBLE);
                buttonActivity.secondaryActionButton.setVisibility(View.GONE);
            } else {
                PaymentReviewActivity buttonActivity = reviewPresenter.activity;
                buttonActivity.primaryActionButton.setVisibility(View.GONE);
                buttonActivity.secondaryActionButton.setVisibility(View.VISIBLE);
            }
        }
        // Pairs with showProgress at the start of the refill.
        reviewPresenter.activity.hideProgress();
    }

    /**
     * Shows or hides the plan-change views. changePlanSection, phoneNumberText and continueButton
     * are also written by setAutoPayVisibility, so whichever helper runs last decides their state.
     */
    public final void setPlanVisibility(int vis) {
        changePlanSection.setVisibility(vis);
        phoneNumberText.setVisibility(vis);
        billSection.setVisibility(vis);
        summaryRow.setVisibility(vis);
        continueButton.setVisibility(vis);
    }

    /**
     * The auto-pay counterpart of setPlanVisibility: it shares three views with it and adds the
     * auto-pay section and warning layout.
     */
    public final void setAutoPayVisibility(int vis) {
        changePlanSection.setVisibility(vis);
        autoPaySection.setVisibility(vis);
        phoneNumberText.setVisibility(vis);
        continueButton.setVisibility(vis);
        autoPayWarningLayout.setVisibility(vis);
    }

    /**
     * Card-section views, none shared with the other two helpers. secondaryActionButton is reset
     * later in onResume by the due-amount check.
     */
    public final void setCardSectionVisibility(int vis) {
        summarySection.setVisibility(vis);
        cardDetailsCard.setVisibility(vis);
        cardSectionLayout.setVisibility(vis);
        secondaryActionButton.setVisibility(vis);
    }

    @Override
    public final void onNoticeIntent(Intent noticeIntent) {
        String type = noticeIntent.getStringExtra("noticeIntentType");

        switch (type) {
            case "dynamicModal":
                openModal(noticeIntent.getStringExtra("modalId"));
                break;
            case "manageChanges":
                logScreenEvent(null, "manage_changes", "Manage Changes - Overview");
                startActivityWithTransition(2, noticeIntent);
                break;
            default:
                startActivityWithTransition(2, noticeIntent);
        }
    }

    /**
     * Shows the payment-review error text through the base activity's error display.
     */
    public final void showErrorDialog() {
        showErrorById(R.string.payment_review_error);
    }

    /**
     * Sets the same logo on both card image views by matching the lowercased string form of the
     * type. Short codes such as "vi", "ae" or "ds" match too, and any other string gets the
     * generic card logo.
     */
    public final void setCardTypeIcon(CardType type) {

        Drawable drawableEnabled = null;
        // Locale.ROOT keeps the lowercasing independent of the device language, so the case labels
        // match on any locale.
        switch (type.toString().toLowerCase(Locale.ROOT)) {
            case "visa":
            case "vi":
                drawableEnabled = FS.Resources_getDrawable(getResources(), R.drawable.ic_cc_visa);
                break;
            case "mastercard":
            case "mc":
                drawableEnabled = FS.Resources_getDrawable(getResources(), R.drawable.ic_cc_mastercard);
                break;
            case "american_express":
            case "ae":
            case "ax":
                drawableEnabled = FS.Resources_getDrawable(getResources(), R.drawable.ic_amex);
                break;
            case "discover":
            case "disc":
            case "di":
            case "ds":
                drawableEnabled = FS.Resources_getDrawable(getResources(), R.drawable.discover);
                break;
            default:
                // CardType is UNKNOWN
                drawableEnabled = FS.Resources_getDrawable(getResources(), R.drawable.cc_logo);
                break;
        }
        // Both logo views always get the same drawable, matching the duplicated card text written
        // in onResume.
        cardLogoImage.setImageDrawable(drawableEnabled);
        cardLogoImage2.setImageDrawable(drawableEnabled);
    }
}
