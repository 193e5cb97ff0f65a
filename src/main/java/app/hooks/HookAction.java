package app.hooks;

import rx.functions.Action1;
import rx.plugins.RxJavaPlugins;

/**
 * RxJava 1 hook actions; kind picks the hook:
 * 3: the default onError hook, which hands the error to the registered RxJava error handler.
 */
@SuppressWarnings("rawtypes")
public final class HookAction implements Action1 {
    public final int kind;

    public HookAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void call(Object error) {
        RxJavaPlugins.getInstance().getErrorHandler().handleError((Throwable) error);
    }
}
