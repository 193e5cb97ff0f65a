package app.splitinstall;

import com.att.halox.common.utils.NotificationParams;

/**
 * Holds one NotificationParams shared by all callers; it is null until assigned.
 */
public abstract class SplitHolder {
    public static NotificationParams sharedUtils;
}
