/*
 * Keeps the English and Spanish check boxes mutually exclusive and passes the newly checked
 * language to the presenter. Index 0 serves the English box and any other index serves the Spanish
 * box.
 */
package app.accountinfo;

import android.widget.CompoundButton;

import com.cyvivik.acctmgt.feature.settings.account.info.AccountInformationActivity;

public final class AccountInfoCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
public final AccountInformationActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.index) {
            case 0: {
                AccountInformationActivity activity = this.activity;
                activity.checkBox1.setContentDescription("Check box, English. Double tap to toggle.");
                // Only a box that has just been checked clears its partner and selects a language.
                // If the partner carries one of these listeners, its callback sees isChecked false
                // and stops after resetting its description, so the two boxes never ping-pong.
                if (isChecked) {
                    activity.checkBox2.setChecked(false);
                    activity.presenter.selectLanguage("English");
                    return;
                }
                return;
            }
            default: {
                AccountInformationActivity activity = this.activity;
                activity.checkBox2.setContentDescription("Check box, Spanish. Double tap to toggle.");
                if (isChecked) {
                    activity.checkBox1.setChecked(false);
                    activity.presenter.selectLanguage("Spanish");
                    return;
                }
                return;
            }
        }
    }

    public AccountInfoCheckedListener(AccountInformationActivity accountInformationActivity, int index) {
        this.index = index;
        this.activity = accountInformationActivity;
    }
}
