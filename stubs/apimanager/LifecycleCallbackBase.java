/* A stand-in for Play services' GoogleApiManager internals (play-services-base keeps them internal), written from the callers (app/tasks/TaskRunnable cases 7 to 9). */
package apimanager;

import android.app.Activity;

/** A callback attached to an activity through a lifecycle fragment. */
public class LifecycleCallbackBase {
    public final Object fragment;
    private final Activity activity;

    public LifecycleCallbackBase(Object fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
