/*
 * Runs one deferred call whose casts depend on the action code. Target and argument are stored
 * untyped, so each code must be paired with the matching object types or the casts throw
 * ClassCastException. Codes 1, 2, 3 and 5 have their own branches; code 0 and every other unlisted
 * value fall through to the web-resource-error branch after the switch.
 */
package app.tasks;

import app.perf.config.ConfigPreferenceStore;

import app.auth3.ActionHandler;

import android.content.Context;
import android.webkit.WebResourceError;

import androidx.camera.core.impl.utils.Threads;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.telvovan.sdk.private_.b.q_2;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.design.viewgroup.TopAlertMessageLayout;

public final class DispatchRunnable
implements Runnable {
    public final int action;
    public final Object argument;
    public final Object target;

    public DispatchRunnable(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 5: {
                ConfigPreferenceStore store = (ConfigPreferenceStore)this.target;
                Context context = (Context)this.argument;
                // Preferences are opened at most once. A null context leaves them unset for a
                // later run.
                if (store.prefs == null && context != null) {
                    store.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
                }
                return;
            }
            case 3: {
                // reading the static field makes sure the class is initialized
                FastOutSlowInInterpolator interpolator = BaseActivity.interpolator;
                // Action 3 sets the alert text on the activity's alert layout before requesting
                // the activity's delayed show with the same text.
                BaseActivity activity = (BaseActivity)this.target;
                TopAlertMessageLayout alertLayout = activity.alertLayout;
                String alertText = (String)this.argument;
                alertLayout.setAlertText(alertText);
                activity.showAlertWithDelay(alertText);
                return;
            }
            case 2: {
                ((q_2)this.target).J((ActionHandler)this.argument);
                return;
            }
            case 1: {
                ((ChallengeHolder)this.target).fragment.U.b((String)this.argument);
                return;
            }
            case 0: 
        }
        // Reached for action 0, 4 and any other unlisted code. getDescription returns a
        // CharSequence, so it is converted to a String before being forwarded to U.b of the
        // fragment taken from the web view client's target.
        String string = ((WebResourceError)this.argument).getDescription().toString();
        ((q_2)((SwitchingWebViewClient)this.target).getTarget()).U.b(string);
    }
}
