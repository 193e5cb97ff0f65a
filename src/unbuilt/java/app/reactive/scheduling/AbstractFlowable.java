/*
 * A base publisher that sends every subscription to subscribeActual. Subscribers that are not
 * FlowableSubscriber are wrapped in StrictSubscriber first. BUFFER_SIZE comes from the
 * rx3.buffer-size system property.
 */
package app.reactive.scheduling;

import com.google.android.gms.internal.mlkit_vision_barcode.B7_2;
import com.google.android.gms.internal.mlkit_vision_common.s_2;

import io.reactivex.rxjava3.internal.subscribers.StrictSubscriber;

import java.util.Objects;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class AbstractFlowable implements Publisher {
    public static final int BUFFER_SIZE;

    static {
        int max;
        // The default is 128 when the property is absent, and the value is clamped to at least 1.
        // For example, 0 or -5 gives 1.
        max = Math.max(1, Integer.getInteger("rx3.buffer-size", 128).intValue());
        BUFFER_SIZE = max;
    }

    @Override // org.reactivestreams.Publisher
    public final void subscribe(Subscriber subscriber) {
        if (subscriber instanceof FlowableSubscriber) {
            safeSubscribe((FlowableSubscriber) subscriber);
        } else {
            // Null can only reach this branch, because null is never an instance of
            // FlowableSubscriber.
            Objects.requireNonNull(subscriber, "subscriber is null");
            safeSubscribe(new StrictSubscriber(subscriber));
        }
    }

    public abstract void subscribeActual(Subscriber subscriber);

    public final void safeSubscribe(FlowableSubscriber flowableSubscriber) {
        Objects.requireNonNull(flowableSubscriber, "subscriber is null");
        try {
            subscribeActual(flowableSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable throwable) {
            B7_2.a(throwable);
            s_2.a(throwable);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(throwable);
            throw nullPointerException;
        }
    }
}
