/*
 * Handles four clicks on the account information screen, chosen by index: 0 leaves the screen, 1
 * and 2 pick English or Spanish, and any other index starts a save. The save only switches the
 * view to a busy state and posts AccountInfoTask with index 2 after 900 ms. That task sends the
 * request, and LanguageUpdateCallback later reports the outcome.
 */
package app.accountinfo;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.settings.account.info.AccountInformationActivity;

public final class AccountInfoClickListener implements View.OnClickListener {
public final AccountInformationActivity activity;
public final int index;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                AccountInformationActivity activity = this.activity;
                // While isLoading is set the screen stays open and asks about unsaved changes;
                // only otherwise does it return RESULT_OK to its caller.
                if (activity.isLoading) {
                    activity.showUnsavedChangesDialog();
                    return;
                } else {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    return;
                }
            }
            case 1: {
                AccountInformationActivity activity = this.activity;
                // The other box is cleared before this one is checked. The presenter is also told
                // directly, because setChecked(true) on a box that is already checked fires no
                // change callback.
                activity.checkBox2.setChecked(false);
                activity.checkBox1.setChecked(true);
                activity.presenter.selectLanguage("English");
                return;
            }
            case 2: {
                AccountInformationActivity activity = this.activity;
                activity.checkBox1.setChecked(false);
                activity.checkBox2.setChecked(true);
                activity.presenter.selectLanguage("Spanish");
                return;
            }
            default: {
                AccountInformationActivity activity = this.activity;
                activity.submitContainer.requestFocus();
                if (!activity.actionButton.getText().toString().equalsIgnoreCase("Successful")) {
                    activity.successIcon.setVisibility(View.GONE);
                    activity.progressBar.setVisibility(View.VISIBLE);
                    // Disabling the container stops a second tap from queueing another save while
                    // this one is pending.
                    activity.submitContainer.setEnabled(false);
                    activity.submitContainer.setClickable(false);
                    activity.actionButton.setText(R.string.account_info_saving);
                    activity.actionButton.setTextColor(activity.self.getResources().getColor(R.color.disabled_grey));
                    activity.submitContainer.getBackground().setTint(activity.self.getResources().getColor(R.color.active_card_status_color));
                    // The Handler binds to the looper of the thread running onClick, so the task
                    // runs on that thread about 900 ms later.
                    new Handler().postDelayed(new AccountInfoTask(activity, 2), 900);
                    return;
                }
                return;
            }
        }
    }

    public AccountInfoClickListener(AccountInformationActivity accountInformationActivity, int index) {
        this.index = index;
        this.activity = accountInformationActivity;
    }
}
