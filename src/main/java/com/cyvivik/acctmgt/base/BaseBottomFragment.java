/*
 * Bottom-sheet base that implements ActivityCallbacks mostly by casting the host activity to
 * ActivityCallbacks and forwarding to it, so the host must implement that interface. The public
 * fields presenter, firebaseAnalytics and strings are used without null checks and must be
 * assigned before the sheet resumes, logs or shows an error. onAttach stores the host, which is
 * later used to build intents and drawables. onResume starts the presenter and passes it the host
 * intent's phoneNumber extra, and onDestroy clears the presenter's disposables. Errors go to
 * Firebase Analytics and FullStory, URLs open in a Custom Tab with a plain browser intent as
 * fallback, and several callbacks are empty.
 */
package com.cyvivik.acctmgt.base;

import app.auth.ActivityCallbacks;
import app.auth.BasePaymentPresenter;

import dependency.DependencyProvider;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.fullstory.FS;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.request.payments.responses.AlternativePayResponse;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.feature.login.LoginActivity;
import com.cyvivik.acctmgt.feature.modal.DynamicBottomSheetModalFragment;
import com.cyvivik.acctmgt.feature.modal.DynamicModalActivity;
import com.cyvivik.acctmgt.feature.payment.credit.base.PaymentComposeActivity;

public class BaseBottomFragment extends BottomSheetDialogFragment implements ActivityCallbacks {

    /**
     * Assigned from outside; onResume and onDestroy dereference it directly.
     */
    public BasePaymentPresenter presenter;

    /**
     * Set in onAttach and not cleared in this class; intents, drawables and the browser
     * PendingIntent are built from it.
     */
    public Activity activity;

    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferencesRepository sharedPreferencesRepository;
    /**
     * showErrorById casts get() to StringsRepository, so the provider must supply one.
     */
    public DependencyProvider strings;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getRootView reaches the sheet's window root, so the tag covers the whole sheet rather
        // than only this fragment's view.
        FS.addClass(view.getRootView(), "fs-unmask");
    }

    @Override
    public final void onAttach(Activity activity) {
        // Only this Activity overload of onAttach is overridden; it keeps the host for later
        // calls.
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public final float getFontScale() {
        // 1.0 at the default text size; for example 1.3 when the user enlarges system text.
        return getResources().getConfiguration().fontScale;
    }

    /**
     * Only vector and bitmap resources are handled: any other Drawable type fails the
     * BitmapDrawable cast.
     */
    public static Bitmap drawableToBitmap(Activity activity, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(activity, drawableId);
        if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            // The bitmap takes the drawable's intrinsic pixel size, for example 72x72 px for a 24
            // dp icon at density 3; ARGB_8888 keeps transparency.
            Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must match the canvas, or the vector is drawn at the wrong size.
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
            return bitmap;
        }

        return ((BitmapDrawable) drawable).getBitmap();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the presenter restarts after each return to
        // the sheet.
        presenter.onStart();

        if (getActivity().getIntent().getExtras() != null) {
            Bundle bundle = getActivity().getIntent().getExtras();
            // If extras exist but have no phoneNumber key, getString returns null and null is
            // passed on as the session id.
            presenter.setSessionId(bundle.getString("phoneNumber"));
        }
    }

    @Override
    public void onDestroy() {
        presenter.clearDisposables();
        super.onDestroy();
    }

    public final void logScreenEvent(Bundle bundle, String event, String screenClass) {
        firebaseAnalytics.setCurrentScreen(getActivity(), screenClass, null);
        firebaseAnalytics.logEvent(event, bundle);
    }

    public final void logEvent(String event, Bundle bundle) {
        firebaseAnalytics.logEvent(event, bundle);
    }

    @Override
    public void showProgress() {
        // Any exception, including a host that does not implement ActivityCallbacks, is printed
        // and swallowed, so showing progress never crashes the sheet.
        try {
            if (getActivity() != null) {
                ((ActivityCallbacks) getActivity()).showProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        // Unlike showProgress, only NullPointerException is caught here; a ClassCastException from
        // the host still propagates.
        try {
            if (getActivity() != null) {
                ((ActivityCallbacks) getActivity()).hideProgress();
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public final void startActivityWithTransition(final int transitionId, final Intent intent) {
        // When detached, the request is dropped and nothing starts.
        if (getActivity() != null) {
            ((ActivityCallbacks) getActivity()).startActivityWithTransition(transitionId, intent);
        }
    }

    @Override
    public final void logApiError(String errorCode, String errorMessage, String apiCall) {
        Bundle bundle = new Bundle();
        // For example, errorCode "401" and message "Unauthorized" give "Error Code: 401 =
        // Unauthorized", and the api call goes in its own api_call parameter.
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Error Code: " + errorCode + " = " + errorMessage);
        bundle.putString("api_call", apiCall);
        logEvent("error_message", bundle);
    }

    @Override
    public final void trackFullStoryApiError(String endpoint, String errorMessage, String cid) {
        java.util.Map<String, Object> properties = new java.util.HashMap<>();
        properties.put("endpoint", endpoint);
        properties.put("error", errorMessage);
        properties.put("conversationId", cid);
        // A FullStory custom event named "API Error"; cid is stored under conversationId.
        FS.event("API Error", properties);
    }

    /**
     * The regex adds spaces at case and letter/non-letter boundaries, then removes "Activity":
     * "PaymentSummaryActivity" becomes "Payment Summary " (trailing space kept) and
     * "Step2Fragment" becomes "Step 2 Fragment".
     */
    @Override
    public final void logErrorCode(int exceptionResourceId, String errorMessage, String apiCall) {
        // Splits the class name into words to get a readable screen name
        String screenName = getClass().getSimpleName().replaceAll(
                "(?<=[A-Z])(?=[A-Z][a-z])" +
                        "|(?<=[^A-Z])(?=[A-Z])" +
                        "|(?<=[A-Za-z])(?=[^A-Za-z])"
                , " ").replace("Activity", "");
        Bundle bundle = new Bundle();
        // Unlike logApiError, the api call and screen name are folded into one text value, and no
        // separate api_call parameter is sent.
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Error Code: " + exceptionResourceId + " = " + errorMessage + " from API Call: " + apiCall + " | SCREEN: " + screenName);
        logEvent("error_message", bundle);
    }

    @Override public final void showDynamicModal(final String title, final String message) {
        // Built from the stored activity, then launched through this class's startActivity, which
        // hands it to the host with transition 5 and does nothing when detached.
        Intent dynamicModalIntent = new Intent(activity, DynamicModalActivity.class);
        dynamicModalIntent.putExtra("title", title);
        dynamicModalIntent.putExtra("content", message);
        startActivity(dynamicModalIntent);
    }

    @Override
    public final void showMessage(String message) {
        if (getActivity() != null) {
            ((ActivityCallbacks) getActivity()).showMessage(message);
        }
    }

    @Override
    public final void showErrorMessage(String message) {
        if (getActivity() == null) return;

        ((ActivityCallbacks) getActivity()).showErrorMessage(message);
    }

    @Override
    public final void showDefaultError(){
        // Resolves through showErrorById: the strings repository looks up the text, and
        // showErrorMessage sends it to the host.
        showErrorById(R.string.default_error_message);
    }

    @Override
    public final void showErrorById(int stringResourceId) {
        // Fails with a NullPointerException if strings has not been assigned.
        final String errorMessage = ((StringsRepository) strings.get()).getStringById(stringResourceId);
        showErrorMessage(errorMessage);
    }

    /**
     * Empty, so error tokens reported by the presenter are ignored in this sheet.
     */
    @Override public final void showError(String token) {}

    @Override public final void navigateToLogin() {
        if (getActivity() == null) return;

        Intent loginIntent = new Intent(activity, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so login becomes the only
        // screen; the host opens it with transition 1.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ((ActivityCallbacks) getActivity()).startActivityWithTransition(1, loginIntent);
    }

    /** A "referAFriend" link in the fragment's text: the host opens Refer a Friend. */
    @Override public final void openReferAFriend() {
        if (getActivity() == null) return;

        ((ActivityCallbacks) getActivity()).openReferAFriend();
    }

    /**
     * Empty; logout needs no work in this sheet.
     */
    @Override public final void onLogout() {
    }

    /**
     * Empty here, whereas BaseFragment forwards payment results to the host.
     */
    @Override
    public final void showPaymentResult(
            String resultCode,
            String message,
            String totalAmount,
            String confirmationNumber) {}

    @Override public final void openPayment() {}

    @Override
    public final void startActivity(Intent intent) {
        // Overrides Fragment.startActivity, so the host launches the intent with transition 5
        // instead of the fragment launching it; nothing starts when detached.
        if (getActivity() != null) {
            ((ActivityCallbacks) getActivity()).startActivityWithTransition(5, intent);
        }
    }

    /**
     * Empty hook that subclasses override to redraw after data changes.
     */
    public void refreshView() {
    }

    /**
     * Builds a Custom Tab with a close icon, a title and an action button that opens the same URL
     * in the default browser. If no activity can handle the launch, it falls back to a plain VIEW
     * intent sent through the host.
     */
    @Override
    public final void openUrl(String url) {
        try {
            // Uses Builder to set the close button and custom actions
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setCloseButtonIcon(drawableToBitmap(activity, R.drawable.custom_tab_close_icon));
            // Sets the custom tab intent to open the link in the default browser
            Intent defaultIntent = new Intent(Intent.ACTION_VIEW);
            // Relative paths are joined to web_base_url with no slash added: "help/faq" becomes
            // web_base_url + "help/faq".
            if (!url.contains("://")) {
                url = getResources().getString(R.string.web_base_url) + url;
            }
            defaultIntent.setData(Uri.parse(url));
            // The PendingIntent carries the same resolved URL with request code 0; FLAG_IMMUTABLE
            // is required for apps targeting Android 12 and later.
            PendingIntent defaultPendingIntent = PendingIntent.getActivity(this.activity, 0,
                    defaultIntent, PendingIntent.FLAG_IMMUTABLE);
            builder.setActionButton(drawableToBitmap(this.activity, R.drawable.custom_tab_open_browser_icon), "Open in Default Browser", defaultPendingIntent);
            builder.setShowTitle(true);
            CustomTabsIntent customTabsIntent = builder.build();
            // The tab is launched only if the sheet is still attached, even though the builder
            // used the stored activity field.
            final Activity activity = getActivity();
            if (activity != null) {
                customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
            }
        } catch (ActivityNotFoundException activityException) {
            // url already holds the prefixed value if prefixing ran before the failure; the host
            // opens it with transition 6.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivityWithTransition(6, intent);
        }
    }

    @Override
    public final void launchExternalWebBrowser(String url) {
        // No base-URL prefixing here, so url must already be absolute.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivityWithTransition(6, intent);
    }

    @Override
    public final void openModal(String message) {
        if (getActivity() != null) {
            // A new sheet is created on every call; the tag names it in the host's
            // FragmentManager.
            final DynamicBottomSheetModalFragment dynamicFragment = new DynamicBottomSheetModalFragment(message);
            dynamicFragment.show(
                    getActivity().getSupportFragmentManager(),
                    "DynamicBottomSheetModalFragment"
            );
        }
    }

    @Override
    public final void showPaymentConfirmation(AlternativePayResponse responseObj, String paymentMethod) {
        // responseObj.getData() must be non-null; the confirmation data travels as extras under
        // these keys, and the intent is launched through this class's startActivity.
        Intent newIntent = new Intent(activity, PaymentComposeActivity.class);
        newIntent.putExtra("screenType", "confirmation");
        newIntent.putExtra("last4", responseObj.getData().getLast4());
        newIntent.putExtra("name", responseObj.getData().getName());
        newIntent.putExtra("paymentNumber", responseObj.getData().getConfirmationNumber());
        newIntent.putExtra("paymentAmount", responseObj.getData().getAmount());
        newIntent.putExtra("alternativePaymentMethod", paymentMethod);
        startActivity(newIntent);
    }
}
