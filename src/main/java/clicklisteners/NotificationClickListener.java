package clicklisteners;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.cyvivik.acctmgt.feature.notification.NotificationActivity;

/**
 * Click listener; kind 24 is the notification centre's settings action, which opens the system's
 * notification settings for this app.
 */
public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationActivity activity;
    public final int kind;

    public NotificationClickListener(NotificationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent settings = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        settings.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(settings);
    }
}
