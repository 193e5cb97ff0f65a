package com.cyvivik.acctmgt.feature.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.app.AlertDialog;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.di.CricketApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/**
 * settings-web-handoff: change password asks first and then opens the web page signed with the
 * session's access token; delete account hands its signed page to the browser at once.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SettingsWebHandoffTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** The device has a web browser, which opens http and https addresses. */
    private static void deviceHasABrowser() throws Exception {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.BrowserActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(ProgramDriver.application().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(ProgramDriver.application().getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    @Test
    public void changePasswordAsksFirstAndDeleteAccountOpensTheBrowser() throws Exception {
        ProgramDriver program = new ProgramDriver();
        Activity settings = SettingsEntry.openSettings(program);
        deviceHasABrowser();
        String accessToken = CricketApplication.component.tempDataRepositoryProvider.get().getAccessToken();

        program.click(settings, settings.findViewById(R.id.settings_section_third_apps_row));
        assertTrue("nothing opens before the answer", program.outsideIntents.isEmpty());
        AlertDialog ask = (AlertDialog) ProgramDriver.shownDialog();
        assertEquals("Change Password", ProgramDriver.findText(settings, "Change Password").getText().toString());
        program.click(settings, ask.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent changePassword = program.outsideIntents.get(program.outsideIntents.size() - 1);
        assertEquals(Intent.ACTION_VIEW, changePassword.getAction());
        assertTrue(changePassword.getDataString(), changePassword.getDataString().startsWith(
                settings.getString(R.string.web_base_url) + "eblogin?access_token=" + accessToken + "&"));
        assertTrue(changePassword.getDataString(), changePassword.getDataString().contains("mtrx-changepassword.html"));

        program.click(settings, settings.findViewById(R.id.settings_delete_request_row_element));
        Intent deleteAccount = program.outsideIntents.get(program.outsideIntents.size() - 1);
        assertEquals(Intent.ACTION_VIEW, deleteAccount.getAction());
        assertTrue(deleteAccount.getDataString(), deleteAccount.getDataString().startsWith(
                settings.getString(R.string.web_base_url) + "eblogin?access_token=" + accessToken + "&"));
        assertTrue(deleteAccount.getDataString(), deleteAccount.getDataString().contains("mtrx-accountsettings.html"));
    }
}
