/*
 * Click listener for the TalviDor screen that always closes the activity with an OK result,
 * choosing the exit animation code from clickType.
 */
package app.talvidor;

import android.app.Activity;
import android.view.View;

import com.cyvivik.acctmgt.feature.settings.rtt.TalviDorActivity;

public final class TalviDorClickHandler implements View.OnClickListener {
    public final int clickType;
    public final TalviDorActivity activity;

    public TalviDorClickHandler(TalviDorActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both branches set an OK result. Only the transition code differs: 0 uses 5, and any
        // other value uses 3.
        if (clickType != 0) {
            TalviDorActivity activity = this.activity;
            activity.setResult(Activity.RESULT_OK);
            activity.finishWithAnimation(3);
            // Returning here keeps the code-3 path from also running the code-5 finish below.
            return;
        }
        TalviDorActivity activity = this.activity;
        activity.setResult(Activity.RESULT_OK);
        activity.finishWithAnimation(5);
    }
}
