/*
 * Shows the confirmation screen after a payment and its account details in one of three layouts: a
 * plan change, a feature change, or a plain card payment. onCreate gets services from the
 * application component, builds a ConfirmationPresenter, looks up every view, copies the intent
 * extras into the flow flags and presenter fields, and reports a payment event when a credit card
 * is stored. onResume then fills the views from the presenter's temporary data repository, adds
 * rows for the active flow, and fills in the card block when the received amount is above zero. It
 * ends by calling the three visibility helpers in a set order, because their view groups overlap.
 */
package com.cyvivik.acctmgt.feature.pay.credit.confirm;

import app.auth.BasePaymentPresenter;

import dependency.DependencyProvider;

import app.di2.ViewModelComponent;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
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
import androidx.core.content.res.ResourcesCompat;

import com.fullstory.FS;
import com.google.android.gms.internal.measurement.AppHelpers;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.model.response.AvailableFeatures;
import com.cyvivik.acctmgt.data.model.response.util.Service;
import com.cyvivik.acctmgt.data.network.accountauth.AccountAuthService;
import com.cyvivik.acctmgt.data.network.appaccountsummary.AppAccountSummaryService;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.AppAccountDetails;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;

import app.payments.CardType;
import app.clicks.ClickActionListener;
import app.torteto.ClickableLinkSpan;
import accessibility.ContentDescriptionDelegate;
import session.SessionStore;
import analytics.AnalyticsTracker;
import viewutil.ViewInflater;
import app.payment2.BalanceSummaryCallback;
import app.payment2.ConfirmationNavListener;
import app.payment2.ConfirmationPresenter;
import app.payment2.TokenRenewCallback;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Activity whose fields are public so that the presenter and the listener classes it hands itself
 * to can reach the views. Every view field is set in onCreate, so the helper methods and onResume
 * need onCreate to have run first.
 */
public class PaymentConfirmationActivity extends BaseActivity {
    /**
     * formattedDateView shows the "formattedDate" extra; phoneLabel shows the formatted session
     * number in the plan and feature flows.
     */
    public TextView phoneLabel, formattedDateView;
    public View phoneLayout;
    /**
     * Read from the intent extras in onCreate, and false when there are no extras. If both are
     * true, onResume follows changePlanFlow, since that branch is checked first.
     */
    public boolean changePlanFlow, featureChangeFlow;

    public static final int NO_FLAGS = 0;

    public ConfirmationPresenter presenter;
    /**
     * Fixed US locale for the zero amounts in the change plan flow; the other amounts use the
     * presenter's locale.
     */
    public final Locale usLocale = new Locale("en", "US");

    public TextView dateTextView, balanceView, taxView, feeView, totalView;
    public TableLayout itemsTable;
    /**
     * Separator lines and rows that onResume adds to itemsTable, kept so that the next resume can
     * remove exactly those views.
     */
    private final List<View> conflictingServiceViews = new ArrayList<>();
    /**
     * Rows hidden by the layout and shown only when a feature change added a service matching
     * presenter.token.
     */
    public TableRow addedRowOne, addedRowTwo;
    public TextView amountTextView;
    public TextView receivedAmountView, confirmationIdView;
    public StringsRepository stringsRepository;
    public SharedPreferencesRepository sharedPreferencesRepository;
    public TextView cardNumberView, cardNameView, cardExpiryView, creditHeader, creditTitleView, creditNoteView;
    public ImageView cardIconView;
    public TextView serviceNameView;
    public TextView addedServiceView;
    public TextView serviceAmountView;
    public TextView serviceLabelView;
    public TextView titleLabel;
    public TextView subtitleLabel;
    public TextView promoLabel;
    public TextView detailLabel;
    public TextView actionLabel;
    public TextView linkTextView;
    public CricketButton doneButton;
    public LinearLayout headerLayout;
    public LinearLayout promoLayout;
    public LinearLayout creditLayout;
    public FrameLayout creditFrame;
    public LinearLayout detailsLayout;

    /**
     * The four views here are also handled by the other two helpers: phoneLabel and promoLayout by
     * setSummaryVisibility, headerLayout by setFooterVisibility. Whichever helper runs last
     * decides those shared views.
     */
    public final void setPlanSectionVisibility(int visibility) {
        headerLayout.setVisibility(visibility);
        subtitleLabel.setVisibility(visibility);
        promoLayout.setVisibility(visibility);
        phoneLabel.setVisibility(visibility);
    }

    /**
     * Overlaps setPlanSectionVisibility on phoneLabel and promoLayout, so call order in onResume
     * matters. For example, in the feature flow the plan section is hidden first and this call
     * then shows both again.
     */
    public final void setSummaryVisibility(int visibility) {
        phoneLabel.setVisibility(visibility);
        phoneLayout.setVisibility(visibility);
        promoLayout.setVisibility(visibility);
        promoLabel.setVisibility(visibility);
    }

    /**
     * Shares headerLayout with the plan section and detailLabel with showCreditDetails. Calling
     * this after showCreditDetails overrides the detailLabel visibility set there.
     */
    public final void setFooterVisibility(int visibility) {
        headerLayout.setVisibility(visibility);
        titleLabel.setVisibility(visibility);
        detailLabel.setVisibility(visibility);
        detailsLayout.setVisibility(visibility);
        actionLabel.setVisibility(visibility);
        doneButton.setVisibility(visibility);
    }

    /**
     * Switches between the credit block and the regular footer. The two text arguments are used
     * only when isInsufficientFundsConfirmed is true; onResume passes empty strings otherwise.
     */
    public final void showCreditDetails(String paymentFormattedString, String creditFormattedString, boolean isInsufficientFundsConfirmed) {
        if (isInsufficientFundsConfirmed) {
            creditHeader.setVisibility(View.VISIBLE);
            creditLayout.setVisibility(View.VISIBLE);
            detailLabel.setVisibility(View.GONE);
            creditFrame.setVisibility(View.GONE);
            creditTitleView.setText(paymentFormattedString);
            creditNoteView.setText(creditFormattedString);
        } else {
            creditHeader.setVisibility(View.GONE);
            creditLayout.setVisibility(View.GONE);
            detailLabel.setVisibility(View.VISIBLE);
            creditFrame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call the superclass, so back does not simply close this screen. It logs the
        // event and opens the home activity with fragment selection 1.
        logScreenEvent(null, "payment_confirm_make_payment", "Confirmation");
        Intent intent = new Intent(this, HomeActivityNew.class);
        intent.putExtra("fragmentSelectionKey", 1);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, or every lookup returns null.
        super.onCreate(savedInstanceState);
        startFsPage("Payment Confirmation");
        setContentView(R.layout.activity_payment_confirmation);

        // Inject dependencies from the application component
        ViewModelComponent component = CricketApplication.component;
        // Fills fields declared on BaseActivity and this class. The presenter gets separate
        // instances from the same providers below.
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService presenterEncryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository presenterPreferences = component.sharedPreferencesRepositoryProvider.get();
        component.accountAuthServiceProvider.get();
        AppAccountSummaryService appAccountSummaryService = (AppAccountSummaryService) component.appAccountSummaryServiceProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        // The presenter takes six services through its constructor and the rest through fields.
        // Those fields must be set before onResume, which reads tempDataRepository,
        // accountAuthService and accountSummaryService.
        presenter = new ConfirmationPresenter(onlineAuthenticationService, authService, presenterEncryptionService,
                presenterPreferences, appAccountSummaryService, sessionStore);
        // tempDataRepository is assigned again further down from the same provider; the later
        // assignment is the one kept.
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.cmsService = component.cmsServiceProvider.get();
        presenter.paymentsService = component.paymentsServiceProvider.get();
        presenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        presenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        presenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        presenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.accountAuthService = component.accountAuthServiceProvider.get();
        presenter.accountSummaryService = (AppAccountSummaryService) component.appAccountSummaryServiceProvider.get();
        stringsRepository = component.stringsRepositoryProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        // The presenter is registered and given this activity as both view and activity before any
        // extras are copied into it.
        setPaymentLifecycle(presenter);
        presenter.view = this;
        presenter.activity = this;
        // The action bar shows only the custom layout, whose title view is looked up next.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.action_bar_payment_confirmation);

        // The custom title gets an accessibility delegate and a click listener built with code 27.
        TextView onUpTextView = findViewById(R.id.ab_title);
        FS.setAccessibilityDelegate(onUpTextView, new ContentDescriptionDelegate());
        onUpTextView.setOnClickListener(new ClickActionListener(this, 27));

        headerLayout = findViewById(R.id.paymentHeader);

        dateTextView = findViewById(R.id.date_view);
        amountTextView = findViewById(R.id.banner_amount_text);
        receivedAmountView = findViewById(R.id.payment_heading);
        confirmationIdView = findViewById(R.id.confirmation_id);

        cardNumberView = findViewById(R.id.card_number);
        cardNameView = findViewById(R.id.card_name);
        cardExpiryView = findViewById(R.id.expiry);
        cardIconView = findViewById(R.id.card_icon);

        creditHeader = findViewById(R.id.credit_header);
        creditLayout = findViewById(R.id.creditLayout);
        creditFrame = findViewById(R.id.changePlanFrame);
        creditTitleView = findViewById(R.id.payment_amount);
        creditNoteView = findViewById(R.id.credit_amount);

        titleLabel = findViewById(R.id.label_main);
        subtitleLabel = findViewById(R.id.label_sub);
        promoLabel = findViewById(R.id.previous_promotions);
        detailLabel = findViewById(R.id.label_footer);
        linkTextView = findViewById(R.id.unpaidDefialtLinkTextView);
        String linkText1 = getString(R.string.payonline_paymentconfirmation_link);
        String linkText2Itallic = getString(R.string.payonline_suspended_tryAgain);

        // Only the first text, a space and the second text's characters go into the span string.
        // The clickable span covers the second text: with a 10-character first text, start is 11
        // and end is the full length.
        SpannableString ss = new SpannableString(new StringBuilder().append(linkText1).append(" ").append(Html.fromHtml("<u>" + linkText2Itallic + "</u>")).toString());
        int start = linkText1.length() + 1;
        int end = ss.toString().length();
        // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start of the span joins it and text
        // inserted at the end does not.
        ss.setSpan(new ClickableLinkSpan(this, 3), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        linkTextView.setText(ss);
        // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
        linkTextView.setMovementMethod(LinkMovementMethod.getInstance());
        linkTextView.setLinkTextColor(getResources().getColor(R.color.cheeseburger));


        detailsLayout = findViewById(R.id.labelDetailsLayout);
        promoLayout = findViewById(R.id.previous_promotions_layout);

        actionLabel = findViewById(R.id.footer_description);
        doneButton = findViewById(R.id.ok_cta);
        ViewInflater.setupView(doneButton);
        // The done and finished buttons use the same listener class, built with codes 0 and 1.
        doneButton.setOnClickListener(new ConfirmationNavListener(this, 0));


        // Finished Button
        CricketButton finSaved = findViewById(R.id.finished_button);
        FS.setAccessibilityDelegate(finSaved, new ContentDescriptionDelegate());
        finSaved.setOnClickListener(new ConfirmationNavListener(this, 1));


        balanceView = findViewById(R.id.balance_amount);
        taxView = findViewById(R.id.tax_amount);
        feeView = findViewById(R.id.fee_amount);
        totalView = findViewById(R.id.total_amount);
        itemsTable = findViewById(R.id.dynamic_table);

        serviceNameView = findViewById(R.id.service_plan_name);
        serviceAmountView = findViewById(R.id.service_credit_amount);
        serviceLabelView = findViewById(R.id.service_row_label);

        phoneLabel = findViewById(R.id.phone_label);

        balanceView = findViewById(R.id.balance_amount);

        phoneLayout = findViewById(R.id.phone_num);
        formattedDateView = findViewById(R.id.phone_label_number);

        itemsTable = findViewById(R.id.dynamic_table);
        addedRowOne = findViewById(R.id.added_row_one);
        addedRowTwo = findViewById(R.id.added_row_two);
        addedServiceView = findViewById(R.id.added_service_name);
        // Extras from the screen that opened this one; onResume reads the flags and presenter
        // fields set from them.
        Bundle bundle = getIntent().getExtras();

        // When there are no extras, both flags stay false and onResume shows the plain payment
        // layout.
        if (bundle != null) {
            Class cls = (Class) bundle.get("onUp");
            changePlanFlow = bundle.getBoolean("changePlanFlow");
            featureChangeFlow = bundle.getBoolean("featureChangeFlow");
            String formattedDate = bundle.getString("formattedDate");
            // The extras are stored under presenter fields with other names: "formattedDate" in
            // endpoint, "serviceId" in ban, "quantity" in selectedIndex and "removingServiceId" in
            // token. onResume matches services against ban and token.
            presenter.endpoint = formattedDate;
            formattedDateView.setText(formattedDate);
            String serviceName = bundle.getString("serviceId");
            presenter.ban = serviceName;
            int selectedIndex = bundle.getInt("quantity");
            presenter.selectedIndex = selectedIndex;
            String addedService = bundle.getString("removingServiceId");
            presenter.token = addedService;
        }

        // A payment event is sent only when a credit card is stored; without one, onCreate sends
        // nothing.
        CreditCard creditCard = presenter.tempDataRepository.getCreditCard();

        if (creditCard != null) {
            // getFloat returns an object here, and its toString is sent as the amount, so 25.5
            // becomes "25.5".
            String amount = presenter.tempDataRepository.getFloat("amountReceived").toString();
            HashMap<String, String> attributes = new HashMap<>();
            attributes.put("status", "SUCCESS");
            attributes.put("eventType", "oneTimePayment");
            attributes.put("eventName", "servicePayment");
            attributes.put("confirmationId", presenter.tempDataRepository.getString("confirmationNumber"));
            // The billing account number comes from the stored account details.
            attributes.put("ban", presenter.tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
            attributes.put("paymentMethod", "CREDITCARD");
            attributes.put("cardType", creditCard.getCardType());
            // The profile id is added only when it is present and not empty; otherwise the key is
            // left out of the map.
            if ((creditCard.getPaymentProfileId() != null) && (!creditCard.getPaymentProfileId().isEmpty())) {
                attributes.put("paymentProfileId", creditCard.getPaymentProfileId());
            }
            // Only numbers longer than three characters add the last four digits, so "123456"
            // sends "3456".
            if (creditCard.getCardNumber().length() > 3) {
                attributes.put("cardNumber", creditCard.getCardNumber().substring(Math.max(0, creditCard.getCardNumber().length() - 4)));
            }
            attributes.put("amountTotal", amount);

            // The presenter sends the finished attribute map.
            presenter.sendApplicationEvents(attributes);
        }
    }

    @Override
    public void onResume() {
        // The shown sections depend on the change plan and feature change flows
        super.onResume();

        // Runs on every resume, including a return to this screen, so each step below must hold up
        // when repeated.
        showProgress();
        // The token renewal is enqueued, so TokenRenewCallback runs with the presenter after this
        // method has returned.
        AccountAuthService.Api api = presenter.accountAuthService.getApi();
        api.renewAccountJwt(presenter.sharedPreferencesRepository.getHaloToken()).enqueue(new TokenRenewCallback(presenter));
        showProgress();
        Locale locale = presenter.locale;
        // Plan changes show zero balance, received and total amounts and list the conflicting
        // services as included. The real received amount is set again further down in this method.
        if (changePlanFlow) {
            List<String> conflictingServices = presenter.tempDataRepository.getConflictingServiceNames();
            // Zero is formatted in the fixed US locale, giving "$0.00".
            balanceView.setText(NumberFormat.getCurrencyInstance(usLocale).format(0.00f));
            receivedAmountView.setText(NumberFormat.getCurrencyInstance(usLocale).format(0.00f));

            // Each conflicting service adds a separator line and then a row with its name and the
            // "included" label. A null list adds nothing. Rows added by an earlier resume are
            // removed first, so returning to the screen does not list the names twice.
            for (View added : conflictingServiceViews) {
                itemsTable.removeView(added);
            }
            conflictingServiceViews.clear();
            if (conflictingServices != null) {
                for (String serviceName : conflictingServices) {
                    LayoutInflater inflater = getLayoutInflater();
                    // The separator is a plain View, as wide as the table and as tall as
                    // separator_height, filled with the gray color.
                    View lineView = new View(this);
                    int height = getResources().getDimensionPixelSize(R.dimen.separator_height);
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            height
                    );
                    lineView.setLayoutParams(layoutParams);
                    lineView.setBackgroundColor(getResources().getColor(R.color.ml_gray_1));
                    itemsTable.addView(lineView);
                    // Each name adds two tracked views, the line and the row, so three names add
                    // six views.
                    conflictingServiceViews.add(lineView);
                    TableRow row = new TableRow(this);
                    TableRow.LayoutParams layoutParamsStandard = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                    row.setLayoutParams(layoutParamsStandard);

                    // The name cell is inflated with no parent and then given fixed cell width,
                    // height and left padding from the dimension resources.
                    TextView serviceNameView = (TextView) inflater.inflate(R.layout.text_tab, null);
                    int cellWidth = getResources().getDimensionPixelSize(R.dimen.bf_charge_cell_width);
                    int cellHeight = getResources().getDimensionPixelSize(R.dimen.bf_charge_cell_height);
                    int paddingLeft = getResources().getDimensionPixelSize(R.dimen.bf_charge_cell_padding_left);
                    TableRow.LayoutParams serviceNameParams = new TableRow.LayoutParams(cellWidth, cellHeight);
                    serviceNameView.setLayoutParams(serviceNameParams);
                    serviceNameView.setPadding(paddingLeft, 0, 0, 0);
                    serviceNameView.setGravity(Gravity.CENTER_VERTICAL);
                    serviceNameView.setTextColor(getResources().getColor(R.color.ml_medium_1));
                    serviceNameView.setText(serviceName);
                    row.addView(serviceNameView);

                    TextView priceView = (TextView) inflater.inflate(R.layout.text_tab, null);
                    // The price cell fills the rest of the row and is aligned right with right
                    // padding, so the "included" label lines up at the edge.
                    TableRow.LayoutParams priceLayoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
                    int padding = getResources().getDimensionPixelSize(R.dimen.bf_charge_cell_padding_left);
                    priceView.setLayoutParams(priceLayoutParams);
                    priceView.setPadding(0, 0, padding, 0);
                    priceView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    priceView.setTextColor(getResources().getColor(R.color.ml_medium_1));

                    priceView.setTypeface(ResourcesCompat.getFont(this, R.font.museo_slab));

                    // The price cell shows the "included" text from the strings repository, not an
                    // amount.
                    priceView.setText(stringsRepository.getStringById(R.string.atp_label_included));
                    row.addView(priceView);

                    itemsTable.addView(row);
                    conflictingServiceViews.add(row);
                }
            }

            // Clears tax and fee for the change plan flow.
            taxView.setText(null);
            // Tax and fee are cleared rather than set to zero, and the total is set to $0.00.
            feeView.setText(null);
            totalView.setText(NumberFormat.getCurrencyInstance(usLocale).format(0.00f));
            // Only this branch hides the progress indicator in this method.
            hideProgress();
        } else if (featureChangeFlow && presenter.tempDataRepository.getAvailableFeatures() != null) {
            // The features are cleared below once the rows are filled, so a later resume keeps them.
            AvailableFeatures availableFeatures = presenter.tempDataRepository.getAvailableFeatures();
            // Both lists are iterated directly, so each must be present once the features object
            // exists.
            List<Service> services = availableFeatures.getAvailableServices();
            List<Service> addedServices = availableFeatures.getAddedServices();

            for (Service service : services) {
                // Only the available service whose id equals presenter.ban fills the service name
                // and amount. If several match, the last one wins.
                if (service.getServiceId().equals(presenter.ban)) {
                    boolean isOneTime = service.getTypeIndicator().equals("OT");
                    // One-time and recurring services get different suffixes
                    serviceNameView.setText(service.getServiceName() + " "
                            + stringsRepository.getStringById(isOneTime ? R.string.service_suffix_one_time : R.string.service_suffix_monthly));

                    float serviceAmount = service.getAmount();
                    // The unit amount times the quantity extra, so 5.0 with a quantity of 3 gives
                    // 15.0, shown as "$15.00" in a US locale.
                    float totalAmount = serviceAmount * presenter.selectedIndex;
                    String formattedAmount = NumberFormat.getCurrencyInstance(locale).format(totalAmount);

                    serviceAmountView.setText(formattedAmount);
                }
            }

            for (Service service : addedServices) {
                boolean isOneTime = service.getTypeIndicator().equals("OT");
                // An added service matching presenter.token shows both added rows and its name
                // with a one-time or monthly suffix. With no match, the rows keep their layout
                // visibility.
                if (service.getServiceId().equals(presenter.token)) {
                    addedRowOne.setVisibility(View.VISIBLE);
                    addedRowTwo.setVisibility(View.VISIBLE);
                    addedServiceView.setText(service.getServiceName() + " "
                            + stringsRepository.getStringById(isOneTime ? R.string.service_suffix_one_time : R.string.service_suffix_monthly));
                }
            }

            // Once cleared, a later resume finds no features and skips this branch, and the views
            // keep the text set here.
            presenter.tempDataRepository.setAvailableFeatures(null);
            // The balance summary is requested asynchronously with a fixed client id and the
            // stored token; BalanceSummaryCallback handles the response.
            presenter.accountSummaryService.getApi().getBalanceSummary("dalvizo-android", presenter.sharedPreferencesRepository.getHaloToken()).enqueue(new BalanceSummaryCallback(presenter));
        }

        // The stored payment amount is reset to zero on every resume, whichever flow is shown.
        presenter.tempDataRepository.setFloat("paymentAmount", 0.0F);

        // Today's date as a month abbreviation and day with no year, using the default locale.
        Date date = new Date();
        String format = "MMM d";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String now = sdf.format(date);
        dateTextView.setText(now);

        // A null or empty confirmation number hides the view, so no bare label is shown.
        String confirmationNumber = presenter.tempDataRepository.getString("confirmationNumber");
        if (confirmationNumber == null || confirmationNumber.isEmpty()) {
            confirmationIdView.setVisibility(View.GONE);
        } else {
            confirmationIdView.setVisibility(View.VISIBLE);
            confirmationIdView.setText("Confirmation#: " + confirmationNumber);
        }

        AppAccountDetails details = presenter.tempDataRepository.getAppAccountDetails();
        // The link is hidden first on every resume and shown again only under the check below.
        linkTextView.setVisibility(View.GONE);
        if (changePlanFlow) {
            List<SubscriberDetails> sds = details.getSubscriberDetailsList();
            String selectedPlanContract = null;
            boolean reasonCodeFound = false;
            // Looks for the subscriber whose number equals presenter.sessionId; if several match,
            // the last one decides reasonCodeFound.
            for (SubscriberDetails sd : sds) {
                if (sd.getCtn().equals(presenter.sessionId)) {
                    selectedPlanContract = sd.getSubscriberStatusReasonCode();
                    // Compared ignoring case, so "st" counts the same as "ST".
                    reasonCodeFound = selectedPlanContract != null && selectedPlanContract.equalsIgnoreCase("ST");
                }
            }
            // The link appears only for a plan change on an account whose status is "SUSPENDED"
            // and whose matching subscriber does not have reason code "ST".
            if (details.getAccountStatus().equals("SUSPENDED") && !reasonCodeFound) {
                linkTextView.setVisibility(View.VISIBLE);
            }
        }

        // accountCredit is recalculated only when a balance summary with a due amount is stored;
        // otherwise it keeps its previous value.
        if(null != presenter.tempDataRepository.getBalanceSummary() && null != presenter.tempDataRepository.getBalanceSummary().getDueAmount()) {
            presenter.accountCredit = AppHelpers.balanceDue(presenter.tempDataRepository);
        }
        // The banner shows accountCredit using the presenter's own currency format.
        amountTextView.setText(presenter.currencyFormat.format(presenter.accountCredit));


        // presenter.balance holds the received amount and decides below whether the card block is
        // filled.
        presenter.balance = presenter.tempDataRepository.getFloat("amountReceived");
        String formattedAmount = NumberFormat.getCurrencyInstance(locale).format(presenter.balance);
        receivedAmountView.setText(formattedAmount);

        // This is the same text as the received amount and is passed as the payment line of the
        // credit block.
        String paymentFormattedAmount = NumberFormat.getCurrencyInstance(locale).format(presenter.balance);
        // When insufficient funds were confirmed, the credit block shows the payment and the
        // account credit; otherwise the regular footer is shown.
        if (presenter.tempDataRepository.isInsufficientFundsConfirmed()) {
            String creditFormattedAmount = NumberFormat.getCurrencyInstance(locale).format(presenter.accountCredit);
            showCreditDetails(paymentFormattedAmount, creditFormattedAmount, true);
        } else {
            showCreditDetails("", "", false);
        }

        // Card details and the success event are filled only when the received amount is above
        // zero; otherwise the card views keep their earlier contents.
        if (presenter.balance > 0) {
            Bundle firebaseBundle = new Bundle();
            firebaseBundle.putLong(FirebaseAnalytics.Param.SUCCESS, 1L);
            firebaseBundle.putDouble(FirebaseAnalytics.Param.PRICE, presenter.balance);
            firebaseBundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
            logScreenEvent(firebaseBundle, "payment_success", "Confirmation");

            // Each card field falls back to a stored temporary value when the card is missing or
            // the field is empty.
            CreditCard creditCard = presenter.tempDataRepository.getCreditCard();
            String type = creditCard == null ? null : creditCard.getCardType();
            String ccNumber = creditCard == null ? null : creditCard.getCardNumber();
            String ccName = creditCard == null ? null : creditCard.getCardName();
            String ccExpiration = creditCard == null ? null : creditCard.getCardExpirationDate();

            CardType cardType = CardType.UNKNOWN;

            String value = "";
            if (ccNumber == null || ccNumber.isEmpty()) {
                ccNumber = presenter.tempDataRepository.getString("tempCCNumber");
            }
            if (ccName == null || ccName.isEmpty()) {
                ccName = presenter.tempDataRepository.getString("tempCCName");
            }
            if (type == null || type.isEmpty()) {
                type = presenter.tempDataRepository.getString("tempCCType");
            }
            if (ccExpiration == null || ccExpiration.isEmpty()) {
                ccExpiration = presenter.tempDataRepository.getString("tempExpDate");
            }
            // autoPayment set to "no" takes the card type from the number; any other value,
            // including none, maps the stored type code.
            String isAutoPayment = presenter.tempDataRepository.getString("autoPayment");
            if (isAutoPayment != null && isAutoPayment.equals("no")) {
                if (!ccNumber.isEmpty()) {
                    value = "**** " + ccNumber.substring(ccNumber.length()-4);
                }
                // Here the card type comes only from the digits, and the stored type string is not
                // used.
                cardType = CardType.fromCardNumber(ccNumber);
            } else {
                if (!ccNumber.isEmpty()) {
                    value = "**** " + ccNumber.substring(ccNumber.length()-4);
                }

                // Codes other than the five listed leave the type UNKNOWN, which gets the generic
                // icon and the "Unknown" name.
                if (type.equals("VISA")) {
                    cardType = CardType.VISA;
                } else if (type.equals("AE")) {
                    cardType = CardType.AMERICAN_EXPRESS;
                } else if (type.equals("MC")) {
                    cardType = CardType.MASTERCARD;
                } else if (type.equals("DISC")) {
                    cardType = CardType.DISCOVER;
                } else if (type.equals("DINE")) {
                    cardType = CardType.DINERS_CLUB;
                }
            }

            // With the card number we should have the card type (i.e. Master Card), and set the icon
            Drawable resource = null;
            // Amex, Discover, Visa and Mastercard each get their own icon.
            switch (cardType) {
                case AMERICAN_EXPRESS:
                    resource = FS.Resources_getDrawable(getResources(), R.drawable.card_icon_green_amex);
                    break;
                case DISCOVER:
                    resource = FS.Resources_getDrawable(getResources(), R.drawable.card_icon_green_discover);
                    break;
                case VISA:
                    resource = FS.Resources_getDrawable(getResources(), R.drawable.card_icon_green_visa);
                    break;
                case MASTERCARD:
                    resource = FS.Resources_getDrawable(getResources(), R.drawable.card_icon_green_mc);
                    break;
                default :
                    // Diners Club and unknown cards share the generic icon
                    resource = FS.Resources_getDrawable(getResources(), R.drawable.checkout_card_front);
                    break;
            }

            // The masked number shows only the last four digits, so "12345678" shows as "****
            // 5678".
            cardIconView.setImageDrawable(resource);
            cardNumberView.setText(value);
            cardNameView.setText(ccName);

            // An expiry with no slash gets one after its first two characters, and only the first
            // four characters are kept, so "1234" becomes "12/34".
            if (!ccExpiration.contains("/")) {
                ccExpiration = ccExpiration.substring(0, 2) + "/" + ccExpiration.substring(2, 4);
            }

            cardExpiryView.setText(ccExpiration);

            // The labels come from the application's resources and are combined with the card data
            // into a spoken description.
            Resources resources = getApplicationContext().getResources();
            String cardNumberLabel = resources.getString(R.string.card_number_label);
            String expirationLabel = resources.getString(R.string.card_expiration_label);
            String cardTypeSuffix = resources.getString(R.string.card_type_suffix);
            // Stays "Unknown" for the UNKNOWN type, since no case of the switch below sets it.
            String result = "Unknown";
            switch (cardType) {
                case AMERICAN_EXPRESS:
                    result = "American Express";
                    break;
                case DINERS_CLUB:
                    result = "Diners Club";
                    break;
                case DISCOVER:
                    result = "Discover";
                    break;
                case MASTERCARD:
                    result = "MasterCard";
                    break;
                case VISA:
                    result = "Visa";
            }

            // Spoken description of the card, reading the last four digits one by one. An empty
            // number, like the masked value above, reads no digits.
            String cardReadRoInfo = new StringBuilder().append(cardNumberLabel).append(" ")
                    .append(ccNumber.isEmpty() ? "" : new StringBuilder()
                    .append(ccNumber.charAt(ccNumber.length() - 4)).append(" ")
                    .append(ccNumber.charAt(ccNumber.length() - 3)).append(" ")
                    .append(ccNumber.charAt(ccNumber.length() - 2)).append(" ")
                    .append(ccNumber.substring(ccNumber.length() - 1))).append(". \n").append(ccName)
                    .append(". \n").append(expirationLabel).append(" ").append(ccExpiration)
                    .append(". \n").append(result).append(" ").append(cardTypeSuffix)
                    .append(".").toString();

            // The card block is given the class "fs-exclude" and an accessibility delegate built
            // from the spoken description and code 3.
            LinearLayout cardInfo = findViewById(R.id.paymentBottomLayout);
            FS.addClass(cardInfo, "fs-exclude");
            FS.setAccessibilityDelegate(cardInfo, new ContentDescriptionDelegate(cardReadRoInfo, 3));
        }
        // The multiline promo flag is reset to false on every resume.
        presenter.tempDataRepository.setMultilinePromoHasBeenProcessed(false);

        // The helper order sets the overlapping views. For a plan change, the plan section is
        // shown last, so the header, promo layout and phone label end up visible, and the footer
        // views and phone layout are hidden.
        if (changePlanFlow) {
            phoneLabel.setText(BasePaymentPresenter.formatPhoneNumber(presenter.sessionId));
            setFooterVisibility(View.GONE);
            setSummaryVisibility(View.GONE);
            setPlanSectionVisibility(View.VISIBLE);
        } else if (featureChangeFlow) {
            phoneLabel.setText(BasePaymentPresenter.formatPhoneNumber(presenter.sessionId));
            setPlanSectionVisibility(View.GONE);
            setFooterVisibility(View.GONE);
            setSummaryVisibility(View.VISIBLE);
        } else {
            // For a plain payment, the footer is shown last, so the header, title, detail label
            // and done button end up visible, and the phone and promo views are hidden.
            setPlanSectionVisibility(View.GONE);
            setSummaryVisibility(View.GONE);
            setFooterVisibility(View.VISIBLE);
        }
    }

}
