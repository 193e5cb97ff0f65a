package D5;

import app.auth.ActivityCallbacks;

/** The SIM choice screen as its presenter sees it. */
public interface SimContract extends ActivityCallbacks {
}
