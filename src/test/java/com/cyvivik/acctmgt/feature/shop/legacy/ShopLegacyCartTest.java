package com.cyvivik.acctmgt.feature.shop.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.shop.cart.CartDetailsActivity;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingCustomerInfoActivity;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingPaymentInfoActivity;
import com.cyvivik.acctmgt.feature.shop.review.ActivityReview;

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

/**
 * shop-legacy-checkout, the cart's half (no route of the program reaches these screens; the user's
 * way from the IMEI check, ShopLegacyFlow): the cart shows the line of the SIM kit, plan and new
 * number picked and takes a card; the customer details go to the shop's address check, which
 * refuses an address without a house number; the card screen refuses a number that fails its own
 * check, and a good card becomes a payment profile at the stand-in before the order review opens.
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

    @Test
    public void cartCustomerDetailsAndCardMakeAPaymentProfile() {
        ProgramDriver program = new ProgramDriver();
        HomeDriver.openHome(program);
        CartDetailsActivity cart = ShopLegacyFlow.toCart(program, null);
        String plan = tempData().getShopAvailablePlans().get(0).getShortDescription();
        assertTrue(ProgramDriver.visibleTexts(cart).toString(), ProgramDriver.visibleTexts(cart).stream().anyMatch(text -> text.startsWith(plan)));
        assertTrue(ProgramDriver.visibleTexts(cart).contains("New number in 30303"));
        assertEquals(cart.getString(R.string.cart_payment_title_shoplegacy), cart.titleText.getText().toString());
        assertFalse("no payment option picked yet", cart.continueButton.isShown());
        ShoppingCustomerInfoActivity details = ShopLegacyFlow.payByCard(program, cart);
        assertEquals("Credit Card", details.paymentType);

        ShopLegacyFlow.fillCustomerDetails(details, "Peachtree Street");
        assertTrue(details.continueButton.isShown());
        assertEquals(details, program.click(details, details.continueButton));
        assertTrue(BackendServer.get().wasServed("POST", "/restservices/onlineshipment/v1/addresses"));
        assertTrue(details.errorText.isShown());
        assertTrue(details.errorText.getText().toString().contains("couldn't verify this address"));
        assertNull(tempData().getShoppingShipmentDetails());

        ShopLegacyFlow.type(details.streetField, "191 Peachtree Street");
        ShoppingPaymentInfoActivity card = (ShoppingPaymentInfoActivity) program.click(details, details.continueButton);
        assertEquals("30303", tempData().getShoppingShipmentDetails().getAddress().getZipCode());

        ShopState shop = BackendServer.get().state().shop;
        ShopLegacyFlow.type(card.cardNumberField, "4111111111111112");
        assertTrue(card.errorContainer.isShown());
        assertEquals(CardTextListener.INVALID_NUMBER, card.errorText.getText().toString());
        ShopLegacyFlow.type(card.cardNumberField, "4111111111111111");
        assertFalse(card.errorContainer.isShown());
        ShopLegacyFlow.type(card.expirationField, "1239");
        ShopLegacyFlow.type(card.securityCodeField, "123");
        assertTrue(card.continueButton.isShown());
        program.click(card, card.continueButton);

        assertEquals(1, shop.paymentProfiles.size());
        assertEquals("1111", shop.paymentProfiles.get(0).lastFour);
        assertEquals("Pat Customer", shop.paymentProfiles.get(0).holderName);
        assertEquals("30303", shop.paymentProfiles.get(0).billingZip);
        assertNotNull(tempData().getShoppingCreditCard());
        assertEquals(ActivityReview.class, program.front(card).getClass());
    }

    @Test
    public void aMistypedCardNumberIsNamedOnContinueAndNotSent() {
        ProgramDriver program = new ProgramDriver();
        HomeDriver.openHome(program);
        ShoppingCustomerInfoActivity details = ShopLegacyFlow.payByCard(program, ShopLegacyFlow.toCart(program, null));
        ShopLegacyFlow.fillCustomerDetails(details, "191 Peachtree Street");
        ShoppingPaymentInfoActivity card = (ShoppingPaymentInfoActivity) program.click(details, details.continueButton);

        ShopLegacyFlow.type(card.cardNumberField, "4111111111111112");
        ShopLegacyFlow.type(card.expirationField, "1239");
        ShopLegacyFlow.type(card.securityCodeField, "123");
        assertEquals(card, program.click(card, card.continueButton));
        assertTrue(card.errorContainer.isShown());
        assertEquals(CardTextListener.INVALID_NUMBER, card.errorText.getText().toString());
        assertFalse(BackendServer.get().wasServed("POST", "/restservices/onlinepayment/v2/cardpayments/profiles"));
    }

    @Test
    public void eachCustomerDetailsRuleRefusesItsField() {
        ProgramDriver program = new ProgramDriver();
        HomeDriver.openHome(program);
        ShoppingCustomerInfoActivity details = ShopLegacyFlow.payByCard(program, ShopLegacyFlow.toCart(program, null));
        ShopLegacyFlow.fillCustomerDetails(details, "191 Peachtree Street");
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
            ShopLegacyFlow.type(field, (String) refusal[1]);
            assertTrue(refusal[2] + " " + field.getErrors(), field.getErrors().contains(refusal[2]));
            assertFalse("continue hidden for: " + refusal[2], details.continueButton.isShown());
            ShopLegacyFlow.type(field, good);
            assertTrue(details.continueButton.isShown());
        }

        details.stateSpinner.setSelection(details.stateSpinner.getAdapter().getCount());
        ProgramDriver.settle();
        assertEquals(details, program.click(details, details.continueButton));
        assertEquals("Please select a state", details.errorText.getText().toString());
        assertFalse(BackendServer.get().wasServed("POST", "/restservices/onlineshipment/v1/addresses"));
    }
}
