/*
 * Shows the result of a finished checkout: confirmation code, due date, amount paid and due, Auto
 * Pay status, the masked payment card with a brand icon, and one row per cart line with its plan
 * name and added feature names. onCreate builds a ConfirmationPresenter from the application
 * component. It then fills the views from TempDataRepository, AppConfig and the launching intent's
 * extras, and reports plan and feature changes through presenter.trackLineChange. onResume then
 * clears the cart, the temp data and AppConfig, so after that the screen's contents live only in
 * its views. onSaveInstanceState writes the visible texts, the card type and the line items to the
 * Bundle, and onCreate puts them back on a rebuild. Both buttons return to HomeActivityNew in a
 * fresh task, and a rating dialog may open three seconds after creation.
 */
package com.cyvivik.acctmgt.feature.mast.checkout.confirmation;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.google.gson.Gson;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.request.CreateOrderRequest;
import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.model.request.util.OrderInfo;
import com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.model.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.model.response.util.Subscriber;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;

import app.di2.ViewModelComponent;

import da.AppConfig;

import confirmation.ConfirmationPresenter;
import confirmation.ConfirmationView;

import dependency.DependencyProvider;
import analytics.AnalyticsTracker;


import lineitems.DrawableItemDecoration;
import lineitems.LineItemAdapter;
import lineitems.LineItemAdapter.LineItem;

import com.cyvivik.acctmgt.feature.rating.RatingFragment;

import session.SessionStore;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the ConfirmationView for its own presenter, so the presenter reaches the screen through
 * showLineItems and onCheckoutEvent.
 */
public class MastCheckoutConfirmationActivity extends BaseActivity implements ConfirmationView {

    public TempDataRepository tempDataRepository;
    public ConfirmationPresenter presenter;
    public SharedPreferencesRepository sharedPreferencesRepository;
    public TextView confirmCodeText;
    public TextView dateText;
    public TextView amountDueText;
    public TextView amountPaidText;
    public TextView cardNameText;
    public TextView cardNumberText;
    public TextView cardExpirationText;
    public TextView autoPayStatusText;
    public RecyclerView itemsRecyclerView;
    public ConstraintLayout rootLayout;
    public Button secondaryButton;
    public Button primaryButton;
    public ImageView cardIconView;
    public CardView paymentCardView;
    /**
     * The card fields start as empty strings rather than null. The masking of the card number and
     * the brand switch in updatePaymentCardIcon therefore still work when no card data is found,
     * and an empty cardType falls to the generic card icon.
     */
    public String cardName = "";
    public String cardNumber = "";
    public String cardExpiration = "";
    public String cardType = "";
    /**
     * Used only to parse the amountPaid extra as US currency, so the parse expects the form
     * "$12.34"; a string that does not match throws ParseException.
     */
    public Locale locale = new Locale("en", "US");

    @Override
    public final void onResume() {
        super.onResume();
        AppConfig.reset();
        // Everything onCreate reads from the temp data and AppConfig has already run by now,
        // because onCreate always comes before the first onResume. Any read moved after this point
        // would see the cleared state; a screen the system rebuilds later (rotation, restore) takes
        // what this one showed from its saved state.
        presenter.tempDataRepository.resetMastCart();
        presenter.tempDataRepository.clearAll();
        // Runs after onCreate has set cardType, either from the card data or from the saved state.
        // The icon and the root layout's content description therefore match the card shown, even
        // on a rebuilt screen.
        updatePaymentCardIcon();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each of these six texts is stored under its view id turned into a string. onCreate reads
        // them back with the same key scheme and the same view list, so the two arrays must stay
        // in step.
        for (TextView text : new TextView[]{confirmCodeText, dateText, autoPayStatusText, cardNameText, cardNumberText, cardExpirationText}) {
            outState.putCharSequence(String.valueOf(text.getId()), text.getText());
        }
        // Saved so that onResume's icon refresh picks the same brand after a rebuild, when the
        // temp data no longer holds the card.
        outState.putString("cardType", cardType);
        // Serializes the adapter's current rows with Gson. The cast relies on showLineItems having
        // installed a LineItemAdapter, which onCreate does before it returns.
        outState.putString("lineItems", new Gson().toJson(((LineItemAdapter) itemsRecyclerView.getAdapter()).items));
    }

    @Override
    public final void showLineItems(List<LineItem> lineItems) {
        // Copies the list and installs a new adapter on each call instead of updating the old one,
        // so a second call replaces the rows entirely.
        ArrayList<LineItem> items = new ArrayList<>(lineItems);
        LineItemAdapter itemAdapter = new LineItemAdapter(items);
        itemsRecyclerView.setAdapter(itemAdapter);
    }

    /**
     * Maps the stored brand code to an icon and an accessibility description. Any code outside the
     * four cases, including an empty string, gets the generic card image. The description is set
     * on the root layout, not on the icon view.
     */
    public final void updatePaymentCardIcon() {
        String cardType = this.cardType;
        String description;
        Drawable drawable;
        switch (cardType) {
            case "VS":
                drawable = FS.Resources_getDrawable(getResources(), R.drawable.ic_visa_mast);
                description = "VISA Credit Card";
                break;
            case "AMEX":
                drawable = FS.Resources_getDrawable(getResources(), R.drawable.ic_autopay_card_amex);
                description = "American Express Credit Card";
                break;
            case "MC":
                drawable = FS.Resources_getDrawable(getResources(), R.drawable.ic_card_mastercard_autopayhost);
                description = "Master Card Credit Card";
                break;
            case "DISCOVER":
                drawable = FS.Resources_getDrawable(getResources(), R.drawable.ic_discover_mast);
                description = "Discover Credit Card";
                break;
            default:
                drawable = FS.Resources_getDrawable(getResources(), R.drawable.ic_cvv_hint_card);
                description = "Credit Card";
                break;
        }
        cardIconView.setImageDrawable(drawable);
        rootLayout.setContentDescription(description);
    }

    @Override
    public final void onCheckoutEvent() {
        // Nothing to do on this screen.
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mast_checkout_confirmation);

        // Wire dependencies from the application component
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        tempDataRepository = component.tempDataRepositoryProvider.get();
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository presenterPreferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore appSettings = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        TempDataRepository presenterTempData = component.tempDataRepositoryProvider.get();
        // Dependencies the constructor does not take are assigned to the presenter right after it
        // is built. They must be in place before the cart loop below, which calls trackLineChange.
        ConfirmationPresenter confirmationPresenter = new ConfirmationPresenter(onlineAuthenticationService, authService,
                encryptionService, presenterPreferences, appSettings, cmsService, presenterTempData);
        confirmationPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        confirmationPresenter.paymentsService = component.paymentsServiceProvider.get();
        confirmationPresenter.cmsService = component.cmsServiceProvider.get();
        confirmationPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        confirmationPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        confirmationPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = confirmationPresenter;
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();

        setPaymentLifecycle(presenter);
        // Both view references point to this activity. showLineItems is later reached through
        // confirmationView, so this assignment must come before the cart summary at the end of
        // onCreate.
        presenter.view = this;
        presenter.confirmationView = this;

        // Each lookup relies on the id existing in activity_mast_checkout_confirmation; a missing
        // view would make the later setText or setOnClickListener calls fail with
        // NullPointerException.
        rootLayout = findViewById(R.id.root_layout);
        cardIconView = findViewById(R.id.confirmation_card_type_image);
        confirmCodeText = findViewById(R.id.confirmation_activity_confirmation_code_text);
        dateText = findViewById(R.id.confirmation_activity_confirmation_date_text);
        amountDueText = findViewById(R.id.confirmation_activity_amount_due_text);
        cardNumberText = findViewById(R.id.confirmation_activity_card_number_text);
        cardNameText = findViewById(R.id.confirmation_activity_card_name_text);
        cardExpirationText = findViewById(R.id.confirmation_activity_card_expiration_text);
        amountPaidText = findViewById(R.id.confirmation_activity_amount_paid_text);
        itemsRecyclerView = findViewById(R.id.confirmation_activity_items_recycler_view);
        primaryButton = findViewById(R.id.confirmation_activity_done_button);
        secondaryButton = findViewById(R.id.confirmation_activity_view_device_activity_button);
        autoPayStatusText = findViewById(R.id.confirmation_activity_auto_pay_status_text);


        // Starts HomeActivityNew with fragmentSelectionKey 0 as the root of a new, cleared task,
        // so Back no longer leads into the checkout screens.
        primaryButton.setOnClickListener(view -> {
            Intent toHome = new Intent(MastCheckoutConfirmationActivity.this, HomeActivityNew.class);
            toHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            toHome.putExtra("fragmentSelectionKey", 0);
            startActivity(toHome);
            finish();
        });

        // Same navigation as the primary button, except that it passes fragmentSelectionKey 1.
        secondaryButton.setOnClickListener(view -> {
            Intent toHome = new Intent(MastCheckoutConfirmationActivity.this, HomeActivityNew.class);
            toHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            toHome.putExtra("fragmentSelectionKey", 1);
            startActivity(toHome);
            finish();
        });

        // Get confirm code
        confirmCodeText.setText(tempDataRepository.getString("confirmCode"));
        // Keeps two decimals and at least one integer digit, so 45.5 shows as 45.50 and 0.5 as
        // 0.50.
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        // The code is cleared in the temp data right after it is shown; a rebuilt screen gets it
        // back from the saved state instead.
        tempDataRepository.setString("confirmCode", null);

        // Get card info
        paymentCardView = findViewById(R.id.confirmation_activity_payment_method_card_view);

        // Set date
        String dueDateString = AppConfig.instance.paymentDueDate;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
            // Parsing and then formatting with the same pattern normalizes the string: the lenient
            // parse accepts a one-digit month or day, and format pads it to two digits. If parsing
            // fails, the catch leaves the raw AppConfig string for display.
            Date date = formatter.parse(dueDateString);
            formatter = new SimpleDateFormat("MM/dd/yyyy");
            dueDateString = formatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        dateText.setText(dueDateString);

        // This is the first value for amount paid. If the launching intent carries extras, both
        // amount texts are overwritten further down.
        amountPaidText.setText(decimalFormat.format(tempDataRepository.getAmountDueToday()));
        amountDueText.setText("0.00");

        // Auto Pay on shows either the alternate card chosen at checkout or the stored Auto Pay
        // card. Auto Pay off always shows the checkout card. AutoPay turned on in this checkout
        // ("autoPayment") is on with the checkout's card.
        boolean autoPayTurnedOn = "yes".equals(tempDataRepository.getString("autoPayment"));
        if (tempDataRepository.getAutoPayExists() || autoPayTurnedOn) { // Auto Pay is On
            autoPayStatusText.setText("Auto Pay: ON");

            if (tempDataRepository.isAutoPayButUsingDifferentCard() || autoPayTurnedOn) {
                CreditCard card = tempDataRepository.getCreditCard();
                if (card != null) {
                    // Inserts a slash after the first two characters of the stored expiry, so
                    // "1227" becomes "12/27". The expiry needs at least two characters.
                    cardExpiration = card.getCardExpirationDate().substring(0, 2) + "/" +
                            card.getCardExpirationDate().substring(2, card.getCardExpirationDate().length());
                    cardName = card.getCardName();
                    cardNumber = card.getCardNumber();
                    cardType = card.getCardType();
                    tempDataRepository.getString("zipCode");
                    updatePaymentCardIcon();
                }
            } else {
                // When Auto Pay already existed and no other card was chosen, the stored Auto Pay
                // card is shown; its expiry is used as stored, with no slash inserted.
                AutoPayDetails autoPayDetails = tempDataRepository.getAutoPayDetails();
                if (autoPayDetails != null) {
                    cardExpiration = autoPayDetails.getCardExpirationDate();
                    cardName = autoPayDetails.getCardName();
                    cardNumber = autoPayDetails.getCardNumber();
                    cardType = autoPayDetails.getCardType();
                    autoPayDetails.getPostalCode();
                }
            }
            updatePaymentCardIcon();
            // Cleared after it is read, so a later check of this flag returns false until
            // something sets it again.
            tempDataRepository.setAutoPayButUsingDifferentCard(false);
        } else { // Auto Pay is Off
            autoPayStatusText.setText("Auto Pay: OFF");
            // With Auto Pay off the checkout card is shown, and its expiry is used as stored,
            // without the slash insertion done in the Auto Pay branch.
            CreditCard card = tempDataRepository.getCreditCard();
            if (card != null) {
                cardExpiration = card.getCardExpirationDate();
                cardName = card.getCardName();
                cardNumber = card.getCardNumber();
                cardType = card.getCardType();
                tempDataRepository.getString("zipCode");
            }
        }


        // Get data from intent
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Extras override both amount texts, and a missing key falls back to "0.00".
            String incomingAmountDue = bundle.getString("amountDue", "0.00");
            String incomingAmountPaid = bundle.getString("amountPaid", "0.00");

            amountPaidText.setText(incomingAmountPaid);
            amountDueText.setText(incomingAmountDue);
            try {
                double amtPaid = NumberFormat.getCurrencyInstance(locale).parse(incomingAmountPaid).doubleValue();

                // The payment card is hidden only when amountPaid parses to zero, for example
                // "$0.00"; a string that fails to parse leaves the card visible.
                if (amtPaid == 0) {
                    paymentCardView.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        cardExpirationText.setText(cardExpiration);
        // Shows three groups of bullets and then the last four characters, so a number ending in
        // 1234 displays as three masked groups followed by 1234. An empty number shows nothing,
        // and a non-empty number needs at least four characters.
        cardNumberText.setText(!cardNumber.isEmpty() ? "\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 " + cardNumber.substring(cardNumber.length() - 4, cardNumber.length()) : "");
        cardNameText.setText(cardName);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so this screen needs
        // a theme that provides one.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // The custom layout replaces the default title; its action_bar_mast text view receives the
        // screen title on the next line.
        actionBar.setCustomView(R.layout.action_bar_payment_amount);

        ((TextView) findViewById(R.id.action_bar_mast)).setText("Confirmation");

        // Build the cart summary for each line and log plan and feature changes
        HashMap<String, List<PricingLineInfo>> lineCart = presenter.tempDataRepository.getLineCart();
        HashMap<String, CloudCmsFeatureProperty> featureStore = presenter.tempDataRepository.getFeatureStore();
        HashMap<String, CloudCmsPlanDetailsProperty> cmsPlansDetails = presenter.tempDataRepository.getCMSPlansDetails();
        ArrayList<LineItem> listItems = new ArrayList<>();
        // Each cart key yields at most one row, and only when AppConfig holds both an order
        // request and a subscriber for that key; any other key produces no row.
        for (Map.Entry<String, List<PricingLineInfo>> entry : lineCart.entrySet()) {
            LineItem lineItem = new LineItem();
            lineItem.lineKey = entry.getKey();
            CreateOrderRequest orderRequest = AppConfig.instance.getCreateOrderRequest();
            Subscriber subscriber = AppConfig.instance.subscribersByLine.get(entry.getKey());
            if (orderRequest != null && subscriber != null) {
                String subscriberId = subscriber.getSubscriberId();
                String features = "";
                // Only order entries whose subscriber number matches this line are used. If
                // several match, later ones overwrite planName and append more features.
                for (OrderInfo orderInfo : orderRequest.getOrderInfo()) {
                    if (orderInfo.getSubscriberNo().equals(subscriberId)) {
                        String ctn = subscriber.getCtn();
                        List<Subscriber> subscribers = presenter.tempDataRepository.getAccountDetails().getSubscribers();
                        String lineNumber = null;
                        // The line number is the subscriber's 1-based position in the account
                        // list, matched by ctn; the third subscriber gives "3". If nothing
                        // matches, lineNumber stays null and is passed to tracking as null.
                        for (Subscriber accountSubscriber : subscribers) {
                            if (ctn != null && ctn.equals(accountSubscriber.getCtn())) {
                                int position = subscribers.indexOf(accountSubscriber) + 1;
                                System.out.println("line number:::" + position);
                                lineNumber = String.valueOf(position);
                                break;
                            }
                        }
                        // The plan name comes from the new price plan when there is one, otherwise
                        // from the old one. A code missing from the CMS plan details leaves
                        // planName unset.
                        if (orderInfo.getNewPricePlanInfo() != null) {
                            String planCode = orderInfo.getNewPricePlanInfo().getPricePlanOrSocCode();
                            if (cmsPlansDetails.get(planCode) != null) {
                                lineItem.planName = cmsPlansDetails.get(planCode).getName();
                            }
                        } else {
                            String planCode = orderInfo.getOldPricePlanInfo().getPricePlanOrSocCode();
                            if (cmsPlansDetails.get(planCode) != null) {
                                lineItem.planName = cmsPlansDetails.get(planCode).getName();
                            }
                        }
                        for (PricingLineInfo pricingLineInfo : lineCart.get(entry.getKey())) {
                            String socCode = pricingLineInfo.getPricePlanSocCode();
                            if (pricingLineInfo.getServiceType().equals("P") && pricingLineInfo.getServiceMode().equals("U")) {
                                pricingLineInfo.getPricePlanSocCode();
                                pricingLineInfo.getRate();
                                if (cmsPlansDetails.get(pricingLineInfo.getPricePlanSocCode()) != null) {
                                    CloudCmsPlanDetailsProperty plan = cmsPlansDetails.get(pricingLineInfo.getPricePlanSocCode());
                                    presenter.trackLineChange("Plan Change Old", pricingLineInfo.getPricePlanSocCode(), plan.getName(),
                                            pricingLineInfo.getRate(), lineNumber, "plans_and_features_confirmation");
                                }
                            }
                            if (pricingLineInfo.getServiceType().equals("P") && pricingLineInfo.getServiceMode().equals("I")) {
                                pricingLineInfo.getPricePlanSocCode();
                                pricingLineInfo.getRate();
                                if (cmsPlansDetails.get(pricingLineInfo.getPricePlanSocCode()) != null) {
                                    CloudCmsPlanDetailsProperty plan = cmsPlansDetails.get(pricingLineInfo.getPricePlanSocCode());
                                    presenter.trackLineChange("Plan Change New", pricingLineInfo.getPricePlanSocCode(), plan.getName(),
                                            pricingLineInfo.getRate(), lineNumber, "plans_and_features_confirmation");
                                }
                            }
                            if (featureStore.get(socCode) != null && pricingLineInfo.getServiceMode().equals("I")) {
                                CloudCmsFeatureProperty feature = featureStore.get(socCode);
                                features += "\n" + feature.getName();
                                presenter.trackLineChange("Feature Change New", pricingLineInfo.getPricePlanSocCode(), feature.getName(),
                                        pricingLineInfo.getRate(), lineNumber, "plans_and_features_confirmation");
                                pricingLineInfo.getPricePlanSocCode();
                                pricingLineInfo.getRate();
                            } else if (featureStore.get(socCode) != null && pricingLineInfo.getServiceMode().equals("U")) {
                                CloudCmsFeatureProperty feature = featureStore.get(socCode);
                                // Mode U features are tracked but not added to the row text, and
                                // this event carries the screen name
                                // plans_features_payment_events.
                                presenter.trackLineChange("Feature Change Old", pricingLineInfo.getPricePlanSocCode(), feature.getName(),
                                        pricingLineInfo.getRate(), lineNumber, "plans_features_payment_events");
                                pricingLineInfo.getPricePlanSocCode();
                                pricingLineInfo.getRate();
                            }
                        }
                    }
                }
                // The row is added even when no order entry matched; it then has empty features
                // and no plan name.
                lineItem.features = features;
                listItems.add(lineItem);
            }
        }
        // onResume has cleared the temp data and AppConfig read above, so a rebuilt screen shows
        // what the one before showed, from its saved state.
        if (savedInstanceState != null) {
            for (TextView text : new TextView[]{confirmCodeText, dateText, autoPayStatusText, cardNameText, cardNumberText, cardExpirationText}) {
                text.setText(savedInstanceState.getCharSequence(String.valueOf(text.getId())));
            }
            cardType = savedInstanceState.getString("cardType");
            // Saved rows are appended to whatever the loop above built, while the restored texts
            // overwrite the values set earlier in this method.
            listItems.addAll(Arrays.asList(new Gson().fromJson(savedInstanceState.getString("lineItems"), LineItem[].class)));
        }
        // This call must come before the decoration and layout manager are attached below, since
        // it is what installs the adapter.
        presenter.confirmationView.showLineItems(listItems);

        Drawable divider = ContextCompat.getDrawable(this, R.drawable.ic_divider_mast);
        DrawableItemDecoration itemDecoration = new DrawableItemDecoration(divider);
        itemsRecyclerView.addItemDecoration(itemDecoration);
        // This tells RecyclerView that changes to the adapter's contents do not change the list's
        // own size.
        itemsRecyclerView.setHasFixedSize(true);
        itemsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        boolean inBridgePay = presenter.tempDataRepository.getIsInBridgePay();
        boolean billRunInd = presenter.tempDataRepository.getBillRunInd();
        boolean accountLevelSuspended = presenter.sharedPreferencesRepository.getAccountLevelSuspended();
        // The rating dialog is offered only when the account is not in a bill run, not in bridge
        // pay and not suspended at account level.
        boolean openCheckoutRating = (!billRunInd && !inBridgePay && !accountLevelSuspended);
        if (openCheckoutRating) {
            // Posts to a Handler on the thread running onCreate and waits 3000 ms. The lambda
            // holds this activity until it runs, and the dialog is shown through its fragment
            // manager.
            new Handler().postDelayed(() -> {
                FragmentManager fm = getSupportFragmentManager();
                RatingFragment.showRatingDialog(this, fm, false);
            }, 3000L);
        }
    }
}
