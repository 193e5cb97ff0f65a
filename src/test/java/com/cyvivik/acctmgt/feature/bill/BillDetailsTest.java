package com.cyvivik.acctmgt.feature.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.feature.bill.details.BillDetailsActivity;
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
 * bill-details: the current bill, itemised by line with each plan's CMS name and price, and its
 * totals, from the account's itemised balance.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class BillDetailsTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theBillShowsEachLineWithItsPlanAndTheTotals() {
        ProgramDriver program = new ProgramDriver();
        BillDetailsActivity bill = PaySession.open(program, BillDetailsActivity.class);
        assertTrue(BackendServer.get().wasServed("GET", "/restservices/jwt-myaccount/appaccountsummary/v1/bans/itemized-balance"));

        ProgramDriver.waitUntil("the itemised bill", () -> ProgramDriver.visibleTexts(bill).contains("Capped Data"));
        List<String> texts = ProgramDriver.visibleTexts(bill);
        assertTrue(texts.toString(), texts.contains("Unlimited More"));
        assertTrue(texts.toString(), texts.contains("Capped Data"));
        assertTrue(texts.toString(), texts.contains("$55.00"));
        assertTrue(texts.toString(), texts.contains("$90.00"));
        ViewGroup lineTotal = (ViewGroup) ProgramDriver.findText(bill, "Line total").getParent();
        assertEquals("$55.00", ((TextView) lineTotal.getChildAt(1)).getText().toString());
    }
}
