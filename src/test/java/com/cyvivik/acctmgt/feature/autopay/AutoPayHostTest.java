package com.cyvivik.acctmgt.feature.autopay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.textview.CustomEditableTextField;
import com.cyvivik.acctmgt.feature.autopay.activities.AutoPayActivity;
import com.cyvivik.acctmgt.feature.autopay.activities.AutoPayEnrollmentActivity;
import com.cyvivik.acctmgt.feature.autopay.fragments.AutoPayPinFragment;
import com.cyvivik.acctmgt.feature.autopay.fragments.AutoPayTermsandConditionsFragment;
import com.cyvivik.acctmgt.feature.autopay.fragments.AutopayExistFragment;
import com.cyvivik.acctmgt.feature.autopay.fragments.AutopayOffFragment;
import com.cyvivik.acctmgt.feature.autopay.fragments.AutopayOnFragment;
import com.cyvivik.acctmgt.feature.autopay.payment.AutopayCreditcardInfoActivity;
import com.cyvivik.acctmgt.feature.pay.PaySession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.AccountState;
import backend.BackendServer;

/**
 * autopay-host-fragments (no launcher: the host is started with the intent its code reads):
 * AutoPay off, its switch, the account PIN, the credit card type, the card entry (the expiry fills
 * its MM/YY template; a number failing the Luhn check is refused), the terms accepted -> the
 * stand-in has AutoPay and the host shows AutoPay on (its card asks for the PIN before a new
 * card); its switch turned off and confirmed deletes it again. The enrollment offer started with
 * request code 353 speaks of Samsung Pay.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AutoPayHostTest {
    private static final String AUTOPAY = "/selfservice/rest/payment/auto/";

    @Before
    public void startBackend() {
        BackendServer.start();
        PaySession.signedIn();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    private static Fragment step(AutoPayActivity host) {
        NavHostFragment navHost = (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void type(CustomEditableTextField field, String text) {
        field.getmEditText().setText(text);
        ProgramDriver.settle();
    }

    @Test
    public void enrollingThroughTheHostTurnsAutoPayOnAndItsSwitchTurnsItOff() {
        AccountState account = BackendServer.get().state();
        ProgramDriver program = new ProgramDriver();
        AutoPayActivity host = (AutoPayActivity) program.start(
                new Intent(ProgramDriver.application(), AutoPayActivity.class).putExtra("previousScreen", "Settings"));
        assertTrue(BackendServer.get().wasServed("POST", AUTOPAY + "details/"));
        AutopayOffFragment off = (AutopayOffFragment) step(host);

        program.click(host, off.binding.offToggle);
        AutoPayPinFragment pin = (AutoPayPinFragment) step(host);
        type(pin.editTextSecurityPin, "1357");
        program.click(host, pin.buttonNext);
        assertEquals(View.VISIBLE, ((TextView) host.binding.errorMessage).getVisibility());
        assertTrue(step(host) instanceof AutoPayPinFragment);
        type(pin.editTextSecurityPin, "2468");
        program.click(host, pin.buttonNext);

        AutopayOnFragment types = (AutopayOnFragment) step(host);
        program.click(host, types.binding.paymentTypeRecycler.getChildAt(0));
        program.click(host, types.binding.continueButton);

        AutopayCreditcardInfoActivity card = (AutopayCreditcardInfoActivity) step(host);
        type(card.nameOnCardField, "Pat Customer");
        type(card.cardNumberField, "4111111111111112");
        assertEquals("4111 1111 1111 1112", card.cardNumberField.getEditText());
        type(card.expirationDateField, "1");
        assertEquals("1M/YY", card.expirationDateField.getEditText());
        type(card.expirationDateField, "1230");
        assertEquals("12/30", card.expirationDateField.getEditText());
        type(card.cvvField, "123");
        type(card.zipField, "30301");
        program.click(host, card.submitButton);
        assertEquals(View.VISIBLE, card.errorContainer.getVisibility());
        assertTrue(step(host) instanceof AutopayCreditcardInfoActivity);

        type(card.cardNumberField, "4111111111111111");
        program.click(host, card.submitButton);
        AutoPayTermsandConditionsFragment terms = (AutoPayTermsandConditionsFragment) step(host);
        assertFalse(account.autoPayEnabled);

        program.click(host, terms.acceptButton);
        assertTrue(BackendServer.get().wasServed("POST", AUTOPAY + "create/"));
        assertTrue(account.autoPayEnabled);
        assertEquals("1111", account.autoPayCardLast4);
        AutopayExistFragment on = (AutopayExistFragment) step(host);
        // the payment card asks for the PIN before a new card; back returns to AutoPay on
        program.click(host, on.binding.paymentCard);
        assertTrue(step(host) instanceof AutoPayPinFragment);
        host.onBackPressed();
        program.follow(host);
        on = (AutopayExistFragment) step(host);

        program.click(host, on.binding.statusToggle);
        program.click(host, ((AlertDialog) ProgramDriver.shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        program.follow(host);
        assertTrue(BackendServer.get().wasServed("POST", AUTOPAY + "delete/"));
        assertFalse(account.autoPayEnabled);
        assertTrue(step(host) instanceof AutopayOffFragment);
    }

    @Test
    public void requestCode353OffersSamsungPay() {
        ProgramDriver program = new ProgramDriver();
        Intent intent = new Intent(ProgramDriver.application(), AutoPayEnrollmentActivity.class).putExtra("requestCode", 353);
        AutoPayEnrollmentActivity samsung = (AutoPayEnrollmentActivity) program.start(intent);
        assertEquals("Do you  want to enroll in Auto Pay using Samsung Pay?", ((TextView) samsung.binding.titleTextView).getText().toString());

        Activity plain = program.start(new Intent(ProgramDriver.application(), AutoPayEnrollmentActivity.class).putExtra("requestCode", 352));
        assertEquals(plain.getString(R.string.autopay_enroll_title_autopayhost), ((TextView) ((AutoPayEnrollmentActivity) plain).binding.titleTextView).getText().toString());
    }
}
