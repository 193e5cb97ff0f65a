package com.cyvivik.acctmgt.feature.servicechange.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.FeatureDetailsFragment;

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

/**
 * feature-add: More's "edit features" lists the add-ons the line may have (the line's available
 * add-ons, grouped by the CMS parent features); an add-on the line lacks goes into the cart from
 * its sheet, and the screen's cart counts it. The line keeps its add-ons until the cart is ordered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class FeatureAddTest {
    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** The add-on's row, scrolled into view as the user scrolls the list, and its tap target. */
    private static View row(FeaturesActivity features, String heading) {
        int position = 0;
        while (!features.adapter.features.get(position).getHeading().get(0).equals(heading)) {
            position++;
        }
        features.featuresList.scrollToPosition(position);
        ProgramDriver.settle();
        View view = ProgramDriver.findText(features, heading);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void anAddOnTheLineLacksGoesIntoTheCart() {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        ProgramDriver program = new ProgramDriver();
        Activity home = HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_more));
        // More's second row: "edit features" for the line Home selected
        FeaturesActivity features = (FeaturesActivity) program.click(home, home.findViewById(R.id.more_menu_privacy));
        assertTrue(BackendServer.get().wasServed("POST", "/restservices/jwt-myaccount/appservicechange/v1/subscribers/addons"));

        program.click(features, row(features, "International Calling"));
        FeatureDetailsFragment sheet = (FeatureDetailsFragment) features.getSupportFragmentManager().findFragmentByTag("FeatureDetailsFragment");
        program.click(features, sheet.addButton);
        ProgramDriver.waitUntil("the add-on in the cart", () -> features.toolbar.getCartItemsCount() == 1);

        assertFalse(line.addOns.contains("INT5RC"));

        // opened again, the sheet of the add-on in the cart offers its removal from the cart
        ProgramDriver.shownDialog().onBackPressed();
        program.follow(features);
        program.click(features, row(features, "International Calling"));
        FeatureDetailsFragment again = (FeatureDetailsFragment) features.getSupportFragmentManager().findFragmentByTag("FeatureDetailsFragment");
        assertFalse(again.addButton.isShown());
        assertEquals("Remove from Cart", again.removeButton.getText().toString());
        assertTrue(again.removeButton.isShown());
    }

    @Test
    public void theDetailsSheetOutlivesARotation() {
        ProgramDriver program = new ProgramDriver();
        Activity home = HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_more));
        FeaturesActivity features = (FeaturesActivity) program.click(home, home.findViewById(R.id.more_menu_privacy));
        program.click(features, row(features, "International Calling"));

        // the device turns with the sheet shown: it comes back over the rebuilt list and still adds
        FeaturesActivity turned = (FeaturesActivity) program.recreate(features);
        FeatureDetailsFragment sheet = (FeatureDetailsFragment) turned.getSupportFragmentManager().findFragmentByTag("FeatureDetailsFragment");
        program.click(turned, sheet.addButton);
        ProgramDriver.waitUntil("the add-on in the cart", () -> turned.toolbar.getCartItemsCount() == 1);
    }

    @Test
    public void backWithTheCartFilledAsksBeforeLeaving() {
        ProgramDriver program = new ProgramDriver();
        Activity home = HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_more));
        FeaturesActivity features = (FeaturesActivity) program.click(home, home.findViewById(R.id.more_menu_privacy));
        program.click(features, row(features, "International Calling"));
        FeatureDetailsFragment sheet = (FeatureDetailsFragment) features.getSupportFragmentManager().findFragmentByTag("FeatureDetailsFragment");
        program.click(features, sheet.addButton);
        ProgramDriver.waitUntil("the add-on in the cart", () -> features.toolbar.getCartItemsCount() == 1);
        ProgramDriver.shownDialog().onBackPressed();
        program.follow(features);

        features.onBackPressed();
        ProgramDriver.settle();
        assertFalse(features.isFinishing());
        assertTrue(ProgramDriver.shownDialog() != null);
    }
}
