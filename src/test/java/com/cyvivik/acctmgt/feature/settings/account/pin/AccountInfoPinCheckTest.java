package com.cyvivik.acctmgt.feature.settings.account.pin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.textview.CustomEditableTextField;
import com.cyvivik.acctmgt.feature.settings.SettingsEntry;
import com.cyvivik.acctmgt.feature.settings.account.info.AccountInformationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/**
 * settings-account-info, the PIN check before account information (no route of the program reaches
 * it): a wrong PIN shows its message under the field, the account PIN opens account information.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AccountInfoPinCheckTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void accountPinOpensAccountInformation() {
        ProgramDriver program = new ProgramDriver();
        SettingsEntry.openSettings(program);
        Activity check = program.follow(program.start(new Intent(ProgramDriver.application(), AccountInfoPinCheckActivity.class)));
        CustomEditableTextField pin = check.findViewById(R.id.et_pin);
        TextView message = check.findViewById(R.id.tv_message);

        pin.getmEditText().setText("1357");
        assertEquals(check, program.click(check, check.findViewById(R.id.btn_authenticate)));
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("The PIN you entered is not correct.", message.getText().toString());

        pin.getmEditText().setText(BackendServer.get().state().accountPin);
        assertEquals(View.GONE, message.getVisibility());
        Activity info = program.click(check, check.findViewById(R.id.btn_authenticate));
        assertEquals(AccountInformationActivity.class, info.getClass());
    }
}
