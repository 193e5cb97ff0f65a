package app.biometrics;

import android.view.accessibility.AccessibilityEvent;
import androidx.appcompat.app.AlertDialog;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.biometrics.BiometricsActivity;
import com.cyvivik.acctmgt.feature.support.overview.SupportOverviewActivity;
import com.cyvivik.acctmgt.feature.tour.DynamicTourFragment;

import app.auth.DialogListener;

/**
 * Runs one of several unrelated deferred tasks, chosen by type, on target. target must be the
 * class each case casts it to, or the cast throws ClassCastException. Any type other than 0 and 7
 * runs the default branch.
 */
public final class TaskRunner implements Runnable {
    public Object target;
    public final int type;

    public TaskRunner(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // type selects which deferred task runs on target.
        switch (this.type) {
            case 0:
                // Builds the dialog on the activity's self context. Cancel has no listener, so it
                // only dismisses. The positive button goes to DialogListener mode 6.
                BiometricsActivity biometricsActivity = (BiometricsActivity) this.target;
                BiometricsActivity biometricsActivity2 = biometricsActivity.self;
                AlertDialog.Builder builder = new AlertDialog.Builder(biometricsActivity2);
                builder.setTitle(biometricsActivity.getString(R.string.new_device_warning_header)).setMessage(biometricsActivity.getString(R.string.new_device_warning_body));
                builder.setNegativeButton(R.string.label_cancel, null);
                builder.setPositiveButton(R.string.login_action, new DialogListener(biometricsActivity, 6));
                builder.create().show();
                return;
            case 7:
                ((SupportOverviewActivity) this.target).scrollView.fullScroll(33);
                return;
            default:
                // Example description: slideIndex 2 and slideCount 5 give "page 2 of 5".
                DynamicTourFragment dynamicTourFragment = (DynamicTourFragment) this.target;
                dynamicTourFragment.rootView.setContentDescription("SampleApp tutorial, page " + dynamicTourFragment.slideIndex + " of " + dynamicTourFragment.slideCount);
                // The view is made focusable in touch mode first, because otherwise requestFocus
                // does not take focus while the device is in touch mode.
                dynamicTourFragment.rootView.setFocusableInTouchMode(true);
                dynamicTourFragment.rootView.setFocusable(true);
                dynamicTourFragment.rootView.requestFocus();
                dynamicTourFragment.rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                return;
        }
    }
}
