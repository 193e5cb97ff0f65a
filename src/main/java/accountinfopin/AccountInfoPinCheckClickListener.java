package accountinfopin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.settings.account.info.AccountInformationActivity;
import com.cyvivik.acctmgt.feature.settings.account.pin.AccountInfoPinCheckActivity;

/**
 * Clicks of the account information PIN check: 0 the toolbar's close button leaves with an OK
 * result, 1 authenticate checks the PIN and opens account information (a refused PIN shows its
 * message under the field).
 */
public final class AccountInfoPinCheckClickListener implements View.OnClickListener {
    public final AccountInfoPinCheckActivity activity;
    public final int action;

    public AccountInfoPinCheckClickListener(AccountInfoPinCheckActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            activity.onBackPressed();
            return;
        }
        activity.hideKeyboard();
        activity.presenter.verifyPin(activity.pinField.getEditText(),
                () -> activity.startActivityWithTransition(2, new Intent(activity, AccountInformationActivity.class)));
    }
}
