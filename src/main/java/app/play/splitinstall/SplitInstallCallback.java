/*
 * Binder interface that receives status changes and errors, each as an int code plus a Bundle of
 * details.
 */
package app.play.splitinstall;

import android.os.Bundle;
import android.os.IInterface;

public interface SplitInstallCallback extends IInterface {
    void onStatusChanged(int controllerId, Bundle data);

    void onError(int errorCode, Bundle data);
}
