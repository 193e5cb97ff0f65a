package listeners;

import android.view.View;

import com.cyvivik.acctmgt.feature.autopay.activities.AutoPayActivity;

/** The AutoPay host's toolbar: 0 back (as the back key), 1 close (the host ends). */
public final class AutoPayClickListener implements View.OnClickListener {
    public final AutoPayActivity activity;
    public final int kind;

    public AutoPayClickListener(AutoPayActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
        } else {
            activity.finish();
        }
    }
}
