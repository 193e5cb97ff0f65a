package listeners;

import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.fullstory.FS;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Receives the messaging registration token the application asks for at startup and keeps it as
 * the temporary "fcmToken" that sign-in registers with the token collector; a failure is logged.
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
        if (task.isSuccessful()) {
            ((CricketApplication) owner).tempDataRepository.setString(TempDataRepository.FCM_TOKEN, task.getResult());
        } else {
            FS.log_w("FirebaseMessaging", "Fetching the registration token failed", task.getException());
        }
    }
}
