package promotions;

import app.auth.ActivityCallbacks;

/**
 * The promotional notifications list as its presenter sees it.
 */
public interface PromotionalView extends ActivityCallbacks {
}
