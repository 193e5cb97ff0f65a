package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.i_2;

import java.io.Closeable;

/**
 * An extension to {@link Closeable} that ensures the {@link #close()} method is called in
 * {@link androidx.lifecycle.Lifecycle.Event#ON_DESTROY}.
 */
public interface LifecycleCloseable extends Closeable, LifecycleObserver, i_2 {
    /**
     * Annotated so that a lifecycle with this observer registered calls close() once its owner is
     * destroyed.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
