/*
 * Shows the confirmation screen for a finished checkout. onCreate builds the presenter from the
 * application's injection component and fills the screen with the confirmation code, order date,
 * amounts, auto-pay status and a masked payment card taken from the temp data repository, the
 * launching intent and the checkout session. It then turns the presenter store's per-line cart
 * into cart items and sends analytics events for changed plans and features. onResume then resets
 * the checkout session and clears the store, so onCreate has to read everything it needs before
 * that. updateCardIcon turns the stored card type into an icon and an accessibility description,
 * and showCartItems puts the items into the RecyclerView.
 */
package com.cyvivik.acctmgt.mast.checkout.confirmation;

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

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.CreateOrderRequest;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.models.request.util.OrderInfo;
import com.cyvivik.acctmgt.data.models.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.models.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;

import dagger.internal.DoubleCheck;
import shared.app.common.analytics.tracking.AnalyticsTracker;
import shared.app.common.dialogs.AccountDialogs;
import shared.app.common.injection.AppComponent;
import shared.app.common.injection.session.SessionStore;
import shared.app.common.mast.cart.CartAdapter;
import shared.app.common.mast.cart.CartItemDecoration;
import shared.app.common.mast.confirmation.mvp.CheckoutConfirmationPresenter;
import shared.app.common.mast.confirmation.mvp.CheckoutConfirmationView;
import shared.app.common.mast.session.CheckoutSession;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/*
 * Checkout confirmation page.
 * Contains order information, shows what the user paid and how they paid, as well as what was purchased
 */
public class MastCheckoutConfirmationActivity extends BaseActivity implements CheckoutConfirmationView {

    /**
     * Holds checkout data such as the confirmation code, amount due today, auto-pay flags and card
     * details; onCreate reads it and resets some of its entries.
     */
    public TempDataRepository tempDataRepository;
    public CheckoutConfirmationPresenter checkoutPresenter;
    public TextView dateText;
    public TextView confirmCodeText;
    public TextView cardExpirationText;
    public TextView cardNumberText;
    public TextView cardNameText;
    public TextView amountDueText;
    public TextView amountPaidText;
    public TextView autoPayStatusText;
    public RecyclerView cartRecyclerView;
    public Button secondaryButton;
    public CartAdapter cartAdapter;
    public ImageView cardIconView;
    public CardView paymentCardView;
    public ConstraintLayout confirmationLayout;
    public Button homeButton;
    /**
     * The four card fields start empty so that updateCardIcon's hashCode call and the masking's
     * isEmpty check still work when no card data is found; an empty type gets the generic card
     * icon.
     */
    public String cardName = "";
    public String cardNumber = "";
    public String cardExpirationDate = "";
    public String cardType = "";
    /**
     * Used only to parse the amountPaid extra as US dollars.
     */
    public Locale USLocale = new Locale("en", "US");

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mast_activity_checkout_confirmation);
        // Every dependency is pulled straight from the application-wide component; the repository
        // providers are asked more than once, so whether the activity and presenter share one
        // instance depends on the component's scoping.
        AppComponent component = (AppComponent) CricketApplication.component;
        analyticsTracker = AnalyticsTracker.create(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        sessionManager = DoubleCheck.lazy(component.sessionManagerProvider);
        DoubleCheck.lazy(component.tempDataRepositoryProvider);
        tempDataRepository = component.tempDataRepositoryProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        TempDataRepository presenterTempDataRepository = component.tempDataRepositoryProvider.get();

        // The presenter gets its collaborators through the constructor, and some are then set
        // again as fields, along with config and network status that only go in as fields.
        CheckoutConfirmationPresenter presenter = new CheckoutConfirmationPresenter(authService, encryptionService, preferencesRepository, sessionStore, cmsService, presenterTempDataRepository);
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.configRepository = component.configRepositoryProvider.get();
        presenter.cmsService = component.cmsServiceProvider.get();
        presenter.networkStatus = component.networkStatus();
        checkoutPresenter = presenter;
        // The presenter is registered with the base activity and then given this view; later code
        // reads presenter.store, presenter.accountState and presenter.cartView, so these must be
        // ready once attachView returns.
        super.attachPresenter(presenter);
        checkoutPresenter.attachView(this);
        confirmationLayout = (ConstraintLayout) findViewById(R.id.content_container);
        cardIconView = (ImageView) findViewById(R.id.card_icon);
        confirmCodeText = (TextView) findViewById(R.id.order_confirm_code);
        dateText = (TextView) findViewById(R.id.order_date);
        amountDueText = (TextView) findViewById(R.id.amount_due);
        cardNumberText = (TextView) findViewById(R.id.card_number);
        cardNameText = (TextView) findViewById(R.id.card_name);
        cardExpirationText = (TextView) findViewById(R.id.card_expiration);
        amountPaidText = (TextView) findViewById(R.id.amount_paid);
        cartRecyclerView = (RecyclerView) findViewById(R.id.plan_recycler_view);
        homeButton = (Button) findViewById(R.id.home);
        secondaryButton = (Button) findViewById(R.id.order_history);
        autoPayStatusText = (TextView) findViewById(R.id.auto_pay_status);
        // Both buttons open the home screen in a fresh task that clears the back stack, so Back
        // cannot return to this confirmation; the fragmentSelectionKey extra tells the home screen
        // which section to select, 0 here.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity activity = MastCheckoutConfirmationActivity.this;
                Intent intent = new Intent(activity, HomeActivityNew.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("fragmentSelectionKey", 0);
                activity.startActivity(intent);
                activity.finish();
            }
        });
        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity activity = MastCheckoutConfirmationActivity.this;
                Intent intent = new Intent(activity, HomeActivityNew.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Same as the home button but passes 1, which asks the home screen to select a
                // different section.
                intent.putExtra("fragmentSelectionKey", 1);
                activity.startActivity(intent);
                activity.finish();
            }
        });

        // The code is read once and then nulled at 156, so a later confirmation screen will not
        // show a stale code from this order.
        String confirmCode = tempDataRepository.getString("confirmCode");
        confirmCodeText.setText(confirmCode);

        NumberFormat decimalFormat = new DecimalFormat("#0.00");
        tempDataRepository.setString("confirmCode", null);
        paymentCardView = (CardView) findViewById(R.id.payment_card_view);
        String dateString = CheckoutSession.session.date;

        // The session date is parsed and formatted again with the same pattern; if parsing fails,
        // the exception is logged and the raw session string is shown.
        try {
            Date formatedDate = new SimpleDateFormat("MM/dd/yyyy").parse(dateString);
            dateString = new SimpleDateFormat("MM/dd/yyyy").format(formatedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        dateText.setText(dateString);
        // A default that the intent extras at 211 replace when present; "#0.00" always gives two
        // decimals and at least one whole digit, e.g. 5 becomes "5.00" and 0.5 becomes "0.50".
        amountPaidText.setText(decimalFormat.format(tempDataRepository.getAmountDueToday()));
        amountDueText.setText("0.00");

        // The card to show is chosen three ways: auto-pay on with a different card uses the
        // entered credit card, auto-pay on otherwise uses the stored auto-pay card, and auto-pay
        // off uses the entered credit card.
        if (tempDataRepository.getAutoPayExists()) {
            autoPayStatusText.setText("Auto Pay: ON");
            if (tempDataRepository.isAutoPayButUsingDifferentCard()) {
                CreditCard creditCard = tempDataRepository.getCreditCard();
                if (creditCard != null) {
                    // The stored expiry is split after its first two characters with a slash put
                    // in, so a four-character value "ABCD" shows as "AB/CD"; a value shorter than
                    // two characters would throw here.
                    this.cardExpirationDate = (creditCard.getCardExpirationDate().substring(0, 2) + "/" + creditCard.getCardExpirationDate().substring(2, creditCard.getCardExpirationDate().length()));
                    this.cardName = creditCard.getCardName();
                    this.cardNumber = creditCard.getCardNumber();
                    this.cardType = creditCard.getCardType();
                    tempDataRepository.getString("zipCode");
                    updateCardIcon();
                }
            } else {
                AutoPayDetails autoPayDetails = tempDataRepository.getAutoPayDetails();
                if (autoPayDetails != null) {
                    this.cardExpirationDate = autoPayDetails.getCardExpirationDate();
                    this.cardName = autoPayDetails.getCardName();
                    this.cardNumber = autoPayDetails.getCardNumber();
                    this.cardType = autoPayDetails.getCardType();
                    autoPayDetails.getPostalCode();
                }
            }
            updateCardIcon();
            // Clears the one-time different-card flag once it has been used, so the next checkout
            // starts from the stored auto-pay card again.
            tempDataRepository.setAutoPayButUsingDifferentCard(false);
        } else {
            autoPayStatusText.setText("Auto Pay: OFF");
            // In this branch the expiry is shown exactly as stored, with no slash added, and the
            // icon is only set later by the updateCardIcon call in onResume.
            CreditCard creditCard = tempDataRepository.getCreditCard();
            if (creditCard != null) {
                this.cardExpirationDate = creditCard.getCardExpirationDate();
                this.cardName = creditCard.getCardName();
                this.cardNumber = creditCard.getCardNumber();
                this.cardType = creditCard.getCardType();
                tempDataRepository.getString("zipCode");
            }
        }

        // If the activity was started with extras, the amounts come from them as display strings,
        // and each missing key falls back to "0.00".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String amountDue = extras.getString("amountDue", "0.00");
            String amountPaid = extras.getString("amountPaid", "0.00");
            amountPaidText.setText(amountPaid);
            amountDueText.setText(amountDue);
            try {
                NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(USLocale);
                Number number = currencyFormat.parse(amountPaid);
                // Hides the payment card when nothing was paid. The US currency format expects a
                // dollar sign, so "$0.00" parses to 0 and hides the card, while a plain "0.00"
                // throws ParseException, which is only logged, and the card stays visible.
                if (number.doubleValue() == 0.00) {
                    paymentCardView.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        cardExpirationText.setText(this.cardExpirationDate);
        // Only the last four characters are shown behind three bullet groups, e.g. a number ending
        // in 1234 shows as "•••• •••• •••• 1234"; a non-empty number shorter than four characters
        // would throw.
        cardNumberText.setText(!(this.cardNumber.isEmpty())
                ? "\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 " + this.cardNumber.substring(this.cardNumber.length() - 4, this.cardNumber.length())
                : "");
        cardNameText.setText(this.cardName);

        ActionBar actionBar = getSupportActionBar();
        // The custom action bar layout holds the title view, so titleText can only be looked up
        // after setCustomView.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbar_layout);
        titleText = (TextView) findViewById(R.id.title_text_view);
        titleText.setText("Confirmation");

        CheckoutConfirmationPresenter checkoutPresenter = this.checkoutPresenter;
        // Builds one cart item for each line key in the store's line cart that has both a
        // create-order request and a matching session subscriber; other keys produce no item.
        final ArrayList<CartAdapter.CartItem2> cartItems = new ArrayList<>();
        HashMap<String, List<PricingLineInfo>> lineCart = checkoutPresenter.store.getLineCart();
        HashMap<String, CloudCmsFeatureProperty> featureStore = checkoutPresenter.store.getFeatureStore();
        HashMap<String, CloudCmsPlanDetailsProperty> pricePlansStore = checkoutPresenter.store.getCMSPlansDetails();
        for (Map.Entry<String, List<PricingLineInfo>> entry : lineCart.entrySet()) {
            CartAdapter.CartItem2 cartItem = new CartAdapter.CartItem2();
            cartItem.key = entry.getKey();
            CreateOrderRequest createOrderRequest = CheckoutSession.session.createOrderRequest();
            Subscriber subscriber = CheckoutSession.session.subscribers.get(entry.getKey());
            if (createOrderRequest != null && subscriber != null) {
                String subscriberNo = subscriber.getSubscriberId();
                final String[] pricePlan = new String[1];
                String displayName = "";
                // Only order entries whose subscriber number matches this line's subscriber add
                // data; if several match, the plan name is set again and features keep being
                // appended.
                for (OrderInfo orderInfo : createOrderRequest.getOrderInfo()) {
                    if (orderInfo.getSubscriberNo().equals(subscriberNo)) {
                        final String[] lineNumber = {null};
                        String key = subscriber.getCtn();
                        List<Subscriber> subscribers = checkoutPresenter.store.getAccountDetails().getSubscribers();
                        for (Subscriber subscibers : subscribers) {
                            // A subscriber without a CTN gets no line number, and the analytics
                            // events below then carry null for it.
                            if (key == null) {
                                continue;
                            }
                            if (key.equals(subscibers.getCtn())) {
                                // The line number is the subscriber's 1-based position in the
                                // account's subscriber list, e.g. the third entry gives "3".
                                String lineRank = String.valueOf(subscribers.indexOf(subscibers) + 1);
                                System.out.println("line number:::" + lineRank);
                                lineNumber[0] = lineRank;
                                break;
                            }
                        }

                        // The new plan is used when there is one, otherwise the old plan; the item
                        // keeps its plan name only if the CMS plan store has that code.
                        if (orderInfo.getNewPricePlanInfo() != null) {
                            pricePlan[0] = orderInfo.getNewPricePlanInfo().getPricePlanOrSocCode();
                            if (pricePlansStore.get(pricePlan[0]) != null) {
                                cartItem.planName = pricePlansStore.get(pricePlan[0]).getName();
                            }
                        } else {
                            pricePlan[0] = orderInfo.getOldPricePlanInfo().getPricePlanOrSocCode();
                            if (pricePlansStore.get(pricePlan[0]) != null) {
                                cartItem.planName = pricePlansStore.get(pricePlan[0]).getName();
                            }
                        }

                        // Walks every pricing entry of this line; service type "P" with mode "U"
                        // or "I" is logged as an old or new plan, and a code found in the feature
                        // store is logged as an old or new feature.
                        for (PricingLineInfo pricingLineInfo : (lineCart.get(entry.getKey()))) {
                            String socCode = pricingLineInfo.getPricePlanSocCode();

                            if (pricingLineInfo.getServiceType().equals("P") && pricingLineInfo.getServiceMode().equals("U")) {
                                String getName = pricingLineInfo.getPricePlanSocCode();
                                Double label = pricingLineInfo.getRate();
                                if (pricePlansStore.get(pricingLineInfo.getPricePlanSocCode()) != null) {
                                    CloudCmsPlanDetailsProperty prop = pricePlansStore.get(pricingLineInfo.getPricePlanSocCode());
                                    checkoutPresenter.trackEvent("Plan Change Old", pricingLineInfo.getPricePlanSocCode(), prop.getName(), pricingLineInfo.getRate(), lineNumber[0], "plans_and_features_confirmation");
                                }
                            }

                            if (pricingLineInfo.getServiceType().equals("P") && pricingLineInfo.getServiceMode().equals("I")) {
                                String getName = pricingLineInfo.getPricePlanSocCode();
                                Double label = pricingLineInfo.getRate();
                                if (pricePlansStore.get(pricingLineInfo.getPricePlanSocCode()) != null) {
                                    CloudCmsPlanDetailsProperty prop = pricePlansStore.get(pricingLineInfo.getPricePlanSocCode());
                                    checkoutPresenter.trackEvent("Plan Change New", pricingLineInfo.getPricePlanSocCode(), prop.getName(), pricingLineInfo.getRate(), lineNumber[0], "plans_and_features_confirmation");
                                }
                            }

                            // Each added feature is appended to displayName, so the item shows
                            // every added feature, each after a newline.
                            if (featureStore.get(socCode) != null && pricingLineInfo.getServiceMode().equals("I")) {
                                // an added feature is appended to the cart item's feature text
                                CloudCmsFeatureProperty prop = featureStore.get(socCode);
                                displayName += "\n" + prop.getName();
                                String getName = pricingLineInfo.getPricePlanSocCode();
                                Double label = pricingLineInfo.getRate();
                                checkoutPresenter.trackEvent("Feature Change New", pricingLineInfo.getPricePlanSocCode(), prop.getName(), pricingLineInfo.getRate(), lineNumber[0], "plans_and_features_confirmation");
                            } else {
                                // Removed features, mode "U", are only tracked and never added to
                                // displayName, so the cart item lists added features only.
                                if (featureStore.get(socCode) != null && pricingLineInfo.getServiceMode().equals("U")) {
                                    CloudCmsFeatureProperty prop = featureStore.get(socCode);
                                    String getName = pricingLineInfo.getPricePlanSocCode();
                                    Double label = pricingLineInfo.getRate();
                                    checkoutPresenter.trackEvent("Feature Change Old", pricingLineInfo.getPricePlanSocCode(), prop.getName(), pricingLineInfo.getRate(), lineNumber[0], "plans_features_payment_events");
                                }
                            }
                            String name = pricingLineInfo.getPricePlanSocCode();
                            Double label = pricingLineInfo.getRate();
                        }
                    }
                }
                // displayName starts empty and each added feature is put after a newline, so the
                // text begins with a newline whenever any feature was added.
                cartItem.features = displayName;
                cartItems.add(cartItem);
            }
        }
        // The items go through the presenter's cart view and not straight to showCartItems; if
        // that view is this activity, showCartItems below installs the adapter.
        checkoutPresenter.cartView.showCartItems(cartItems);
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider);
        cartRecyclerView.addItemDecoration(new CartItemDecoration(dividerDrawable));
        // The divider and the vertical layout manager are set up after the adapter may already
        // have been set, which works because a RecyclerView lays out again when its layout manager
        // changes.
        cartRecyclerView.setHasFixedSize(true);
        cartRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        CheckoutConfirmationPresenter statePresenter = checkoutPresenter;
        boolean inBridgePay = statePresenter.store.getIsInBridgePay();
        boolean billRunInd = statePresenter.store.getBillRunInd();
        boolean accountLevelSuspended = statePresenter.accountState.getAccountLevelSuspended();
        // The account dialog is only scheduled when the account is outside a bill run, not in
        // bridge pay and not suspended at account level.
        boolean isActiveAccount = !billRunInd && !inBridgePay && !accountLevelSuspended;
        if (isActiveAccount) {
            // Shows the account dialog three seconds after onCreate on the main thread's Handler;
            // the runnable holds the activity, so it still runs if the user leaves within that
            // time.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    FragmentManager fragmentM = getSupportFragmentManager();
                    AccountDialogs.showDialog(MastCheckoutConfirmationActivity.this, fragmentM, false);
                }
            }, 3000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CheckoutConfirmationPresenter presenter = checkoutPresenter;
        // Runs after onCreate has read the session and the store, and clears them so a finished
        // order's cart, lines and session cannot leak into a new checkout; an onCreate run after
        // this point would find them empty.
        CheckoutSession.reset();
        presenter.store.resetMastCart();
        presenter.store.clearAll();
        // Sets the icon again from the card fields filled in onCreate; this is the only icon
        // update in the auto-pay-off branch.
        updateCardIcon();
    }

    /**
     * Chooses an icon and accessibility description from cardType: "VS", "MC", "AMEX" and
     * "DISCOVER" each get their own, and any other value, including empty, gets the generic credit
     * card. A hashCode comparison narrows the candidates and equals confirms them, so an unrelated
     * string with a colliding hash still falls to the default.
     */
    public final void updateCardIcon() {
        String description;
        Drawable icon;
        String str = this.cardType;
        int c = -1;
        int hashCode = str.hashCode();
        if (hashCode != 2454) {
            if (hashCode != 2749) {
                if (hashCode != 2012639) {
                    if (hashCode == 1055811561 && str.equals("DISCOVER")) {
                        c = 3;
                    }
                } else if (str.equals("AMEX")) {
                    c = 2;
                }
            } else if (str.equals("VS")) {
                c = 0;
            }
        } else if (str.equals("MC")) {
            c = 1;
        }
        // c stays -1 when no known type matched, which leads to the generic icon branch.
        if (c == 0) {
            icon = InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_visa_card);
            description = "VISA Credit Card";
        } else if (c == 1) {
            icon = InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_mc_card);
            description = "Master Card Credit Card";
        } else if (c != 2) {
            if (c != 3) {
                icon = InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_credit_card);
                description = "Credit Card";
            } else {
                icon = InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_dc_card);
                description = "Discover Credit Card";
            }
        } else {
            icon = InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_amex_card);
            description = "American Express Credit Card";
        }
        // The description is set on the whole content layout and not on the icon view, so
        // accessibility services read it for the screen's container.
        this.cardIconView.setImageDrawable(icon);
        this.confirmationLayout.setContentDescription(description);
    }

    @Override
    public void showCartItems(List<CartAdapter.CartItem2> cartItems) {
        // The adapter gets its own copy of the list, so later changes to the caller's list do not
        // reach the displayed items; each call replaces the previous adapter.
        cartAdapter = new CartAdapter(new ArrayList<>(cartItems));
        cartRecyclerView.setAdapter(cartAdapter);
    }
}
