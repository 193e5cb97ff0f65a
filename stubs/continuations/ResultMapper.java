package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A stand-in for a Firebase Remote Config internal continuation (firebase-config is not served),
 * written from the callers. Continues a finished task with the value it was built with; kind 25 hands on the fetch result
 * once its configs are stored.
 */
public final class ResultMapper implements SuccessContinuation<Object, Object> {
    public final Object value;
    public final int kind;

    public ResultMapper(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Object ignored) {
        return Tasks.forResult(value);
    }
}
