/*
 * Click handler for the web wrapper's controls, where the action code picks the effect. Action 0
 * sets RESULT_OK and finishes the activity with a transition, and 1 and 2 move back or forward in
 * the WebView history. Any other value opens the activity's webWrapperUrl through an ACTION_VIEW
 * intent.
 */
package app.screens.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvivik.acctmgt.feature.modal.WebWrapperActivity;

/**
 * Defines the WebView controls.
 */
public final class WebNavClickListener implements View.OnClickListener {

    public final int action;
    public final WebWrapperActivity activity;

    public WebNavClickListener(WebWrapperActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.setResult(Activity.RESULT_OK);
                activity.finishWithTransition(4);
                break;
            case 1:
                activity.webView.goBack();
                break;
            case 2:
                activity.webView.goForward();
                break;
            default:
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                // This opens the webWrapperUrl field, not the WebView's current URL, so pages
                // reached by navigation are not what opens.
                intent.setData(Uri.parse(activity.webWrapperUrl));
                activity.startActivityWithTransition(6, intent);
        }
    }
}
