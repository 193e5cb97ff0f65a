package com.cyvivik.acctmgt.feature.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.feature.bill.details.BillDetailsActivity;
import com.cyvivik.acctmgt.feature.modal.DynamicBottomSheetModalFragment;
import com.cyvivik.acctmgt.feature.pay.PaySession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.File;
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
        ProgramDriver.installDeviceApps();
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
        assertTrue(texts.toString(), texts.contains("Bill Details"));
        assertTrue(texts.toString(), texts.contains("Your account credit will be applied to your next bill."));

        // the info icon by the totals opens the account credits sheet (no close icon: the phone's back closes it)
        program.click(bill, bill.findViewById(R.id.iv_bill_details_info));
        DynamicBottomSheetModalFragment modal = (DynamicBottomSheetModalFragment) bill.getSupportFragmentManager()
                .findFragmentByTag("DynamicBottomSheetModalFragment");
        ProgramDriver.waitUntil("the sheet's title", () -> "Account credits".equals(modal.titleView.getText().toString()));
        assertEquals(View.GONE, modal.closeIcon.getVisibility());
        ProgramDriver.shownDialog().onBackPressed();
        assertNull(ProgramDriver.shownDialog());

        // Share hands the drawn bill to the share chooser as a PNG
        program.click(bill, ((CricketLightToolbar) bill.findViewById(R.id.toolbar)).share);
        Intent chooser = program.outsideIntents.get(program.outsideIntents.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        File png = new File(new File(bill.getCacheDir(), "images"), image.getLastPathSegment());
        assertTrue(png.length() > 0);
    }
}
