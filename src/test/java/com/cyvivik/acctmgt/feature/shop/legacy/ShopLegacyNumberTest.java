package com.cyvivik.acctmgt.feature.shop.legacy;

import static com.cyvivik.acctmgt.feature.shop.legacy.ShopLegacyFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.shop.bringNumber.BringNumberActivity;
import com.cyvivik.acctmgt.feature.shop.cart.CartDetailsActivity;
import com.cyvivik.acctmgt.feature.shop.newNumber.NewNumberActivity;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingCustomerInfoActivity;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingPaymentInfoActivity;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingTermsAndConditionsActivity;
import com.cyvivik.acctmgt.feature.shop.plan.list.ActivityPlanList;
import com.cyvivik.acctmgt.feature.shop.portingInfo.PortingInfoActivity;
import com.cyvivik.acctmgt.feature.shop.review.ActivityReview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.AccountState;
import backend.BackendServer;

/**
 * shop-legacy-number (no route of the program reaches these screens; the number steps opened as the
 * cart's number row opens them, the order the user's way from the IMEI check, ShopLegacyFlow): a new
 * number's ZIP is checked by the backend; a number to bring is checked for a port-in; with the
 * address taken, its current carrier's account details are taken for the order the cart made only
 * when they match, and placing the order brings the number onto the account once.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ShopLegacyNumberTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    private static TempDataRepository tempData() {
        return (TempDataRepository) CricketApplication.component.tempDataRepositoryProvider.get();
    }

    @Test
    public void newNumberTakesOnlyAServedZip() {
        ProgramDriver program = new ProgramDriver();
        HomeDriver.openHome(program);
        Intent intent = new Intent(ProgramDriver.application(), NewNumberActivity.class).putExtra("serviceZipCode", "00000");
        NewNumberActivity screen = (NewNumberActivity) program.follow(program.start(intent));
        assertEquals("00000", screen.zipCodeField.getEditText());
        View next = screen.findViewById(R.id.shop_continue_button);

        type(screen.zipCodeField, "3030");
        assertFalse("four digits are no ZIP", next.isShown());
        type(screen.zipCodeField, "00000");
        program.click(screen, next);
        assertTrue(screen.errorText.isShown());
        assertTrue(screen.errorText.getText().toString().contains("don't offer service"));
        assertFalse(screen.isFinishing());

        type(screen.zipCodeField, "30303");
        program.click(screen, next);
        assertTrue("a served ZIP goes on", screen.isFinishing());
        assertEquals("30303", tempData().getString("serviceZipCode"));
    }

    @Test
    public void theCartsNumberRowBeforeANumberIsChosenKeepsTheCart() {
        ProgramDriver program = new ProgramDriver();
        HomeDriver.openHome(program);
        ActivityPlanList plans = ShopLegacyFlow.pickPlan(program, false);
        // The plan is taken; the user leaves the new number's ZIP for later and opens the cart.
        NewNumberActivity newNumber = (NewNumberActivity) program.click(plans, plans.cartButton);
        newNumber.onBackPressed();
        program.back(newNumber);
        CricketLightToolbar toolbar = plans.findViewById(R.id.planToolbar);
        CartDetailsActivity cart = (CartDetailsActivity) program.click(plans, toolbar.getLightToolbarCartButton());
        ProgramDriver.waitUntil("the cart's line", () -> cart.cartList.getChildCount() > 0);
        TextView number = cart.cartList.getChildAt(0).findViewById(R.id.cart_line_number_shoplegacy);
        assertEquals("Choose a number", number.getText().toString());

        assertEquals(cart, program.click(cart, number));
    }

    @Test
    public void portInRefusedForAnIneligibleNumber() {
        ProgramDriver program = new ProgramDriver();
        HomeDriver.openHome(program);
        BringNumberActivity bring = (BringNumberActivity) program.follow(program.start(
                new Intent(ProgramDriver.application(), BringNumberActivity.class).putExtra("portingNumber", "4045550177")));
        assertEquals("4045550177", bring.portingInput.getEditText());

        // A number already on the account can't be brought.
        type(bring.portingInput, "404555017");
        assertFalse(bring.continueBar.isShown());
        type(bring.portingInput, "4045550177");
        assertTrue(bring.continueBar.isShown());
        assertTrue(program.click(bring, bring.nextButton) == bring);
        assertTrue(bring.alertVisible);
        assertFalse(bring.resultPanel.isShown());
        assertTrue(BackendServer.get().wasServed("POST", "/restservices/processportin/v1/ports/eligibility"));

        type(bring.portingInput, "7705550142");
        program.click(bring, bring.nextButton);
        assertEquals("(770) 555-0142", bring.resultText.getText().toString());
        assertTrue("an eligible number goes on", bring.isFinishing());
        assertEquals("7705550142", tempData().getString("portingNumber"));

    }

    @Test
    public void portDetailsAreTakenForTheOrderAndTheBroughtNumberJoinsTheAccount() throws Exception {
        AccountState state = BackendServer.get().state();
        ProgramDriver program = new ProgramDriver();
        HomeDriver.openHome(program);
        ShoppingCustomerInfoActivity details = ShopLegacyFlow.payByCard(program, ShopLegacyFlow.toCart(program, "7705550142"));
        String orderId = state.shop.checkoutOrders.keySet().iterator().next();
        ShopLegacyFlow.fillCustomerDetails(details, "191 Peachtree Street");

        // With the address taken, the port details of the number brought in are asked for.
        PortingInfoActivity porting = (PortingInfoActivity) program.click(details, details.continueButton);
        type(porting.phoneNumberField, "7705550142");
        type(porting.accountNumberField, "OC88214570");
        type(porting.pinField, "1111");
        type(porting.ssnField, "123");
        type(porting.zipcodeField, "30303");
        assertFalse("an SSN of three digits keeps submit hidden", porting.submitButton.isShown());
        type(porting.ssnField, "1234");
        assertTrue(porting.submitButton.isShown());
        assertTrue(program.click(porting, porting.submitButton) == porting);
        assertTrue(porting.title.getText().toString().contains("don't match"));
        assertNull(state.shop.ports.get("7705550142"));

        type(porting.pinField, "2468");
        ShoppingTermsAndConditionsActivity terms = (ShoppingTermsAndConditionsActivity) program.click(porting, porting.submitButton);
        assertEquals(orderId, state.shop.ports.get("7705550142"));
        assertEquals("Terms and Conditions", terms.title);
        program.click(terms, terms.continueButton);
        assertEquals(details, program.back(terms));
        // The system hands the details screen the port details screen's answer (the driver has no
        // result delivery): the card step follows.
        Intent asked = program.lastSentFor(PortingInfoActivity.class.getName());
        shadowOf(details).receiveResult(asked, shadowOf(porting).getResultCode(), shadowOf(porting).getResultIntent());
        ShoppingPaymentInfoActivity card = (ShoppingPaymentInfoActivity) program.follow(details);

        int linesBefore = state.lines.size();
        ActivityReview review = ShopLegacyOrderTest.pay(program, card);
        program.click(review, review.submitButton);
        assertEquals(linesBefore + 1, state.lines.size());
        assertEquals("7705550142", state.lines.get(linesBefore).ctn);
        assertEquals("7705550142", state.shop.orders.get(orderId).ctn);
    }
}
