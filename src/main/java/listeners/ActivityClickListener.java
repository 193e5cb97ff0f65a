package listeners;

import android.view.View;

import com.cyvivik.acctmgt.base.BaseActivity;

/**
 * Action bar clicks of a settings screen; action 2 is the back image, which leaves the screen as
 * the back key does.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int action;

    public ActivityClickListener(BaseActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 2) {
            activity.onBackPressed();
        }
    }
}
