package com.cyvivik.acctmgt.feature.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.bill.details.BillDetailsActivity;
import com.cyvivik.acctmgt.feature.bill.history.BillingHistoryActivity;
import com.cyvivik.acctmgt.feature.bill.history.details.BillingDetailsActivity;
import com.cyvivik.acctmgt.feature.pay.PaySession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;

import backend.BackendServer;

/**
 * bill-history and bill-history-entry: from the bill details' history link, the statements of
 * the latest bill cycle are listed; a statement opens with its taxes and fees; "Load more" adds the
 * cycle before, newest first.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class BillingHistoryTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theHistoryListsTheCycleAndAStatementShowsItsTaxes() {
        ProgramDriver program = new ProgramDriver();
        BillDetailsActivity bill = PaySession.open(program, BillDetailsActivity.class);
        ProgramDriver.waitUntil("the bill's links", () -> bill.findViewById(R.id.row_bill_details_pay) != null);
        Activity history = program.click(bill, bill.findViewById(R.id.row_bill_details_pay));
        assertEquals(BillingHistoryActivity.class, history.getClass());
        assertTrue(BackendServer.get().wasServed("GET", "/restservices/jwt-myaccount/billinghistory/v1/accounts/statements/dates"));
        List<String> texts = ProgramDriver.visibleTexts(history);
        assertTrue(texts.toString(), texts.contains("Monthly charges, Unlimited More"));
        assertTrue(texts.toString(), texts.contains("Dec 6, 2026"));

        LinearLayout rows = ((BillingHistoryActivity) history).contentLayout;
        View row = rows.getChildAt(rows.getChildCount() - 1);
        Activity entry = program.click(history, row);
        assertEquals(BillingDetailsActivity.class, entry.getClass());
        List<String> entryTexts = ProgramDriver.visibleTexts(entry);
        assertTrue(entryTexts.toString(), entryTexts.contains("Federal Universal Service Fee"));
        assertTrue(entryTexts.toString(), entryTexts.contains("$2.00"));

        program.click(entry, entry.findViewById(R.id.action_bar_close_button));
        history = program.back(entry);
        program.click(history, ((BillingHistoryActivity) history).loadMoreButton);
        texts = ProgramDriver.visibleTexts(history);
        assertTrue(texts.toString(), -1 < texts.indexOf("Dec 6, 2026") && texts.indexOf("Dec 6, 2026") < texts.indexOf("Nov 20, 2026")
                && texts.indexOf("Nov 20, 2026") < texts.indexOf("Nov 6, 2026"));
    }
}
