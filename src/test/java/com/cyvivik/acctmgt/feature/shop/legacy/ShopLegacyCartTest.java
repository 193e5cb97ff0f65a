package com.cyvivik.acctmgt.feature.shop.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField;
import com.cyvivik.acctmgt.design.textview.CustomEditableTextField;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.shop.cart.CartDetailsActivity;
import com.cyvivik.acctmgt.feature.shop.newNumber.NewNumberActivity;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingCustomerInfoActivity;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingPaymentInfoActivity;
import com.cyvivik.acctmgt.feature.shop.plan.list.ActivityPlanList;
import com.cyvivik.acctmgt.feature.shop.sim.SimActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;
import backend.ShopState;
import paymentview.CardTextListener;
import paymentview.ShoppingPaymentInfoPresenter;

/**
 * shop-legacy-checkout, the cart's half (no route of the program reaches these screens): with the
 * SIM kit, plan and new number the shop's earlier screens leave in temp data, the cart shows the
 * line and takes a card; the customer details go to the shop's address check, which refuses an
 * address without a house number; the card screen refuses a number that fails its own check, and a
 * good card becomes a payment profile at the stand-in before the tax and review step is asked for.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ShopLegacyCartTest {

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

    private static void type(CricketFloatingLabelInputField field, String text) {
        field.setText(text);
        ProgramDriver.settle();
    }

    private static void type(CustomEditableTextField field, String text) {
        field.getmEditText().setText(text);
        ProgramDriver.settle();
    }

    /** The SIM kit, a plan and a new number, chosen on the shop's own screens. */
    private static void chooseSimPlanAndNumber(ProgramDriver program) {
        // As the IMEI check leaves a known device (ShopLegacyDeviceSimTest goes that way).
        tempData().setDeviceIMEI("490154203237518");
        tempData().setEsimSupport("ESIM_AND_PSIM");
        program.follow(program.start(new Intent(ProgramDriver.application(), SimActivity.class)));
        ProgramDriver.waitUntil("the SIM kits", () -> tempData().getShopSims() != null);
        ActivityPlanList plans = (ActivityPlanList) program.follow(program.start(new Intent(ProgramDriver.application(), ActivityPlanList.class)));
        RecyclerView list = plans.findViewById(R.id.recyclerViewPlans);
        ProgramDriver.waitUntil("the plans", () -> list.getAdapter() != null && list.getChildCount() > 0);
        program.click(plans, list.getChildAt(0));
        NewNumberActivity number = (NewNumberActivity) program.click(plans, plans.cartButton);
        type(number.zipCodeField, "30303");
        program.click(number, number.findViewById(R.id.shop_continue_button));
        assertEquals("30303", tempData().getString("serviceZipCode"));
    }

    private static ShoppingCustomerInfoActivity openCustomerDetails(ProgramDriver program) {
        CartDetailsActivity cart = (CartDetailsActivity) program.follow(program.start(new Intent(ProgramDriver.application(), CartDetailsActivity.class)));
        RecyclerView options = cart.paymentView.findViewById(R.id.cart_payment_options_list_shoplegacy);
        ProgramDriver.settle();
        program.click(cart, options.getChildAt(0));
        return (ShoppingCustomerInfoActivity) program.click(cart, cart.continueButton);
    }

    private static void fillCustomerDetails(ShoppingCustomerInfoActivity details, String street) {
        type(details.firstNameField, "Pat");
        type(details.lastNameField, "Customer");
        type(details.phoneNumberField, "404-555-0123");
        type(details.emailField, "pat.customer@example.com");
        type(details.streetField, street);
        type(details.cityField, "Atlanta");
        details.stateSpinner.setSelection(10);
        type(details.zipCodeField, "30303");
    }

    @Test
    public void cartCustomerDetailsAndCardMakeAPaymentProfile() {
        ProgramDriver program = new ProgramDriver();
        HomeDriver.openHome(program);
        chooseSimPlanAndNumber(program);
        // The tax and review step is the other half of the checkout; its screen is asked for by name.
        shadowOf(ProgramDriver.application().getPackageManager()).addActivityIfNotPresent(
                new ComponentName(ProgramDriver.application(), ShoppingPaymentInfoPresenter.TAX_DETAILS_SCREEN));

        CartDetailsActivity cart = (CartDetailsActivity) program.follow(program.start(new Intent(ProgramDriver.application(), CartDetailsActivity.class)));
        String plan = tempData().getShopAvailablePlans().get(0).getShortDescription();
        ProgramDriver.waitUntil("the cart's line", () -> cart.cartList.getChildCount() > 0);
        assertTrue(ProgramDriver.visibleTexts(cart).toString(), ProgramDriver.visibleTexts(cart).stream().anyMatch(text -> text.startsWith(plan)));
        assertTrue(ProgramDriver.visibleTexts(cart).contains("New number in 30303"));
        assertEquals(cart.getString(R.string.cart_payment_title_shoplegacy), cart.titleText.getText().toString());
        assertFalse("no payment option picked yet", cart.continueButton.isShown());
        ShoppingCustomerInfoActivity details = openCustomerDetails(program);
        assertEquals("Credit Card", details.paymentType);

        fillCustomerDetails(details, "Peachtree Street");
        assertTrue(details.continueButton.isShown());
        assertEquals(details, program.click(details, details.continueButton));
        assertTrue(BackendServer.get().wasServed("POST", "/restservices/onlineshipment/v1/addresses"));
        assertTrue(details.errorText.isShown());
        assertTrue(details.errorText.getText().toString().contains("couldn't verify this address"));
        assertNull(tempData().getShoppingShipmentDetails());

        type(details.streetField, "191 Peachtree Street");
        ShoppingPaymentInfoActivity card = (ShoppingPaymentInfoActivity) program.click(details, details.continueButton);
        assertEquals("30303", tempData().getShoppingShipmentDetails().getAddress().getZipCode());

        ShopState shop = BackendServer.get().state().shop;
        type(card.cardNumberField, "4111111111111112");
        assertTrue(card.errorContainer.isShown());
        assertEquals(CardTextListener.INVALID_NUMBER, card.errorText.getText().toString());
        type(card.cardNumberField, "4111111111111111");
        assertFalse(card.errorContainer.isShown());
        type(card.expirationField, "1239");
        type(card.securityCodeField, "123");
        assertTrue(card.continueButton.isShown());
        program.click(card, card.continueButton);

        assertEquals(1, shop.paymentProfiles.size());
        assertEquals("1111", shop.paymentProfiles.get(0).lastFour);
        assertEquals("Pat Customer", shop.paymentProfiles.get(0).holderName);
        assertEquals("30303", shop.paymentProfiles.get(0).billingZip);
        assertNotNull(tempData().getShoppingCreditCard());
        Intent taxStep = program.lastSentFor(ShoppingPaymentInfoPresenter.TAX_DETAILS_SCREEN);
        assertNotNull("the tax and review step is asked for", taxStep);
    }

    @Test
    public void eachCustomerDetailsRuleRefusesItsField() {
        ProgramDriver program = new ProgramDriver();
        HomeDriver.openHome(program);
        chooseSimPlanAndNumber(program);
        ShoppingCustomerInfoActivity details = openCustomerDetails(program);
        fillCustomerDetails(details, "191 Peachtree Street");
        assertTrue(details.continueButton.isShown());

        Object[][] refusals = {
                {details.firstNameField, "  ", "First Name Field is Empty"},
                {details.lastNameField, "", "Last Name Field is Empty"},
                {details.phoneNumberField, "", "Contact Number Field is Empty"},
                {details.phoneNumberField, "404-555-012", "Please enter your 10-digit phone number"},
                {details.emailField, "", "Email Field is Empty"},
                {details.emailField, "pat customer@example", "Please enter valid email"},
                {details.streetField, "", "Street Field is Empty"},
                {details.cityField, "", "City Field is Empty"},
                {details.zipCodeField, "", "ZIP Code Field is Empty"},
        };
        for (Object[] refusal : refusals) {
            CricketFloatingLabelInputField field = (CricketFloatingLabelInputField) refusal[0];
            String good = field.getText().toString();
            type(field, (String) refusal[1]);
            assertTrue(refusal[2] + " " + field.getErrors(), field.getErrors().contains(refusal[2]));
            assertFalse("continue hidden for: " + refusal[2], details.continueButton.isShown());
            type(field, good);
            assertTrue(details.continueButton.isShown());
        }

        details.stateSpinner.setSelection(details.stateSpinner.getAdapter().getCount());
        ProgramDriver.settle();
        assertEquals(details, program.click(details, details.continueButton));
        assertEquals("Please select a state", details.errorText.getText().toString());
        assertFalse(BackendServer.get().wasServed("POST", "/restservices/onlineshipment/v1/addresses"));
    }
}
