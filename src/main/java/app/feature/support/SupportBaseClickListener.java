/*
 * Routes clicks on the support base screen by an action index fixed at construction: opening
 * support search, closing the screen, dialing, or starting chat. Dial and chat each have a header
 * variant and a page variant. The two variants act the same and differ only in the analytics event
 * they log.
 */
package app.feature.support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvivik.acctmgt.feature.support.SupportBaseActivity;
import com.cyvivik.acctmgt.feature.support.search.SupportSearchActivity;

public final class SupportBaseClickListener implements View.OnClickListener {
    public final int actionId;
    public final SupportBaseActivity activity;

    public SupportBaseClickListener(SupportBaseActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Index 0 is search, 1 is close, 2 and 4 dial, and 3 or any other value starts chat.
        switch (this.actionId) {
            case 0:
                SupportBaseActivity supportBaseActivity = this.activity;
                // The search screen is started before the event is logged, so if starting throws,
                // nothing is logged.
                supportBaseActivity.startActivityWithTransition(1, new Intent(supportBaseActivity, SupportSearchActivity.class));
                supportBaseActivity.logEvent("customer_support_yext_search");
                return;
            case 1:
                Activity baseActivity = this.activity;
                // RESULT_OK is set before finishing so a caller waiting for a result sees success.
                // finishAfterTransition lets any shared-element exit transition play first.
                baseActivity.setResult(Activity.RESULT_OK);
                baseActivity.finishAfterTransition();
                return;
            case 2:
                SupportBaseActivity supportBaseActivity2 = this.activity;
                supportBaseActivity2.logEvent("customer_support_header_call");
                // ACTION_DIAL opens a dialer rather than placing the call, so no call permission
                // is required.
                Intent intent = new Intent("android.intent.action.DIAL");
                Uri parse = Uri.parse("");
                intent.setData(parse);
                // Uses transition code 6, the same as the page call case below.
                supportBaseActivity2.startActivityWithTransition(6, intent);
                return;
            case 3:
                SupportBaseActivity supportBaseActivity3 = this.activity;
                supportBaseActivity3.logEvent("customer_support_header_chat");
                supportBaseActivity3.startChat();
                return;
            case 4:
                SupportBaseActivity supportBaseActivity4 = this.activity;
                supportBaseActivity4.logEvent("customer_support_page_call");
                Intent dialIntent = new Intent("android.intent.action.DIAL");
                Uri parse2 = Uri.parse("");
                dialIntent.setData(parse2);
                supportBaseActivity4.startActivityWithTransition(6, dialIntent);
                return;
            default:
                SupportBaseActivity supportBaseActivity5 = this.activity;
                supportBaseActivity5.logEvent("customer_support_page_chat");
                supportBaseActivity5.startChat();
                return;
        }
    }
}
