/*
 * Immutable holder for the context, thread pool, time source and client registry used by split
 * install code, each assigned once in the constructor.
 */
package app.play.splitinstall;

import android.content.Context;

import com.google.android.gms.internal.gtm.G_2;

import media.source.TaskExecutor;

import java.util.concurrent.ThreadPoolExecutor;

public final class SplitInstallConfig {
    public final Context context;
    public final TaskExecutor timeSource;
    public final G_2 clientRegistry;
    public final ThreadPoolExecutor executor;

    /**
     * The parameter order differs from the field order: the executor comes second.
     */
    public SplitInstallConfig(Context context, ThreadPoolExecutor executor, TaskExecutor timeSource, G_2 clientRegistry) {
        this.context = context;
        this.clientRegistry = clientRegistry;
        this.timeSource = timeSource;
        this.executor = executor;
    }
}
