/*
 * Shows the order review screen of the shop flow and lets the user place the order. onCreate
 * builds a ReviewPresenter from the application component, attaches it to both the base activity
 * and this view, binds every layout view to a field and wires the static click listeners. The
 * presenter then pushes data back through the ReviewView callbacks such as showPlan,
 * showNumberSection, showSim, showBalance and showCardType. These callbacks fill text, set
 * visibility and install further listeners that capture the line being shown. Placing an order
 * sends a submit request built from temp repository data, with consumers that receive the
 * presenter, while navigateToConfirmation and navigateToHome open the next screens when called
 * through the view interface.
 */
package com.cyvivik.acctmgt.shop.review;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.shopUtil.Line;
import com.cyvivik.acctmgt.data.models.request.shopUtil.Plan;
import com.cyvivik.acctmgt.data.models.request.shopUtil.ShoppingCreditCard;
import com.cyvivik.acctmgt.data.models.request.shopUtil.order.submit.OrderSubmitRequest;
import com.cyvivik.acctmgt.data.models.request.shopUtil.order.submit.Payment;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.shop.bringNumber.BringNumberActivity;
import com.cyvivik.acctmgt.shop.cart.CartDetailsActivity;
import com.cyvivik.acctmgt.shop.confirmation.ActivityConfirmation;
import com.cyvivik.acctmgt.shop.newNumber.NewNumberActivity;
import com.cyvivik.acctmgt.shop.payment.ShoppingCustomerInfoActivity;
import com.cyvivik.acctmgt.shop.payment.ShoppingPaymentInfoActivity;
import com.cyvivik.acctmgt.shop.payment.ShoppingTaxDetailsActivity;
import com.cyvivik.acctmgt.shop.plan.list.ActivityPlanList;
import com.cyvivik.acctmgt.views.v2.toolbar.ShoppingToolbar;

import app.account.core.base.providers.AppProvisions;
import app.account.core.inject.AppComponentImpl;
import app.account.core.inject.session.SessionStore;
import app.account.core.shop.review.OrderSubmitErrorConsumer;
import app.account.core.shop.review.OrderSubmitSuccessConsumer;
import app.account.core.shop.review.ReviewPresenter;
import app.account.core.shop.review.ReviewView;
import app.common.util.helpers.ViewUtils;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Views are kept as public fields so that the anonymous listeners and the ReviewView callbacks can
 * reach them after onCreate has bound them.
 */
public class ActivityReview extends BaseActivity implements ReviewView {

    /**
     * Created and attached in onCreate; the place-order, cancel and dialog handlers reach the
     * order logic through it, so it must be set before any of those listeners can fire.
     */
    public ReviewPresenter presenter;

    /**
     * Captured as this activity when the instance is built; the cart and tax-detail listeners use
     * it as the Intent source.
     */
    public Context context = this;
    /**
     * Shown by showPlan only when the line has a plan with a non-empty SKU, and hidden otherwise.
     */
    public ConstraintLayout planSection;
    /**
     * Visible only when showNumberSection finds a zip code on a new-number line or a number on a
     * porting line.
     */
    public ConstraintLayout numberSection;
    /**
     * Holds either the "Zipcode" text or, for porting lines, the formatted phone number, as chosen
     * by showNumberSection.
     */
    public TextView zipcodeView;
    public TextView changePlanLink;
    public TextView changeNumberLink;
    public TextView simPriceView;
    public TextView priceView;
    /**
     * Set visible by showSim when the line has a SIM with a non-empty name.
     */
    public ConstraintLayout simSection;
    /**
     * Shows the online price with strike-through, and is visible only when both an online price
     * and a discount are present.
     */
    public TextView previousPriceView;
    /**
     * Visible exactly when showPlan builds a non-empty discount string.
     */
    public ConstraintLayout discountSection;
    public TextView discountPriceView;
    public TextView phoneNumber;
    public TextView customerName;
    public TextView emailView;
    public TextView planName;
    public TextView cardLastFourView;
    /**
     * Revealed and given focus by showError.
     */
    public TextView errorMessage;
    public TextView billingName;
    public TextView balanceView;
    public TextView totalView;
    /**
     * Starts with the shared cancel dialog listener from onCreate; showSim replaces that listener
     * with one that builds an equal dialog.
     */
    public TextView cancelLink;
    public TextView editLink;
    public TextView subtotalView;
    public TextView editCustomerInfoLink;
    public TextView editPaymentLink;
    public Button placeOrderButton;
    public Button cancelButton;
    public ImageView cardTypeIcon;
    public ImageView taxDetailsIcon;

    /**
     * Order matters here: the layout must be set before any findViewById, and the presenter must
     * exist before the listeners that call into it can run.
     */
    @Override
    public void onCreate(Bundle userInstanceState) {
        super.onCreate(userInstanceState);

        // The layout is inflated first so that the lookups below find their views.
        setContentView(2131558582);

        // Inject the base activity dependencies and build the presenter
        AppComponentImpl component = (AppComponentImpl) CricketApplication.component;
        // Fields inherited from BaseActivity are filled by hand from the component's providers
        // before the presenter is built.
        analyticsTracker = AppProvisions.provideAnalytics(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyDependency = f.c.a.a(component.dependencyProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        ShopService shopService = component.shopServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        // The services go into the constructor, and some presenter fields are then assigned
        // directly; tempDataRepository and cmsService are supplied both through the constructor
        // and again by field.
        ReviewPresenter newPresenter = new ReviewPresenter(authService, encryptionService, preferencesRepository,
                sessionStore, cmsService, shopService, tempDataRepository);
        newPresenter.baseTempDataRepository = component.tempDataRepositoryProvider.get();
        newPresenter.helper = component.helperProvider.get();
        newPresenter.cmsService = component.cmsServiceProvider.get();
        newPresenter.utility = component.createUtility();
        newPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter = newPresenter;
        TempDataRepository unusedRepository = component.tempDataRepositoryProvider.get();
        // The presenter is attached both to the base activity and to this view, so base lifecycle
        // handling and the view callbacks both reach the same instance.
        super.attachPresenter(presenter);
        presenter.attachView(this);

        ShoppingToolbar toolbar = findViewById(2131363745);

        // Opens the cart details, always passing the credit card label as the payment type.
        toolbar.getShoppingToolbarCartButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CartDetailsActivity.class);
                intent.putExtra("paymentType", "Credit Card");
                ActivityReview.this.startActivity(intent);
            }
        });

        zipcodeView = findViewById(2131362002);
        TextView view = findViewById(2131361998);
        simPriceView = findViewById(2131361997);
        planName = findViewById(2131362015);
        priceView = findViewById(2131362014);
        previousPriceView = findViewById(2131362013);
        discountPriceView = findViewById(2131362012);
        emailView = findViewById(2131361990);
        phoneNumber = findViewById(2131361999);
        customerName = findViewById(2131362001);
        cardLastFourView = findViewById(2131361964);
        billingName = findViewById(2131361965);
        balanceView = findViewById(2131362030);
        totalView = findViewById(2131362028);
        cardTypeIcon = findViewById(2131361963);
        simSection = findViewById(2131362006);
        planSection = findViewById(2131362007);
        numberSection = findViewById(2131362009);
        discountSection = findViewById(2131362005);
        errorMessage = findViewById(2131362549);
        cancelLink = findViewById(2131361996);
        changePlanLink = findViewById(2131362008);
        changeNumberLink = findViewById(2131362010);
        editLink = findViewById(2131361995);
        subtotalView = findViewById(2131361991);
        editCustomerInfoLink = findViewById(2131361994);
        editPaymentLink = findViewById(2131362011);
        placeOrderButton = findViewById(2131362003);
        cancelButton = findViewById(2131361992);
        taxDetailsIcon = findViewById(2131362000);

        // The cancel button, the edit link and the cancel link all open the same confirmation
        // dialog, and only a Yes answer reaches presenter.cancelChanges.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCancelDialog();
            }
        });

        placeOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen and the place-order event are logged before any request work begins.
                analyticsTracker.setCurrentScreen(ActivityReview.this, "Review Order", null);
                analyticsTracker.a("shop_place_order",null);
                ReviewPresenter reviewPresenter = presenter;
                // Loading is shown on the view before the request is built.
                reviewPresenter.view.showLoading();
                // The request carries the session ID from the temp repository; a Payment is
                // attached only when a shopping card is stored, with auto-pay set off and only the
                // card's security code copied.
                OrderSubmitRequest request = new OrderSubmitRequest();
                request.setKountSessionId(reviewPresenter.tempDataRepository.getSessionID());
                ShoppingCreditCard shoppingCreditCard = reviewPresenter.tempDataRepository.getShoppingCreditCard();
                if (shoppingCreditCard != null) {
                    Payment payment = new Payment();
                    payment.setAutoPay(Boolean.FALSE);
                    payment.setCvv(shoppingCreditCard.getSecurityCode());
                    request.setPayment(payment);
                }
                // The order ID comes from the temp repository; the call is chained through d with
                // the presenter's scheduler and through i with the success and error consumers,
                // each built with the presenter, and the result is added to the presenter's
                // disposables.
                reviewPresenter.disposables.a(reviewPresenter.shopService
                        .orderSubmit(reviewPresenter.tempDataRepository.getOrderId(), request)
                        .d(reviewPresenter.scheduler)
                        .i(new OrderSubmitSuccessConsumer(reviewPresenter), new OrderSubmitErrorConsumer(reviewPresenter)));
            }
        });

        editLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCancelDialog();
            }
        });

        cancelLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCancelDialog();
            }
        });

        // Stores the toolbar's back view in the inherited backButton field while also passing it
        // to ViewUtils.setupView.
        ViewUtils.setupView("", backButton = toolbar.getBack());
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports RESULT_OK to the caller even when the user goes back, then finishes with
                // the BACK transition.
                setResult(RESULT_OK);
                finishWithTransition(BaseActivity.ResultCode.BACK);
            }
        });

        // Screen-reader traversal order is set only on API 22 and up, where setTraversalAfter and
        // setTraversalBefore exist; older devices keep the default order. Here the change-plan
        // link is read after the current price.
        InstrumentInjector.setAccessibilityDelegate(changePlanLink, new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    info.setTraversalAfter(priceView);
                }
                super.onInitializeAccessibilityNodeInfo(host, info);
            }
        });

        // The previous price is read before the current price, so that the struck-out value comes
        // first.
        InstrumentInjector.setAccessibilityDelegate(previousPriceView, new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    info.setTraversalBefore(priceView);
                }
                super.onInitializeAccessibilityNodeInfo(host, info);
            }
        });

        // The change-number link is read after the zip code or phone number it changes.
        InstrumentInjector.setAccessibilityDelegate(changeNumberLink, new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    info.setTraversalAfter(zipcodeView);
                }
                super.onInitializeAccessibilityNodeInfo(host, info);
            }
        });

        // Customer info opens with the forward transition and the credit card payment type, while
        // the payment edit below uses a plain startActivity.
        editCustomerInfoLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityReview.this, ShoppingCustomerInfoActivity.class);
                intent.putExtra("paymentType", "Credit Card");
                ActivityReview.this.startActivityWithTransition(intent, BaseActivity.ResultCode.FORWARD);
            }
        });

        editPaymentLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityReview.this, ShoppingPaymentInfoActivity.class);
                ActivityReview.this.startActivity(intent);
            }
        });

        // The content description is set after the default initialization, so it replaces whatever
        // super filled in.
        InstrumentInjector.setAccessibilityDelegate(taxDetailsIcon, new View.AccessibilityDelegate() {
            @Override public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription("Tax Details");
            }
        });

        // Opens tax details with a fixed "Total Due" label passed as the totalPaid extra.
        taxDetailsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShoppingTaxDetailsActivity.class);
                intent.putExtra("totalPaid", "Total Due");
                ActivityReview.this.startActivity(intent);
            }
        });
    }

    /**
     * The balance string is shown as given; no formatting happens here.
     */
    @Override
    public void showBalance(String balance) {
        balanceView.setText(balance);
    }

    /**
     * The total string is shown as given, like the balance.
     */
    @Override
    public void showTotal(String total) {
        totalView.setText(total);
    }

    /**
     * Builds and shows a new dialog on each call; No has no listener, so it only dismisses the
     * dialog.
     */
    public void showCancelDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Cancel Changes");
        alertDialogBuilder.setMessage("Are you sure you want to cancel your changes?");
        alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                presenter.cancelChanges();
            }
        });
        alertDialogBuilder.setNegativeButton("No", null);
        alertDialogBuilder.show();
    }

    /**
     * The section shows when a non-porting line has a service zip code, or when a porting line has
     * either a transfer number in its porting details or a CTN. Example: non-porting with zip
     * 30301 shows "Zipcode 30301", and porting with transfer number 5551234567 shows "(555)
     * 123-4567".
     */
    @Override
    public void showNumberSection(final Line line) {
        if((!line.getPorting() && !line.getServiceZipCode().isEmpty())
                || (line.getPorting() && ((line.getPortingDetails() != null && !line.getPortingDetails().getTrnsPhNo().isEmpty())
                || (line.getCtn() != null && !line.getCtn().isEmpty())))) {
            numberSection.setVisibility(View.VISIBLE);

            if(!line.getPorting() && !line.getServiceZipCode().isEmpty()){
                zipcodeView.setText(ViewUtils.newBuilder("Zipcode ").append(line.getServiceZipCode()).toString());
            } else if(line.getPorting() && ((line.getCtn() != null && !line.getCtn().isEmpty()) ||
                    (line.getPortingDetails() != null && !line.getPortingDetails().getTrnsPhNo().isEmpty()))){
                // When both are present, the porting-details number is used ahead of the CTN.
                String phoneCurrent = "";

                if(line.getPortingDetails() != null && !line.getPortingDetails().getTrnsPhNo().isEmpty()) {
                    phoneCurrent = line.getPortingDetails().getTrnsPhNo();
                } else {
                    phoneCurrent = line.getCtn();
                }

                // Formats the first ten characters as (AAA) BBB-CCCC, so the chosen number must
                // have at least ten characters.
                zipcodeView.setText(ViewUtils.newBuilder("(").append(phoneCurrent.substring(0, 3)).
                        append(") ").append(phoneCurrent.substring(3, 6)).append("-").append(phoneCurrent.substring(6, 10)).toString());
            }

            // The listener is set only when the section is shown and captures this line. A
            // non-porting line with a zip reopens number selection with that zip; otherwise a line
            // with porting details reopens the bring-number screen with the transfer number; any
            // other line does nothing on click.
            changeNumberLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(line.getServiceZipCode() != null && !line.getServiceZipCode().isEmpty() && !line.getPorting()) {
                        Intent intent = new Intent(ActivityReview.this, NewNumberActivity.class);
                        intent.putExtra("serviceZipCode", line.getServiceZipCode());
                        ActivityReview.this.startActivity(intent);
                    } else if(line.getPortingDetails() != null) {
                        Intent intent = new Intent(ActivityReview.this, BringNumberActivity.class);
                        intent.putExtra("portingNumber", line.getPortingDetails().getTrnsPhNo());
                        ActivityReview.this.startActivity(intent);
                    }
                }
            });
        } else {
            // Hidden when neither a usable zip code nor a usable number is found.
            numberSection.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCustomerName(String firstName) {
        customerName.setText(firstName);
    }

    @Override
    public void showPhoneNumber(String phoneNumber) {
        this.phoneNumber.setText(phoneNumber);
    }

    @Override
    public void showEmail(String email) {
        emailView.setText(email);
    }

    @Override
    public void showSubtotal(String amount) {
        subtotalView.setText(amount);
    }

    /**
     * The section is hidden when there is no plan or its SKU is empty. The plan's own name is used
     * when it is non-empty; otherwise a fixed label is chosen by SKU.
     */
    @Override
    public void showPlan(final Line line) {
        if (line.getPlan() == null || line.getPlan().getSku().isEmpty()) {
            planSection.setVisibility(View.GONE);
        } else {
            String planNameText = "";
            Plan plan = line.getPlan();
            planSection.setVisibility(View.VISIBLE);

            if(plan != null && !plan.getName().isEmpty()) {
                planNameText = plan.getName();
            } else {
                // Fallback labels are keyed by exact SKU, and any SKU that is not listed gets the
                // default label.
                switch (line.getPlan().getSku()) {
                    case "1UNLMSA":
                        planNameText = "Test Acme More SA";
                        break;
                    case "15TEST":
                        planNameText = "2 GB TEST ONLY";
                        break;
                    case "50DATONV2":
                        planNameText = "40GB Simply Data";
                        break;
                    case "40V2":
                        planNameText = "10GB Plan";
                        break;
                    case "35DATONV2":
                        planNameText = "20GB Simply Data";
                        break;
                    case "55UNLMSA":
                        planNameText = "Acme More SA";
                        break;
                    case "60UNLMORE":
                        planNameText = "Unlimited Acme More";
                        break;
                    case "55UNLCOR":
                        planNameText = "Unlimited Acme Core";
                        break;
                    case "40":
                        planNameText = "5 GB";
                        break;
                    case "25V2":
                        planNameText = "5 GB Plan";
                        break;
                    case "30":
                        planNameText = "2 GB";
                        break;
                    default:
                        planNameText = "Unlimited & 15GB Mobile Hotspot";
                        break;
                }
            }

            planName.setText(planNameText);
            NumberFormat formatter = NumberFormat.getCurrencyInstance();

            // Uses the balance total when a balance exists and the list price otherwise. The value
            // is shown with two decimals and a dot separator, e.g. 40.0 gives "$40.00".
            double totalPrice = plan.getBalance() != null ? (double)plan.getBalance().getTotal() : (double) plan.getPrice();
            String price = ViewUtils.newBuilder("$").append((String.format(Locale.US, "%.2f", totalPrice))).toString();
            priceView.setText(price);
            // The discount shows only when the balance promo total is nonzero, as a negative
            // amount with two decimals, so a promo total of 5 gives "-$5.00".
            String discount = "";
            if(plan.getBalance() != null && plan.getBalance().getPromoTotal() != 0){
                discount = ViewUtils.newBuilder("-$").append((String.format(Locale.US, "%.2f", (float) plan.getBalance().getPromoTotal()))).toString();
            }
            String planPrice = "";

            // A nonzero online price becomes the previous price text, so 50 gives "$50.00"; zero
            // leaves it empty.
            if(plan.getOnlinePrice() != 0) {
                planPrice = ViewUtils.newBuilder("$").append(String.format(Locale.US, "%.2f", (float) plan.getOnlinePrice())).toString();
            }

            // The spoken price mentions the discount only when both strings are set. For example,
            // online price 50, promo 10 and balance total 40 are read as "New price with multi
            // line discount applied $40.00".
            String description = !planPrice.equalsIgnoreCase("") && !discount.isEmpty() ? "New price with multi line discount applied " : "Price ";
            priceView.setContentDescription(description + priceView.getText().toString());
            // Strike-through is added to the existing paint flags, which are kept.
            previousPriceView.setPaintFlags(previousPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            previousPriceView.setText(planPrice);
            previousPriceView.setContentDescription("Previous Price " + planPrice);
            // The previous price follows the same both-present rule, so an online price without a
            // discount is not shown struck out.
            previousPriceView.setVisibility(!planPrice.equalsIgnoreCase("") && !discount.equalsIgnoreCase("") ? View.VISIBLE : View.GONE);
            discountPriceView.setText(discount);
            discountPriceView.setContentDescription("Discount Price " + discount);
            // Unlike the previous price, the discount section depends on the discount string
            // alone.
            discountSection.setVisibility(discount.isEmpty() ? View.GONE : View.VISIBLE);
            // The plan change passes the current SKU and a fixed item count string of "2".
            changePlanLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ActivityReview.this, ActivityPlanList.class);
                    intent.putExtra("planSku", line.getPlan().getSku());
                    intent.putExtra("itemCount", "2");
                    ActivityReview.this.startActivity(intent);
                }
            });
        }
    }

    /**
     * Acts only when the line has a SIM with a non-empty name. It then shows the SIM price in the
     * device's default currency format, for example 5.0 in a US locale gives "$5.00", and replaces
     * the cancelLink listener with its own confirmation dialog.
     */
    @Override
    public void showSim(final Line line) {
        if(line.getSim() == null || line.getSim().getName().isEmpty()) {
        } else {
            simSection.setVisibility(View.VISIBLE);
            NumberFormat formatter = NumberFormat.getCurrencyInstance();
            simPriceView.setText(formatter.format(Double.valueOf(line.getSim().getPrice())));
            // This dialog matches showCancelDialog: Yes calls presenter.cancelChanges, and No only
            // dismisses.
            cancelLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ActivityReview.this);
                    alertDialogBuilder.setTitle("Cancel Changes");
                    alertDialogBuilder.setMessage("Are you sure you want to cancel your changes?");
                    alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            presenter.cancelChanges();
                        }
                    });
                    alertDialogBuilder.setNegativeButton("No", null);
                    alertDialogBuilder.show();
                }
            });
        }
    }

    /**
     * The error view is made visible and asked for focus before its text is set.
     */
    @Override
    public void showError(String e) {
        errorMessage.setVisibility(View.VISIBLE);
        errorMessage.requestFocus();
        errorMessage.setText(e);
    }

    @Override
    public void showBillingName(String billingName) {
        this.billingName.setText(billingName);
    }

    /**
     * Masks the first twelve digits as three groups of four bullets followed by the given last
     * four, so lastFour 1234 shows "•••• •••• •••• 1234"; the spoken description names the
     * provider and the last four digits instead.
     */
    @Override
    public void showCardLastFour(String lastFour, String providerName) {
        cardLastFourView.setText("\u2022\u2022\u2022\u2022 " + "\u2022\u2022\u2022\u2022 " + "\u2022\u2022\u2022\u2022 " + lastFour);
        cardLastFourView.setContentDescription(providerName +  "Credit Card. Last four digits, " + lastFour);
    }

    /**
     * Maps the card type code to an index, then the index to an icon. A code that is not listed
     * keeps -1 and falls to the default icon, so "AE" picks the AMEX icon and "XYZ" picks the
     * default.
     */
    @Override
    public void showCardType(String cardType) {
        final int VISA = 0;
        final int AMEX = 1;
        final int MASTERCARD = 2;
        final int DISCOVER = 3;
        final int DINERS = 4;
        final int JCB = 5;
        int cardTypeFormatted = -1;
        switch (cardType) {
            case "VISA":
                cardTypeFormatted = VISA;
                break;
            case "AE":
                cardTypeFormatted = AMEX;
                break;
            case "MC":
                cardTypeFormatted = MASTERCARD;
                break;
            case "DISC":
                cardTypeFormatted = DISCOVER;
                break;
            case "DINE":
                cardTypeFormatted = DINERS;
                break;
            case "JCB":
                cardTypeFormatted = JCB;
                break;
        }
        switch (cardTypeFormatted) {
            case VISA:
                InstrumentInjector.Resources_setImageResource(cardTypeIcon, 2131231384);
                break;
            case AMEX:
                InstrumentInjector.Resources_setImageResource(cardTypeIcon, 2131230942);
                break;
            case MASTERCARD:
                InstrumentInjector.Resources_setImageResource(cardTypeIcon, 2131231232);
                break;
            case DISCOVER:
                InstrumentInjector.Resources_setImageResource(cardTypeIcon, 2131231067);
                break;
            case DINERS:
                InstrumentInjector.Resources_setImageResource(cardTypeIcon, 2131231063);
                break;
            case JCB:
                InstrumentInjector.Resources_setImageResource(cardTypeIcon, 2131231198);
                break;
            default:
                InstrumentInjector.Resources_setImageResource(cardTypeIcon, 2131231287);
        };
    }

    /**
     * Starts the confirmation screen without finishing this activity.
     */
    @Override
    public void navigateToConfirmation() {
        Intent intent = new Intent(this, ActivityConfirmation.class);
        startActivity(intent);
    }

    /**
     * Asks home to run its redirect action and passes 3 as the fragment selection key.
     */
    @Override
    public void navigateToHome() {
        Intent intent = new Intent(this, HomeActivityNew.class);
        intent.putExtra("redirectHomeAction", true);
        intent.putExtra("fragmentSelectionKey", 3);
        startActivity(intent);
    }
}
