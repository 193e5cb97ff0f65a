package listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cyvivik.acctmgt.feature.settings.account.pin.AccountInfoPinCheckActivity;

/**
 * Text watchers of PIN fields; 6 is the account information PIN check's field: typing takes the
 * last PIN message away.
 */
public final class PinTextListener implements TextWatcher {
    public final AccountInfoPinCheckActivity activity;
    public final int action;

    public PinTextListener(AccountInfoPinCheckActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (action == 6) {
            activity.messageView.setVisibility(View.GONE);
        }
    }
}
