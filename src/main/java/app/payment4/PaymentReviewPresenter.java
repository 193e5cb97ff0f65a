/*
 * Runs the credit-card payment review screen: it shows a plan disclaimer overlay from business
 * notifications and submits the payment. Notifications come from the temp data repository when
 * cached; otherwise they are fetched from the CMS, and the results go to
 * BusinessNotificationAction. submitPayment locks the screen's controls, sends analytics, makes
 * sure a session id exists, and then enqueues a payment-cart request. The cart callback receives
 * the amount, card and postal code. submitServiceOrder then places the service order for a cart
 * item. Every method reaches the screen through the public activity field, so that field must be
 * set before any of them is called. The payment inputs (paymentAmount, zipCode, tempCCType, the
 * saved card) are read from the temp data repository.
 */
package app.payment4;

import app.auth.BasePaymentPresenter;

import android.os.Bundle;
import android.view.View;

import com.fullstory.FS;
import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.request.payments.requests.CreateCartRequest;
import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsBusinessNotificationsProperty;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.AppAccountDetails;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.autopay.AutoPayManagementService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlinecart.OnlineCartService;
import com.cyvivik.acctmgt.data.network.onlineorder.OnlineOrderService;
import com.cyvivik.acctmgt.data.network.onlinepayment.OnlinePaymentService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.feature.pay.credit.review.PaymentReviewActivity;

import app.payments.CardType;
import app.screens.handlers.WebWrapperViewClient;
import session.SessionStore;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class PaymentReviewPresenter extends BasePaymentPresenter {
    /**
     * Assigned from outside the constructor; every method dereferences it, so a null here throws
     * on the first UI call.
     */
    public PaymentReviewActivity activity;
    public final OnlineCartService onlineCartService;

    public final OnlineOrderService onlineOrderService;

    public final OnlinePaymentService onlinePaymentService3;

    public final AutoPayManagementService autoPayManagementService;

    public final StringsRepository stringsRepository;
    public final TempDataRepository tempDataRepository31;

    public final CmsService cmsService11;

    public final UsageService usageService;
    /**
     * Fixed to en-US so the currency text built in submitServiceOrder is in dollars, e.g. 45.5
     * becomes "$45.50".
     */
    public final Locale locale = new Locale("en", "US");

    public float dueAmount;
    // The next bill date shown on the review (the screen's "formattedDate" extra).
    public String endpoint;
    // The line the plan or feature change is for, shown formatted on those flows.
    public String mdn;

    /**
     * The first six collaborators go to the base presenter; the rest are kept here for the cart,
     * order, CMS and analytics steps.
     */
    public PaymentReviewPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, UsageService usageService, CmsService cmsService, OnlineCartService onlineCartService, OnlineOrderService onlineOrderService, OnlinePaymentService onlinePaymentService, AutoPayManagementService autoPayManagementService, TempDataRepository tempDataRepository, StringsRepository stringsRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);

        this.usageService = usageService;
        this.cmsService11 = cmsService;
        this.tempDataRepository31 = tempDataRepository;
        this.stringsRepository = stringsRepository;
        this.onlineCartService = onlineCartService;
        this.onlineOrderService = onlineOrderService;
        this.onlinePaymentService3 = onlinePaymentService;
        this.autoPayManagementService = autoPayManagementService;
        // Read once at construction, so a later change of the selected line does not update this
        // field.
        this.mdn = tempDataRepository.getSelectedCtn();
    }

    /**
     * Plan-change review. No screen of this version opens the review with changePlanFlow, so
     * there is no pending change to load; the loading state the screen started is ended.
     */
    public final void loadPlanChanges() {
        activity.hideProgress();
    }

    /**
     * Takes one of two paths. With notifications cached, it renders the disclaimer straight away.
     * Without them, it requests the "paymentReview" notifications from the CMS and leaves the
     * handling to BusinessNotificationAction.
     */
    public final void showBusinessNotifications() {
        if (this.tempDataRepository31.getBusinessNotifications() != null) {

            AppAccountDetails appAccountDetails = this.tempDataRepository31.getAppAccountDetails();
            HashMap<String, CloudCmsBusinessNotificationsProperty> notificationsPropertyHashMap = tempDataRepository31.getBusinessNotifications();
            if (notificationsPropertyHashMap.get("discountNotifications") != null) {
                // Integer.parseInt throws on a null or non-numeric value. For example, "3" with
                // four subscribers passes the check below and shows the disclaimer, while "3" with
                // two subscribers shows nothing.
                int size = Integer.parseInt(notificationsPropertyHashMap.get("discountNotifications").getMinimumLinesNumber());
                // the plan disclaimer is shown only for accounts with enough lines
                if (appAccountDetails.getSubscriberDetailsList().size() >= size) {
                    String disclaimer = notificationsPropertyHashMap.get("discountNotifications").getPlanDetails();
                    if (disclaimer != null) {
                        // The overlay's existing child views are removed before the disclaimer web
                        // view is loaded and the overlay is shown.
                        this.activity.overlayLayout.removeAllViews();
                        CricketCmsWebView cmsWebView = this.activity.inflatedView.findViewById(R.id.bbb_plan_disclaimer_web_view);
                        // Links in the disclaimer HTML are handled by WebWrapperViewClient, bound
                        // to the review activity.
                        FS.setWebViewClient(cmsWebView, new WebWrapperViewClient(this.activity));
                        cmsWebView.loadStyledHtml(disclaimer);

                        // Both the overlay layout and the overlay view must be made visible for
                        // the disclaimer to appear.
                        this.activity.overlayLayout.setVisibility(View.VISIBLE);
                        this.activity.overlayView.setVisibility(View.VISIBLE);


                    }
                }
            }

        } else {
            CompositeSubscription setter = this.disposables;
            Observable<HashMap<String, CloudCmsBusinessNotificationsProperty>> single = this.cmsService11.getBusinessNotifications("paymentReview");

            // Per RxJava's subscribe(onNext, onError), the instance built with 0 gets the
            // notification map and the one built with 1 gets the error. The subscription goes into
            // disposables so it is released with the presenter.
            setter.add(this.defaultTransformer.call(single).subscribe(new BusinessNotificationAction(this, 0), new BusinessNotificationAction(this, 1)));
        }
    }


    /**
     * Steps run in order: lock the controls, send analytics, log the checkout event, resolve the
     * session id (or log out), then enqueue the cart request. The rest of the payment flow
     * continues in CartCreateCallback.
     */
    public final void submitPayment(boolean useTempCard) {

        // Disabled so the payment cannot be submitted twice while requests are running;
        // handleServerError turns them back on for certain error codes.
        this.activity.actionBarTitle.setEnabled(false);
        this.activity.backIcon.setEnabled(false);
        this.activity.confirmButton.setEnabled(false);
        activity.showProgress();

        // Analytics payload, filled only when account details are cached. amount_due is null when
        // there is no balance summary.
        HashMap dataHashMap = new HashMap();
        if (this.tempDataRepository31.getAppAccountDetails() != null) {
            dataHashMap.put("ban", this.tempDataRepository31.getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
            dataHashMap.put("payment_type", "PAYMENT_BILL");
            dataHashMap.put("payment_amount", this.tempDataRepository31.getFloat("paymentAmount"));
            dataHashMap.put("amount_due", this.tempDataRepository31.getBalanceSummary() == null ? null : this.tempDataRepository31.getBalanceSummary().getDueAmount());
            dataHashMap.put("payment_method", "CREDIT_CARD");

            // A temporary card uses its stored type code; otherwise the saved card's type is used.
            // Both codes go through cardTypeName, so "VISA" and "MC" map to their CardType text
            // and anything else maps to "UNKNOWN".
            if (useTempCard) {
                dataHashMap.put("card_type", cardTypeName(this.tempDataRepository31.getString("tempCCType")));

            } else {
                // getCreditCard() must be non-null on this path, or this line throws.
                dataHashMap.put("card_type", cardTypeName(this.tempDataRepository31.getCreditCard().getCardType()));

            }

        }

        // Holds only the billing account number, and only when both account levels are present.
        HashMap experiencePlan = new HashMap();
        if (this.tempDataRepository31.getAppAccountDetails() != null && this.tempDataRepository31.getAppAccountDetails().getAccountDetails() != null) {
            experiencePlan.put("ban", this.tempDataRepository31.getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
        }


        HashMap serviceAccountObject = new HashMap();
        serviceAccountObject.put("totalAmount", this.tempDataRepository31.getFloat("paymentAmount"));
        serviceAccountObject.put("type", "CREDIT_CARD");
        if (useTempCard) {
            serviceAccountObject.put("cardType", cardTypeName(this.tempDataRepository31.getString("tempCCType")));
        } else {
            serviceAccountObject.put("cardType", cardTypeName(this.tempDataRepository31.getCreditCard().getCardType()));
        }

        // The three maps are sent together as one payment-submit experience event.
        experienceEvent2(experiencePlan, serviceAccountObject, dataHashMap, "PAYMENT", "PAYMENT_SUBMIT", false, false);
        // A local value, separate from the field of the same name. It is 0 when no due amount is
        // known.
        float dueAmount;
        if (tempDataRepository31.getBalanceSummary() != null && tempDataRepository31.getBalanceSummary().getDueAmount() != null) {
            dueAmount = AppHelpers.balanceDue(tempDataRepository31);

        } else {
            dueAmount = 0;
        }

        Bundle checkoutBundle = new Bundle();
        // Converting through Float.toString keeps the float's decimal text: 45.99f becomes 45.99
        // rather than the widened 45.9900016784668.
        checkoutBundle.putDouble("price", new Double(Float.toString((dueAmount))));
        checkoutBundle.putString("currency", "USD");
        this.activity.logScreenEvent(checkoutBundle,
                "payments_submit",
                "Review");

        float paymentAmount = this.tempDataRepository31.getFloat("paymentAmount");
        final String postalCode = this.tempDataRepository31.getString("zipCode");
        final CreditCard creditCard = this.tempDataRepository31.getCreditCard();


        // fall back to the first subscriber's number, or log out when there is none
        if ("".equals(this.sessionId) || this.sessionId == null){
            // A null subscriber list, a null first entry, or a null further down the chain all end
            // in a logout. Returning stops the cart request from being sent without a session id.
            try {

                List<SubscriberDetails> subscriberList = this.tempDataRepository31.getSubscriberList();
                if (subscriberList == null || subscriberList.isEmpty()) {
                    this.logout();
                    return;
                } else {
                    this.sessionId = subscriberList.get(0).getCtn();
                }
            } catch (NullPointerException e) {
                this.logout();
                return;
            }
        }
        // Requires cached account details that include the inner account details; a null at either
        // level throws here.
        final String billingAccountNumber = this.tempDataRepository31.getAppAccountDetails().getAccountDetails().getBillingAccountNumber();
        // The amount is sent as String.valueOf of the float, e.g. 45.5f becomes "45.5".
        CreateCartRequest request = new CreateCartRequest(billingAccountNumber, String.valueOf(paymentAmount), "CreditCard");
        // The cart is created with the stored token. The callback receives everything needed to
        // continue the payment: amount, card, postal code, presenter and the temp-card flag.
        this.onlineCartService.getApi().createPaymentCart(this.sharedPreferencesRepository.getHaloToken(), request, "ONL_Acme").enqueue(new CartCreateCallback(paymentAmount, creditCard, postalCode, this, useTempCard));


    }


    /**
     * Static, so it works on the presenter passed in. It derives the card's last four digits and
     * the formatted balance due, then submits the order item and hands those values on to
     * OrderSubmitCallback.
     */
    public static void submitServiceOrder(final PaymentReviewPresenter presenter, final String orderId, String orderItemId, final float paymentAmount, final CreditCard creditCard) {

        // Math.max stops a negative start index: "4111111111111111" gives "1111", while "123"
        // stays "123".
        String lastFour = creditCard.getCardNumber().substring(Math.max(0, creditCard.getCardNumber().length() - 4));
        float amount = 0;
        if (presenter.tempDataRepository31.getBalanceSummary() != null && presenter.tempDataRepository31.getBalanceSummary().getDueAmount() != null) {
            amount = AppHelpers.balanceDue(presenter.tempDataRepository31);

        }


        // An amount of 0, used when no due amount is known, is formatted as "$0.00".
        NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(presenter.locale);
        String dueAmount = currencyFormatter.format(amount);
        presenter.onlineOrderService.getApi().serviceOrderSubmit(presenter.sharedPreferencesRepository.getHaloToken(), orderItemId).enqueue(new OrderSubmitCallback(presenter, orderId, paymentAmount, lastFour, creditCard, currencyFormatter, dueAmount));
    }

    /**
     * Maps short card codes to CardType text. A null or unlisted code returns "UNKNOWN". Matching
     * is case-sensitive, so "visa" also returns "UNKNOWN".
     */
    public static String cardTypeName(String type) {
        String returnValue="UNKNOWN";
        if(type!= null) {
            switch (type) {
                case "AE":

                    returnValue = CardType.AMERICAN_EXPRESS.toString();
                    break;
                case "DISC":
                    returnValue = CardType.DISCOVER.toString();
                    break;
                case "MC":
                    returnValue = CardType.MASTERCARD.toString();
                    break;
                case "DINE":
                    returnValue = CardType.DINERS_CLUB.toString();
                    break;
                case "VISA":
                    returnValue = CardType.VISA.toString();
                    break;
            }
        }
        return returnValue;
    }


    /**
     * The listed codes re-enable the controls that submitPayment disabled; every other code leaves
     * them locked. The base handler always receives the fixed notifications path, not
     * endpointName.
     */
    @Override
    public final void handleServerError(int code, String endpointName) {

        // for these codes the review screen's controls are enabled again
        if (code == 0
                || code == 1
                || code == 2
                || code == 7000
                || code == 5000
                || code == 5001
                || code == 5002) {
            activity.actionBarTitle.setEnabled(true);
            activity.backIcon.setEnabled(true);
            activity.confirmButton.setEnabled(true);
        }

        super.handleServerError(code, "/cloudassets/cms/acme/businessNotifications/paymentReview");
    }

}
