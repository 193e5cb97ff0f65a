package com.cyvivik.acctmgt.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.login.mfa.select.MfaSelectCtnActivity;
import com.cyvivik.acctmgt.feature.login.mfa.select.view.MfaSelectCtnFormView;
import com.cyvivik.acctmgt.feature.login.mfa.verify.MfaVerifyCodeActivity;
import com.cyvivik.acctmgt.feature.tour.DynamicTourActivity;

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

/** login-mfa: with MFA on, a number is picked, a code is sent to it; a wrong code is refused with its CMS text, the sent one passes. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class MfaTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void sentCodePassesAndAWrongOneIsRefused() {
        AccountState account = BackendServer.get().state();
        account.mfaEnabled = true;
        ProgramDriver program = new ProgramDriver();

        // two lines on the account: the user picks the second number (the first is preselected)
        MfaSelectCtnActivity select = (MfaSelectCtnActivity) SignIn.signInAsAccount(program, false);
        MfaSelectCtnFormView numbers = (MfaSelectCtnFormView) select.contentLayout.getChildAt(1);
        program.click(select, numbers.getCtnViews().get(1).findViewById(R.id.rb_mfa_select_ctn));
        Activity verify = program.click(select, select.findViewById(R.id.submit));
        assertEquals(MfaVerifyCodeActivity.class, verify.getClass());
        assertNotNull(ProgramDriver.findText(verify, "Number ending in " + account.lines.get(1).maskedCtn()));
        String sent = account.sentCode("mfa");

        String wrong = sent.equals("000000") ? "111111" : "000000";
        SignIn.typeDigits(verify.findViewById(R.id.cedt_verification_code), wrong);
        Activity after = program.click(verify, verify.findViewById(R.id.cb_mfa_verify_code_continue));
        System.out.println(ProgramDriver.describe(after, null));
        assertEquals(verify, after);
        assertFalse(verify.isFinishing());
        assertNotNull(ProgramDriver.visibleTexts(verify).toString(), ProgramDriver.findText(verify,
                BackendServer.get().content().serverErrors.get("MFA_INVALID_PASSCODE")[1]));

        SignIn.typeDigits(verify.findViewById(R.id.cedt_verification_code), sent);
        Activity next = program.click(verify, verify.findViewById(R.id.cb_mfa_verify_code_continue));
        assertEquals(DynamicTourActivity.class, next.getClass());
        assertTrue(verify.isFinishing());
    }

    @Test
    public void resendSendsANewCodeThatPasses() {
        AccountState account = BackendServer.get().state();
        account.mfaEnabled = true;
        ProgramDriver program = new ProgramDriver();
        Activity select = SignIn.signInAsAccount(program, false);
        Activity verify = program.click(select, select.findViewById(R.id.submit));

        program.click(verify, verify.findViewById(R.id.tv_mfa_resend_code));

        assertTrue(BackendServer.get().wasServed("POST", "/restservices/jwt-cust-authenticated/customer-mfa/v1/resend-code"));
        assertTrue(ProgramDriver.visibleTexts(verify).contains("We sent you a new code."));
        SignIn.typeDigits(verify.findViewById(R.id.cedt_verification_code), account.sentCode("mfa"));
        Activity next = program.click(verify, verify.findViewById(R.id.cb_mfa_verify_code_continue));
        assertEquals(DynamicTourActivity.class, next.getClass());
    }
}
