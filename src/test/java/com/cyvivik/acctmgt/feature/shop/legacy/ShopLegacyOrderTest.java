package com.cyvivik.acctmgt.feature.shop.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.data.model.request.OnlineCart;
import com.cyvivik.acctmgt.data.model.request.shopUtil.Device;
import com.cyvivik.acctmgt.data.model.request.shopUtil.Line;
import com.cyvivik.acctmgt.data.model.request.shopUtil.Plan;
import com.cyvivik.acctmgt.data.model.request.shopUtil.ShipmentAddress;
import com.cyvivik.acctmgt.data.model.request.shopUtil.ShipmentAddressRequest;
import com.cyvivik.acctmgt.data.model.request.shopUtil.ShoppingCreditCard;
import com.cyvivik.acctmgt.data.model.response.Shop.LineCreateResponse;
import com.cyvivik.acctmgt.data.model.response.ShopTokenResponse;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.shop.confirmation.ActivityConfirmation;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingTaxDetailsActivity;
import com.cyvivik.acctmgt.feature.shop.review.ActivityReview;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.AccountState;
import backend.BackendServer;
import rx.Observable;

/**
 * shop-legacy-checkout (no route of the program reaches these screens): with the cart, customer
 * and card steps' data in the shop temp data, the review places the order; the backend refuses a
 * card without a good security code, takes it with one (the new line joins the account) and the
 * confirmation shows the order. The tax details list the order preview's taxes.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ShopLegacyOrderTest {
    private static final String IMEI = "356938035643809";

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

    private static <T> T answer(Observable<T> call) {
        AtomicReference<T> result = new AtomicReference<>();
        call.subscribe(result::set, Throwable::printStackTrace);
        ProgramDriver.waitUntil("the shop's answer", () -> result.get() != null);
        return result.get();
    }

    /**
     * What the cart, customer details and card steps leave in the shop temp data; the cart and its
     * priced order are made through the shop service (no built step calls createLine and previewOrder).
     */
    private static void checkoutSteps(String securityCode) {
        ShopService shop = (ShopService) CricketApplication.component.shopServiceProvider.get();
        String token = answer(shop.generateShopCsrfToken()).getShopCsrfToken();
        Line line = new Line("NEW", new Device(null, IMEI), new Plan("PLAN_10GB", "10GB Plan", 35f), null, null, "30303", null,
                false, null, true);
        LineCreateResponse cart = (LineCreateResponse) answer(shop.createLine(token, new OnlineCart(Collections.singletonList(line)), "ONL"));
        tempData().setShoppingCartDetails(cart.getData());
        tempData().setCartId(cart.getData().getId());
        tempData().setOrderId(answer(shop.previewOrder(token, "ONL", cart.getData().getId())).getData().getId());
        tempData().setEsimSupport("ESIM_AND_PSIM");

        ShipmentAddressRequest customer = new ShipmentAddressRequest();
        customer.setFirstName("Pat");
        customer.setLastName("Customer");
        customer.setEmailAddress("pat.customer@example.com");
        customer.setContactNumber("4045550123");
        ShipmentAddress address = new ShipmentAddress();
        address.setLine1("12 Peachtree St");
        address.setCity("Atlanta");
        address.setState("GA");
        address.setZipCode("30303");
        customer.setAddress(address);
        tempData().setShoppingShipmentDetails(customer);
        tempData().setShoppingCreditCard(new ShoppingCreditCard("4111111111111111", "Pat Customer", "0829", "VISA", securityCode,
                "CREDIT_CARD", ""));
    }

    @Test
    public void reviewPlacesTheOrderAndTheConfirmationShowsIt() {
        ProgramDriver program = new ProgramDriver();
        HomeDriver.openHome(program);
        checkoutSteps("12");
        String orderId = tempData().getOrderId();
        int linesBefore = BackendServer.get().state().lines.size();

        ActivityReview review = (ActivityReview) program.follow(program.start(new Intent(ProgramDriver.application(), ActivityReview.class)));
        assertEquals("10GB Plan", review.planText.getText().toString());
        assertEquals("$47.90", review.orderTotalText.getText().toString());
        assertEquals("\u2022\u2022\u2022\u2022 1111", review.cardNumberText.getText().toString());

        // A security code of two digits: the backend refuses the order and the review says so.
        assertTrue(program.click(review, review.submitButton) == review);
        assertTrue(review.errorText.isShown());
        assertEquals(linesBefore, BackendServer.get().state().lines.size());

        tempData().getShoppingCreditCard().setSecurityCode("123");
        ActivityConfirmation confirmation = (ActivityConfirmation) program.click(review, review.submitButton);
        AccountState.Line newLine = BackendServer.get().state().lines.get(linesBefore);
        assertEquals("PLAN_10GB", newLine.planSku);
        assertEquals(newLine.ctn, BackendServer.get().state().shop.orders.get(orderId).ctn);
        assertEquals("Order #" + orderId, confirmation.orderNumberText.getText().toString());
        assertEquals("10GB Plan", confirmation.planNameText.getText().toString());
        assertEquals("$47.90", confirmation.totalText.getText().toString());
        assertFalse("a phone that takes a SIM card gets no eSIM step", confirmation.esimLayout.isShown());
    }

    @Test
    public void taxDetailsListThePreviewsTaxes() {
        ProgramDriver program = new ProgramDriver();
        HomeDriver.openHome(program);
        ShoppingTaxDetailsActivity none = (ShoppingTaxDetailsActivity) program.follow(program.start(
                new Intent(ProgramDriver.application(), ShoppingTaxDetailsActivity.class).putExtra("totalPaid", "Total Due")));
        assertEquals("$0.00", ((android.widget.TextView) none.findViewById(com.cyvivik.acctmgt.R.id.taxes_total_txt)).getText().toString());
        assertEquals(View.GONE, none.findViewById(com.cyvivik.acctmgt.R.id.tax_views_container).getVisibility());

        checkoutSteps("123");
        ShoppingTaxDetailsActivity taxes = (ShoppingTaxDetailsActivity) program.follow(program.start(
                new Intent(ProgramDriver.application(), ShoppingTaxDetailsActivity.class).putExtra("totalPaid", "Total Due")));
        assertNotNull(ProgramDriver.findText(taxes, "Service tax"));
        assertNotNull(ProgramDriver.findText(taxes, "$2.10"));
        assertNotNull(ProgramDriver.findText(taxes, "$0.80"));
        assertEquals("$47.9", ((android.widget.TextView) taxes.findViewById(com.cyvivik.acctmgt.R.id.taxes_total_txt)).getText().toString());
    }
}
