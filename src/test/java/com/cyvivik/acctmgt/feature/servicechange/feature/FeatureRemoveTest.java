package com.cyvivik.acctmgt.feature.servicechange.feature;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.R;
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
 * feature-remove: More's "edit features" lists the line's add-ons by parent feature; the current
 * add-on's sheet removes it after a confirmation, and the order (cart, customer details, preview,
 * submit) takes it off the line on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class FeatureRemoveTest {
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
    public void aCurrentAddOnIsRemovedFromTheLine() throws Exception {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        assertTrue(line.addOns.contains("INTL_CALL"));
        ProgramDriver program = new ProgramDriver();
        Activity home = HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_more));
        // More's second row: "edit features" for the line Home selected
        FeaturesActivity features = (FeaturesActivity) program.click(home, home.findViewById(R.id.more_menu_privacy));

        program.click(features, row(features, "International Calling"));
        FeatureDetailsFragment sheet = (FeatureDetailsFragment) features.getSupportFragmentManager().findFragmentByTag("FeatureDetailsFragment");
        program.click(features, sheet.removeButton);
        AlertDialog confirm = (AlertDialog) ProgramDriver.shownDialog();
        program.click(features, confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        assertTrue(BackendServer.get().wasServed("POST", "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/SO700101/submit"));
        assertFalse(line.addOns.contains("INTL_CALL"));
    }
}
