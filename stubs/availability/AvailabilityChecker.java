/* A stand-in for Play services' GoogleApiManager internals (play-services-base keeps them internal), written from the callers (app/tasks/TaskRunnable cases 7 to 9). */
package availability;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import apimanager.LifecycleFragment;
import apimanager.ResolutionHelper;

import com.google.android.gms.common.GoogleApiAvailability;

/** Play services availability: the error resolution intent and the error dialogs, on the public GoogleApiAvailability. */
public class AvailabilityChecker {
    public Intent getErrorResolutionIntent(Context context, String trackingId, int errorCode) {
        return GoogleApiAvailability.getInstance().getErrorResolutionIntent(context, errorCode, trackingId);
    }

    public void showErrorDialog(Activity activity, LifecycleFragment fragment, int errorCode, ResolutionHelper listener) {
        GoogleApiAvailability.getInstance().showErrorDialogFragment(activity, errorCode, 2, listener);
    }

    public static void showDialogFragment(Activity activity, AlertDialog dialog, String tag, ResolutionHelper listener) {
        dialog.setOnCancelListener(listener);
        dialog.show();
    }
}
