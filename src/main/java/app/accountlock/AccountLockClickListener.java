/*
 * Handles taps on the account lock screen, with kind choosing the action. Kind 0 runs the
 * activity's default back handling. Any other value closes the screen with RESULT_OK using
 * transition 3.
 */
package app.accountlock;

import android.app.Activity;
import android.view.View;

import com.cyvivik.acctmgt.feature.settings.account.lock.AccountLockActivity;

public final class AccountLockClickListener implements View.OnClickListener {
    public final int kind;
    
    public final AccountLockActivity activity;

    public AccountLockClickListener(final AccountLockActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final AccountLockActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // Kind 0 returns here, so only the default branch sets a result.
                AccountLockActivity.performDefaultBack(activity);
                return;
            }
            default: {
                final int requestCode = AccountLockActivity.defaultValue;
                // Any other kind closes the screen with RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finishWithTransition(3);
                return;
            }
        }
    }
}
