package com.cyvivik.acctmgt.feature.settings.account.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.settings.SettingsEntry;
import com.cyvivik.acctmgt.feature.settings.account.lock.verify.AccountLockVerificationFragment;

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
 * settings-account-lock: the Settings account row opens the lock; turning it on locks SIM swap at
 * once; turning it off sends a passcode to the line, a wrong passcode is refused and the lock
 * stays, the passcode the line got removes it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AccountLockTest {
    private static final int[] DIGITS = {R.id.etv_num_1, R.id.etv_num_2, R.id.etv_num_3,
            R.id.etv_num_4, R.id.etv_num_5, R.id.etv_num_6};

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void locksAndUnlocksWithTheTextedPasscodeOnly() {
        AccountState state = BackendServer.get().state();
        ProgramDriver program = new ProgramDriver();
        Activity settings = SettingsEntry.openSettings(program);

        Activity lock = program.click(settings, settings.findViewById(R.id.settings_section_second_account_row));
        assertEquals(AccountLockActivity.class, lock.getClass());
        SwitchCompat lockSwitch = lock.findViewById(R.id.view_account_lock_switch);
        assertFalse(lockSwitch.isChecked());

        program.click(lock, lockSwitch);
        assertTrue(state.simSwapLocked);
        assertTrue(lockSwitch.isChecked());

        program.click(lock, lockSwitch);
        AlertDialog confirm = (AlertDialog) ProgramDriver.shownDialog();
        program.click(lock, confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(1, state.simSwapPasscodesSent.size());
        AccountLockVerificationFragment sheet = (AccountLockVerificationFragment)
                ((AppCompatActivity) lock).getSupportFragmentManager().findFragmentByTag("PlanDetailsFragment");
        assertTrue(sheet != null && sheet.isVisible());

        String texted = state.simSwapPasscode;
        String wrong = texted.equals("000000") ? "111111" : "000000";
        type(sheet.requireView(), wrong);
        assertTrue(BackendServer.get().wasServed("PUT", "/restservices/jwt-myaccount/appaccountsecurity/v1/simswap/lock"));
        assertTrue("still locked after a wrong passcode", state.simSwapLocked);
        assertEquals(View.VISIBLE, sheet.topAlert.getVisibility());
        assertTrue(sheet.isVisible());

        type(sheet.requireView(), texted);
        assertFalse(state.simSwapLocked);
        assertFalse(sheet.isAdded());
    }

    @Test
    public void theVerificationSheetOutlivesARotation() {
        AccountState state = BackendServer.get().state();
        ProgramDriver program = new ProgramDriver();
        Activity settings = SettingsEntry.openSettings(program);
        Activity lock = program.click(settings, settings.findViewById(R.id.settings_section_second_account_row));
        SwitchCompat lockSwitch = lock.findViewById(R.id.view_account_lock_switch);
        program.click(lock, lockSwitch);
        program.click(lock, lockSwitch);
        program.click(lock, ((AlertDialog) ProgramDriver.shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE));

        // the device turns with the sheet shown: it comes back for the same line and takes the passcode
        Activity turned = program.recreate(lock);
        AccountLockVerificationFragment sheet = (AccountLockVerificationFragment)
                ((AppCompatActivity) turned).getSupportFragmentManager().findFragmentByTag("PlanDetailsFragment");
        assertEquals(state.primaryLine().ctn, sheet.ctn);
        type(sheet.requireView(), state.simSwapPasscode);
        assertFalse(state.simSwapLocked);
    }

    private static void type(View sheet, String code) {
        for (int i = 0; i < DIGITS.length; i++) {
            ((EditText) sheet.findViewById(DIGITS[i])).setText(code.substring(i, i + 1));
        }
        ProgramDriver.settle();
    }
}
