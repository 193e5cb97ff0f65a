package com.cyvivik.acctmgt.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.FeatureDetailsFragment;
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

import backend.BackendServer;

/**
 * home-add-more-data: on the Usage tab a line with a data limit (the second line, 10 GB) gets the
 * CMS's add-more-data card; its tap opens the add-ons screen in its add-data flow, on the data pass's
 * sheet, whose chosen number of passes goes into the cart.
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

        // the add-data flow opens the data pass's sheet: once, two passes, then one less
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
        program.click(features, sheet.addButton);
        ProgramDriver.waitUntil("the pass in the cart", () -> features.toolbar.getCartItemsCount() == 1);
        ProgramDriver.shownDialog().onBackPressed();
        program.follow(features);
        Activity cart = program.click(features, features.toolbar.getLightToolbarCartButton());
        // one pass of 5 GB, charged once
        List<String> texts = ProgramDriver.visibleTexts(cart);
        assertTrue(texts.toString(), texts.contains("5 Gb"));
        assertTrue(texts.toString(), texts.contains("$10.00"));
        assertFalse(texts.toString(), texts.contains("$10.00/mo"));
    }
}
