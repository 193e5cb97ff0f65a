/*
 * Runs a Callable once per subscription and passes its outcome to the subscriber: a thrown error,
 * a null result and a non-null value each take a different subscriber call. Before calling, it
 * places its own disposable on the subscriber. Disposal is checked before the call and again after
 * it returns or throws, so once the subscription is disposed no outcome reaches the subscriber.
 */
package app.support.async;

import util.checks.Checks;
import disposal.DisposableState;
import app.reactive.scheduling.SubscriptionSource;

import com.google.android.gms.internal.mlkit_vision_barcode.B7_2;
import com.google.android.gms.internal.mlkit_vision_common.s_2;

import io.reactivex.rxjava3.exceptions.ProtocolViolationException;
import io.reactivex.rxjava3.internal.operators.flowable.j;

import java.util.concurrent.Callable;

import disposables.Disposable;
import disposables.RunnableDisposable;

public final class CallableFlowable extends SubscriptionSource {
    public final Callable callable;

    public CallableFlowable(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeTo(j flowableSubscriber) {
        Disposable d = new RunnableDisposable(Checks.INSTANCE);
        // Hand the disposable to the subscriber only once; a second one is disposed and reported
        while (!flowableSubscriber.compareAndSet(null, d)) {
            // The swap failed but the slot reads null again, so the loop retries it.
            if (flowableSubscriber.get() == null) {
                continue;
            }
            d.dispose();
            if (flowableSubscriber.get() != DisposableState.DISPOSED) {
                s_2.a(new ProtocolViolationException("Disposable already set!"));
            }
            // After a failed swap the callable still runs only if d is not disposed, and d was
            // disposed just above.
            break;
        }
        if (!d.isDisposed()) {
            Object t = null;

            try {
                t = this.callable.call();
            } catch (Throwable error) {
                B7_2.a(error);
                // An error raised after disposal goes to s_2.a instead of to the subscriber.
                if (!d.isDisposed()) {
                    flowableSubscriber.b(error);
                } else {
                    s_2.a(error);
                }

                return;
            }

            if (!d.isDisposed()) {
                // A null result gets the subscriber's a call, which takes no value, while any
                // other result is passed to c.
                if (t == null) {
                    flowableSubscriber.a();
                } else {
                    flowableSubscriber.c(t);
                }
            }

        }
    }
}
