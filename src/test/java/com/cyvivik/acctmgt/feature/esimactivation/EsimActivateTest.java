package com.cyvivik.acctmgt.feature.esimactivation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.telephony.euicc.EuiccManager;
import android.view.View;
import android.view.ViewGroup;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.design.button.CricketLoadingButton;
import com.cyvivik.acctmgt.feature.login.LoginActivity;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.settings.email.verification.ComposeSemantics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;

import backend.BackendServer;

/**
 * esim-activate: with the eSIM card on the sign-in screen (flag display_activate_esim_android), a
 * device with an enabled eUICC opens the activation screen; an order number and its line's phone
 * number bring the order's activation code from the backend and the download step, and with the
 * phone-state permission allowed, the install screen. The form
 * takes only a full order number (16 digits) and phone number (10), the backend refuses an order
 * it does not know, and a device without an eUICC gets the incompatibility dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class EsimActivateTest {
    private static final String ORDER = "2026120100000417";
    private static final String ORDER_LINE = "4045550177";

    @Before
    public void startBackend() {
        BackendServer.start();
        BackendServer.get().remoteConfig().put("display_activate_esim_android", "true");
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    private static void deviceWithEuicc() {
        shadowOf(ProgramDriver.application().getPackageManager()).setSystemFeature("android.hardware.telephony.euicc", true);
        shadowOf(ProgramDriver.application().getSystemService(EuiccManager.class)).setIsEnabled(true);
    }

    private static Activity openActivation(ProgramDriver program) {
        LoginActivity login = SignIn.openForm(program);
        ComposeSemantics.click(login, "Activate eSIM");
        Activity esim = program.follow(login);
        assertTrue(esim.getClass().getName(), esim instanceof ActivateEsimActivity);
        return esim;
    }

    private static CricketLoadingButton activateButton(Activity activity) {
        CricketLoadingButton button = find(activity.getWindow().getDecorView());
        if (button == null) {
            throw new AssertionError("no activate button: " + ComposeSemantics.texts(activity));
        }
        return button;
    }

    private static CricketLoadingButton find(View view) {
        if (view instanceof CricketLoadingButton) {
            return (CricketLoadingButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CricketLoadingButton found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anOrderNumberAndItsLineBringTheActivationCode() {
        deviceWithEuicc();
        ProgramDriver program = new ProgramDriver();
        Activity esim = openActivation(program);

        ComposeSemantics.type(esim, 0, ORDER);
        ComposeSemantics.type(esim, 1, ORDER_LINE);
        program.click(esim, activateButton(esim));

        ProgramDriver.waitUntil("the download step", () -> ComposeSemantics.texts(esim).contains("Get ready to download your eSIM"));
        assertEquals(List.of(ORDER), BackendServer.get().state().shop.activationCodesIssued);

        shadowOf(ProgramDriver.application()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ComposeSemantics.click(esim, "Scan QR code");
        ProgramDriver.waitUntil("the install screen", () -> ComposeSemantics.texts(esim).contains("Installing your eSIM…"));
    }

    @Test
    public void shortNumbersAnUnknownOrderAndADeviceWithoutEuiccAreRefused() {
        ProgramDriver program = new ProgramDriver();
        LoginActivity login = SignIn.openForm(program);
        ComposeSemantics.click(login, "Activate eSIM");
        program.follow(login);
        assertFalse("no eUICC: no activation screen", program.sentClassNames().contains(ActivateEsimActivity.class.getName()));

        deviceWithEuicc();
        Activity esim = openActivation(program);
        ComposeSemantics.type(esim, 0, ORDER.substring(1));
        ComposeSemantics.type(esim, 1, ORDER_LINE);
        assertFalse("15 digits are no order number", activateButton(esim).isEnabled());
        ComposeSemantics.type(esim, 0, ORDER);
        ComposeSemantics.type(esim, 1, ORDER_LINE.substring(1));
        assertFalse("9 digits are no phone number", activateButton(esim).isEnabled());

        ComposeSemantics.type(esim, 0, "2026120100000999");
        ComposeSemantics.type(esim, 1, ORDER_LINE);
        program.click(esim, activateButton(esim));

        ProgramDriver.waitUntil("the error", () -> ProgramDriver.shownDialog() != null && ComposeSemantics.texts(
                ProgramDriver.shownDialog().getWindow().getDecorView()).stream().anyMatch(t -> t.contains("(ONL-NAI-100)")));
        assertTrue(BackendServer.get().state().shop.activationCodesIssued.isEmpty());
    }
}
