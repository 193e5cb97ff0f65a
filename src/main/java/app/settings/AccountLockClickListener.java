/*
 * Opens the account lock screen from the settings page: on click it records a
 * settings_account_lock notice and starts AccountLockActivity with transition code 2, passing the
 * lock status captured at construction as the lockStatus extra.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.settings.SettingsActivity;
import com.cyvivik.acctmgt.feature.settings.account.lock.AccountLockActivity;

public final class AccountLockClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    /**
     * Fixed at construction; SimSwapLockCallback builds a new listener on each successful status
     * reply.
     */
    public final boolean lockStatus;

    public AccountLockClickListener(SettingsActivity settingsActivity, boolean lockStatus) {
        this.activity = settingsActivity;
        this.lockStatus = lockStatus;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        settingsActivity.showNotice("settings_account_lock");
        Intent intent = new Intent(settingsActivity.self, AccountLockActivity.class);
        intent.putExtra("lockStatus", this.lockStatus);
        settingsActivity.startActivityWithTransition(2, intent);
    }
}
