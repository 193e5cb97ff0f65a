package views;

import app.auth.ActivityCallbacks;

/** The AutoPay host activity as its presenter sees it (progress, messages). */
public interface AutoPayView extends ActivityCallbacks {
}
