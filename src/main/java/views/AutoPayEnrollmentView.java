package views;

import app.auth.ActivityCallbacks;

/** The AutoPay enrollment offer as its presenter sees it (progress, messages, the terms modal). */
public interface AutoPayEnrollmentView extends ActivityCallbacks {
}
