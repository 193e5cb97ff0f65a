package m8;

import android.app.Activity;
import android.view.View;

import com.cyvivik.acctmgt.base.BaseActivity;

/** The review's button when the cart changes nothing: back to where the change was made. */
public final class ContinueClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int transition;

    public ContinueClickListener(BaseActivity activity, int transition) {
        this.activity = activity;
        this.transition = transition;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_OK);
        activity.finishWithTransition(transition);
    }
}
