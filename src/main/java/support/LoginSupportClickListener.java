package support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvivik.acctmgt.feature.login.support.LoginSupportActivity;

/**
 * Clicks of the sign-in help screen. 0: back arrow (closes the screen with RESULT_OK), 1: the
 * contact line (opens the dialer on the support number), 2: the app/device info card (its text,
 * app version and device name, is read out).
 */
public final class LoginSupportClickListener implements View.OnClickListener {
    public final LoginSupportActivity activity;
    public final int kind;

    public LoginSupportClickListener(LoginSupportActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.setResult(Activity.RESULT_OK);
                activity.finishWithTransition(3);
                return;
            case 1:
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:18005550100")));
                return;
            default:
                view.announceForAccessibility(view.getContentDescription());
        }
    }
}
