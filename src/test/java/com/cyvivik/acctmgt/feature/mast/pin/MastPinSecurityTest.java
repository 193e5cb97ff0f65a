package com.cyvivik.acctmgt.feature.mast.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.changes.PendingChangesPinActivity;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.pay.PaySession;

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
 * security-pin-verify (no route of the main version reaches these screens; each starts with the
 * intent its code reads, in the session sign-in leaves): the service-change PIN refuses a wrong PIN
 * and, after the account PIN, opens the screen named in its nextClass extra; the pending-changes
 * PIN refuses a PIN shorter than four characters without asking the server, and a wrong one after
 * asking.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class MastPinSecurityTest {
    private static final String VERIFY_PIN = "/selfservice/rest/authentication/verifypin/";
    private static final String REFUSED = "The PIN you entered is not correct.";

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void accountPinOpensTheNextScreen() {
        AccountState state = BackendServer.get().state();
        ProgramDriver program = new ProgramDriver();
        PaySession.signedIn();
        Intent intent = new Intent(ProgramDriver.application(), MastPinSecurityActivity.class);
        intent.putExtra("nextClass", HomeActivityNew.class.getName());
        MastPinSecurityActivity pin = (MastPinSecurityActivity) program.follow(program.start(intent));
        assertTrue(ProgramDriver.visibleTexts(pin).contains("Security PIN"));

        pin.pinInputField.setText("1357");
        assertEquals(pin, program.click(pin, pin.findViewById(com.cyvivik.acctmgt.R.id.button_continue)));
        ProgramDriver.waitUntil("the refusal", () -> ProgramDriver.visibleTexts(pin).contains(REFUSED));

        pin.pinInputField.setText(state.accountPin);
        Activity next = program.click(pin, pin.findViewById(com.cyvivik.acctmgt.R.id.button_continue));
        assertEquals(HomeActivityNew.class, next.getClass());
        assertEquals(state.accountPin,
                ((TempDataRepository) CricketApplication.component.tempDataRepositoryProvider.get()).getAccountPin());
    }

    @Test
    public void pendingChangesPinNeedsFourCharacters() {
        ProgramDriver program = new ProgramDriver();
        PaySession.signedIn();
        Intent intent = new Intent(ProgramDriver.application(), PendingChangesPinActivity.class);
        intent.putExtra("phoneNumber", BackendServer.get().state().primaryLine().ctn);
        intent.putExtra("isMastFlow", true);
        PendingChangesPinActivity pin = (PendingChangesPinActivity) program.follow(program.start(intent));

        pin.pinInputField.setText("135");
        program.click(pin, pin.continueButton);
        assertTrue(ProgramDriver.visibleTexts(pin).contains("Your PIN must be 4 digits."));
        assertFalse(BackendServer.get().wasServed("POST", VERIFY_PIN));

        pin.pinInputField.setText("1357");
        program.click(pin, pin.continueButton);
        ProgramDriver.waitUntil("the refusal", () -> ProgramDriver.visibleTexts(pin).contains(REFUSED));
        assertTrue(BackendServer.get().wasServed("POST", VERIFY_PIN));
    }
}
