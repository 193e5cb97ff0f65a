package n7;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.login.LoginActivity;

/**
 * Click of a registration end screen's sign-in button (kind 1): the sign-in screen opens, the screens
 * of the finished flow above it closed.
 */
public final class SignInClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public SignInClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
