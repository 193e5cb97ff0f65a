package plans;

import app.auth.ActivityCallbacks;

/** The legacy shop's plan list as its presenter sees it. */
public interface PlanListView extends ActivityCallbacks {
    void messageUser(String message);
}
