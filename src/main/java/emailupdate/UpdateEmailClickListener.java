package emailupdate;

import android.view.View;

import com.cyvivik.acctmgt.feature.settings.email.UpdateEmailActivity;

/** Clicks of the update email screen: 0 the back arrow leaves it, 1 the update button sends the address typed. */
public final class UpdateEmailClickListener implements View.OnClickListener {
    public final UpdateEmailActivity activity;
    public final int action;

    public UpdateEmailClickListener(UpdateEmailActivity activity, int action) {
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
        activity.presenter.updateEmail(activity.emailInputField.getText().toString());
    }
}
