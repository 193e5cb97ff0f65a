package app.auth;

import android.view.View;

import com.cyvivik.acctmgt.base.BaseFragmentActivity;

/**
 * Posted to a screen's CMS web view after its HTML was loaded, to show the page once the view has
 * laid it out; kind 1 is a loaded message, kind 2 an error page.
 */
public final class LoadHtmlRunnable implements Runnable {
    public final BaseFragmentActivity activity;
    public final String html;
    public final int kind;

    public LoadHtmlRunnable(BaseFragmentActivity activity, String html, int kind) {
        this.activity = activity;
        this.html = html;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.webContainer.setVisibility(View.VISIBLE);
        activity.cmsWebView.setVisibility(View.VISIBLE);
    }
}
