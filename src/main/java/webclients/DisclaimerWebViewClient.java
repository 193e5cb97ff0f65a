package webclients;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cardactions.CardActionListener;

/** The line card's plan disclaimer: a tapped link is handed to the card's action listener. */
public final class DisclaimerWebViewClient extends WebViewClient {
    public final CardActionListener actionListener;

    public DisclaimerWebViewClient(CardActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        actionListener.onDisclaimerLink(request.getUrl().toString());
        return true;
    }
}
