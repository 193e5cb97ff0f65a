package com.cyvivik.acctmgt.feature.servicechange.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.modal.DynamicBottomSheetModalFragment;
import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.CartActivity;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.OrderConfirmationActivity;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.OrderReviewActivity;
import com.cyvivik.acctmgt.feature.servicechange.checkout.payment.CheckoutPaymentInfoActivity;
import com.cyvivik.acctmgt.feature.servicechange.checkout.payment.view.CheckoutCreditCardView;
import com.cyvivik.acctmgt.feature.servicechange.plan.PlansActivity;
import com.cyvivik.acctmgt.feature.servicechange.plan.details.PlanDetailsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;

import backend.AccountState;
import backend.BackendServer;

/**
 * servicechange-checkout: a plan chosen from Home's More tab goes into the cart, which the server
 * prices; "Today" as the effective date, then the review, which opens with the terms
 * sheet; once agreed, the order is placed and the line's plan changes on the server. Nothing due
 * today: the order is submitted. An amount due today: it is paid by the card given on the payment
 * screen. "Next bill cycle" instead: nothing is due and the change is scheduled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class CheckoutTest {
    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void aCheaperPlanOrderedForTodayIsSubmitted() {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        ProgramDriver program = new ProgramDriver();
        CartActivity cart = cartWith(program, "Capped Data");

        assertTrue(ProgramDriver.visibleTexts(cart).contains("$0.00"));
        program.click(cart, cart.planCard);
        OrderReviewActivity review = (OrderReviewActivity) program.click(cart, cart.checkoutButton);

        placeOrder(program, review);
        assertTrue(BackendServer.get().wasServed("POST", "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/SO700101/submit"));
        assertEquals(OrderConfirmationActivity.class, program.front(review).getClass());
        assertEquals("35CAPPP1", line.planSku);
    }

    @Test
    public void aSubmittedOrderWithAutoPayOnAndNoCardStoredIsConfirmed() {
        ProgramDriver program = new ProgramDriver();
        CartActivity cart = cartWith(program, "Capped Data");
        program.click(cart, cart.planCard);
        OrderReviewActivity review = (OrderReviewActivity) program.click(cart, cart.checkoutButton);
        // as the review's "EnableAutopay" extra sets it; nothing due, so no card was asked for
        review.autopayEnabled = true;

        placeOrder(program, review);
        assertTrue(BackendServer.get().wasServed("POST", "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/SO700101/submit"));
        assertEquals(OrderConfirmationActivity.class, program.front(review).getClass());
    }

    @Test
    public void aDearerPlanOrderedForTodayIsPaidByCard() {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        ProgramDriver program = new ProgramDriver();
        CheckoutPaymentInfoActivity payment = cardStep(program);

        CheckoutCreditCardView card = payment.creditCardView;
        card.nameOnCardField.editText.setText("Pat Customer");
        card.cardNumberField.editText.setText("4111 1111 1111 1111");
        card.expirationField.editText.setText("12/29");
        card.cvvField.editText.setText("123");
        // a short ZIP hides Continue; corrected, the form is checked and Continue comes back
        card.zipField.editText.setText("3030");
        ProgramDriver.settle();
        card.zipField.editText.append("3");
        ProgramDriver.settle();
        // typed in, each field still says what it is
        assertLabelled("Name on card", card.nameOnCardField);
        assertLabelled("Card number", card.cardNumberField);
        assertLabelled("Expiration date", card.expirationField);
        assertLabelled("Security code (CVV)", card.cvvField);
        assertLabelled("Billing ZIP code", card.zipField);
        OrderReviewActivity review = (OrderReviewActivity) program.click(payment, payment.submitButton);
        ProgramDriver.waitUntil("the order preview", () -> review.presenter.orderNumber != null);
        // the review's amounts, each with its label
        assertLabelled("Current monthly charge", review.findViewById(R.id.labelText));
        assertLabelled("Due next month", review.findViewById(R.id.valueText));
        assertLabelled("Charged to your card today", review.findViewById(R.id.ppbValueText));
        assertLabelled("Due today", review.findViewById(R.id.due_now_amount));

        placeOrder(program, review);
        // paid by card, then submitted: the order is applied once and the summary shows
        assertTrue(BackendServer.get().wasServed("POST", "/restservices/onlinepayment/v2/onetimepayments/cardPay"));
        assertTrue(BackendServer.get().wasServed("POST", "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/SO700101/submit"));
        Activity confirmation = program.front(review);
        ProgramDriver.settle();
        assertEquals(OrderConfirmationActivity.class, confirmation.getClass());
        // the confirmation: its values with their labels
        assertLabelled("Order number", ProgramDriver.findText(confirmation, "SO700101"));
        assertLabelled("Order date", confirmation.findViewById(R.id.success_title));
        assertLabelled("Paid with", (View) ProgramDriver.findText(confirmation, "1111").getParent());
        assertFalse(ProgramDriver.visibleTexts(confirmation).toString(),
                ProgramDriver.visibleTexts(confirmation).toString().contains("temporarily unavailable"));
        assertEquals("60UNLPP1", line.planSku);
    }

    @Test
    public void anEmptyCvvKeepsTheCardScreenUntilItIsTyped() {
        ProgramDriver program = new ProgramDriver();
        CheckoutPaymentInfoActivity payment = cardStep(program);

        CheckoutCreditCardView card = payment.creditCardView;
        card.nameOnCardField.editText.setText("Pat Customer");
        card.cardNumberField.editText.setText("4111 1111 1111 1111");
        card.expirationField.editText.setText("12/29");
        card.zipField.editText.setText("30303");
        ProgramDriver.settle();
        // the complete ZIP checks the form: the empty CVV is named and Continue is gone
        assertTrue(ProgramDriver.visibleTexts(payment).toString(), ProgramDriver.visibleTexts(payment).contains("CVV field is empty"));
        assertFalse(payment.submitButton.isShown());

        card.cvvField.editText.setText("123");
        ProgramDriver.settle();
        assertEquals(OrderReviewActivity.class, program.click(payment, payment.submitButton).getClass());
    }

    /** The label shown right above (or before) a value or field. */
    private static void assertLabelled(String label, View value) {
        ViewGroup parent = (ViewGroup) value.getParent();
        View before = parent.getChildAt(parent.indexOfChild(value) - 1);
        assertTrue(ProgramDriver.isOnScreen(value) && ProgramDriver.isOnScreen(before));
        assertEquals(label, ((TextView) before).getText().toString());
    }

    /** A dearer plan for today: its amount due asks for a payment method, and the card screen opens. */
    private static CheckoutPaymentInfoActivity cardStep(ProgramDriver program) {
        CartActivity cart = cartWith(program, "Unlimited Plus");
        assertTrue(ProgramDriver.visibleTexts(cart).contains("$5.00"));
        program.click(cart, cart.planCard);
        assertEquals(View.GONE, cart.checkoutButton.getVisibility());
        program.click(cart, cart.paymentMethodView.recyclerView.getChildAt(0));
        return (CheckoutPaymentInfoActivity) program.click(cart, cart.checkoutButton);
    }

    @Test
    public void aPlanOrderedForTheNextBillCycleIsScheduled() {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        ProgramDriver program = new ProgramDriver();
        CartActivity cart = cartWith(program, "Unlimited Plus");

        program.click(cart, cart.featureCard);
        OrderReviewActivity review = (OrderReviewActivity) program.click(cart, cart.checkoutButton);

        placeOrder(program, review);
        assertEquals(OrderConfirmationActivity.class, program.front(review).getClass());
        assertEquals("60UNLMORE", line.planSku);
        assertEquals("60UNLPP1", line.scheduledPlanSku);
    }

    /** Signed in, "edit plans" from the More tab: the plan's details add it to the cart, which opens priced. */
    private static CartActivity cartWith(ProgramDriver program, String planName) {
        Activity home = HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_more));
        PlansActivity plans = (PlansActivity) program.click(home, home.findViewById(R.id.more_menu_rate_app));
        program.click(plans, plans.plansList.findContainingItemView(ProgramDriver.findText(plans, planName)));
        PlanDetailsFragment details = (PlanDetailsFragment) plans.getSupportFragmentManager().findFragmentByTag("PlanDetailsFragment");
        program.click(plans, details.addToCartButton);
        ProgramDriver.waitUntil("the plan in the cart", () -> plans.toolbar.getCartItemsCount() == 1);
        // the sheet stays, showing the plan in the cart; Back closes it
        ProgramDriver.shownDialog().onBackPressed();
        program.follow(plans);
        CartActivity cart = (CartActivity) program.click(plans, plans.toolbar.getLightToolbarCartButton());
        ProgramDriver.waitUntil("the priced cart", () -> cart.planCard != null);
        assertTrue(BackendServer.get().wasServed("GET", "/restservices/jwt-myaccount/onlinecart/v2/carts/cart-1/price"));
        return cart;
    }

    /** The review opens with the terms; agreeing makes its button "Place Order", which orders. */
    public static void placeOrder(ProgramDriver program, OrderReviewActivity review) {
        ProgramDriver.waitUntil("the order preview", () -> review.presenter.orderNumber != null);
        assertEquals("Continue", review.placeOrderButton.getText().toString());
        List<Fragment> fragments = review.getSupportFragmentManager().getFragments();
        DynamicBottomSheetModalFragment terms = (DynamicBottomSheetModalFragment) fragments.get(fragments.size() - 1);
        assertEquals("dalviZoPaymentTermsAndConditions", terms.modalKey);
        program.click(review, terms.secondaryButton);
        assertEquals("Place Order", review.placeOrderButton.getText().toString());
        program.click(review, review.placeOrderButton);
    }
}
