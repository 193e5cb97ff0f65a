/*
 * Performs one of two teardown steps on the split install client, chosen by the type code. Type 0
 * unlinks the death recipient and forgets the service. Any other type releases one use of the
 * connection and unbinds when none remain.
 */
package app.play.splitinstall;

import com.google.firebase.sessions.W_2;

public final class ServiceUnbindTask extends UnavailableCallback {
    /**
     * 0 means the target is the connection object; any other value means the target is the client
     * itself.
     */
    public final int type;
    public final Object target;

    public ServiceUnbindTask(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (type) {
            case 0:
                W_2 owner = (W_2) target;
                ((SplitInstallServiceClient) owner.b).logger.info("unlinkToDeath");
                ((SplitInstallServiceClient) owner.b).service.asBinder().unlinkToDeath(((SplitInstallServiceClient) owner.b).deathRecipient, 0);
                ((SplitInstallServiceClient) owner.b).service = null;
                ((SplitInstallServiceClient) owner.b).bound = false;
                return;
            default:
                Object obj = ((SplitInstallServiceClient) target).lock;
                synchronized (obj) {
                    SplitInstallServiceClient installServiceClient = (SplitInstallServiceClient) target;
                    // The count is decremented only when it is positive, and unbinding happens
                    // when it was already zero or reaches zero. A count of 2 drops to 1 and keeps
                    // the connection open; a count of 1 drops to 0 and unbinds.
                    if (installServiceClient.bindCount.get() <= 0 || installServiceClient.bindCount.decrementAndGet() <= 0) {
                        if (installServiceClient.service != null) {
                            installServiceClient.logger.info("Unbind from service.");
                            installServiceClient.context.unbindService(installServiceClient.serviceConnection);
                            installServiceClient.bound = false;
                            installServiceClient.service = null;
                            installServiceClient.serviceConnection = null;
                        }
                        // Pending tasks are failed on every release that reaches zero, even when
                        // no service was bound.
                        installServiceClient.failAllTasks();
                        return;
                    }
                    installServiceClient.logger.info("Leaving the connection open for other ongoing calls.");
                    return;
                }
        }
    }
}
