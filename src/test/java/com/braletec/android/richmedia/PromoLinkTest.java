package com.braletec.android.richmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.cyvivik.acctmgt.ProgramDriver;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * deeplink-promo-links: a push's promo_url opens in the browser (http/https only) and the app closes;
 * a link's path is logged as an analytics event.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON) // the Application starts at launch, after the backend stand-in is up
@Config(shadows = PromoLinkTest.LoggedEvents.class)
public class PromoLinkTest {

    /** Keeps the names of the analytics events the program logs. */
    @Implements(FirebaseAnalytics.class)
    public static class LoggedEvents {
        public static final List<String> names = new ArrayList<>();

        @Implementation
        protected void logEvent(String name, Bundle params) {
            names.add(name);
        }
    }

    @Before
    public void startBackend() {
        LoggedEvents.names.clear();
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    private static Intent pushTap(String promoUrl) {
        return ProgramDriver.launchIntent().putExtra("promo_url", promoUrl);
    }

    @Test
    public void webPromoOpensInTheBrowserAndTheAppCloses() {
        ProgramDriver program = new ProgramDriver();
        Activity first = program.start(pushTap("https://promo.example.com/holiday-deal"));
        program.follow(first);

        Intent browser = program.outsideIntents.get(0);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://promo.example.com/holiday-deal", browser.getDataString());
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertTrue(first.isFinishing());
    }

    @Test
    public void promoOfAnotherSchemeOpensNothingAndTheAppStillCloses() {
        ProgramDriver program = new ProgramDriver();
        Activity first = program.start(pushTap("intent://promo#Intent;scheme=https;end"));
        program.follow(first);

        assertTrue(program.outsideIntents.isEmpty());
        assertTrue(first.isFinishing());
    }

    @Test
    public void linkIsLoggedAsRedirectAndItsPath() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(BackendServer.BASE_URL + "quick-registration?ctn=4045550199"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        new ProgramDriver().launch(link);

        assertTrue(LoggedEvents.names.toString(), LoggedEvents.names.contains("redirect_quick-registration"));
    }
}
