/*
 * Turns the cart price reply into the cart screen and rebuilds the activity's cartContainer from
 * scratch. On success it stores the online cart and its total, acts on the warnings passed in at
 * construction, and moves the plan item to the front. It then adds views in a fixed order: the
 * item list, the total, the effective-date section, and the payment methods. The effective-date
 * section is built only when a balance summary with a due date exists. It picks one alert from the
 * account state and the cart contents, and maps that alert to which of the two dates, today or
 * next bill cycle, may be chosen and which notice is shown. After the payment view is added, a
 * card that is still enabled is clicked when the other date is unavailable. Unsuccessful replies
 * and transport failures only report an error.
 */
package app.cart;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fullstory.FS;
import com.google.android.gms.internal.mlkit_vision_barcode.BuildEnvironment;
import com.google.android.gms.internal.mlkit_vision_barcode.ServiceDateFormat;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.db.cart.CartItem;
import com.cyvivik.acctmgt.data.model.response.CartPaymentMethod;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.RatePlan;
import com.cyvivik.acctmgt.data.network.onlinecart.model.OnlineCartResponse;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.OnlineCart;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.Notice;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.base.model.Warning;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.design.cardview.CricketGroupCheckableCardView;
import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.CartActivity;
import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.view.CartItemsView;
import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.view.CartPaymentMethodView;
import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.view.EffectiveDateView;
import com.cyvivik.acctmgt.feature.servicechange.notice.view.NoticeView;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CartPriceCallback2 implements Callback {
    public final CartPresenter presenter;
    /**
     * These are the warnings supplied by the caller. Only the codes ONL_CART_132 and ONL_CART_405
     * are acted on, and any other code is ignored.
     */
    public final List warnings;

    public CartPriceCallback2(CartPresenter cartPresenter, List list) {
        this.presenter = cartPresenter;
        this.warnings = list;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // On a transport failure the error is only reported; progress is not hidden and the cart
        // is not redrawn here.
        this.presenter.handleEndpointError("0000", "");
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.raw().isSuccessful()) {
            OnlineCart onlineCart = ((OnlineCartResponse) response.body()).getData();
            // The cart is stored on the shared repository so that other code can read the priced
            // cart later.
            this.presenter.tempDataRepository.setServiceChangeOnlineCart(onlineCart);
            // The total is kept on the presenter and is formatted below as the cart total.
            this.presenter.total = onlineCart.getBalance().getTotal();
            onlineCart.getBalance().getTotal();
            if (!this.warnings.isEmpty()) {
                for (Warning warning : (List<Warning>) this.warnings) {
                    if (warning.getCode().equals("ONL_CART_132")) {
                        CartActivity cartActivity = this.presenter.activity;
                        String code = warning.getCode();
                        String title = "ONL_CART_132".equals(code) ? "Plan Alert" : "Warning";
                        // One dialog is shown for each ONL_CART_132 warning. It cannot be
                        // cancelled by touching outside or pressing back, so only the Dismiss
                        // button closes it.
                        AlertDialog.Builder builder = new AlertDialog.Builder(cartActivity).setPositiveButton("Dismiss", null);
                        builder.setMessage(warning.getMessage());
                        builder.setTitle(title);
                        AlertDialog dialog = builder.create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                    if (warning.getCode().equals("ONL_CART_405")) {
                        // The flag set here is read further down, where a downgrade takes
                        // precedence over every other alert except a suspended account.
                        this.presenter.planDowngrade = true;
                        Map hashMap = new HashMap();
                        hashMap.put("newPlan", this.presenter.planSku);
                        // The current plan is added to the event only when the line has a rate
                        // plan; the event always carries the new plan SKU.
                        if (this.presenter.tempDataRepository.getPlanAddonsSummary(this.presenter.tempDataRepository.getSelectedCtn()).getRatePlan() != null) {
                            hashMap.put("currentPlan", this.presenter.tempDataRepository.getPlanAddonsSummary(this.presenter.tempDataRepository.getSelectedCtn()).getRatePlan().getPricePlanSocCode());
                        }
                        FS.event("Warning Plan Downgrade", hashMap);
                    }
                }
            }
            RatePlan ratePlan = this.presenter.tempDataRepository.getPlanAddonsSummary(this.presenter.tempDataRepository.getSelectedCtn()).getRatePlan();
            // The plan price is an empty string when the line has no rate plan, and it is passed
            // on to CartItemsView.
            String planPrice = ratePlan != null ? String.valueOf(ratePlan.getActualPrice()) : "";
            CartItem planItem = null;
            for (CartItem cartItem : (List<CartItem>) this.presenter.items) {
                // The discount is reset to 0 on every item each time a price reply arrives. If
                // several items have service type "P", the last one becomes planItem.
                cartItem.setDiscountAmount(0.0d);
                if (cartItem.getServiceType().equals("P")) {
                    planItem = cartItem;
                }
            }
            // The plan item is always shown first
            if (planItem != null) {
                this.presenter.items.remove(planItem);
                this.presenter.items.add(0, planItem);
            }
            List chargesAndCredits = this.presenter.items;
            CartActivity itemsActivity = this.presenter.activity;
            CartItemsView cartItemsView = new CartItemsView(itemsActivity, itemsActivity, itemsActivity.getLayoutInflater(), chargesAndCredits, planPrice);
            // Clearing the container first stops a second price reply from stacking a second copy
            // of the views, and the order of the addView calls below sets the order on screen.
            this.presenter.activity.cartContainer.removeAllViews();
            this.presenter.activity.cartContainer.addView(cartItemsView);
            CartActivity totalActivity = this.presenter.activity;
            double total = this.presenter.total;
            // A fixed en-US currency format is used, so a total of 45.5 is shown as "$45.50"
            // whatever the device locale is.
            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(new Locale("en", "US"));
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ((LayoutInflater) totalActivity.getSystemService("layout_inflater")).inflate(R.layout.cart_total_checkout, null, false);
            ((TextView) linearLayoutCompat.findViewById(R.id.cart_total_amount)).setText(currencyInstance.format(total));
            totalActivity.cartContainer.addView(linearLayoutCompat);
            // Without a balance summary and due date, the whole effective-date section, including
            // the planCard and featureCard set up inside it, is skipped.
            if (this.presenter.tempDataRepository.getBalanceSummary() != null && this.presenter.tempDataRepository.getBalanceSummary().getDueDate() != null) {
                String dueDate;
                // The date text is the bill cycle date taken from the account details, formatted
                // for display. It is empty if any link in that chain is null.
                if (this.presenter.tempDataRepository.getAppAccountDetails() == null || this.presenter.tempDataRepository.getAppAccountDetails().getAccountDetails() == null || this.presenter.tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingDetails() == null || this.presenter.tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingDetails().getBillCycleDate() == null) {
                    dueDate = "";
                } else {
                    dueDate = ServiceDateFormat.toDisplayDate(this.presenter.tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingDetails().getBillCycleDate());
                }
                // Pick the effective-date alert that matches the account state and the cart contents
                String alertType;
                // A suspended account overrides every check on the cart contents.
                if (this.presenter.sharedPreferencesRepository.getAccountLevelSuspended()) {
                    alertType = "alertAccountSuspended";
                } else {
                    boolean hasOtherItems = false;
                    boolean addsProtect = false;
                    boolean removesProtect = false;
                    // An item in mode "U" with a PROTECTON or PROTECTPL SKU sets removesProtect,
                    // and other "U" items are not counted at all. Every item not in mode "U" sets
                    // hasOtherItems, and such an item in mode "I" with one of those SKUs also sets
                    // addsProtect.
                    for (CartItem cartItem : (List<CartItem>) this.presenter.items) {
                        if (cartItem.getServiceMode().equals("U")) {
                            if (cartItem.getSku().equalsIgnoreCase("PROTECTON") || cartItem.getSku().equalsIgnoreCase("PROTECTPL")) {
                                removesProtect = true;
                            }
                        } else {
                            if (cartItem.getServiceMode().equals("I") && (cartItem.getSku().equalsIgnoreCase("PROTECTON") || cartItem.getSku().equalsIgnoreCase("PROTECTPL"))) {
                                addsProtect = true;
                            }
                            hasOtherItems = true;
                        }
                    }
                    if (this.presenter.planDowngrade) {
                        if (!removesProtect && !addsProtect) {
                            alertType = "alertChangePlanDowngrade";
                        } else {
                            alertType = "alertRemoveCPAndChangePlanDowngrade";
                        }
                    } else if (this.presenter.tempDataRepository.getBalanceSummary() == null || this.presenter.tempDataRepository.getBalanceSummary().getRemainingDays().intValue() > 3 || removesProtect) {
                        // When there are no account details the list is empty, so both subscriber
                        // loops find nothing.
                        List<SubscriberDetails> subscriberDetailsList = this.presenter.tempDataRepository.getAppAccountDetails() != null ? this.presenter.tempDataRepository.getAppAccountDetails().getSubscriberDetailsList() : new ArrayList<>();
                        boolean hasCancelledLine = false;
                        for (SubscriberDetails subscriberDetails : subscriberDetailsList) {
                            // Any line on the account counts, not only the selected one. The match
                            // is a case-sensitive substring test for "cancel".
                            if (subscriberDetails.getCtnStatus() != null && subscriberDetails.getCtnStatus().contains("cancel")) {
                                hasCancelledLine = true;
                                break;
                            }
                        }
                        if (hasCancelledLine) {
                            if (!removesProtect && !addsProtect) {
                                alertType = "alertCancelledLine";
                            } else {
                                alertType = "alertRemoveCPAndChangePlanLimitOrCanceledLine";
                            }
                        } else {
                            boolean planChangeLimitReached = false;
                            for (SubscriberDetails subscriberDetails : subscriberDetailsList) {
                                // The limit applies only to the selected line, and only when its
                                // CHANGEPLAN entry is ONL_BAM_MAXCHANGEPLANREACHED and the first
                                // item is a plan. Because the plan item was moved to index 0
                                // above, the last check means the cart holds a plan change.
                                boolean maxChangesReached = subscriberDetails.getInEligibleActivities() != null && Objects.equals(subscriberDetails.getInEligibleActivities().get("CHANGEPLAN"), "ONL_BAM_MAXCHANGEPLANREACHED");
                                if (subscriberDetails.getCtn().equals(this.presenter.tempDataRepository.getSelectedCtn()) && maxChangesReached && ((CartItem) this.presenter.items.get(0)).getServiceType().equals("P")) {
                                    planChangeLimitReached = true;
                                    break;
                                }
                            }
                            if (planChangeLimitReached) {
                                if (!removesProtect && !addsProtect) {
                                    alertType = "alertChangePlanLimit";
                                } else {
                                    alertType = "alertRemoveCPAndChangePlanLimitOrCanceledLine";
                                }
                            } else if (removesProtect && this.presenter.items.size() == 1) {
                                alertType = "alertOnlyRemoveCPFeature";
                            } else if (removesProtect && hasOtherItems) {
                                alertType = "alertRemoveCPAndAddItems";
                            } else if (addsProtect) {
                                alertType = "alertAddCP";
                            } else {
                                // An empty alert type matches no case below, so the index stays
                                // -1, both dates are enabled and no notice is added.
                                alertType = "";
                            }
                        }
                    } else {
                        alertType = "alert3DayLimit";
                    }
                }
                // Each alert type maps to one index, and the two combined-removal alerts share
                // index 0.
                int alertIndex = -1;
                switch (alertType) {
                    case "alertRemoveCPAndChangePlanLimitOrCanceledLine":
                    case "alertRemoveCPAndChangePlanDowngrade":
                        alertIndex = 0;
                        break;
                    case "alertAccountSuspended":
                        alertIndex = 1;
                        break;
                    case "alertRemoveCPAndAddItems":
                        alertIndex = 2;
                        break;
                    case "alertChangePlanDowngrade":
                        alertIndex = 3;
                        break;
                    case "alertCancelledLine":
                        alertIndex = 4;
                        break;
                    case "alertOnlyRemoveCPFeature":
                        alertIndex = 5;
                        break;
                    case "alert3DayLimit":
                        alertIndex = 6;
                        break;
                    case "alertChangePlanLimit":
                        alertIndex = 7;
                        break;
                    case "alertAddCP":
                        alertIndex = 8;
                        break;
                }
                // Which effective dates the user may choose for this alert
                boolean todayEnabled;
                boolean nextBillCycleEnabled;
                // Index 0 disables both dates. Indexes 1, 2, 5, 6 and 8 allow only today, indexes
                // 3, 4 and 7 allow only the next bill cycle, and -1 allows both.
                switch (alertIndex) {
                    case 0:
                        todayEnabled = false;
                        nextBillCycleEnabled = false;
                        break;
                    case 1:
                    case 2:
                    case 5:
                    case 6:
                    case 8:
                        todayEnabled = true;
                        nextBillCycleEnabled = false;
                        break;
                    case 3:
                    case 4:
                    case 7:
                        todayEnabled = false;
                        nextBillCycleEnabled = true;
                        break;
                    default:
                        todayEnabled = true;
                        nextBillCycleEnabled = true;
                        break;
                }
                CartActivity dateActivity = this.presenter.activity;
                // Today's date is formatted as MM/dd/yyyy, passed through
                // ServiceDateFormat.toCartDate and wrapped in parentheses.
                String todayDateText = "(" + ServiceDateFormat.toCartDate(new SimpleDateFormat("MM/dd/yyyy").format(new Date())) + ")";
                // When the bill cycle date was missing, an empty string is passed to toCartDate
                // here.
                String billCycleDateText = "(" + ServiceDateFormat.toCartDate(dueDate) + ")";
                // These flags are stored on the activity and read again after the payment view is
                // added.
                dateActivity.todayDateEnabled = todayEnabled;
                dateActivity.nextBillCycleDateEnabled = nextBillCycleEnabled;
                EffectiveDateView effectiveDateView = new EffectiveDateView(dateActivity);
                // The layout is inflated with attachToRoot set to true, so the child views exist
                // before the fields below look them up.
                dateActivity.getLayoutInflater().inflate(R.layout.cart_effective_date_checkout, effectiveDateView, true);
                effectiveDateView.todayLabel = (TextView) effectiveDateView.findViewById(R.id.effective_today_label);
                effectiveDateView.nextBillCycleLabel = (TextView) effectiveDateView.findViewById(R.id.effective_next_cycle_label);
                effectiveDateView.alertNoticeContainer = (LinearLayoutCompat) effectiveDateView.findViewById(R.id.effective_alert_notice_container);
                effectiveDateView.todayDateCardView = (CricketGroupCheckableCardView) effectiveDateView.findViewById(R.id.effective_today_card);
                effectiveDateView.nextBillCycleDateCardView = (CricketGroupCheckableCardView) effectiveDateView.findViewById(R.id.effective_next_cycle_card);
                effectiveDateView.todayDateLabel = (TextView) effectiveDateView.findViewById(R.id.effective_today_date);
                effectiveDateView.nextBillCycleDateLabel = (TextView) effectiveDateView.findViewById(R.id.effective_next_cycle_date);
                effectiveDateView.todayDateCardView.setEnabled(todayEnabled);
                effectiveDateView.nextBillCycleDateCardView.setEnabled(nextBillCycleEnabled);
                // When today is disabled, the next-bill-cycle card is forced checked, selected and
                // enabled so that one date is always chosen.
                if (!todayEnabled) {
                    effectiveDateView.todayLabel.setTextColor(effectiveDateView.getContext().getColor(R.color.disabled_grey));
                    effectiveDateView.nextBillCycleDateCardView.setChecked(true);
                    effectiveDateView.nextBillCycleDateCardView.setSelected(true);
                    effectiveDateView.nextBillCycleDateCardView.setEnabled(true);
                }
                // This mirrors the block above: when the next bill cycle is disabled, the today
                // card is forced on.
                if (!nextBillCycleEnabled) {
                    effectiveDateView.nextBillCycleLabel.setTextColor(effectiveDateView.getContext().getColor(R.color.disabled_grey));
                    effectiveDateView.todayDateCardView.setChecked(true);
                    effectiveDateView.todayDateCardView.setSelected(true);
                    effectiveDateView.todayDateCardView.setEnabled(true);
                }
                // This block must run after the two above because it undoes their forced
                // selection. At index 0 both cards end up unchecked and disabled.
                if (!todayEnabled && !nextBillCycleEnabled) {
                    effectiveDateView.todayLabel.setTextColor(effectiveDateView.getContext().getColor(R.color.disabled_grey));
                    effectiveDateView.nextBillCycleLabel.setTextColor(effectiveDateView.getContext().getColor(R.color.disabled_grey));
                    effectiveDateView.nextBillCycleDateCardView.setChecked(false);
                    effectiveDateView.nextBillCycleDateCardView.setSelected(false);
                    effectiveDateView.nextBillCycleDateCardView.setEnabled(false);
                    effectiveDateView.todayDateCardView.setChecked(false);
                    effectiveDateView.todayDateCardView.setSelected(false);
                    effectiveDateView.todayDateCardView.setEnabled(false);
                }
                effectiveDateView.todayDateLabel.setText(todayDateText);
                effectiveDateView.nextBillCycleDateLabel.setText(billCycleDateText);
                // planCard holds the today card and featureCard holds the next-bill-cycle card.
                // The two listeners are told apart by the ids 3 and 4.
                dateActivity.planCard = effectiveDateView.getTodayDateCardView();
                dateActivity.featureCard = effectiveDateView.getNextBillCycleDateCardView();
                dateActivity.planCard.setOnClickListener(new CartClickListener(dateActivity, 3));
                dateActivity.featureCard.setOnClickListener(new CartClickListener(dateActivity, 4));
                NoticeView noticeView;
                // Each alert type has one fixed warning text, and the empty alert type falls to
                // the default case with no notice.
                switch (alertType) {
                    case "alertRemoveCPAndChangePlanLimitOrCanceledLine":
                    case "alertRemoveCPAndChangePlanDowngrade": {
                        Notice notice = new Notice(true, "warning-notice", "At this time, you cannot make any changes to your account. Please wait until the beginning of your next billing cycle before making any changes to your account.");
                        noticeView = new NoticeView(dateActivity, dateActivity, dateActivity.getLayoutInflater(), notice);
                        break;
                    }
                    case "alertAccountSuspended": {
                        Notice notice = new Notice(true, "warning-notice", "Your account is suspended. You cannot schedule plan changes at this time. Any changes to your account will be applied immediately.");
                        noticeView = new NoticeView(dateActivity, dateActivity, dateActivity.getLayoutInflater(), notice);
                        break;
                    }
                    case "alertRemoveCPAndAddItems": {
                        Notice notice = new Notice(true, "warning-notice", "Device Guard cannot be scheduled as a \u201cnext bill cycle\u201d change. To schedule changes for the next billing cycle, remove Device Guard from the cart. Create another cart and complete Device Guard separately. ");
                        noticeView = new NoticeView(dateActivity, dateActivity, dateActivity.getLayoutInflater(), notice);
                        break;
                    }
                    case "alertChangePlanDowngrade": {
                        Notice notice = new Notice(true, "warning-notice", "Due to your downgrade request, your plan change will take effect at the start of your next billing cycle.");
                        noticeView = new NoticeView(dateActivity, dateActivity, dateActivity.getLayoutInflater(), notice);
                        break;
                    }
                    case "alertCancelledLine": {
                        Notice notice = new Notice(true, "warning-notice", "Because you have cancelled one of your lines, this change will take effect at the start of your next billing cycle.");
                        noticeView = new NoticeView(dateActivity, dateActivity, dateActivity.getLayoutInflater(), notice);
                        break;
                    }
                    case "alertOnlyRemoveCPFeature": {
                        Notice notice = new Notice(true, "warning-notice", "Device Guard can be removed today, but the change cannot be scheduled for the next bill cycle.");
                        noticeView = new NoticeView(dateActivity, dateActivity, dateActivity.getLayoutInflater(), notice);
                        break;
                    }
                    case "alert3DayLimit": {
                        Notice notice = new Notice(true, "warning-notice", "Because you\u2019re so close to your due date, your change will take effect today.");
                        noticeView = new NoticeView(dateActivity, dateActivity, dateActivity.getLayoutInflater(), notice);
                        break;
                    }
                    case "alertChangePlanLimit": {
                        Notice notice = new Notice(true, "warning-notice", "Because you have already made two plan changes, this plan change will take effect at the start of your next billing cycle.");
                        noticeView = new NoticeView(dateActivity, dateActivity, dateActivity.getLayoutInflater(), notice);
                        break;
                    }
                    case "alertAddCP": {
                        Notice notice = new Notice(true, "warning-notice", "You have a Device Guard feature in your cart that cannot be added to your account as a scheduled change. This feature transaction must be completed today.");
                        noticeView = new NoticeView(dateActivity, dateActivity, dateActivity.getLayoutInflater(), notice);
                        break;
                    }
                    default:
                        noticeView = null;
                        break;
                }
                if (noticeView != null) {
                    effectiveDateView.setAlertNotice(noticeView);
                }
                // The date section is added after the total, so it appears below it.
                dateActivity.cartContainer.addView(effectiveDateView);
            }
            // Auto pay, when offered, is added first; the credit card method is always added last.
            ArrayList paymentMethods = new ArrayList();
            String environment = BuildEnvironment.current();
            // Auto pay is offered only when the value from BuildEnvironment.current() neither contains "e2e" nor
            // equals BuildEnvironment.liveEnvironment(), and the account has auto pay set up.
            if (!environment.contains("e2e") && !environment.equals(BuildEnvironment.liveEnvironment())) {
                // Auto pay is added only when its details exist and isAutoPayExists is true.
                if (!(this.presenter.tempDataRepository.getAutoBillPayDetails() == null || !this.presenter.tempDataRepository.getAutoBillPayDetails().isAutoPayExists())) {
                    String maskedCardNumber = this.presenter.tempDataRepository.getAutoBillPayDetails().getMaskedCardNumber();
                    // The label uses the last four characters of the masked card number, and the
                    // logo is chosen from the card type.
                    paymentMethods.add(new CartPaymentMethod(CartPaymentMethod.PaymentMethodType.AUTO_PAY, logoRes(this.presenter.tempDataRepository.getAutoBillPayDetails().getCardType()), "Ending " + maskedCardNumber.substring(maskedCardNumber.length() - 4), "Auto Pay"));
                }
            }
            paymentMethods.add(new CartPaymentMethod(CartPaymentMethod.PaymentMethodType.CREDIT_CART, R.drawable.cart_pay_credit_card, "Credit Card", ""));
            CartActivity paymentActivity = this.presenter.activity;
            paymentActivity.paymentMethodView = new CartPaymentMethodView(paymentActivity, paymentActivity.getLayoutInflater(), paymentMethods, paymentActivity);
            // The view is bound before it is added to the container.
            paymentActivity.bindPaymentMethodView();
            paymentActivity.cartContainer.addView(paymentActivity.paymentMethodView);
            // The click runs the card's listener so the remaining date takes effect. For example,
            // at index 3 today is disabled and the enabled featureCard is clicked. At index 0 both
            // cards are disabled, so neither is clicked.
            if (!paymentActivity.todayDateEnabled && paymentActivity.featureCard.isEnabled()) {
                paymentActivity.featureCard.performClick();
            }
            if (!paymentActivity.nextBillCycleDateEnabled && paymentActivity.planCard.isEnabled()) {
                paymentActivity.planCard.performClick();
            }
            // Returning here keeps the error reporting below for unsuccessful replies only.
            return;
        }
        NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
        String conversationId = (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : processNetworkError.getConversationId();
        // The error is reported with the price endpoint path and a conversation id that falls back
        // to "NO_CONVERSATION_ID" when it is null or empty.
        this.presenter.handleApiError(processNetworkError.getCode(), "/restservices/jwt-myaccount/onlinecart/v2/carts/{cartId}/price", conversationId);
    }

    // Card logo drawable for the auto pay card type
    private int logoRes(String cardType) {
        // The card type is lower-cased with the root locale, so "VISA" and "visa" pick the same
        // logo. Unknown types fall back to the generic credit card drawable.
        switch (cardType.toLowerCase(Locale.ROOT)) {
            case "ae":
                return R.drawable.cart_pay_amex;
            case "mc":
                return R.drawable.cart_pay_mastercard;
            case "jcb":
                return R.drawable.cart_pay_jcb;
            case "dine":
                return R.drawable.cart_pay_diners;
            case "disc":
                return R.drawable.cart_pay_discover;
            case "visa":
                return R.drawable.cart_pay_visa;
            default:
                return R.drawable.cart_pay_credit_card;
        }
    }
}
