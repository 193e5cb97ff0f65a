package com.cyvivik.acctmgt.feature.pay.alternative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.pay.PaySession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;

import backend.BackendServer;

/**
 * pay-wallet-confirm: the confirmation of a wallet payment shows the amount, the card's last
 * digits and the AutoPay state from the intent; back does not return into the payment flow but
 * restarts the task at Home's first tab. It starts with the extras its code reads.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WalletConfirmationTest {

    @Before
    public void startBackend() {
        BackendServer.start();
        PaySession.signedIn();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theConfirmationShowsThePaymentAndBackGoesHome() {
        Intent intent = new Intent(ProgramDriver.application(), GarmeDexConfirmationActivity.class);
        intent.putExtra("paymentAmount", "42.5");
        intent.putExtra("paymentNumber", "PMT7310");
        intent.putExtra("samsungPay", false);
        intent.putExtra("last4", "1111");
        intent.putExtra("name", "Pat Customer");
        intent.putExtra("enroll", true);
        GarmeDexConfirmationActivity screen = (GarmeDexConfirmationActivity) new ProgramDriver().start(intent);

        List<String> texts = ProgramDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("$42.50"));
        assertTrue(texts.toString(), texts.contains("PMT7310"));
        assertTrue(texts.toString(), texts.contains("\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 1111"));
        assertTrue(texts.toString(), texts.contains("Auto Pay: ON"));
        assertEquals("Google Pay", screen.imgGarmeDex.getContentDescription());

        screen.onBackPressed();
        Intent home = shadowOf(ProgramDriver.application()).getNextStartedActivity();
        assertEquals(HomeActivityNew.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra("fragmentSelectionKey", -1));
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPayPalPaymentShowsPayPalAndTheCardDigitsItsCallerSends() {
        // the extras PayPalPaymentCallback sends from the PayPal answer
        Intent intent = new Intent(ProgramDriver.application(), GarmeDexConfirmationActivity.class);
        intent.putExtra("name", "Pat Customer");
        intent.putExtra("paymentNumber", "PMT7311");
        intent.putExtra("paymentAmount", "20.0");
        intent.putExtra("last4", "4321");
        intent.putExtra("alternativePaymentMethod", "PayPal");
        GarmeDexConfirmationActivity screen = (GarmeDexConfirmationActivity) new ProgramDriver().start(intent);

        assertTrue(ProgramDriver.visibleTexts(screen).contains("\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 4321"));
        assertEquals("PayPal", screen.imgGarmeDex.getContentDescription());
    }
}
