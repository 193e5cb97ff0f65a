package com.cyvivik.acctmgt.util;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.raf.ReferAFriendActivity;

public class CricketWebViewClient extends WebViewClient {
  private String TAG = "CricketWebViewClient";

  public String ACTION_MODAL = "modalAction";
  public String ACTION_NATIVE = "nativeAction";

  BaseContract.View baseView;

  public CricketWebViewClient(BaseContract.View baseView) {
    this.baseView = baseView;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {

    Log.d(TAG, "shouldOverrideUrlLoading: " + url);

    // The match is a substring anywhere in the URL, and the target is the last path segment, e.g.
    // ".../modalAction/payNow" gives "payNow"; split drops a trailing empty segment.
    if (url.contains(ACTION_MODAL)) {
      String[] splitUrl = url.split("/");
      String modalName = splitUrl[splitUrl.length - 1];
      Log.d(TAG, "shouldOverrideUrlLoading: " + modalName);

      baseView.triggerDynamicModal(modalName);

    } else if (url.contains(ACTION_NATIVE)) {
      String[] splitUrl = url.split("/");
      String nativeViewName = splitUrl[splitUrl.length - 1];
      Log.d(TAG, "shouldOverrideUrlLoading: " + nativeViewName);

      // Unknown native names are consumed and do nothing.
      switch (nativeViewName) {
        case "referAFriend":
          baseView.launchActivity(ReferAFriendActivity.class);
          break;
      }

    } else {
      baseView.launchExternalWebBrowser(url);
    }
    // This always returns true, so the WebView never navigates itself; any other URL opens in the
    // external browser.
    return true;
  }

}
