package com.cyvivik.acctmgt.feature.shop.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.braletec.android.richmedia.PromoLinkTest.LoggedEvents;
import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.shop.confirmation.ActivityConfirmation;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingCustomerInfoActivity;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingPaymentInfoActivity;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingTaxDetailsActivity;
import com.cyvivik.acctmgt.feature.shop.review.ActivityReview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.AccountState;
import backend.BackendServer;
import backend.ShopState;

/**
 * shop-legacy-checkout (no route of the program reaches these screens; the user's way from the IMEI
 * check, ShopLegacyFlow): the cart's continue makes the shop's cart and its priced order, the
 * customer details and card follow, the review shows the order and its taxes, and placing it adds
 * the new line to the account once; the confirmation shows the order.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = LoggedEvents.class)
public class ShopLegacyOrderTest {

    @Before
    public void startBackend() {
        LoggedEvents.names.clear();
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** The customer details and card of Pat Customer, from the cart to the review. */
    static ActivityReview checkout(ProgramDriver program, ShoppingCustomerInfoActivity details) {
        ShopLegacyFlow.fillCustomerDetails(details, "191 Peachtree Street");
        program.click(details, details.continueButton);
        ShoppingPaymentInfoActivity card = (ShoppingPaymentInfoActivity) program.front(details);
        return pay(program, card);
    }

    static ActivityReview pay(ProgramDriver program, ShoppingPaymentInfoActivity card) {
        ShopLegacyFlow.type(card.cardNumberField, "4111111111111111");
        ShopLegacyFlow.type(card.expirationField, "1239");
        ShopLegacyFlow.type(card.securityCodeField, "123");
        return (ActivityReview) program.click(card, card.continueButton);
    }

    @Test
    public void reviewPlacesTheOrderOnceAndTheConfirmationShowsIt() throws Exception {
        ProgramDriver program = new ProgramDriver();
        HomeDriver.openHome(program);
        AccountState state = BackendServer.get().state();
        ShopState shop = state.shop;
        int linesBefore = state.lines.size();

        ShoppingCustomerInfoActivity details = ShopLegacyFlow.payByCard(program, ShopLegacyFlow.toCart(program, null));
        assertEquals(1, shop.carts.size());
        assertEquals(1, shop.checkoutOrders.size());
        String orderId = shop.checkoutOrders.keySet().iterator().next();
        ActivityReview review = checkout(program, details);
        assertEquals("Capped Data", review.planText.getText().toString());
        assertEquals("$47.89", review.orderTotalText.getText().toString());
        assertEquals("\u2022\u2022\u2022\u2022 1111", review.cardNumberText.getText().toString());

        ShoppingTaxDetailsActivity taxes = (ShoppingTaxDetailsActivity) program.click(review, review.infoImage);
        assertNotNull(ProgramDriver.findText(taxes, "Service tax"));
        assertNotNull(ProgramDriver.findText(taxes, "$2.10"));
        assertNotNull(ProgramDriver.findText(taxes, "$0.80"));
        assertEquals("$47.89", ((TextView) taxes.findViewById(R.id.taxes_total_txt)).getText().toString());
        taxes.onBackPressed();
        review = (ActivityReview) program.back(taxes);

        ActivityConfirmation confirmation = (ActivityConfirmation) program.click(review, review.submitButton);
        assertEquals(linesBefore + 1, state.lines.size());
        AccountState.Line newLine = state.lines.get(linesBefore);
        assertEquals("35CAPPP1", newLine.planSku);
        assertEquals(newLine.ctn, shop.orders.get(orderId).ctn);
        assertEquals(1, shop.carts.size());
        assertEquals("Order #" + orderId, confirmation.orderNumberText.getText().toString());
        assertEquals("Capped Data", confirmation.planNameText.getText().toString());
        assertEquals("$47.89", confirmation.totalText.getText().toString());
        assertFalse("a phone that takes a SIM card gets no eSIM step", confirmation.esimLayout.isShown());
        assertTrue(LoggedEvents.names.toString(), LoggedEvents.names.contains("shop_order_confirm"));
        assertFalse(LoggedEvents.names.toString(), LoggedEvents.names.contains("shop_order_esim_confirm"));
    }
}
