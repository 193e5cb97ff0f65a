/*
 * Shows a web page flow in an Activity, taking the URL, parameters, headers, request method, title
 * and extra WebView setup from a listener that startMe stores in a static field before launching.
 * onCreate builds a title bar above a WebView and URL-encodes the listener's parameters.
 * setUpWebView then loads the page by GET, with the parameters as a query string, or by POST, with
 * them as the body. A fullscreen custom view can be laid over the window decor. The back key first
 * closes that view, then walks WebView history, then finishes. onDestroy tears down the dialog and
 * the WebView.
 */
package com.dorrira.MyDroidLib.webview;

import listeners.NotificationClickListener;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient.CustomViewCallback;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebSettings.TextSize;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fullstory.FS;
import com.dalvarel.IProtocol.log.UniversalLogHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class WebViewProcesser extends Activity
{
	/**
	 * Used both to URL-encode each parameter and to turn the POST body into bytes.
	 */
	private static final String CHARSET = "UTF-8";

	private String loadingUrl;

	private TextView goBackTitle;

	// encoded parameters, sent as query string or as post body
	private String httpRequestData;

	boolean ssl_warning_flag;

	private TextView app_webViewTitle;

	/**
	 * Set together with customView and customViewCallback in showCustomView and cleared in
	 * hideCustomView; a non-null customView marks that an overlay is showing.
	 */
	private FullscreenHolder fullscreenContainer;
	private View customView;
	private CustomViewCallback customViewCallback;
	/**
	 * Makes the overlay holder and its child fill the decor view in both directions.
	 */
	protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT);

	/**
	 * Container that is added to the decor view for fullscreen content; it reports every touch as
	 * handled, so touches landing on it are not passed to the views beneath.
	 */
	public static class FullscreenHolder extends FrameLayout
	{
		// 是否要消费事件
		@Override
		public final boolean onTouchEvent(MotionEvent evt)
		{
			return true;
		}

		public FullscreenHolder(Context ctx)
		{
			super(ctx);
		}
	}

	/**
	 * Only one overlay may show at a time. If one is already up, the new callback is told at once
	 * that its view is hidden, and nothing is added. Otherwise the view is wrapped in a black
	 * FullscreenHolder on top of the decor, the status bar is hidden, and the callback is kept for
	 * hideCustomView.
	 */
	final void showCustomView(View view,
			CustomViewCallback callback)
	{
		if (customView != null)
		{
			callback.onCustomViewHidden();
			return;
		}

		getWindow().getDecorView();

		FrameLayout decor = (FrameLayout) getWindow().getDecorView();
		fullscreenContainer = new FullscreenHolder(this);
		fullscreenContainer.setBackgroundColor(getResources().getColor(
				android.R.color.black));
		fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
		decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
		customView = view;
		setStatusBarVisibility(false);
		customViewCallback = callback;
	}

	/**
	 * Shows or hides the status bar by toggling the fullscreen flag.
	 * 
	 * @param visible
	 */
	private void setStatusBarVisibility(boolean visible)
	{
		// setFlags changes only the bits in the mask, so passing 0 clears FLAG_FULLSCREEN and
		// passing the flag itself sets it.
		int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
		getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/**
	 * Undoes showCustomView: the status bar comes back, the holder is removed from the decor, the
	 * state is cleared, and then the stored callback is told the view is hidden. It returns at
	 * once when no overlay is showing.
	 */
	final void hideCustomView()
	{
		if (customView == null)
		{
			return;
		}

		setStatusBarVisibility(true);
		((FrameLayout) getWindow().getDecorView()).removeView(fullscreenContainer);
		fullscreenContainer = null;
		customView = null;
		customViewCallback.onCustomViewHidden();
		// Show the content view.
		commWebView.setVisibility(View.VISIBLE);
	}

	/**
	 * Static so that startMe can hand it to the activity instance Android creates; it stays set
	 * after the activity ends and is read again on the next launch.
	 */
	static WebViewProcessListener processListener;

	/**
	 * Must run before the activity starts, since onCreate reads processListener. A null listener
	 * is logged and nothing starts. A null context leaves the listener stored but starts nothing.
	 */
	public static void startMe(Context context ,WebViewProcessListener webViewProcessListener)
	{
		if (webViewProcessListener == null)
		{
			UniversalLogHolder.e(
					"WebViewProcesser",
					"webViewProcessListener is null ,could not start web-flow as well ,just stop.............");
			return;
		}
		WebViewProcesser.processListener = webViewProcessListener;
		if (context != null)
		{
			context.startActivity(new Intent(context, WebViewProcesser.class));
		}
		else
		{
			UniversalLogHolder
					.d("WebViewProcesser",
							"context is null ,could not start web-flow as well ,just stop.............");
			return;
		}
	}

	WebView commWebView;

	ProgressDialog progress;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, which initAndAddView calls.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// keep the soft keyboard hidden
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		initAndAddView();
	}

	/**
	 * Builds a vertical layout with a colored title bar on top and the WebView filling the rest,
	 * and prepares a progress dialog that cannot be cancelled. It then reads the listener's URL
	 * and parameters. With no listener or no URL it shows a toast and finishes; otherwise it shows
	 * the dialog and starts loading.
	 */
	private void initAndAddView()
	{
		LinearLayout whole_Window_Layout = new LinearLayout(this);
		LinearLayout.LayoutParams wholeLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		whole_Window_Layout.setOrientation(LinearLayout.VERTICAL);
		RelativeLayout upRelative = new RelativeLayout(this);

		app_webViewTitle = new TextView(this);

		goBackTitle = new TextView(this);
		// Falls back to "Back" when there is no listener or it returns no title; the text is drawn
		// at 0.88 of the normal size.
		String titleShow = processListener == null ? null : processListener.getBrowserTitle();
		if (titleShow == null)
		{
			titleShow = "Back";
		}
		SpannableString ss = new SpannableString(titleShow);
		ss.setSpan(new RelativeSizeSpan(0.88f), 0, ss.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		goBackTitle.setText(ss);
		goBackTitle.setTextColor(Color.parseColor("#ffffff"));
		app_webViewTitle.setTextColor(Color.parseColor("#ffffffff"));
		upRelative.setBackgroundColor(Color.parseColor("#0577b2"));
		app_webViewTitle.setPadding(0, 3, 0, 3);
		app_webViewTitle.setText("");
		RelativeLayout.LayoutParams textRelativeLayout = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// -1 is RelativeLayout.TRUE, so each of these rules is switched on.
		textRelativeLayout.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
		textRelativeLayout.addRule(RelativeLayout.CENTER_VERTICAL, -1);
		RelativeLayout.LayoutParams goBackInfoLayout = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		goBackInfoLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
		goBackInfoLayout.addRule(RelativeLayout.CENTER_VERTICAL, -1);
		goBackInfoLayout.rightMargin = 10;
		upRelative.addView(app_webViewTitle, textRelativeLayout);
		upRelative.addView(goBackTitle, goBackInfoLayout);
		goBackTitle.setOnClickListener(new NotificationClickListener(this, 6));
		LinearLayout.LayoutParams webviewParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		commWebView = new WebView(this);
		whole_Window_Layout.addView(upRelative,
				new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
		// add the webview layout content
		whole_Window_Layout.addView(commWebView, webviewParams);
		setContentView(whole_Window_Layout, wholeLayoutParams);
		progress = new ProgressDialog(this);
		progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
		progress.setMessage("Loading...");
		progress.setCancelable(false);
		progress.setCanceledOnTouchOutside(false);

		if (processListener == null)
		{
			Toast.makeText(this, "url or postdata is null....",
					Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		loadingUrl = processListener.getUrl();
		// afterurl params
		Map<String, String> map = processListener.getParameters();
		StringBuilder sb = null;
		// Encodes each entry as key=value& with both sides URL-encoded in UTF-8, in the map's key
		// iteration order. For example, a=1 then b="x y" gives a=1&b=x+y&, and the trailing & is
		// then removed to give a=1&b=x+y.
		if (map != null && !map.isEmpty())
		{
			sb = new StringBuilder();
			Set<String> sett = map.keySet();
			String key;
			for (Iterator<String> iterator = sett.iterator(); iterator
					.hasNext();)
			{
				key = iterator.next();
				try
				{
					sb.append(URLEncoder.encode(key, CHARSET));
					sb.append("=");
					sb.append(URLEncoder.encode(map.get(key),
							CHARSET));
					sb.append("&");
				}
				catch (UnsupportedEncodingException e)
				{
					UniversalLogHolder.d("WebViewProcesser",
							"the post data in  UnsupportedEncodingException:"
									+ e.getMessage());
				}
			}
			sb.deleteCharAt(sb.length() - 1);
			UniversalLogHolder.d("WebViewProcesser",
					"the post data in  StringRequest is:" + sb.toString());
		}
		// httpRequestData stays null when there are no parameters; setUpWebView then adds no query
		// string, or sends an empty POST body.
		if (sb != null)
			this.httpRequestData = sb.toString().trim();
		UniversalLogHolder.d("WebViewProcesser", "detail for the request url:"
				+ loadingUrl);
		// "".equals(null) is false, so a null URL reaches the second test instead of throwing.
		if ("".equals(loadingUrl) || loadingUrl == null)
		{
			Toast.makeText(this, "url  is null....", Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		showDialog();
		setUpWebView();
	}

	/**
	 * Applies fixed settings and attaches the key, page and chrome clients. It calls the
	 * listener's setUpWebview after these, so changes the listener makes override them. It then
	 * loads by the listener's request method; any other method value loads nothing.
	 */
	private void setUpWebView()
	{
		WebSettings webSetting = commWebView.getSettings();
		webSetting.setLoadsImagesAutomatically(true);
		webSetting.setSaveFormData(false);
		webSetting.setLightTouchEnabled(true);
		webSetting.setSavePassword(false);
		webSetting.setSupportZoom(false);
		webSetting.setCacheMode(WebSettings.LOAD_NORMAL);
		webSetting.setTextSize(TextSize.NORMAL);
		webSetting.setLayoutAlgorithm(LayoutAlgorithm.NARROW_COLUMNS);
		webSetting.setAllowFileAccess(true);
		webSetting.setBuiltInZoomControls(true);
		webSetting.setJavaScriptEnabled(true);
		webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
		webSetting.setDefaultTextEncodingName("UTF-8");
		webSetting.setDomStorageEnabled(true);

		commWebView.setOnKeyListener(new BackKeyListener(WebViewProcesser.this));
		FS.setWebViewClient(commWebView,new WebViewClientImpl(WebViewProcesser.this, 0));
		commWebView.setWebChromeClient(new WebChromeClientImpl(WebViewProcesser.this));

		// 提供给外部的机会
		if (processListener != null)
		{
			processListener.setUpWebview(commWebView);
			HttpRequestMethodType requestMethod = processListener
					.getRequestMethod();
			if (requestMethod == HttpRequestMethodType.HTTP_GET)
			{
				// For example, a base URL U with data a=1 becomes U?a=1.
				String url = httpRequestData == null ? loadingUrl : loadingUrl
						+ "?" + httpRequestData;
				UniversalLogHolder.d("WebViewProcesser",
						"the request was send by get:" + url);
				Map<String, String> headers = processListener.getHttpHeaders();
				UniversalLogHolder.d("WebViewProcesser",
						"the header in webview:" + headers);
				// Without headers the one-argument loadUrl is used; with a map, its entries are
				// sent as extra request headers.
				if (headers == null)
				{
					FS.trackWebView(commWebView);
					commWebView.loadUrl(url);

				}
				else
				{
					UniversalLogHolder.d("WebViewProcesser",
							"apply the header in webview request!");
					FS.trackWebView(commWebView);
					commWebView.loadUrl(url, headers);

				}
			}
			else if (requestMethod == HttpRequestMethodType.HTTP_POST)
			{
				UniversalLogHolder.d("WebViewProcesser",
						"the request was send by post , post data is:"
								+ httpRequestData + ",url is:" + loadingUrl);
				try
				{
					// With no parameters the POST is still sent, with an empty body.
					byte[] postData = httpRequestData == null ? new byte[0]
							: httpRequestData.getBytes(CHARSET);
					FS.trackWebView(commWebView);
					commWebView.postUrl(loadingUrl, postData);
				}
				catch (UnsupportedEncodingException e)
				{
					UniversalLogHolder.d("WebViewProcesser", e.getMessage());
				}
			}
		}
	}

	/**
	 * Both toggles go through runOnUiThread, so callers need not be on the UI thread; showDialog
	 * passes 0 and hideDialog passes 1 to ProgressDialogToggler.
	 */
	final void showDialog()
	{
		if (progress != null)
		{
			this.runOnUiThread(new ProgressDialogToggler(this, 0));
		}
	}

	final void hideDialog()
	{
		if (progress != null)
		{
			this.runOnUiThread(new ProgressDialogToggler(this, 1));
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// The dialog is dismissed as the activity goes so its window is not leaked. The WebView's
		// cache and form data are then cleared, its child views removed, and it is destroyed. All
		// references are nulled afterwards.
		if (progress != null)
		{
			progress.dismiss();
			progress = null;
		}
		if (commWebView != null)
		{
			commWebView.clearCache(true);
			commWebView.clearFormData();
			commWebView.removeAllViews();
			commWebView.destroy();
			commWebView = null;
		}
		loadingUrl = null;
		httpRequestData = null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Consuming the down event and tracking it stops the activity from handling back on key
		// down while history exists; onKeyUp then does the navigation.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && commWebView.canGoBack())
		{
			event.startTracking(); // navigation back is done in onKeyUp
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		// Back is always consumed here. An open overlay is closed first; otherwise the WebView
		// goes one step back in history; otherwise the activity finishes.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			if (customView != null)
			{
				hideCustomView();
			}
			else if (commWebView.canGoBack())
			{
				commWebView.goBack();
			}
			else
			{
				finish();
			}
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onLowMemory()
	{
		// Passing true also deletes the cache files on disk, not only the in-memory cache.
		commWebView.clearCache(true);
		super.onLowMemory();
	}

}
