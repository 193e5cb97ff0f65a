package com.cyvivik.acctmgt.feature.servicechange.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.CartActivity;
import com.cyvivik.acctmgt.feature.servicechange.plan.details.PlanDetailsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.List;

import backend.AccountState;
import backend.BackendServer;

/**
 * plan-change: signed in, Home's More tab "edit plans" opens the plans the server offers the
 * selected line; a plan's details put it into the cart, which the toolbar counts and which opens.
 * The line keeps its plan until the cart is ordered (CheckoutTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class PlanChangeTest {
    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void anEligiblePlanGoesIntoTheCart() throws Exception {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        ProgramDriver program = new ProgramDriver();
        Activity home = HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_more));
        // More's first row: "edit plans" for the line Home selected
        PlansActivity plans = (PlansActivity) program.click(home, home.findViewById(R.id.more_menu_rate_app));
        assertTrue(BackendServer.get().wasServed("POST", "/restservices/jwt-myaccount/customerplanservice/v1/ctns/eligible-plans"));

        View row = plans.plansList.findContainingItemView(ProgramDriver.findText(plans, "Unlimited Plus"));
        program.click(plans, row);
        PlanDetailsFragment details = (PlanDetailsFragment) plans.getSupportFragmentManager().findFragmentByTag("PlanDetailsFragment");
        // the facts label is titled with the plan's name
        assertFalse(ProgramDriver.visibleTexts(plans).toString(), ProgramDriver.visibleTexts(plans).contains("null"));
        program.click(plans, details.addToCartButton);
        ProgramDriver.waitUntil("the plan in the cart", () -> plans.toolbar.getCartItemsCount() == 1);
        // the sheet stays, showing the plan in the cart; Back closes it
        ProgramDriver.shownDialog().onBackPressed();
        program.follow(plans);

        Activity cartScreen = program.click(plans, plans.toolbar.getLightToolbarCartButton());
        assertEquals(CartActivity.class, cartScreen.getClass());
        CartActivity cart = (CartActivity) cartScreen;
        ProgramDriver.waitUntil("the priced cart", () -> cart.planCard != null);
        List<String> texts = ProgramDriver.visibleTexts(cart);
        assertTrue(texts.toString(), texts.contains("Items in your cart (1)"));
        assertTrue(texts.toString(), texts.contains("(Jan 6, 2027)"));
        assertEquals("60UNLMORE", line.planSku);
    }

    @Test
    public void aPlansDetailsOpenWithTheirSectionsCollapsed() throws Exception {
        ProgramDriver program = new ProgramDriver();
        Activity home = HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_more));
        PlansActivity plans = (PlansActivity) program.click(home, home.findViewById(R.id.more_menu_rate_app));
        program.click(plans, plans.plansList.findContainingItemView(ProgramDriver.findText(plans, "Unlimited Plus")));
        PlanDetailsFragment details = (PlanDetailsFragment) plans.getSupportFragmentManager().findFragmentByTag("PlanDetailsFragment");
        // the sections (Included Features, Broadband Facts) start collapsed
        List<View> bodies = new ArrayList<>();
        collect(details.requireView(), R.id.collapsable_item_sub_container, bodies);
        assertFalse(bodies.isEmpty());
        for (View body : bodies) {
            assertEquals(View.GONE, body.getVisibility());
        }
    }

    @Test
    public void aPlansDetailsOutliveARotation() throws Exception {
        ProgramDriver program = new ProgramDriver();
        Activity home = HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_more));
        PlansActivity plans = (PlansActivity) program.click(home, home.findViewById(R.id.more_menu_rate_app));
        program.click(plans, plans.plansList.findContainingItemView(ProgramDriver.findText(plans, "Unlimited Plus")));
        PlanDetailsFragment details = (PlanDetailsFragment) plans.getSupportFragmentManager().findFragmentByTag("PlanDetailsFragment");
        program.click(plans, details.addToCartButton);
        ProgramDriver.waitUntil("the plan in the cart", () -> plans.toolbar.getCartItemsCount() == 1);

        // the device turns with the sheet shown: it comes back with the same plan, in the cart
        PlansActivity turned = (PlansActivity) program.recreate(plans);
        PlanDetailsFragment again = (PlanDetailsFragment) turned.getSupportFragmentManager().findFragmentByTag("PlanDetailsFragment");
        assertEquals(details.offer.getServicesOfferDetails().getServiceOfferCode(), again.offer.getServicesOfferDetails().getServiceOfferCode());
        assertTrue(again.removeFromCartButton.isShown());
        program.click(turned, again.removeFromCartButton);
        ProgramDriver.waitUntil("the cart emptied", () -> turned.toolbar.getCartItemsCount() == 0);
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
