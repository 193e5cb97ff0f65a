package com.cyvivik.acctmgt.feature.settings.account.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.settings.SettingsActivity;
import com.cyvivik.acctmgt.feature.settings.SettingsEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/**
 * settings-account-info: the Settings profile row opens account information; picking Spanish and
 * saving stores the language, and Settings shows it when it comes back.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AccountInformationTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void savesThePreferredLanguage() {
        ProgramDriver program = new ProgramDriver();
        Activity settings = SettingsEntry.openSettings(program);

        Activity info = program.click(settings, settings.findViewById(R.id.profile_section));
        assertEquals(AccountInformationActivity.class, info.getClass());
        program.click(info, info.findViewById(R.id.row_2));
        program.click(info, info.findViewById(R.id.buttonContainer));
        ProgramDriver.waitUntil("the language save", () -> BackendServer.get().wasServed("POST",
                "/restservices/jwt-myaccount/accountCommunicationPreferences/v1/customers/language-preference"));
        assertEquals("Spanish", BackendServer.get().state().preferredLanguage);

        ProgramDriver.waitUntil("the screen closing after the save", info::isFinishing);
        Activity back = program.back(info);
        assertEquals(SettingsActivity.class, back.getClass());
        assertTrue(ProgramDriver.visibleTexts(back).contains("Spanish"));
    }

    @Test
    public void switchingFromEnglishToSpanishCanBeSaved() {
        // an account with no language on file: the picks alone decide the save button
        BackendServer.get().state().preferredLanguage = null;
        ProgramDriver program = new ProgramDriver();
        Activity settings = SettingsEntry.openSettings(program);

        Activity info = program.click(settings, settings.findViewById(R.id.profile_section));
        program.click(info, info.findViewById(R.id.row_1));
        program.click(info, info.findViewById(R.id.row_2));
        program.click(info, info.findViewById(R.id.buttonContainer));
        ProgramDriver.waitUntil("the language save", () -> BackendServer.get().wasServed("POST",
                "/restservices/jwt-myaccount/accountCommunicationPreferences/v1/customers/language-preference"));
        assertEquals("Spanish", BackendServer.get().state().preferredLanguage);
    }

    @Test
    public void afterAFailedSaveBackStillAsksAboutTheUnsavedPick() {
        ProgramDriver program = new ProgramDriver();
        Activity settings = SettingsEntry.openSettings(program);

        Activity info = program.click(settings, settings.findViewById(R.id.profile_section));
        program.click(info, info.findViewById(R.id.row_2));
        // the connection is lost before the save goes out
        BackendServer.stop();
        program.click(info, info.findViewById(R.id.buttonContainer));
        ProgramDriver.waitUntil("the failed save", () -> ProgramDriver.visibleTexts(info).contains("Try Again"));

        info.onBackPressed();
        ProgramDriver.settle();
        assertFalse(info.isFinishing());
        assertTrue(ProgramDriver.visibleTexts(info).toString(), ProgramDriver.visibleTexts(info)
                .contains("Any unsaved changes will be lost. Do you want to continue?"));
    }
}
