package callbacks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Ends a task chain once the step before it has succeeded; its result is dropped.
 */
public final class ResultCodeConsumer<T> implements SuccessContinuation<T, Void> {
    public final int variant;

    public ResultCodeConsumer(int variant) {
        this.variant = variant;
    }

    @Override
    public Task<Void> then(T result) {
        return Tasks.forResult(null);
    }
}
