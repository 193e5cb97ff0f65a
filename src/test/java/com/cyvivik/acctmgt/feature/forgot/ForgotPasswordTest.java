package com.cyvivik.acctmgt.feature.forgot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.forgot.password.change.ChangePasswordActivity;
import com.cyvivik.acctmgt.feature.forgot.password.confirm.ConfirmUserActivity;
import com.cyvivik.acctmgt.feature.forgot.password.success.ForgotPasswordSuccessActivity;
import com.cyvivik.acctmgt.feature.forgot.password.verify.VerificationCodeActivity;
import com.cyvivik.acctmgt.feature.login.LoginActivity;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.tour.DynamicTourActivity;

import backend.AccountState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/**
 * forgot-password: from the sign-in form's help link, user name and number get a code by text; a
 * wrong code is refused, the sent one leads to the new password, which the next sign-in takes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class ForgotPasswordTest {
    private static final String NEW_PASSWORD = "Garden#7315";

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void newPasswordSignsIn() {
        AccountState account = BackendServer.get().state();
        ProgramDriver program = new ProgramDriver();
        LoginActivity login = SignIn.openForm(program);

        ConfirmUserActivity confirm = (ConfirmUserActivity) program.click(login, login.findViewById(R.id.tv_sign_in_help));
        confirm.formCard.getUsername().setText(SignIn.USER);
        confirm.formCard.getCricketPhoneNumber().setText("(404) 555-0123");
        Activity verify = program.click(confirm, confirm.submitButton);
        assertEquals(VerificationCodeActivity.class, verify.getClass());
        String sent = account.sentCode("reset");

        VerificationCodeActivity code = (VerificationCodeActivity) verify;
        code.formView.getVerificationCode().setText(sent.equals("000000") ? "111111" : "000000");
        assertEquals(code, program.click(code, code.submitButton));
        assertFalse(code.isFinishing());
        // Resend sends a new code and says so
        program.click(code, code.formView.getResendCodeButton());
        assertNotNull(ProgramDriver.visibleTexts(code).toString(), ProgramDriver.findText(code, "We sent you a new code."));
        sent = account.sentCode("reset");

        code.formView.getVerificationCode().setText(sent);
        ChangePasswordActivity change = (ChangePasswordActivity) program.click(code, code.submitButton);
        change.formCardView.getNewPassword().setText(NEW_PASSWORD);
        Activity success = program.click(change, change.submitButton);
        assertEquals(ForgotPasswordSuccessActivity.class, success.getClass());
        assertEquals(NEW_PASSWORD, account.password);

        LoginActivity again = (LoginActivity) program.click(success, success.findViewById(R.id.submit_button));
        Activity next = SignIn.submit(program, again, SignIn.USER, NEW_PASSWORD, false);
        assertEquals(DynamicTourActivity.class, next.getClass());
        assertTrue(account.signedIn());
    }
}
