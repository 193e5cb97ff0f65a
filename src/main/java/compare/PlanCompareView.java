package compare;

import app.auth.ActivityCallbacks;

/** The plan comparison screen as its presenter sees it. */
public interface PlanCompareView extends ActivityCallbacks {
}
