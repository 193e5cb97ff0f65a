/*
 * Base for a detector client that shares a BarcodeScannerOptions object with other clients through
 * its reference count. Construction increments the count and passes PreloadTask to runWhenReady
 * with its TaskCanceller's token, and ModelPreloader logs any failure. close, also called on the
 * lifecycle ON_DESTROY event, does its work at most once: it cancels pending work through that
 * token and enqueues an IndexedTask on the shared task queue with the same executor.
 */
package app.mlkit;

import app.common.Preconditions2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.cancellation.CancelToken;
import app.components.CompletionCallback;
import app.service.util.MultiTaskHandler;
import app.tasks.IndexedTask;
import app.vision.BarcodeScannerOptions;
import app.vision.TaskCanceller;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MobileVisionBase implements Closeable, LifecycleObserver {
  public static final MultiTaskHandler LOGGER = new MultiTaskHandler("MobileVisionBase", "");
  public final AtomicBoolean closed = new AtomicBoolean(false);
  public final BarcodeScannerOptions detector;
  public final TaskCanceller resourceManager;
  public final Executor executor;

  public MobileVisionBase(
      BarcodeScannerOptions detector,
      Executor executor) {
    this.detector = detector;

    TaskCanceller taskManager = new TaskCanceller();
    this.resourceManager = taskManager;
    this.executor = executor;

    detector.refCount.incrementAndGet();
    detector.runWhenReady(executor, PreloadTask.INSTANCE, (CancelToken) taskManager.token)
        .addFailureListener(ModelPreloader.instance);
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public synchronized void close() {
    // getAndSet makes any later close, whether from a lifecycle event or an explicit call, return
    // without cancelling or enqueuing again.
    if (closed.getAndSet(true)) {
      return;
    }

    resourceManager.cancel();
    BarcodeScannerOptions scanner = detector;
    Executor executor = this.executor;
    Preconditions2.checkState(scanner.refCount.get() > 0);
    CompletionCallback callback = new CompletionCallback();
    scanner.taskQueue.enqueue(
        new IndexedTask(2,
            scanner,
            callback),
        executor);
  }

}
