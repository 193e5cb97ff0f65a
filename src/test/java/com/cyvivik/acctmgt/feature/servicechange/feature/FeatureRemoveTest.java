package com.cyvivik.acctmgt.feature.servicechange.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupMenu;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.FeatureDetailsFragment;
import com.cyvivik.acctmgt.feature.servicechange.feature.remove.FeatureRemoveFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowPopupMenu;

import backend.AccountState;
import backend.BackendServer;

/**
 * feature-remove: More's "edit features" lists the line's add-ons by parent feature; a current
 * hotspot's menu opens its removal sheet, whose confirmation orders the removal (cart, preview,
 * submit), and the server takes the add-on off the line now.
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
    public void aCurrentHotspotIsRemovedFromTheLine() {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        line.addOns.add("MHOTSPOT");
        ProgramDriver program = new ProgramDriver();
        Activity home = HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_more));
        // More's second row: "edit features" for the line Home selected
        FeaturesActivity features = (FeaturesActivity) program.click(home, home.findViewById(R.id.more_menu_privacy));

        // a current hotspot's row offers add and remove from its action icon
        row(features, "Mobile Hotspot 15GB");
        View row = features.featuresList.findContainingItemView(ProgramDriver.findText(features, "Mobile Hotspot 15GB"));
        program.click(features, row.findViewById(R.id.feature_row_action_icon));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.feature_menu_remove));
        program.follow(features);
        FeatureRemoveFragment sheet = (FeatureRemoveFragment) features.getSupportFragmentManager().findFragmentByTag("FeatureDetailsFragment");
        program.click(features, sheet.confirmButton);

        assertFalse(line.addOns.contains("MHOTSPOT"));
        assertTrue(line.addOns.contains("CPROTECT"));
    }

    @Test
    public void theRemovalSheetOutlivesARotation() {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        line.addOns.add("MHOTSPOT");
        ProgramDriver program = new ProgramDriver();
        Activity home = HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_more));
        FeaturesActivity features = (FeaturesActivity) program.click(home, home.findViewById(R.id.more_menu_privacy));
        row(features, "Mobile Hotspot 15GB");
        View row = features.featuresList.findContainingItemView(ProgramDriver.findText(features, "Mobile Hotspot 15GB"));
        program.click(features, row.findViewById(R.id.feature_row_action_icon));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.feature_menu_remove));
        program.follow(features);

        // the device turns with the sheet shown: it comes back over the rebuilt list and still removes
        FeaturesActivity turned = (FeaturesActivity) program.recreate(features);
        FeatureRemoveFragment sheet = (FeatureRemoveFragment) turned.getSupportFragmentManager().findFragmentByTag("FeatureDetailsFragment");
        program.click(turned, sheet.confirmButton);
        assertFalse(line.addOns.contains("MHOTSPOT"));
    }

    @Test
    public void aCurrentMonthlyAddOnIsRemovedFromItsSheet() {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        ProgramDriver program = new ProgramDriver();
        Activity home = HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_more));
        FeaturesActivity features = (FeaturesActivity) program.click(home, home.findViewById(R.id.more_menu_privacy));

        // the line's Device Protection: its sheet offers its removal from the account, not another add
        program.click(features, row(features, "Device Protection"));
        FeatureDetailsFragment sheet = (FeatureDetailsFragment) features.getSupportFragmentManager().findFragmentByTag("FeatureDetailsFragment");
        assertFalse(sheet.addButton.isShown());
        assertEquals("Remove from Account", sheet.removeButton.getText().toString());
        program.click(features, sheet.removeButton);
        AlertDialog confirm = (AlertDialog) ProgramDriver.shownDialog();
        program.click(features, confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        ProgramDriver.waitUntil("the removal ordered", () -> !line.addOns.contains("CPROTECT"));
    }

    @Test
    public void aLostConnectionOnTheReloadAfterARemovalIsShown() {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        ProgramDriver program = new ProgramDriver();
        Activity home = HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_more));
        FeaturesActivity features = (FeaturesActivity) program.click(home, home.findViewById(R.id.more_menu_privacy));
        program.click(features, row(features, "Device Protection"));
        FeatureDetailsFragment sheet = (FeatureDetailsFragment) features.getSupportFragmentManager().findFragmentByTag("FeatureDetailsFragment");
        program.click(features, sheet.removeButton);
        AlertDialog confirm = (AlertDialog) ProgramDriver.shownDialog();

        // the removal is ordered, then the connection drops as the screen reloads the line's add-ons
        BackendServer.get().dropped().add("/restservices/jwt-myaccount/customerplanservice/v1/ctn/plan-addons-summary");
        program.click(features, confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        ProgramDriver.waitUntil("the removal ordered", () -> !line.addOns.contains("CPROTECT"));
        ProgramDriver.waitUntil("the error shown", () -> ProgramDriver.visibleTexts(features).toString().contains("temporarily unavailable"));
    }
}
