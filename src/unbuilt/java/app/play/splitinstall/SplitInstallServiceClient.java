/*
 * Manages a lazily bound connection to the split install service and the tasks waiting on it.
 * bindAndRun starts binding and queues the request, or queues it while binding is under way, or
 * runs it at once when connected; ServiceBinderTask later drains the queue. Releases go through
 * ServiceUnbindTask, posted to a background handler keyed by tag. failAllTasks fails any task
 * still pending when the connection ends.
 */
package app.play.splitinstall;

import app.auth3.PlayLogger;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import binder.DeathHandler;

import com.google.android.play.core.splitinstall.internal.zzag;
import com.google.firebase.sessions.W_2;

import remote.SplitInstallConstants;

import tasks.CompletionCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class SplitInstallServiceClient {
    /**
     * Shared by all clients, with one handler thread per tag, so clients with the same tag post to
     * the same thread.
     */
    public static final HashMap<String, Handler> handlers;
    /**
     * Decremented by ServiceUnbindTask; the connection is unbound when it reaches zero.
     */
    public final AtomicInteger bindCount;
    public final DeathHandler deathRecipient;
    public final Context context;
    public final WeakReference<Handler> handlerRef = new WeakReference<>(null);
    /**
     * Guards pendingTasks in cancelTask and the bindCount check in ServiceUnbindTask.
     */
    public final Object lock;
    public final ArrayList<UnavailableCallback> pendingRequests = new ArrayList<>();
    public final HashSet<CompletionCallback> pendingTasks = new HashSet<>();
    public final String tag;
    public final PlayLogger logger;
    public W_2 serviceConnection;
    /**
     * True only while a bind request is outstanding; it is set false on bind failure, on
     * connection and on unbind.
     */
    public boolean bound;
    public SplitInstallService service;

    public final Handler getHandler() {
        synchronized (handlers) {
            if (!handlers.containsKey(this.tag)) {
                // Priority 10 is the background thread priority. The thread is started before its
                // looper is taken, because getLooper returns null for a thread that is not alive.
                HandlerThread handlerThread = new HandlerThread(this.tag, 10);
                handlerThread.start();
                handlers.put(this.tag, new Handler(handlerThread.getLooper()));
            }

            Handler handler = handlers.get(this.tag);
            return handler;
        }
    }

    public static void bindAndRun(SplitInstallServiceClient client, UnavailableCallback unavailableCallback) {
        // With no service and no bind under way, the request is queued and binding starts; flag 1
        // is BIND_AUTO_CREATE.
        if (client.service == null && !client.bound) {
            client.logger.info("Initiate binding to the service.");
            client.pendingRequests.add(unavailableCallback);
            client.serviceConnection = new W_2(client, 2);
            client.bound = true;
            // When bindService returns false the connection never arrives, so every queued request
            // that has a completion is failed here and the queue is emptied.
            if(!client.context.bindService(SplitInstallConstants.BIND_INTENT, client.serviceConnection, 1)) {
                client.logger.info("Failed to bind to the service.");
                client.bound = false;

                for(UnavailableCallback callback : client.pendingRequests) {
                    zzag exception = new zzag();
                    CompletionCallback completion = callback.completion;
                    if(completion != null) {
                        completion.setError(exception);
                    }
                }

                client.pendingRequests.clear();
            }
        } else if(client.bound) {
            client.logger.info("Waiting to bind to the service.");
            client.pendingRequests.add(unavailableCallback);
        } else {
            // When connected, the request runs right away on the caller's thread.
            unavailableCallback.run();
        }

    }

    public final void cancelTask(CompletionCallback task) {
        synchronized(this.lock) {
            this.pendingTasks.remove(task);
        }

        // The release is posted rather than run inline, so it runs on the handler thread after any
        // work already queued there.
        this.getHandler().post(new ServiceUnbindTask(this, 1));
    }

    public final void failAllTasks() {
        Iterator iter = this.pendingTasks.iterator();

        while(iter.hasNext()) {
            ((CompletionCallback)iter.next()).setError(new RemoteException(String.valueOf(this.tag).concat(" : Binder has died.")));
        }

        this.pendingTasks.clear();
    }

    static {
        handlers = new HashMap<>();
    }

    public SplitInstallServiceClient(Context context, PlayLogger logger) {
        PlayLogger defaultLogger = SplitInstallConstants.LOGGER;
        this.lock = new Object();
        this.deathRecipient = new DeathHandler(this, 1);
        this.bindCount = new AtomicInteger(0);
        this.context = context;
        this.logger = logger;
        this.tag = "SplitInstallService";
    }
}
