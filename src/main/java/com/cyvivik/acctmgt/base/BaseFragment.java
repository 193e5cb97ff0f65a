/*
 * Base for plain fragments that implements ActivityCallbacks mostly by casting the host activity
 * to ActivityCallbacks and forwarding to it, so the host must implement that interface.
 * setPresenter must supply a presenter before the first resume: onResume starts it and passes the
 * host intent's phoneNumber extra. onDestroy casts the presenter to BasePaymentPresenter to clear
 * its disposables and, if a TempDataRepository is set, removes it as a listener. Errors are logged
 * to Firebase Analytics and FullStory, and URLs open in a Custom Tab with a plain browser intent
 * as fallback.
 */
package com.cyvivik.acctmgt.base;

import app.auth.PaymentLifecycle;
import app.auth.ActivityCallbacks;
import app.auth.BasePaymentPresenter;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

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
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.request.payments.responses.AlternativePayResponse;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.login.LoginActivity;
import com.cyvivik.acctmgt.feature.modal.DynamicBottomSheetModalFragment;
import com.cyvivik.acctmgt.feature.modal.DynamicModalActivity;
import com.cyvivik.acctmgt.feature.payment.credit.base.PaymentComposeActivity;

public class BaseFragment extends Fragment implements ActivityCallbacks {

    /**
     * Typed as PaymentLifecycle, but onDestroy casts it to BasePaymentPresenter, so the assigned
     * object must be that subtype.
     */
    public PaymentLifecycle presenter;

    /**
     * Stored in onAttach and not cleared in this class; openUrl both builds and launches with it.
     */
    public Activity activity;

    public AnalyticsTracker dataHolder;
    public ImageView imageView;
    public ActionBar actionBar;

    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Optional: onDestroy removes the presenter from it only when it is set.
     */
    public TempDataRepository tempDataRepository;
    public SharedPreferencesRepository sharedPreferencesRepository;
    public DependencyProvider strings;

    /**
     * Must be called before the first onResume, which dereferences presenter without a check.
     */
    public final void setPresenter(PaymentLifecycle presenter) {
        this.presenter = presenter;
    }

    @Override
    public final float getFontScale() {
        // 1.0 at the default text size; for example 1.3 when the user enlarges system text.
        return getResources().getConfiguration().fontScale;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * Only vector and bitmap resources are handled: any other Drawable type fails the
     * BitmapDrawable cast.
     */
    public static Bitmap drawableToBitmap(Activity activity, int drawableId){
        Drawable drawable = ContextCompat.getDrawable(activity, drawableId);
        if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            // The bitmap takes the drawable's intrinsic pixel size, for example 72x72 px for a 24
            // dp icon at density 3; ARGB_8888 keeps transparency.
            Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
            return bitmap;
        }

        return ((BitmapDrawable) drawable).getBitmap();
    }

    @Override
    public void onResume() {
        super.onResume();
        final Activity activity = getActivity();
        // When detached, it returns before onStart, so the presenter is neither started nor given
        // a session id.
        if ( activity == null) return;

        presenter.onStart();

        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            // If the phoneNumber key is absent, getString returns null and null becomes the
            // session id.
            presenter.setSessionId(bundle.getString("phoneNumber"));
        }
    }

    @Override
    public final void onDestroy() {
        ((BasePaymentPresenter) presenter).clearDisposables();
        // Unregisters the presenter so the repository no longer holds it after the fragment is
        // destroyed.
        if (tempDataRepository != null) tempDataRepository.removeListeningPresenter(presenter);
        super.onDestroy();
    }

    public final void logScreenEvent(Bundle bundle, String event, String screenClass) {
        final Activity activity = getActivity();
        // When detached, both the screen name and the event are skipped; logEvent has no such
        // check.
        if (activity == null) return;

        firebaseAnalytics.setCurrentScreen(activity, screenClass, null);
        firebaseAnalytics.logEvent(event, bundle);
    }

    public final void logEvent(String event, Bundle bundle) {
        firebaseAnalytics.logEvent(event, bundle);
    }

    @Override
    public final void showProgress() {
        if (getActivity() == null) return;
        // Any exception from the host call is printed and swallowed; hideProgress below catches
        // only NullPointerException.
        try { ((ActivityCallbacks) getActivity()).showProgress(); } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public final void hideProgress() {
        if (getActivity() == null) return;
        try { ((ActivityCallbacks) getActivity()).hideProgress(); } catch (NullPointerException e) { }
    }

    @Override
    public final void startActivityWithTransition(final int transitionId, final Intent intent) {
        // When detached, the request is dropped and nothing starts.
        if (getActivity() == null) return;

        ((ActivityCallbacks) getActivity()).startActivityWithTransition(transitionId, intent);
    }

    @Override
    public final void logApiError(String errorCode, String errorMessage, String apiCall) {
        Bundle bundle = new Bundle();
        // For example, errorCode "401" and message "Unauthorized" give "Error Code: 401 =
        // Unauthorized", with the api call in its own api_call parameter.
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

    @Override
    public final void logErrorCode(int exceptionResourceId, String errorMessage, String apiCall) {
        Bundle bundle = new Bundle();
        // Unlike BaseBottomFragment, no screen name is added: the resource id and message form the
        // text, and apiCall goes in api_call.
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Error Code: " + exceptionResourceId + " = " + errorMessage);
        bundle.putString("api_call", apiCall);
        logEvent("error_message", bundle);
    }

    @Override
    public final void showDynamicModal(final String title, final String message) {
        Intent dynamicModalIntent = new Intent(activity, DynamicModalActivity.class);
        dynamicModalIntent.putExtra("title", title);
        dynamicModalIntent.putExtra("content", message);
        // Goes through this class's startActivity, so the host launches it with transition 5, or
        // nothing happens if the fragment is detached.
        startActivity(dynamicModalIntent);
    }

    @Override
    public void showMessage(String message) {
        if (getActivity() == null) return;

        ((ActivityCallbacks) getActivity()).showMessage(message);
    }

    @Override
    public final void showErrorMessage(String message) {
        // Error text is handed to the host's showMessage, so it is shown the same way as a plain
        // message.
        if (getActivity() == null) return;

        ((ActivityCallbacks) getActivity()).showMessage(message);
    }

    @Override
    public final void showDefaultError()  {
        // The host's showErrorById resolves the default message itself; this fragment's strings
        // provider is not used on this path.
        if (getActivity() == null) return;

        ((ActivityCallbacks) getActivity()).showErrorById(R.string.default_error_message);
    }

    @Override
    public final void showErrorById(int stringResourceId) {
        // Here the fragment's own strings provider resolves the text, which then goes through
        // showErrorMessage to the host's showMessage.
        final String errorMessage = ((StringsRepository) strings.get()).getStringById(stringResourceId);
        showErrorMessage(errorMessage);
    }

    /**
     * Not final, so subclasses can override it; by default error tokens are ignored.
     */
    @Override public void showError(String token) {}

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
     * Empty; logout needs no work in this fragment.
     */
    @Override public final void onLogout() {
    }

    @Override
    public final void showPaymentResult(
            String resultCode,
            String message,
            String totalAmount,
            String confirmationNumber) {
        // Forwarded unchanged to the host, which shows the result; dropped when detached.
        if ( getActivity() == null) return;

        ((ActivityCallbacks) getActivity()).showPaymentResult(resultCode, message, totalAmount, confirmationNumber);
    }

    /**
     * Empty; opening payment is left to subclasses or the host.
     */
    @Override public final void openPayment() {

    }

    @Override
    public final void startActivity(Intent intent) {
        // Overrides Fragment.startActivity, so the host launches the intent with transition 5;
        // nothing starts when detached.
        if ( getActivity() == null) return;

        ((ActivityCallbacks) getActivity()).startActivityWithTransition(5, intent);
    }

    /**
     * Empty hook that subclasses override to redraw after data changes.
     */
    public void refreshView() {
    }

    @Override
    public final void openUrl(String url) {
        try {
            // The activity stored in onAttach both builds and launches the tab, so no
            // getActivity() check is made here.
            final Activity activity = this.activity;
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
            PendingIntent defaultPendingIntent = PendingIntent.getActivity(activity, 0,
                    defaultIntent, PendingIntent.FLAG_IMMUTABLE);
            builder.setActionButton(drawableToBitmap(activity, R.drawable.custom_tab_open_browser_icon),
                    "Open in Default Browser",
                    defaultPendingIntent);
            // Shows the page title in the tab's toolbar instead of only the URL.
            builder.setShowTitle(true);
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(activity, Uri.parse(url));
        } catch (ActivityNotFoundException activityException) {
            // url holds the prefixed value if prefixing ran before the failure; the plain VIEW
            // intent goes through the host with transition 6.
            if (url != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivityWithTransition(6, intent);
            }
        }
    }

    @Override
    public final void launchExternalWebBrowser(String url) {
        // No base-URL prefixing here, so url must already be absolute; the host opens it with
        // transition 6.
        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setData(Uri.parse(url));

        startActivityWithTransition(6, intent);
    }

    @Override
    public final void openModal(String message) {
        if (getActivity() == null) return;

        // A new sheet is created on every call; the tag names it in the host's FragmentManager.
        final DynamicBottomSheetModalFragment dynamicFragment = new DynamicBottomSheetModalFragment(message);
        dynamicFragment.show(getActivity().getSupportFragmentManager(), "DynamicBottomSheetModalFragment");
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
