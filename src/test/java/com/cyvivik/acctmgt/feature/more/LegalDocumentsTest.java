package com.cyvivik.acctmgt.feature.more;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.more.legal.LegalDocumentsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/**
 * legal-docs: the legal screen (the More screen's last row) opens the terms in the browser and the
 * third-party notices in the app.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON) // the Application starts after the backend stand-in is up
public class LegalDocumentsTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theRowsOpenTheTermsAndTheNotices() {
        ProgramDriver program = new ProgramDriver();
        Activity legal = program.start(new Intent(ProgramDriver.startApplication(), LegalDocumentsActivity.class));

        program.click(legal, legal.findViewById(R.id.list_row_1));
        Intent terms = program.outsideIntents.get(program.outsideIntents.size() - 1);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://www.carrier.example/legal-info/auto-pay-authorization-terms.html", terms.getDataString());

        Activity notices = program.click(legal, legal.findViewById(R.id.list_row_3));
        assertEquals("com.cyvivik.acctmgt.feature.more.legal.thirdparty.ThirdPartyNoticesActivity", notices.getClass().getName());
    }
}
