package com.cyvivik.acctmgt.feature.createaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.createaccount.confirm.CreateAccountConfirmUserActivity;
import com.cyvivik.acctmgt.feature.createaccount.create.password.CreatePasswordActivity;
import com.cyvivik.acctmgt.feature.createaccount.success.CreateAccountSuccessActivity;
import com.cyvivik.acctmgt.feature.createaccount.success.CreatePasswordSuccessActivity;
import com.cyvivik.acctmgt.feature.createaccount.verify.CreateAccountVerificationCodeActivity;
import com.cyvivik.acctmgt.feature.login.LoginActivity;
import com.cyvivik.acctmgt.feature.login.SignIn;

import java.util.Collections;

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
 * account-create: from the sign-in screen's create-account link, the line's number gets a passcode
 * by text; a wrong passcode is refused, the sent one leads to the password, which makes the online
 * account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class CreateAccountTest {
    private static final String PASSWORD = "Harbor#5821";
    private static final String PASSCODES = "/restservices/selfserviceregistration/v2/accounts/passcodes";

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void passcodeThenPasswordMakesTheAccount() {
        AccountState account = BackendServer.get().state();
        account.onlineAccountRegistered = false;
        // the console's switch for the sign-in screen's create-account link
        BackendServer.get().remoteConfig().put("display_create_account_android_2122318166", "true");
        ProgramDriver program = new ProgramDriver();
        LoginActivity login = SignIn.openForm(program);

        CreateAccountConfirmUserActivity confirm =
                (CreateAccountConfirmUserActivity) program.click(login, login.findViewById(R.id.tv_create_account));
        // a number of no account is refused with its CMS text
        confirm.formCardView.getCricketPhoneNumber().setText("(404) 555-0999");
        assertEquals(confirm, program.click(confirm, confirm.submitButton));
        assertNotNull(ProgramDriver.visibleTexts(confirm).toString(), ProgramDriver.findText(confirm,
                BackendServer.get().content().serverErrors.get("CTN_NOT_FOUND")[1]));

        confirm.formCardView.getCricketPhoneNumber().setText("(404) 555-0123");
        Activity verify = program.click(confirm, confirm.submitButton);
        assertEquals(CreateAccountVerificationCodeActivity.class, verify.getClass());
        String sent = account.sentCode("registration");

        CreateAccountVerificationCodeActivity code = (CreateAccountVerificationCodeActivity) verify;
        SignIn.typeDigits(code.verificationCodeForm.getVerificationCode(), sent.equals("000000") ? "111111" : "000000");
        assertEquals(code, program.follow(code));
        assertFalse(code.isFinishing());
        assertNotNull("the CMS text for the refused passcode", ProgramDriver.findText(code,
                BackendServer.get().content().serverErrors.get("INVALID_PASSCODE")[1]));

        SignIn.typeDigits(code.verificationCodeForm.getVerificationCode(), sent);
        CreatePasswordActivity password = (CreatePasswordActivity) program.follow(code);
        password.passwordFormCardView.getNewPassword().setText(PASSWORD);
        password.termsCheckBox.setChecked(true);
        Activity success = program.click(password, password.submitButton);

        assertEquals(CreateAccountSuccessActivity.class, success.getClass());
        assertNotNull(ProgramDriver.findText(success, success.getString(R.string.create_account_success_title)));
        assertTrue(account.onlineAccountRegistered);
        assertEquals(PASSWORD, account.password);
    }

    @Test
    public void resendSendsANewPasscodeThatPasses() {
        AccountState account = BackendServer.get().state();
        account.onlineAccountRegistered = false;
        BackendServer.get().remoteConfig().put("display_create_account_android_2122318166", "true");
        ProgramDriver program = new ProgramDriver();
        LoginActivity login = SignIn.openForm(program);
        CreateAccountConfirmUserActivity confirm =
                (CreateAccountConfirmUserActivity) program.click(login, login.findViewById(R.id.tv_create_account));
        confirm.formCardView.getCricketPhoneNumber().setText("(404) 555-0123");
        CreateAccountVerificationCodeActivity code = (CreateAccountVerificationCodeActivity) program.click(confirm, confirm.submitButton);
        int sent = Collections.frequency(BackendServer.get().served(), "POST " + PASSCODES);

        program.click(code, code.verificationCodeForm.getResendCodeButton());

        assertEquals(sent + 1, Collections.frequency(BackendServer.get().served(), "POST " + PASSCODES));
        assertNotNull(ProgramDriver.visibleTexts(code).toString(), ProgramDriver.findText(code, "We sent you a new code."));
        SignIn.typeDigits(code.verificationCodeForm.getVerificationCode(), account.sentCode("registration"));
        assertEquals(CreatePasswordActivity.class, program.follow(code).getClass());
    }

    /** The password-created screen: no route of the main version starts it; started as its code reads it (no extras). */
    @Test
    public void unreachedPasswordCreatedScreenLeadsToSignIn() {
        ProgramDriver.startApplication();
        ProgramDriver program = new ProgramDriver();
        Activity created = program.start(new Intent(ProgramDriver.application(), CreatePasswordSuccessActivity.class));

        Activity next = program.click(created, created.findViewById(R.id.success_sign_in_button));
        assertEquals(LoginActivity.class, next.getClass());
        assertTrue(created.isFinishing());
    }
}
