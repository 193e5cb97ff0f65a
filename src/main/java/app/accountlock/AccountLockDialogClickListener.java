/*
 * Handles the two buttons of the dialog for removing the account lock, with kind choosing the
 * button: 0 is continue and any other value is cancel. Continue logs an event, shows progress and
 * asks the account security API to send a passcode for the selected line. It hands the reply to
 * SimSwapPasscodeCallback, which hides the progress on every outcome. Cancel logs an event, sets
 * the lock switch back to on and sends no request.
 */
package app.accountlock;

import android.content.DialogInterface;

import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat;
import com.cyvivik.acctmgt.data.network.appaccountsecurity.model.property.AppAccountSecuritySimSwapLockRequest;
import com.cyvivik.acctmgt.feature.settings.account.lock.AccountLockActivity;

public final class AccountLockDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    
    public final AccountLockActivity activity;

    public AccountLockDialogClickListener(final AccountLockActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final AccountLockActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                final int requestCode = AccountLockActivity.defaultValue;
                activity.logScreenEvent(null, "account_lock_remove_continue", "Account Lock Screen");
                final AccountLockPresenter presenter = activity.presenter;
                final String selectedCtn = presenter.tempDataRepository.getSelectedCtn();
                presenter.activity.showProgress();
                // The selected line number is passed through CtnFormat.toTenDigits before it goes
                // into the request body, and the token header comes from shared preferences. The
                // call is asynchronous, so this method returns before any reply arrives.
                presenter.appAccountSecurityService.getApi().accountSecuritySendPasscode("CLIENT_APP_ID", presenter.sharedPreferencesRepository.getHaloToken(), new AppAccountSecuritySimSwapLockRequest(CtnFormat.toTenDigits(selectedCtn))).enqueue(new SimSwapPasscodeCallback(presenter));
                return;
            }
            default: {
                final int requestCode = AccountLockActivity.defaultValue;
                activity.logScreenEvent(null, "account_lock_remove_cancel", "Account Lock Screen");
                // Cancelling leaves the lock in place, so the switch shows on again.
                activity.accountLockView.setAccountLockSwitchStatus(true);
                activity.presenter.getClass();
                return;
            }
        }
    }
}
