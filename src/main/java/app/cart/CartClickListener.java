/*
 * Handles taps on the cart screen. The constructor's type picks the action: 0 closes the cart with
 * a success result, 1 asks before cancelling the order, 2 continues to checkout, and 3 or any
 * other value switches between the plan and feature cards. The checkout path logs one analytics
 * event and saves the presenter's items to the temporary repository. It then routes by the
 * selected payment method's ordinal to the payment info screen, the order review, or an online
 * cart request. Every branch reads or writes state held on CartActivity and its CartPresenter, so
 * both must be set up before a tap arrives.
 */
package app.cart;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.mlkit_vision_barcode.ServiceDateFormat;
import com.cyvivik.acctmgt.data.db.cart.CartItem;
import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.model.response.CartPaymentMethod;
import com.cyvivik.acctmgt.data.network.onlinecart.OnlineCartService;
import com.cyvivik.acctmgt.data.network.onlinecart.model.OnlineCartRequest;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.CartLine;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.request.RequestCartAddOn;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.request.RequestCartPlan;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.CartActivity;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.OrderReviewActivity;
import com.cyvivik.acctmgt.feature.servicechange.checkout.payment.CheckoutPaymentInfoActivity;

import app.dialogs.DialogClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The type is fixed at construction, so each instance always runs the same branch of onClick.
 */
public final class CartClickListener implements View.OnClickListener {

    // MARK: - Properties
    public final CartActivity activity;
    /**
     * Values 0 to 3 each have their own branch. Any other value, negative ones included, takes the
     * default branch that selects the feature card.
     */
    public final int type;

    // MARK: - Constructor
    public CartClickListener(CartActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // MARK: - Implementation
    @Override
    public void onClick(View v) {
        CartActivity cartActivity = this.activity;
        switch (this.type) {
            case 0: {
                int requestCode = CartActivity.DEFAULT_STATE;
                // setResult must come before finish(), because finishing is what delivers the
                // result to the caller.
                cartActivity.setResult(CartActivity.RESULT_OK);
                cartActivity.finish();
                return;
            }

            case 1: {
                int requestCode = CartActivity.DEFAULT_STATE;
                cartActivity.getClass();
                // Builds a confirmation dialog whose Continue button is handled by a
                // DialogClickListener made with the activity and 1. Cancel has no listener, so it
                // only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(cartActivity);
                builder.setPositiveButton("Continue", new DialogClickListener(cartActivity, 1));
                builder.setNegativeButton("Cancel", null);
                builder.setMessage("Do you want to continue? If so, we will clear your cart and payment info.");
                builder.setTitle("Cancel Order");
                Dialog dialog = builder.create();
                // Touching outside and pressing Back are both disabled, so the dialog closes only
                // through one of its two buttons.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                return;
            }

            case 2: {
                int requestCode = CartActivity.DEFAULT_STATE;
                cartActivity.getClass();
                Intent orderReviewIntent;
                // One bundle is reused across the loop, so each item overwrites the same five keys
                // and the logged event carries only the last item's values. With a null or empty
                // list the event is logged with an empty bundle.
                Bundle firebaseBundle = new Bundle();

                List<CartItem> cartItems = cartActivity.cartItems;
                String effectiveDate = "";
                if (cartItems != null) {
                    for (CartItem cartItem : cartItems) {
                        String itemType;
                        if (Objects.equals(cartItem.serviceType, "P")) {
                            if (Objects.equals(cartItem.serviceMode, "U")) {
                                itemType = "Plan Change Old";
                            } else if (Objects.equals(cartItem.serviceMode, "I")) {
                                itemType = "Plan Change New";
                            } else {
                                itemType = "";
                            }
                        } else if (Objects.equals(cartItem.serviceType, "O") || Objects.equals(cartItem.serviceType, "R")) {
                            if (Objects.equals(cartItem.serviceMode, "U")) {
                                itemType = "Feature Change Old";
                            } else if (Objects.equals(cartItem.serviceMode, "I")) {
                                itemType = "Feature Change New";
                            } else {
                                itemType = "";
                            }
                        } else {
                            itemType = "";
                        }
                        firebaseBundle.putString("content_type", itemType);
                        firebaseBundle.putString("item_id", cartItem.getSku());
                        firebaseBundle.putString("item_name", cartItem.getName());
                        firebaseBundle.putDouble("price", cartItem.getPrice());
                        firebaseBundle.putString("currency", "USD");
                    }
                }
                // Logged before any routing, even when the cart list is null or no payment method
                // is selected.
                cartActivity.logScreenEvent(firebaseBundle, "edit_plan_feature_continue_checkout", "Cart");
                CartPresenter cartPresenter = cartActivity.presenter;
                // Stores the presenter's items as the local service-change cart before routing, so
                // later screens read the same list. This also happens when no payment method is
                // selected.
                cartPresenter.tempDataRepository.setServiceChangeLocalCart(cartPresenter.items);
                CartPaymentMethod cardProperties = cartActivity.selectedPaymentMethod;
                // With no selected payment method the tap ends here, with no navigation and no
                // toast.
                if (cardProperties != null) {
                    // Routing uses the enum constant's position, so reordering or inserting
                    // constants in the payment method type changes which branch runs. Ordinal 0
                    // does nothing. Ordinals 3 and 4, and any above 6, show the not-implemented
                    // toast.
                    int cartPresetAction = cardProperties.getPaymentMethodType().ordinal();

                    switch (cartPresetAction) {
                        case 0:
                            break;
                        case 1: {
                            orderReviewIntent = new Intent(cartActivity, CheckoutPaymentInfoActivity.class);
                            cartActivity.startActivityWithTransition(2, orderReviewIntent);
                            break;
                        }
                        case 2: {
                            TempDataRepository tempRepository = cartActivity.presenter.tempDataRepository;
                            // Copies the saved auto-pay card into the repository as the checkout
                            // card, tagged AUTOPAY with an empty fifth argument, before order
                            // review opens. Without auto-pay details, the review opens with
                            // whatever card the repository already holds.
                            if (tempRepository.getAutoBillPayDetails() != null) {
                                CreditCard creditCard = new CreditCard(tempRepository.getAutoBillPayDetails().getMaskedCardNumber(), tempRepository.getAutoBillPayDetails().getCardHolderName(),
                                    tempRepository.getAutoBillPayDetails().getCardExpirationDate(), tempRepository.getAutoBillPayDetails().getCardType(), "", "AUTOPAY");
                                tempRepository.setCreditCard(creditCard);
                            }
                            orderReviewIntent = new Intent(cartActivity, OrderReviewActivity.class);
                            cartActivity.startActivityWithTransition(2, orderReviewIntent);
                            break;
                        }
                        case 5: {
                            CartPresenter cartPresenter2 = cartActivity.presenter;
                            // Progress is shown before the request. The response, success or
                            // failure, goes to ServiceChangeCartCallback.
                            cartPresenter2.activity.showProgress();

                            OnlineCartService.Api api = cartPresenter2.onlineCartService.getApi();
                            String interfaceName = "ONL_AcmeApp";
                            String haloToken = cartPresenter2.sharedPreferencesRepository.getHaloToken();

                            ArrayList<CartLine> cartLines = new ArrayList<>();
                            ArrayList<RequestCartAddOn> addAddOns = new ArrayList<>();
                            ArrayList<RequestCartAddOn> removeAddOns = new ArrayList<>();

                            TempDataRepository tempRepository2 = cartPresenter2.tempDataRepository;
                            // effectiveDate stays empty unless every link from account details
                            // down to the bill cycle date is non-null and toDisplayDate succeeds.
                            // If it throws, the stack trace is printed and the empty value is kept
                            // for every line.
                            if (tempRepository2.getAppAccountDetails() != null && tempRepository2.getAppAccountDetails().getAccountDetails() != null &&
                                tempRepository2.getAppAccountDetails().getAccountDetails().getBillingDetails() != null && tempRepository2.getAppAccountDetails().getAccountDetails().
                                getBillingDetails().getBillCycleDate() != null) {
                                try {
                                    effectiveDate = ServiceDateFormat.toDisplayDate(tempRepository2.getAppAccountDetails().getAccountDetails().getBillingDetails().getBillCycleDate());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Unlike the Objects.equals checks in the analytics loop, these calls
                            // invoke equals on the value itself. A null service type, or a null
                            // mode on an O or R item, throws a NullPointerException.
                            for (CartItem cartItem : (List<CartItem>) cartPresenter2.items) {
                                if (cartItem.getServiceType().equals("P")) {
                                    // Each plan item becomes its own PLANCHANGE line for the
                                    // selected CTN with quantity 1. The (int) cast drops the
                                    // fraction, so a price of 40.99 is sent as 40.
                                    CartLine mobileReplaceSelectedNumber = new CartLine(false, tempRepository2.getSelectedCtn());
                                    mobileReplaceSelectedNumber.setEffectiveDate(effectiveDate);
                                    mobileReplaceSelectedNumber.setType("PLANCHANGE");

                                    mobileReplaceSelectedNumber.setPlan(new RequestCartPlan(cartItem.sku, 1, (int) cartItem.price));
                                    cartLines.add(mobileReplaceSelectedNumber);
                                }
                                if (cartItem.getServiceType().equals("O") || cartItem.getServiceType().equals("R")) {
                                    if (cartItem.getServiceMode().equals("I")) {
                                        // Added add-ons carry a price (in whole units, as the
                                        // request takes it), while removed ones are sent with a
                                        // null price.
                                        addAddOns.add(new RequestCartAddOn("ADD", cartItem.sku, cartItem.quantity, Integer.valueOf((int) cartItem.price)));
                                    }
                                    if (cartItem.getServiceMode().equals("U")) {
                                        removeAddOns.add(new RequestCartAddOn("REMOVE", cartItem.sku, cartItem.quantity, null));
                                    }
                                }
                            }
                            // All additions share one FEATUREADD line and all removals share one
                            // FEATUREREMOVE line. Each is appended only when non-empty, after
                            // every PLANCHANGE line. Example: one plan item, two added and one
                            // removed add-on give three lines in the order PLANCHANGE, FEATUREADD,
                            // FEATUREREMOVE.
                            if (!addAddOns.isEmpty()) {
                                CartLine appPlanDetails = new CartLine(false, tempRepository2.getSelectedCtn());
                                appPlanDetails.setEffectiveDate(effectiveDate);
                                appPlanDetails.setType("FEATUREADD");
                                appPlanDetails.setAddons(addAddOns);
                                cartLines.add(appPlanDetails);
                            }
                            if (!removeAddOns.isEmpty()) {
                                CartLine appPlanDetails = new CartLine(false, tempRepository2.getSelectedCtn());
                                appPlanDetails.setEffectiveDate(effectiveDate);
                                appPlanDetails.setType("FEATUREREMOVE");
                                appPlanDetails.setAddons(removeAddOns);
                                cartLines.add(appPlanDetails);
                            }
                            // The request is sent even when cartLines is empty. enqueue is
                            // asynchronous, so onClick returns before the cart exists.
                            api.createCart(haloToken, new OnlineCartRequest(cartLines), interfaceName).enqueue(new ServiceChangeCartCallback(cartPresenter2));
                            break;
                        }
                        case 6: {
                            orderReviewIntent = new Intent(cartActivity, OrderReviewActivity.class);
                            cartActivity.startActivityWithTransition(2, orderReviewIntent);
                            break;
                        }
                        default: {
                            Toast.makeText(cartActivity, "Payment Method not implemented yet.", Toast.LENGTH_LONG).show();
                            break;
                        }
                    }
                }
                return;
            }

            case 3: {
                int requestCode = CartActivity.DEFAULT_STATE;
                cartActivity.logScreenEvent(null, "edit_plan_feature_today", "Cart");
                // Checks the plan card and clears the feature card, keeping exactly one selected.
                // updatePaymentState runs last so it sees the final selection.
                cartActivity.planCard.setChecked(true);
                cartActivity.planCard.setSelected(true);
                cartActivity.featureCard.setChecked(false);
                cartActivity.featureCard.setSelected(false);
                cartActivity.updatePaymentState();
                return;
            }

            default: {
                // Mirror of the plan branch. Here the event is logged after the cards change
                // instead of before.
                cartActivity.featureCard.setChecked(true);
                cartActivity.featureCard.setSelected(true);
                cartActivity.planCard.setChecked(false);
                cartActivity.planCard.setSelected(false);
                cartActivity.logScreenEvent(null, "edit_plan_feature_next_cycle", "Cart");
                cartActivity.updatePaymentState();
                return;
            }
        }
    }
}
