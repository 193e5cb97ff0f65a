package simdetails;

import app.auth.ActivityCallbacks;

/** The SIM details screen as its presenter sees it. */
public interface SimDetailsView extends ActivityCallbacks {
}
