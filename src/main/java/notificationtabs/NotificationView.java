package notificationtabs;

import app.auth.ActivityCallbacks;

/**
 * The notification centre screen as its presenter sees it.
 */
public interface NotificationView extends ActivityCallbacks {
}
