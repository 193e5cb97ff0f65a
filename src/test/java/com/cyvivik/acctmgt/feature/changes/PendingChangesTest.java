package com.cyvivik.acctmgt.feature.changes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.mast.linedetails.LineDetailsActivity;
import com.cyvivik.acctmgt.feature.mast.lineslist.LinesListActivity;

import java.util.Collections;
import java.util.List;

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
 * pending-changes: a plan change and an add-on scheduled for the next bill cycle on the second line
 * are flagged on that line in the lines list (nothing built starts the lines list, so after Home
 * it starts with the intent its code reads), its Manage opens the pending changes with the plan's
 * name, price and date and the add-on's row; the review's submit cancels them on the server, the
 * confirmation says so and its Done goes back Home. (Nothing built opens the pending-changes PIN screen.)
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
    public void scheduledChangesAreShownOnTheirLineAndCancelled() throws Exception {
        AccountState.Line line = BackendServer.get().state().line("4045550177");
        line.scheduledPlanSku = "60UNLPP1";
        line.scheduledAddOns.add("INT15MRC");
        ProgramDriver program = new ProgramDriver();
        HomeDriver.signInToHome(program);

        Activity screen = program.follow(program.start(new Intent(ProgramDriver.application(), LinesListActivity.class)));
        assertEquals(LinesListActivity.class, screen.getClass());
        ProgramDriver.waitUntil("the account's lines", () -> ProgramDriver.findText(screen, "(404) 555-0177") != null);
        // one line has changes scheduled: one flag
        List<String> texts = ProgramDriver.visibleTexts(screen);
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "Pending Changes"));

        Activity details = program.click(screen, (View) ProgramDriver.findText(screen, "(404) 555-0177").getParent());
        assertEquals(LineDetailsActivity.class, details.getClass());
        // the bar: the screen's name over the line's number; its back arrow goes back to the line
        Activity first = program.click(details, details.findViewById(R.id.linear_layout_subscriber_linetype_action));
        assertNotNull(ProgramDriver.findText(first, "Pending changes"));
        assertEquals(details, program.click(first, first.findViewById(R.id.balance_back_button)));
        // the plan's arrow: what the line's plan includes (the host's web view has no page height: its page is read)
        Activity plan = program.click(details, details.findViewById(R.id.arrow_image_view));
        WebView includes = plan.findViewById(R.id.plan_details_includes_webview);
        assertTrue(includes.isShown());
        assertTrue(shadowOf(includes).getLastLoadDataWithBaseURL().data.contains("<li>10GB of high-speed data each month</li>"));
        assertEquals(details, program.click(plan, plan.findViewById(R.id.actionbar_nav_icon_title2)));
        Activity changes = program.click(details, details.findViewById(R.id.linear_layout_subscriber_linetype_action));
        assertEquals(ManagePendingChangesActivity.class, changes.getClass());
        assertEquals(changes.findViewById(R.id.title_text), ProgramDriver.findText(changes, "(404) 555-0177"));
        ProgramDriver.waitUntil("the scheduled plan", () -> ProgramDriver.findText(changes, "Unlimited Plus") != null);
        assertNotNull(ProgramDriver.findText(changes, "$60"));
        assertNotNull(ProgramDriver.findText(changes, "Jan 6"));
        assertNotNull(ProgramDriver.findText(changes, "International Calling Max"));

        // the review's bar: the screen's name and its close button, back to the changes
        Activity closed = program.click(changes, changes.findViewById(R.id.pending_changes_next_btn));
        assertNotNull(ProgramDriver.findText(closed, "Pending changes"));
        assertEquals(changes, program.click(closed, closed.findViewById(R.id.cancel_btn)));
        Activity review = program.click(changes, changes.findViewById(R.id.pending_changes_next_btn));
        assertEquals(ManagePendingChangesReviewActivity.class, review.getClass());
        ProgramDriver.waitUntil("the change to remove", () -> ProgramDriver.findText(review, "Unlimited Plus") != null);
        assertNotNull(ProgramDriver.findText(review, "International Calling Max"));
        Activity confirmation = program.click(review, review.findViewById(R.id.pending_changes_activity_submit_button));
        assertEquals(ManagePendingChangesConfirmationActivity.class, confirmation.getClass());
        assertNotNull(ProgramDriver.findText(confirmation, "Your scheduled changes have been removed."));
        assertTrue(BackendServer.get().wasServed("DELETE", "/restservices/jwt-myaccount/customerplanservice/v1/scheduled-changes"));
        assertNull(line.scheduledPlanSku);
        assertTrue(line.scheduledAddOns.isEmpty());
        assertEquals(HomeActivityNew.class, program.click(confirmation, confirmation.findViewById(R.id.pending_changes_confirm_btn)).getClass());
    }
}
