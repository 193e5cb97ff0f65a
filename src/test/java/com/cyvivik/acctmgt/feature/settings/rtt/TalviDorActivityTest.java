package com.cyvivik.acctmgt.feature.settings.rtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * settings-rtt (no route of the program reaches it): started with the number its code reads, the
 * screen shows it formatted and closes with an OK result.
 */
@RunWith(RobolectricTestRunner.class)
public class TalviDorActivityTest {

    @Test
    public void showsTheNumberAndClosesWithOk() {
        ProgramDriver program = new ProgramDriver();
        Intent intent = new Intent(ProgramDriver.application(), TalviDorActivity.class)
                .putExtra("phoneNumber", "4045550177");
        Activity rtt = program.start(intent);
        assertTrue(ProgramDriver.visibleTexts(rtt).contains("(404) 555-0177"));

        program.click(rtt, rtt.findViewById(R.id.appbar_close_text));
        assertTrue(rtt.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(rtt).getResultCode());
    }
}
