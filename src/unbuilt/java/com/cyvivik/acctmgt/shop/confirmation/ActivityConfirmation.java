/*
 * Shows the order confirmation screen at the end of the shop flow and reports the completed
 * purchase to analytics. onCreate builds the ConfirmationPresenter by hand from the application
 * component and attaches this activity as its ConfirmationView. It then inflates the layout, binds
 * the view fields, wires the close, tax-details and return-home buttons, and sends screen, order
 * and cart events. The presenter fills the screen through the ConfirmationView setters, which
 * write text, visibility, icons and screen-reader descriptions into the bound views.
 * TempDataRepository is shared state: onCreate reads the cart and order ids from it, and the
 * return-home button clears the cart entries.
 */
package com.cyvivik.acctmgt.shop.confirmation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fullstory.FS;
import com.fullstory.instrumentation.InstrumentInjector;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.shopUtil.Line;
import com.cyvivik.acctmgt.data.models.request.shopUtil.Plan;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.shop.payment.ShoppingTaxDetailsActivity;
import com.cyvivik.acctmgt.views.v2.toolbar.ShoppingToolbar;

import app.core.main.accessibility.AccessibilityDelegate;
import app.core.main.analytics.tracking.AnalyticsTracker;
import app.core.main.di.AppComponent;
import app.core.main.di.session.SessionStore;
import app.core.main.shop.confirmation.ConfirmationPresenter;
import app.core.main.shop.confirmation.ConfirmationView;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

public class ActivityConfirmation extends BaseActivity implements ConfirmationView {

    /**
     * Built in onCreate, then registered with the base class through setBasePresenter as well as
     * attached to this view.
     */
    public ConfirmationPresenter presenter;
    /**
     * Same repository type the presenter receives; read here for the cart and order ids and
     * cleared by the return-home button.
     */
    public TempDataRepository tempData;
    /**
     * Holds the activity itself, so anonymous listeners, where this means the listener, can still
     * pass a Context to an Intent.
     */
    public Context context = this;

    public TextView title;
    public TextView confirmationNumber;
    public TextView phoneNumber;
    public TextView customerName;
    public TextView emailAddress;
    public TextView simName;
    public TextView planName;
    public TextView zipOrPhone;
    public TextView simPrice;
    public TextView previousPrice;
    public TextView discountPrice;
    public TextView totalPrice;
    public TextView cardNumber;
    public TextView secondaryText;
    public TextView dateText;
    public TextView thirdText;
    public TextView fourthText;
    public ImageView cardTypeIcon;
    public ImageView taxDetailsIcon;
    public ConstraintLayout discountLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Manual member injection from the application component
        AppComponent component = (AppComponent) CricketApplication.component;
        // Each dependency is pulled from the component's providers. The presenter gets its
        // constructor arguments first and then its remaining public fields, all assigned before it
        // is handed to the base class and attached below.
        analyticsTracker = AnalyticsTracker.provideAnalytics(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        activityService = f.c.a.a(component.activityServiceProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        ShopService shopService = component.shopServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        ConfirmationPresenter confirmationPresenter = new ConfirmationPresenter(authService, encryptionService,
                preferencesRepository, sessionStore, cmsService, shopService, tempDataRepository);
        confirmationPresenter.baseTempDataRepository = component.tempDataRepositoryProvider.get();
        confirmationPresenter.presenterService = component.presenterServiceProvider.get();
        confirmationPresenter.baseCmsService = component.cmsServiceProvider.get();
        confirmationPresenter.presenterSupport = component.createPresenterSupport();
        confirmationPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter = confirmationPresenter;
        tempData = component.tempDataRepositoryProvider.get();

        // The presenter is registered and given this view before setContentView, so the view
        // fields are still null at attach time; a setter called before the lookups below finish
        // would throw a NullPointerException.
        super.setBasePresenter(presenter);
        presenter.attachView(this);
        setContentView(R.layout.activity_cart_confirmation);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorStatusBarCart));

        // Dark status bar icons
        View decor = getWindow().getDecorView();
        // The light-status-bar flag, which darkens the status bar icons, exists only from API 23,
        // hence the version check; older devices keep the default icon colour over the cart tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Linking toolbar close function and setting custom close view
        ShoppingToolbar toolbar = findViewById(R.id.shopping_toolbar);
        ImageView toolbarCloseButton = toolbar.getShoppingToolbarCloseButton();
        toolbarCloseButton.setAccessibilityDelegate(
                new AccessibilityDelegate(""));

        toolbarCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is set before exiting, so a caller that started this screen for a
                // result receives RESULT_OK; the exit itself is left to the base class with the
                // BACK code.
                ActivityConfirmation.this.setResult(Activity.RESULT_OK);
                ActivityConfirmation.this.exitActivity(ResultCode.BACK);
            }
        });
        title = findViewById(R.id.order_confirmation_text);
        confirmationNumber = findViewById(R.id.confirmation_number);
        phoneNumber = findViewById(R.id.phone_number);
        customerName = findViewById(R.id.customer_name);
        emailAddress = findViewById(R.id.customer_email);
        simName = findViewById(R.id.sim_name);
        planName = findViewById(R.id.plan_name);
        zipOrPhone = findViewById(R.id.zipcode_or_phone);
        simPrice = findViewById(R.id.sim_price);
        totalPrice = findViewById(R.id.new_price_text);
        previousPrice = findViewById(R.id.old_price_text);
        discountPrice = findViewById(R.id.discount_price_text);
        discountLayout = findViewById(R.id.discount_container);
        cardNumber = findViewById(R.id.card_number);
        secondaryText = findViewById(R.id.secondary_text);
        thirdText = findViewById(R.id.third_text);
        fourthText= findViewById(R.id.fourth_text);
        dateText = findViewById(R.id.date);

        cardTypeIcon = findViewById(R.id.card_type_icon);

        taxDetailsIcon = findViewById(R.id.taxDetailsIcon);
        // Gives the icon-only button a spoken label; super runs first, so this label replaces
        // whatever description it set.
        taxDetailsIcon.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription("Tax Details");
            }
        });
        taxDetailsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the outer context field because this inside the listener refers to the
                // listener, and passes a label extra to the tax breakdown screen.
                Intent intent = new Intent(context, ShoppingTaxDetailsActivity.class);
                intent.putExtra("totalPaid", "Total Paid");
                startActivity(intent);
            }
        });

        View returnHomeButton = findViewById(R.id.return_to_home);
        returnHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the cart, online cart, porting number and cart id from the shared temp
                // repository before going home; this activity is not finished here.
                tempData.setShoppingCartDetails(null);
                tempData.setOnlineCartDetails(null);
                tempData.setShopPortingNumber(null);
                tempData.setCartId(null);

                Intent intent = new Intent(ActivityConfirmation.this, HomeActivityNew.class);
                // The extras tell the home screen it is reached by a redirect and which fragment
                // index to select, here 0.
                intent.putExtra("redirectHomeAction", true);
                intent.putExtra("fragmentSelectionKey", 0);
                startActivity(intent);
            }
        });

        previousPrice.setAccessibilityDelegate(new View.AccessibilityDelegate(){
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                // setTraversalBefore exists only from API 22; it makes screen readers visit the
                // struck-through old price before the new total.
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                    info.setTraversalBefore(totalPrice);
                }
                super.onInitializeAccessibilityNodeInfo(host, info);
            }
        });

        // Screen and order events are sent each time onCreate runs.
        analyticsTracker.setCurrentScreen(this, "Confirmation", null);
        analyticsTracker.logEvent("shop_order_confirm", null);

        Map<String, Object> attrs = new HashMap<>();
        // The cart and order ids are read at creation time, before the return-home button can
        // clear the cart id; a null id is put into the map as is.
        attrs.put("cart_id_str", tempData.getCartId());
        FS.event("Customer CartId", attrs);

        Map<String, Object> order_attrs = new HashMap<>();
        order_attrs.put("order_id_str", tempData.getOrderId());
        FS.event("Customer OrderId", order_attrs);


    }

    /**
     * These plain setters write presenter text straight into the views bound in onCreate.
     */
    @Override
    public void setOrderConfirmationText(String orderConfirmation) {
        title.setText(orderConfirmation);
    }

    @Override
    public void setConfirmationNumber(String confirmationNum) {
        confirmationNumber.setText(confirmationNum);
    }

    @Override
    public void setPhoneNumber(String phone) {
        phoneNumber.setText(phone);
    }

    @Override
    public void setCustomerName(String name) {
        customerName.setText(name);
    }

    @Override
    public void setEmailAddress(String email) {
        emailAddress.setText(email);
    }

    @Override
    public void setSimDetails(Line line) {
        // Returns early, leaving the SIM row untouched, when there is no SIM or its name is empty.
        if(line.getSim() == null || line.getSim().getName().isEmpty()){
            return;
        }
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        simName.setText(line.getSim().getName());
        // The SIM price uses the device locale's currency format, unlike the plan prices below,
        // which are built with a literal dollar sign.
        simPrice.setText(currencyFormat.format(line.getSim().getPrice()));
    }

    @Override
    public void setPlanDetails(Line line) {
        // Nothing is shown when there is no plan or its SKU is empty, so the SKU switch below
        // always gets a non-empty key.
        if(line.getPlan() == null || line.getPlan().getSku().isEmpty()){
            return;
        }
        Plan plan = line.getPlan();
        // Plan Name
        String planNameText;
        // The plan's own name wins; the SKU table is only a fallback for an empty name, and any
        // SKU not listed falls into the default label.
        if (plan != null && !plan.getName().isEmpty()) {
            planNameText = plan.getName();
        } else {
            switch (line.getPlan().getSku()) {
                case "1UNLMSA":
                    planNameText = "Test Nimbus More SA";
                    break;
                case "55UNLMSA":
                    planNameText = "Nimbus More SA";
                    break;
                case "55UNLCOR":
                    planNameText = "Unlimited Nimbus Core";
                    break;
                case "60UNLMORE":
                    planNameText = "Unlimited Nimbus More";
                    break;
                case "40":
                    planNameText = "5 GB";
                    break;
                case "40V2":
                    planNameText = "10GB Plan";
                    break;
                case "30":
                    planNameText = "2 GB";
                    break;
                case "15TEST":
                    planNameText = "2 GB TEST ONLY";
                    break;
                case "25V2":
                    planNameText = "5 GB Plan";
                    break;
                case "50DATONV2":
                    planNameText = "40GB Simply Data";
                    break;
                case "35DATONV2":
                    planNameText = "20GB Simply Data";
                    break;
                default:
                    planNameText = "Unlimited & 15GB Mobile Hotspot";
            }
        }
        planName.setText(planNameText);

        // Plan Price
        float totalPriceFloat;
        String totalPriceText;
        String priceDescription;
        String discountPriceText = "";
        String previousPriceText = "";

        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        // A balance total is preferred over the plan price when a balance exists; e.g. a balance
        // total of 35.0 shows "$35.00" even if the price is 40.0.
        if (plan.getBalance() != null) {
            totalPriceFloat = plan.getBalance().getTotal();
        } else {
            totalPriceFloat = plan.getPrice();
        }

        // %.2f rounds to two decimals, e.g. 24.999 becomes "$25.00"; it formats with the default
        // locale, so the decimal separator can differ.
        totalPriceText = "$" + String.format("%.2f", totalPriceFloat);
        totalPrice.setText(totalPriceText);

        // A non-zero promo total yields a discount such as "-$10.00" for 10.0; zero leaves the
        // text empty, which hides the discount row below.
        if(plan.getBalance() != null && plan.getBalance().getPromoTotal() != 0) {
            discountPriceText = "-$" + String.format("%.2f", plan.getBalance().getPromoTotal());
        }

        // The online price becomes the struck-through previous price, set only when it is
        // non-zero.
        if(plan.getOnlinePrice() != 0) {
            previousPriceText = "$" + String.format("%.2f", plan.getOnlinePrice());
        }
        // The longer description is used only when both a previous price and a discount exist;
        // e.g. online 60.0, promo 10.0 and total 50.0 are read as "New price with multi line
        // discount applied $50.00".
        priceDescription = previousPriceText.equalsIgnoreCase("") || discountPriceText.isEmpty() ?
                "Price " : "New price with multi line discount applied ";
        // Reads back the text just set on totalPrice, so the spoken value matches the displayed
        // one.
        totalPrice.setContentDescription(priceDescription + totalPrice.getText().toString());
        // setPaintFlags replaces all paint flags with strike-through rather than adding it to the
        // existing ones.
        previousPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        previousPrice.setText(previousPriceText);
        previousPrice.setContentDescription("Previous Price " + previousPriceText);
        // Same both-present rule as the description: the old price is hidden unless there is also
        // a discount.
        previousPrice.setVisibility(previousPriceText.equalsIgnoreCase("") || discountPriceText.equalsIgnoreCase("") ? View.GONE : View.VISIBLE);

        discountPrice.setText(discountPriceText);
        discountPrice.setContentDescription("Discount Price " + discountPriceText);
        discountLayout.setVisibility(discountPriceText.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setZipOrPhone(Line line) {
        // A new line shows its service zip code. A ported line shows the transferred number built
        // from its first ten characters, e.g. "5551234567" becomes "(555) 123-4567". If neither
        // branch matches, the text is left as it was.
        if (!line.getPorting() && !line.getServiceZipCode().isEmpty()){
            zipOrPhone.setText("Zipcode " + line.getServiceZipCode());
        } else if(line.getPorting() && line.getPortingDetails() != null && !line.getPortingDetails().getTrnsPhNo().isEmpty()) {
            String phone = line.getPortingDetails().getTrnsPhNo();
            zipOrPhone.setText("(" + phone.substring(0,3) + ") " + phone.substring(3,6) + "-" + phone.substring(6,10));
        }

    }

    @Override
    public void setCardNumber(String cardDigits, String cardType) {
        // Only the given trailing digits follow three masked groups, e.g. "1234" shows "•••• ••••
        // •••• 1234"; the spoken form names the card type and the digits.
        cardNumber.setText( "•••• •••• •••• " + cardDigits);
        cardNumber.setContentDescription(cardType+ "Credit Card. Last four digits, " + cardDigits);
    }

    @Override
    public void setSecondaryText(String text) {
        secondaryText.setText(text);
    }

    @Override
    public void setDate(String date) {
        dateText.setText(date);
    }

    @Override
    public void logPurchase(Line line, String orderId, Double subTotal) {
        // Sends nothing when line is null.
        if(line == null) {
            return;
        }
        Plan plan = line.getPlan();

        //Add Item Universal SIM Card Kit
        Bundle productItems = new Bundle();
        productItems.putString(FirebaseAnalytics.Param.ITEM_ID, "SIM");
        productItems.putString(FirebaseAnalytics.Param.ITEM_NAME , "Universal SIM Card Kit");
        productItems.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "simcard");
        if(line.getPortingDetails() != null)
            productItems.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Bringing My Number");
        else if(line.getServiceZipCode() != null)
        productItems.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Need a New Number");
        productItems.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Nimbus Service Sim");
        productItems.putDouble(FirebaseAnalytics.Param.PRICE, 9.99);

        //Add Item Plan
        Bundle productItemsPlan = new Bundle();
        productItemsPlan.putString(FirebaseAnalytics.Param.ITEM_ID, plan.getSku());
        productItemsPlan.putString(FirebaseAnalytics.Param.ITEM_NAME , plan.getName());
        productItemsPlan.putDouble(FirebaseAnalytics.Param.PRICE, plan.getPrice());
        productItemsPlan.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Plans");
        productItemsPlan.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "In Stock");
        productItemsPlan.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Nimbus Service Plan");

        //product one
        Bundle itemsSim = new Bundle(productItems);
        // Copies of the item bundles get a quantity of 1, leaving the base bundles without one.
        itemsSim.putLong(FirebaseAnalytics.Param.QUANTITY, 1);

        Bundle itemsPlan = new Bundle(productItemsPlan);
        itemsPlan.putLong(FirebaseAnalytics.Param.QUANTITY, 1);

        //item in array
        Bundle atributes = new Bundle();

        // Transaction-level fields: the order id, USD as the currency and subTotal as the value.
        atributes.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId);
        atributes.putString(FirebaseAnalytics.Param.AFFILIATION, "Android mynimbusApp");
        atributes.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
        atributes.putDouble(FirebaseAnalytics.Param.VALUE,  subTotal);

        atributes.putString(FirebaseAnalytics.Param.ITEM_ID, "SIM");
        atributes.putString(FirebaseAnalytics.Param.ITEM_NAME , "Universal SIM Card Kit");
        atributes.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "simcard");
        if(line.getPortingDetails() != null)
            atributes.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Bringing My Number");
        else if(line.getServiceZipCode() != null)
            atributes.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Need a New Number");
        atributes.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Nimbus Service Sim");
        atributes.putDouble(FirebaseAnalytics.Param.PRICE, 9.99);
        atributes.putLong(FirebaseAnalytics.Param.QUANTITY, 1);

        atributes.putString(FirebaseAnalytics.Param.ITEM_ID, plan.getSku());
        atributes.putString(FirebaseAnalytics.Param.ITEM_NAME , plan.getName());
        atributes.putDouble(FirebaseAnalytics.Param.PRICE, plan.getPrice());
        atributes.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Plans");
        atributes.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "In Stock");
        atributes.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Nimbus Service Plan");
        atributes.putLong(FirebaseAnalytics.Param.QUANTITY, 1);

        // Both copied item bundles go into the ITEMS array, SIM first and then plan, and the whole
        // bundle is sent as the purchase event through the analytics tracker.
        atributes.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{itemsSim, itemsPlan});

        analyticsTracker.logEvent(FirebaseAnalytics.Event.PURCHASE, atributes);
    }

    @Override
    public void setCardTypeIcon(String cardType) {
        // Maps card type codes to brand icons; any other code, including an empty one, gets the
        // generic card icon. The image is set through InstrumentInjector rather than by calling
        // setImageResource directly.
        switch (cardType) {
            case "MC":
               InstrumentInjector.Resources_setImageResource( cardTypeIcon, R.drawable.ico_mastercard);
                break;
            case "VISA":
                InstrumentInjector.Resources_setImageResource( cardTypeIcon, R.drawable.ico_visa);
                break;
            case "AE":
                InstrumentInjector.Resources_setImageResource( cardTypeIcon, R.drawable.ico_amex);
                break;
            case "DISC":
                InstrumentInjector.Resources_setImageResource( cardTypeIcon, R.drawable.ico_card_discover);
                break;
            case "DINE":
                InstrumentInjector.Resources_setImageResource( cardTypeIcon, R.drawable.ico_diners_club);
                break;
            case "JCB":
                InstrumentInjector.Resources_setImageResource( cardTypeIcon, R.drawable.ico_jcb_card);
                break;
            default:
                InstrumentInjector.Resources_setImageResource( cardTypeIcon, R.drawable.ico_generic_credit_card);
        }
    }

    @Override
    public void setFourthText(String text) {
        fourthText.setText(text);
    }

    @Override
    public void setThirdText(String text) {
        thirdText.setText(text);
    }
}
