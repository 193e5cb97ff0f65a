/*
 * WebViewClient with two modes fixed by the constructor. In mode 0, after each resource load it
 * enables the back button and the close button from the WebView's canGoBack and canGoForward. When
 * a page finishes, it shows the page title and the activity's subtitle in two TextViews, and URL
 * loading keeps the default behaviour. Mode 1 intercepts every navigation: URLs containing
 * modalAction open a modal named by the last path segment, and URLs containing nativeAction may
 * open refer-a-friend. All other URLs go to an external browser. The marker fields hold TextViews
 * in mode 0 and strings in mode 1.
 */
package app.screens.handlers;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.auth.ActivityCallbacks;

import com.cyvivik.acctmgt.feature.modal.WebWrapperActivity;

/**
 * WebView client for the web wrapper screen (mode 0) and for pages that trigger modal or
 * native actions (mode 1).
 */
public final class WebWrapperViewClient extends WebViewClient {

    public final ActivityCallbacks host;
    public final Object modalMarker;
    public final Object nativeMarker;
    public final int mode;

    /**
     * Constructor for web wrapped pages.
     */
    public WebWrapperViewClient(WebWrapperActivity host, TextView modalMarker, TextView nativeMarker) {
        this.mode = 0;
        this.host = host;
        this.modalMarker = modalMarker;
        this.nativeMarker = nativeMarker;
    }

    /**
     * Constructor for modal action pages.
     */
    public WebWrapperViewClient(ActivityCallbacks host) {
        this.mode = 1;
        this.host = host;
        this.modalMarker = "modalAction";
        this.nativeMarker = "nativeAction";
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        switch (mode) {
            case 0:
                super.onLoadResource(view, url);

                ((WebWrapperActivity) host).backButton.setEnabled(
                        ((WebWrapperActivity) host).webView.canGoBack());

                ((WebWrapperActivity) host).closeButton.setEnabled(
                        ((WebWrapperActivity) host).webView.canGoForward());
                break;
            case 1:
                super.onLoadResource(view, url);
                break;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 0:
                super.onPageFinished(view, url);

                ((TextView) modalMarker).setText(view.getTitle());
                ((TextView) nativeMarker).setText(((WebWrapperActivity) host).webWrapperSubtitle);
                break;
            case 1:
                super.onPageFinished(view, url);
                break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (mode) {
            case 0:
                return super.shouldOverrideUrlLoading(view, url);
            case 1:
                String[] parts;

                // The marker may appear anywhere in the URL. String.split drops trailing empty
                // strings, so a URL ending in modalAction/terms/ still opens modal "terms".
                if (url.contains((String) modalMarker)) {
                    parts = url.split("/");

                    host.openModal(parts[parts.length-1]);

                } else if (url.contains((String) nativeMarker)) {
                    parts = url.split("/");

                    // Only referAFriend is handled, so any other native segment is consumed
                    // without opening anything.
                    switch (parts[parts.length-1]) {
                        case "referAFriend":
                            host.openReferAFriend();
                    }
                } else {
                    host.launchExternalWebBrowser(url);
                }
                // Returning true stops the WebView from loading any URL itself in this mode.
                return true;
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
