package com.cyvivik.acctmgt.feature.login.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TableLayout;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.login.LoginActivity;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.login.support.privacyTerms.LoginPrivacyTermsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/** login-privacy-terms: the sign-in screen's privacy link lists the CMS's links; a row opens its page. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class LoginPrivacyTermsTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void linksComeFromTheCmsAndOpenTheirPage() {
        ProgramDriver program = new ProgramDriver();
        ProgramDriver.installDeviceApps();
        LoginActivity login = SignIn.openForm(program);

        Activity terms = program.click(login, login.findViewById(R.id.tv_privacy_policy));
        assertEquals(LoginPrivacyTermsActivity.class, terms.getClass());
        TableLayout table = terms.findViewById(R.id.link_button_table);
        assertEquals(BackendServer.get().content().privacyAndTermsLinks.size(), table.getChildCount());
        assertNotNull(ProgramDriver.findText(terms, "Terms of Service"));

        View row = table.getChildAt(1);
        program.outsideIntents.clear();
        program.click(terms, row);
        Intent page = program.outsideIntents.stream()
                .filter(intent -> Intent.ACTION_VIEW.equals(intent.getAction())).findFirst().orElse(null);
        assertNotNull(page);
        assertEquals("https://www.carrier.example/terms", page.getDataString());

        program.click(terms, terms.findViewById(R.id.login_privacy_terms_close));
        assertEquals(login, program.back(terms));
    }
}
