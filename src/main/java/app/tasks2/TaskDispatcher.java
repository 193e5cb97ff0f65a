package app.tasks2;

import android.view.accessibility.AccessibilityEvent;
import android.webkit.WebView;

import com.att.halox.common.utils.BackgroundWorkerThread;
import com.att.halox.common.utils.MultiTaskRunnable;
import com.cyvivik.acctmgt.feature.modal.ModalActivity;

/**
 * Posted runnables merged into one class; kind picks the work (written from the callers):
 * 2: a resumed modal moves accessibility focus to its title;
 * 5: the cellular-network check of MultiTaskRunnable runs again;
 * 7: on the UI thread, the timed-out certificate sign-in page stops loading.
 */
public final class TaskDispatcher implements Runnable {
    public final Object target;
    public final int kind;

    public TaskDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((ModalActivity) target).titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                return;
            case 5:
                ((MultiTaskRunnable) target).run();
                return;
            case 7:
                ((WebView) ((BackgroundWorkerThread) target).subject).stopLoading();
                return;
            default:
        }
    }
}
