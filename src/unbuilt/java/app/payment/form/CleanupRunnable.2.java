package app.payment.form;

import app.error.ErrorHandlers;
import app.security2.ConnectivityCheck;
import app.security2.WebViewServiceManager;
import com.lormeto.cyfsecurity.i_2;
import com.lormeto.cyfsecurity.k;
import com.google.android.gms.internal.measurement.W1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.i0_2;
import io.reactivex.internal.schedulers.t_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import rx.internal.schedulers.j;

// Piece of CleanupRunnable: the first commit's cases and members that the built CleanupRunnable leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 20-22
/**
 * Behaviour is chosen by kind. Kinds 0, 3, 6 and 7 do nothing, 1 polls connectivity, 4, 5 and 8
 * sweep executor registries, and unlisted kinds bump a counter.
// first commit lines 82-135
            case 4:
                // Iterates a copy of the keys so entries can be removed from t_2.d inside the
                // loop.
                Iterator iterator = new ArrayList(t_2.d.keySet()).iterator();
                while (iterator.hasNext()) {
                    ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) iterator.next();
                    if (!executor.isShutdown()) {
                        // purge drops cancelled tasks from a live executor's queue. Shut-down
                        // executors are dropped from the registry instead.
                        executor.purge();
                    } else {
                        t_2.d.remove(executor);
                    }
                }
                return;
            case 5:
                Iterator poolIterator = new ArrayList(io.reactivex.rxjava3.internal.schedulers.t_2.d.keySet()).iterator();
                while (poolIterator.hasNext()) {
                    ScheduledThreadPoolExecutor poolExecutor = (ScheduledThreadPoolExecutor) poolIterator.next();
                    if (!poolExecutor.isShutdown()) {
                        poolExecutor.purge();
                    } else {
                        io.reactivex.rxjava3.internal.schedulers.t_2.d.remove(poolExecutor);
                    }
                }
                return;
            case 6:
            case 7:
                return;
            case 8:
                try {
                    // Here removal goes through the iterator itself, so no copy of the keys is
                    // taken.
                    Iterator executorIterator = j.e.keySet().iterator();
                    while (executorIterator.hasNext()) {
                        ScheduledThreadPoolExecutor workerExecutor = (ScheduledThreadPoolExecutor) executorIterator.next();
                        if (!workerExecutor.isShutdown()) {
                            workerExecutor.purge();
                        } else {
                            executorIterator.remove();
                        }
                    }
                    return;
                } catch (Throwable th) {
                    i0_2.b(th);
                    // Failures go to i0_2.b and then ErrorHandlers instead of escaping run().
                    ErrorHandlers.onError(th);
                    return;
                }
            default:
                W1_2.i.incrementAndGet();
                return;
        }
    }
// first commit lines 145-149
            default:
                return super.toString();
        }
    }
}
