/*
 * Handles clicks on the support overview screen, with one instance per button chosen by the action
 * code. Each code logs its own analytics event and opens a screen: 0 opens videos, 1 the support
 * website through a view intent, 2 to 4 the search screen, and every other value the more-articles
 * screen.
 */
package app.support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvivik.acctmgt.feature.support.overview.SupportMoreArticlesActivity;
import com.cyvivik.acctmgt.feature.support.overview.SupportOverviewActivity;
import com.cyvivik.acctmgt.feature.support.search.SupportSearchActivity;
import com.cyvivik.acctmgt.feature.support.videos.VideosActivity;

public final class SupportClickListener implements View.OnClickListener {
    /**
     * Codes 2, 3 and 4 behave identically. Any value outside 0 to 4, negative ones included, falls
     * to the default branch.
     */
    public final int action;
    public final SupportOverviewActivity activity;

    public SupportClickListener(SupportOverviewActivity supportOverviewActivity, int action) {
        this.action = action;
        this.activity = supportOverviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SupportOverviewActivity supportOverviewActivity = this.activity;
        switch (this.action) {
            case 0:
                // It is set before the next screen opens.
                supportOverviewActivity.setResult(Activity.RESULT_OK);
                supportOverviewActivity.logEvent("customer_support_more_videos", null);
                supportOverviewActivity.startActivityWithTransition(2, new Intent(supportOverviewActivity, VideosActivity.class));
                return;
            case 1:
                supportOverviewActivity.logEvent("customer_support_website_support", null);
                // ACTION_VIEW with an https URI lets the system choose an app that handles web
                // links.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://www.carrier.example/support?utm_source=myAccount&utm_medium=buttonClick&utm_campaign=support"));
                supportOverviewActivity.startActivityWithTransition(6, intent);
                return;
            case 2:
                // Unlike the other branches, search starts the activity before logging, and uses
                // plain startActivity rather than startActivityWithTransition.
                supportOverviewActivity.startActivity(new Intent(supportOverviewActivity, SupportSearchActivity.class));
                supportOverviewActivity.logEvent("customer_support_yext_search", null);
                return;
            case 3:
                supportOverviewActivity.startActivity(new Intent(supportOverviewActivity, SupportSearchActivity.class));
                supportOverviewActivity.logEvent("customer_support_yext_search", null);
                return;
            case 4:
                supportOverviewActivity.startActivity(new Intent(supportOverviewActivity, SupportSearchActivity.class));
                supportOverviewActivity.logEvent("customer_support_yext_search", null);
                return;
            default:
                // As with code 0, the result is marked OK before the next screen opens.
                supportOverviewActivity.setResult(Activity.RESULT_OK);
                supportOverviewActivity.logEvent("customer_support_more_articles", null);
                supportOverviewActivity.startActivityWithTransition(2, new Intent(supportOverviewActivity, SupportMoreArticlesActivity.class));
                return;
        }
    }
}
