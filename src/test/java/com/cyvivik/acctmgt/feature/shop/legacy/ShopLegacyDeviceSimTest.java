package com.cyvivik.acctmgt.feature.shop.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.textview.CustomEditableTextField;
import com.cyvivik.acctmgt.feature.shop.imei.ImeiCheckActivity;
import com.cyvivik.acctmgt.feature.shop.pin.ShopPinVerificationActivity;
import com.cyvivik.acctmgt.feature.shop.sim.SimActivity;
import com.cyvivik.acctmgt.feature.shop.sim.simDetails.SimDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.AccountState;
import backend.BackendServer;

/**
 * shop-legacy-device-sim (no route of the program reaches it): the IMEI check started as its code
 * reads offers its check only at exactly fifteen characters, turns away a device the backend does
 * not know, and with a known one asks for the account PIN (PIN security on), then offers the SIM.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ShopLegacyDeviceSimTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void checksTheImeiThenThePinAndOffersTheSim() {
        AccountState state = BackendServer.get().state();
        state.pinSecurityOn = true;
        ProgramDriver program = new ProgramDriver();
        HomeDriver.openHome(program);
        ImeiCheckActivity imei = (ImeiCheckActivity) program.follow(program.start(new Intent(ProgramDriver.application(), ImeiCheckActivity.class)));
        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/dalviZo/faqs/imei"));
        CustomEditableTextField field = imei.findViewById(R.id.imei_field);
        View check = imei.findViewById(R.id.imei_continue_layout);

        field.setEditText("49015420323751");
        assertFalse("no check at 14 characters", check.isShown());
        field.setEditText("4901542032375189");
        assertFalse("no check at 16 characters", check.isShown());

        field.setEditText("490154203237519");
        assertTrue(check.isShown());
        program.click(imei, check);
        ProgramDriver.waitUntil("the IMEI result", () -> imei.progressBar.getVisibility() == View.GONE);
        assertEquals("Try Again", imei.continueButton.getText().toString());
        assertTrue(ProgramDriver.visibleTexts(imei).toString(),
                ProgramDriver.visibleTexts(imei).contains(imei.getString(R.string.imei_check_result_invalid)));

        field.setEditText("490154203237518");
        program.click(imei, check);
        ProgramDriver.waitUntil("the IMEI result", () -> "Continue".equals(imei.continueButton.getText().toString()));
        assertTrue(ProgramDriver.visibleTexts(imei).contains(imei.getString(R.string.imei_check_result_valid)));

        Activity pin = program.click(imei, check);
        assertEquals(ShopPinVerificationActivity.class, pin.getClass());
        assertEquals("490154203237518", imei.tempDataRepository.getDeviceIMEI());
        CustomEditableTextField pinField = pin.findViewById(R.id.pin_field);
        assertTrue(ProgramDriver.visibleTexts(pin).contains("Enter your 4-digit account PIN to continue."));
        // the field's hint, shown in it while it has no focus
        assertEquals("Account PIN", pinField.hint);
        pinField.setEditText("1357");
        assertEquals(pin, program.click(pin, pin.findViewById(R.id.submit_btn)));
        assertTrue(ProgramDriver.visibleTexts(pin).contains("The PIN you entered is not correct."));
        pinField.setEditText(state.accountPin);
        Activity sim = program.click(pin, pin.findViewById(R.id.submit_btn));
        assertEquals(SimActivity.class, sim.getClass());
        assertTrue(ProgramDriver.visibleTexts(sim).toString(), ProgramDriver.visibleTexts(sim).contains("SIM Card"));

        Activity details = program.click(sim, sim.findViewById(R.id.continueButton));
        assertEquals(SimDetailsActivity.class, details.getClass());
        ProgramDriver.settle();
        assertTrue(ProgramDriver.visibleTexts(details).toString(), ProgramDriver.visibleTexts(details).contains("Bringing My Number"));
    }
}
