package com.cyvivik.acctmgt.feature.mast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.mast.addon.AddOnFeatureChargesActivity;
import com.cyvivik.acctmgt.feature.mast.checkout.confirmation.MastCheckoutConfirmationActivity;
import com.cyvivik.acctmgt.feature.mast.checkout.review.MastCheckoutReviewActivity;
import com.cyvivik.acctmgt.feature.mast.effectiveDate.EffectiveDateActivity;
import com.cyvivik.acctmgt.feature.mast.featureMobileHotspotAddon.MobileHotspotAddonActivity;
import com.cyvivik.acctmgt.feature.mast.featureMobileHotspotAddon.MobileHotspotDynamicActivity;
import com.cyvivik.acctmgt.feature.mast.featureaddon.MastFeatureAddOnActivity;
import com.cyvivik.acctmgt.feature.mast.linedetails.LineDetailsActivity;
import com.cyvivik.acctmgt.feature.mast.lineslist.LinesListActivity;
import com.cyvivik.acctmgt.feature.mast.managefeatures.MastManageFeatureActivity;
import com.cyvivik.acctmgt.feature.mast.manageplan.MastManagePlanActivity;
import com.cyvivik.acctmgt.feature.mast.pojo.PricePlanSocInfo;
import com.cyvivik.acctmgt.feature.mast.review.MastReviewActivity;
import com.cyvivik.acctmgt.feature.mast.terms.service.ServiceTermsConditionsActivity;
import com.cyvivik.acctmgt.feature.pay.PaySession;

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
 * mast-features (nothing built starts the lines list: it starts with the intent its code reads, in
 * the session sign-in leaves, and loads the account's lines with their plans and add-ons; the first
 * line's details, Manage and "skip to features" lead to the line's features): Continue
 * stays off without a change; the international row opens the add-on grid with the ILD list; the
 * monthly add-on goes into the line's cart, and through the review and the checkout the line has it
 * on the server. A line with the other international add-on is asked to replace it. The hotspot row
 * (the hotspot data add-on) opens the hotspot screens, whose feature goes into the line's cart and
 * the review. The data pass shows the gigabytes one unit gives. (A taller screen keeps every add-on row laid out.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class MastFeaturesTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /**
     * From the lines list (which loads the account's details and each line's plan and add-ons) through
     * the first line's details and Manage to its features, the plan kept.
     */
    static MastManageFeatureActivity firstLinesFeatures(ProgramDriver program) {
        PaySession.signedIn();
        Activity screen = program.follow(program.start(new Intent(ProgramDriver.application(), LinesListActivity.class)));
        Activity lines = screen;
        ProgramDriver.waitUntil("the account's lines", () -> ProgramDriver.findText(lines, "(404) 555-0123") != null);
        screen = program.click(screen, (View) ProgramDriver.findText(screen, "(404) 555-0123").getParent());
        assertEquals(LineDetailsActivity.class, screen.getClass());
        screen = program.click(screen, screen.findViewById(R.id.linear_layout_subscriber_linetype_action));
        assertEquals(MastManagePlanActivity.class, screen.getClass());
        screen = program.click(screen, screen.findViewById(R.id.btn_skiptofeatures));
        assertEquals(MastManageFeatureActivity.class, screen.getClass());
        return (MastManageFeatureActivity) screen;
    }

    /** A tappable row holding the text, as the user finds it on the screen. */
    private static View row(Activity screen, String text) {
        View view = ProgramDriver.findText(screen, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void aMonthlyAddOnGoesThroughTheReviewOntoTheLine() {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        ProgramDriver program = new ProgramDriver();
        MastManageFeatureActivity features = firstLinesFeatures(program);
        // the international row (the line's current features are listed above the add-ons)
        ProgramDriver.waitUntil("the line's add-ons", () -> ProgramDriver.findText(features, "Various countries available.") != null);
        assertFalse(features.continueButton.isEnabled());
        assertEquals("Done", features.continueButton.getText().toString());

        Activity screen = program.click(features, row(features, "Various countries available."));
        assertEquals(MastFeatureAddOnActivity.class, screen.getClass());
        assertTrue(screen.getIntent().hasExtra("ILD"));
        MastFeatureAddOnActivity grid = (MastFeatureAddOnActivity) screen;

        screen = program.click(grid, row(grid, "International Calling Max"));
        assertEquals(AddOnFeatureChargesActivity.class, screen.getClass());
        AddOnFeatureChargesActivity charges = (AddOnFeatureChargesActivity) screen;
        ProgramDriver.waitUntil("the add-on's details", () -> "International Calling Max".equals(charges.featureNameText.getText().toString()));
        assertEquals(View.GONE, charges.oneTimeRow.getVisibility());
        assertFalse(charges.continueButton.isEnabled());
        program.click(charges, charges.monthlyRow);
        assertEquals("$15.00", charges.totalPriceText.getText().toString());
        program.click(charges, charges.continueButton);
        assertTrue(charges.isFinishing());
        boolean added = false;
        for (PricingLineInfo product : linesWithCart(line)) {
            added |= product.getPricePlanSocCode().equals("INT15MRC") && product.getServiceMode().equals("I");
        }
        assertTrue(added);

        screen = program.back(charges);
        assertEquals(grid, screen);
        program.click(grid, grid.findViewById(R.id.iv_alb_back_button));
        screen = program.back(grid);
        assertEquals(features, screen);
        assertTrue(features.continueButton.isEnabled());

        screen = program.click(features, features.continueButton);
        assertEquals(MastReviewActivity.class, screen.getClass());
        MastReviewActivity review = (MastReviewActivity) screen;
        ProgramDriver.waitUntil("the priced lines", () -> review.continueToCheckout.isEnabled());
        assertTrue(ProgramDriver.visibleTexts(review).contains("International Calling Max"));

        screen = program.click(review, review.continueToCheckout);
        assertEquals(EffectiveDateActivity.class, screen.getClass());
        screen = program.click(screen, screen.findViewById(R.id.btn_continue));
        assertEquals(ServiceTermsConditionsActivity.class, screen.getClass());
        screen = program.click(screen, screen.findViewById(R.id.mast_terms_button));
        assertEquals(MastCheckoutReviewActivity.class, screen.getClass());
        assertFalse(line.addOns.contains("INT15MRC"));
        screen = program.click(screen, screen.findViewById(R.id.submit_button));
        assertEquals(MastCheckoutConfirmationActivity.class, screen.getClass());
        assertTrue(line.addOns.contains("INT15MRC"));
        assertTrue(line.addOns.contains("CPROTECT"));
    }

    @Test
    public void theHotspotRowAddsTheHotspotToTheLinesCart() {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        ProgramDriver program = new ProgramDriver();
        MastManageFeatureActivity features = firstLinesFeatures(program);
        // the hotspot data add-on is listed as the one hotspot row
        ProgramDriver.waitUntil("the line's add-ons", () -> ProgramDriver.findText(features, "Mobile Hotspot & More Data") != null);

        Activity screen = program.click(features, row(features, "Mobile Hotspot & More Data"));
        assertEquals(MobileHotspotDynamicActivity.class, screen.getClass());
        MobileHotspotDynamicActivity dynamic = (MobileHotspotDynamicActivity) screen;
        screen = program.click(dynamic, dynamic.featureContainer.findViewById(R.id.featureCard));
        assertEquals(MobileHotspotAddonActivity.class, screen.getClass());
        MobileHotspotAddonActivity hotspot = (MobileHotspotAddonActivity) screen;
        assertEquals("$10/mo", hotspot.priceText.getText().toString());

        screen = program.click(hotspot, hotspot.chargesRow);
        assertEquals(AddOnFeatureChargesActivity.class, screen.getClass());
        AddOnFeatureChargesActivity charges = (AddOnFeatureChargesActivity) screen;
        ProgramDriver.waitUntil("the add-on's details", () -> "Mobile Hotspot & More Data".equals(charges.featureNameText.getText().toString()));
        program.click(charges, charges.monthlyRow);
        program.click(charges, charges.continueButton);
        assertTrue(charges.isFinishing());
        boolean added = false;
        for (PricingLineInfo product : linesWithCart(line)) {
            added |= product.getPricePlanSocCode().equals("MHOTSPOT") && product.getServiceMode().equals("I");
        }
        assertTrue(added);

        screen = program.back(charges);
        assertEquals(hotspot, screen);
        assertEquals("New Feature", hotspot.statusText.getText().toString());
        program.click(hotspot, hotspot.back);
        screen = program.back(hotspot);
        assertEquals(dynamic, screen);
        program.click(dynamic, dynamic.back);
        screen = program.back(dynamic);
        assertEquals(features, screen);
        assertTrue(features.continueButton.isEnabled());

        screen = program.click(features, features.continueButton);
        assertEquals(MastReviewActivity.class, screen.getClass());
        MastReviewActivity review = (MastReviewActivity) screen;
        ProgramDriver.waitUntil("the priced lines", () -> review.continueToCheckout.isEnabled());
        List<String> texts = ProgramDriver.visibleTexts(review);
        assertTrue(texts.toString(), texts.contains("Mobile Hotspot & More Data"));
    }

    @Test
    public void theDataPassShowsItsGigabytes() {
        ProgramDriver program = new ProgramDriver();
        MastManageFeatureActivity features = firstLinesFeatures(program);
        ProgramDriver.waitUntil("the line's add-ons", () -> ProgramDriver.findText(features, "5GB data pass") != null);
        AddOnFeatureChargesActivity charges = (AddOnFeatureChargesActivity) program.click(features, row(features, "5GB data pass"));
        ProgramDriver.waitUntil("the add-on's details", () -> "5GB data pass".equals(charges.featureNameText.getText().toString()));
        assertEquals("5 GB", charges.featureQuantityText.getText() + " " + charges.featureUnitText.getText());
        program.click(charges, charges.oneTimeRow);
        assertEquals("5 GB", charges.quantityText.getText() + " " + charges.unitLabel.getText());
        assertEquals("$10.00", charges.totalPriceText.getText().toString());
    }

    private static List<PricingLineInfo> linesWithCart(AccountState.Line line) {
        TempDataRepository temp = (TempDataRepository) CricketApplication.component.tempDataRepositoryProvider.get();
        return temp.getProductsInCart(line.ctn);
    }

    @Test
    public void theOtherInternationalAddOnIsReplacedOnlyWhenConfirmed() {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        line.addOns.add("INT5RC");
        ProgramDriver program = new ProgramDriver();
        MastManageFeatureActivity features = firstLinesFeatures(program);
        ProgramDriver.waitUntil("the line's add-ons", () -> ProgramDriver.findText(features, "Various countries available.") != null);
        Activity grid = program.click(features, row(features, "Various countries available."));
        assertEquals(MastFeatureAddOnActivity.class, grid.getClass());
        AddOnFeatureChargesActivity charges = (AddOnFeatureChargesActivity) program.click(grid, row(grid, "International Calling Max"));
        ProgramDriver.waitUntil("the add-on's details", () -> "International Calling Max".equals(charges.featureNameText.getText().toString()));
        program.click(charges, charges.monthlyRow);
        program.click(charges, charges.continueButton);

        AlertDialog dialog = (AlertDialog) ProgramDriver.shownDialog();
        assertNotNull(dialog);
        assertFalse(charges.isFinishing());
        assertFalse(linesWithCart(line) != null && !linesWithCart(line).isEmpty());

        program.click(charges, dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(charges.isFinishing());
        boolean added = false;
        boolean removed = false;
        for (PricingLineInfo product : linesWithCart(line)) {
            added |= product.getPricePlanSocCode().equals("INT15MRC") && product.getServiceMode().equals("I");
            removed |= product.getPricePlanSocCode().equals("INT5RC") && product.getServiceMode().equals("U");
        }
        assertTrue(added);
        assertTrue(removed);
    }

    @Test
    public void theReplaceDialogNamesTheInternationalAddOnTheLineHas() {
        BackendServer.get().state().primaryLine().addOns.add("INT5RC");
        ProgramDriver program = new ProgramDriver();
        MastManageFeatureActivity features = firstLinesFeatures(program);
        ProgramDriver.waitUntil("the line's add-ons", () -> ProgramDriver.findText(features, "Various countries available.") != null);
        Activity grid = program.click(features, row(features, "Various countries available."));
        AddOnFeatureChargesActivity charges = (AddOnFeatureChargesActivity) program.click(grid, row(grid, "International Calling Max"));
        ProgramDriver.waitUntil("the add-on's details", () -> "International Calling Max".equals(charges.featureNameText.getText().toString()));
        program.click(charges, charges.monthlyRow);
        program.click(charges, charges.continueButton);
        TextView message = ProgramDriver.shownDialog().findViewById(android.R.id.message);
        assertEquals("This line already has Acme Global which will be replaced by the feature you chose.", message.getText().toString());
    }

    /**
     * Two hotspot data groups the line may add, one of them in the line's cart: only that group is
     * marked as added in the hotspot screen's grid.
     */
    @Test
    public void onlyTheHotspotDataGroupInTheCartShowsAsAdded() {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        ProgramDriver program = new ProgramDriver();
        MastManageFeatureActivity features = firstLinesFeatures(program);
        ProgramDriver.waitUntil("the line's add-ons", () -> ProgramDriver.findText(features, "Mobile Hotspot & More Data") != null);
        TempDataRepository temp = (TempDataRepository) CricketApplication.component.tempDataRepositoryProvider.get();
        for (String soc : new String[]{"MHS15A", "MHS15B"}) {
            temp.getServiceDetailsInfoPerLineFromMap(line.ctn).getPricePlanSocInfo().add(PricePlanSocInfo.pricePlanSocInfoFromJson("{\"socCode\": \""
                    + soc + "\", \"ppRcRate\": 10, \"displayGroupName\": \"MHS Add On 15G\", \"addonCodeArray\": [{\"childParent\": \"PARENT\"}]}"));
            temp.getFeatureStore().put(soc, new CloudCmsFeatureProperty(soc, "Data " + soc, soc, "OTC", null, soc, "15", null, null, false, null, null, null, null));
        }
        temp.addProductToCart(line.ctn, new PricingLineInfo("MHS15A", "R", 10, "I", null));

        MobileHotspotDynamicActivity dynamic = (MobileHotspotDynamicActivity) program.click(features, row(features, "Mobile Hotspot & More Data"));
        View added = (View) ProgramDriver.findText(dynamic, "Data MHS15A").getParent();
        View notAdded = (View) ProgramDriver.findText(dynamic, "Data MHS15B").getParent();
        assertEquals(View.VISIBLE, added.findViewById(R.id.currentFeatureIndicator).getVisibility());
        assertEquals(View.GONE, notAdded.findViewById(R.id.currentFeatureIndicator).getVisibility());
    }
}
