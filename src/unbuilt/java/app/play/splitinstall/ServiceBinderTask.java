/*
 * Runs when the split install service binder arrives and finishes connecting the owning client. It
 * turns the binder into a service object, stores it on the client and registers the client's death
 * recipient. It then clears the binding-in-progress flag, runs every request queued while binding
 * and drops them.
 */
package app.play.splitinstall;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.firebase.sessions.W_2;

public final class ServiceBinderTask extends UnavailableCallback {
    public final W_2 connection;
    public final IBinder binder;

    public ServiceBinderTask(W_2 connection, IBinder binder) {
        super();
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        SplitInstallService splitInstallService;
        W_2 connection = this.connection;
        SplitInstallServiceClient client = (SplitInstallServiceClient) connection.b;
        // Reads the stub's static field, which loads that class first.
        int initFlag = SplitInstallServiceStub.INIT_FLAG;
        IBinder binder = this.binder;
        if (binder == null) {
            splitInstallService = null;
        } else {
            // A binder from this process gives back its own service object; a remote binder is
            // wrapped in a proxy that marshals calls. A null binder leaves the service null.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.play.core.splitinstall.protocol.ISplitInstallService");
            if (queryLocalInterface instanceof SplitInstallService) {
                splitInstallService = (SplitInstallService) queryLocalInterface;
            } else {
                splitInstallService = new SplitInstallServiceProxy(binder);
            }
        }
        // The service is stored before the queue drains, so queued requests and later calls to
        // bindAndRun see a connected client.
        client.service = splitInstallService;
        SplitInstallServiceClient owner = (SplitInstallServiceClient) connection.b;
        owner.logger.info("linkToDeath");
        try {
            owner.service.asBinder().linkToDeath(owner.deathRecipient, 0);
        } catch (RemoteException e) {
            owner.logger.error(e, "linkToDeath failed", new Object[0]);
        }
        owner.bound = false;
        for (Runnable runnable : owner.pendingRequests) {
            runnable.run();
        }
        // The queue is cleared after the loop, so each queued request runs once.
        owner.pendingRequests.clear();
    }
}
