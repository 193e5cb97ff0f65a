/* A stand-in for Play services' GoogleApiManager internals (play-services-base keeps them internal), written from the callers (app/tasks/TaskRunnable cases 7 to 9). */
package apimanager;

import android.content.Intent;

/** The fragment that keeps a lifecycle callback attached to its activity. */
public interface LifecycleFragment {
    void startActivityForResult(Intent intent, int requestCode);
}
