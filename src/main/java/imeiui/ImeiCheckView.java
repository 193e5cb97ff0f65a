package imeiui;

import app.auth.ActivityCallbacks;

/** The IMEI check screen as its presenter sees it. */
public interface ImeiCheckView extends ActivityCallbacks {
    void showErrorPage(String error);
}
