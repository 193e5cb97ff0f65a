package com.braletec.android.richmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.createaccount.create.password.CreatePasswordActivity;
import com.cyvivik.acctmgt.feature.createaccount.success.CreateAccountSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.AccountState;
import backend.BackendServer;

/** deeplink-quick-registration: the /quick-registration link opens account setup (after the EULA); its password makes the account. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON) // the Application starts at launch, after the backend stand-in is up
public class QuickRegistrationLinkTest {
    private static final String CREATE_PASSWORD = "com.cyvivik.acctmgt.feature.createaccount.create.password.CreatePasswordActivity";
    private static final String LOGIN = "com.cyvivik.acctmgt.feature.login.LoginActivity";

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** A tapped link, given to the screen whose intent filter takes it (null if none of the app's does). */
    private static Intent link(String path, String tempPasscode) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(BackendServer.BASE_URL + path.substring(1) + "?username=newpat&ctn=4045550123&temppasscode=" + tempPasscode))
                .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ResolveInfo target = ProgramDriver.application().getPackageManager().resolveActivity(intent, 0);
        return target == null ? null : intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
    }

    private static void assertAccountSetup(Intent setup, String tempPasscode) {
        assertEquals("newpat", setup.getStringExtra("userName"));
        assertEquals(tempPasscode, setup.getStringExtra("tempPasscode"));
        assertEquals("4045550123", setup.getStringExtra("phoneNumber"));
        assertEquals("registrationQrScan", setup.getStringExtra("registrationType"));
    }

    @Test
    public void newUserGetsAccountSetupOnceTheEulaIsAccepted() {
        assertNull("only the exact path is the app's", link("/quick-registration/more", "482913"));
        ProgramDriver program = new ProgramDriver();
        Activity eula = program.launch(link("/quick-registration", "482913"));
        assertEquals("com.cyvivik.acctmgt.feature.eula.EulaActivity", eula.getClass().getName());

        Activity setup = program.click(eula, eula.findViewById(R.id.eula_activity_agree_button));

        assertEquals(CREATE_PASSWORD, setup.getClass().getName());
        assertAccountSetup(program.lastSentFor(CREATE_PASSWORD), "482913");
        assertNull(program.lastSentFor(LOGIN));
    }

    @Test
    public void userWhoAcceptedTheEulaGetsAccountSetupAtOnceAndItsPasswordMakesTheAccount() {
        AccountState account = BackendServer.get().state();
        account.onlineAccountRegistered = false;
        String tempPasscode = account.issueCode("quickRegistration");
        ProgramDriver.startApplication();
        CricketApplication.component.sharedPreferencesRepositoryProvider.get().setEulaAcceptance();
        ProgramDriver program = new ProgramDriver();

        CreatePasswordActivity setup = (CreatePasswordActivity) program.launch(link("/quick-registration", tempPasscode));

        assertAccountSetup(program.lastSentFor(CREATE_PASSWORD), tempPasscode);
        assertNull(program.lastSentFor(LOGIN));
        setup.passwordFormCardView.getNewPassword().setText("Harbor#5821");
        setup.termsCheckBox.setChecked(true);
        assertEquals(CreateAccountSuccessActivity.class, program.click(setup, setup.submitButton).getClass());
        assertTrue(account.onlineAccountRegistered);
        assertEquals("newpat", account.username);
        assertEquals("Harbor#5821", account.password);
    }
}
