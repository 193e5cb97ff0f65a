package com.cyvivik.acctmgt.feature.settings.line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.settings.SettingsEntry;
import com.cyvivik.acctmgt.feature.settings.robocall.RoboCallActivity;
import com.cyvivik.acctmgt.feature.settings.videopt.abr.VideoOptimizationABRActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;

import backend.AccountState;
import backend.BackendServer;

/**
 * settings-line, settings-video-optimization, settings-call-defense: a Settings line row opens that
 * line's settings (number, device, IMEI, video management and call defense from the stand-in), whose
 * rows turn video management and call defense on for that line.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LineSettingsTest {
    private static final String SECOND_LINE = "4045550177";

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    private Activity openSecondLine(ProgramDriver program) {
        Activity settings = SettingsEntry.openSettings(program);
        TextView row = ProgramDriver.findText(settings, "(404) 555-0177");
        return program.click(settings, (View) row.getParent());
    }

    @Test
    public void lineRowShowsTheLinesDeviceAndOptions() {
        ProgramDriver program = new ProgramDriver();
        Activity line = openSecondLine(program);
        assertEquals(LineSettingsHomeActivity.class, line.getClass());
        assertTrue(BackendServer.get().wasServed("POST", "/restservices/jwt-myaccount/robocalling/v1/subscribers/eligibility"));
        List<String> texts = ProgramDriver.visibleTexts(line);
        assertTrue(texts.toString(), texts.contains("(404) 555-0177"));
        assertTrue(texts.toString(), texts.contains("moto g play"));
        assertTrue(texts.toString(), texts.contains("35246-80135-79246"));
        assertEquals("Off", ((TextView) line.findViewById(R.id.abr_status_text)).getText().toString());
        assertEquals("Off", ((TextView) line.findViewById(R.id.account_number_text)).getText().toString());
    }

    @Test
    public void videoManagementTurnsOnForTheLine() {
        AccountState state = BackendServer.get().state();
        ProgramDriver program = new ProgramDriver();
        Activity line = openSecondLine(program);

        Activity video = program.click(line, line.findViewById(R.id.we_fit_imei_layout));
        assertEquals(VideoOptimizationABRActivity.class, video.getClass());
        CompoundButton abr = video.findViewById(R.id.abr_switch);
        assertFalse(abr.isChecked());
        program.click(video, abr);
        assertEquals("I", state.lineOptions(SECOND_LINE).abrStatus);
        assertEquals("O", state.lineOptions(state.primaryLine().ctn).abrStatus);
        assertTrue(abr.isChecked());

        program.click(video, video.findViewById(R.id.appbar_back_icon));
        assertTrue(video.isFinishing());
        assertEquals(line, program.back(video));
        assertEquals("On", ((TextView) line.findViewById(R.id.abr_status_text)).getText().toString());
    }

    @Test
    public void callDefenseTurnsOnForTheLine() {
        AccountState state = BackendServer.get().state();
        ProgramDriver program = new ProgramDriver();
        Activity line = openSecondLine(program);

        Activity callDefense = program.click(line, line.findViewById(R.id.account_layout));
        assertEquals(RoboCallActivity.class, callDefense.getClass());
        CompoundButton blocking = callDefense.findViewById(R.id.robo_call_switch);
        assertFalse(blocking.isChecked());
        program.click(callDefense, blocking);
        assertTrue(state.lineOptions(SECOND_LINE).callDefenseEnrolled);
        assertFalse(state.lineOptions(state.primaryLine().ctn).callDefenseEnrolled);
        assertEquals("On", ((TextView) callDefense.findViewById(R.id.robo_call_status)).getText().toString());
    }
}
