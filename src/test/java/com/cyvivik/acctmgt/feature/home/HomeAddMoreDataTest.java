package com.cyvivik.acctmgt.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.FeatureDetailsFragment;
import com.cyvivik.acctmgt.feature.servicechange.checkout.CheckoutTest;
import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.CartActivity;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.OrderConfirmationActivity;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.OrderReviewActivity;
import com.cyvivik.acctmgt.feature.servicechange.checkout.payment.CheckoutPaymentInfoActivity;
import com.cyvivik.acctmgt.feature.servicechange.checkout.payment.view.CheckoutCreditCardView;
import com.cyvivik.acctmgt.feature.usage.LineUsageFragment;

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
 * home-add-more-data: on the Usage tab a line with a data limit (the second line, 10 GB) gets the
 * CMS's add-more-data card; its tap opens the add-ons screen in its add-data flow, on the data pass's
 * sheet, whose chosen number of passes goes into the cart: the cart, the card charge, the order and
 * the line's usage agree with that number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class HomeAddMoreDataTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void limitedLineOffersMoreData() {
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_usage));
        LineUsageFragment usage = (LineUsageFragment) home.pagerAdapter.instantiateItem(home.viewPager, 2);
        usage.ctnSpinnerLayout.getmCTNSpinner().setSelection(1);
        ProgramDriver.settle();

        TextView header = ProgramDriver.findText(home, "Need more data?");
        assertNotNull("the usage tab offers more data", header);
        View card = (View) header.getParent();
        while (card.getId() != R.id.container) {
            card = (View) card.getParent();
        }
        program.click(home, card);

        Intent sent = program.lastSentFor(FeaturesActivity.class.getName());
        assertNotNull("the add-ons screen was asked for", sent);
        assertTrue(sent.getBooleanExtra("initServiceChangeAddData", false));

        // the add-data flow opens the data pass's sheet: once, two passes, one less, and two again
        FeaturesActivity features = (FeaturesActivity) program.front(home);
        FeatureDetailsFragment sheet = (FeatureDetailsFragment) features.getSupportFragmentManager().findFragmentByTag("FeatureDetailsFragment");
        // before a card is chosen, only a disabled "Add to Cart"
        assertTrue(sheet.addButton.isShown() && !sheet.addButton.isEnabled());
        assertFalse(sheet.disabledButton.isShown() || sheet.removeButton.isShown() || sheet.removeContainer.isShown());
        program.click(features, sheet.howOftenView.onceCard);
        View plus = sheet.getView().findViewById(R.id.increment_button_special_status);
        program.click(features, plus);
        program.click(features, plus);
        assertEquals("$20.00", sheet.howOftenView.totalText.getText().toString());
        program.click(features, sheet.getView().findViewById(R.id.decrement_button_special_status));
        assertEquals("$10.00", sheet.howOftenView.totalText.getText().toString());
        program.click(features, plus);
        program.click(features, sheet.addButton);
        ProgramDriver.waitUntil("the passes in the cart", () -> features.toolbar.getCartItemsCount() == 1);
        ProgramDriver.shownDialog().onBackPressed();
        program.follow(features);
        CartActivity cart = (CartActivity) program.click(features, features.toolbar.getLightToolbarCartButton());
        ProgramDriver.waitUntil("the priced cart", () -> cart.planCard != null);
        // two passes of 5 GB, charged once, today
        List<String> texts = ProgramDriver.visibleTexts(cart);
        assertTrue(texts.toString(), texts.contains("10 Gb"));
        assertTrue(texts.toString(), texts.contains("$20.00"));
        assertFalse(texts.toString(), texts.contains("$20.00/mo"));
        program.click(cart, cart.planCard);
        assertEquals("$20.00", ((TextView) cart.findViewById(R.id.cart_total_amount)).getText().toString());
        program.click(cart, cart.paymentMethodView.recyclerView.getChildAt(0));
        CheckoutPaymentInfoActivity payment = (CheckoutPaymentInfoActivity) program.click(cart, cart.checkoutButton);
        CheckoutCreditCardView creditCard = payment.creditCardView;
        creditCard.nameOnCardField.editText.setText("Pat Customer");
        creditCard.cardNumberField.editText.setText("4111 1111 1111 1111");
        creditCard.expirationField.editText.setText("12/29");
        creditCard.cvvField.editText.setText("123");
        creditCard.zipField.editText.setText("30303");
        ProgramDriver.settle();
        OrderReviewActivity review = (OrderReviewActivity) program.click(payment, payment.submitButton);
        ProgramDriver.waitUntil("the order preview", () -> review.presenter.orderNumber != null);
        assertEquals("$20.00", ((TextView) review.findViewById(R.id.ppbValueText)).getText().toString());
        CheckoutTest.placeOrder(program, review);

        // paid by card and submitted: the line has the two passes for this bill cycle, not a monthly add-on
        OrderConfirmationActivity confirmation = (OrderConfirmationActivity) program.front(review);
        AccountState.Line line = BackendServer.get().state().lines.get(1);
        ProgramDriver.waitUntil("the order applied", () -> line.passes.containsKey("DATA5GB"));
        assertEquals(Integer.valueOf(2), line.passes.get("DATA5GB"));
        assertFalse(line.addOns.contains("DATA5GB"));
        // back home, the line's usage has its 10 GB and the passes' 10 GB
        CricketLightToolbar toolbar = confirmation.findViewById(R.id.toolbar);
        HomeActivityNew again = (HomeActivityNew) program.click(confirmation, toolbar.getLightToolbarCloseButton());
        program.click(again, again.findViewById(R.id.navigation_usage));
        LineUsageFragment usageAgain = (LineUsageFragment) again.pagerAdapter.instantiateItem(again.viewPager, 2);
        usageAgain.ctnSpinnerLayout.getmCTNSpinner().setSelection(1);
        ProgramDriver.settle();
        assertNotNull(ProgramDriver.findText(again, "20.00 GB"));
        assertNotNull(ProgramDriver.findText(again, "16.90"));
    }
}
