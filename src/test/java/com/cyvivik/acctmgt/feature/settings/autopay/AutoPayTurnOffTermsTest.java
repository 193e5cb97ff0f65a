package com.cyvivik.acctmgt.feature.settings.autopay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.feature.settings.autopay.turnOff.terms.AutoPayTurnOffTermsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * autopay-settings-legacy, the turn-off terms: the terms are shown from their HTML (markup not
 * shown as text) and back reports RESULT_OK to the screen that opened them. No route of the main
 * version starts this screen: it starts with a plain intent, as its code reads none.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AutoPayTurnOffTermsTest {

    @Test
    public void theTermsAreShownAndBackReportsOk() {
        ProgramDriver.startApplication();
        AutoPayTurnOffTermsActivity terms = (AutoPayTurnOffTermsActivity) new ProgramDriver().start(
                new Intent(ProgramDriver.application(), AutoPayTurnOffTermsActivity.class));
        String text = terms.termsText.getText().toString();
        assertTrue(text, text.startsWith("Turning off AutoPay"));
        assertTrue(text, !text.contains("<b>"));

        terms.onBackPressed();
        assertTrue(terms.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(terms).getResultCode());
    }
}
