package com.cyvivik.acctmgt.base;

import analytics.AnalyticsTracker;

import app.auth.ActivityCallbacks;
import app.auth.BasePaymentPresenter;
import app.auth.LoadHtmlRunnable;
import app.auth.PaymentLifecycle;

import accessibility.ContentDescriptionDelegate;

import app.screens.handlers.WebWrapperViewClient;

import app.tasks.DelayedRunnable;

import app.di2.ViewModelComponent;

import transition.TransitionMapper;

import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.compose.runtime.changelist.a_2;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.request.payments.responses.AlternativePayResponse;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.login.LoginActivity;
import com.cyvivik.acctmgt.feature.modal.DynamicBottomSheetModalFragment;
import com.cyvivik.acctmgt.feature.modal.DynamicModalActivity;
import com.cyvivik.acctmgt.feature.payment.credit.base.PaymentComposeActivity;
import com.cyvivik.acctmgt.feature.raf.ReferAFriendActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A basic class for Activities that need to:
 *  1) show a progress dialog
 *  2) show a Font-Styled error message
 *  3) launch a web browser or other IntentActivity such as Play Store
 *  4) start an activity with a specified transition
 *
 *  As long as {@link CricketApplication}.component is properly initialized, activities
 *  that extend {@link BaseFragmentActivity} can use these basic functions right away without having
 *  to write their own implementations of the functions defined in {@link ActivityCallbacks}
 */
public abstract class BaseFragmentActivity extends AppCompatActivity implements ActivityCallbacks {

    /**
     * onDestroy clears disposables only when this is a BasePaymentPresenter.
     */
    public PaymentLifecycle presenter;  // MVP Presenter for this page

    public SharedPreferencesRepository preferencesRepository;
    public StringsRepository stringsRepository;
    public TempDataRepository tempDataRepository;
    public FirebaseAnalytics analytics;

    public ProgressDialog progressDialog; // Progress dialog. See showProgress/hideProgress

    // CMS WebView stuffs
    public static final FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();
    public CricketCmsWebView cmsWebView;
    public RelativeLayout webContainer;

    public View spacerView; // View that pushes content down the screen

    /**
     * Render the given drawable resource into a bitmap
     *
     */
    public static Bitmap loadBitmap(BaseFragmentActivity context, int drawableResourceId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableResourceId);
        // The resource must resolve to a VectorDrawable or a BitmapDrawable. Any other drawable
        // type fails the cast below. A vector is rasterized at its intrinsic size, e.g. a 24x24
        // vector gives a 24x24 ARGB_8888 bitmap.
        if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
            return bitmap;
        }
        else return ((BitmapDrawable) drawable).getBitmap();
    }

    /**
     * Get the given view and its descendants as a flat list.
     *
     */
    public static ArrayList<View> flattenViews(View view) {
        // A ViewGroup with no children returns an empty list, not a list holding the group itself.
        if(!(view instanceof ViewGroup)) {
            // If there are no more children below `view`, return a list of `view`
            return new ArrayList<View>() {{add(view);}};
        } else {
            // Otherwise, add the group once per child, followed by that child's descendants
            ArrayList<View> returnList = new ArrayList<>();
            for(int i = 0 ; i < ((ViewGroup) view).getChildCount() ; i++) {
                returnList.add(view);
                returnList.addAll(BaseFragmentActivity.flattenViews(((ViewGroup) view).getChildAt(i)));
            }
            return returnList;
        }
    }

    /**
     * Callback function that is called when the app needs to redirect to the Login page due to
     * invalid session or corrupted data
     *
     */
    @Override
    public final void navigateToLogin() {
        // redirect to login page, clear backstack
        Intent intent = new Intent(this, LoginActivity.class);
        // The two flags are distinct single bits, so adding them gives the same value as OR-ing
        // them. Together they start Login in a fresh task and clear the existing back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityWithTransition(1, intent);
    }

    /**
     * Convenience function for Activities to show an error page with the default message
     * as the content. See {@link #showErrorMessage(String)}
     * <P>
     * Used to show the default error message when a requested error message
     * could not be found in server nor embedded strings
     * </p>
     *
     */
    @Override
    public final void showDefaultError() {
        showErrorById(R.string.somthing_went_wrong_ras);
    }

    /**
     * Convenience function for Activities to show an error page with the message of the given
     * string id as the content. See {@link #showErrorMessage(String)}
     *
     */
    @Override
    public final void showErrorById(int stringId) {
        showErrorMessage(stringsRepository.getStringById(stringId));
    }

    /**
     * Function for Activities and that need to load web content in the web view
     *
     */
    @Override
    public final void showMessage(String html) {
        // The view is set to INVISIBLE rather than GONE, so it keeps its layout space while the
        // posted runnable finishes the load.
        cmsWebView.loadStyledHtml(html);
        cmsWebView.setVisibility(View.INVISIBLE);
        cmsWebView.post(new LoadHtmlRunnable(this, html, 1));
    }

    /**
     * Callback function that is called when the app needs to show an error page with a given
     * message. Hides the progress dialog, shows the message in the web view and scrolls
     * every ScrollView on the page back to the top.
     *
     */
    @Override
    public final void showErrorMessage(String message) {
        hideProgress();
        String htmlPrefix = "<!DOCTYPE html>\n"
                + "<html>\n"
                + "   <head>\n"
                + "       <meta charset=\"utf-8\">\n"
                + "       <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>\n"
                + "       <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=0\">\n"
                + "   <title>Error Message " + Html.fromHtml(message).toString() + "</title>\n"
                + "       <style type='text/css'>/* --- START GLOBAL STYLES --- */\n"
                + "           @font-face {\n"
                + "               font-family: CricketBook;\n"
                + "               src: url(\"file:///android_res/font/simply_cricket_book.ttf\") \n"
                + "           }\n"
                + "           @font-face {\n"
                + "               font-family: CricketDemi;\n"
                + "               src: url(\"file:///android_res/font/simply_cricket_demi_bold.ttf\")\n"
                + "           }\n"
                + "           @font-face {\n"
                + "               font-family: CricketBold;\n"
                + "               src: url(\"file:///android_res/font/simply_cricket_bold.ttf\")\n"
                + "           }\n"
                + "\n"
                + "           body{\n"

                + "               margin: 0;"
                + "               padding: 10px;"
                + "               font-family: CricketBook;\n"
                + "               color: #ffffff;\n"
                + "               font-size: 14px;"
                + "               background-color: #CF292A;\n"
                + "           }\n"
                + "\n"
                + "           a:link{\n"
                + "               color: #ffffff;\n"
                + "           }\n"
                + "\n"
                + "       </style>\n"
                + "   </head>\n"
                + "   <body>\n";
        String htmlSuffix = "   </body>\n"
                + "</html>";
        String htmlResult = htmlPrefix + message + htmlSuffix;

        // cmsWebView is created only in onResume, so this method must not run before the first
        // onResume. The null check below comes after this call and does not guard it.
        cmsWebView.loadHtml(htmlResult);

        View v = cmsWebView;
        if (v != null) {
            // The web view keeps its space but stays
            // hidden while the posted runnable and the delayed runnable (1000 ms later) run.
            v.setVisibility(View.INVISIBLE);
            webContainer.setVisibility(View.VISIBLE);
            cmsWebView.post(new LoadHtmlRunnable(this, message, 2));
            new Handler().postDelayed(new DelayedRunnable(this, 2), 1000L);
        }

        // flattenViews lists a group once per child, so a ScrollView can appear several times
        // here. Repeating smoothScrollTo(0, 0) only resends the same target.
        ArrayList<View> all_descendants = BaseFragmentActivity.flattenViews((ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        for(View view: all_descendants) {
            try {
                // Each view is scrolled in its own try block, so one failing view does not stop
                // the rest from scrolling to the top.
                if (view instanceof ScrollView) ((ScrollView) view).smoothScrollTo(0, 0);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
    }

    /**
     * Callback function that is called when the app needs to show the progress dialog.
     * <p>
     * This function should be implemented to show a dialog such as "Please Wait"
     * while an async action is performed.
     * <p>
     * Should be paired with {@link BaseFragmentActivity#hideProgress()}
     *
     */
    @Override
    public final void showProgress() {
        // progressDialog is created in onCreate, so this method and hideProgress must only be
        // called after onCreate. The isShowing check makes repeated calls harmless.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Callback function that is called when the app needs to hide the progress dialog.
     * <p>
     * Should be paired with {@link BaseFragmentActivity#showProgress()}
     *
     */
    @Override
    public final void hideProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize class with injected dependencies
        ViewModelComponent component = CricketApplication.component;
        // CricketApplication.component must already be set up before any subclass reaches
        // onCreate, or these lookups fail.
        preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsRepository = component.stringsRepositoryProvider.get();
        tempDataRepository = component.tempDataRepositoryProvider.get();
        analytics = component.firebaseAnalyticsProvider.get();
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();

        progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage(getString(R.string.please_wait_ras));
        // Neither the back button nor a touch outside closes the dialog; only hideProgress removes
        // it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDestroy() {
        // Every exception is swallowed, including a null presenter or one that is not a
        // BasePaymentPresenter, so super.onDestroy always runs.
        try {
            ((BasePaymentPresenter)presenter).clearDisposables();
        } catch (Exception err) {
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The dialog is dismissed whenever the activity pauses, so a dialog shown before a launch
        // never lingers over the next screen.
        hideProgress();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The layout is rewrapped only on the first resume, while cmsWebView is still null. Later
        // resumes reuse the existing wrapper, so the wrapping never stacks up.
        if (cmsWebView == null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            cmsWebView = new CricketCmsWebView(this);
            cmsWebView.configureSettings();
            cmsWebView.setLayoutParams(params);
            cmsWebView.setVisibility(View.GONE);
            FS.setWebViewClient(cmsWebView, new WebWrapperViewClient(this));
            FS.setAccessibilityDelegate(cmsWebView, new ContentDescriptionDelegate());

            cmsWebView.setElevation(4);

            webContainer = new RelativeLayout(this);
            RelativeLayout.LayoutParams webContainerParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            webContainer.setLayoutParams(params);
            webContainer.setVisibility(View.GONE);
            webContainer.removeAllViews();
            webContainer.addView(cmsWebView);

            // Both stacks share the same layout params instance
            LinearLayout.LayoutParams stackParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            LinearLayout stackLayout = new LinearLayout(this);
            stackLayout.setOrientation(LinearLayout.VERTICAL);
            stackLayout.setLayoutParams(stackParams);

            LinearLayout descendantStack = new LinearLayout(this);
            descendantStack.setOrientation(LinearLayout.VERTICAL);
            descendantStack.setLayoutParams(stackParams);

            spacerView = new View(this);
            // The spacer starts at zero height, so the original content is not pushed down until
            // code elsewhere resizes it.
            spacerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

            // This requires the content root to be a ViewGroup with at least one child. Its first
            // child is moved below a zero-height spacer, and webContainer is placed above both.
            View rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            ViewGroup origContainer = (ViewGroup) rootView;
            View origView = origContainer.getChildAt(0);

            stackLayout.addView(webContainer);
            // The original view must be detached from its parent before it is added to
            // descendantStack; Android throws IllegalStateException when a view that already has a
            // parent is added to another parent.
            origContainer.removeView(origView);

            descendantStack.addView(spacerView);
            descendantStack.addView(origView);

            stackLayout.addView(descendantStack);

            origContainer.addView(stackLayout);

            ViewGroup.LayoutParams newParams = origContainer.getLayoutParams();
            newParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            newParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            origContainer.setLayoutParams(newParams);
        }
        // This runs on every resume, not only the first. After the first resume the root it tags
        // is the container holding the rebuilt stack.
        FS.addClass((ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "fs-unmask");
    }

    /**
     * Callback function that is called when the app logs an error code
     */
    @Override
    public final void logErrorCode(int errorCode, String errorMessage, String apiCall) {
        Bundle errorBundle = new Bundle();
        // For example, errorCode 500 with errorMessage "Timeout" is logged as "Error Code: 500 =
        // Timeout".
        errorBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Error Code: " + errorCode + " = " + errorMessage);
        errorBundle.putString("api_call", apiCall);
        logEvent("error_message", errorBundle);
    }

    /**
     * Callback function that is called when the app logs an error message
     */
    @Override
    public final void logApiError(String apiCall, String code, String connectionId) {
        Bundle errorBundle = new Bundle();
        errorBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Error Code: " + apiCall + " = " + code);
        errorBundle.putString("api_call", connectionId);
        logEvent("error_message", errorBundle);
    }

    /**
     * Callback function that is called when the app logs an event
     *
     */
    public final void logEvent(String event, Bundle parms) {
        analytics.logEvent(event, parms);
    }

    /**
     * Callback function for any Activity that does not do anything when they receive this action
     */
    @Override
    public final void openPayment() {

    }

    /**
     * Callback function for any Activity that needs to start an IntentActivity with a transition
     * effect applied to it
     */
    @Override
    public final void startActivityWithTransition(int polarType, Intent startIntent) {
        switch(TransitionMapper.ordinal(polarType)) {
            case 0:
                // Calls super.startActivity rather than startActivity, because this class
                // overrides startActivity to route back through this method; calling the override
                // here would recurse without end.
                super.startActivity(startIntent);
                overridePendingTransition(R.anim.activity_browse_in, R.anim.activity_off);
                break;
            case 1:
                super.startActivity(startIntent);
                overridePendingTransition(R.anim.activity_modal_in, R.anim.activity_off);
                break;
            case 2:
                super.startActivity(startIntent);
                overridePendingTransition(R.anim.activity_face_in, R.anim.activity_off);
                break;
            case 3:
                super.startActivity(startIntent);
                overridePendingTransition(R.anim.activity_off, R.anim.activity_face_out);
                break;
            default:
                super.startActivity(startIntent);
                break;
        }
    }

    /**
     * Starts every activity through {@link #startActivityWithTransition(int, Intent)}
     * with transition type 5.
     *
     */
    @Override
    public final void startActivity(Intent startIntent) {
        // Every plain startActivity call from a subclass or framework helper ends up here with
        // type 5, so the transition for that type applies to all ordinary launches.
        startActivityWithTransition(5, startIntent);
    }

    /**
     * Callback function for any Activity that needs to open a Modal View with a transition
     * effect applied to it
     */
    @Override
    public final void showDynamicModal(String modalTitle, String modalID) {
        Intent launchIntent = new Intent(this, DynamicModalActivity.class);
        launchIntent.putExtra("title", modalTitle);
        launchIntent.putExtra("content", modalID);
        this.startActivityWithTransition(5, launchIntent);
    }

    /**
     * Callback function for any Activity that needs to show the given HTML content in a
     * bottom sheet
     */
    @Override
    public final void openModal(String htmlContent) {
        // The tag passed to show lets the fragment manager find this sheet again later.
        DynamicBottomSheetModalFragment modalBottomSheet = new DynamicBottomSheetModalFragment(htmlContent);
        modalBottomSheet.show(getSupportFragmentManager(), "DynamicBottomSheetModalFragment");
    }

    /**
     * Start the payment confirmation screen for when
     * payment is successful. */
    @Override
    public final void showPaymentConfirmation(AlternativePayResponse alternativePayResponse, String alternativePayMethodName) {
        Intent i = new Intent(this, PaymentComposeActivity.class);
        i.putExtra("screenType","confirmation");
        i.putExtra("last4",alternativePayResponse.getData().getLast4());
        i.putExtra("name",alternativePayResponse.getData().getName());
        i.putExtra("paymentNumber",alternativePayResponse.getData().getConfirmationNumber());
        i.putExtra("paymentAmount",alternativePayResponse.getData().getAmount());
        i.putExtra("alternativePaymentMethod", alternativePayMethodName);
        startActivityWithTransition(5, i);
    }

    /**
     * Callback function for any Activity that needs to open a CHROME CUSTOM TAB.
     * Falls back to a plain VIEW intent when no custom tab handler is available.
     */
    @Override
    public final void openUrl(String uri_content) {
        try {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setCloseButtonIcon(BaseFragmentActivity.loadBitmap(this, R.drawable.ic_back_orange));
            Intent intent = new Intent(Intent.ACTION_VIEW);

            if (!uri_content.contains("://")) {
                uri_content = getResources().getString(R.string.https_base_int) + uri_content;
            }

            intent.setData(Uri.parse(uri_content));
            // Android 12 and later require an explicit mutability flag on a PendingIntent. This
            // one opens the same URI in the default browser from the tab's action button.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

            builder.setActionButton(BaseFragmentActivity.loadBitmap(this, R.drawable.ic_external_web_orange), "Open in Default Browser", pendingIntent);
            builder.setShowTitle(true);
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(this, Uri.parse(uri_content));
        } catch (ActivityNotFoundException e) {
            if (uri_content != null) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(uri_content));
                this.startActivityWithTransition(6, browserIntent);
            }
        }
    }

    /**
     * Callback function for any Activity that needs to launch the device's default web browser when
     * opening a URL.
     * <p>
     * This function opens the link in whatever browser application that is set as default.
     * If no default browser is set, the system may show a chooser instead.
     * <p>
     * If there are no browsers available to it, it will crash.
     *
     */
    @Override
    public final void launchExternalWebBrowser(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        // If no activity can handle ACTION_VIEW, startActivity throws ActivityNotFoundException,
        // and nothing here catches it.
        this.startActivityWithTransition(6, intent);
    }

    /**
     * Callback function for any Activity that needs to ignore a message with a
     * given `identifier` string.
     *
     */
    @Override
    public final void showError(String identifier) {

    }

    /**
     * Callback function that is called when FullStory captures an API error.
     */
    @Override
    public final void trackFullStoryApiError(String endpoint, String error, String conversationId) {
        // The conversationId property is added after the map is built from the first two key/value
        // pairs.
        HashMap properties = a_2.twoEntryMap("endpoint", endpoint, "error", error);
        properties.put("conversationId", conversationId);
        FS.event("API Error", properties);
    }

    @Override
    public final float getFontScale() {
        Configuration configuration = getResources().getConfiguration();
        // This is the user's system font size multiplier, e.g. 1.0 by default and above 1.0 for
        // larger text.
        return configuration.fontScale;
    }

    @Override
    public final void openReferAFriend() {
        Intent popup = new Intent(this, ReferAFriendActivity.class);
        startActivityWithTransition(5, popup);
    }

    @Override
    public final void finish() {
        // The exit animation is set right after super.finish, so it applies to this activity's
        // closing transition.
        super.finish();
        overridePendingTransition(R.anim.activity_face_in, R.anim.activity_off);
    }

    /**
     * The presenter has already cleared the local session when it calls this; these screens do
     * nothing more.
     */
    @Override
    public final void onLogout() {
    }

    @Override
    public final void showPaymentResult(String type, String name, String properties, String expr) {

    }
}
