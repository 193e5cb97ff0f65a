package inappmessaging;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.cyvivik.acctmgt.feature.servicechange.feature.child.ChildFeaturesActivity;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Small callbacks merged into one class (written from the callers); kind picks what each method
 * does with target:
 * 2: success listener of the barcode scan, hands the detected codes to the scan analyzer (target);
 * 3: failure listener of the barcode scan, closes the camera frame (target);
 * 14: takes the cart item count and shows it on the child features screen's toolbar;
 * 15: the checkbox listener of the feature details checkbox view;
 * 23: continuation that runs the crash report (target) after the tasks queued before it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityConsumer implements Consumer, OnSuccessListener, OnFailureListener, Continuation {
    public final Object target;
    public final int kind;

    public ActivityConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 14:
                ((ChildFeaturesActivity) target).toolbar.setCartItemsCount((Integer) value);
                return;
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1) target).invoke((List) result);
    }

    @Override
    public void onFailure(Exception e) {
        ((ImageProxy) target).close();
    }

    @Override
    public Object then(Task task) throws Exception {
        return ((Callable) target).call();
    }
}
