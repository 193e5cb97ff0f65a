/*
 * Shows a modal with an HTML body, an optional HTML footer, an optional action link and a done
 * control, all configured through intent extras. The static builders assemble those extras for
 * three fixed cases from string resources. onCreate reads the extras, sets the action bar title,
 * shows the character layout and the link view as the flags require, and loads the body and footer
 * into web views. Each web view gets a page that declares the app's font faces and wraps the given
 * HTML. onResume keeps the keyboard hidden and posts a TaskDispatcher to run 800 ms later.
 */
package com.cyvivik.acctmgt.feature.modal;

import app.auth.BasePaymentPresenter;

import app.tasks2.TaskDispatcher;

import app.screens.handlers.ModalActionClickListener;
import app.screens.handlers.ConditionalResumeHandler;

import app.di2.ViewModelComponent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import session.SessionStore;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseAppCompatActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.pay.credit.amount.PaymentAmountActivity;

import app.listener.ClickDispatcher;

import viewutil.ViewInflater;

public class ModalActivity extends BaseAppCompatActivity
{
	public CricketCmsWebView contentWebView;
	public WebView footerWebView;
	public TextView titleView;
	public TextView appLinkView;
	public RelativeLayout characterLayout;
	public TextView doneButton;

	public final String logTag = "ModalActivity";
	public final ModalActivity selfRef = this;

	// Builder methods to help users create modal intents
	public static Intent buildPaymentLinkIntent(AppCompatActivity context) {
		// The payment-link modal sets appLinkClass, so a tap on the link opens
		// PaymentAmountActivity through ModalActionClickListener.
		Intent intent = new Intent(context, ModalActivity.class);
		intent.putExtra("title", context.getResources().getString(R.string.payment_restrictions_modal_title));
		intent.putExtra("content", context.getResources().getString(R.string.current_cricket_pay_account_holder));
		intent.putExtra("appLinkText", context.getResources().getString(R.string.payment_link_for_modal));
		intent.putExtra("appLinkClass", PaymentAmountActivity.class);
		intent.putExtra("useDone", true);

		return intent;
	}

	public static Intent buildCallIntent(AppCompatActivity context) {
		Intent intent = new Intent(context, ModalActivity.class);
		intent.putExtra("title", context.getResources().getString(R.string.call_info_modal_title));
		intent.putExtra("content", context.getResources().getString(R.string.call_body));
		intent.putExtra("appLinkText", context.getResources().getString(R.string.call_info_modal_app_link_text_title));
		// The call modal sets a tel: URI instead of a target class, so the link leads to a dial
		// action.
		intent.putExtra("appLinkUri", Uri.parse("tel:18005550100"));
		intent.putExtra("useDone", true);

		return intent;
	}

	public static Intent buildDoneIntent(AppCompatActivity context) {
		// The done-only modal sets no appLinkText, so onCreate keeps the link view hidden.
		Intent intent = new Intent(context, ModalActivity.class);
		intent.putExtra("title", context.getResources().getString(R.string.contact_pp_title));
		intent.putExtra("content", context.getResources().getString(R.string.contact_pp_body));
		intent.putExtra("useDone", true);

		return intent;
	}
	// end builder methods
	
	@Override
	public final void onBackPressed() {
		// Back reports RESULT_OK before finishing, so a caller expecting a result sees success
		// whichever way the modal closes.
		setResult(Activity.RESULT_OK);
		finishWithAnimation(4);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.modal_content);

		ViewModelComponent component = CricketApplication.component;
		OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
		AuthService authService = component.authServiceProvider.get();
		EncryptionService encryptionService = component.encryptionServiceProvider.get();
		SharedPreferencesRepository sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
		SessionStore sessionStore = component.sessionStoreProvider.get();
		StringsRepository stringsRepository = component.stringsRepositoryProvider.get();
		// Built with the auth, session and strings dependencies; the services assigned below
		// complete it.
		BasePaymentPresenter presenter = new ConditionalResumeHandler(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, stringsRepository, 1);
		presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
		presenter.cmsService = component.cmsServiceProvider.get();
		presenter.paymentsService = component.paymentsServiceProvider.get();
		presenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
		presenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
		presenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
		presenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();

		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.actionbar_modal);

		titleView = (TextView)findViewById(R.id.actionBarTitle);
		contentWebView = (CricketCmsWebView)findViewById(R.id.modalContentWebView);
		footerWebView = (WebView)findViewById(R.id.modalFooterWebView);

		// 0x00000000 is fully transparent in ARGB, so the layout's background shows through both
		// web views.
		contentWebView.setBackgroundColor(0x00000000);
		footerWebView.setBackgroundColor(0x00000000);

		Intent intent = getIntent();

		String title = intent.getStringExtra("title");
		// An empty title is replaced, so "" displays as "myAccount"; the same value is used as the
		// content description.
		title = title.isEmpty() ? "myAccount" : title;
		titleView.setText(title);
		titleView.setContentDescription(title);

		doneButton = (TextView)findViewById(R.id.doneButton);
		ViewInflater.setupView(doneButton);
		// The done view is wired to a ClickDispatcher with this activity and its own integer tag.
		doneButton.setOnClickListener(new ClickDispatcher(this,17));

		appLinkView = (TextView)findViewById(R.id.modalAppLink);
		// The link starts hidden and is shown only when an appLinkText extra is present.
		appLinkView.setVisibility(View.GONE);

		characterLayout = (RelativeLayout) findViewById(R.id.characterLayout);

		String content = intent.getStringExtra("content");
		String contentFooter = intent.getStringExtra("contentFooter");
		String appLinkText = intent.getStringExtra("appLinkText");
		String phoneNumber = intent.getStringExtra("phoneNumber");
		// Missing extras default to useDone false and displayCharacter true, so the character
		// layout shows unless a caller turns it off.
		boolean useDone = intent.getBooleanExtra("useDone", false);
		boolean displayCharacter = intent.getBooleanExtra("displayCharacter", true);

		if (displayCharacter) {
			characterLayout.setVisibility(View.VISIBLE);
		} else {
			characterLayout.setVisibility(View.GONE);
		}

		if (useDone) {
			// Without useDone the done view keeps whatever text its layout gives it.
			doneButton.setText("Done");
		}

		if (appLinkText != null) {
			// Any of the three link targets may be absent; all are passed to
			// ModalActionClickListener, which decides what the tap does.
			Class<?> appLinkClass = (Class<?>)intent.getSerializableExtra("appLinkClass");
			Uri appLinkUri = (Uri)intent.getParcelableExtra("appLinkUri");
			Uri webLinkUrl = (Uri)intent.getParcelableExtra("webLinkUrl");

			appLinkView.setVisibility(View.VISIBLE);
			appLinkView.setText(appLinkText);
			// OR-ing in the underline flag keeps the view's existing paint flags.
			appLinkView.setPaintFlags(appLinkView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			appLinkView.setTextColor(getResources().getColor(R.color.link_color));

			ViewInflater.setupView(appLinkView);
			appLinkView.setOnClickListener(new ModalActionClickListener(this, appLinkUri, appLinkClass, phoneNumber, webLinkUrl));
		}

		// The page declares three font faces loaded from the app's font resources, uses the book
		// face for the body, bold for b elements and demi for the demi class, then places the
		// content inside the body.
		String htmlContent = "<html>\n" +
				"<head>\n" +
				"<style type=\"text/css\">\n" +
				"@font-face {\n" +
				"    font-family: CricketBold;\n" +
				"    src: url(\"file:///android_res/font/simply_cricket_bold.ttf\")\n" +
				"}\n" +
				"@font-face {\n" +
				"    font-family: CricketBook;\n" +
				"    src: url(\"file:///android_res/font/simply_cricket_book.ttf\")\n" +
				"}\n" +
				"@font-face {\n" +
				"    font-family: CricketDemi;\n" +
				"    src: url(\"file:///android_res/font/simply_cricket_demi_bold.ttf\")\n" +
				"}\n" +
				"body {\n" +
				"    font-family: CricketBook;\n" +
				"    font-size: 1.1em;\n" +
				"}\n" +
				"b {\n" +
				"    font-family: CricketBold;\n" +
				"}\n" +
				"." +
				"demi {\n" +
				"    font-family: CricketDemi;\n" +
				"}\n" +
				"</style>\n" +
				"</head>\n" +
				"<body>" + content + "</body>\n" +
				"</html>";

		String sdkVersion = Build.VERSION.SDK;
		if (Integer.valueOf(sdkVersion) <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			FS.trackWebView(contentWebView);
			contentWebView.loadDataWithBaseURL(null, htmlContent, "text/html; charset=utf-8", "UTF-8", null);
		} else {
			FS.trackWebView(contentWebView);
			contentWebView.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html; charset=utf-8", "UTF-8", "");
		}

		// The footer web view is filled only when a contentFooter extra exists, reusing the same
		// font styling and the same API split as the body.
		if (contentFooter != null) {
			htmlContent = "<html>\n" +
					"<head>\n" +
					"<style type=\"text/css\">\n" +
					"@font-face {\n" +
					"    font-family: CricketBold;\n" +
					"    src: url(\"file:///android_res/font/simply_cricket_bold.ttf\")\n" +
					"}\n" +
					"@font-face {\n" +
					"    font-family: CricketBook;\n" +
					"    src: url(\"file:///android_res/font/simply_cricket_book.ttf\")\n" +
					"}\n" +
					"@font-face {\n" +
					"    font-family: CricketDemi;\n" +
					"    src: url(\"file:///android_res/font/simply_cricket_demi_bold.ttf\")\n" +
					"}\n" +
					"body {\n" +
					"    font-family: CricketBook;\n" +
					"    font-size: 1.1em;\n" +
					"}\n" +
					"b {\n" +
					"    font-family: CricketBold;\n" +
					"}\n" +
					".demi {\n" +
					"    font-family: CricketDemi;\n" +
					"}\n" +
					"</style>\n" +
					"</head>\n" +
					"<body>" + contentFooter + "</body>\n" +
					"</html>";


			if (Integer.valueOf(sdkVersion) <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				FS.trackWebView(footerWebView);
				footerWebView.loadDataWithBaseURL(null, htmlContent, "text/html; charset=utf-8", "UTF-8", null);
			} else {
				FS.trackWebView(footerWebView);
				footerWebView.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html; charset=utf-8", "UTF-8", "");
			}
		}

		// The body web view is excluded from accessibility and loses focus, so it does not take
		// focus when the screen opens.
		contentWebView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		contentWebView.clearFocus();

		// Keep the soft keyboard hidden
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	@Override
	public final void onResume() {
		super.onResume();

		// The hidden-keyboard mode is applied again each time the activity resumes, not only in
		// onCreate.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		Handler handler = new Handler();
		// A new Handler created here posts to the main thread's looper, and the TaskDispatcher
		// runs about 800 ms after resume.
		handler.postDelayed(new TaskDispatcher(this,2), 800);
	}
}
