package com.cyvivik.acctmgt.feature.changes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;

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
 * pending-changes: a plan change scheduled for the next bill cycle is shown with its name, price and
 * date, and cancelling it deletes it on the server. The screen is reached only from the line
 * details of the MAST screens (no launcher from Home), so after Home has loaded the account it
 * starts with the intent those send.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class PendingChangesTest {
    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void aScheduledPlanChangeIsShownAndCancelled() throws Exception {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        line.scheduledPlanSku = "PLAN_UNL_PLUS";
        ProgramDriver program = new ProgramDriver();
        HomeDriver.signInToHome(program);
        // the MAST line details that send this intent are those of the line picked in the list
        ((TempDataRepository) CricketApplication.component.tempDataRepositoryProvider.get()).setSelectedCtn(line.ctn);
        Intent intent = new Intent(ProgramDriver.application(), ManagePendingChangesActivity.class);
        intent.putExtra("phoneNumber", line.ctn);
        intent.putExtra("isMastFlow", true);
        ManagePendingChangesActivity changes = (ManagePendingChangesActivity) program.follow(program.start(intent));

        assertEquals("Unlimited Plus", changes.thirdTitleText.getText().toString());
        assertEquals("$65", changes.firstTitleText.getText().toString());
        assertEquals("Jan 6", changes.fourthTitleText.getText().toString());

        Activity review = program.click(changes, changes.continueButton);
        assertEquals(ManagePendingChangesReviewActivity.class, review.getClass());
        Activity confirmation = program.click(review, ((ManagePendingChangesReviewActivity) review).submitButton);

        assertEquals(ManagePendingChangesConfirmationActivity.class, confirmation.getClass());
        assertTrue(BackendServer.get().wasServed("DELETE", "/restservices/jwt-myaccount/customerplanservice/v1/scheduled-changes"));
        assertNull(line.scheduledPlanSku);
    }

    @Test
    public void aScheduledAddOnHasItsRow() {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        line.scheduledAddOns.add("INT15MRC");
        ProgramDriver program = new ProgramDriver();
        HomeDriver.signInToHome(program);
        ((TempDataRepository) CricketApplication.component.tempDataRepositoryProvider.get()).setSelectedCtn(line.ctn);
        Intent intent = new Intent(ProgramDriver.application(), ManagePendingChangesActivity.class);
        intent.putExtra("phoneNumber", line.ctn);
        intent.putExtra("isMastFlow", true);
        ManagePendingChangesActivity changes = (ManagePendingChangesActivity) program.follow(program.start(intent));

        assertNotNull(ProgramDriver.findText(changes, "International Calling Max"));
        assertNotNull(ProgramDriver.findText(changes, "Jan 6"));
    }
}
