package com.cyvivik.acctmgt.feature.raf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.raf.status.ReferralStatusActivity;
import com.cyvivik.acctmgt.feature.raf.status.ReferralStatusModalActivity;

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
 * raf-status and raf-share: the referral status screen (the More screen's refer row for a
 * long-standing account) shows the account's referral history from the rewards service (credits,
 * friends, the pending payout) and shares the account's referral link through the system chooser.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON) // the Application starts after the backend stand-in is up
public class ReferralStatusTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theHistoryIsShownAndTheReferralLinkShared() {
        ProgramDriver program = new ProgramDriver();
        ProgramDriver.installDeviceApps();
        BackendServer.get().state().startServiceDate = "2025-03-14";
        ReferralStatusActivity status = (ReferralStatusActivity) RafEntry.throughMore(program);

        assertTrue(BackendServer.get().wasServed("POST", "/restservices/jwt-myaccount/AccountRewards/v1/rewards/referral-history"));
        assertEquals("25", status.rewardText.getText().toString());
        assertEquals(2, status.refereeContainer.getChildCount());
        assertEquals(View.VISIBLE, status.progressContainer.getVisibility());
        assertTrue(status.progressText.getText().toString().startsWith("45 "));

        program.click(status, status.findViewById(R.id.referral_link));

        assertTrue(BackendServer.get().wasServed("POST", "/restservices/jwt-myaccount/AccountRewards/v1/rewards/referrer"));
        Intent chooser = program.outsideIntents.get(program.outsideIntents.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith(" http://127.0.0.1:18080/refer?hash=PAT2468"));

        program.click(status, status.findViewById(R.id.facebook)); // the link is kept: shared at once
        assertNull("the progress ends", ProgramDriver.shownDialog());
        program.click(status, status.findViewById(R.id.twitter));
        assertNull(ProgramDriver.shownDialog());
        assertEquals(Intent.ACTION_CHOOSER, program.outsideIntents.get(program.outsideIntents.size() - 1).getAction());
    }

    @Test
    public void aHistoryWithNoAnswerEndsTheProgressWithAnError() {
        ProgramDriver program = new ProgramDriver();
        BackendServer.get().state().startServiceDate = "2025-03-14";
        Activity home = HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_more));
        BackendServer.stop(); // the network is gone: the history request gets no answer
        ReferralStatusActivity status = (ReferralStatusActivity) program.click(home, home.findViewById(R.id.more_menu_fifth_item));

        assertNull("the progress ends", ProgramDriver.shownDialog());
        assertTrue(ProgramDriver.visibleTexts(status).toString(),
                ProgramDriver.visibleTexts(status).contains("Something went wrong. Please try again."));
    }

    /** Unreached: no route of the main version starts the status modal; started as its code reads it. */
    @Test
    public void theStatusModalsDoneClosesIt() {
        ProgramDriver.startApplication();
        ProgramDriver program = new ProgramDriver();
        Activity modal = program.start(new Intent(ProgramDriver.application(), ReferralStatusModalActivity.class));
        assertTrue(ProgramDriver.visibleTexts(modal).toString(),
                ProgramDriver.visibleTexts(modal).contains(modal.getString(R.string.referral_status)));

        program.click(modal, modal.findViewById(R.id.modal_done));

        assertTrue(modal.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(modal).getResultCode());
    }
}
