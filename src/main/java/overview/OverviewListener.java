/*
 * Declares the callback contract for overview screens, adding page-change notification to
 * ActivityCallbacks.
 */
package overview;

import app.auth.ActivityCallbacks;

public interface OverviewListener extends ActivityCallbacks {
    void onPageChanged(int position);
}
