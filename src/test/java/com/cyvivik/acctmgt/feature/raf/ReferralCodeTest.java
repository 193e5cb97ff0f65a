package com.cyvivik.acctmgt.feature.raf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField;
import com.cyvivik.acctmgt.feature.raf.code.ReferralCodeActivity;
import com.cyvivik.acctmgt.feature.raf.forgot.ForgotReferralCodeActivity;
import com.cyvivik.acctmgt.feature.raf.forgot.success.ForgotReferralCodeSuccessActivity;
import com.cyvivik.acctmgt.feature.raf.success.ReferralCodeSuccessActivity;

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
 * raf-redeem-code and raf-forgot-code: a friend's referral code is sent to the rewards service,
 * which refuses a code it does not know and links the account to a friend's code; a forgotten code
 * is mailed to the account's own address only. The refer-a-friend screen (the More screen's refer
 * row) leads there, in a signed-in session (the session token the account service issues).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON) // the Application starts after the backend stand-in is up
public class ReferralCodeTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void aCodeTheServerRefusesShowsTheErrorAndAFriendsCodeIsLinked() {
        ProgramDriver program = new ProgramDriver();
        Activity refer = RafEntry.throughMore(program);
        Activity screen = program.click(refer, refer.findViewById(R.id.action_text_view));
        assertEquals(ReferralCodeActivity.class, screen.getClass());
        CricketFloatingLabelInputField code = screen.findViewById(R.id.referral_code_field);
        assertEquals("Referral code", code.inputLayout.getHint().toString());

        code.editText.setText("NOSUCH42");
        program.click(screen, screen.findViewById(R.id.referral_code_submit_button));

        assertTrue(BackendServer.get().wasServed("POST", "/restservices/jwt-myaccount/AccountRewards/v1/rewards/referee/link"));
        assertNull(BackendServer.get().state().redeemedReferralCode);
        assertFalse(program.sentClassNames().contains(ReferralCodeSuccessActivity.class.getName()));
        assertTrue("the CMS text for the refusal is shown", ProgramDriver.visibleTexts(screen)
                .contains(BackendServer.get().content().serverErrors.get("RAF_CODE_NOT_FOUND")[1]));

        code.editText.setText("sam1357 ");
        program.click(screen, screen.findViewById(R.id.referral_code_submit_button));

        assertEquals("SAM1357", BackendServer.get().state().redeemedReferralCode);
        Intent success = program.lastSentFor(ReferralCodeSuccessActivity.class.getName());
        assertEquals(60, success.getIntExtra("daysLeftToPayout", -1));
    }

    @Test
    public void aForgottenCodeIsMailedToTheAccountsOwnAddressOnly() {
        ProgramDriver program = new ProgramDriver();
        Activity refer = RafEntry.throughMore(program);
        Activity code = program.click(refer, refer.findViewById(R.id.action_text_view));
        refer = program.click(code, code.findViewById(R.id.back_arrow_container)); // the bar's back arrow
        assertTrue(code.isFinishing());
        assertEquals(ReferAFriendActivity.class, refer.getClass());
        code = program.click(refer, refer.findViewById(R.id.action_text_view));
        Activity forgot = program.click(code, code.findViewById(R.id.learn_more_text_view));
        assertEquals(ForgotReferralCodeActivity.class, forgot.getClass());
        assertTrue(ProgramDriver.visibleTexts(forgot).contains("Forgot Referral Code")); // the bar's title
        assertEquals(code, program.click(forgot, forgot.findViewById(R.id.help_button))); // the bar's back arrow
        forgot = program.click(code, code.findViewById(R.id.learn_more_text_view));
        CricketFloatingLabelInputField email = forgot.findViewById(R.id.phone_number_input_field);
        assertEquals("Email address", email.inputLayout.getHint().toString());

        email.editText.setText("someone.else@example.com");
        program.click(forgot, forgot.findViewById(R.id.forgot_referral_button));
        assertTrue(BackendServer.get().wasServed("POST", "/restservices/jwt-myaccount/AccountRewards/v1/rewards/referee/retrieve-code"));
        assertTrue(BackendServer.get().state().referralCodeMails.isEmpty());
        assertFalse(program.sentClassNames().contains(ForgotReferralCodeSuccessActivity.class.getName()));

        email.editText.setText(" pat.customer@example.com ");
        Activity done = program.click(forgot, forgot.findViewById(R.id.forgot_referral_button));
        assertEquals(ForgotReferralCodeSuccessActivity.class, done.getClass());
        assertEquals("[pat.customer@example.com]", BackendServer.get().state().referralCodeMails.toString());
    }

    @Test
    public void anAddressWithNoDotInItsDomainCannotBeSent() {
        ProgramDriver program = new ProgramDriver();
        Activity refer = RafEntry.throughMore(program);
        Activity code = program.click(refer, refer.findViewById(R.id.action_text_view));
        Activity forgot = program.click(code, code.findViewById(R.id.learn_more_text_view));
        CricketFloatingLabelInputField email = forgot.findViewById(R.id.phone_number_input_field);

        email.editText.setText("pat.customer@example");
        ProgramDriver.settle();

        assertFalse("the address cannot be sent", forgot.findViewById(R.id.forgot_referral_button).isEnabled());
        assertFalse(BackendServer.get().wasServed("POST", "/restservices/jwt-myaccount/AccountRewards/v1/rewards/referee/retrieve-code"));
    }
}
