package listeners;

import com.fullstory.FS;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Receives the messaging registration token the application asks for at startup; a failure is
 * logged.
 */
public final class TaskResultListener implements OnCompleteListener<String> {
    public final Object owner;
    public final int variant;

    public TaskResultListener(Object owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            FS.log_w("FirebaseMessaging", "Fetching the registration token failed", task.getException());
        }
    }
}
