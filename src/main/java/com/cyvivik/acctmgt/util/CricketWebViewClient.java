/*
 * Hands every link the WebView tries to follow to ActivityCallbacks instead of loading it. URLs
 * containing modalAction open the modal named by the last path segment, and URLs containing
 * nativeAction open a native screen picked by that segment. All other URLs go to the external
 * browser, and returning true stops the WebView from loading any of them itself.
 */
package com.cyvivik.acctmgt.util;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.auth.ActivityCallbacks;

public class CricketWebViewClient extends WebViewClient {
  private String TAG = "CricketWebViewClient";

  public String ACTION_MODAL = "modalAction";
  public String ACTION_NATIVE = "nativeAction";

  ActivityCallbacks baseView;

  public CricketWebViewClient(ActivityCallbacks baseView) {
    this.baseView = baseView;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {

    Log.d(TAG, "shouldOverrideUrlLoading: " + url);

    if (url.contains(ACTION_MODAL)) {
      // split drops trailing empty strings, so ".../modalAction/terms/" still yields "terms".
      String[] splitUrl = url.split("/");
      String modalName = splitUrl[splitUrl.length - 1];
      Log.d(TAG, "shouldOverrideUrlLoading: " + modalName);

      baseView.openModal(modalName);

    } else if (url.contains(ACTION_NATIVE)) {
      String[] splitUrl = url.split("/");
      String nativeViewName = splitUrl[splitUrl.length - 1];
      Log.d(TAG, "shouldOverrideUrlLoading: " + nativeViewName);

      // Only referAFriend is handled; any other name is consumed with no action.
      switch (nativeViewName) {
        case "referAFriend":
          baseView.openReferAFriend();
          break;
      }

    } else {
      baseView.launchExternalWebBrowser(url);
    }
    return true;
  }

}
