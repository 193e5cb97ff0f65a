/*
 * Focus listener shared by two fields of a user confirmation card, with mode choosing the field.
 * When a field gains focus, its hint is set from string resources; losing focus leaves the view
 * unchanged.
 */
package app.forgot.confirm;

import android.view.View;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.forgot.password.confirm.view.ConfirmUserFormCardView;

public final class ConfirmUserFormFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final ConfirmUserFormCardView view;

    public ConfirmUserFormFocusListener(ConfirmUserFormCardView confirmUserFormCardView, int mode) {
        this.mode = mode;
        this.view = confirmUserFormCardView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ConfirmUserFormCardView confirmUserFormCardView = this.view;
        // Mode 0 serves the phone number field and also sets its accessibility description; every
        // other mode serves the username field, whose hint comes from ban_or_username_hint.
        switch (this.mode) {
            case 0:
                if (hasFocus) {
                    confirmUserFormCardView.phoneNumber.setHint(confirmUserFormCardView.activity.getString(R.string.phone_number_hint));
                    confirmUserFormCardView.phoneNumber.setContentDescription("Northwind phone number");
                    return;
                }
                int i = ConfirmUserFormCardView.DEFAULT_ZERO;
                confirmUserFormCardView.getClass();
                return;
            default:
                if (hasFocus) {
                    confirmUserFormCardView.username.setHint(confirmUserFormCardView.activity.getString(R.string.ban_or_username_hint));
                    return;
                }
                int j = ConfirmUserFormCardView.DEFAULT_ZERO;
                confirmUserFormCardView.getClass();
                return;
        }
    }
}
